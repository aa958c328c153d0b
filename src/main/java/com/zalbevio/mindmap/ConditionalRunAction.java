/*
 * Swing action that runs the current item's controller, but only while the owner window's editor
 * reports that it is ready.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ConditionalRunAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		final DocumentWindow owner;

		ConditionalRunAction(DocumentWindow window) {
			owner = window;
		}

		public void actionPerformed(ActionEvent e) {
			// When the editor is not ready the event is dropped with no effect.
			if (owner.editor.isReady()) {
				owner.editor.getCurrent().controller.execute();
			}
		}
	}
