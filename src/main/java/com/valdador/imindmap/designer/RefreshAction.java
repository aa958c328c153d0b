package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RefreshAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>RefreshAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    RefreshAction(DesignerMenus toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * Performs the requested action.
     */
    public void actionPerformed(ActionEvent evt) {
        DesignerMenus.getMainFrame(toolBar).refreshAllMaps();
        toolBar.updateActionStates();
    }
}
