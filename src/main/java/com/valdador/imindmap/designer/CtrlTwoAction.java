package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+2: shows the active map in the outline view.
 */
final class CtrlTwoAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlTwoAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// No flag guards this mode, unlike mode 2; the value 99 matches Ctrl+Numpad 2.
		if (frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().viewMode.setMode(99);
		}
	}
}
