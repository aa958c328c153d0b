/*
 * Extends JGraph into the mind-map canvas. It switches between edit, read-only and presentation
 * modes, picks the view under the pointer (vertices before edges), and keeps highlight outlines.
 * It also runs branch editing. beginTopicEdit hides every cell outside the chosen branch, rewires
 * that branch's first-level edges to the root topic cell, records the previous fonts and
 * backgrounds through pushFont and pushBackground, and detaches sub maps. applyBranchColor undoes
 * this: it reads those records back in applyStyle, reconnects the edges to anchorParent, shows the
 * hidden cells and reinserts the sub maps. The two share visibleCells, savedAttributes,
 * savedValue, topicText, focusCell, baseDepth, anchorParent and detachedMarkers, so they must run
 * as a pair; restoreLayout and resumeEdit use restoreMode, pendingTitle and pendingTopic to end a
 * branch edit and start it again.
 */
package com.valdador;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.resources.ResourceFlags;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.utils.SystemInfo;
import com.zalbevio.mindmap.FeatureFlags;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

public class MindMapGraph extends JGraph {

    // whether editing is enabled.
    protected boolean editEnabled = true;

    // cached visible cells of sub tree that enters into edit mode.
    protected Object []visibleCells = null;

    // indicates the graph need to refresh visually.
    protected boolean pendingRefresh = false;
    
    // 恢复layout的标志。
    protected boolean restoreMode = false;
    
    // 当前模式，默认为编辑模式。
    private int mode = 1;

    // the Collection of connected edges when enter into opical edit mode.
    Set connectedEdges = null;

    // the root cell of curent editing branch that is attached to the root with anchor cell.
    Object anchorParent = null;

    // saved attributes of refCell used for restoring layout as original.
    AttributeMap savedAttributes = null;

    // saved title value of curent editing branch used for restoring layout as original.
    Object savedValue = null;

    // saved title of curent editing branch.
    String pendingTitle = null;

    // saved text of the root topic used for restoring it.
    String topicText;

    // saved topic object used for restoring layout when suspend editing for other topics.
    Topic pendingTopic = null;

    // cached markers of detached from topics.
    private Map<Topic, MindMapElement> detachedMarkers = null;

    // Markers highlighted in current branch.
    Set<CellListener> highlights = new HashSet<CellListener>(); 
    
    /**
     * Set to the topic of the edited cell by beginTopicEdit when that topic is a sub topic, and
     * cleared to null when applyBranchColor finishes.
     */
    private Topic rootTopic = null;
    
    /**
     * Depth of the edited topic plus one, stored by beginTopicEdit; applyStyle and
     * applyBranchColor add it to a topic's own depth to pick a font level. applyBranchColor sets
     * it back to 4 when it finishes.
     */
    private int baseDepth;
    
    /**
     * Cell handed to beginTopicEdit; applyBranchColor reads its saved font and background records
     * to restyle the root topic cell.
     */
    private Object focusCell;
    
    public DefaultGraphCell rootCell;
    
    /**
     * Only stored and returned here through setLayoutDirty and isLayoutDirty.
     */
    private boolean layoutDirty = false;
    
    /**
     * Horizontal spacing in pixels; this class only stores it and hands it out through the getter.
     */
    private int horizontalGap = 30;
    
    private int verticalGap = 5;
    
    private int indent = 1;
    
	/**
	 * Takes the model from the cache; a null cache passes a null model to the main constructor.
	 */
	public MindMapGraph(GraphLayoutCache cache) {
		this(cache == null? null : cache.getModel(), cache);
    }

    /**
     * Installs a MindMapSelectionModel bound to this graph and creates the empty sub-map cache
     * before any branch edit can use it.
     */
    public MindMapGraph(GraphModel model, GraphLayoutCache cache) {
        super(model, cache);
        setInvokesStopCellEditing(true);

        setSelectionModel(new MindMapSelectionModel(this));
        this.detachedMarkers = new HashMap<Topic, MindMapElement>();
        
        // Macos和Windows下不需要使用输入法。
        if (SystemInfo.isAnyMac() || SystemInfo.isWindows()) {
        	enableInputMethods(false);
        }
    }
    
    /**
     * Mode 1 makes cells editable, movable and selectable, and mode 2 turns all three off and
     * drops the offscreen buffer so it is repainted. Any other value, such as 3 for presentation,
     * is stored but leaves those switches as they were.
     */
    public void setMode(int mode) {
    	this.mode = mode;
    	if (mode == 1) {
    		setEditable(true);
    		setMoveable(true);
    		setSelectionEnabled(true);
    	} else if (mode == 2) {
    		setEditable(false);
    		setMoveable(false);
    		setSelectionEnabled(false);
    		clearOffscreen();
    	}
    }
    
    public int getMode() {
    	return mode;
    }

    public boolean isReadOnlyMode() {
    	return mode == 2;
    }
    
    public boolean isPresentationMode() {
    	return mode == 3;
    }

    /** Collapse and expand icons are painted on topics while the map can be edited. */
    public boolean isBranchIconsEnabled() {
    	// Needs both feature flag 37 and a mode other than 2.
    	return FeatureFlags.isEnabled(37) && !isReadOnlyMode();
    }

    /** Hidden images are left out unless hidden items are to be shown. */
    public boolean isImageHidingEnabled() {
    	return !GeneralSettings.isShowHidden();
    }

