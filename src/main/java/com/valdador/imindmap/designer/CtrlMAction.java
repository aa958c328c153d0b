package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+M: moves the selection, as its menu item does.
 */
final class CtrlMAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlMAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Goes through the menu item, so a disabled item makes the key do nothing.
		frame.menuFactory.getMoveItem().doClick();
	}
}
