package com.valdador.imindmap.designer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * When the divider between the task list and the timeline chart is let go, the timeline is laid
 * out again for its new width.
 */
final class ChartDividerListener extends MouseAdapter
{
	final MindMapDesignerPanel panel;

	ChartDividerListener(MindMapDesignerPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public void mouseReleased(MouseEvent event)
	{
		// The layout runs only on release, not for every step of the drag.
		panel.refreshTimeline(null, false);
	}
}
