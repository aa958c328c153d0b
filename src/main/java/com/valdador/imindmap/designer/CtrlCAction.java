package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+C: copies the selection to the clipboard.
 */
final class CtrlCAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlCAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// No open-document check is made here, unlike the view-mode bindings.
		frame.copy();
	}
}
