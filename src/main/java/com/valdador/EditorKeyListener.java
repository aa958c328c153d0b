/*
 * Key listener for a cell editor: a plain Enter commits the edit, and every other key schedules an
 * editor update.
 */
package com.valdador;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EditorKeyListener extends KeyAdapter {
	final TextCellEditor2 editor;

	EditorKeyListener(final TextCellEditor2 editor) {
		super();
		this.editor = editor;
	}

	@Override
	public void keyPressed(final KeyEvent e) {
		// Shift+Enter and Ctrl+Enter go to the else branch; consuming Enter keeps the text
		// component from also handling it.
		if (e.getKeyCode() == KeyEvent.VK_ENTER && !e.isShiftDown() && !e.isControlDown()) {
			this.editor.stopCellEditing();
			e.consume();
		} else {
			this.editor.scheduleUpdate();
		}
	}
}
