package com.zalbevio.mindmap;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * When the attachment menu of the map table closes, the table's row selection is cleared.
 */
final class PopupVisibilityListener implements PopupMenuListener {
	final TableMouseHandler owner;

	PopupVisibilityListener(TableMouseHandler owner) {
		this.owner = owner;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		// Runs on every close, whether an item was chosen or the menu was cancelled.
		owner.table.clearSelection();
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
