package com.valdador.imindmap;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

/**
 * A tool bar of buttons of which one at a time is the current one; CycleAction makes the
 * second one current.
 */
final class toolbarIcon49 extends JToolBar {
	private static final long serialVersionUID = 1L;

	private final AbstractButton[] buttons;

	/**
	 * Starts at 0, matching the first button selected below.
	 */
	private int index = 0;

	toolbarIcon49(AbstractButton[] buttons) {
		this.buttons = buttons;
		for (int i = 0; i < buttons.length; i++) {
			add(buttons[i]);
		}
		// With no buttons, nothing is selected and index 0 points at no button.
		if (buttons.length > 0) {
			buttons[0].setSelected(true);
		}
	}

	/** Moves the current mark from one button to another. */
	private void cycle(int from, int to) {
		// Indices out of range are skipped, so -1 can stand for no button on either side.
		if (from >= 0 && from < buttons.length) {
			buttons[from].setSelected(false);
		}
		if (to >= 0 && to < buttons.length) {
			buttons[to].setSelected(true);
		}
	}

	static int getIndex(toolbarIcon49 bar) {
		return bar.index;
	}

	/**
	 * Only the number changes. The buttons' selection is moved by cycle, so callers pair the two.
	 */
	static void setIndex(toolbarIcon49 bar, int index) {
		bar.index = index;
	}

	static void cycle(toolbarIcon49 bar, int from, int to) {
		bar.cycle(from, to);
	}
}
