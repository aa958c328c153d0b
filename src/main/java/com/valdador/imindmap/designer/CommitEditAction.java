package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CommitEditAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>CommitEditAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    CommitEditAction(DesignerMenus toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * The action that commits the edit to the map.
     *
     * <DL compact>
     *
     * <DT><B>Preconditions:</B>
     * <DD>(ae != <i>null</i>)
     *
     * </DL>
     * 
     * @param ae The event that led to commiting the topic editing.
     */
    public void actionPerformed(ActionEvent ae) {
        if (DesignerMenus.getMainFrame(toolBar).hasOpenDocuments()) {
            // Stop any edit still running in the graph
            if (DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.graph.isEditing()) {
                DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.graph.stopEditing();
            }
            DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().commitEdit();
        }
    }
}
