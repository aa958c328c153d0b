package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A new map style in the map dialog is applied at once while its preview box is checked.
 */
final class ComboActionListener implements ActionListener {
	final MapDialog owner;

	ComboActionListener(MapDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// While the box is unchecked, choosing a style changes nothing here.
		if (owner.firstCheck.isSelected()) {
			MapDialog.runApply(owner);
		}
	}
}
