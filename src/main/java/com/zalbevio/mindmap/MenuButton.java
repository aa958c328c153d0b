package com.zalbevio.mindmap;

import javax.swing.AbstractButton;

/**
 * The owner of a button that a key binding presses.
 */
abstract class MenuButton {
	protected abstract AbstractButton getButton();

	/**
	 * This static form lets the package's key-binding classes reach the protected getter.
	 */
	static AbstractButton getButton(MenuButton owner) {
		return owner.getButton();
	}
}
