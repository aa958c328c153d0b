package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+E: adds a note to the active map and edits it.
 */
final class CtrlEAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlEAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// With this flag off the key does nothing; no open-document check is made here.
		if (FeatureFlags.isEnabled(29))
		{
			frame.showNotesPane();
		}
	}
}
