/*
 * Stand-in for com.yuxingwang.gantt.GanttChart of a Gantt chart component (not served): a scroll pane whose
 * view paints the model's tasks as bars over a time axis, one row per task (tasks in tree order, sub-tasks
 * after their task), one column per time unit. Group tasks (with sub-tasks) have their own colour, a task with
 * no length is a diamond, the part of a bar that lies in the past has the progress colour, and arrows lead
 * from each predecessor's end to the task's start. The column header is the time axis (months and days), the
 * row header (the tree view) the task names. A click selects the task of its row and tells the listeners.
 */
package com.yuxingwang.gantt;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;

import com.yuxingwang.gantt.event.SelectionChangeEvent;
import com.yuxingwang.gantt.event.SelectionChangeListener;
import com.yuxingwang.gantt.model.GanttModel;
import com.yuxingwang.gantt.model.Task;
import com.yuxingwang.gantt.ui.TimeUnit;

public class GanttChart extends JScrollPane
{
	private static final long serialVersionUID = 1L;

	private static final Config staticConfig = new Config(null);

	private static final int COLUMN_WIDTH = 24;
	private static final int AXIS_ROW_HEIGHT = 16;
	private static final int NAME_WIDTH = 160;
	private static final Color GRID_COLOR = new Color(224, 224, 224);
	private static final Color SELECTION_COLOR = new Color(51, 153, 255, 64);

	private final Config config = new Config(staticConfig);
	private final List listeners = new ArrayList();
	private final ChartView chartView;
	private final TimeAxis timeAxis;
	private final TaskNames taskNames;

	private GanttModel model;
	private TimeUnit timeUnit = TimeUnit.Day;
	private List<Task> selectedTasks = new ArrayList<Task>();
	private boolean suspended;

	/** The tasks row by row, their depth in the task tree and their row by task. */
	private final List<Task> rows = new ArrayList<Task>();
	private final List<Integer> depths = new ArrayList<Integer>();
	private final Map<Task, Integer> rowOfTask = new IdentityHashMap<Task, Integer>();
	/** The start of the first column, and the number of columns. */
	private long origin;
	private int columns;

	public GanttChart()
	{
		chartView = new ChartView();
		timeAxis = new TimeAxis();
		taskNames = new TaskNames();

		setViewportView(chartView);
		setColumnHeaderView(timeAxis);
		setRowHeaderView(taskNames);
		refresh();
	}

	/** The config shared by all charts. */
	public static Config getStaticConfig()
	{
		return staticConfig;
	}

	/** This chart's config; what it does not set comes from the shared one. */
	public Config getConfig()
	{
		return config;
	}

	public void setModel(GanttModel model)
	{
		this.model = model;
		refresh();
	}

	public TimeUnit getTimeUnit()
	{
		return timeUnit;
	}

	/** The time one column stands for; null for the default, a day. */
	public void setTimeUnit(TimeUnit timeUnit)
	{
		this.timeUnit = timeUnit != null ? timeUnit : TimeUnit.Day;
		refresh();
	}

	/** Whether the task names are shown left of the chart. */
	public void setShowTreeView(boolean show)
	{
		setRowHeaderView(show ? taskNames : null);
	}

	/** Selects the tasks (without telling the listeners: they are told of the user's selections). */
	public void setSelectedTasks(Task[] tasks)
	{
		selectedTasks = new ArrayList<Task>(Arrays.asList(tasks));
		chartView.repaint();
		taskNames.repaint();
	}

	public void addSelectionChangeListener(SelectionChangeListener listener)
	{
		listeners.add(listener);
	}

	/** Stops the chart from following its model and time unit until updateUI() is called. */
	public void suspendUI()
	{
		suspended = true;
	}

	/** Also ends a suspendUI(): the chart shows its model again. */
	public void updateUI()
	{
		super.updateUI();

		// called by the JScrollPane constructor too, before this chart's parts exist
		if (chartView != null)
		{
			suspended = false;
			refresh();
		}
	}

