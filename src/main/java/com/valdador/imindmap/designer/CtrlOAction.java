package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+O: opens a map chosen from the last opened folder.
 */
final class CtrlOAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlOAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Needs no open document, so it can open the first map.
		frame.openFromDefaultFolder();
	}
}
