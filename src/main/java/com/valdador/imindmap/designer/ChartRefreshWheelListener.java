package com.valdador.imindmap.designer;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;

/**
 * The wheel over the task list beside the timeline chart scrolls the chart up and down; the task
 * list follows, as both share one vertical scroll model.
 */
final class ChartRefreshWheelListener implements MouseWheelListener
{
	final MindMapDesignerPanel panel;

	ChartRefreshWheelListener(MindMapDesignerPanel panel)
	{
		this.panel = panel;
	}

	public void mouseWheelMoved(MouseWheelEvent event)
	{
		JScrollBar bar = MindMapDesignerPanel.timelinePaneOf(panel).getVerticalScrollBar();

		// The scroll amount is negative when rolling up; setValue keeps the result within the
		// bar's range. With an increment of 16, three units move 48.
		bar.setValue(bar.getValue() + event.getUnitsToScroll() * bar.getUnitIncrement());
	}
}
