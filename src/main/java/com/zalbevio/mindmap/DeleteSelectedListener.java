/*
 * Handles a menu action that finishes any edit in progress and then acts on the map's selected
 * cell when it is a DebugFlags.
 */
package com.zalbevio.mindmap;

import com.valdador.DebugFlags;
import com.valdador.imindmap.MindMapPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteSelectedListener implements ActionListener
{
	final ContextMenuHost owner;

	DeleteSelectedListener(ContextMenuHost dbRef) {
		this.owner = dbRef;
	}

	@Override
	public void actionPerformed(ActionEvent ae)
	{
		// Editing is finished first so that pending edits are applied before the selection is read
		// and changed.
		this.owner.finishEditing();

		MindMapPanel imindmapPanel = ContextMenuHost.getFrame(this.owner).getActiveMapPanel().mapView;

		if ((imindmapPanel.getGraph().getSelectionCell() instanceof DebugFlags)) {
			imindmapPanel.insertImage(imindmapPanel.getGraph().getSelectionCell(), false);

			// The host is refreshed only when the selected cell was acted on; other selections
			// change nothing.
			this.owner.refresh();
		}
	}
}
