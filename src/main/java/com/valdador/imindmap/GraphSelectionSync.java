package com.valdador.imindmap;

import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;

/**
 * Takes the graph's selection as the map's selection whenever it changes, so that the map's
 * selection answers (getSelectionCount, hasSingleNodeSelected, ...) are about what is selected.
 */
final class GraphSelectionSync implements GraphSelectionListener {
	final MindMapPanel owner;

	GraphSelectionSync(MindMapPanel owner) {
		this.owner = owner;
	}

	public void valueChanged(GraphSelectionEvent e) {
		// Takes the whole selection again on every change, not only the cells that changed.
		owner.mindMap.getSelectionHelper().selectedTopics(owner.graph);
	}
}
