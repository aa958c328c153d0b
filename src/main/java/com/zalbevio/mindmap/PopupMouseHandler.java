package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * After a click in the attachment menu of the map table, the table is refreshed.
 */
final class PopupMouseHandler extends MouseAdapter {
	final ContextMenuHost table;

	private PopupMouseHandler(ContextMenuHost table) {
		this.table = table;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		table.refresh();
	}

	/**
	 * The extra parameter only makes this constructor distinct from the private one; its value is
	 * never read.
	 */
	PopupMouseHandler(ContextMenuHost table, PopupMouseHandler ignored) {
		this(table);
	}
}
