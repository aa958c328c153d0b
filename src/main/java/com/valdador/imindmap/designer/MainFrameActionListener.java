package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Told by the presentation when the user pauses it: the main frame shows the paused state.
 */
final class MainFrameActionListener implements ActionListener
{
	final IMindMapMainFrame frame;

	MainFrameActionListener(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The event is not read, so every event from any source pauses.
		frame.pausePresentation();
	}
}
