/*
 * Stand-in for com.yuxingwang.gantt.event.SelectionChangeListener of a Gantt chart component (not served):
 * told when the user selects a task in the chart (or clicks where there is none).
 */
package com.yuxingwang.gantt.event;

import java.util.EventListener;

public interface SelectionChangeListener extends EventListener
{
	void selectionChanged(SelectionChangeEvent event);
}
