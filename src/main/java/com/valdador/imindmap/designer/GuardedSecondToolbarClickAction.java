package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Shift+H: publishes the active map as HTML, as its menu item does.
 */
final class GuardedSecondToolbarClickAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	GuardedSecondToolbarClickAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Does nothing while flag 65 is off or no map is open. Otherwise clicking the item runs
		// that item's own listeners.
		if (FeatureFlags.isEnabled(65) && frame.hasOpenDocuments())
		{
			frame.menuFactory.getPublishHtmlItem().doClick();
		}
	}
}
