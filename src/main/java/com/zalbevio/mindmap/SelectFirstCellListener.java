/*
 * Selects the graph cell of the host's first topic in the active map view, refreshes the toolbar
 * states and closes the host.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectFirstCellListener implements ActionListener {
	final ContextMenuHost canvas;

	SelectFirstCellListener(ContextMenuHost host) {
		this.canvas = host;
	}

	public void actionPerformed(ActionEvent ae) {
		// first topic of the host
		Topic topic = canvas.getTopics()[0];
		// For the central topic the method returns at once, leaving the selection unchanged and
		// the host open.
		if (topic.isCentral()) {
			return;
		}
		Object topicCell = GeneralUtils.findCell(
				ContextMenuHost.getFrame(canvas).getActiveMapPanel().mapView.graph,
				topic);
		ContextMenuHost.getFrame(canvas).getActiveMapPanel().mapView.graph.setSelectionCell(topicCell);
		ContextMenuHost.getFrame(canvas).updateToolbarStates();
		canvas.dismiss();
	}
}
