package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

/**
 * The owner of a forwarding action listener: it handles the events passed on to it.
 */
abstract class ActionTarget {
	protected abstract void handleAction(ActionEvent e);

	/**
	 * Only calls through; a null target throws NullPointerException.
	 */
	static void handleAction(ActionTarget target, ActionEvent e) {
		target.handleAction(e);
	}
}
