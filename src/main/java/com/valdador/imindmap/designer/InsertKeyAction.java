package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Insert: adds a branch to the selected topic.
 */
final class InsertKeyAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	InsertKeyAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// The enabled state is checked by hand, because calling actionPerformed directly skips the
		// check a button would make.
		if (frame.menuFactory.insertBranchAction.isEnabled())
		{
			frame.menuFactory.insertBranchAction.actionPerformed(event);
		}
	}
}
