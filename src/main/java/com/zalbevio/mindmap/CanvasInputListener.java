/*
 * Routes keyboard and mouse events from one canvas to the static handlers on StrokeStyles, always
 * passing the canvas it was built with, and swaps the window cursor as the pointer enters or
 * leaves that canvas.
 */
package com.zalbevio.mindmap;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

final class CanvasInputListener implements MouseKeyListener
{
	final StrokeStyles canvas;

	CanvasInputListener(final StrokeStyles canvas)
	{
		this.canvas = canvas;
	}

	public void keyPressed(final KeyEvent e)
	{
		switch (e.getKeyCode())
		{
			// Delete removes the selection; when ActiveComponent.modeFlag is non-zero it falls
			// through into the Escape case and also cancels.
			case KeyEvent.VK_DELETE:
				StrokeStyles.deleteSelection(canvas);
				if (ActiveComponent.modeFlag == 0)
					return;
			case KeyEvent.VK_ESCAPE:
				canvas.cancel();
				return;
		}
	}

	public void keyReleased(final KeyEvent e)
	{}

	public void keyTyped(final KeyEvent e)
	{}

	public void mouseClicked(final MouseEvent e)
	{}

	public void mouseDragged(final MouseEvent e)
	{
		StrokeStyles.handleDrag(canvas, e);
	}

	public void mouseEntered(final MouseEvent e)
	{
		canvas.getTopLevelAncestor().setCursor(StrokeStyles.getCanvasCursor());
	}

	public void mouseExited(final MouseEvent e)
	{
		canvas.getTopLevelAncestor().setCursor(StrokeStyles.getNormalCursor());
	}

	public void mouseMoved(final MouseEvent e)
	{}

	public void mousePressed(final MouseEvent e)
	{
		StrokeStyles.handlePress(canvas, e);
	}

	public void mouseReleased(final MouseEvent e)
	{
		StrokeStyles.handleRelease(canvas, e);
	}
}
