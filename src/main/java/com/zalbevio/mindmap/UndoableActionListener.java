/*
 * Action listener that applies the owner's topic action to the current selection and then
 * refreshes the active map view. When exactly one topic is selected and it is linked, its element
 * in the map graph is selected first, with one flag set when the topic's kind is 1.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.CompoundEdit;

final class UndoableActionListener implements ActionListener {
    final ContextMenuHost owner;
    
    UndoableActionListener(final ContextMenuHost owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed( final ActionEvent e ) {
        // Added to the undo manager before any change and ended in the finally block, so the edit
        // is closed and the view refreshed even when applying throws.
        final CompoundEdit undoableEdit = new CompoundEdit();
        ContextMenuHost.getFrame( this.owner ).getActiveMapPanel().mapView.getUndoManager().addEdit( undoableEdit );
        try {
            final Topic[] items = this.owner.getSelectedTopics();
            if ( items != null && items.length == 1 && items[0].isLinked() ) {
                final Topic topic = items[0];
                final Object element = GeneralUtils.findElement( ContextMenuHost.getFrame( this.owner ).getActiveMapPanel().mapView.graph, topic );
                ContextMenuHost.getFrame( this.owner ).getActiveMapPanel().mapView.select( element, true, false, topic.getKind() == 1, false );
            }
            ContextMenuHost.applyToTopics( this.owner, items, false, false );
        }
        finally {
            undoableEdit.end();
            ContextMenuHost.getFrame( this.owner ).getActiveMapPanel().mapView.refreshView();
        }
    }
}
