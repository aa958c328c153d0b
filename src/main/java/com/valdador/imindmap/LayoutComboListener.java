package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the pages-per-sheet layout chosen in the layout list over.
 */
final class LayoutComboListener implements ActionListener {
	final PrintPreviewDialog owner;

	LayoutComboListener(PrintPreviewDialog owner) {
		this.owner = owner;
	}

	/**
	 * Runs on every change of the list's selection.
	 */
	public void actionPerformed(ActionEvent e) {
		// The cast needs the layout list to hold Strings; any other item throws
		// ClassCastException.
		PrintPreviewDialog.setSelectedPages(owner,
				(String) PrintPreviewDialog.getLayoutCombo(owner).getSelectedItem());
	}
}
