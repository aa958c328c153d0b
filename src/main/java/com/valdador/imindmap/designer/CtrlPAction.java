package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+P: prints the active map, through the print preview.
 */
final class CtrlPAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlPAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Needs both the flag and an open document before the preview is shown.
		if (FeatureFlags.isEnabled(51) && frame.hasOpenDocuments())
		{
			frame.showPrintPreview();
		}
	}
}
