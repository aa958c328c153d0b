/*
 * Passes every action event to EditorCanvas.performAction with the canvas given at construction;
 * the event's details are not used.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewActionListener implements ActionListener {
	final EditorCanvas canvas;

	ViewActionListener(EditorCanvas editorcanvas) {
		canvas = editorcanvas;
	}

	public void actionPerformed(ActionEvent actionevent) {
		EditorCanvas.performAction(canvas);
	}
}
