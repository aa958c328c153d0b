package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActivateAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>ActivateAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    ActivateAction(DesignerMenus toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * Passes the action on to the map panel of the active map, if the action
     * is enabled and not suppressed.
     *
     * <DL compact>
     *
     * <DT><B>Preconditions:</B>
     * <DD>(ae != <i>null</i>)
     *
     * </DL>
     * 
     * @param ae The ActionEvent, unused.
     */
    public void actionPerformed(ActionEvent ae) {
        if (isEnabled() && !toolBar.isSuppressing()) {
            if (DesignerMenus.getMainFrame(toolBar).hasOpenDocuments()) {
                DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.activate(3, -1);
            }
        }
    }
}
