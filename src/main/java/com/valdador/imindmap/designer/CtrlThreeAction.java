package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+3: shows the active map in the timeline view.
 */
final class CtrlThreeAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlThreeAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Same flag and check as Ctrl+Numpad 3; keep both in step, as both set mode 2.
		if (FeatureFlags.isEnabled(75) && frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().viewMode.setMode(2);
		}
	}
}
