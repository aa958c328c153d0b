/*
 * Action that calls doClick on the menu factory's toolbar button, so the button's own listeners do
 * the work for this binding.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ButtonClickAction extends AbstractAction {
	ButtonClickAction(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent e) {
		this.frame.menuFactory.getToolbarButton().doClick();
	}

	final IMindMapMainFrame frame;
}
