/*
 * Builds a two-row grid of controls for one node. The node's data seeds a snapshot, the right-hand
 * controls are created and disabled, and initLayout places everything with GridBagLayout. The
 * constructor stores the node before calling initLayout, because createComponents reads it. The
 * controls not created here are fields of the DocumentWindow base.
 */
package com.zalbevio.mindmap;

import com.valdador.ResizableCell;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.designer.CellSnapshot;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class ToolBar extends DocumentWindow {
	private static final long serialVersionUID = 15L;
	/**
	 * Its user object must be a NodeData, because createComponents casts it without a check.
	 */
	private final ResizableCell node;
	/**
	 * Initialise the node
	 * @param m main frame
	 * @param selected node whose data initialises the toolbar
	 */
	public ToolBar(IMindMapMainFrame m,ResizableCell selected) {
		super(m);
		node=selected;
		initLayout();
	}
	/**
	 * Create components
	 */
	protected void createComponents() {
		NodeData data=(NodeData) node.getUserObject();
		// The snapshot takes the primary value once and the secondary value twice, with -1 for the
		// last two arguments.
		super.applySnapshot(new CellSnapshot(data.getPrimaryValue(),data.getSecondaryValue(),data.getSecondaryValue(),-1,-1));
		// Each create call replaces its field, so a second call of this method discards the
		// controls made by the first.
		bottomRightLeadControl=createBottomRightLeadControl();
		bottomSeventhControl=createBottomSeventhControl();
	    topRightMiddleControl=createTopRightMiddleControl();
		bottomRightMiddleControl=createBottomRightMiddleControl();
		topRightLeadControl=createTopRightLeadControl();
		topRightTrailControl=createTopRightTrailControl();
		bottomRightTrailControl=createBottomRightTrailControl();
		// All seven controls created above start disabled. bottomThirdControl and
		// bottomFourthControl are not created here, so they must already be non-null when this
		// runs.
		bottomRightLeadControl.setEnabled(false);
		bottomSeventhControl.setEnabled(false);
		topRightMiddleControl.setEnabled(false);
		bottomRightMiddleControl.setEnabled(false);
		topRightLeadControl.setEnabled(false);
		topRightTrailControl.setEnabled(false);
		bottomRightTrailControl.setEnabled(false);
		bottomRightMiddleControl.setEnabled(false);
		bottomThirdControl.setEnabled(false);
		bottomFourthControl.setEnabled(false);
	}

	@Override
	protected void prepareControls() {
		super.prepareControls();
	}

	public void initLayout() {
		// createComponents and prepareControls run once before the layout is set and again after
		// it. The second pass creates fresh controls, so the ones added below come from that pass.
		createComponents();
		prepareControls();
		setOpaque(false);
		setLayout(new GridBagLayout());
		createComponents();
		prepareControls();
		// first row
		GridBagConstraints simpleConstraints1 = new GridBagConstraints();
		// Row 1: wideTopControl spans columns 1–5 and pairedTopControl spans columns 6–7, both
		// filling their cells; three single controls follow at columns 8, 9 and 10. Every
		// constraint in both rows uses 1-pixel insets.
		simpleConstraints1.insets = new Insets(1, 1, 1, 1);
		simpleConstraints1.gridwidth=5;
		simpleConstraints1.gridx = 1;
		simpleConstraints1.gridy = 1;
		simpleConstraints1.fill=GridBagConstraints.BOTH;
		this.add(wideTopControl, simpleConstraints1);

		GridBagConstraints simpleConstraints = new GridBagConstraints();
		simpleConstraints.insets = new Insets(1, 1, 1, 1);
		simpleConstraints.fill=GridBagConstraints.BOTH;
		simpleConstraints.gridwidth=2;
		simpleConstraints.gridx = 6;
		simpleConstraints.gridy = 1;
		this.add(pairedTopControl, simpleConstraints);
		
		// The controls in columns 8–10 of both rows are the ones createComponents disabled.
		GridBagConstraints simpleConstraints7 = new GridBagConstraints();
		simpleConstraints7.gridx = 8;
		simpleConstraints7.gridy = 1;
		simpleConstraints7.insets = new Insets(1, 1, 1, 1);
		this.add(topRightLeadControl, simpleConstraints7);

		GridBagConstraints simpleConstraints5 = new GridBagConstraints();
		simpleConstraints5.gridx = 9;
		simpleConstraints5.gridy = 1;
		simpleConstraints5.insets = new Insets(1, 1, 1, 1);
		this.add(topRightMiddleControl, simpleConstraints5);

		GridBagConstraints simpleConstraints6 = new GridBagConstraints();
		simpleConstraints6.insets = new Insets(1, 1, 1, 1);
		simpleConstraints6.gridx = 10;
		simpleConstraints6.gridy = 1;
		this.add(topRightTrailControl, simpleConstraints6);

		// second row
		GridBagConstraints simpleConstraints10 = new GridBagConstraints();
		// Row 2 holds one control per column from 1 to 10, so it spans the same columns as row 1;
		// the controls in columns 5–7 fill their cells.
		simpleConstraints10.insets = new Insets(1, 1, 1, 1);
		simpleConstraints10.gridx = 1;
		simpleConstraints10.gridy = 2;
		this.add(bottomLeadControl, simpleConstraints10);

		GridBagConstraints simpleConstraints2 = new GridBagConstraints();
		simpleConstraints2.insets = new Insets(1, 1, 1, 1);
		simpleConstraints2.gridx = 2;
		simpleConstraints2.gridy = 2;
		this.add(bottomSecondControl, simpleConstraints2);

		GridBagConstraints simpleConstraints3 = new GridBagConstraints();
		simpleConstraints3.insets = new Insets(1, 1, 1, 1);
		simpleConstraints3.gridx = 3;
		simpleConstraints3.gridy = 2;
		this.add(bottomThirdControl, simpleConstraints3);

		GridBagConstraints simpleConstraints9 = new GridBagConstraints();
		simpleConstraints9.insets = new Insets(1, 1, 1, 1);
		simpleConstraints9.gridx = 4;
		simpleConstraints9.gridy = 2;
		this.add(bottomFourthControl, simpleConstraints9);

		GridBagConstraints simpleConstraints50 = new GridBagConstraints();
		simpleConstraints50.insets = new Insets(1, 1, 1, 1);
		simpleConstraints50.gridx = 5;
		simpleConstraints50.gridy = 2;
		simpleConstraints50.fill=GridBagConstraints.BOTH;
		this.add(bottomFifthControl, simpleConstraints50);
			
		GridBagConstraints simpleConstraints6a = new GridBagConstraints();
		simpleConstraints6a.insets = new Insets(1, 1, 1, 1);
		simpleConstraints6a.gridx = 6;
		simpleConstraints6a.gridy = 2;
		simpleConstraints6a.fill=GridBagConstraints.BOTH;
		this.add(bottomSixthControl, simpleConstraints6a);		

		GridBagConstraints simpleConstraints20 = new GridBagConstraints();
		simpleConstraints20.insets = new Insets(1, 1, 1, 1);
		simpleConstraints20.gridx = 7;
		simpleConstraints20.gridy =  2;
		simpleConstraints20.fill=GridBagConstraints.BOTH;
		this.add(bottomSeventhControl, simpleConstraints20);		

		GridBagConstraints simpleConstraints8 = new GridBagConstraints();
		simpleConstraints8.insets = new Insets(1, 1, 1, 1);
		simpleConstraints8.gridx = 8;
		simpleConstraints8.gridy = 2;
		this.add(bottomRightLeadControl, simpleConstraints8);

		GridBagConstraints simpleConstraints3a = new GridBagConstraints();
		simpleConstraints3a.insets = new Insets(1, 1, 1, 1);
		simpleConstraints3a.gridx = 9;
		simpleConstraints3a.gridy = 2;
		this.add(bottomRightMiddleControl, simpleConstraints3a);

		GridBagConstraints simpleConstraints9b = new GridBagConstraints();
		simpleConstraints9b.gridx = 10;
		simpleConstraints9b.gridy =  2;
		simpleConstraints9b.insets = new Insets(1, 1, 1, 1);
		this.add(bottomRightTrailControl, simpleConstraints9b);	
		// These three are disabled after being added. bottomThirdControl and bottomFourthControl
		// were already disabled in createComponents.
		bottomSixthControl.setEnabled(false);
		bottomThirdControl.setEnabled(false);
		bottomFourthControl.setEnabled(false);
	}

}
