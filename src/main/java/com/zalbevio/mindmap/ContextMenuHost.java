package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JidePopupMenu;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.undo.CompoundEdit;

/**
 * The outline of a map: a table whose first column is the topic tree and whose other columns
 * show the topic's child map, marks, attachments and label. Clicks on the columns open what they
 * show; a right click offers the attachments of the topic.
 */
public class ContextMenuHost extends JTable {

	private static final long serialVersionUID = 1L;

	/** Switches the outline code between its regular and its alternative flow. */
	static int flowFlag = 0;

	private IMindMapMainFrame frame;

	private OutlineTreeModel treeModel;

	private TableTreeRenderer tree;

	private final JTextField editorField = new JTextField();

	private JidePopupMenu menu = null;

	private CompoundEdit action = null;

	public ContextMenuHost(OutlineTreeModel model, IMindMapMainFrame frame) {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setShowGrid(false);
		// The second argument to TableMouseHandler is null.
		addMouseListener(new TableMouseHandler(this, null));
		setModel(model, frame);
	}

	/** Shows another outline model, of the map of the given frame. */
	public void setModel(OutlineTreeModel model, IMindMapMainFrame frame) {
		this.frame = frame;
		this.treeModel = model;
		// Each model gets a new tree; the previous renderer is not reused.
		tree = new TableTreeRenderer(this, model);
		tree.setRootVisible(true);
		tree.setShowsRootHandles(true);
		// The table model is built from the tree just made, so it must come after it.
		setModel(new MapTableModel(model, tree));
		for (int col = 0; col < model.getColumnCount(); col++) {
			// Only a column whose class the outline model is an instance of gets the tree as its
			// renderer and editor.
			if (model.getColumnClass(col).isInstance(model)) {
				setDefaultRenderer(model.getColumnClass(col), tree);
				setDefaultEditor(model.getColumnClass(col), new TreeTableCellEditor(this));
			}
		}
		// A tree without a positive row height keeps the table's own row height.
		setRowHeight(tree.getRowHeight() > 0 ? tree.getRowHeight() : getRowHeight());
		// the tree draws its rows at the table's rows
		tree.setRowHeight(getRowHeight());
	}

	/**
	 * This accessor and the four after it all return the same frame.
	 */
	static IMindMapMainFrame getFrame(ContextMenuHost host) {
		return host.frame;
	}

	static IMindMapMainFrame getMainFrame(ContextMenuHost host) {
		return host.frame;
	}

	static IMindMapMainFrame getOwner(ContextMenuHost host) {
		return host.frame;
	}

	static IMindMapMainFrame getEditor(ContextMenuHost host) {
		return host.frame;
	}

	static IMindMapMainFrame getView(ContextMenuHost host) {
		return host.frame;
	}

	static TableTreeRenderer getRendererTree(ContextMenuHost host) {
		return host.tree;
	}

	static TableTreeRenderer getTree(ContextMenuHost host) {
		return host.tree;
	}

	public JTree getTree() {
		return tree;
	}

	static JTextField getEditorField(ContextMenuHost host) {
		return host.editorField;
	}

	static TreeCellRenderer getTreeCellRenderer(ContextMenuHost host) {
		return host.tree.getCellRenderer();
	}

	/** The topics of the selected rows. */
	public Topic[] getTopics() {
		// Selected rows whose path is missing or does not end in a topic are skipped, so the array
		// can be shorter than the selection.
		int[] rows = getSelectedRows();
		List<Topic> topics = new ArrayList<Topic>();
		for (int i = 0; i < rows.length; i++) {
			TreePath path = tree.getPathForRow(rows[i]);
			if (path != null && path.getLastPathComponent() instanceof Topic) {
				topics.add((Topic) path.getLastPathComponent());
			}
		}
		return topics.toArray(new Topic[topics.size()]);
	}

	public Topic[] getSelectedTopics() {
		return getTopics();
	}

