package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The map dialog's button beside its preview box: applies the settings to the map again.
 */
final class FirstButtonListener implements ActionListener {
	final MapDialog owner;

	FirstButtonListener(MapDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Applies whether or not the preview box is checked, unlike Enter on the slider.
		MapDialog.runApply(owner);
	}
}
