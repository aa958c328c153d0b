package com.valdador.imindmap;

import com.wildcrest.j2printerworks.J2Printer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the print dialog using the current settings and the current printer.
 * 
 */
final class PrintMenuListener implements ActionListener {

	final PrintPreviewDialog owner;

	PrintMenuListener(PrintPreviewDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PrintDialog printDialog = new PrintDialog(PrintPreviewDialog.getDialog(owner),
				(J2Printer) PrintPreviewDialog.getPrinter(owner));
		printDialog.setVisible(true);
	}

}
