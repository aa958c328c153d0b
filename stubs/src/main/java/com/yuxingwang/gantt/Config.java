/*
 * Stand-in for com.yuxingwang.gantt.Config of a Gantt chart component (not served): how a GanttChart looks.
 * A chart's own config falls back, for what it does not set, on the config shared by all charts
 * (GanttChart.getStaticConfig()), and that on the defaults.
 */
package com.yuxingwang.gantt;

import java.awt.Color;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Config
{
	private final Config parent;
	private final Map values = new HashMap();

	Config(Config parent)
	{
		this.parent = parent;
	}

	public void setGanttChartRowHeight(int height)
	{
		values.put("rowHeight", Integer.valueOf(height));
	}

	public void setTaskBarHeight(int height)
	{
		values.put("taskBarHeight", Integer.valueOf(height));
	}

	/** true: bars start and end at the tasks' exact times; false: on whole time units. */
	public void setAllowAccurateTaskBar(boolean accurate)
	{
		values.put("accurateTaskBar", Boolean.valueOf(accurate));
	}

	/** Empty time units shown after the deadline. */
	public void setBlankStepsToDeadline(int steps)
	{
		values.put("blankSteps", Integer.valueOf(steps));
	}

	/** Whether the time before the kickoff and after the deadline is filled with the rest-time colour. */
	public void setFillInvalidArea(boolean fill)
	{
		values.put("fillInvalidArea", Boolean.valueOf(fill));
	}

	/** The working days: the first and the last day of the working week (Calendar.SUNDAY ...). */
	public void setWorkingDaysSpanOfWeek(int[] span)
	{
		values.put("workingDays", span.clone());
	}

	public void setGanttChartBackColor(Color color)
	{
		values.put("chartBack", color);
	}

	public void setWorkingTimeBackColor(Color color)
	{
		values.put("workingTime", color);
	}

	public void setRestoutTimeBackColor(Color color)
	{
		values.put("restTime", color);
	}

	public void setKickoffTimeBackColor(Color color)
	{
		values.put("kickoff", color);
	}

	public void setDeadlineBackColor(Color color)
	{
		values.put("deadline", color);
	}

	public void setTaskBarBackColor(Color color)
	{
		values.put("taskBar", color);
	}

	public void setTaskGroupBarBackColor(Color color)
	{
		values.put("taskGroupBar", color);
	}

	/** The colour of the part of a task bar that lies in the past. */
	public void setProgressBarBackColor(Color color)
	{
		values.put("progressBar", color);
	}

	private Object get(String key, Object defaultValue)
	{
		if (values.containsKey(key))
		{
			return values.get(key);
		}

		return parent != null ? parent.get(key, defaultValue) : defaultValue;
	}

	int getRowHeight()
	{
		return ((Integer) get("rowHeight", Integer.valueOf(20))).intValue();
	}

	int getTaskBarHeight()
	{
		return ((Integer) get("taskBarHeight", Integer.valueOf(10))).intValue();
	}

	boolean isAccurateTaskBar()
	{
		return ((Boolean) get("accurateTaskBar", Boolean.FALSE)).booleanValue();
	}

	int getBlankSteps()
	{
		return ((Integer) get("blankSteps", Integer.valueOf(0))).intValue();
	}

	boolean isFillInvalidArea()
	{
		return ((Boolean) get("fillInvalidArea", Boolean.TRUE)).booleanValue();
	}

	boolean isWorkingDay(int dayOfWeek)
	{
		int[] days = (int[]) get("workingDays", new int[] { Calendar.MONDAY, Calendar.FRIDAY });

		if (days.length != 2)
		{
			for (int i = 0; i < days.length; i++)
			{
				if (days[i] == dayOfWeek)
				{
					return true;
				}
			}

			return false;
		}

		if (days[0] <= days[1])
		{
			return dayOfWeek >= days[0] && dayOfWeek <= days[1];
		}

		return dayOfWeek >= days[0] || dayOfWeek <= days[1];
	}

	Color getColor(String key, Color defaultColor)
	{
		return (Color) get(key, defaultColor);
	}
}
