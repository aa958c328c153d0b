/*
 * Keeps a dialog's OK button in step with its text field: after every insert, removal or attribute
 * change in the watched document, the button is enabled only while the owner's input check passes.
 */
package com.zalbevio.mindmap;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentEnableListener implements DocumentListener {
	final CloseableDialog owner;

	DocumentEnableListener(CloseableDialog owner) {
		this.owner = owner;
	}

	public void removeUpdate(DocumentEvent e) {
		CloseableDialog.getOkButton(owner).setEnabled(CloseableDialog.isInputValid(owner));
	}

	public void insertUpdate(DocumentEvent e) {
		CloseableDialog.getOkButton(owner).setEnabled(CloseableDialog.isInputValid(owner));
	}

	public void changedUpdate(DocumentEvent e) {
		CloseableDialog.getOkButton(owner).setEnabled(CloseableDialog.isInputValid(owner));
	}
}
