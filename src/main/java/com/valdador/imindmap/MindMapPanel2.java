package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.yuxingwang.gantt.ui.TimeUnit;
import com.zalbevio.mindmap.MpxExporter;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

/**
 * The task table of the timeline view: one row for each topic the tree shows, the topic tree in
 * the tree column and the task data in the others; the Gantt chart beside it is attached.
 */
public class MindMapPanel2 extends JTable {

	/**
	 * Never read or written in the code shown here.
	 */
	private static final long serialVersionUID = 1L;

	/** Switches the timeline code between its regular and its alternative flow. */
	static boolean controlFlag = false;

	/**
	 * Never read or written in the code shown here.
	 */
	static boolean loopFlag = false;

	/** Width the view needs beyond the columns. */
	public int extraWidth = 0;

	private IMindMapMainFrame frame;

	private TreeRenderer tree;

	private MindMapGanttChart chart;

	/**
	 * @param unit the time unit of the chart made for the rows of the table
	 */
	public MindMapPanel2(GanttModel model, IMindMapMainFrame frame, TimeUnit unit) {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addMouseListener(new TableMouseHandler(this));
		// The chart is made last, once the table has its model and tree.
		build(model, frame);
		chart = new MindMapGanttChart(this, unit);
	}

	/** Shows another task model, with the chart that goes with it, which is loaded anew. */
	public void rebuild(GanttModel model, IMindMapMainFrame frame, MindMapGanttChart chart) {
		build(model, frame);
		// The chart is reloaded with its own time unit, so a rebuild keeps the unit.
		chart.reload(this, chart.getTimeUnit());
		attachChart(chart);
	}

	private void build(GanttModel model, IMindMapMainFrame frame) {
		this.frame = frame;
		tree = new TreeRenderer(model);
		tree.setRootVisible(true);
		tree.setShowsRootHandles(true);
		// The table model takes the same tree, so its rows follow the tree's visible rows.
		setModel(new MapTreeModel(model, tree));
		// Expanding or collapsing changes which topics have rows, so the table data is read again.
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				refreshView();
			}

			public void treeCollapsed(TreeExpansionEvent event) {
				refreshView();
			}
		});
		setDefaultRenderer(TreeTableModel.class, tree);
		setDefaultEditor(TreeTableModel.class, new PopupCustomizer(this));
		setDefaultRenderer(Integer.class, new RightAlignedCellRenderer(this, null));
		// A row height of zero or less lets the tree size each row itself. Only a fixed height is
		// copied to the table.
		if (tree.getRowHeight() > 0) {
			setRowHeight(tree.getRowHeight());
		}
		// the tree draws its rows at the table's rows
		tree.setRowHeight(getRowHeight());
		// the progress column holds the bar the model makes for the cell
		setDefaultRenderer(javax.swing.JProgressBar.class, new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				// Any value that is not a component is drawn by the table's default Object
				// renderer.
				return value instanceof Component ? (Component) value : table.getDefaultRenderer(Object.class)
						.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
		});
	}

	public void attachChart(MindMapGanttChart chart) {
		this.chart = chart;
	}

	public MindMapGanttChart getChart() {
		return chart;
	}

	public JTree getTree() {
		return tree;
	}

	static JTree getTree(MindMapPanel2 table) {
		return table.tree;
	}

	static JTree accessTree(MindMapPanel2 table) {
		return table.tree;
	}

	static JTree getTreeOf(MindMapPanel2 table) {
		return table.tree;
	}

	static IMindMapMainFrame accessFrame(MindMapPanel2 table) {
		return table.frame;
	}

	static IMindMapMainFrame getController(MindMapPanel2 table) {
		return table.frame;
	}

	/** The main window the timeline belongs to. */
	public IMindMapMainFrame getDocument() {
		return frame;
	}

	static IMindMapMainFrame getMainFrame(MindMapPanel2 table) {
		return table.frame;
	}

	/** The chart whose rows go with the table's rows. */
	static MindMapGanttChart getGanttChart(MindMapPanel2 table) {
		return table.chart;
	}

	/** The topics of the rows, from the top. */
	public Topic[] getTopics() {
		Topic[] topics = new Topic[tree.getRowCount()];
		for (int i = 0; i < topics.length; i++) {
			// Every node of the tree is taken to be a Topic; any other node fails the cast.
			topics[i] = (Topic) tree.getPathForRow(i).getLastPathComponent();
		}
		return topics;
	}

	/** Shows a row for each of the topics. */
	static void setTopics(MindMapPanel2 table, Topic[] topics) {
		for (int i = 0; i < topics.length; i++) {
			List<Object> path = new ArrayList<Object>();
			// The path is built root first by walking up the parents, as TreePath expects.
			// makeVisible expands every ancestor of the topic.
			for (Topic t = topics[i]; t != null; t = t.getParent()) {
				path.add(0, t);
			}
			table.tree.makeVisible(new TreePath(path.toArray()));
		}
		table.refreshView();
	}

	/** After the topic was deleted from the map, the row of its parent is selected. */
	static void accessRestoreSelection(MindMapPanel2 table, Topic topic) {
		// The rows are read again before the parent's row is looked up, so the deleted topic's row
		// is gone.
		table.refreshView();
		// A topic without a parent gives -1, which clears the selection.
		int row = (topic.getParent() == null) ? -1 : new TopicIndex(table.tree).getRow(topic.getParent());
		if (row >= 0) {
			table.setRowSelectionInterval(row, row);
		} else {
			table.clearSelection();
		}
	}

	/**
	 * Writes the tasks of the timeline, row by row, to a project file (MPX) at the given path.
	 */
	public void importProject(String path) {
		new MpxExporter(path, this);
	}

	/** Reads the rows again after the tree has changed. */
	public void refreshView() {
		((MapTreeModel) getModel()).fireTableDataChanged();
	}

	/**
	 * The tree of the tree column, drawn row by row: each table row shows the part of the tree in
	 * that row.
	 */
	private final class TreeRenderer extends JTree implements TableCellRenderer {

		private static final long serialVersionUID = 1L;

		private int visibleRow;

		TreeRenderer(TreeTableModel model) {
			super(model);
		}

		@Override
		public void setBounds(int x, int y, int w, int h) {
			// The tree always spans the whole table height, so every row lies inside it and can be
			// painted by translation.
			super.setBounds(x, 0, w, MindMapPanel2.this.getHeight());
		}

		@Override
		public void paint(java.awt.Graphics g) {
			// Shifts the tree up so the row of this cell falls into the cell's bounds. For
			// example, row 3 at height 20 gives -60.
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			// Kept for paint, which the table calls right after this for the same cell.
			visibleRow = row;
			return this;
		}
	}
}
