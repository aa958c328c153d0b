/*
 * Action listener that zooms the given editor canvas out by one step per action event, ignoring
 * the event's contents.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HandlerActionListener implements ActionListener {
	final EditorCanvas controller;
	HandlerActionListener(EditorCanvas controller) {
		this.controller = controller;
	}

        @Override
	public void actionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
			EditorCanvas.zoomOut(controller);
		}
}
