package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;

/**
 * The expand button of the timeline side pane: opens every task of the task tree.
 */
final class duplicateAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	duplicateAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		if (frame.hasOpenDocuments())
		{
			JTree tree = frame.getActiveMapPanel().timelineView.getTree();
			for (int row = 0; row < tree.getRowCount(); row++)
			{
				// getRowCount is read on every pass, as expanding a row adds rows below it; those
				// are expanded in turn.
				tree.expandRow(row);
			}
		}
	}
}
