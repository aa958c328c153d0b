package com.zalbevio.mindmap;

import com.jidesoft.swing.JideButton;

/**
 * A push button of a command bar. The main frame adds up the widths of the command bar's buttons
 * to tell whether the full command bar fits the width of the frame.
 */
public class CommandButton extends JideButton {

	/**
	 * Adds nothing to JideButton; only the type tells command bar buttons apart.
	 */
	private static final long serialVersionUID = 1L;
}
