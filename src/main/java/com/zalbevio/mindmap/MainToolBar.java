package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class MainToolBar
        extends DocumentWindow {
    private static final long serialVersionUID = 15L;
    private final com.valdador.LinkCell mapModel;

    public MainToolBar(IMindMapMainFrame imindMapMainFrame, com.valdador.LinkCell linkCell) {
        super(imindMapMainFrame);
        this.mapModel = linkCell;
        this.layoutControls();
    }

    protected void createControls() {
        com.valdador.imindmap.classlibrary.Branch branch = com.valdador.AttributeUtils.toBranch(this.mapModel.getAttributes());
        super.setCellSnapshot(new com.valdador.imindmap.designer.CellSnapshot(branch.getFirstProperty(), branch.getSecondProperty(), branch.getThirdProperty(), branch.getFourthProperty(), branch.getFifthProperty()));
        this.bottomColumn8Control = this.createBottomColumn8Control();
        this.bottomColumn7Control = this.createBottomColumn7Control();
        this.topColumn9Control = this.createTopColumn9Control();
        this.bottomColumn9Control = this.createBottomColumn9Control();
        this.topColumn8Control = this.createTopColumn8Control();
        this.topColumn10Control = this.createTopColumn10Control();
        this.bottomColumn10Control = this.createBottomColumn10Control();
        this.bottomColumn8Control.setEnabled(false);
        this.bottomColumn7Control.setEnabled(false);
        this.topColumn9Control.setEnabled(false);
        this.bottomColumn9Control.setEnabled(false);
        this.topColumn8Control.setEnabled(false);
        this.topColumn10Control.setEnabled(false);
        this.bottomColumn10Control.setEnabled(false);
        this.bottomColumn9Control.setEnabled(false);
    }

	@Override
    protected void prepareLayout() {
        super.prepareLayout();
    }

    public void layoutControls() {
        int n = controlCounter;
        this.createControls();
        this.prepareLayout();
        this.setOpaque(false);
        this.setLayout(new GridBagLayout());
        this.createControls();
        this.prepareLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 1;
        int n2 = 1;
        gridBagConstraints.gridy = n2;
        gridBagConstraints.fill = n2;
        this.add(this.topColumn1Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.fill = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        this.add(this.topColumn6Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.topColumn8Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.topColumn9Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        this.add(this.topColumn10Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn1Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn2Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn3Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn4Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        this.add(this.bottomColumn5Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        this.add(this.bottomColumn6Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        this.add(this.bottomColumn7Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn8Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        this.add(this.bottomColumn9Control, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.add(this.bottomColumn10Control, gridBagConstraints);
        if (IMindMapMainFrame.controlFlag) {
            n++;
            controlCounter = n;
        }
    }
}
