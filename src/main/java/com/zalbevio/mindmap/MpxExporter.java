package com.zalbevio.mindmap;

import com.valdador.imindmap.MapTreeModel;
import com.valdador.imindmap.MindMapPanel2;
import com.valdador.imindmap.TopicIndex;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.Priority;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectCalendarException;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.Resource;
import net.sf.mpxj.Task;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.mpx.MPXWriter;
import net.sf.mpxj.common.NumberHelper;
import net.sf.mpxj.writer.ProjectWriter;

/**
 * <p>
 * Title: MpxExporter
 * </p>
 * <p>
 * Description: Exports a Map tree model to an MPX file
 * </p>
 * 
 */
public class MpxExporter {
	public MpxExporter(String filePath, MindMapPanel2 mapPanel) {
		this.outputPath = filePath;
		this.source = mapPanel;

		try {
			buildProject();
		} catch (Exception e) {
			e.printStackTrace(System.out);
			// no project file, or only part of one, was written: the user is told so
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(source),
							IMindMapMainFrame.SAVE_ERROR_MESSAGE, IMindMapMainFrame.SAVE_ERROR_TITLE,
							JOptionPane.ERROR_MESSAGE);
				}
			});
		}
	}

	private void buildProject() throws Exception {
		// the tasks are the rows of the tree: every row is shown
		for (int row = 0; row < source.getTree().getRowCount(); row++) {
			source.getTree().expandRow(row);
		}
		Topic root = (Topic) source.getTree()
                .getPathForRow(0)
				.getLastPathComponent();

		// create a new MPX file
		ProjectFile file = new ProjectFile();

		// set up default calendar
		file.getProjectConfig().setAutoTaskID(true);
		file.getProjectConfig().setAutoTaskUniqueID(true);
		file.getProjectConfig().setAutoResourceUniqueID(true);
		file.getProjectConfig().setAutoOutlineLevel(true);
		file.getProjectConfig().setAutoOutlineNumber(true);
		file.getProjectConfig().setAutoWBS(true);
		ProjectCalendar defaultCalendar = file.addDefaultBaseCalendar();
		defaultCalendar.addCalendarHours().addRange(
				new DateRange(new Date(1979, 1, 1), new Date(2100, 12, 31)));
		ProjectCalendarException exception = defaultCalendar
				.addCalendarException(new Date(2100, 12, 31), new Date(1979, 1, 1));
		exception.addRange(new DateRange(new Date(1979, 1, 1), new Date(2100, 12, 31)));

		file.getProjectProperties().setStartDate(root.getStartDate());

		addResources(file);
		addTasks(source.getTree(), 0, file, null);
		addPredecessors(this.source, file);

		// write the project in MPX format
		ProjectWriter writer = new MPXWriter();
		writer.write(file, outputPath);
	}

	public void addResources(ProjectFile file) {
		// Add Resources to the file
		// The map keeps no resource registry: a topic holds at most a resource id, no name, so
		// there are no named resources to add.
		Hashtable resources = new Hashtable();
		Object[] resKeys = resources.keySet().toArray();
		for (int i = 0; i < resKeys.length; i++) {
			Integer resourceID = (Integer) resKeys[i];
			Resource mpxresource = file.addResource();
			mpxresource.setName((String) resources.get(resourceID));
			mpxresource.setID(resourceID);
		}
	}

	/**
	 * This method is called recursively to add the tasks from the tree to the
	 * ProjectFile.
	 * 
	 * @param tree
	 *            Map tree
	 * @param row
	 *            the current row in the tree
	 * @param file
	 *            the destination ProjectFile
	 * @param parentTask
	 *            the parent task to add the new task to
	 */
	public final void addTasks(JTree tree, int row, ProjectFile file,
			Task parentTask) {
		int flag = exportCount;
		
		TreePath path = tree.getPathForRow(row);
		Topic tc = (Topic) path.getLastPathComponent();
		Task task = null;
		Resource r = null;
		if (tc.hasResource()) {
			r = file.getResourceByID(tc.getResourceId().intValue());
		}

		if (row==0) {

			task = file.addTask();
		} else {

			task = parentTask.addTask();

		}

		task.setName(tc.getText());
        task.setStart(tc.getStartDate()); 
        if(tc.isMilestone()) {
    		task.setDuration(Duration.getInstance(0, TimeUnit.DAYS));
    		
    		if (flag != 0) {
    		IMindMapMainFrame.controlFlag = !IMindMapMainFrame.controlFlag;
			task.setDuration(Duration.getInstance(tc.getDuration(), TimeUnit.DAYS));
            task.setPercentageComplete(NumberHelper
                    .getDouble(tc.getPercentComplete()));
			task.setPriority(Priority.getInstance(tc.getPriority()));
    		}

        }else {
			task.setDuration(Duration.getInstance(tc.getDuration(), TimeUnit.DAYS));
            task.setPercentageComplete(NumberHelper
                    .getDouble(tc.getPercentComplete()));
			task.setPriority(Priority.getInstance(tc.getPriority()));
		}

		task.setActualStart(tc.getStartDate());

		if (r != null)
			task.addResourceAssignment(r);

		if (tc.hasChildren()) {
			for (int childnum = 0; childnum < tc.getChildren().size(); childnum++) {
				Object tree_node = tc
						.getChildren().get(childnum);
				addTasks(tree, tree.getRowForPath(path.pathByAddingChild(tree_node)), file, task);
			}
		}

	}

	/**
	 * Adds predecessor tasks for tasks in file based on group structure in
	 * source
	 * 
	 * @param source
	 *            Map panel containing task information
	 * @param file
	 *            ProjectFile containing MPX representation of tasks in source
	 */
	public final void addPredecessors(MindMapPanel2 source, ProjectFile file) {
		JTree tree = source.getTree();
		List<Task> tasks = file.getAllTasks();

		Topic tc = null;
		Topic child = null;
		Task task = null;
		Task pred = null;
		for (int treeRow = 0; treeRow < tree.getRowCount(); treeRow++) {
			tc = (Topic) tree
                    .getPathForRow(treeRow)
					.getLastPathComponent();

			if (tc.hasPredecessors()) {
				for (int childnum = 0; childnum < tc.getPredecessors()
						.size(); childnum++) {
					child = (Topic) tc.getPredecessors().get(
							childnum);
					int childRowInTree = ((TopicIndex) ((MapTreeModel) source
                            .getModel()).getTopicIndex()).getRow(child);

					for (Task t : tasks) {
						if (t.getID().intValue() == treeRow + 1) {
							task = t;
						}
						if (t.getID().intValue() == childRowInTree + 1) {
							pred = t;
						}
					}
					if (task != null && pred != null) {

						task.addPredecessor(pred, RelationType.FINISH_START,
								Duration.getInstance(0, TimeUnit.DAYS));
						task = null;
						pred = null;
					}
				}
			}
		}

		if (IMindMapMainFrame.controlFlag)
			exportCount++;
	}

	private final String outputPath;

	private final MindMapPanel2 source;

	public static int exportCount = 0;

}
