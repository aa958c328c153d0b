package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** 
 * An action which clicks a button of the owning dialog.
 */
final class ClickButtonAction extends AbstractAction {

	private static final long serialVersionUID = 2L;
	final MapDialog owner;

	/**
	 * Constructor
	 * 
	 * @param owner
	 */
	ClickButtonAction(MapDialog owner) {
		this.owner = owner;
	}

	/**
	 * Click the second action button of the dialog.
	 */
	public final void actionPerformed(ActionEvent e) {
		this.owner.secondActionButton.doClick();
	}
}
