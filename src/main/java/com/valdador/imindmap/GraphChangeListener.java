/*
 * Copies each JGraph model change into the mind map data model held by the owning panel, and marks
 * the designer as modified. graphChanged handles the change in a fixed order: root settings,
 * inserted cells, changed cells, context cells, removed cells, then reconnected edges. Inserted
 * and changed cells read their attributes from the change's previous-attributes map when it
 * exists, and otherwise from the cell itself. Along the way it can select a new topic, refresh the
 * timeline when feature 39 is on in overview mode, and run the organic or direction-1 layout when
 * the map is neither loading nor undoing.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.CellListener;
import com.valdador.DebugFlags;
import com.valdador.LinkCell;
import com.valdador.MindMapGraph;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.classlibrary.TopicItem;
import com.valdador.imindmap.utils.GeneralUtils;
import com.yuxingwang.gantt.ui.TimeUnit;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphConstants;

class GraphChangeListener implements GraphModelListener {

	final MindMapPanel owner;
	/**
	 * Set once by the static block. Element 0 marks nodes that are waiting for a new topic.
	 * Element 1 is a key whose presence in a moved node's attributes counts as a position change.
	 */
	private static final String[] lookupStrings;

	GraphChangeListener(MindMapPanel owner) {
		this.owner = owner;
	}

	/**
	 * The designer is marked modified before any branch runs, so a change that touches none of the
	 * handled cell types still marks it. changedPositions collects whether any updated cell moved,
	 * which decides the relayout after the changed-cells pass.
	 */
	public void graphChanged(GraphModelEvent objEvent) {
		owner.designer.setModified(true);
		boolean doResync = false;
		Object[] nodes;
		String lastNewTopicId = null;
		// Null when the change carries no attribute map; each insertion loop then falls back to
		// the cell's own attributes.
		Map nesteds = objEvent.getChange().getPreviousAttributes();

		boolean changedPositions = false;
		ResizableCell rm;
		NodeData mm;
		MindMapElement attachment;
		int xGot1;
		int yGot1;

		// Update root settings
		nodes = GeneralUtils.filterCells(objEvent.getChange().getChanged(), 108);
		for (int i = 0; i < nodes.length; i++) {
			AttributeMap atts = ((DefaultGraphCell) nodes[i]).getAttributes();
			xGot1 = AttributeUtils.getDirection(atts);
			yGot1 = AttributeUtils.getStyle(atts);
			// A locked or loading map keeps its stored direction and style; only outside those
			// states do the cell attributes replace them.
			if (!owner.mindMap.isLocked() && !owner.mindMap.isLoading()) {
				if (owner.mindMap.getDirection() != xGot1) {
					owner.mindMap.setDirection(xGot1);
					// The overview is refreshed only when the direction differs, not when only the
					// style changes.
					owner.designer.getOverview().refresh();
				}
				if (owner.mindMap.getStyle() != yGot1) {
					owner.mindMap.setStyle(yGot1);
				}

				// With direction 1 in drawing mode, every topic that has both a custom angle and a
				// node id is resynced.
				if (owner.mindMap.getDirection() == 1 && owner.isDrawingMode()) {
					for (Iterator it = owner.mindMap.getTopics().iterator(); it.hasNext();) {
						Topic t2 = (Topic) it.next();
						if (t2.hasCustomAngle() && t2.getNodeId() != null) {
							owner.resyncTopic(t2);
						}
					}
				}
			}
		}

		// Added nodes
		if (objEvent.getChange().getInserted() != null && objEvent.getChange().getInserted().length > 0) {
			nodes = objEvent.getChange().getInserted();

			Object[] edges = GeneralUtils.filterCells(nodes, 100);

			// Type-100 cells are the ones passed to addTopic; orderEdges decides the sequence in
			// which they reach it.
			Object[] edgearray = owner.orderEdges(edges);

			boolean foundTopics = false;

			for (int i = 0; i < edgearray.length; i++) {
				Map edgeMap;
				if (nesteds == null) {
					edgeMap = ((DebugFlags) edgearray[i]).getAttributes();
				} else {
					// A cell missing from the attribute map yields null here, and that null is
					// passed on as it is.
					edgeMap = (Map) nesteds.get(edgearray[i]);
				}

				Topic newTopic = owner.addTopic((DebugFlags) edgearray[i], (Map) edgeMap);
				foundTopics = true;
				// Only a topic flagged as new in its attributes is selected and claims pending
				// nodes.
				if (AttributeUtils.isNewTopic(edgeMap)) {
					// Select the cell of the new topic
					owner.graph.setSelectionCell((GeneralUtils.getCell(owner.graph, newTopic)));

					// Link pending nodes to the new topic
					for (Iterator it = owner.mindMap.getNodes().iterator(); it.hasNext();) {
						NodeData nm = (NodeData) it.next();

						// A node whose topic id equals the first lookup string is bound both ways.
						// Its id is rewritten, so when several new topics arrive in one change,
						// the nodes go to the first one processed.
						if (nm.getTopicId() != null && nm.getTopicId().equals(lookupStrings[0])) {
							lastNewTopicId = newTopic.getId();
							nm.setTopicId(lastNewTopicId);
							newTopic.setNode(nm);
							newTopic.setNodeId(nm.getId());
						}
					}
				}

				// The uid is written back into the same map that built the topic, even when that
				// map came from the change rather than from the cell.
				AttributeUtils.setUid(edgeMap, newTopic.getUid());
			}

			// Runs once per change, not once per topic, and only if at least one topic was added
			// and the owner is not flagged as changed.
			if (FeatureFlags.isEnabled(39) && owner.designer.viewMode.isOverviewMode() && foundTopics) {
				if (!owner.changed) {
					// A map that now holds 5 topics takes the full refresh path.
					if ((owner.mindMap.getTopics().size() != 4) && (owner.mindMap.getTopics().size() != 7)) {
						owner.designer.refreshTimeline((TimeUnit) null, true);
					} else {
						// Four or seven topics: only reset the time unit
						owner.designer.timelineView.getChart().setTimeUnit((TimeUnit) null);
					}
				}
			}

			// Added edges

			edgearray = GeneralUtils.filterCells(nodes, 106);

			for (int i = 0; i < edgearray.length; i++) {
				Map edgeMap;
				if (nesteds == null) {
					edgeMap = ((LinkCell) edgearray[i]).getAttributes();
				} else {
					edgeMap = (Map) nesteds.get(edgearray[i]);
				}

				owner.addLink((LinkCell) edgearray[i], edgeMap);

				// Layout
				if (owner.mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC) {
					if (!owner.mindMap.isLoading() && !owner.isUndoing()) {
						// The mode is static and set to 9 just before the layouter runs, and it
						// stays 9 afterwards.
						LayoutBase.setMode(9);
						new MindMapLayouter().layoutFromDesigner(owner.designer.getMainFrame(), owner.designer);
					}
				}

			}

			// Added attachments
			edgearray = GeneralUtils.filterCells(nodes, 107);

			for (int i = 0; i < edgearray.length; i++) {
				Map edgeMap;
				if (nesteds == null) {
					edgeMap = ((BaseCell) edgearray[i]).getAttributes();
				} else {
					edgeMap = (Map) nesteds.get(edgearray[i]);
				}

				// The highlight is registered for the attachment's group cells first. The listener
				// it returns is given to the attachment before attach() runs and before the map
				// records the attachment.
				CellListener cl = ((MindMapGraph) owner.graph).addHighlight(AttributeUtils.getGroupCells(edgeMap));
				attachment = (MindMapElement) ((BaseCell) edgearray[i]).getUserObject();
				attachment.setListener(cl);
				attachment.attach();
				owner.mindMap.addAttachment(attachment);
			}

			// Added items
			edgearray = GeneralUtils.filterCells(nodes, 103);
			for (int i = 0; i < edgearray.length; i++) {
				// Items are inserted only when the change carries no attribute map; when a map is
				// present, type-103 cells are skipped here.
				if (nesteds == null) {
					owner.insertItem((DefaultGraphCell) edgearray[i]);
				}
			}

			// Added resizable nodes
			edgearray = GeneralUtils.filterCells(nodes, 104);
			for (int i = 0; i < edgearray.length; i++) {
				// a box comes into the map with its cell, whether it is new, undone or redone
				if (nesteds == null || nesteds.containsKey(edgearray[i])) {
					owner.insertNode((DefaultGraphCell) edgearray[i]);
					mm = (NodeData) ((ResizableCell) edgearray[i]).getUserObject();
					// Restores the topic's reference to its node, which the removal branch clears.
					if (mm.isAttached()) {
						mm.getTopic().setNode(mm);
					}
				}
			}

		}

		// Modified nodes
		if (objEvent.getChange().getChanged() != null && objEvent.getChange().getChanged().length > 0) {
			nodes = objEvent.getChange().getChanged();

			for (int i = 0; i < nodes.length; i++) {
				// Changed cells are processed only when the attribute map exists and contains the
				// cell.
				if (nesteds != null) {
					Map m = (Map) nesteds.get(nodes[i]);
					if (m != null) {
						if (GeneralUtils.isCellType(nodes[i], 105)) {
							// Each type-105 cell overwrites doResync, so it reflects only the most
							// recent one, while changedPositions keeps the OR across all of them.
							doResync = owner.updateCell(nodes[i], m);
							changedPositions = (changedPositions || doResync);
						} else if (GeneralUtils.isCellType(nodes[i], 106)) {
							owner.updateLink(nodes[i], m);
						} else if (GeneralUtils.isCellType(nodes[i], 104)) {
							boolean moved = owner.updateNode((ResizableCell) nodes[i], m);
							// A moved node is synced to its topic only when the most recent
							// type-105 cell before it reported no resync.
							if (!doResync && moved) {
								rm = (ResizableCell) nodes[i];
								mm = (NodeData) rm.getUserObject();
								Topic nm = ((NodeData) rm.getUserObject()).getTopic();
								if (nm != null) {
									nm.setNodeBounds(((NodeData) rm.getUserObject()).getBounds(), false);
									// A topic that has no node id yet takes this node's id and is
									// attached to it.
									if (nm.getNodeId() == null) {
										nm.setNodeId(mm.getId());
										owner.attachNode(nm);
									}
								}

								if (FeatureFlags.isEnabled(39) && owner.designer.viewMode.isOverviewMode() && !owner.changed) {
									owner.designer.refreshTimeline((TimeUnit) null, false);
								}

								// A moved node counts as a position change only when its
								// attributes contain the key held in the second lookup string.
								if (m.containsKey(lookupStrings[1])) {
									changedPositions = true;
								}
							}
						} else if (GeneralUtils.isCellType(nodes[i], 103)) {
							boolean itemChanged = owner.updateTopicCell((TopicCell) nodes[i], m);
							changedPositions = (changedPositions || itemChanged);
						} else if (GeneralUtils.isCellType(nodes[i], 107)) {
							owner.updateAttachment((BaseCell) nodes[i], m);
						}
					}
				}
			}

			// One relayout for the whole change, and only for direction 1. It is passed the id of
			// the last topic that claimed pending nodes, or null when none did.
			if (owner.mindMap.getDirection() == 1 && changedPositions && !owner.mindMap.isLoading() && !owner.isUndoing()) {
				owner.relayout(lastNewTopicId, false);
			}
		}

		// Changed Attributes
		if (objEvent.getChange().getContext() != null && objEvent.getChange().getContext().length > 0) {
			nodes = objEvent.getChange().getContext();

			for (int i = 0; i < nodes.length; i++) {
				// Context cells are refreshed from the model's current attributes rather than from
				// the change. Their results are ignored, so they never trigger a relayout, and
				// attachments are not updated in this pass.
				Map m = owner.graph.getModel().getAttributes(nodes[i]);
				if (m != null) {
					if (GeneralUtils.isCellType(nodes[i], 105)) {
						owner.updateCell(nodes[i], m);
					} else if (GeneralUtils.isCellType(nodes[i], 106)) {
						owner.updateLink(nodes[i], m);
					} else if (GeneralUtils.isCellType(nodes[i], 104)) {
						owner.updateNode((ResizableCell) nodes[i], m);
					} else if (GeneralUtils.isCellType(nodes[i], 103)) {
						owner.updateTopicCell((TopicCell) nodes[i], m);
					}
				}
			}

		}

		// Removed topics and edges
		if (objEvent.getChange().getRemoved() != null && objEvent.getChange().getRemoved().length > 0) {
			nodes = objEvent.getChange().getRemoved();

			for (int i = 0; i < nodes.length; i++) {
				if (GeneralUtils.isCellType(nodes[i], 100)) {

					Topic nm = AttributeUtils.getTopic(owner.graph.getModel().getAttributes(nodes[i]));

					if (nm == null) {
						continue;
					}

					// Any image the topic holds is removed from the panel before the topic is
					// marked as deleted.
					if (nm.hasImage()) {
						// we have an image - remove
						owner.removeImage(nm.getImage());
					}

					nm.setDeleted(true);

					if (nm.getParentTopic() != null) {
						if (nm.getParentTopic().getChildren().size() == 0) {
							nm.setLeaf(false);
						}
					}

					// Unlike the insert path, this refresh runs once for each removed topic, and
					// it recolours that topic's branch first.
					if (FeatureFlags.isEnabled(39) && owner.designer.viewMode.isOverviewMode()) {
						if (!owner.changed) {
							nm.updateBranchColour();
							owner.designer.refreshTimeline((TimeUnit) null, true);
						}
					}

				} else if (GeneralUtils.isCellType(nodes[i], 106)) {
					Branch b = AttributeUtils.getBranch(owner.graph.getModel().getAttributes(nodes[i]));
					if (b == null) {
						continue;
					}
					b.setDeleted(true);
				} else if (GeneralUtils.isCellType(nodes[i], 103)) {

					TopicItem item = (TopicItem) ((TopicCell) nodes[i]).getUserObject();

					// A linked item that has an owner restyles the owning topic before the item is
					// disposed.
					if (item.isLinked()) {
						if (item.getOwner() != null) {
							((Topic) item.getOwner()).updateStyle();
						}
					}

					if (item == null) {
						continue;
					}
					item.dispose();
				} else if (GeneralUtils.isCellType(nodes[i], 104)) {

					mm = (NodeData) ((ResizableCell) nodes[i]).getUserObject();

					if (mm == null) {
						continue;
					}

					// Removing a node that is attached to a topic unbinds it: the topic's node and
					// node id are cleared, the cell value is reapplied, nubs are turned off, only
					// that cell's view is refreshed, and the topic text is set to the cell's
					// string.
					if (mm.isAttached()) {
						// we are attached to a mindMap topic
						Topic u = mm.getTopic();
						if (u != null) {
							DefaultGraphCell topicCell = (DefaultGraphCell) GeneralUtils.getCell(owner.graph, u);

							if (topicCell != null) {
								String newValue = topicCell.toString();
								AttributeMap attr = new AttributeMap();

								u.setNode((NodeData) null);
								u.setNodeId((String) null);

								AttributeMap a2 = new AttributeMap();
								GraphConstants.setValue(a2, newValue);
								AttributeMap a3 = new AttributeMap();
								AttributeUtils.setShowNubs(a3, false);

								topicCell.getAttributes().applyMap(attr);
								topicCell.getAttributes().applyMap(a2);
								topicCell.getAttributes().applyMap(a3);

								// getMapping with false returns only an existing view and does not
								// create one.
								owner.graph.getGraphLayoutCache().refresh(owner.graph.getGraphLayoutCache().getMapping(topicCell, false), false);

								u.setText(newValue);
							}

						}

					}
					// The node is disposed whether or not it was attached.
					mm.dispose();
				} else if (GeneralUtils.isCellType(nodes[i], 107)) {

					attachment = (MindMapElement) ((BaseCell) nodes[i]).getUserObject();

					Set points = AttributeUtils.getGroupCells(owner.graph.getModel().getAttributes(nodes[i]));

					// When busy2 is set and an offscreen buffer exists, the renderer's old bounds
					// are marked dirty and the graph is repainted.
					if (owner.busy2) {
						Rectangle2D old = null;
						if (attachment.getRenderer() != null) {
							old = attachment.getRenderer().getBounds();
						}

						if (old != null && owner.graph.getOffscreen() != null) {
							owner.graph.addOffscreenDirty(old);
							owner.graph.repaint();
						}
					}

					// Remove handler
					((MindMapGraph) (owner.graph)).removeHighlight(points);

					attachment.dispose();
				}

			}

			// After removals under the organic layout, a mode-1 layout is applied first and then
			// the mode-9 layouter runs, once for the whole change.
			if (owner.mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC) {
				if (!owner.mindMap.isLoading() && !owner.isUndoing()) {
					LayoutBase bt = new LayoutBase();
					LayoutBase.setMode(1);
					bt.applyLayout(bt.createLayout(owner.designer.getMainFrame(), owner.designer));

					// Layout
					LayoutBase.setMode(9);
					new MindMapLayouter().layoutFromDesigner(owner.designer.getMainFrame(), owner.designer);
				}
			}

		}

		/*
		 * process edges which have been reconnected
		 */
		if (objEvent.getChange().getConnectionSet() != null) {
			Iterator it = objEvent.getChange().getConnectionSet().getEdges().iterator();
			while (it.hasNext()) {
				Object cell = it.next();
				if (GeneralUtils.isCellType(cell, 100)) {

					DebugFlags edge = (DebugFlags) cell;
					Topic child = AttributeUtils.getTopic(edge.getAttributes());
					// The incoming edges of the source decide the new parent: exactly one type-100
					// edge makes its topic the parent.
					Object[] edgesleaving = DefaultGraphModel.getIncomingEdges(owner.graph.getModel(), edge.getSource());
					if (edgesleaving.length == 1 && GeneralUtils.isCellType(edgesleaving[0], 100)) {
						// ie 2 nodes on either end of edge

						Topic parent = AttributeUtils.getTopic(((DebugFlags) edgesleaving[0]).getAttributes());
						// A child already under that parent is skipped. Otherwise it is detached
						// from its old parent before being added, and the child restyles only when
						// the parent's updateStyle returns false.
						if (child.getParentId().equals(parent.getId())) {
							continue;
						} else if (child.hasParent() && child.getParentTopic() != null) {
							child.getParentTopic().removeChild(child, false, false, false);
						}
						parent.addChild(child);
						if (!parent.updateStyle()) {
							child.updateStyle();
						}
						child.refresh();
						owner.connectEdge(edge, child);
					} else if (edgesleaving.length == 0 && (GeneralUtils.isCellType((Object) owner.graph.getModel().getParent(edge.getSource()), 101))) {
						Topic parent = AttributeUtils.getTopic(((DefaultGraphCell) owner.graph.getModel().getParent(edge.getSource())).getAttributes());
						if (!child.getParentId().equals(parent.getId())) {
							if (child.hasParent() && child.getParentTopic() != null) {
								child.getParentTopic().removeChild(child, false, false, false);
							}
							parent.addChild(child);
							if (!parent.updateStyle()) {
								child.updateStyle();
							}
							child.refresh();
							owner.connectEdge(edge, child);
						}
					}
				}
			}
		}

	}
	static {
		// Set once here and shared by every listener instance.
		String[] preDecode = {"", ""};
		lookupStrings = preDecode;
	}
}
