package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+S: saves the active map.
 */
final class CtrlSAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlSAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Only the flag is checked here; Ctrl+Shift+S also needs an open document.
		if (FeatureFlags.isEnabled(76))
		{
			frame.saveDocument(false);
		}
	}
}