    /** The panel now shows another view (map, timeline, outline): the graph is painted afresh. */
    public void setViewMode(int viewMode) {
    	// The viewMode argument is not stored; the call only throws away the offscreen image and
    	// repaints.
    	clearOffscreen();
    	repaint();
    }

    /** Where the label of a group of cells goes: the top left corner of their bounds. */
    public Point2D getLabelPosition(Set cells) {
    	// An empty set, or cells with no bounds, gives the origin (0,0).
    	Rectangle2D bounds = getCellBounds(cells.toArray());
    	return (bounds == null) ? new Point2D.Double() : new Point2D.Double(bounds.getX(), bounds.getY());
    }
    
    // Edges of type 1 are rendered only while both of their ends are selected.
    public boolean isRenderable(CellView view) {
    	// Only edges whose type attribute is 1 are filtered. Each end's port parent must be
    	// selected, so selecting just one end of such an edge hides it.
    	if (view instanceof EdgeView) {
    		EdgeView edgeView = (EdgeView)view;
    		boolean target = AttributeUtils.getEdgeType(view.getAllAttributes()) == 1;
    		if (target && (!isCellSelected(edgeView.getSource().getParentView().getCell())
    				|| !isCellSelected(edgeView.getTarget().getParentView().getCell()))) {
    			return false;
    		}
    	}
    	return true;
    }
    
    public Set<CellListener> getHighlights() {
        return highlights;
    }

    /**
     * Creates an outline for the given cell ids and marks its area dirty so the next offscreen
     * paint draws it. The padding comes from the map only for organic layouts; any other layout
     * uses 5.
     */
    public CellListener addHighlight(Set cellIds) {
        CellListener cellListener = new CellListener(cellIds);
        highlights.add(cellListener);
 
        MindMap map = ((MindMapUI)getUI()).getMindMap();
        
        int th = map.getHighlightPadding();
        if (map.getLayoutType() != MindMap.LAYOUT_ORGANIC) {
        	th = 5;
        }
        
        cellListener.buildOutline(this, th);
        addOffscreenDirty(cellListener.getBounds());
        return cellListener;
    }

     /**
      * Removes the first highlight whose member set equals the given set, then stops, so the
      * removal inside the loop is never followed by another iteration. If no highlight matches,
      * nothing changes.
      */
     public void removeHighlight(Set id) {
        for (Iterator it = highlights.iterator(); it.hasNext(); ) {
            CellListener cellListener = (CellListener)it.next();
            if (cellListener.getMembers().equals(id)) {
                highlights.remove(cellListener);
                addOffscreenDirty(cellListener.getBounds());
                return;
            }
        }
    }
    
    public boolean isEditEnabled() {
        return editEnabled;
    }

    @Override
    public void updateUI() {
        // Always installs a fresh MindMapUI; other methods cast getUI() to MindMapUI and rely on
        // this.
        setUI(new MindMapUI());
        invalidate();
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        String text = null;

        if(event != null) {
            // Only cells of type 105 that carry a Topic give a tooltip; any other cell under the
            // pointer gives null.
            Object cell = getFirstCellForLocation(event.getX(), event.getY());
            if (GeneralUtils.isCellOfType(cell, 105)) {
                AttributeMap edgeAttr = getAttributes(cell);
                Topic topic = AttributeUtils.getTopic(edgeAttr);
                if (topic != null) {
                    text = topic.getToolTip();
                }
            }
        } else {
            text = super.getToolTipText(event);
        }

        return text;
    }

