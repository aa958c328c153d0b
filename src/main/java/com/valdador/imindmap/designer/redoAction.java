package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+F11: switches the window into or out of full screen.
 */
final class redoAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	redoAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// The menu factory's full-screen flag decides the direction, so each press flips the
		// window's state.
		if (frame.menuFactory.isFullScreen())
		{
			frame.exitFullScreen();
		}
		else
		{
			frame.enterFullScreen();
		}
	}
}
