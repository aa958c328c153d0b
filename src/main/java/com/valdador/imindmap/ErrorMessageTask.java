/*
 * Runnable that reports a processing error to the user. run opens a message dialog over the
 * preview panel, showing the exception's message and then, on a new line, a localized note from
 * Messages. Because it is a Runnable, the caller picks the thread or queue that runs it.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import javax.swing.JOptionPane;

final class ErrorMessageTask implements Runnable {
    final ConvertTask owner;
    private final PreviewPanel parent;
    private final ProcessingException error;

	ErrorMessageTask(ConvertTask owner, PreviewPanel parent, ProcessingException error) {
		this.owner = owner;
		this.parent = parent;
		this.error = error;
	}
	
	public void run () {
		// The note's key is the static message field, which is unmasked once when the class loads.
		JOptionPane.showMessageDialog (parent, error.getMessage()+"\n"+Messages.getString(message));
	}

	// unmasks the characters with a repeating five-value key
	private static String decode (String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 39;
				break;
			case 1:
				key = 125;
				break;
			case 2:
				key = 50;
				break;
			case 3:
				key = 37;
				break;
			default:
				key = 106;
				break;
			}
			chars[i] ^= key;
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	private final static String message = decode("");
}
