package com.valdador.imindmap;

import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.CellCollector;
import com.valdador.CellListener;
import com.valdador.DebugFlags;
import com.valdador.LinkCell;
import com.valdador.MindMapGraph;
import com.valdador.PlaceholderCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JidePopupMenu;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;
import javax.swing.undo.CompoundEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

public class MindMapPanel extends JPanel implements KeyListener, ValueListener {
    public JGraph graph;

    protected MindMapUndoManager undoManager;

    protected Action action;
    public MindMap mindMap = null;
    protected MindMapDesignerPanel designer = null;
    protected boolean modified = false;
    private DesignerMenus designerController;

    public static int mode = 0;

    private void applyCellAttributes(BaseCell cell, Map attr) {
        MindMapElement data = (MindMapElement) cell.getUserObject();
        if (data == null) return;
        // Set text
        if (attr.containsKey(stringTable[72])) data.setTitle(AttributeUtils.getTitle(attr));
        if (attr.containsKey(stringTable[71])) data.setNotes(AttributeUtils.getNotes(attr));
        boolean collapsed = AttributeUtils.getCollapsed(attr);

        // Update Position
        int x = AttributeUtils.getX(attr);
        int y = AttributeUtils.getY(attr);
        int size = AttributeUtils.getSize(attr);
        // The -1 values mean not present; the position, size and collapsed flag are only written
        // when all three are present together.
        if (x != -1 && y != -1 && size != -1) {
            data.setY(y);
            data.setX(x);
            data.setSize(size);
            data.setCollapsed(collapsed);
        }
    }

    private boolean applyTopicAttributes(final TopicCell cell, Map attr) {
        Attachment data = (Attachment) cell.getUserObject();
        if (data == null) return false;

        // Set text
        if (attr.containsKey(stringTable[33])) data.setName(AttributeUtils.getName(attr));

        boolean boundsChanged = false;
        // Update Position
        if (attr.containsKey(stringTable[35])) {
            Rectangle2D oldBounds = data.getBounds();
            Rectangle2D bounds = GraphConstants.getBounds(attr);
            data.setBounds(GraphConstants.getBounds(attr));
            if (data.getParent() != null) {
                for (Object attachment : data.getParent().getItems())
                    ((MindMapElement) attachment).refresh();
            }

            // Node attributes are reapplied only when width or height differ; a pure move just
            // refreshes the siblings above.
            if (oldBounds != null && bounds != null) {
                if (bounds.getWidth() != oldBounds.getWidth() ||
                        bounds.getHeight() != oldBounds.getHeight())
                    applyNodeAttributes(graph.getModel().getAttributes(cell), data);
            }
            boundsChanged = true;
        }
        // Set text
        if (attr.containsKey(stringTable[70])) data.setDisplayText(AttributeUtils.getDisplayText(attr));

        // make sure that data is properly linked to mind map
        if (!mindMap.getAttachments().contains(data)) {
            addTopicToModel((DefaultGraphCell) GeneralUtils.findCell(graph, data));
        }

        // The stored value is compared with equals, so a null stored value on the attachment
        // throws here; a change marks the old bounds dirty and reapplies node attributes so the
        // new value is drawn.
        if (attr.containsKey(stringTable[69]) && !(data.getStoredValue().equals(attr.get(stringTable[69])))) {
            data.setStoredValue(AttributeUtils.getStoredValue(attr));
            graph.addOffscreenDirty(data.getBounds());
            applyNodeAttributes(graph.getModel().getAttributes(cell), data);
        }
        if (data.isAnchored()) {
            DefaultGraphCell startCell = (DefaultGraphCell) GeneralUtils.findCell(graph, data.getParent());
            if (startCell != null) {
                CellView view = graph.getGraphLayoutCache().getMapping(startCell, false);
                if (view != null && view.getBounds() != null) graph.addOffscreenDirty(view.getBounds());
            }
        }
        return boundsChanged;
    }

    private void addTopicToModel(DefaultGraphCell cell) {
        if (cell != null) {
            Attachment data = (Attachment) cell.getUserObject();
            if (data != null && !mindMap.getAttachments().contains(data)) {
                mindMap.addAttachment(data);
                if (data.getParent() != null) data.getParent().addAttachment(data, false);
            }
        }
    }

