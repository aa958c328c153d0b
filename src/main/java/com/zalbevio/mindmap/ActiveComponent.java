package com.zalbevio.mindmap;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

/**
 * A tool of the image editor ({@link DiagramPanel}). The editor's canvas passes the tool its mouse and key
 * events and lets it paint what it is drawing over the image; the tool hands a finished drawing to
 * {@link #apply} as a painter, which the canvas applies to the image as an undoable edit.
 */
public abstract class ActiveComponent implements MouseKeyListener {

	/** Control-flow flags that the tools and handlers read on branches that do not run. */
	public static int mode, modeFlag;

	private final ToolbarEntry entry;

	/**
	 * Null until attach: getController and getSettings then return null, and getCanvas and apply
	 * throw NullPointerException.
	 */
	private DiagramPanel panel;

	protected ActiveComponent(ToolbarEntry entry) {
		this.entry = entry;
	}

	/** The name, icon and description of the tool. */
	ToolbarEntry getEntry() {
		return entry;
	}

	/** Makes the tool a tool of the editor. */
	void attach(DiagramPanel editor) {
		// A second attach moves the tool to the new editor; the former editor is not told.
		panel = editor;
	}

	/** The editor that picks colours and tools. */
	protected DiagramPanel getController() {
		// getController and getSettings return the same editor, as getCanvas and
		// getSelectionTarget return the same canvas; the names only mark the use.
		return panel;
	}

	/** The editor whose tool bar holds the brush, fill and colours. */
	protected DiagramPanel getSettings() {
		return panel;
	}

	/** The canvas that shows the image. */
	protected StrokeStyles getCanvas() {
		return panel.getCanvas();
	}

	/** The canvas, which keeps the selection. */
	protected StrokeStyles getSelectionTarget() {
		return panel.getCanvas();
	}

	/** Paints the painter's drawing into the image. */
	protected void apply(AbstractPainter painter) {
		getCanvas().apply(painter);
	}

	/**
	 * Called when the tool becomes the editor's tool.
	 * 
	 * @param previous the class of the tool that was in use, or null
	 */
	protected void activate(Class<? extends ActiveComponent> previous) {
	}

	/**
	 * Called when another tool takes over.
	 * 
	 * @param next the class of the tool taking over
	 */
	protected void deactivate(Class<? extends ActiveComponent> next) {
	}

	/**
	 * Paints what the tool is drawing over the image, with the editor's colours and stroke.
	 * 
	 * @param g the canvas's graphics
	 * @param raster the image's raster
	 */
	protected void paintOverlay(Graphics g, WritableRaster raster) {
	}

	/**
	 * Every handler does nothing, so a tool overrides only the events it needs.
	 */
	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
