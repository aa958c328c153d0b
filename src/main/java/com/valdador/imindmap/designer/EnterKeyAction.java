package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Enter: adds a sibling topic, as its menu item does.
 */
final class EnterKeyAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	EnterKeyAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Goes through the menu item, so a disabled item makes the key do nothing.
		frame.menuFactory.getAddSiblingItem().doClick();
	}
}
