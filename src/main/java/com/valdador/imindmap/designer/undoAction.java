package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+9: zooms the active map so that it fits the window.
 */
final class undoAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	undoAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Without an open map there is no active panel to fit, so nothing happens.
		if (frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().zoomToFit();
		}
	}
}
