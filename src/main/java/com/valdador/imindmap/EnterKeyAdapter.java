/*
 * Key listener that sends each Enter key press to TextEditDialog.submitEntry for the owning dialog
 * and ignores all other keys.
 */
package com.valdador.imindmap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A KeyAdapter that listens to the Enter key.
 */
final class EnterKeyAdapter extends KeyAdapter {

	final TextEditDialog owner;

	EnterKeyAdapter(TextEditDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			TextEditDialog.submitEntry(owner);
		}
	}

}
