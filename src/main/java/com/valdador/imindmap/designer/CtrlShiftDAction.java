package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Shift+D: duplicates the selected branch, as its menu item does.
 */
final class CtrlShiftDAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlShiftDAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Goes through the menu item, so a disabled item makes the key do nothing.
		frame.menuFactory.getDuplicateBranchItem().doClick();
	}
}
