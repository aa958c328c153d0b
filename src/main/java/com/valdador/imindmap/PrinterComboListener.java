/*
 * Hands the printer name picked in a combo box to the printer object of the print preview dialog.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Prints on the printer chosen in the printer list.
 */
final class PrinterComboListener implements ActionListener {
	final PrintPreviewDialog owner;

	PrinterComboListener(PrintPreviewDialog owner) {
		this.owner = owner;
	}

	/**
	 * The source must be a JComboBox of String items.
	 */
	public void actionPerformed(ActionEvent e) {
		PrintPreviewDialog.getPrinter(owner).setPrinter(
				(String) ((JComboBox) e.getSource()).getSelectedItem());
	}
}
