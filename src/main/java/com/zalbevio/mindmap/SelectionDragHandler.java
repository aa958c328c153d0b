/*
 * Tracks a rubber-band selection drag on an overlay laid over a mind map panel. mousePressed sets
 * the start and current points. mouseDragged moves the current point and repaints the regions that
 * owner.updateSelection reports, and mouseReleased hides and clears the overlay. Points outside
 * the viewport bounds are clamped onto their edge, and inside points are clamped too when
 * Config2.controlFlag is nonzero. mousePressed must run before mouseDragged, since dragging reads
 * currentPoint.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

import com.valdador.imindmap.MindMapPanel;

class SelectionDragHandler extends MouseInputAdapter {
	private Point startPoint = null;
	private Point currentPoint = null;
	
	/**
	 * Receives the updateSelection calls, while overlay is the component that is repainted, hidden
	 * and cleared.
	 */
	final SelectionOverlay owner;
    private static final String[] messages;
	private final SelectionOverlay overlay;
	private final MindMapPanel view;
	
	public SelectionDragHandler(final SelectionOverlay owner, SelectionOverlay overlay, MindMapPanel view) {
		this.owner = owner;
		this.overlay = overlay;
		this.view = view;
	}
	
	@Override
	public final void mouseDragged(MouseEvent evt) {
		int dominantSelector = Config2.controlFlag;
		Point lastPoint = new Point(evt.getX(), evt.getY());
		// Copy of the previous point, passed to updateSelection together with the new one.
		Point oldCurrentPoint = new Point(currentPoint.x, currentPoint.y);
		
		if (!isInside(lastPoint)) {
			// mouse is out of bounds, place new point on the border
			currentPoint = clampToBounds(lastPoint, getViewBounds());

		} else {
			
			// we were out of bounds and now we go inside
			// change the startPoint
			if (startPoint == null) {
				startPoint = new Point(evt.getX(), evt.getY());
			}
			currentPoint = lastPoint;
			if (dominantSelector != 0) {
				currentPoint = clampToBounds(lastPoint, getViewBounds());
			}
		}
		
		// The loop repaints on the overlay the rectangles returned, one per pass; with controlFlag
		// zero, it checks hasNext before each next.
		Iterator iterator = owner.updateSelection(startPoint, currentPoint, oldCurrentPoint).iterator();
		boolean adjustInt = dominantSelector == 0;
		while (true) {
			if (!adjustInt) {
				Rectangle dirtyRegion = (Rectangle) iterator.next();
                    overlay.repaint(dirtyRegion);
                adjustInt = true;
			}

            if(!iterator.hasNext())
                break;
            else
                adjustInt = false;

        }
	}
	
	@Override
	public final void mousePressed(MouseEvent evt) {
		Point newPoint = new Point(evt.getX(), evt.getY());
		
		if (!isInside(newPoint)) {
			// make sure the point starts on a border
			startPoint = clampToBounds(newPoint, getViewBounds());
			currentPoint = new Point(startPoint.x, startPoint.y);
		} else {
			startPoint = new Point(evt.getX(), evt.getY());
			currentPoint = new Point(evt.getX(), evt.getY());
			if (Config2.controlFlag != 0) {
				startPoint = clampToBounds(newPoint, getViewBounds());
				currentPoint = new Point(startPoint.x, startPoint.y);
			}
		}
	}
	
	@Override
	public final void mouseReleased(MouseEvent evt) {
		overlay.setVisible(false);
		overlay.clearSelection();
		// When the hint setting is on, one information dialog is shown and the setting is turned
		// off, so later releases skip it until it is enabled again.
		if (!GeneralSettings.isSelectionHintEnabled()) {
			return;
		}

		JOptionPane.showMessageDialog(view, Messages.getString(messages[1]),
				Messages.getString(messages[0]), JOptionPane.INFORMATION_MESSAGE);
		GeneralSettings.setSelectionHintEnabled(false);
	}

    static {
        // Two message keys, each built by XORing every character with a key chosen by position
        // modulo 5. Index 1 is the dialog text and index 0 is its title.
        String[] result = new String[2];
        char[] ca = "".toCharArray();
        int num = ca.length;
        int chunk = 0;
        if (num != 0) do {
            ca[chunk] = (char) (ca[chunk] ^ (chunk % 5 == 0 ? 60 : chunk % 5 == 1 ? 10 : chunk % 5 == 2 ? 57 : chunk % 5 == 3 ? 36 : 76));
            chunk += 1;
        } while (chunk < num);
        result[0] = new String(ca).intern();

        ca = "".toCharArray();
        num = ca.length;
        chunk = 0;
        if (num != 0) do {
            ca[chunk] = (char) (ca[chunk] ^ (chunk % 5 == 0 ? 60 : chunk % 5 == 1 ? 10 : chunk % 5 == 2 ? 57 : chunk % 5 == 3 ? 36 : 76));
            chunk += 1;
        } while (chunk < num);
        result[1] = new String(ca).intern();
        messages = result;
    }

    public final Rectangle getViewBounds() {
		// Points are converted into view's coordinates before they are tested against or clamped
		// to this rectangle.
		return view.scrollPane.getViewportBorderBounds();
	}
	
	public final boolean isInside(Point point) {
		Point pTest = SwingUtilities.convertPoint(overlay, point, view);
		Rectangle view = getViewBounds();
		// Rectangle.contains excludes the right and bottom edges, so a point clamped onto x +
		// width or y + height still tests as outside.
		return view.contains(pTest);
	}
	private Point clampToBounds(Point pointToClamp, Rectangle bounds) {
		int ra = Config2.controlFlag;
		Point pTest = SwingUtilities.convertPoint(overlay, pointToClamp, view);
		// Each axis is clamped to the closed range from origin to origin plus size. With bounds x
		// 10 and width 100, x 5 becomes 10, x 150 becomes 110 and x 60 stays.
		int clampedX = pTest.x, clampedY = pTest.y;

		if (pTest.x < bounds.x) {
			clampedX = bounds.x;
			if (ra != 0 && pTest.x > bounds.x + bounds.width)
				clampedX = bounds.x + bounds.width;
		} else if (pTest.x > bounds.x + bounds.width) {
			clampedX = bounds.x + bounds.width;
		}

		if (pTest.y < bounds.y) {
			clampedY = bounds.y;
			if (ra != 0 && pTest.y > bounds.y + bounds.height)
				clampedY = bounds.y + bounds.height;
		} else if (pTest.y > bounds.y + bounds.height) {
			clampedY = bounds.y + bounds.height;
		}

		// The clamped point is converted back into overlay coordinates, the space isInside treats
		// mouse coordinates as being in.
		return SwingUtilities.convertPoint(view, new Point(clampedX, clampedY), overlay);
	}

    /**
     * Static accessors let other code in the package read and replace the private drag points.
     */
    static Point getStartPoint(SelectionDragHandler handler) {
        return handler.startPoint;
    }

    static Point getCurrentPoint(SelectionDragHandler handler) {
        return handler.currentPoint;
    }

    static void setStartPoint(SelectionDragHandler handler, Point paramPoint) {
        handler.startPoint = paramPoint;
    }

    static void setCurrentPoint(SelectionDragHandler handler, Point paramPoint) {
        handler.currentPoint = paramPoint;
    }
}
