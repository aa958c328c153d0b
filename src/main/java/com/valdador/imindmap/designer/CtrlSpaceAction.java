package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Space: focuses on the selected topic, as its menu item does.
 */
final class CtrlSpaceAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlSpaceAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Goes through the menu item, so a disabled item makes the key do nothing.
		frame.menuFactory.getFocusTopicItem().doClick();
	}
}
