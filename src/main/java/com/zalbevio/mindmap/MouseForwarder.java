/*
 * Forwards presses to the popup's startDrag and releases to endDrag, bracketing a drag; other
 * mouse events keep MouseAdapter's empty handlers.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseForwarder extends MouseAdapter {
	final DraggablePopup target;

	MouseForwarder(DraggablePopup popup) {
		target = popup;
	}

	public void mousePressed(MouseEvent e) {
		target.startDrag(e);
	}

	public void mouseReleased(MouseEvent e) {
		target.endDrag(e);
	}
}
