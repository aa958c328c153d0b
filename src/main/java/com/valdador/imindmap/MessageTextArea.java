package com.valdador.imindmap;

import javax.swing.JTextArea;

/**
 * A read-only, word-wrapping text area used as a label.
 * 
 */
public class MessageTextArea extends JTextArea {

	/**
	 * Sole constructor.
	 * 
	 * @param text the label's text
	 */
	public MessageTextArea(String text) {
		super(text);
		setEditable(false);
		setFocusable(false);
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
	}

}
