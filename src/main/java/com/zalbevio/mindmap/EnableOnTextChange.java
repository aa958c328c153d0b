package com.zalbevio.mindmap;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * On any change of the text document, enables or disables
 * the button depending on whether the input is valid.
 */
final class EnableOnTextChange implements DocumentListener {

	final ButtonHolder owner;

	/**
	 * Constructor
	 */
	EnableOnTextChange(ButtonHolder owner) {
		this.owner = owner;
	}
	
	/**
	 * Listener method
	 * 
	 * @param e
	 */
	public void removeUpdate(DocumentEvent e) {
		ButtonHolder.getButton(this.owner).setEnabled(ButtonHolder.isInputValid(this.owner));
	}

	/**
	 * Listener method
	 * 
	 * @param e
	 */
	public void insertUpdate(DocumentEvent e) {
		ButtonHolder.getButton(this.owner).setEnabled(ButtonHolder.isInputValid(this.owner));
	}

	/**
	 * Listener method
	 * 
	 * @param e
	 */
	public void changedUpdate(DocumentEvent e) {
		ButtonHolder.getButton(this.owner).setEnabled(ButtonHolder.isInputValid(this.owner));
	}
}
