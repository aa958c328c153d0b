package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleModeAction extends AbstractAction {

    final DesignerToolBar toolBar;

    /**
     * Creates an instance of <CODE>ToggleModeAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    ToggleModeAction(DesignerToolBar toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * The action to toggle the mainEditor mode.
     * 
     * <DL compact>
     * <DT><B>Preconditions:</B>
     * <DD>(ae != <i>null</i>)
     * </DL>
     * 
     * @param ae The ActionEvent that led to toggling the mainEditor mode.
     */
    public void actionPerformed(ActionEvent ae) {

        DesignerToolBar.getMainFrame(toolBar).getActivePanel().mapPanel.getSelectionModel().setState(
                2);
        DesignerToolBar.getActiveButton(toolBar).setEnabled(true);

        if (FeatureFlags.isEnabled(49)) {
            boolean enabled = DesignerToolBar.getCentralStyle(toolBar).isSelected();
            DesignerToolBar.getBoldAction(toolBar).setEnabled(!enabled);
            DesignerToolBar.getUnderlineAction(toolBar).setEnabled(!enabled);
        }

        if (DesignerToolBar.getMainFrame(toolBar).getActivePanel().getMindMap().isBranchMode()
            && DesignerToolBar.getMainStyle(toolBar).isSelected()) {
            DesignerToolBar.getMainFrame(toolBar).getActivePanel().getMindMap()
                .setBranchMode(false);
            DesignerToolBar.getBranchStyle(toolBar).setSelected(false);
            DesignerToolBar.getMainFrame(toolBar).updateView();
            toolBar.refreshStyleButtons();
        }

        // If neither central-only nor branch-only toggle buttons are down, then
        // ensure that "main" view is selected
        if (!DesignerToolBar.getCentralStyle(toolBar).isSelected()
            && !DesignerToolBar.getBranchStyle(toolBar).isSelected()) {
            DesignerToolBar.getMainStyle(toolBar).setSelected(true);
        }

        if (DesignerToolBar.getMainStyle(toolBar).isSelected()) {
            DesignerToolBar.getCentralStyle(toolBar).setSelected(false);
        }

        if (DesignerToolBar.getMainFrame(toolBar).hasActivePanel()) {
            DesignerToolBar.getMainFrame(toolBar).getActivePanel().mapPanel.refresh();
        }
    }
}
