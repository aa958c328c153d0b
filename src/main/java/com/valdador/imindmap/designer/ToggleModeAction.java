package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleModeAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>ToggleModeAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    ToggleModeAction(DesignerMenus toolBar, String s) {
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

        DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.getSelectionModel().setState(
                2);
        DesignerMenus.getActiveButton(toolBar).setEnabled(true);

        if (FeatureFlags.isEnabled(49)) {
            boolean enabled = DesignerMenus.getCentralStyle(toolBar).isSelected();
            DesignerMenus.getBoldAction(toolBar).setEnabled(!enabled);
            DesignerMenus.getUnderlineAction(toolBar).setEnabled(!enabled);
        }

        if (DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().getMindMap().isBranchMode()
            && DesignerMenus.getMainStyle(toolBar).isSelected()) {
            DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().getMindMap()
                .setBranchMode(false);
            DesignerMenus.getBranchStyle(toolBar).setSelected(false);
            DesignerMenus.getMainFrame(toolBar).updateView();
            toolBar.refreshStyleButtons();
        }

        // If neither central-only nor branch-only toggle buttons are down, then
        // ensure that "main" view is selected
        if (!DesignerMenus.getCentralStyle(toolBar).isSelected()
            && !DesignerMenus.getBranchStyle(toolBar).isSelected()) {
            DesignerMenus.getMainStyle(toolBar).setSelected(true);
        }

        if (DesignerMenus.getMainStyle(toolBar).isSelected()) {
            DesignerMenus.getCentralStyle(toolBar).setSelected(false);
        }

        if (DesignerMenus.getMainFrame(toolBar).hasOpenDocuments()) {
            DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.refresh();
        }
    }
}
