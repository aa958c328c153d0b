package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Numpad 3: shows the active map in the timeline view.
 */
final class CtrlNumpadThreeAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	CtrlNumpadThreeAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Same flag and check as Ctrl+3; keep both in step, as both set mode 2.
		if (FeatureFlags.isEnabled(75) && frame.hasOpenDocuments())
		{
			frame.getActiveMapPanel().viewMode.setMode(2);
		}
	}
}
