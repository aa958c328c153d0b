package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Alt+N: adds a child topic, as its menu item does.
 */
final class CtrlAltNAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlAltNAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// doClick does nothing while the item is disabled, so the key follows the item's state.
		frame.menuFactory.getAddChildItem().doClick();
	}
}
