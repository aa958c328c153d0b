package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The choice of all pages only counts while the map itself is printed.
 */
final class ComponentCheckListener implements ActionListener {
	final PrintPreviewDialog owner;

	ComponentCheckListener(PrintPreviewDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The all-pages check is enabled exactly while the component check is ticked.
		PrintPreviewDialog.getAllPagesCheck(owner).setEnabled(
				PrintPreviewDialog.getComponentCheck(owner).isSelected());
	}
}
