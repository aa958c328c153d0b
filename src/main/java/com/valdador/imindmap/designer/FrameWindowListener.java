package com.valdador.imindmap.designer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the main window closes the documents (each may ask to be saved first) and then the
 * program.
 */
final class FrameWindowListener extends WindowAdapter
{
	final IMindMapMainFrame frame;

	FrameWindowListener(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public void windowClosing(WindowEvent event)
	{
		// Only closing is handled; the other WindowAdapter events keep their empty defaults.
		frame.closeWindow();
	}
}
