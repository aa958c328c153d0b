/*
 * Swing action that, when fired, performs a programmatic click on the button that
 * ToolbarHost.getButton returns for its host.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ButtonClickAction3 extends AbstractAction {

	private static final long serialVersionUID = 1L;
	final ToolbarHost button;

	ButtonClickAction3(ToolbarHost button) {
		this.button = button;
	}

	public final void actionPerformed(ActionEvent e) {
		(ToolbarHost.getButton(button)).doClick();
	}

}
