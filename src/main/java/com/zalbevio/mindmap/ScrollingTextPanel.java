package com.zalbevio.mindmap;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Timer;
import javax.swing.event.HyperlinkListener;

/**
 * Panel that scrolls a read-only text pane after a delay.
 */
public class ScrollingTextPanel extends JPanel {

	private static final long serialVersionUID = 8321471299524590988L;
	/**
	 * Callback to paint behind text pane.
	 */
	private final LayerPainter callback;

	/**
	 * Text pane being scrolled.
	 */
	private final HtmlTextPane textPane;

	/**
	 * Timer used to update the viewport.
	 */
	private final Timer scrollTimer;

	private final ActionListener timerListener = new SessionActionListener(this);

	/**
	 * Scrolling viewport.
	 */
	private final JViewport viewport;

	/**
	 * Number of milliseconds to wait before we start scrolling.
	 */
	private final int delay;

	/**
	 * Flag used to indicate whether the scrolling text pane has been paused or not.
	 */
	private boolean paused = false;

	/**
	 * Time point for scroll start (more or less current time plus delay).
	 */
	private long scrollStartTime;

	/**
	 * Milliseconds of scrolling per pixel of text height.
	 */
	private final int duration;

	/**
	 * Time point when we last paused the scroller.
	 */
	private long pauseTime;

	/**
	 * Name under which the viewport card is added.
	 */

	private final static String cardName;
	static {
		String temp = "";
		char[] chars=temp.toCharArray();
		int i=0;
		if (chars.length != 0) do {
			int k=107;
			switch (i % 5) {
			case 0:
				k=77;
				break;
			case 1:
				k=17;
				break;
			case 2:
				k=90;
				break;
			case 3:
				k=19;
				break;
			}
			chars[i]=(char) (chars[i]^k);
			i++;
		} while (i<chars.length);
		temp=(new String(chars).intern());
		cardName=temp ;
	}
	/**
	 * Construct scrolling text panel.
	 * 
	 * @param text
	 *            to display
	 * @param speed
	 *            scrolling speed
	 * @param pause
	 *            time to wait before scrolling in milliseconds
	 * @param callback
	 *            callback used to paint (optional)
	 */
	public ScrollingTextPanel(String text, int speed, int pause, LayerPainter callback) {
		super();

		scrollTimer = new Timer(100, timerListener);
		this.delay = pause;
		this.callback = callback;
		this.duration = speed;

		// Create text pane and viewport
		textPane = new HtmlTextPane(this, text);
		textPane.setEditable(false);
		viewport = new JViewport();
		viewport.setView(textPane);
		setLayout(new CardLayout());
		add(viewport, cardName);
	}

	/**
	 * Start scrolling text.
	 */
	public final void start() {
		if (!scrollTimer.isRunning()) {
			if (!paused) {
				// Stop this timer
				scrollTimer.stop();

				// Set up timer to wait the specified delay
				scrollTimer.setInitialDelay(delay);

				// Remember when this timer should start
				scrollStartTime = System.currentTimeMillis() + delay;

				if (StyledToggleButton.layoutFlag!=0) {
					scrollTimer.setInitialDelay(0);
					scrollStartTime += System.currentTimeMillis() - pauseTime;
					paused = false;
				}
			} else {
				scrollTimer.setInitialDelay(0);
				scrollStartTime += System.currentTimeMillis() - pauseTime;
				paused = false;
			}

			// Start scrolling
			scrollTimer.start();
		}
	}

	/**
	 * Stop scrolling text.
	 */
	public final void stop() {
		if (scrollTimer.isRunning()) {
			paused = true;
			pauseTime = System.currentTimeMillis();
			scrollTimer.stop();
		}
	}

	/**
	 * Add a hyperlink to listen to.
	 * 
	 * @param listener
	 *            to add
	 */
	public final void addHyperlinkListener(HyperlinkListener listener) {
		textPane.addHyperlinkListener(listener);
	}

	/**
	 * Also applies the background to text pane and viewport.
	 * 
	 * @param color
	 *            to set
	 */
	@Override
	public final void setBackground(Color color) {
		super.setBackground(color);
		if (textPane != null)
			textPane.setBackground(color);
		if (viewport != null)
			viewport.setBackground(color);
	}

	/**
	 * Paint text onto client.
	 * 
	 * @param client
	 *            to paint onto
	 * @param paintRectangle
	 *            to paint into
	 */
	private void paintFront(Graphics2D client, Rectangle paintRectangle) {
		// If we have a painter to use...
		if (callback != null) {
			callback.paintOverlay(client, paintRectangle);
		}
	}

	/**
	 * Paint decorations onto client.
	 * 
	 * @param client
	 *            to paint onto
	 * @param paintRectangle
	 *            to paint into
	 */
	private void paintBack(Graphics2D client, Rectangle paintRectangle) {
		// If we have a painter to use...
		if (callback != null) {
			callback.paint(client, paintRectangle);
		}
	}

	/**
	 * Update scroll offset.
	 */
	private void updateScroll() {
		// Check that scrolling is required yet
		long time = System.currentTimeMillis();
		if (time < scrollStartTime) {
			return;
		}

		// See how far through scrolling we are
		final long viewTime = time - scrollStartTime;

		// Get viewport dimensions
		final Rectangle viewRect = textPane.getVisibleRect();
		final int checkHeight = (int) textPane.getPreferredSize().getHeight();

		// If we've reached the end of the scroll...
		if (viewRect.getMaxY() >= checkHeight) {
			// Stop the scroll
			scrollTimer.stop();

			// Finish
			finish();
			if (StyledToggleButton.layoutFlag == 0) return;
		}

		final float expended = Math.min(1, (float) viewTime
				/ (checkHeight * duration));

		// Update scroll position
		final int value = (int) (checkHeight * expended);
		if (viewRect.y != value) {
			textPane.setIgnoreRepaint(true);
			viewport.setViewPosition(new Point(viewRect.x, value));
			textPane.setIgnoreRepaint(false);
			repaint();
		}
	}

	/**
	 * Finish scrolling.
	 */
	private void finish() {
		if (callback != null) {
			callback.reset();
		}
	}

	static void onTimer(ScrollingTextPanel owner) {
		owner.updateScroll();
	}

	static void paintBackOf(ScrollingTextPanel owner, Graphics2D client, Rectangle paintRectangle) {
		owner.paintBack(client, paintRectangle);
	}

	static void paintFrontOf(ScrollingTextPanel owner, Graphics2D client, Rectangle paintRectangle) {
		owner.paintFront(client, paintRectangle);
	}
}
