package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

/**
 * The shortcut of a menu item that has listeners instead of an action (lock, colour): clicks the
 * item, while the item is enabled.
 */
final class ItemClickAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final JMenuItem item;

	ItemClickAction(JMenuItem item) {
		this.item = item;
	}

	/**
	 * Follows the item, so the shortcut is off whenever the item is disabled, with no extra
	 * listener needed.
	 */
	public boolean isEnabled() {
		return this.item.isEnabled();
	}

	public void actionPerformed(ActionEvent e) {
		this.item.doClick(0);
	}
}
