/*
 * Shows a modal dialog owned by a frame, with a message label above a right-aligned OK button that
 * is also the default button, so Enter dismisses it. The result starts at 0, and the press is
 * handled by a DismissListener made with this dialog.
 */
package com.zalbevio.mindmap;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A modal message that the user dismisses with its button; result is 1 once dismissed.
 */
class DismissibleDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	int result = 0;

	DismissibleDialog(Frame owner, String title, String message) {
		// Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
		// hidden.
		super(owner, title, true);
		JButton dismissButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		dismissButton.addActionListener(new DismissListener(this));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(dismissButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(new JLabel(message), BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		getRootPane().setDefaultButton(dismissButton);
		pack();
	}
}
