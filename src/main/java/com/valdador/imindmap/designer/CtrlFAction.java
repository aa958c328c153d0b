package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+F: finds in the map, as the find menu item does.
 */
final class CtrlFAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlFAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// With this flag off the key does nothing; otherwise it acts as clicking the find item.
		if (FeatureFlags.isEnabled(34))
		{
			frame.menuFactory.getFindItem().doClick();
		}
	}
}
