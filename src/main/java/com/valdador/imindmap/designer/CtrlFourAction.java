package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+4: presents the active map.
 */
final class CtrlFourAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlFourAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Needs both the flag and an open document; Ctrl+Numpad 4 uses the same test.
		if (FeatureFlags.isEnabled(23) && frame.hasOpenDocuments())
		{
			frame.startPresentation();
		}
	}
}
