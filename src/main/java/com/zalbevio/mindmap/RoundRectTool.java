/*
 * Draws rounded rectangles: paintOverlay previews the shape while a button is held, and releasing
 * that same button builds the final shape and hands it to apply.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

import javax.swing.ImageIcon;

/**
 * The image editor's tool for rectangles with rounded corners ({@link RoundRectPainter}).
 */
public class RoundRectTool extends RectangleSelectionTool {

	/**
	 * One entry, with an empty icon, shared by every instance of the tool and returned by
	 * getInstance.
	 */
	private static final ToolbarEntry instance = new ToolbarEntry(Messages.getString("RoundRectTool.name"),
			new ImageIcon(), Messages.getString("RoundRectTool.description"));

	public RoundRectTool() {
		super(instance);
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		// Releases of any other button are ignored, so a second button cannot end the drag.
		if (pressedButton != event.getButton()) {
			return;
		}
		RoundRectPainter painter = new RoundRectPainter((Graphics2D) event.getComponent().getGraphics(), getFill(),
				startX, event.getX(), startY, event.getY(), pressedButton);
		// Reset before apply, so paintOverlay, which checks pressedButton, stops drawing the
		// preview from here on.
		startX = endX = startY = endY = -1;
		pressedButton = MouseEvent.NOBUTTON;
		apply(painter);
	}

	@Override
	protected void paintOverlay(Graphics graphics, WritableRaster raster) {
		if (pressedButton != MouseEvent.NOBUTTON) {
			new RoundRectPainter((Graphics2D) graphics, getFill(), startX, endX, startY, endY, pressedButton)
					.paint(null, (Graphics2D) graphics, raster);
		}
	}

	static ToolbarEntry getInstance() {
		return instance;
	}
}
