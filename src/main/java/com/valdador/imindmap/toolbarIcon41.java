/*
 * Builds a modal dialog with a check box beside a spinner for a whole number of zero or more, and
 * an OK button below. The constructor only lays it out and centres it on the owner, so the caller
 * shows it through getDialog, and that call blocks until the dialog is hidden.
 */
package com.valdador.imindmap;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

/**
 * A small modal dialog with a check box and a number; OK (OkAction) keeps both in selected and
 * value and sets confirmed.
 */
final class toolbarIcon41 {
	/**
	 * This stays false until OkAction runs, so a dialog closed without OK leaves the caller with
	 * the values given to the constructor.
	 */
	boolean confirmed = false;

	boolean selected;

	Object value;

	private final JDialog dialog;

	private final JCheckBox checkBox;

	private final JSpinner valueControl;

	toolbarIcon41(Frame owner, String title, String checkLabel, boolean selected, int value) {
		this.selected = selected;
		// The value is boxed because a spinner's value is an Object. SpinnerNumberModel throws
		// IllegalArgumentException for a negative value.
		this.value = Integer.valueOf(value);
		dialog = new JDialog(owner, title, true);
		checkBox = new JCheckBox(checkLabel, selected);
		valueControl = new JSpinner(new SpinnerNumberModel(value, 0, Integer.MAX_VALUE, 1));
		JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(new OkAction(this));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(checkBox, BorderLayout.WEST);
		panel.add(valueControl, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		dialog.getContentPane().add(panel);
		dialog.getRootPane().setDefaultButton(okButton);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
	}

	static JDialog getDialog(toolbarIcon41 host) {
		return host.dialog;
	}

	static JCheckBox getCheckBox(toolbarIcon41 host) {
		return host.checkBox;
	}

	static JSpinner getValueControl(toolbarIcon41 host) {
		return host.valueControl;
	}
}
