/*
 * Mirrors a single-row selection in the owner panel onto the map: the selected tree row gives a
 * Topic, and that topic's cell becomes the selection in the active map panel's graph. Zero or
 * several selected rows leave the graph untouched.
 */
package com.valdador.imindmap;

import com.valdador.MindMapGraph;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TreeSelectionSync implements ListSelectionListener {
	final MindMapPanel2 owner;
	
	private TreeSelectionSync(MindMapPanel2 p) {
		owner = p;
	}
	
	public void valueChanged(ListSelectionEvent evt) {
		if (owner.getSelectedRowCount() == 1) {
			Topic t = (Topic) MindMapPanel2.getTreeOf(owner)
				.getPathForRow(owner.getSelectedRow())
				.getLastPathComponent();
			
			MindMapGraph g = (MindMapGraph) MindMapPanel2.getController(owner).getActiveMapPanel().mapView.graph;
			g.setSelectionCell(GeneralUtils.findCell(g, t));
		}
	}

	/**
	 * Package-visible constructor; it ignores its second argument and delegates to the private
	 * one.
	 */
	TreeSelectionSync(MindMapPanel2 p, TreeSelectionSync unused) {
		this(p);
	}
}
