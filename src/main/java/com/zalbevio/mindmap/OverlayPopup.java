package com.zalbevio.mindmap;

import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

/**
 * How this works...
 * The purpose of this class is to display a mouse popup, like a tooltip menu.
 * Several options are available:
 * 	- modal or non modal : non modal popup are displayed in a JFrame's LayeredPane,
 * 		over all other components, while modal popups are displayed in the JFrame's GlassPane,
 * 		that is, you won't have access to other components except the popup.
 */
public abstract class OverlayPopup<VIEW extends RoundedShadowPanel> implements AWTEventListener {
	protected JFrame frame;
	protected VIEW view;
	protected int layer = JLayeredPane.DEFAULT_LAYER.intValue() + 50;
	protected OverlayGlassPane overlayPane;
	private JComponent savedGlassPane;
	protected final boolean modal;
	// original point, absolute on screen
	protected Point location;
	private static final String messageKey;

    static {
        char[] ca = "".toCharArray();
        int n = ca.length;
        int i = 0;
        if (n != 0) do {
            ca[i] = (char) (ca[i] ^ (i % 5 == 0 ? 79 : i % 5 == 1 ? 96 : i % 5 == 2 ? 49 : i % 5 == 3 ? 21 : 40));
            i += 1;
        } while (i < n);
        messageKey = new String(ca).intern();
    }
	
	public static Point toScreenPoint(MouseEvent evt) {
		Point result = new Point(evt.getX(), evt.getY());
		SwingUtilities.convertPointToScreen(result, evt.getComponent());
		return result;
	}
	
	public abstract void eventDispatched(AWTEvent evt);
	
	/**
	 * This method will be called AFTER the popup is showed in the hierarchy and for the caller to register listeners to dismiss the popup.
	 * @throws SecurityException
	 */
	protected abstract void onShown() throws SecurityException;
	
	/**
	 * Call this method in #onShown to dismiss the popup if any other events occur
	 * @param eventMask see AWTEvent class for masks
	 */
	protected final void startListening(long eventMask) {
		Toolkit.getDefaultToolkit().addAWTEventListener(this, eventMask);
	}
	
	protected final void stopListening() {
		Toolkit.getDefaultToolkit().removeAWTEventListener(this);
	}
	
	/**
	 * Create a new popup with the view view, at absolute screen position position
	 * @param m_view
	 * @param position
	 * @param a_frame
	 * @param modal 
	 */
	public OverlayPopup(VIEW m_view, Point position, JFrame a_frame, boolean modal) {
		frame = a_frame;
		view = m_view;
		location = new Point(position);
		this.modal = modal;
		overlayPane = new OverlayGlassPane();
	}
	
	/**
	 * Show popup
	 */
	protected void show() {

        int t = RoundedShadowPanel.sharedFlag;

        Point p = new Point(location.x, location.y);
        SwingUtilities.convertPointFromScreen(p, frame.getRootPane());

        overlayPane.setOpaque(false);
        savedGlassPane = (JComponent) frame.getGlassPane();
        view.setBounds(p.x, p.y, view.getPreferredSize().width,
                view.getPreferredSize().height);

        if (modal) {
            overlayPane.add(view);
            frame.setGlassPane(overlayPane);
            overlayPane.setVisible(true);
            overlayPane.revalidate();
            if (t == 0) {
                onShown();
                return;
            }
        }

        frame.getRootPane().getLayeredPane().add(view, layer);
        if (!savedGlassPane.isVisible()) {
            frame.setGlassPane(overlayPane);
            overlayPane.setVisible(true);
            overlayPane.revalidate();
            if (t != 0)
                savedGlassPane = null;
        } else {
            savedGlassPane = null;
        }

        onShown();
	}
	
	/**
	 * Hide popup
	 */
	protected void hide() {

		view.update();
        if(modal){
            if (savedGlassPane != null) {
                boolean wasVisible = savedGlassPane.isVisible();
                frame.setGlassPane(savedGlassPane);
                savedGlassPane.setVisible(wasVisible);
                savedGlassPane.revalidate();
            }

            stopListening();
            return;
        }
        JLayeredPane lp = frame.getRootPane().getLayeredPane();
        int idx = lp.getIndexOf(view);
        if (idx >= 0) {
            lp.remove(idx);
            if (RoundedShadowPanel.sharedFlag != 0)
                System.err.println(messageKey + this);
        }
        else
            System.err.println(messageKey + this);

        frame.getRootPane().repaint(view.getBounds());

        if (savedGlassPane != null) {
            boolean wasVisible = savedGlassPane.isVisible();
            frame.setGlassPane(savedGlassPane);
            savedGlassPane.setVisible(wasVisible);
            savedGlassPane.revalidate();
        }

        stopListening();
	}
}
