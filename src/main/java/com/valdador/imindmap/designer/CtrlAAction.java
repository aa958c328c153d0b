package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+A: selects the whole map.
 */
final class CtrlAAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlAAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// No open-document check is made here, unlike the view-mode bindings.
		frame.selectAll();
	}
}
