/*
 * Action that calls doClick on the owner panel's button, so firing the action runs that button's
 * press and its listeners.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	final GeneralSettingsPanel owner;
	
	ClickAction(GeneralSettingsPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(final ActionEvent e) {
		GeneralSettingsPanel.getButton(this.owner).doClick();
	}
}
