package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class InvokeOwnerAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>InvokeOwnerAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    InvokeOwnerAction(DesignerMenus toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * Passes the action on to the main frame.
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
        DesignerMenus.getMainFrame(toolBar).invokeAction();
    }
}
