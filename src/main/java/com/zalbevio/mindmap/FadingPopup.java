/*
 * Shows one popup toolbar at a time for a mouse event on a cell, link element or topic. The popup
 * is placed above the pointer, then clamped onto a screen and finally onto the mindmap window's
 * content pane. The static current field holds the single live popup, and the static methods that
 * touch it are synchronized on the class. Once shown, it watches global AWT events: a key press, a
 * press outside it or a focus loss hides it, and pointer motion fades it with distance from its
 * bounds, hiding it past 150 pixels.
 */
package com.zalbevio.mindmap;

import com.valdador.LinkCell;
import com.valdador.ResizableCell;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;

import org.jgraph.graph.DefaultGraphCell;

public class FadingPopup extends OverlayPopup<DocumentWindow> {

	/**
	 * The one live popup, or null; each show method hides the previous one before replacing it.
	 */
	private static FadingPopup current;
	
	/**
	 * Screen point that distances are measured from besides the popup edge; set when placement
	 * shifted the popup or by recordPointer.
	 */
	private Point lastPointer = null;
	/**
	 * Screen rectangle of the popup, fixed in the constructor; used both for press hit tests and
	 * for fade distances.
	 */
	private final Rectangle2D bounds;
	
	public static synchronized boolean isShowing() {
		return current != null;
	}
	
	/**
	 * All three show methods follow the same pattern and differ only in which toolbar window they
	 * build.
	 */
	public static synchronized void showCell(MouseEvent event, IMindMapMainFrame drawer, DefaultGraphCell cell) {
		if (current != null) {
			hide2();
		}
		showPopup(event, drawer, new CellToolBar(drawer, cell));
	}
	
	public static synchronized void showElement(MouseEvent event, IMindMapMainFrame drawer, LinkCell element) {
		if (current != null) {
			hide2();
		}
		showPopup(event, drawer, new MainToolBar(drawer, element));
	}
	
	public static synchronized void showTopic(MouseEvent event, IMindMapMainFrame drawer, ResizableCell topic) {
		if (current != null) {
			hide2();
		}
		showPopup(event, drawer, new ToolBar(drawer, topic));
	}

	private static void showPopup(MouseEvent event, IMindMapMainFrame drawer, DocumentWindow window) {
		Dimension window_size = window.getPopupSize();
		Point topleft = toScreenPoint(event);
		Point topleft0 = new Point(topleft);
  		boolean adjusted = false;
  		// Lifts the popup so its bottom edge sits 30 pixels above the pointer; e.g. a click at y
  		// 500 with a 40-pixel-high toolbar gives y 430.
  		topleft.setLocation(topleft.x + 0, topleft.y - 30 - window.getPreferredSize().height);
  		if (DraggablePopup.isShowing()) {
  			// With a draggable popup open, the point is clamped horizontally against that popup's
  			// bounds and the content pane; any change sets adjusted.
  			Point topleft2 = GeometryUtils.clampHorizontally(topleft, window_size, DraggablePopup.getBounds2(), drawer.getContentPane().getBounds());
  			if (!topleft.equals(topleft2)) {
  				adjusted = true;
  				topleft = topleft2;
  			}
  		}
  		// Keeps the candidate point so the screen tests below use it even after topleft is
  		// reassigned.
  		Point topleft3 = topleft;
		if (drawer.getContentPane() != null && drawer.getGraphicsConfiguration() != null) {
			// first check the display device of the mindmap window
			if (drawer.getGraphicsConfiguration().getBounds().contains(topleft3)) {
				topleft = GeometryUtils.clampToBounds(topleft, window_size, drawer.getGraphicsConfiguration().getBounds());
			} else {
		  		// see if the point is on some other GD
				GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		  		// Takes the first screen device containing the point; if none does, this stage
		  		// leaves topleft unchanged.
		  		for (int i = 0; i < devices.length; ++i) {
		  			Rectangle screenBounds = devices[i].getDefaultConfiguration().getBounds();
		  			if (screenBounds != null && screenBounds.contains(topleft3)) {
		  				topleft = GeometryUtils.clampToBounds(topleft, window_size, screenBounds);
		  				break;
		  			}
		  		}
			}
			// finally clamp the point to the content pane of the mindmap window
			Rectangle drawerFrameRect = new Rectangle(drawer.getContentPane().getBounds());
			// Moves the pane rectangle by the pane's on-screen location; this clamp runs last, so
			// it wins over the screen clamps.
			Point drawerFramePoint = drawer.getContentPane().getLocationOnScreen();
	  		drawerFrameRect.translate(drawerFramePoint.x, drawerFramePoint.y);
	  		topleft = GeometryUtils.clampToBounds(topleft, window_size, drawerFrameRect);
		}
		// The constructor converts this packed origin back with fromPackedOrigin to build the
		// bounds.
		Point tl = window.toPackedOrigin(topleft);
		current = new FadingPopup(window, tl, drawer);
		window.setPopup(current);
  		if (adjusted) {
  			// A shifted popup then fades by distance from a point 30 pixels above the click rather
  			// than from its far edge.
  			current.lastPointer = new Point(topleft0.x + 0, topleft0.y - 30);
  		}
		// Starting opacity comes from the click point; at a distance of 30 it is (70/100)^2 =
		// 0.49.
		current.view.setOpacity(current.opacityAt(current.distanceFrom(topleft0)));
		current.show();
	}

