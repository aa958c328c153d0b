package com.valdador.imindmap;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * The options dialog's browse buttons: picks a folder (the update program's file for its own
 * button) and puts its path into the text field beside the button.
 */
final class toolbarIcon14 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon14(ViewController2 owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source must be a JButton, or the cast throws ClassCastException.
		JButton button = (JButton) e.getSource();
		JTextField field = null;
		Container parent = button.getParent();
		Component[] siblings = parent.getComponents();
		// If there are several text fields, the last one wins, so each browse button should share
		// its container with one field.
		for (int i = 0; i < siblings.length; i++) {
			if (siblings[i] instanceof JTextField) {
				field = (JTextField) siblings[i];
			}
		}
		// A button with no text field beside it does nothing.
		if (field == null) {
			return;
		}
		JFileChooser chooser = new JFileChooser(new File(field.getText().trim()));
		// Compared by identity: only the update program's button picks a file, all others pick a
		// folder.
		if (button == ViewController2.getWinPathBrowseButton(owner)) {
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		} else {
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		}
		if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			field.setText(chooser.getSelectedFile().getAbsolutePath());
		}
	}
}
