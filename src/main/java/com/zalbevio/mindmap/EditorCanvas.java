package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * The glass pane of the main frame while it is busy loading or exporting, or while a presentation
 * is paused: it veils the frame and takes the mouse and the keys. In a paused presentation the
 * space or enter key resumes, the minus key zooms out and F5 repaints.
 */
public class EditorCanvas extends JComponent {

	private static final long serialVersionUID = 1L;

	private final IMindMapMainFrame frame;

	/**
	 * Null means no overlay. paintComponent draws the veil only when this is set.
	 */
	private MainFrameState status = null;

	private boolean presentationMode = false;

	public EditorCanvas() {
		this(null);
	}

	public EditorCanvas(IMindMapMainFrame frame) {
		this.frame = frame;
		setOpaque(false);
		// Focusable so that the pane can receive the keys.
		setFocusable(true);
		// An empty mouse listener makes the pane take the mouse events, so they do not reach the
		// frame beneath.
		addMouseListener(new MouseAdapter() {
		});
		addComponentListener(new FocusOnShowAdapter(this));
		final ActionListener resume = new ViewActionListener(this);
		final ActionListener zoom = new HandlerActionListener(this);
		final ActionListener redraw = new RefreshListener3(this);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// the overlay of a paused presentation takes the keys too (the frame clears the
				// presentation mode before it shows that overlay)
				if (!presentationMode && status != MainFrameState.PRESENTATION_PAUSED) {
					return;
				}
				ActionEvent event = new ActionEvent(EditorCanvas.this, ActionEvent.ACTION_PERFORMED, null);
				switch (e.getKeyCode()) {
				case KeyEvent.VK_SPACE:
				case KeyEvent.VK_ENTER:
					resume.actionPerformed(event);
					break;
				case KeyEvent.VK_MINUS:
				// Covers both the main-keyboard minus and the keypad minus.
				case KeyEvent.VK_SUBTRACT:
					zoom.actionPerformed(event);
					break;
				case KeyEvent.VK_F5:
					redraw.actionPerformed(event);
					break;
				default:
					break;
				}
			}
		});
	}

	public void setStatus(MainFrameState status) {
		this.status = status;
		// Only loading and exporting show the wait cursor. A paused presentation keeps the normal
		// cursor.
		boolean busy = status == MainFrameState.LOADING || status == MainFrameState.EXPORTING;
		setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
		repaint();
	}

	public void setPresentationMode(boolean presentationMode) {
		this.presentationMode = presentationMode;
		repaint();
	}

	/**
	 * Back to idle: no veil, no key handling and the normal cursor.
	 */
	public void clear() {
		status = null;
		presentationMode = false;
		setCursor(Cursor.getDefaultCursor());
	}

	static void zoomOut(EditorCanvas canvas) {
		if (canvas.frame != null) {
			canvas.frame.zoomOut();
		}
	}

	static void refresh(EditorCanvas canvas) {
		canvas.repaint();
	}

	static void performAction(EditorCanvas canvas) {
		// Resumes only a paused presentation, whatever the key handler lets through.
		if (canvas.frame != null && canvas.status == MainFrameState.PRESENTATION_PAUSED) {
			canvas.frame.resumePresentation();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (status != null) {
			// Black at alpha 60 out of 255, about a quarter opaque.
			g.setColor(new Color(0, 0, 0, 60));
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
