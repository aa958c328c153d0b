/*
 * Action that clicks the menu factory's insert button only when feature flag 30 is enabled, a
 * document is open and the active map's graph is not editing.
 */
package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class GuardedClickAction extends AbstractAction {
	GuardedClickAction(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent e) {
		if (FeatureFlags.isEnabled(30) && this.frame.hasOpenDocuments()
				&& !(this.frame.getActiveMapPanel().mapView.graph.isEditing())) {
			this.frame.menuFactory.getInsertButton().doClick();
		}
	}

	final IMindMapMainFrame frame;
}
