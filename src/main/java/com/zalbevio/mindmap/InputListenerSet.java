package com.zalbevio.mindmap;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A listener for all the mouse and key events of a component.
 */
interface InputListenerSet extends MouseListener, MouseMotionListener, KeyListener {
}
