/*
 * Runnable that, when run, shows a message box placed relative to the given preview panel, with
 * text looked up from Messages by a fixed key.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import javax.swing.JOptionPane;

final class MessageDialogTask implements Runnable {
	@Override
	public void run() {
		JOptionPane.showMessageDialog(parent, Messages.getString(messageKey));
	}

	private final PreviewPanel parent;

	MessageDialogTask(final ConvertTask controller, final PreviewPanel parent) {
		this.controller = controller;
		this.parent = parent;
	}

	final ConvertTask controller;
	private static final String messageKey = (""
			)
		.intern();}
