package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Numpad 1: shows the active map in the map view.
 */
final class CtrlNumpadOneAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlNumpadOneAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// The active panel is reached only with a document open; Ctrl+1 sets the same mode 1.
		if (frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().viewMode.setMode(1);
		}
	}
}
