package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A transparent layer over the map on which the rectangle being dragged out is drawn.
 */
class SelectionOverlay extends JComponent {

	private static final long serialVersionUID = 1L;

	private Rectangle selection = null;

	SelectionOverlay() {
		setOpaque(false);
	}

	/**
	 * Makes the rectangle between the two points the selection and returns the regions to
	 * repaint: where the rectangle was, up to the previous point, and where it is now.
	 */
	List<Rectangle> updateSelection(Point start, Point current, Point previous) {
		List<Rectangle> dirty = new ArrayList<Rectangle>();
		// Without a start point nothing is repainted and the selection stays as it was.
		if (start == null) {
			return dirty;
		}
		// Repainting the old rectangle erases what was drawn there.
		dirty.add(span(start, previous));
		selection = span(start, current);
		dirty.add(selection);
		return dirty;
	}

	void clearSelection() {
		if (selection != null) {
			repaint(selection);
		}
		// The old area is repainted before the rectangle is dropped, so it gets erased.
		selection = null;
	}

	private static Rectangle span(Point a, Point b) {
		Rectangle r = new Rectangle(a);
		r.add(b);
		// Both points are inside: (2,3) to (5,3) gives 4 by 1, not 3 by 0.
		r.width++;
		r.height++;
		return r;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (selection != null) {
			g.setColor(new Color(0, 0, 255, 40));
			g.fillRect(selection.x, selection.y, selection.width, selection.height);
			g.setColor(Color.blue);
			// One less, so the outline falls on the filled area's last pixels.
			g.drawRect(selection.x, selection.y, selection.width - 1, selection.height - 1);
		}
	}
}
