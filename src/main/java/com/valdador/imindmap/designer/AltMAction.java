package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Alt+M: collapses every branch of the active map.
 */
final class AltMAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	AltMAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Key bindings are called on the Swing event thread, so this runs there.
		frame.collapseAll();
	}
}