    /**
     * Returns the view nearest to (x,y) among those hit by rectangle r, using squared screen
     * distances. With edge true, labelled and curve edges hit by r compete by their nearest
     * control point, and plain edges are taken only when nothing was found yet. With edge false,
     * vertices compete by the distance from their center. For example, with the pointer at
     * (10,10), a vertex centered at (13,14) scores 9+16=25 and one at (11,10) scores 1, so the
     * second wins.
     */
    protected CellView findClosestView(CellView[] views, double x, double y, Rectangle2D r, boolean edge) {
        double cur = Double.MAX_VALUE;
        CellView result = null;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                if (edge) { // Match Edges First
                	if (views[i] instanceof LabelledEdgeView) {
                        LabelledEdgeView edgeView = (LabelledEdgeView) views[i];
                        
                        if (edgeView.hitTestLabels(MindMapGraph.this, r)) {
                        	for (int j = 0, size = edgeView.getPointCount(); j < size; j++) {
	                            // The point is cloned before toScreen so that converting it does
	                            // not change the edge view's own geometry.
	                            Point2D p = ((Point2D) (edgeView.getPoint(j)).clone());
	                            toScreen(p);
	                            double d = Point2D.distanceSq(p.getX(), p.getY(), x, y);
	                            if (d < cur) {
	                                cur = d;
	                                result = views[i];
	                            }
                        	}
                        }
                    } else if (views[i] instanceof CurveEdgeView) {
                        CurveEdgeView edgeView = (CurveEdgeView) views[i];
                        if (edgeView.hitTest(MindMapGraph.this, r)) {
                        	for (int j = 0, len = edgeView.getPointCount(); j < len; j++) {
	                            Point2D p = ((Point2D) (edgeView.getPoint(j)).clone());
	                            toScreen(p);
	                            double d = Point2D.distanceSq(p.getX(), p.getY(), x, y);
	                            if (d < cur) {
	                                cur = d;
	                                result = views[i];
	                            }
                        	}
                        }
                    } else if (getModel().isEdge(views[i].getCell())) {
                        EdgeView edgeView = (EdgeView) views[i];
                        // A plain edge only fills an empty result; it never replaces a labelled or
                        // curve edge that was already found.
                        if (result == null && edgeView.intersects(MindMapGraph.this, r)) {
                            result = views[i];
                        }
                    }
                }
                if (!edge && !getModel().isEdge(views[i].getCell())) {
                    // The labelled block lets the first intersecting vertex skip the second
                    // distance test for itself once its distance has been stored.
                    measure: {
                        if (views[i].intersects(MindMapGraph.this, r)) {
                            // The first vertex hit becomes the result unconditionally and its
                            // center distance becomes the bar that later vertices must beat.
                            if (result == null) {
                            	result = views[i];
                            	Rectangle2D p = (Rectangle2D) views[i].getBounds().clone();
                            	toScreen(p);
                            	if (p == null) {
                            		break measure;
                            	}
                                cur = Point2D.distanceSq(p.getCenterX(), p.getCenterY(), x, y);
                                if (!AttributeUtils.debugFlag) {
                                	break measure;
                                }
                            }
                            Rectangle2D p = (Rectangle2D) views[i].getBounds().clone();
                            toScreen(p);
                            if (p != null) {
                                double d = Point2D.distanceSq(p.getCenterX(), p.getCenterY(), x, y);
                                if (d < cur) {
                                    cur = d;
                                    result = views[i];
                                }
                            }
                        }
                    }
                    // A vertex that is a child of a TopicEdgeCell gives way to that edge's view
                    // when the tolerance rectangle also hits the edge's label.
                    if (result != null) { // Check for EdgeLabel first
                        Object parent = getModel().getParent(result.getCell());
                        if (parent != null && parent instanceof TopicEdgeCell) {
                            CellView view = getGraphLayoutCache().getMapping(parent, false);
                            if (((LabelledEdgeView) view).hitTestLabels(MindMapGraph.this, r)) {
                            	result = view;
                            }
                        }
                    }
                }
            }
        }
        
        return result;
    }

    /* (non-Javadoc)
     * @see org.jgraph.JGraph#getNextViewAt(org.jgraph.graph.CellView[], org.jgraph.graph.CellView, double, double, boolean)
     */
    public CellView getNextViewAt(CellView[] prev, CellView next, double x, double y, boolean edge) {
        // Builds a square of side 2*tolerance around the pointer and converts it to graph
        // coordinates; with tolerance 4 and a pointer at (100,100) the screen square is
        // (96,96,8,8). Without precomputed views it returns null.
        if (prev != null) { // Use precomputed views
            Rectangle2D r = fromScreen(new Rectangle2D.Double((x - tolerance),
                          (y - tolerance),
                          (2 * tolerance),
                          (2 * tolerance)));
            next = findClosestView(prev, x, y, r, false);
            
            // 未命中占位节点或根主题时，再查找边。
            if (next == null || !(next.getCell() instanceof PlaceholderCell)
            		&& !AttributeUtils.isRootTopic(next.getAllAttributes())) {
           		// An edge found here replaces the vertex; when no edge is hit, the vertex found
           		// earlier stays the answer.
           		CellView tmp = findClosestView(prev, x, y, r, true);
           		if (tmp != null) {
           			next = tmp;
           		}
           	}
            return next;
        }
        return null;
    }

    /**
     * Enters branch editing for the branch whose edge is cell. Cells outside the branch are
     * hidden, the branch's first-level edges are connected to the root topic cell, and the root
     * topic shows the branch title. All changes go into one setVisible call together with their
     * attributes and connections. Everything needed to undo this is kept in fields for
     * applyBranchColor, and title and topic are kept so resumeEdit can call this again.
     */
    public void beginTopicEdit(Object cell, String title, Topic topic) {
    	// 保存topic cell。
    	focusCell = cell;
    	
    	// Selection is cleared first so no cell that is about to be hidden stays selected.
    	getSelectionModel().setSelectionCells(new Object[0]);
    	
        // 第一步遍历出所有的topic，并隐藏非子节点。
    	Object root = graphModel.getParent(graphModel.getTarget(cell));
        // Kept as a local but never filled or read here.
        Set cellSet = new HashSet();
        Set subSet = CellCollector.collectSubtree(graphModel, graphLayoutCache, root, true, false);
        // Removing root's own descendants leaves the rest of the subtree, whose descendants (the
        // vertices and ports of the branch) make up children.
        subSet.removeAll(DefaultGraphModel.getDescendants(graphModel, new Object[]{root}));
        List<Object> children = DefaultGraphModel.getDescendants(graphModel, subSet.toArray());
        
        Set visibleSet = graphLayoutCache.getVisibleSet();
        // visibleSet now holds what has to be hidden: every visible cell except those of the
        // branch.
        visibleSet.removeAll(children);
        
        Object []cells = graphLayoutCache.getCells(false, false, false, true);
        if (AttributeUtils.debugFlag) {
        	IMindMapMainFrame.debugToggle = !IMindMapMainFrame.debugToggle;
        }
        
        // Link cells whose both ends lie inside the branch are spared from hiding, so links within
        // the branch stay visible.
        for (int i = 0; i < cells.length; i++) {
        	if (cells[i] instanceof LinkCell) {
        		Object f = graphModel.getParent(graphModel.getSource(cells[i]));
        		Object t = graphModel.getParent(graphModel.getTarget(cells[i]));
                if (children.contains(f) && children.contains(t)) {
                    visibleSet.remove(cells[i]);
                }
        	}
        }
        
        Object []cells2 = graphLayoutCache.getCells(graphLayoutCache.getCellViews());
        for (int i = 0; i < cells2.length; i++) {
        	if (cells2[i] instanceof ResizableCell) {
        		NodeData node = (NodeData)((ResizableCell)cells2[i]).getUserObject();
        		// A ResizableCell is spared when the cell of its NodeData target lies inside the
        		// branch.
        		if (node.hasTarget()) {
        			Object recipient = GeneralUtils.findCell(this, node.getTarget());
                    if (children.contains(recipient)) {
                        visibleSet.remove(cells2[i]);
                    }
        		}
        	}
        }
        
        // 父节点。
        Object rootTopicCell = findRootTopicCell();
        // The root topic cell and its ports stay visible, since they stand in for the branch root
        // while editing.
        visibleSet.removeAll(DefaultGraphModel.getDescendants(graphModel, new Object[]{rootTopicCell}));
           
        visibleCells = visibleSet.toArray();
        
        // 将可见的子边连接到根节点，并保存这些边。
        ConnectionSet cs = new ConnectionSet();

        // Each visible outgoing edge of root is moved onto the root topic cell's first child (its
        // port) and recorded in connectedEdges; with no root topic cell, no edge is moved.
        if (rootTopicCell != null) {
            connectedEdges = new HashSet();
            Object parent = root;

            Object []edges = DefaultGraphModel.getOutgoingEdges(graphModel, parent);
            for (int k = 0; k < edges.length; k++) {
                if (graphLayoutCache.isVisible(edges[k])) {
                    cs.disconnect(edges[k], true);
                    cs.connect(edges[k], graphModel.getChild(rootTopicCell, 0), true);
                    connectedEdges.add(edges[k]);
                }
            }
        }
        
        // 切换成anchor节点。
        anchorParent = root;

        Map viewMap = new Hashtable();

        // 重新设置根的属性。
        Map cellAttr = new Hashtable();
        // A clone of the root topic's attributes and its value are kept so applyBranchColor can
        // put them back unchanged.
        savedAttributes = (AttributeMap) graphModel.getAttributes(rootTopicCell).clone();
        savedValue = graphModel.getValue(rootTopicCell);
        // The topic's text is about to be overwritten with the branch title, so the old text is
        // kept in topicText.
        topicText = topic.getText();
        ImageIcon icon = null;
        // The first entry of strings is the resource path looked up next to ResourceFlags.
        URL imgURL = ResourceFlags.class.getResource(strings[0]);
        if (imgURL != null) {
            icon = new ImageIcon(imgURL);
        }
      
        if (icon != null) {
        	// The icon is centered on the topic. For a topic at (100,50) of size 80x40 the center
        	// is (140,70), and a 16x16 icon gets bounds (132,62,16,16).
        	Point2D p = new Point2D.Double(topic.getLocation().getX() + topic.getWidth() / 2,
        			topic.getLocation().getY() + topic.getHeight() / 2);
        	
        	Rectangle2D bound = new Rectangle2D.Double();
        	bound.setRect(p.getX() - icon.getIconWidth() / 2, p.getY() - icon.getIconHeight() / 2, icon.getIconWidth(), icon.getIconHeight());
        	GraphConstants.setBounds(cellAttr, bound);
            GraphConstants.setIcon(cellAttr, icon);  
            if (AttributeUtils.debugFlag) {
            	System.err.println(strings[1]);
            }
        } else {
            // With no icon found, the second entry of strings is printed to standard error and the
            // root keeps its own bounds.
            System.err.println(strings[1]);
        }
            
        //先以传入的为基准设置，然后再恢复该基准。
        AttributeMap attr = graphModel.getAttributes(cell);
        Topic refTopic = null;
        if (attr != null) {
            refTopic = AttributeUtils.getTopic(attr);
        }
        
        //resets the properties of root cell.
        if (refTopic != null) {
        	topic.setText(refTopic.getText());
        	if (AttributeUtils.debugFlag) {
        		topic.setText(String.valueOf(graphModel.getValue(cell)));
        	}
        } else {
            topic.setText(String.valueOf(graphModel.getValue(cell)));
        }

        // The display value is built after the text is replaced, so it reflects the branch title.
        String value = GeneralUtils.toDisplayValue(topic);
        
        AttributeUtils.setText(cellAttr, topic.getText());
        GraphConstants.setValue(cellAttr, value);
       GraphConstants.setEditable(cellAttr, false);
        
        // 	先恢复根节点的属性。
        Map refMap = new Hashtable();
        AttributeMap refAttr = graphModel.getAttributes(cell);
        Font font = GraphConstants.getFont(refAttr);
        // Only the current font (and, with the grid on, the background) is recorded for the edited
        // cell; its look is not changed here.
        AttributeUtils.pushFont(refMap, font);
        if (GeneralSettings.isShowGrid()) {
            AttributeUtils.pushBackground(refMap, GraphConstants.getBackground(refAttr));
        }
        viewMap.put(cell, refMap);
        
        // 第一层edge是rootEdge
        Object []edges = DefaultGraphModel.getOutgoingEdges(graphModel, root);
        // rootDepth is the edited topic's depth plus one, so the first-level edges below it map to
        // font level 0 in depth - rootDepth. Example: an edited topic at depth 2 gives rootDepth
        // 3, and a descendant at depth 4 (t.getDepth()+1 = 5) gets GeneralSettings.getFont(2).
        int rootDepth = AttributeUtils.getTopic(graphModel.getAttributes(cell)).getDepth() + 1;
        baseDepth = rootDepth;
        
        MindMapUI ui = (MindMapUI)getUI();
        MindMap map = ui.getMindMap();
        // 调整key cell的字体大小。
        for (int i = 0 ; i < edges.length; i++) {
            // Runs once per first-level edge, before that edge's styling is computed.
            map.refresh();
            // 第一层默认的字体。
            font = GeneralSettings.getFont(1);
            // 第一层默认颜色。
            Color color = GeneralSettings.getColor(i);
            
            // 设置各edge的颜色。
            Map cellAttr2 = new Hashtable();
            AttributeMap attr2 = graphModel.getAttributes(edges[i]);
            AttributeUtils.pushFont(cellAttr2, GraphConstants.getFont(attr2));
            Topic current = AttributeUtils.getTopic(((DefaultGraphCell)edges[i]).getAttributes());
            boolean isDetach = current.isDetached();
            // Detached topics use a font four points smaller than the level font.
            if (isDetach) {
                font = new Font(font.getName(), font.getStyle(), font.getSize() - 4);
            }
            GraphConstants.setFont(cellAttr2, font);

            if (GeneralSettings.isShowGrid()) {
                AttributeUtils.pushBackground(cellAttr2, GraphConstants.getBackground(attr2));
                GraphConstants.setBackground(cellAttr2, color);
                GraphConstants.setLineColor(cellAttr2, color);
            }
            viewMap.put(edges[i], cellAttr2);
           
            // 终结点是第一个孩子节点。
            Object rTopic = graphModel.getParent(graphModel.getTarget(edges[i]));
            // Every edge in the subtree below this first-level topic is restyled; vertices and
            // ports in the set are skipped.
            Set childIds = CellCollector.collectSubtree(graphModel, graphLayoutCache, rTopic, true, true);
            Iterator it = childIds.iterator();
            while (it.hasNext()) {
                Object childId = it.next();
                if(!graphModel.isEdge(childId)) {
                    continue;
                }
                Map cellAttr1 = new Hashtable();
                AttributeMap attr1 = graphModel.getAttributes(childId);
                Topic t = AttributeUtils.getTopic(attr1);
                // Depth is taken one deeper than the topic's own depth so that depth - rootDepth
                // lines up with the first-level offset.
                int depth = t.getDepth() + 1;
                
                // 调整子节点的字体。
                AttributeUtils.pushFont(cellAttr1, GraphConstants.getFont(attr1));
                
                isDetach = t.isDetached();
                if (isDetach) {
                	Font topicFont = GeneralSettings.getFont(depth - rootDepth);
                    font = new Font(topicFont.getName(), topicFont.getStyle(), topicFont.getSize() - 4);
                    GraphConstants.setFont(cellAttr1, font);
                    if (AttributeUtils.debugFlag) {
                    	GraphConstants.setFont(cellAttr1, GeneralSettings.getFont(depth - rootDepth));                       	
                    }
                } else {
                    GraphConstants.setFont(cellAttr1, GeneralSettings.getFont(depth - rootDepth));
                }

                if (GeneralSettings.isShowGrid()) {
                    AttributeUtils.pushBackground(cellAttr1, GraphConstants.getBackground(attr1));
                    GraphConstants.setBackground(cellAttr1, color);
                    GraphConstants.setLineColor(cellAttr1, color);
                }
                viewMap.put(childId, cellAttr1);
                
                // 设置各marker的样式。
                List markerList = t.getMarkers(((MindMapUI)getUI()).getMindMap());
                for (int j = 0; j < markerList.size(); j++) {
                	Object marker = markerList.get(j);
                    Object markerCell = GeneralUtils.findCell(this, marker);
                    if (markerCell != null) {
                    	Map cellAttr3 = new Hashtable();
                    	AttributeMap markerAttr = graphModel.getAttributes(markerCell);
                        // Marker styles go through applyStyle, which on entry falls back to the
                        // given color and the level font at the plain depth when nothing was
                        // recorded.
                        applyStyle(markerAttr, cellAttr3, color, GeneralSettings.getFont(depth), null);
                        viewMap.put(markerCell, cellAttr3);
                    }
                }
            }
        }
        
        // 根节点的属性。
        viewMap.put(rootTopicCell, cellAttr);

        Icon image = GraphConstants.getIcon(graphModel.getAttributes(cell));
        // When the edited cell has its own icon, that icon replaces the resource icon on the root
        // topic.
        if (image != null) {
        	GraphConstants.setIcon(cellAttr, image);
        }
        
        // 保存所有topic的topic markers，以便恢复始用。
        Topic topic1 = AttributeUtils.getTopic(getAttributes(cell));
        // Walks from the edited sub topic up through its parents. Each parent's sub map is
        // detached, its cell is removed from the cache, and the map is remembered in
        // detachedMarkers so applyBranchColor can reattach and reinsert it.
        if (topic1.isSubTopic()) {
        	Topic parentTopic = topic1;
        	while (parentTopic != null) {
        		if (parentTopic.hasSubMap()) {
        			// before detach.
            		MindMapElement recipient = parentTopic.getSubMap();
            		detachedMarkers.put(parentTopic, recipient);
            		recipient.detach();
            		Object []recipients = new Object[]{GeneralUtils.findCell(this, recipient)};
            		getGraphLayoutCache().remove(recipients);
               }
               parentTopic = parentTopic.getParent();
        	}
        	
            rootTopic = topic1;
        }
       
        // 隐藏前通知各主题进入分支编辑。
        for (int b = 0; b < visibleCells.length; b++) {
        	Object cell2 = visibleCells[b];
        	if (GeneralUtils.isCellOfType(cell2, 100)) {
        		Topic topic2 = AttributeUtils.getTopic(((TopicEdgeCell)cell2).getAttributes());
         		topic2.beginBranchEdit();
        	}
        }
        // Hides visibleCells and applies every attribute change and connection change in one cache
        // update.
        graphLayoutCache.setVisible(null, visibleCells, viewMap, cs);
        
        // 清除各视图的属性。
        CellView[] cellViews = graphLayoutCache.getAllViews();
        // Each view's local attributes are cleared so the views take the new model attributes
        // instead of stale overrides.
        for (int a = 0, len = cellViews.length; a < len; a++) {
        	cellViews[a].getAttributes().clear();
        }
        
         // 为定位当前层而设置属性。
        pendingTitle = title;
        pendingTopic = topic;
    }
    
    /**
     * Two entries: the resource path of the root icon and the text printed to standard error in
     * beginTopicEdit.
     */
    private static final String [] strings ;
    
    static {
    	String[] strTemplate = new String[2];
        strTemplate[0] = "";
        strTemplate[1] = "";
        strings = strTemplate;    	
    }
    
    /**
     * Copies the saved font and color stacks of attrs into style, falling back to the given font and color.
     */
    private final void applyStyle(Map attrs, Map style, Color color, Font font, Topic topic) {
        // Restores what beginTopicEdit recorded. When the attrs have a font stack, the stack goes
        // into style and the popped top font is applied, except that a detached topic gets the
        // level font at depth+baseDepth-1 shrunk by four points. With no stack or an empty one,
        // the given font is used. Background and line color follow the same rule: the popped color
        // when there is one, else the given color.
        Stack fonts = AttributeUtils.getFontStack(attrs);
        if (fonts == null || fonts.isEmpty()) {
            GraphConstants.setFont(style, font);
        } else {
            AttributeUtils.setFontStack(style, fonts);
            Font tmpFont = (Font) fonts.pop();
            if (topic != null && topic.isDetached()) {
                Font aFont = GeneralSettings.getFont(topic.getDepth() + baseDepth - 1);
                tmpFont = new Font(aFont.getName(), aFont.getStyle(), aFont.getSize() - 4);
            }
            GraphConstants.setFont(style, tmpFont);
            if (AttributeUtils.debugFlag) {
                GraphConstants.setFont(style, font);
            }
            
        }
        
        Stack colors = AttributeUtils.getBackgroundStack(attrs);
        if (colors == null || colors.isEmpty()) {
            GraphConstants.setBackground(style, color);
            GraphConstants.setLineColor(style, color);
        } else {
            Color tmpColor = (Color) colors.pop();
            AttributeUtils.setBackgroundStack(style, colors);
            GraphConstants.setBackground(style, tmpColor);
            GraphConstants.setLineColor(style, tmpColor);
            if (AttributeUtils.debugFlag) {
                GraphConstants.setBackground(style, color);
                GraphConstants.setLineColor(style, color);
            }
        }
        
    }
    
    /**
     * Ends branch editing and does nothing unless beginTopicEdit has set visibleCells. It restyles
     * the root topic and the branch with color, reconnects the edges to anchorParent, shows the
     * hidden cells again, puts back the saved root attributes and reinserts the detached sub maps.
     * Then it clears the edit state. anchorParent is cleared only outside restoreMode, so
     * resumeEdit can still find the branch.
     */
    public void applyBranchColor(Color color) {
    	if (visibleCells == null) {
    		return;
    	}
    	
    	// 修改其cell颜色
    	Map vm = new Hashtable();
    	
    	// 根节点的颜色不变为第一层的颜色。
    	Font font = GeneralSettings.getFont(baseDepth);
    	// The root topic cell keeps the font of level baseDepth and takes its recorded or the
    	// given color from focusCell's records.
    	Object cell = findRootTopicCell();
    	
    	Map cellAttr = new Hashtable();
    	applyStyle(graphModel.getAttributes(focusCell), cellAttr, color, font, null);
    	vm.put(cell, cellAttr);

        // 将根节点的子边连接回anchorParent，并保存这些边。
        ConnectionSet cs = new ConnectionSet();
        // Outgoing edges of the root topic cell are collected before anything changes; these are
        // the edges beginTopicEdit moved onto it.
        Object []edges = graphLayoutCache.getOutgoingEdges(cell, null, true, false).toArray();

        if (cell != null) {
            connectedEdges = new HashSet();
            for (int k = 0; k < edges.length; k++) {
                // connect replaces the edge's source with anchorParent's first child, undoing the
                // move made in beginTopicEdit.
                cs.connect(edges[k], graphModel.getChild(anchorParent, 0), true);
                connectedEdges.add(edges[k]);
            }
        }


        for(int i = 0; i < edges.length; i++) {

            // 第一层颜色，及边颜色。
            Map cellAttr2 = new Hashtable();
            AttributeMap attrs = graphModel.getAttributes(edges[i]);
            Font aFont = font;
            Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)edges[i]).getAttributes());
            boolean isDetach = topic.isDetached();
            if (isDetach) {
                aFont = new Font(aFont.getName(), aFont.getStyle(), aFont.getSize() - 4);
            }
            applyStyle(attrs, cellAttr2, color, aFont, AttributeUtils.getTopic(((DefaultGraphCell)edges[i]).getAttributes()));

            vm.put(edges[i], cellAttr2);

            // 所有的子节点的颜色。
            Object rootTopic = graphModel.getParent(graphModel.getTarget(edges[i]));
            Set childIds = CellCollector.collectSubtree(graphModel, graphLayoutCache, rootTopic, true, true);
            // Unlike beginTopicEdit, the first-level topic itself is added to the set; only edges
            // in it are restyled.
            childIds.add(rootTopic);
            Iterator it = childIds.iterator();
            while (it.hasNext()) {
                Object childId = it.next();
                if(!graphModel.isEdge(childId)) {
                    continue;
                }
                Map cellAttr1 = new Hashtable();

                AttributeMap attrs1 = graphModel.getAttributes(childId);

                topic = AttributeUtils.getTopic(graphModel.getAttributes(childId));
                int depth = topic.getDepth();
                // Font level is the topic depth plus baseDepth minus one. With baseDepth 3 a topic
                // at depth 2 uses level 4, shrunk by four points if detached.
                Font aFont1 = GeneralSettings.getFont(depth + baseDepth - 1);
                
                // 调整子节点的字加大小
                isDetach = topic.isDetached();
                if (isDetach) {
                    aFont1 = new Font(aFont1.getName(), aFont1.getStyle(), aFont1.getSize() - 4);
                }
                
                applyStyle(attrs1, cellAttr1, color, aFont1, topic);
                vm.put(childId, cellAttr1);

                // 设置各marker的样式。
                List tl = topic.getMarkers(((MindMapUI)getUI()).getMindMap());
                for (int j = 0; j < tl.size(); j++) {
                    Object marker = tl.get(j);
                    Object markerCell = GeneralUtils.findCell(this, marker);
                    if (markerCell != null) {
                        Map m3 = new Hashtable();
                        Map aMap = graphModel.getAttributes(markerCell);

                        applyStyle(aMap, m3, color, GeneralSettings.getFont(depth), null);
                    vm.put(markerCell, m3);
                    }
                }
            }
        }
        
        // The saved attributes get back the root topic's text, value and editable flag, and are
        // put last so they override the style computed above for the same cell.
        AttributeUtils.getTopic(savedAttributes).setText(topicText);
        GraphConstants.setValue(savedAttributes, savedValue);
        GraphConstants.setEditable(savedAttributes, true);
        
        vm.put(cell, savedAttributes);
        // Hiding of existing connections is switched off only for this one setVisible call and
        // switched on again right after.
        graphLayoutCache.setHidesExistingConnections(false);
        // Shows the cells hidden by beginTopicEdit and applies styles and connections in one cache
        // update.
        graphLayoutCache.setVisible(visibleCells, null, vm, cs);
        graphLayoutCache.setHidesExistingConnections(true);
        
        // 清除各视图的属性。
        CellView[] cellViews = graphLayoutCache.getAllViews();
        for (int a = 0, len = cellViews.length; a < len; a++) {
        	cellViews[a].getAttributes().clear();
        }
        
        // Each detached sub map is attached again to its topic and to every topic linked to it. A
        // new BaseCell carrying the map's targets, shape and colors is then inserted; it cannot be
        // edited, selected or moved.
        if (!detachedMarkers.isEmpty()) {
            for (Iterator it = detachedMarkers.keySet().iterator(); it.hasNext(); ) {
               Topic key = (Topic)it.next();
               MindMapElement data = detachedMarkers.get(key);
               key.attachSubMap(data);
               Iterator linkedIt = key.getLinkedTopics().iterator();
               while (linkedIt.hasNext()) {
                   ((Topic)linkedIt.next()).attachSubMap(data);
               }
               BaseCell swimCell = new BaseCell(this);
               swimCell.setUserObject(data);
               
               Set recipients = GeneralUtils.findCells(this, data.getTargets());
               
                Map m = new AttributeMap();
                AttributeMap attr2 = new AttributeMap();
               
                AttributeUtils.setTargets(attr2, recipients);
                AttributeUtils.setShape(attr2, data.getShape());
                
                AttributeUtils.setFillColor(attr2, data.getFillColor());
                AttributeUtils.setBorderColor(attr2, data.getBorderColor());
                AttributeUtils.setBorderStroke(attr2, data.getBorderStroke());
                AttributeUtils.setOpacity(attr2, data.getOpacity());
                AttributeUtils.setTextColor(attr2, data.getTextColor());
                GraphConstants.setEditable(attr2, false);
                GraphConstants.setSelectable(attr2, false);
                GraphConstants.setMoveable(attr2, false);
                m.put(swimCell, attr2);

                    
                getGraphLayoutCache().insert(new Object[]{swimCell}, m, null, null);
               
            }
       }
        
       // Each first-level edge's topic is told that branch editing has ended.
       for (int i = 0 ; i < edges.length; i++) {
    	   AttributeUtils.getTopic(graphModel.getAttributes(edges[i])).endBranchEdit();
       }
        
       // The edit state is reset, so a second call returns at once because visibleCells is null.
       detachedMarkers.clear();
       rootTopic = null;
       baseDepth = 4;
       focusCell = null;
       visibleCells = null;
       savedAttributes = null;
       savedValue = null;
       if (!restoreMode) {
           anchorParent = null;
       }
    }
    
    /**
     * Ends the current branch edit, if any, with the selected branch's color. It marks the graph
     * for refresh and sets restoreMode so anchorParent survives for resumeEdit.
     */
    public void restoreLayout(MindMap map) {
    	if (visibleCells == null) {
    		return;
    	}
    	setPendingRefresh(true);
    	this.restoreMode = true;
    	
    	applyBranchColor(map.getBranchStyle(map.getSelectedBranch()).getColor());
    }
    
    public void resumeEdit() {
    	// Runs only when the title and topic of an earlier edit are kept, and either no restore
    	// took place or anchorParent was kept by it. The first incoming edge of anchorParent is
    	// the edit target; when it has none, no edit starts but restoreMode is still cleared.
    	if ((!restoreMode || anchorParent != null) && pendingTitle != null && pendingTopic != null) {
        	setPendingRefresh(true);
        	List targetCells = graphLayoutCache.getIncomingEdges(anchorParent, null, false, false);
        	if (targetCells != null && targetCells.size() > 0) {
        		beginTopicEdit(targetCells.get(0), pendingTitle, pendingTopic);
        	}
        	restoreMode = false;
    	}
    }
    
    public Object findRootTopicCell() {
        // Returns the first root cell marked as root topic, or null when there is none.
        Object []rootCells = DefaultGraphModel.getRoots(graphModel);
        for (int i = 0; i < rootCells.length; i++) {
            AttributeMap attr = graphModel.getAttributes(rootCells[i]);
            if (AttributeUtils.isRootTopic(attr)) {
                return rootCells[i];
            }
        }
        return null;
    }
    
    @Override
    public void removeAll() {
        super.removeAll();
        ((MindMapLayoutCache) graphLayoutCache).clearCaches();
        releaseOffscreenResources();
    }
    
    @Override
    public void releaseOffscreenResources(){
        // The superclass release is skipped when there is no offscreen buffer.
        if (offscreen != null) {
            super.releaseOffscreenResources();
        }
    }

    public void setLayoutDirty(boolean flag) {
        layoutDirty = flag;
    }

    public boolean isLayoutDirty() {
        return layoutDirty;
    }
    
    /**
     * Returns true once per setPendingRefresh(true) and clears the flag in the same call, so a
     * second call returns false.
     */
    public boolean consumePendingRefresh() {
    	if (pendingRefresh) {
    		pendingRefresh = false;
    		return true;
    	}
    	return pendingRefresh;
    }
    
    public void setPendingRefresh(boolean flag) {
    	pendingRefresh = flag;
    }
    
    public Rectangle2D getHighlightBounds() {
        // The bounds of all roots are widened by every highlight outline that has bounds; null
        // highlight bounds are skipped.
        final Object []roots = getRoots();
        final Rectangle2D b = getCellBounds(roots);
        Iterator it = highlights.iterator();
        
        while (it.hasNext()) {
            final CellListener cellListener = (CellListener)it.next();
            Rectangle2D rect = cellListener.getBounds();
            
            if (rect != null) {
            	b.add(rect);
            }
        }
            
        return b;
    }

    public final void repaintHighlights() {
        // Without an offscreen buffer nothing is marked or repainted.
        if (offscreen != null) {
            Iterator it = highlights.iterator();
            while (it.hasNext()) {
                CellListener cellListener = (CellListener)it.next();
                Rectangle2D rect = cellListener.getBounds();
                if (rect != null) {
                    addOffscreenDirty(rect);
                }
                repaint();
            }
        }
    }
   
	/**
	 * @param horizontalGap The horizontalGap to set.
	 */
	public void setHorizontalGap(int horizontalGap) {
		this.horizontalGap = horizontalGap;
	}

	/**
	 * @param verticalGap The verticalGap to set.
	 */
	public void setVerticalGap(int verticalGap) {
		this.verticalGap = verticalGap;
	}

	/**
	 * @param indent The indent to set.
	 */
	public void setIndent(int indent) {
		this.indent = indent;
	}

	/**
	 * @return Returns the horizontalGap.
	 */
	public int getHorizontalGap() {
		return horizontalGap;
	}

	/**
	 * @return Returns the verticalGap.
	 */
	public int getVerticalGap() {
		return verticalGap;
	}

	/**
	 * @return Returns the indent.
	 */
	public int getIndent() {
		return indent;
	}

	/* (non-Javadoc)
	 * @see org.jgraph.JGraph#startEditingAtCell(java.lang.Object)
	 */
	@Override
	public void startEditingAtCell(Object cell) {
		// 分离的主题不能直接编辑，改为编辑其所属主题。
		if (cell instanceof TopicEdgeCell) {
			Topic topic = AttributeUtils.getTopic(((TopicEdgeCell)cell).getAttributes());
			if (topic.isDetached()) {
				cell = GeneralUtils.findCell(this, topic.getOriginalParent());
			}
		}
		super.startEditingAtCell(cell);
	}
}