	/**
	 * Leaves current null whether or not a popup was showing.
	 */
	public static synchronized void hide2() {
		if (current != null) {
			current.hide();
		}
		current = null;
	}

	@Override
	public final void eventDispatched(AWTEvent event) {
		if (event.getID() == KeyEvent.KEY_PRESSED) {
			hide2();
			return;
		}
		if (event instanceof MouseEvent) {
			MouseEvent mouse_event = (MouseEvent) event;
			if (event.getID() == MouseEvent.MOUSE_PRESSED) {
				// Presses on the popup's components, while it is pinned, or inside its screen
				// bounds keep it open.
				if (SwingUtilities.isDescendingFrom(mouse_event.getComponent(), view)
					|| view.isPinned()
					|| bounds.contains(toScreenPoint(mouse_event))) {
					return;
				}
				hide2();
				return;
			}
			if (event.getID() != MouseEvent.MOUSE_MOVED) {
				return;
			}
			Point pos = toScreenPoint(mouse_event);
			double dist = GeometryUtils.distanceToRectangle(pos, bounds);
			// Moving closer to the popup than lastPointer counts as distance 0 and advances
			// lastPointer to the pointer; otherwise the smaller of the travel from lastPointer and
			// the distance to the popup is used.
			if (lastPointer != null) {
				double dist0 = GeometryUtils.distanceToRectangle(lastPointer, bounds);
				if (dist < dist0) {
					if (dist0 == 0) {
						lastPointer = null;
					} else {
						lastPointer = pos;
					}
					dist = 0;
				} else {
					dist = Math.min(lastPointer.distance(pos), dist);
				}
			}
			if (view.isPinned()) {
				view.setOpacity(1.0f);
			} else if (dist > 150) {
				hide2();
			} else {
				view.setOpacity(opacityAt(dist));
			}
			return;
		}
		if (event instanceof WindowEvent && event.getID() == WindowEvent.WINDOW_LOST_FOCUS && !view.keepsFocus()) {
			hide2();
		}
	}

	/**
	 * Same rule as the motion handler, but it leaves lastPointer untouched; used only for the
	 * starting opacity.
	 */
	private double distanceFrom(Point pos) {
		double dist = GeometryUtils.distanceToRectangle(pos, bounds);
		if (lastPointer != null) {
			double dist0 = GeometryUtils.distanceToRectangle(lastPointer, bounds);
			if (dist < dist0) {
				dist = 0;
				return dist;
			}
			dist = Math.min(lastPointer.distance(pos), dist);
		}
		return dist;
	}
	
	/**
	 * Opacity is 1 at distance 0 or less, 0 at 100 or more, else ((100 - d) / 100)^2; e.g. d = 50
	 * gives 0.25.
	 */
	private float opacityAt(double d) {
		return d <= 0 ? 1.0f : (d >= 100 ? 0.0f : (float) Math.pow(Math.min(((100 - d) / 100.0), 1.0), 2.0));
	}

	public FadingPopup(DocumentWindow window, Point packed_origin, JFrame drawer) {
		super(window, packed_origin, drawer, false);
		Point origin = window.fromPackedOrigin(packed_origin);
		Dimension size = window.getPopupSize();
		this.bounds = new Rectangle2D.Double(origin.getX(), origin.getY(), size.width, size.height);
	}

	void recordPointer(PopupMenuEvent event) {
		// Takes the live pointer position from MouseInfo, not from the event.
		lastPointer = MouseInfo.getPointerInfo().getLocation();
	}
	
	@Override
	protected void onShown() {
		// Global listening starts only once the popup is shown.
		super.startListening(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.WINDOW_EVENT_MASK);
	}

}
