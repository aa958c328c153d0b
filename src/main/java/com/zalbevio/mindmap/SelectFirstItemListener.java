/*
 * Selects, in the active map panel's graph, the cell for the first of the host's topics, refreshes
 * the owner's toolbar states for the new selection, and closes the menu. The topics array needs at
 * least one entry, or indexing it throws.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects the host's first topic in the map graph.
 */
final class SelectFirstItemListener implements ActionListener {
	final ContextMenuHost firstItemHost;

	SelectFirstItemListener(ContextMenuHost contextmenuhost) {
		firstItemHost = contextmenuhost;
	}

	public void actionPerformed(ActionEvent actionevent) {
		Topic topic = firstItemHost.getTopics()[0];
		Object obj = GeneralUtils.findCell(ContextMenuHost.getOwner(firstItemHost).getActiveMapPanel().mapView.graph, topic);
		ContextMenuHost.getOwner(firstItemHost).getActiveMapPanel().mapView.graph.setSelectionCell(obj);
		ContextMenuHost.getOwner(firstItemHost).updateToolbarStates();
		firstItemHost.closeMenu();
	}
}