	/** Redraws the rows of the given topics. */
	static void applyToTopics(ContextMenuHost host, Topic[] topics, boolean expand, boolean select) {
		// A null array does nothing. Rows are matched to topics by identity, not by equals.
		for (int i = 0; topics != null && i < topics.length; i++) {
			// The row count is read on each pass, because expanding a row adds rows below it.
			for (int row = 0; row < host.tree.getRowCount(); row++) {
				TreePath path = host.tree.getPathForRow(row);
				if (path != null && path.getLastPathComponent() == topics[i]) {
					if (expand) {
						host.tree.expandRow(row);
					}
					if (select) {
						// Each selection replaces the previous one, so with several topics the
						// last matching row stays selected.
						host.setRowSelectionInterval(row, row);
					}
					((MapTableModel) host.getModel()).fireTableRowsUpdated(row, row);
				}
			}
		}
	}

	/** Reads the rows from the outline model again. */
	public void refresh() {
		((MapTableModel) getModel()).fireTableDataChanged();
		// The tree also paints the tree column, so it is repainted along with the table.
		tree.repaint();
	}

	/** The text typed into the tree column becomes the text of the row's topic on the map. */
	public void setValueAt(Object value, int row, int column) {
		TreePath path = tree.getPathForRow(row);
		// Only topic rows take text; edits to any other row are dropped.
		if (path != null && path.getLastPathComponent() instanceof Topic) {
			MindMapPanel view = frame.getActiveMapPanel().mapView;
			// String.valueOf turns a null value into the text null.
			view.setCellText(GeneralUtils.findCell(view.graph, path.getLastPathComponent()), String.valueOf(value));
		}
	}

	/** Ends the cell editing, keeping the value. */
	public void finishEditing() {
		if (isEditing()) {
			// Stopping the edit hands the editor's value to setValueAt.
			getCellEditor().stopCellEditing();
		}
	}

	public void applyChanges() {
		finishEditing();
	}

	/** Ends the cell editing and drops the value. */
	public void dismiss() {
		if (isEditing()) {
			getCellEditor().cancelCellEditing();
		}
		closeMenu();
	}

	public void closeMenu() {
		if (menu != null) {
			menu.setVisible(false);
			menu = null;
		}
	}

	/** Starts an action whose edits are undone as one. */
	public void beginAction() {
		// The edit is added while still in progress, so the undo manager folds later edits into it
		// until endAction calls end.
		action = new CompoundEdit();
		frame.getActiveMapPanel().mapView.getUndoManager().addEdit(action);
	}

	public void endAction() {
		if (action != null) {
			action.end();
			// Clearing the field makes a second endAction do nothing.
			action = null;
		}
	}

	/** A menu with one item for each attachment; an item opens its attachment. */
	public JidePopupMenu createAttachmentMenu(List attachments, Topic topic) {
		JidePopupMenu popup = new JidePopupMenu();
		// One action is shared by every item, and it holds the whole list, hidden attachments
		// included.
		MenuItemOpenAction open = new MenuItemOpenAction(this, attachments);
		for (int i = 0; i < attachments.size(); i++) {
			Attachment attachment = (Attachment) attachments.get(i);
			// Hidden attachments get no item, so the menu can end up empty.
			if (attachment.isHidden()) {
				continue;
			}
			JMenuItem item = new JMenuItem(open);
			item.setText(attachment.getName());
			item.setToolTipText(attachment.getPath());
			popup.add(item);
		}
		return popup;
	}

	/** Offers the attachments of the topic below its selected row. */
	public void showContextMenu(Topic topic, List attachments) {
		closeMenu();
		// Any open menu is closed first, even when there is nothing new to show.
		if (attachments == null || attachments.isEmpty()) {
			return;
		}
		menu = createAttachmentMenu(attachments, topic);
		// The menu is shown only if at least one attachment was not hidden.
		if (menu.getSubElements().length > 0) {
			Rectangle cell = getCellRect(getSelectedRow(), 0, true);
			menu.show(this, cell.x, cell.y + cell.height);
		}
	}
}
