package com.valdador.imindmap;

import com.wildcrest.j2printerworks.J2Printer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Asks before printing: it names the printer; OK lays the pages out as the preview dialog is set and
 * prints them (the printer then shows its own print dialog), Cancel goes back to the preview.
 */
class PrintDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	PrintDialog(final JDialog owner, J2Printer printer) {
		super(owner, true);
		// May be null; an empty label is shown then.
		String name = printer.getDefaultPrinterName();
		JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This modal dialog is closed before printing starts, so the printer's own dialog
				// does not open behind it.
				dispose();
				// The owner must be a PrintPreviewDialog; any other JDialog fails the cast when OK
				// is pressed.
				PrintPreviewDialog.runPrint((PrintPreviewDialog) owner);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(cancelButton);
		buttons.add(okButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(new JLabel(name != null ? name : ""), BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(content);
		// Enter presses OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(owner);
	}
}