	/** Lays the model's tasks out in rows and the time from kickoff to deadline in columns. */
	private void refresh()
	{
		if (suspended)
		{
			return;
		}

		rows.clear();
		depths.clear();
		rowOfTask.clear();

		long first = Long.MAX_VALUE;
		long last = Long.MIN_VALUE;

		if (model != null)
		{
			List<Task> tasks = model.getTasks();

			for (int i = 0; i < tasks.size(); i++)
			{
				addRows(tasks.get(i), 0);
			}

			if (model.getKickoffTime() != null)
			{
				first = model.getKickoffTime().getTimeInMillis();
			}

			if (model.getDeadline() != null)
			{
				last = model.getDeadline().getTimeInMillis();
			}
		}

		for (int i = 0; i < rows.size(); i++)
		{
			first = Math.min(first, rows.get(i).getStart().getTimeInMillis());
			last = Math.max(last, rows.get(i).getEnd().getTimeInMillis());
		}

		if (first == Long.MAX_VALUE)
		{
			first = System.currentTimeMillis();
			last = first;
		}

		Calendar start = Calendar.getInstance();
		start.setTimeInMillis(first);
		origin = timeUnit.floor(start).getTimeInMillis();

		long unit = timeUnit.getLength();
		columns = (int) ((last - origin + unit - 1) / unit) + config.getBlankSteps();
		columns = Math.max(columns, 1);

		chartView.revalidate();
		timeAxis.revalidate();
		taskNames.revalidate();
		chartView.repaint();
		timeAxis.repaint();
		taskNames.repaint();
	}

	private void addRows(Task task, int depth)
	{
		rowOfTask.put(task, Integer.valueOf(rows.size()));
		rows.add(task);
		depths.add(Integer.valueOf(depth));

		List<Task> children = task.getChildren();

		for (int i = 0; i < children.size(); i++)
		{
			addRows(children.get(i), depth + 1);
		}
	}

	private int toX(long time)
	{
		return (int) ((time - origin) * COLUMN_WIDTH / timeUnit.getLength());
	}

	private Calendar columnMiddle(int column)
	{
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(origin + column * timeUnit.getLength() + timeUnit.getLength() / 2);

		return time;
	}

	private Task taskAt(int y)
	{
		int row = y / config.getRowHeight();

		return y >= 0 && row < rows.size() ? rows.get(row) : null;
	}

	private void select(Task task)
	{
		selectedTasks = new ArrayList<Task>();

		if (task != null)
		{
			selectedTasks.add(task);
		}

		chartView.repaint();
		taskNames.repaint();

		SelectionChangeEvent event = new SelectionChangeEvent(this, task);
		Object[] all = listeners.toArray();

		for (int i = 0; i < all.length; i++)
		{
			((SelectionChangeListener) all[i]).selectionChanged(event);
		}
	}

	private boolean isSelected(Task task)
	{
		for (int i = 0; i < selectedTasks.size(); i++)
		{
			if (selectedTasks.get(i) == task)
			{
				return true;
			}
		}

		return false;
	}

	/** The chart itself: columns, rows, bars and dependency arrows. */
	private final class ChartView extends JComponent
	{
		private static final long serialVersionUID = 1L;

