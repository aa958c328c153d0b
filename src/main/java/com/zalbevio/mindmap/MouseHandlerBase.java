package com.zalbevio.mindmap;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Base of the mouse handlers that take both button and motion events. Given a component, the
 * handler listens to it; given null, its owner installs it.
 */
abstract class MouseHandlerBase implements MouseListener, MouseMotionListener {

	MouseHandlerBase(Component component) {
		// Both listeners are added together, so a handler never gets presses without the drags and
		// releases that follow.
		if (component != null) {
			component.addMouseListener(this);
			component.addMouseMotionListener(this);
		}
	}
}
