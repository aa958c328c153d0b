/*
 * Stand-in for com.yuxingwang.gantt.ui.TimeUnit of a Gantt chart component (not served): the time one column
 * of a GanttChart stands for. Day is the unit this stand-in has.
 */
package com.yuxingwang.gantt.ui;

import java.util.Calendar;

public final class TimeUnit
{
	public static final TimeUnit Day = new TimeUnit(24L * 60 * 60 * 1000);

	private final long length;

	private TimeUnit(long length)
	{
		this.length = length;
	}

	/** The nominal length of one unit, in milliseconds. */
	public long getLength()
	{
		return length;
	}

	/** The start of the unit the time lies in (for a day, its midnight). */
	public Calendar floor(Calendar time)
	{
		Calendar start = (Calendar) time.clone();

		start.set(Calendar.HOUR_OF_DAY, 0);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);

		return start;
	}
}
