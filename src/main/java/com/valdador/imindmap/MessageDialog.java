/*
 * JDialog subclass whose three static labels are each looked up through Messages, using a key
 * built by charsToString at class load.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import javax.swing.JDialog;

public class MessageDialog extends JDialog {
	private static final String title = Messages
			.getString(charsToString("".toCharArray()));

	private static final String okLabel = Messages
			.getString(charsToString("".toCharArray()));

	private static final String cancelLabel = Messages
			.getString(charsToString("".toCharArray()));

	/* Decodes a string constant by XOR-ing each character with a rotating key. */
	private static String charsToString(char[] chars) {
		// Index mod 5 picks the key, so the pattern repeats every five characters. The array is
		// changed in place, which is harmless because toCharArray returns a fresh copy. The result
		// is interned.
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] = (char) (chars[i] ^ 92);
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ 33);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ 125);
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ 51);
				break;
			default:
				chars[i] = (char) (chars[i] ^ 53);
				break;
			}
		}
		return new String(chars).intern();
	}
}
