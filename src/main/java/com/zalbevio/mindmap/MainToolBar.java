/*
 * A transparent two-row panel of controls for a map cell, laid out with GridBagLayout. The
 * constructor stores the cell and then calls layoutControls. That method runs createControls and
 * prepareControls once before the layout is set and once after, then places every control.
 * createControls reads the cell's attributes as a Branch and gives the superclass a CellSnapshot
 * of its font, text color, fill color, border width and border style. It then creates the seven
 * right-hand controls and disables them. The remaining controls come from DocumentWindow and are
 * only placed here.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class MainToolBar
        extends DocumentWindow {
    private static final long serialVersionUID = 15L;
    /**
     * The cell whose attributes createControls reads; it must be set before layoutControls runs.
     */
    private final com.valdador.LinkCell mapModel;

    public MainToolBar(IMindMapMainFrame imindMapMainFrame, com.valdador.LinkCell linkCell) {
        super(imindMapMainFrame);
        // Assigned before layoutControls because createControls dereferences mapModel.
        this.mapModel = linkCell;
        this.layoutControls();
    }

    protected void createControls() {
        com.valdador.imindmap.classlibrary.Branch branch = com.valdador.AttributeUtils.toBranch(this.mapModel.getAttributes());
        // The snapshot is applied before the controls are created, and it carries five style
        // values copied from the branch.
        super.applySnapshot(new com.valdador.imindmap.designer.CellSnapshot(branch.getFont(), branch.getTextColor(), branch.getFillColor(), branch.getBorderWidth(), branch.getBorderStyle()));
        this.bottomRightLeadControl = this.createBottomRightLeadControl();
        this.bottomSeventhControl = this.createBottomSeventhControl();
        this.topRightMiddleControl = this.createTopRightMiddleControl();
        this.bottomRightMiddleControl = this.createBottomRightMiddleControl();
        this.topRightLeadControl = this.createTopRightLeadControl();
        this.topRightTrailControl = this.createTopRightTrailControl();
        this.bottomRightTrailControl = this.createBottomRightTrailControl();
        // All seven created controls start disabled; bottomRightMiddleControl is disabled a second
        // time at the end, which changes nothing.
        this.bottomRightLeadControl.setEnabled(false);
        this.bottomSeventhControl.setEnabled(false);
        this.topRightMiddleControl.setEnabled(false);
        this.bottomRightMiddleControl.setEnabled(false);
        this.topRightLeadControl.setEnabled(false);
        this.topRightTrailControl.setEnabled(false);
        this.bottomRightTrailControl.setEnabled(false);
        this.bottomRightMiddleControl.setEnabled(false);
    }

	@Override
    protected void prepareControls() {
        // Only delegates to DocumentWindow, so the steps of preparation come from the superclass.
        super.prepareControls();
    }

    public void layoutControls() {
        // n holds controlCounter from before the build, and it is written back incremented by one
        // at the end only when IMindMapMainFrame.controlFlag is set.
        int n = controlCounter;
        this.createControls();
        this.prepareControls();
        this.setOpaque(false);
        this.setLayout(new GridBagLayout());
        // The second pass assigns new instances to the seven right-hand fields, so the components
        // added below are the ones created here.
        this.createControls();
        this.prepareControls();
        // Row 1 holds wideTopControl over columns 1 to 5, pairedTopControl over 6 and 7, and
        // single controls at 8, 9 and 10; row 2 holds one control in each column from 1 to 10, so
        // the right-hand controls line up in columns 8 to 10.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Each control gets a fresh GridBagConstraints with 1-pixel insets, so a gridwidth or fill
        // set for one control does not carry over to the next.
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // With gridwidth 5 and fill BOTH, this control stretches across all five top cells.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.wideTopControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        this.add(this.pairedTopControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.topRightLeadControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.topRightMiddleControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        this.add(this.topRightTrailControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomLeadControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomSecondControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomThirdControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomFourthControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        // The fifth to seventh bottom controls fill their cells, while the other bottom controls
        // keep their preferred size.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.bottomFifthControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.bottomSixthControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.bottomSeventhControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomRightLeadControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomRightMiddleControl, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.bottomRightTrailControl, gridBagConstraints);
        if (IMindMapMainFrame.controlFlag) {
            n++;
            controlCounter = n;
        }
    }
}