    private void addNodeToModel(DefaultGraphCell cell) {
        if (cell != null) {
            NodeData data = (NodeData) cell.getUserObject();
            if (data != null && !mindMap.getNodeDataList().contains(data))
                mindMap.addNodeData(data);
        }
    }

    private void applyLinkAttributes(LinkCell link, Map attr) {
        // update branch
        Branch branch = AttributeUtils.getBranch(graph.getModel().getAttributes(link));
        register:
        {
            if (branch == null) {
                branch = new Branch(mindMap);
                branch.initialize();
                if (link.getUserObject() != null) branch.setText(link.getUserObject().toString());
                branch.setFont(GraphConstants.getFont(attr));
                branch.setFillColor(AttributeUtils.getFillColor(attr));
                branch.setLineColor(GraphConstants.getLineColor(attr));
                branch.setHasStartArrow(GraphConstants.getLineBegin(attr) == GraphConstants.ARROW_CLASSIC);
                branch.setLinePattern(LinkCell.normalizePattern(GraphConstants.getDashPattern(attr)));

                DefaultPort source = (DefaultPort) link.getSource();
                TreeNode sourceParent = source.getParent();
                Topic sourceTopic = null;
                // An edge cell and a kind-101 cell carry the topic directly; a placeholder gets it
                // from its first incoming edge, and with no incoming edge the side stays null.
                if (sourceParent instanceof DebugFlags) {
                    sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(sourceParent));
                } else if (GeneralUtils.isKindOf(sourceParent, 101)) {
                    sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(sourceParent));
                } else if (sourceParent instanceof PlaceholderCell) {
                    List edges = graph.getGraphLayoutCache().getIncomingEdges(source, null, false, false);
                    if (edges.size() > 0) sourceTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(edges.get(0)));
                }
                branch.setSource(sourceTopic);

