package com.valdador.imindmap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A KeyAdapter that confirms the entry when the Enter key is pressed.
 */
final class ReturnKeyAdapter extends KeyAdapter {

	final TextEditDialog owner;

	ReturnKeyAdapter(TextEditDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			TextEditDialog.confirmEntry(owner);
		}
	}

}
