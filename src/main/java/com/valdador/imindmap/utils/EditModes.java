package com.valdador.imindmap.utils;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Asks how far a style change or a paste reaches: 4 for the topic with its branch, 2 for the
 * topic alone, -1 when the user cancels. The question texts are hidden in this copy and stay
 * empty.
 */
public class EditModes {
	private EditModes() {
	}

	private static int ask(Object owner) {
		// An owner that is not a Component gives a null parent, so the dialog has no owning
		// window.
		Component parent = owner instanceof Component ? (Component) owner : null;
		int answer = JOptionPane.showConfirmDialog(parent, "", "", JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (answer == JOptionPane.YES_OPTION) {
			return 4;
		}
		if (answer == JOptionPane.NO_OPTION) {
			return 2;
		}
		// Cancel and closing the dialog (CLOSED_OPTION) both give -1.
		return -1;
	}

	/** How a paste takes the style of the place it goes to. */
	public static int getEditMode(Component panel) {
		return ask(panel);
	}

	/** How a layout change reaches the map of the designer panel. */
	public static int getMode(Object designer) {
		return ask(designer);
	}

	public static int askColorScope(Component panel) {
		return ask(panel);
	}

	public static int askFontScope(Component panel) {
		return ask(panel);
	}
}
