package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+X: cuts the selection to the clipboard.
 */
final class SecondToolbarClickAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	SecondToolbarClickAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// No open-map check is made here; the frame's cut gets the call either way.
		frame.cut();
	}
}
