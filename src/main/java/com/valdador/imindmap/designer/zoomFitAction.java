package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The first view button of the timeline side pane: shows the timeline in that view (view 1 of the
 * settings) and remembers the choice.
 */
final class zoomFitAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	zoomFitAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Stored even with no map open; the side pane is refreshed only when a map is open.
		GeneralSettings.setTimelineView(1);
		if (frame.hasOpenDocuments())
		{
			frame.refreshSidePane();
		}
	}
}
