/*
 * Stand-in for com.yuxingwang.gantt.model.GanttModel of a Gantt chart component (not served): the top-level
 * tasks of a chart, with the project's kickoff time and deadline.
 */
package com.yuxingwang.gantt.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GanttModel
{
	private final List<Task> tasks = new ArrayList<Task>();
	private Calendar kickoffTime;
	private Calendar deadline;

	public GanttModel()
	{
	}

	public void addTask(Task task)
	{
		tasks.add(task);
	}

	public void removeAll()
	{
		tasks.clear();
	}

	/** The top-level tasks. */
	public List<Task> getTasks()
	{
		return Collections.unmodifiableList(tasks);
	}

	/** Every task, level by level (breadth first). */
	public List<Task> getTasksByBFS()
	{
		List<Task> all = new ArrayList<Task>();
		LinkedList<Task> queue = new LinkedList<Task>(tasks);

		while (!queue.isEmpty())
		{
			Task task = queue.removeFirst();

			all.add(task);
			queue.addAll(task.getChildren());
		}

		return all;
	}

	public Calendar getKickoffTime()
	{
		return kickoffTime;
	}

	public void setKickoffTime(Calendar kickoffTime)
	{
		this.kickoffTime = kickoffTime;
	}

	public Calendar getDeadline()
	{
		return deadline;
	}

	public void setDeadline(Calendar deadline)
	{
		this.deadline = deadline;
	}
}
