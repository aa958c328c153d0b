/*
 * Binds F1 in the frame's root pane to an action that opens the help contents topic.
 */
package com.valdador.imindmap.messages.help;

import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * The help of a main frame: F1 anywhere in the frame opens the help contents.
 */
public class HelpSystem {
	/**
	 * Used in both the input map and the action map, and it must be the same string in each.
	 */
	private static final String HELP_KEY = "help";

	public HelpSystem(IMindMapMainFrame frame) {
		// `WHEN_IN_FOCUSED_WINDOW` makes F1 work whichever component in the frame has the focus.
		frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), HELP_KEY);
		frame.getRootPane().getActionMap().put(HELP_KEY, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				GeneralUtils.showHelp(GeneralConstants.HELP_TOPIC);
			}
		});
	}
}