                DefaultPort target = (DefaultPort) link.getTarget();
                TreeNode targetParent = target.getParent();
                Topic targetTopic = null;
                if (targetParent instanceof DebugFlags) {
                    targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(targetParent));
                } else if (GeneralUtils.isKindOf(targetParent, 101)) {
                    targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(targetParent));
                } else if (targetParent instanceof PlaceholderCell) {
                    List edges = graph.getGraphLayoutCache().getIncomingEdges(target, null, false, false);
                    if (edges.size() > 0) targetTopic = AttributeUtils.topicOf(graph.getModel().getAttributes(edges.get(0)));
                }
                branch.setTarget(targetTopic);

                branch.setLabel(AttributeUtils.getLabel(attr));
                branch.setNote(AttributeUtils.getNote(attr));
                AttributeUtils.storeBranch(graph.getModel().getAttributes(link), branch);
                // The labelled block lets mode 0 skip registration: a branch built here is stored
                // on the link but only added to the mind map's branch list when mode is not 0,
                // while a branch found on the link is always checked and registered.
                if (mode == 0) break register;
            }
            if (!mindMap.getBranches().contains(branch))
                mindMap.addBranch(branch);
        }
        // In mode 0 an editable controller clicks only the first icon choice and returns; in any
        // other mode both choices are clicked in turn, the second one last.
        if (designerController.isEditable()) {
            designerController.getFirstIconChoice().doClick();
            if (mode == 0) return;
        }
        designerController.getSecondIconChoice().doClick();
    }


    private Topic createBranchFromEdge(DebugFlags edge, Map attributeMap) {
        Topic topic = AttributeUtils.topicOf(graph.getModel().getAttributes(edge));
        boolean attached = false;
        attach:
        {
            if (topic == null) {
                topic = new Topic(mindMap);
                topic.initialize();
                if (edge.getUserObject() != null) topic.setText(edge.getUserObject().toString());
                topic.setFont(GraphConstants.getFont(attributeMap));
                topic.setFillColor(AttributeUtils.getFillColor(attributeMap));
                topic.setLineColor(GraphConstants.getLineColor(attributeMap));

                // position node
                PlaceholderCell target = (PlaceholderCell) ((DefaultPort) edge.getTarget()).getParent();
                Rectangle2D bounds = GraphConstants.getBounds(target.getAttributes());
                topic.setCenter(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()));

                // attach to parent if connected to one
                DefaultPort source = (DefaultPort) edge.getSource();
                TreeNode sourceParent = source.getParent();
                Object sourceEdge = null;
                if (GeneralUtils.isKindOf(sourceParent, 101)) {
                    sourceEdge = sourceParent;
                } else if (sourceParent instanceof PlaceholderCell) {
                    for (Object port : source.getEdges()) {
                        if (port instanceof DebugFlags) {
                            DebugFlags candidate = (DebugFlags) port;
                            // Only an edge whose target is this port feeds the placeholder; if
                            // several match, the last one seen wins.
                            if (candidate.getTarget() == source) {
                                sourceEdge = candidate;
                            }
                        }
                    }
                }
                // topicOf on the source edge is used without a null check, so the source edge must
                // already carry a stored topic.
                if (sourceEdge != null) {
                    AttributeUtils.topicOf(graph.getModel().getAttributes(sourceEdge)).attachTo(topic, graph, edge);
                }

                topic.setLabel(AttributeUtils.getLabel(attributeMap));
                topic.setNote(AttributeUtils.getNote(attributeMap));
                AttributeUtils.storeTopic(graph.getModel().getAttributes(edge), topic);
                // Same pattern as for branches: a freshly built topic leaves the block in mode 0
                // without the parent attach below, so attached stays false and the index is set
                // from the sibling count afterwards.
                if (mode == 0) break attach;
            }
            if (!mindMap.getTopics().contains(topic)) {
                Topic parent = topic.getParentTopic();
                if (parent != null) {
                    parent.attachTo(topic, graph, edge);
                    attached = true;
                }
            }
        }

        graph.setSelectionCell(null);
        if (topic.getParentTopic() != null) {
            // The index equals the parent's current child count, e.g. 3 existing children give
            // index 3, placing the topic last; skipped when attachTo already ran in this call.
            if (!attached) topic.setIndex(topic.getParentTopic().getChildren().size());
            if (!topic.hasSide()) topic.setSide(topic.getParentTopic().getSide());
        }
        // A detached topic under a folded parent would stay hidden, so the parent is unfolded.
        if (topic.isDetached() && topic.getParentTopic() != null &&
                topic.getParentTopic().isFolded()) topic.getParentTopic().setFolded(false);
        return topic;
    }

    private void showListDialog(List selection) {
        MenuController dialog = new MenuController(designer.getMainFrame(), selection);
        dialog.setVisible(true);
    }

    private void showContextMenu(Topic node, Point pos) {
        JidePopupMenu menu;
        if (designer.getMainFrame().menus.isLocked()) {
            ActionContext context = designer.getPlaceholder();
            menu = designer.getMainFrame().menus.createContextMenu(context, false, true, node);
            if (mode != 0) menu = designer.getMainFrame().menus.createLayerPopup(node);
        } else {
            menu = designer.getMainFrame().menus.createLayerPopup(node);
        }
        if (menu.getSubElements().length > 0) {
            menu.show(graph, pos.x, pos.y);
        }
    }

    protected void showListMenu(Point pos, List selection) {
        JidePopupMenu menu = designer.getMainFrame().menus.createListPopup(selection);
        if (menu.getSubElements().length > 0) {
            menu.show(graph, pos.x, pos.y);
        }
    }


    public void setExpanded(Topic node, boolean restoreHighlights) {
        // The compound edit is registered before any change so all visibility and layout changes
        // in this call undo as one step; it must be ended on every path before the undo state
        // refreshes.
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);

        Set hiddenEntries = new HashSet();
        Hashtable nested = new Hashtable();
        expand:
        {
            // With mode 0, a collapsed node only reveals itself and the children loop is skipped;
            // root children use the third flag set to true, other topics false.
            if (node.isCollapsed()) {
                if (mindMap.getRoot().getChildren().contains(node)) {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, node), true, true, nested, hiddenEntries);
                    if (mode == 0) break expand;
                }
                collectVisibilityChanges(GeneralUtils.findCell(graph, node), true, false, nested, hiddenEntries);
                if (mode == 0) break expand;
            }
            List children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                Topic child = (Topic) children.get(i);
                if (mindMap.getRoot().getChildren().contains(child)) {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, true, nested, hiddenEntries);
                    if (mode != 0)
                        collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, false, nested, hiddenEntries);
                } else {
                    collectVisibilityChanges(GeneralUtils.findCell(graph, child), true, false, nested, hiddenEntries);
                }
            }
        }

        // Visibility is applied first so the views exist when positionNodeView runs on topics that
        // need placement.
        graph.getGraphLayoutCache().setVisible(hiddenEntries.toArray(), null, nested, null);
        Object[] all = hiddenEntries.toArray();
        for (Object forOneNode : all) {
            if (forOneNode instanceof DebugFlags) {
                Topic topic = AttributeUtils.topicOf(((DebugFlags) forOneNode).getAttributes());
                if (topic.needsPositioning()) positionNodeView(topic);
            }
        }
        for (Object listener : ((MindMapGraph) graph).getHighlights()) {
            ((CellListener) listener).apply();
        }
        if (mindMap.getViewMode() == 1 && restoreHighlights) {
            // Beyond five levels, every collapsed descendant is expanded before the layout reruns
            // in view mode 1.
            if (mindMap.getLevelCount() > 5) {
                for (Object forOneNode : mindMap.getRoot().getDescendants()) {
                    Topic topic = (Topic) forOneNode;
                    if (topic.isCollapsed()) topic.setCollapsed(false);
                }
            }
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapState.setZoomLevel(9);
            MindMapLayouter mindMapLayouter = new MindMapLayouter();
            mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
        }

        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }


    public void collapseAll() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();

        List topics = mindMap.getRoot().getChildren();
        for (int i = 0; i < topics.size(); i++) {
            Object parent = GeneralUtils.findCell(graph, topics.get(i));
            collectHiddenCells(parent, true, nested, cells);
        }

        // Here the collected cells are passed as the hidden set, while setExpanded and
        // hideSelection pass theirs as the visible set.
        graph.getGraphLayoutCache().setVisible(null, cells.toArray(), nested, null);

        for (Object listener : ((MindMapGraph) graph).getHighlights()) {
            ((CellListener) listener).apply();
        }

        if (mindMap.getViewMode() == 1) {
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapLayouter mindMapLayouter = new MindMapLayouter();
            MindMapState.setZoomLevel(9);
            mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
        }

        scrollToCurrentCell();
        // A remaining selection may sit on a now hidden cell, so it moves to the root cell.
        if (graph.getSelectionCells().length > 0) {
            Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
            graph.setSelectionCell(rootCell);
        }
        compoundEdit.end();
        // Unlike the other commands, this call has no null check on designerController.
        designerController.updateUndoRedoState();
    }

    public void hideSelection() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);
        Object[] selection = getSelectionOrRoots();
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();
        if (selection != null) {
            for (int i = 0; i < selection.length; i++) {
                // The returned topic is not used.
                AttributeUtils.topicOf(graph.getModel().getAttributes(selection[i]));
                hideDescendants(selection[i], nested, cells);
            }
        }
        graph.getGraphLayoutCache().setVisible(cells.toArray(), null, nested, null);

        if (mindMap.getViewMode() == 1) {
            graph.getGraphLayoutCache().setVisible(null, false);
            LayoutBase layout = new LayoutBase();
            LayoutBase.setMode(1);
            layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
            MindMapLayouter mindMapLayouter = new MindMapLayouter();
            MindMapState.setZoomLevel(9);
            mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
        }
        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }

    private void hideDescendants(Object node, Map nested, Set cells) {
        Topic topic = AttributeUtils.topicOf(graph.getModel().getAttributes(node));
        if (topic != null) {
            // The node itself is marked as not collapsed while each descendant edge not yet
            // collapsed is marked collapsed, with its expanded flag set to true in the nested map.
            topic.setCollapsed(false);
        }
        Map data = new Hashtable();
        AttributeUtils.setExpandedFlag(data, false);

        nested.put(node, data);
        Set descendants = CellCollector.collectSiblingNodes(graph, (DebugFlags) node);
        for (Object fromOneNode : descendants) {
            if (fromOneNode instanceof DebugFlags) {
                DebugFlags edge = (DebugFlags) fromOneNode;
                Topic node1 = AttributeUtils.topicOf(graph.getModel().getAttributes(edge));
                // topicOf is used without a null check, so every edge in the sibling set must
                // carry a topic.
                if (!node1.isCollapsed()) {
                    node1.setCollapsed(true);
                    data = new Hashtable();
                    AttributeUtils.setExpandedFlag(data, true);
                    nested.put(edge, data);
                }
            }
        }
        GeneralUtils.hideCells(graph, descendants);
        cells.addAll(descendants);
    }

    public void collapseLeaves() {
        CompoundEdit compoundEdit = new CompoundEdit();
        getUndoManager().addEdit(compoundEdit);

        Object[] selection = getChildCells();
        Hashtable nested = new Hashtable();
        Set cells = new HashSet();

        // root children that are leaves or already collapsed
        Object[] rootChildren = mindMap.getRoot().getChildren().toArray();
        List collapsedTopics = new ArrayList();
        for (int i = 0; i < rootChildren.length; i++) {
            if (((Topic) rootChildren[i]).getChildren().size() == 0 ||
                    ((Topic) rootChildren[i]).isCollapsed()) {
                collapsedTopics.add(((Topic) rootChildren[i]));
            }
        }

        for (int i = 0; i < selection.length; i++) {
            collapsedTopics.add(AttributeUtils.topicOf(graph.getModel().getAttributes(selection[i])));
        }

        collapse:
        {
            // With nothing collected, collapseAll does the work; in mode 0 the rest of the block
            // is skipped, since collapseAll already laid out and closed its own compound edit.
            if (collapsedTopics.size() == 0) {
                collapseAll();
                if (mode == 0) break collapse;
            }
            for (int i = 0; i < collapsedTopics.size(); i++) {
                Object node = GeneralUtils.findCell(graph, collapsedTopics.get(i));
                Topic topic = (Topic) collapsedTopics.get(i);
                if (mindMap.getRoot().getChildren().contains(topic)
                        && (topic.getChildren().isEmpty() || topic.isCollapsed())) {
                    // Fixed root children are left visible.
                    if (!topic.isFixed()) {
                        collectHiddenCells(node, true, nested, cells);
                        if (mode != 0) collectHiddenCells(node, false, nested, cells);
                    }
                } else {
                    collectHiddenCells(node, false, nested, cells);
                }
            }
            graph.getGraphLayoutCache().setVisible(null, cells.toArray(), nested, null);

            for (Object listener : ((MindMapGraph) graph).getHighlights()) {
                ((CellListener) listener).apply();
            }

            if (mindMap.getViewMode() == 1) {
                LayoutBase layout = new LayoutBase();
                LayoutBase.setMode(1);
                layout.applyLayout(layout.createLayout(designer.getMainFrame(), designer));
                MindMapLayouter mindMapLayouter = new MindMapLayouter();
                MindMapState.setZoomLevel(9);
                mindMapLayouter.layoutFromDesigner(designer.getMainFrame(), designer);
            }
        }

        if (graph.getSelectionCells().length > 0) {
            Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
            graph.setSelectionCell(rootCell);
        }
        compoundEdit.end();
        if (designerController != null) designerController.updateUndoRedoState();
    }

    public Object[] getChildCells() {
        Object rootCell = GeneralUtils.findCell(graph, mindMap.getRoot());
        Set all = new HashSet();
        // The root cell's first child is assumed to be its port; a missing root cell or port
        // throws here.
        Object[] edgelist = graph.getGraphLayoutCache().getOutgoingEdges(((DefaultGraphCell) rootCell).getFirstChild(), null, true, false).toArray();
        for (int i = 0; i < edgelist.length; i++) collectDescendantEdges((DebugFlags) edgelist[i], all);
        return all.toArray();
    }

}
