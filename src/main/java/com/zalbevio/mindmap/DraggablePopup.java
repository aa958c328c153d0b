package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class DraggablePopup extends OverlayPopup<IconToggleView>
{

	private final MouseAdapter mouseHandler;
	private final MouseMotionAdapter motionHandler;
	private Point popupStartLocation = null, pointerStartLocation = null;
	/** Reference to the main frame - set on each call to method <code>showPopup()</code>. */
	private static IMindMapMainFrame ownerFrame;
	/** Reference to the button - set on each call to method <code>showPopup()</code>. */
	private static IconToggleView ownerComponent;
	/**
	 * Reference to the sole instance of this class; <code>null</code> means there is no instance which can be closed.
	 */
	private static DraggablePopup activePopup;

	/**
	 * Constructor sole for use of method <code>showPopup()</code>.
	 * 
	 * @param icontoggleview
	 *            the button to show a <code>DraggablePopup</code> for.
	 * @param popupLocation
	 *            the location for the popup.
	 * @param owner
	 *            the main frame receiving the popup.
	 */
	protected DraggablePopup(IconToggleView icontoggleview, Point popupLocation, JFrame owner) {
		super(icontoggleview, popupLocation, owner, true);
		mouseHandler = new MouseForwarder(this);
		motionHandler = new MouseDragAdapter(this);
		icontoggleview.addMouseListener(mouseHandler);
		icontoggleview.addMouseMotionListener(motionHandler);
	}

	protected final void movePopup(MouseEvent e) {
		// move popup relative to the current pointer location
		if (popupStartLocation != null && pointerStartLocation != null) {
			Point currentPointerLocation = MouseInfo.getPointerInfo().getLocation();
			int dX = currentPointerLocation.x - pointerStartLocation.x;
			int dY = currentPointerLocation.y - pointerStartLocation.y;
			Dimension popupSize = view.getPopupSize();
			Rectangle mainFrame = new Rectangle(frame.getContentPane().getBounds());
			Point contentPaneOnScreen = frame.getContentPane().getLocationOnScreen();
			mainFrame.translate(contentPaneOnScreen.x, contentPaneOnScreen.y);
			// note that we need to convert between popup coordinates and
			// coordinates used to render the items
			Point newPopupLocation = new Point(popupStartLocation.x + dX, popupStartLocation.y + dY);
			Point displayLocationOfNewPopupLocation = view.toDisplayLocation(newPopupLocation);
			// popup must lie across main frame
			Point clampedDisplayLocationOfNewPopupLocation = GeometryUtils.clampToBounds(
					displayLocationOfNewPopupLocation, popupSize, mainFrame);
			// convert back to popup coords
			Point clampedPopupLocation = view.toPopupLocation(clampedDisplayLocationOfNewPopupLocation);
			view.setLocation(clampedPopupLocation);
		}
	}

	/**
	 * @param e
	 *            the associated event.
	 * @see com.zalbevio.mindmap.DraggablePopup#endDrag(MouseEvent)
	 */
	protected final void startDrag(MouseEvent e) {
		popupStartLocation = view.getLocation();
		pointerStartLocation = MouseInfo.getPointerInfo().getLocation();
	}

	/**
	 * @param e
	 *            the associated event.
	 * @see com.zalbevio.mindmap.DraggablePopup#startDrag(MouseEvent)
	 */
	protected final void endDrag(MouseEvent e) {
		popupStartLocation = pointerStartLocation = null;
	}

	@Override
	public final void eventDispatched(AWTEvent e) {
		// check if displayed state needs to be updated
		if (view.isDisposed())
			return; // no longer valid, nothing to do
		if (e.getID() == KeyEvent.KEY_PRESSED) {
			// a key press closes the popup
			close();
			if (!IconToggleView.eventPassThrough)
				return;
		}
		// only handle mouse events below
		if (!(e instanceof MouseEvent))
			return;
		MouseEvent me = (MouseEvent)e;
		if (me.getID() == MouseEvent.MOUSE_PRESSED && !SwingUtilities.isDescendingFrom(me.getComponent(), view)) {
			// a mouse press outside the popup closes it
			close();
		}
	}

	@Override
	public final void hide() {
		view.beforeHide();
		super.hide();
	}

	@Override
	protected final void onShown() {
		startListening(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * Close an open popup, if there is one. Does nothing if there is none.
	 * <p>
	 * Convenient as it does not require the parameters needed for method <code>showPopup()</code>.
	 * </p>
	 */
	public final static synchronized void close() {
		if (activePopup != null) {
			ownerComponent.popupClosed(ownerFrame);
			activePopup.hide();
		}
		activePopup = null;
	}

	/**
	 * Show the popup window.
	 * <p>
	 * Note that this is a static method, it converts the parameters into static class variables. An instance of this
	 * class is allocated only while the popup is visible, this makes sure that no data is remembered between popups.
	 * </p>
	 * 
	 * @param icontoggleview
	 *            the button which triggered the popup to be shown.
	 * @param location
	 *            the requested popup position, in screen coordinates.
	 * @param owner
	 *            the main frame of which this popup will be added as a child.
	 * @see #close()
	 */
	public static synchronized void showPopup(IconToggleView icontoggleview, final Point location,
			final IMindMapMainFrame owner) {
		// needed later on
		boolean fb = IconToggleView.eventPassThrough;
		// if there is a previous popup, no matter by which button, close it
		if (activePopup != null)
			activePopup.hide();
		// remember the main frame and the button
		ownerFrame = owner;
		ownerComponent = icontoggleview;
		Dimension popupSize = icontoggleview.getPopupSize();
		// translate the content pane bounds to screen coordinates
		Rectangle mainFrame = new Rectangle(owner.getContentPane().getBounds());
		Point graphPanelToMainFrame = owner.getContentPane().getLocationOnScreen();
		mainFrame.translate(graphPanelToMainFrame.x, graphPanelToMainFrame.y);
		// make sure the popup lies within the main frame, at least partly,
		// otherwise its display coordinates are modified
		Point popupStartLocation = icontoggleview.toPopupLocation(GeometryUtils.clampToBounds(
				new Point(location), popupSize, mainFrame));
		// create the new instance
		activePopup = new DraggablePopup(icontoggleview, popupStartLocation, owner);
		activePopup.show();
		if (IMindMapMainFrame.flipPassThrough)
			IconToggleView.eventPassThrough = !fb;
	}

	/**
	 * Determine whether an instance of this class is currently showing.
	 * 
	 * @return <code>true</code> if there is one, <code>false</code> otherwise.
	 */
	public static synchronized boolean isShowing() {
		if (activePopup != null) {
			if (!activePopup.view.isShowing())
				close();
		}
		return activePopup != null;
	}

	/**
	 * Determine the bounding rectangle of an instance of this class (whose popup is currently showing).
	 * 
	 * @return the bounding rectangle; <code>null</code> if there is no such instance (no popup showing,
	 *         <code>isShowing()</code> returns <code>false</code>).
	 * @see #isShowing()
	 */
	public static synchronized Rectangle getBounds2() {
		return isShowing() ? activePopup.view.getScreenBounds() : null;
	}
}
