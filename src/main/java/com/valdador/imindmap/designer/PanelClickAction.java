/*
 * Action that calls doClick on the menu factory's font colour button, so that button's listeners
 * handle the event.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class PanelClickAction extends AbstractAction {
	PanelClickAction(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent e) {
		this.frame.menuFactory.getFontColourButton().doClick();
	}

	final IMindMapMainFrame frame;
}
