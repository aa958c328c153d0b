package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;

/**
 * The collapse button of the timeline side pane: closes every task of the task tree.
 */
final class zoomOutAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	zoomOutAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		if (frame.hasOpenDocuments())
		{
			JTree tree = frame.getActiveMapPanel().timelineView.getTree();
			// Collapses from the last row up, so collapsing a row never shifts the rows still to
			// be visited.
			for (int row = tree.getRowCount() - 1; row >= 0; row--)
			{
				tree.collapseRow(row);
			}
		}
	}
}