		ChartView()
		{
			setOpaque(true);
			ToolTipManager.sharedInstance().registerComponent(this);

			addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent e)
				{
					select(taskAt(e.getY()));
				}
			});
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(columns * COLUMN_WIDTH, rows.size() * config.getRowHeight());
		}

		public String getToolTipText(MouseEvent e)
		{
			Task task = taskAt(e.getY());

			if (task == null)
			{
				return null;
			}

			if (task.getDescription() == null || task.getDescription().length() == 0)
			{
				return task.getName();
			}

			return task.getName() + ": " + task.getDescription();
		}

		protected void paintComponent(Graphics g)
		{
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			Rectangle clip = g2.getClipBounds() != null ? g2.getClipBounds()
					: new Rectangle(0, 0, getWidth(), getHeight());
			int rowHeight = config.getRowHeight();
			int height = Math.max(getHeight(), rows.size() * rowHeight);

			g2.setColor(config.getColor("chartBack", Color.WHITE));
			g2.fill(clip);

			paintColumns(g2, height);

			g2.setColor(GRID_COLOR);

			for (int i = 1; i <= rows.size(); i++)
			{
				g2.drawLine(0, i * rowHeight - 1, getWidth(), i * rowHeight - 1);
			}

			if (model != null && model.getKickoffTime() != null)
			{
				g2.setColor(config.getColor("kickoff", Color.GREEN.darker()));
				g2.fillRect(toX(model.getKickoffTime().getTimeInMillis()) - 1, 0, 2, height);
			}

			if (model != null && model.getDeadline() != null)
			{
				g2.setColor(config.getColor("deadline", Color.RED));
				g2.fillRect(toX(model.getDeadline().getTimeInMillis()) - 1, 0, 2, height);
			}

			for (int i = 0; i < rows.size(); i++)
			{
				paintTask(g2, rows.get(i), i);
			}

			for (int i = 0; i < rows.size(); i++)
			{
				paintDependencies(g2, rows.get(i), i);
			}

			g2.dispose();
		}

		private void paintColumns(Graphics2D g2, int height)
		{
			long kickoff = model != null && model.getKickoffTime() != null
					? model.getKickoffTime().getTimeInMillis() : Long.MIN_VALUE;
			long deadline = model != null && model.getDeadline() != null
					? model.getDeadline().getTimeInMillis() : Long.MAX_VALUE;
			Color working = config.getColor("workingTime", Color.WHITE);
			Color rest = config.getColor("restTime", new Color(240, 240, 240));

			for (int c = 0; c < columns; c++)
			{
				long columnStart = origin + c * timeUnit.getLength();
				long columnEnd = columnStart + timeUnit.getLength();
				boolean invalid = columnEnd <= kickoff || columnStart > deadline;
				boolean workingDay = config.isWorkingDay(columnMiddle(c).get(Calendar.DAY_OF_WEEK));

				g2.setColor(workingDay && !(invalid && config.isFillInvalidArea()) ? working : rest);
				g2.fillRect(c * COLUMN_WIDTH, 0, COLUMN_WIDTH, height);
				g2.setColor(GRID_COLOR);
				g2.drawLine(c * COLUMN_WIDTH, 0, c * COLUMN_WIDTH, height);
			}
		}

		private void paintTask(Graphics2D g2, Task task, int row)
		{
			int rowHeight = config.getRowHeight();
			int barHeight = Math.min(config.getTaskBarHeight(), rowHeight);
			int y = row * rowHeight + (rowHeight - barHeight) / 2;
			long start = task.getStart().getTimeInMillis();
			long end = task.getEnd().getTimeInMillis();

			if (isSelected(task))
			{
				g2.setColor(SELECTION_COLOR);
				g2.fillRect(0, row * rowHeight, getWidth(), rowHeight - 1);
			}

			if (!config.isAccurateTaskBar())
			{
				start = timeUnit.floor(task.getStart()).getTimeInMillis();
				end = timeUnit.floor(task.getEnd()).getTimeInMillis() + timeUnit.getLength();
			}

			int x1 = toX(start);
			int x2 = toX(end);

			if (x2 - x1 < 2)
			{
				// a task with no length: a milestone diamond
				int half = barHeight / 2 + 1;
				int cy = y + barHeight / 2;
				Polygon diamond = new Polygon(new int[] { x1, x1 + half, x1, x1 - half },
						new int[] { cy - half, cy, cy + half, cy }, 4);

				g2.setColor(config.getColor("taskGroupBar", Color.DARK_GRAY));
				g2.fill(diamond);
				return;
			}

			boolean group = !task.getChildren().isEmpty();
			Color barColor = group ? config.getColor("taskGroupBar", Color.DARK_GRAY)
					: config.getColor("taskBar", new Color(120, 160, 220));

			g2.setColor(barColor);
			g2.fillRect(x1, y, x2 - x1, barHeight);

			int now = Math.min(toX(System.currentTimeMillis()), x2);

			if (!group && now > x1)
			{
				g2.setColor(config.getColor("progressBar", barColor.brighter()));
				g2.fillRect(x1, y + barHeight / 4, now - x1, barHeight - barHeight / 2);
			}

			g2.setColor(barColor.darker());
			g2.drawRect(x1, y, x2 - x1 - 1, barHeight - 1);
		}

		private void paintDependencies(Graphics2D g2, Task task, int row)
		{
			List<Task> predecessors = task.getPredecessors();
			int rowHeight = config.getRowHeight();

			g2.setColor(Color.DARK_GRAY);
			g2.setStroke(new BasicStroke(1f));

			for (int i = 0; i < predecessors.size(); i++)
			{
				Integer from = rowOfTask.get(predecessors.get(i));

				if (from == null)
				{
					continue;
				}

				int x1 = toX(predecessors.get(i).getEnd().getTimeInMillis());
				int y1 = from.intValue() * rowHeight + rowHeight / 2;
				int x2 = toX(task.getStart().getTimeInMillis());
				int y2 = row * rowHeight + rowHeight / 2;
				int bend = Math.max(x1 + 6, x2 - 6);

				g2.drawLine(x1, y1, bend, y1);
				g2.drawLine(bend, y1, bend, y2);
				g2.drawLine(bend, y2, x2, y2);

				int dir = x2 >= bend ? 1 : -1;
				g2.fillPolygon(new int[] { x2, x2 - 5 * dir, x2 - 5 * dir }, new int[] { y2, y2 - 3, y2 + 3 }, 3);
			}
		}
	}

	/** The column header: the month above, the day of each column below. */
	private final class TimeAxis extends JComponent
	{
		private static final long serialVersionUID = 1L;

		TimeAxis()
		{
			setOpaque(true);
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(columns * COLUMN_WIDTH, 2 * AXIS_ROW_HEIGHT);
		}

		protected void paintComponent(Graphics g)
		{
			SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy");
			FontMetrics metrics = g.getFontMetrics();
			int baseline = (AXIS_ROW_HEIGHT + metrics.getAscent() - metrics.getDescent()) / 2;

			g.setColor(getBackground() != null ? getBackground() : Color.LIGHT_GRAY);
			g.fillRect(0, 0, getWidth(), getHeight());

			for (int c = 0; c < columns; c++)
			{
				Calendar day = columnMiddle(c);
				int x = c * COLUMN_WIDTH;

				if (c == 0 || day.get(Calendar.DAY_OF_MONTH) == 1)
				{
					g.setColor(Color.GRAY);
					g.drawLine(x, 0, x, AXIS_ROW_HEIGHT);
					g.setColor(Color.BLACK);
					g.drawString(monthFormat.format(day.getTime()), x + 3, baseline);
				}

				String label = Integer.toString(day.get(Calendar.DAY_OF_MONTH));

				g.setColor(Color.GRAY);
				g.drawLine(x, AXIS_ROW_HEIGHT, x, 2 * AXIS_ROW_HEIGHT);
				g.setColor(Color.BLACK);
				g.drawString(label, x + (COLUMN_WIDTH - metrics.stringWidth(label)) / 2,
						AXIS_ROW_HEIGHT + baseline);
			}

			g.setColor(Color.GRAY);
			g.drawLine(0, AXIS_ROW_HEIGHT, getWidth(), AXIS_ROW_HEIGHT);
			g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
		}
	}

	/** The row header (the tree view): the task names, indented by their depth. */
	private final class TaskNames extends JComponent
	{
		private static final long serialVersionUID = 1L;

		TaskNames()
		{
			setOpaque(true);

			addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent e)
				{
					select(taskAt(e.getY()));
				}
			});
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(NAME_WIDTH, rows.size() * config.getRowHeight());
		}

		protected void paintComponent(Graphics g)
		{
			int rowHeight = config.getRowHeight();
			FontMetrics metrics = g.getFontMetrics();

			g.setColor(Color.WHITE);
			g.fillRect(0, 0, getWidth(), getHeight());

			for (int i = 0; i < rows.size(); i++)
			{
				Task task = rows.get(i);
				int y = i * rowHeight;

				if (isSelected(task))
				{
					g.setColor(SELECTION_COLOR);
					g.fillRect(0, y, getWidth(), rowHeight - 1);
				}

				g.setColor(GRID_COLOR);
				g.drawLine(0, y + rowHeight - 1, getWidth(), y + rowHeight - 1);
				g.setColor(Color.BLACK);

				if (task.getName() != null)
				{
					g.drawString(task.getName(), 4 + 12 * depths.get(i).intValue(),
							y + (rowHeight + metrics.getAscent() - metrics.getDescent()) / 2);
				}
			}
		}
	}
}
