package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The reset button of the timeline side pane: shows the timeline of the active map afresh.
 */
final class ResetViewAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	ResetViewAction(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent event)
	{
		// With no open map, the side pane is left as it is.
		if (frame.hasOpenDocuments())
		{
			frame.refreshSidePane();
		}
	}
}
