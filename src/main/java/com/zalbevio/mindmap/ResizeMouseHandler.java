package com.zalbevio.mindmap;

import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Mouse handler for resizing a ResizableItem.
 */
final class ResizeMouseHandler extends MouseHandlerBase {

	final ResizableItem owner;

	/**
	 * Stores origin of drag
	 */
	private Point dragOrigin = null;

	/**
	 * Determines whether the mouse cursor is currently over the owner.
	 * 
	 * This is used by {@link #mouseExited} and {@link #mouseReleased} to work out whether they should reset the cursor.
	 */
	private boolean entered = false;

	ResizeMouseHandler(ResizableItem item) {
		super(null);
		owner = item;
	}

	/**
	 * Remember origin of drag.
	 */
	public void mousePressed(MouseEvent e) {
		dragOrigin = e.getPoint();
		owner.getTopLevelAncestor().setCursor(ResizeDirection.getCursor(ResizableItem.getDirection(owner)));
	}

	/**
	 * Apply resize and forget origin of drag.
	 */
	public void mouseReleased(MouseEvent e) {
		// Work out how much we have dragged
		Point toPoint = e.getPoint();
		toPoint.translate(-dragOrigin.x, -dragOrigin.y);
		switch (getOrdinalMap()[ResizableItem.getDirection(owner).ordinal()]) {
		case 1:	// EAST
			toPoint.y = 0;
			if (ActiveComponent.mode != 0) {
				toPoint.x = 0;
			}
			break;
		case 2:	// SOUTH
			toPoint.x = 0;
			break;
		}

		// Apply resize
		ResizableItem.getTarget(owner).resize(toPoint, true);

		// Stop dragging
		dragOrigin = null;

		// Reset cursor if not over the owner
		if (!entered) {
			owner.getTopLevelAncestor().setCursor(null);
		}
	}

	/**
	 * Update display while dragging. 
	 */
	public void mouseDragged(MouseEvent e) {
		// Work out how much we have dragged
		Point toPoint = e.getPoint();
		toPoint.translate(-dragOrigin.x, -dragOrigin.y);
		switch (getOrdinalMap()[ResizableItem.getDirection(owner).ordinal()]) {
		case 1:	// EAST
			toPoint.y = 0;
			if (ActiveComponent.mode != 0) {
				toPoint.x = 0;
			}
			break;
		case 2:	// SOUTH
			toPoint.x = 0;
			break;
		}

		// Resize immediately
		ResizableItem.getTarget(owner).resize(toPoint, false);
	}

	/**
	 * Set cursor to resize cursor.
	 */
	public void mouseEntered(MouseEvent e) {
		entered = true;
		owner.getTopLevelAncestor().setCursor(ResizeDirection.getCursor(ResizableItem.getDirection(owner)));
	}

	/**
	 * If not in the process of resizing, restore cursor.
	 */
	public void mouseExited(MouseEvent e) {
		entered = false;
		if (!isDragging()) {
			owner.getTopLevelAncestor().setCursor(null);
		}
	}

	/**
	 * Not implemented.
	 */
	public void mouseClicked(MouseEvent e) {}

	/**
	 * Not implemented.
	 */
	public void mouseMoved(MouseEvent e) {}

	/**
	 * Return whether the mouse is currently dragging the owner.
	 */
	private boolean isDragging() {
		return dragOrigin != null;
	}

	private static int[] ordinalMap;

	/**
	 * Caches the switch map for ResizeDirection ordinals.
	 */
	static int[] getOrdinalMap()
	{
		int[] map = ordinalMap;
		if (map == null) {
			map = new int[ResizeDirection.values().length];
			try {
				map[ResizeDirection.EAST.ordinal()] = 1;
			}
			catch (NoSuchFieldError ex) {
			}
			try {
				map[ResizeDirection.SOUTH.ordinal()] = 2;
			}
			catch (NoSuchFieldError ex) {
			}
			try {
				map[ResizeDirection.SOUTH_EAST.ordinal()] = 3;
			}
			catch (NoSuchFieldError ex) {
			}
			ordinalMap = map;
		}
		return map;
	}
}
