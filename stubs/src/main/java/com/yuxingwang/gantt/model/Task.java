/*
 * Stand-in for com.yuxingwang.gantt.model.Task of a Gantt chart component (not served): a named task from a
 * start to an end, with an id, a description, sub-tasks and the tasks it follows (predecessors).
 */
package com.yuxingwang.gantt.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class Task
{
	private final String name;
	private final Calendar start;
	private final Calendar end;
	private int id;
	private String description;
	private final List<Task> children = new ArrayList<Task>();
	private final List<Task> predecessors = new ArrayList<Task>();

	public Task(String name, Calendar start, Calendar end)
	{
		this.name = name;
		this.start = start;
		this.end = end;
	}

	public String getName()
	{
		return name;
	}

	public Calendar getStart()
	{
		return start;
	}

	public Calendar getEnd()
	{
		return end;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/** Adds a sub-task. */
	public void add(Task child)
	{
		children.add(child);
	}

	public List<Task> getChildren()
	{
		return Collections.unmodifiableList(children);
	}

	/** This task follows the given one. */
	public void addPredecessor(Task predecessor)
	{
		predecessors.add(predecessor);
	}

	public List<Task> getPredecessors()
	{
		return Collections.unmodifiableList(predecessors);
	}
}
