package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The second view button of the timeline side pane: shows the timeline in that view (view 2 of the
 * settings) and remembers the choice.
 */
final class selectAllAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	selectAllAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// The setting is stored even with no map open; the side pane is refreshed only when one
		// is.
		GeneralSettings.setTimelineView(2);
		if (frame.hasOpenDocuments())
		{
			frame.refreshSidePane();
		}
	}
}
