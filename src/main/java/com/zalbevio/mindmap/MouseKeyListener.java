/*
 * Joins the mouse, mouse-motion and key listener interfaces so one object can be registered for
 * all three.
 */
package com.zalbevio.mindmap;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

interface MouseKeyListener extends MouseListener, MouseMotionListener, KeyListener {
}
