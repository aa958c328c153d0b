package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class RefreshAction extends AbstractAction {

    final DesignerToolBar toolBar;

    /**
     * Creates an instance of <CODE>RefreshAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    RefreshAction(DesignerToolBar toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * Performs the requested action.
     */
    public void actionPerformed(ActionEvent evt) {
        DesignerToolBar.getMainFrame(toolBar).refresh();
        toolBar.updateActionStates();
    }
}
