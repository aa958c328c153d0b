/*
 * Swing action with the given name that forwards every invocation to the owning MenuController's
 * onPrimaryAction.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class PrimaryAction extends AbstractAction {
    final MenuController owner;

	PrimaryAction (MenuController owner, String name) {
		super (name);
		this.owner = owner;
	}
	
	public void actionPerformed (ActionEvent ae) {
		owner.onPrimaryAction();
	}
}
