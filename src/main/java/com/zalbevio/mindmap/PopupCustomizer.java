package com.zalbevio.mindmap;

import java.awt.GridLayout;

import javax.swing.JPopupMenu;

import com.jidesoft.swing.JideMenu;

/**
 * Lays the entries of a split button's popup out in a single column each time it is shown.
 */
final class PopupCustomizer implements JideMenu.PopupMenuCustomizer {
	final MenuSplitButton owner;

	PopupCustomizer(MenuSplitButton owner) {
		this.owner = owner;
	}

	public void customize(JPopupMenu menu) {
		// Zero rows with one column lets the row count grow with the entries.
		menu.setLayout(new GridLayout(0, 1));
	}
}
