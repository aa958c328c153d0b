/*
 * Keeps the OK button of a text input panel enabled only while the panel reports valid input.
 */
package com.zalbevio.mindmap;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentEnableListener2 implements DocumentListener {
	final TextInputPanel owner;

	DocumentEnableListener2(TextInputPanel dbRef) { this.owner = dbRef; }

	public void removeUpdate(DocumentEvent e)
	{
		// All three document callbacks run the same check, so inserts, removals and attribute
		// changes each re-evaluate the button state.
		TextInputPanel.getOkButton(this.owner).setEnabled(this.owner.isInputValid());
	}
	public void insertUpdate(DocumentEvent e) {
		TextInputPanel.getOkButton(this.owner).setEnabled(this.owner.isInputValid());
	}
	public void changedUpdate(DocumentEvent e) {
		TextInputPanel.getOkButton(this.owner).setEnabled(this.owner.isInputValid());
	}
}
