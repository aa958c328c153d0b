/*
 * Turns the rows of the panel's JTree into a Gantt chart. buildTask walks from row 0 and makes one
 * Task per Topic, with id row+1, nesting a task's children when the next row is its direct child.
 * The root task's start and end become the model's kickoff and deadline. linkDependencies then
 * adds predecessor links by matching topic descriptions. selectRow maps a tree row back to its
 * task by id. The static revision counter is read by the tree walks, grows in linkDependencies
 * while IMindMapMainFrame.layoutToggle is set, and reload flips that toggle once it is nonzero.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.yuxingwang.gantt.Config;
import com.yuxingwang.gantt.GanttChart;
import com.yuxingwang.gantt.model.GanttModel;
import com.yuxingwang.gantt.model.Task;
import com.yuxingwang.gantt.ui.TimeUnit;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.TreePath;

import org.apache.log4j.LogManager;

public class MindMapGanttChart extends GanttChart {
	private static final long serialVersionUID = 1L;
	
	private static final Color progressBarColor = new Color(196, 221, 243);
	private static final Color deadlineColor = Color.RED;
	private static final Color ganttBackColor = Color.WHITE;
	private static final Color kickoffBackColor = Color.RED;
	private static final Color restoutBackColor = Color.WHITE;
	private static final Color workingTimeColor = new Color(231, 248, 240);
	private static final Color taskBarColor = new Color(191, 213, 238);
	private static final Color taskGroupColor = new Color(68, 123, 189);
	
	private Task rootTask;
	private GanttModel model;
	/**
	 * Shared by every chart instance. Each method copies it into a local, and only
	 * linkDependencies writes it back.
	 */
	public static int revision = 0;
	
	public MindMapGanttChart(MindMapPanel2 p, TimeUnit tu) {
		setTimeUnit(tu);
		initChart(p);
		// Keeps the panel's row selection in step with this chart's task selection.
		this.addSelectionChangeListener(new RowSelectionSync(this, p));
	}
	
	private void initChart(MindMapPanel2 p) {
		LogManager.shutdown();
		
		rootTask = buildRootTask(p);
		model = new GanttModel();
		model.removeAll();
		model.setKickoffTime(rootTask.getStart());
		model.setDeadline(rootTask.getEnd());
		model.addTask(rootTask);
		setModel(model);
		
		// Must follow setModel and addTask, because it looks tasks up through
		// model.getTasksByBFS().
		linkDependencies(p, model);
	
		Config cfg = getConfig();
		cfg.setGanttChartRowHeight(24);
		cfg.setTaskBarHeight(12);
		cfg.setAllowAccurateTaskBar(true);
		cfg.setBlankStepsToDeadline(21);
		cfg.setFillInvalidArea(false);
		setShowTreeView(false);
		setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		int[] allDays = {Calendar.SUNDAY, Calendar.SATURDAY};
		GanttChart.getStaticConfig().setWorkingDaysSpanOfWeek(allDays);
	      
		cfg.setProgressBarBackColor(progressBarColor);
		cfg.setDeadlineBackColor(deadlineColor);
		cfg.setGanttChartBackColor(ganttBackColor);
		cfg.setKickoffTimeBackColor(kickoffBackColor);
		cfg.setRestoutTimeBackColor(restoutBackColor);
		cfg.setTaskBarBackColor(taskBarColor);
		cfg.setWorkingTimeBackColor(workingTimeColor);
		cfg.setTaskGroupBarBackColor(taskGroupColor);
	}
	
	/**
	 * Only the tree's row 0 is used, so the chart covers whatever topic that row shows and only
	 * rows currently visible in the tree.
	 */
	public Task buildRootTask(MindMapPanel2 gp) {
		JTree t = gp.getTree();
		return buildTask(t, 0);
	}
	
	/**
	 * Ids are row+1 from buildTask, so row 4 matches the task with id 5. The scan keeps the last
	 * match, and with no match the selection is left as is.
	 */
	public final void selectRow(int row) {
		List<Task> tasks = model.getTasksByBFS();
		Task t = null;
		for (Task x : tasks) {
			if (x.getId() - 1 == row) {
				t = x;
			}
		}
		if (t != null) setSelectedTasks(new Task[]{t});
		updateUI();
	}
	
	/**
	 * Repeats initChart's model rebuild on the existing model and config, wrapped in
	 * suspendUI/updateUI so the chart repaints once.
	 */
	public final void reload(MindMapPanel2 gp, TimeUnit tu) {
		int revision = MindMapGanttChart.revision;
		
		suspendUI();
		
		setTimeUnit(tu);
		
		rootTask = buildRootTask(gp);
		model.removeAll();
		model.setKickoffTime(rootTask.getStart());
		model.setDeadline(rootTask.getEnd());
		model.addTask(rootTask);
		setModel(model);
		
		linkDependencies(gp, model);
		
		setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		updateUI();
		
		if (revision != 0) {
			IMindMapMainFrame.layoutToggle = 
				!IMindMapMainFrame.layoutToggle;
		}
	}
	
	private Task buildTask(JTree t, int row) {
		int revision = MindMapGanttChart.revision;
		Task vt = null;
		
		TreePath p = t.getPathForRow(row);
		
		Topic topic = (com.valdador.imindmap.classlibrary.Topic) p.getLastPathComponent();
		
		Calendar start = Calendar.getInstance();
		start.setTime(topic.getStartDate());
		Calendar end = Calendar.getInstance();
		end.setTime(topic.isDateOnly() ? topic.getStartDate() : topic.getEndDate());
		int count = topic.getChildren().size();
		
		// Copies start's milliseconds into end so the two times differ only in whole seconds and
		// above.
		if ((end.get(Calendar.MILLISECOND) - start.get(Calendar.MILLISECOND)) != 0) {
			end.set(Calendar.MILLISECOND, start.get(Calendar.MILLISECOND));		
		}
		
		// A date-only topic becomes a zero-length task from start to start, titled with the
		// formatted start date rather than the topic title.
		if (topic.isDateOnly()) {
			vt = new Task(DateFormat.getDateInstance().format(topic.getStartDate()), start, start);
			vt.setDescription(topic.getDescription());
		} else {	
			vt = new Task(topic.getTitle(), start, end);
			vt.setDescription(topic.getDescription());
		}
		
		vt.setId(row+1);
		TreePath next = t.getPathForRow(row+1);
		// TreePath.isDescendant(null) is false, so the last row (no path follows it) and a
		// collapsed node both give a task with no subtasks.
		if (!p.isDescendant(next) || !next.getParentPath().equals(p)) return vt;
		
		// a nonzero revision skips the first bound check
		for (int i = 0; (i == 0 && revision != 0) || i < count; i++) {
			// Each child's own row comes from getRowForPath, so its id still equals its visible
			// row plus 1.
			vt.add(buildTask(t, t.getRowForPath(p.pathByAddingChild(topic.getChildren().get(i)))));
		}
		
		return vt;
	}
	
	/**
	 * For each row whose topic has a dependency, takes the linked topic with the latest end date
	 * and finds the row whose topic has the same description. The task for that row, id refRow+1,
	 * becomes a predecessor of the task with id row+1. Both task references are cleared only after
	 * a link is added.
	 */
	public final void linkDependencies(MindMapPanel2 gp, GanttModel model) {
		int revision = MindMapGanttChart.revision;
		JTree t = gp.getTree();
		List<Task> tasks = model.getTasksByBFS();
		Task referrer = null;
		Task referee = null;
		int row, refRow;
		for (row = 0; row < t.getRowCount(); row++) {
			TreePath p = t.getPathForRow(row);
			Topic topic = (com.valdador.imindmap.classlibrary.Topic) p.getLastPathComponent();
			if (topic.hasDependency()) {
				topic = findLatestChild(topic);
				if (topic == null) continue;
				refRow = -1;
				// a nonzero revision skips the first bound check and keeps the last match
				for (int i = 0; (i == 0 && revision != 0) || i < t.getRowCount(); i++) {
					p = t.getPathForRow(i);
					Topic candidate = (com.valdador.imindmap.classlibrary.Topic) p.getLastPathComponent();
					if (candidate.getDescription().equals(topic.getDescription())) {
						refRow = i;
						if (revision == 0) break;
					}
				}
				
				if (refRow == -1) continue;
				p = t.getPathForRow(refRow);
				Topic p2 = (com.valdador.imindmap.classlibrary.Topic) p.getLastPathComponent();
				if (!p2.getDescription().equals(topic.getDescription())) continue;
				
				boolean first = true;
				for (Iterator<Task> it = tasks.iterator(); (first && revision != 0) || it.hasNext(); first = false) {
					Task t2 = it.next();
					if (t2.getId() - 1 == row) referrer = t2;
					if (t2.getId() - 1 == refRow) referee = t2;
				}
				
				if (referrer != null && referee != null) {
					referrer.addPredecessor(referee);
		
					referee = null;
					referrer = null;
				}
			}
		}
		// Each pass with the toggle set raises the counter by 1. reload reads it on its next call
		// and flips the toggle while it is nonzero.
		if (IMindMapMainFrame.layoutToggle) {
			revision++;
			MindMapGanttChart.revision = revision;
		}
	}
	
	/**
	 * The first pass finds the latest non-null end date, starting from the epoch; the second
	 * returns the first linked topic with exactly that date. For end dates ranked d1 < d2 = d2,
	 * this returns the first d2 topic, and it returns null when no end date matches the maximum.
	 */
	private Topic findLatestChild(Topic t) {
		int revision = MindMapGanttChart.revision;
		List<Topic> children = t.getLinkedTopics();
		Date max = new Date(0);
		
		for (int i = 0; (i == 0 && revision != 0) || i < children.size(); i++) {
			Date candidate = children.get(i).getEndDate();
			if (candidate != null && max.compareTo(candidate) < 0) {
				max = candidate;
			}
		}
		
		for (int i = 0; (i == 0 && revision != 0) || i < children.size(); i++) {
			if (max.equals(children.get(i).getEndDate())) {
				return children.get(i);
			}
		}
		
		return null;
	}
}
