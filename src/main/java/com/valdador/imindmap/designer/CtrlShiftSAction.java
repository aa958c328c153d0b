package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Shift+S: saves the active map under a new name.
 */
final class CtrlShiftSAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlShiftSAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Shares flag 76 with Ctrl+S but saves through the active map panel, so an open document
		// is needed first.
		if (FeatureFlags.isEnabled(76) && frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().saveMap(true);
		}
	}
}
