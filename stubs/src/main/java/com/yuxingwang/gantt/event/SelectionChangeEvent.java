/*
 * Stand-in for com.yuxingwang.gantt.event.SelectionChangeEvent of a Gantt chart component (not served):
 * the task the user selected in a chart, or null when the selection was cleared.
 */
package com.yuxingwang.gantt.event;

import java.util.EventObject;

import com.yuxingwang.gantt.model.Task;

public class SelectionChangeEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final Task selection;

	public SelectionChangeEvent(Object chart, Task selection)
	{
		super(chart);
		this.selection = selection;
	}

	public Task getSelection()
	{
		return selection;
	}
}
