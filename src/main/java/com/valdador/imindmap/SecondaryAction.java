/*
 * Swing action with the given name that forwards every invocation to the owning MenuController's
 * onSecondaryAction.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class SecondaryAction extends AbstractAction {
    final MenuController owner;

	SecondaryAction (MenuController owner, String name) {
		super (name);
		this.owner = owner;
	}
	
	public void actionPerformed (ActionEvent ae) {
		owner.onSecondaryAction();
	}
}
