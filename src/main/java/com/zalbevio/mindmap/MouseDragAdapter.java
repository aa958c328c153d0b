/*
 * Passes each mouse-drag event from the component it is registered on to DraggablePopup.movePopup.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards mouse drags to its owner.
 */
final class MouseDragAdapter extends MouseMotionAdapter {

    MouseDragAdapter(DraggablePopup owner) {
      this.owner = owner;
	}

	final DraggablePopup owner;

	@Override
	public void mouseDragged(MouseEvent e){
      owner.movePopup(e);
	}
  }
