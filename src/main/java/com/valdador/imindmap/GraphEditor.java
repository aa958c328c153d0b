package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;

/**
 * The map of a panel as the layout engine sees it: the topics as nodes, the text nodes as labels
 * and the branches as links, each found by its id. Attribute changes made between beginUpdate and
 * commitUpdate reach the graph as one edit.
 */
class GraphEditor {

	/** The panel whose graph is edited. */
	final MindMapPanel graphPanel;

	/**
	 * Insertion order is kept, so the id lists come out root first, then in the map's order.
	 */
	private final Map<String, TopicNode> nodes = new LinkedHashMap<String, TopicNode>();
	private final Map<String, TextBox> labels = new LinkedHashMap<String, TextBox>();
	private final Map<String, FileCellItem> links = new LinkedHashMap<String, FileCellItem>();
	private final String rootId;

	/** Changes waiting for commitUpdate, or null outside an update. */
	private Map pending = null;

	GraphEditor(MindMapPanel panel) {
		graphPanel = panel;
		MindMap map = panel.getDocument();
		Topic root = map.getRootTopic();
		rootId = root.getId();
		// The root goes in first; addNode skips known ids, so a root listed again among the topics
		// is not added twice.
		addNode(root);
		for (Iterator<Topic> it = map.getTopics().iterator(); it.hasNext();) {
			addNode(it.next());
		}
		for (Iterator<NodeData> it = map.getNodeDataList().iterator(); it.hasNext();) {
			NodeData data = it.next();
			Object cell = GeneralUtils.findCell(panel.graph, data);
			// Items with no DefaultGraphCell in the graph are left out, and lookups by their id
			// give null.
			if (cell instanceof DefaultGraphCell) {
				labels.put(data.getId(), new TextBox(this, data, (DefaultGraphCell) cell));
			}
		}
		for (Iterator<Branch> it = map.getBranches().iterator(); it.hasNext();) {
			Branch branch = it.next();
			Object cell = GeneralUtils.findCell(panel.graph, branch);
			if (cell instanceof DefaultGraphCell) {
				links.put(branch.getId(), new FileCellItem(this, branch, (DefaultGraphCell) cell));
			}
		}
	}

	private void addNode(Topic topic) {
		if (nodes.containsKey(topic.getId())) {
			return;
		}
		Object cell = GeneralUtils.findCell(graphPanel.graph, topic);
		if (cell instanceof DefaultGraphCell) {
			nodes.put(topic.getId(), new TopicNode(this, topic, (DefaultGraphCell) cell));
		}
	}

	public TopicNode getNode(String id) {
		return nodes.get(id);
	}

	public TopicNode findNode(String id) {
		return nodes.get(id);
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public String getRootId() {
		return rootId;
	}

	public List<String> getLabelIds() {
		// A copy, so callers can change the list without touching the editor.
		return new ArrayList<String>(labels.keySet());
	}

	public TextBox getLabel(String id) {
		return labels.get(id);
	}

	/** The text node used as the style of a topic. */
	public CellProxy findStyle(String id) {
		return labels.get(id);
	}

	public List<String> getLinkIds() {
		return new ArrayList<String>(links.keySet());
	}

	public FileCellItem getLink(String id) {
		return links.get(id);
	}

	/** True when some topics are hidden, so the layout has to leave them out. */
	public boolean isFilterActive() {
		for (Iterator<TopicNode> it = nodes.values().iterator(); it.hasNext();) {
			if (!it.next().isVisible()) {
				return true;
			}
		}
		return false;
	}

	/** How the children of a topic are ordered: the map's style. */
	public int getSortOrder() {
		return graphPanel.getDocument().getStyle();
	}

	/** While the layout runs, the map is flagged as updating. */
	public void setLayoutInProgress(boolean inProgress) {
		graphPanel.getDocument().setUpdating(inProgress);
	}

	public void beginUpdate() {
		// A second beginUpdate drops any changes still waiting.
		pending = new Hashtable();
	}

	public void commitUpdate() {
		// Cleared before the edit, so calls made during the edit go straight to the graph.
		Map changes = pending;
		pending = null;
		if (changes != null && !changes.isEmpty()) {
			graphPanel.graph.getGraphLayoutCache().edit(changes);
		}
	}

	public void discardUpdate() {
		pending = null;
	}

	/** Changes the cell's attributes now, or at commitUpdate during an update. */
	public void applyAttributes(DefaultGraphCell cell, AttributeMap attributes) {
		// Outside an update every call is its own edit of the graph.
		if (pending == null) {
			Map change = new Hashtable();
			change.put(cell, attributes);
			graphPanel.graph.getGraphLayoutCache().edit(change);
			return;
		}
		AttributeMap waiting = (AttributeMap) pending.get(cell);
		if (waiting == null) {
			pending.put(cell, attributes);
		} else {
			// The same cell twice in one update: the later attributes are merged into the first
			// map, and their values win.
			waiting.applyMap(attributes);
		}
	}

	public void editCell(DefaultGraphCell cell, AttributeMap attributes) {
		applyAttributes(cell, attributes);
	}
}
