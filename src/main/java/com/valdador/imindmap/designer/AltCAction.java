package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Alt+C: colours the selection, as the colour menu item does.
 */
final class AltCAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	AltCAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Without this feature flag Alt+C does nothing. doClick fires the colour item's own
		// listeners.
		if (FeatureFlags.isEnabled(94))
		{
			frame.menuFactory.getColourItem().doClick();
		}
	}
}
