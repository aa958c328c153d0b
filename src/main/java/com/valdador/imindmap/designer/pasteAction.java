package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+0 on the number pad: shows the active map at its actual size.
 */
final class pasteAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	pasteAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Same call as the Ctrl+0 binding, here bound to the number pad key.
		frame.resetZoom();
	}
}
