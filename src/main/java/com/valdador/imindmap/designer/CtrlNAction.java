package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+N: starts a new map.
 */
final class CtrlNAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlNAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Needs no open document, so the key works on an empty frame.
		frame.showNewMapDialog();
	}
}
