package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Alt+L: locks the selection, as the lock menu item does.
 */
final class AltLAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	AltLAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// doClick runs the lock item's listeners, so the key and the menu item behave alike.
		frame.menuFactory.getLockItem().doClick();
	}
}
