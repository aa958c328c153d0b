/*
 * Forwards any action to the owning dialog's close button through doClick, so triggering this
 * action has the same effect as pressing that button.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ButtonClickAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

	final CloseableDialog owner;
	ButtonClickAction(CloseableDialog owner) {
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent e) {
		CloseableDialog.getCloseButton(owner).doClick();
	}
}
