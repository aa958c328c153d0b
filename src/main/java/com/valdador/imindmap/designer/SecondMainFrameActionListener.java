package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Told by the presentation when the user ends it: the main frame stops the presentation.
 */
final class SecondMainFrameActionListener implements ActionListener
{
	final IMindMapMainFrame frame;

	SecondMainFrameActionListener(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The event itself is not read; any action from the presentation ends it.
		frame.stopPresentation();
	}
}
