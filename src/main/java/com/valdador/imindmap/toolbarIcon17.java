package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The options dialog's proxy check boxes: the proxy fields follow them.
 */
final class toolbarIcon17 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon17(ViewController2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// updateFieldStates sets all proxy fields at once, so one listener serves every proxy
		// check box.
		ViewController2.updateFieldStates(owner);
	}
}
