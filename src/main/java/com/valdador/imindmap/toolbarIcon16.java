package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The options dialog's update check box: the update program's path can be edited while it is
 * ticked.
 */
final class toolbarIcon16 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon16(ViewController2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Unticked disables both the path field and its browse button. Ticked enables both.
		boolean enabled = ViewController2.getCheckUpdatesBox(owner).isSelected();
		ViewController2.getWinPathField(owner).setEnabled(enabled);
		ViewController2.getWinPathBrowseButton(owner).setEnabled(enabled);
	}
}
