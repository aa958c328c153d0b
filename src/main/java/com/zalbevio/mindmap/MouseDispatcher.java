package com.zalbevio.mindmap;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

/**
 * The owner of a mouse adapter and of an option check box bound to a general setting: it handles
 * the presses and releases passed on to it.
 */
abstract class MouseDispatcher {
	protected abstract void handleMouseEvent(MouseEvent event);

	protected abstract AbstractButton getOptionCheckBox();

	/**
	 * Static forms of the protected methods, for the adapter and check-box listener classes of
	 * this package.
	 */
	static void handleMouseEvent(MouseDispatcher owner, MouseEvent event) {
		owner.handleMouseEvent(event);
	}

	static AbstractButton getOptionCheckBox(MouseDispatcher owner) {
		return owner.getOptionCheckBox();
	}
}
