package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+9 on the number pad: zooms the active map so that it fits the
 * window.
 */
final class cutAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	cutAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Same as the Ctrl+9 binding; runs only with an open map, since zoomToFit needs the active
		// panel.
		if (frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().zoomToFit();
		}
	}
}
