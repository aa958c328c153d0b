/*
 * Listens for typed keys on the host editor and, when Enter is typed, sends an ACTION_PERFORMED
 * event from the host's text field to each action listener on that field, carrying a command
 * string fixed once when the class loads.
 */
package com.valdador;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyHandler extends KeyAdapter {

	final TextCellEditor host;
	private static final String actionCommand;

	KeyHandler(TextCellEditor editor) {
		host = editor;
	}

	public void keyTyped(KeyEvent e) {
		// On Enter, notify the text field's action listeners directly.
		if (e.getKeyChar() == '\n') {
			ActionListener[] actionListeners = host.textField.getActionListeners();
			ActionListener listener;
			int size = actionListeners.length;

			for (int i = 0; i < size; i++) {
				listener = actionListeners[i];
				listener.actionPerformed(new ActionEvent(host.textField, ActionEvent.ACTION_PERFORMED, actionCommand));
			}
		}
	}

	/**
	 * XORs each char with one of five fixed keys chosen by its index modulo 5, then interns the
	 * result so equal strings share one instance.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 121;
					break;
				case 1:
					key = 4;
					break;
				case 2:
					key = 34;
					break;
				case 3:
					key = 63;
					break;
				default:
					key = 40;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	static {
		actionCommand = decode("");
	}

}
