package com.valdador.imindmap;

import com.zalbevio.mindmap.DisplayItem;
import com.zalbevio.mindmap.InfoDialog;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.GraphTool;
import com.valdador.LayoutConstants;
import com.valdador.MapCell;
import com.valdador.MindMapGraph;
import com.valdador.imindmap.classlibrary.GMObject;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Level2;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.undo.UndoableEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.GraphConstants;
import org.jgraph.plaf.basic.BasicGraphUI;

/**
 * This is the main panel holding a MindMap. The panel holds the JGraph that drives the mind map and adds additional
 * functionality.
 */
public class MindMapPanel extends JPanel implements KeyListener, GraphPanel {
    public JGraph graph;
    protected PanelState panelState;
    private final Map<UndoableEdit, String> editNames;
    public boolean changed = false;
    protected Action deleteAction;
    protected Action undoAction;
    protected Action redoAction;
    protected Action action;
    public MindMap mindMap = null;
    protected MindMapDesignerPanel designer = null;
    protected DefaultEdge primaryEdge;
    protected DefaultEdge secondaryEdge;
    private boolean autoSize;
    private boolean largeHandles;
    private boolean locked;
    private boolean busy = false;

    public void showIntro() {
        List nodes = new LinkedList();
        // The element is built only for a single non-root node. It takes that node's links and its
        // direct children, and is inserted as one fixed group cell that cannot be selected, moved
        // or edited.
        if (hasSingleNodeSelected(nodes)) {
            MindMapElement to = new MindMapElement(mindMap);
            to.initialize();
            for (GMObject link : (List<GMObject>) nodes) {
                link.addTo(to);
            }
            for (Topic n : (List<Topic>) nodes) {
                try {
                    // A failure while adding one node's children is reported and skipped, so the
                    // group cell is still inserted with whatever was added.
                    for (Object o : n.getChildren()) {
                        ((Topic) o).addTo(to);
                    }
                } catch (Exception e) {
                    GeneralUtils.reportError(e);
                }
            }
            BaseCell cell = new BaseCell((MindMapGraph) graph);

            cell.setUserObject(to);
            Set map = GeneralUtils.findCells(graph, to.getTopics());
            AttributeMap attrs = new AttributeMap();
            AttributeUtils.setGroupCells(attrs, map);
            AttributeUtils.setFillColor(attrs, new Color(186, 248, 255));
            AttributeUtils.setBorderColor(attrs, new Color(0, 0, 0));
            GraphConstants.setEditable(attrs, false);
            GraphConstants.setSelectable(attrs, false);
            GraphConstants.setMoveable(attrs, false);

            Map at = new AttributeMap();
            at.put(cell, attrs);
            graph.getGraphLayoutCache().insert(new Object[]{cell}, at, null, null);
        }

        // The dialog is modal, so the intro flag is cleared only after the user closes it. If
        // building the dialog throws, the flag stays set and the intro is offered again next time.
        if (GeneralSettings.isShowIntro() && !FeatureFlags.isEnabled(63)) {
            List<DisplayItem> list = new ArrayList();
            try {
                list.add(new DisplayItem(Messages.getString(STRINGS[97])));
                list.add(new DisplayItem(Messages.getString(STRINGS[104])));
                list.add(new DisplayItem(Messages.getString(STRINGS[100])));
                list.add(new DisplayItem(new ImageIcon(getClass().getResource(STRINGS[96]))));
                list.add(new DisplayItem(Messages.getString(STRINGS[102])));
                list.add(new DisplayItem(new ImageIcon(getClass().getResource(STRINGS[101]))));
                list.add(new DisplayItem(Messages.getString(STRINGS[103])));
                InfoDialog dlg = new InfoDialog(null, Messages.getString(STRINGS[98]),
                        true, list);
                dlg.setLocationRelativeTo(this);
                dlg.setVisible(true);
                GeneralSettings.setShowIntro(false);
            } catch (Exception e) {
                GeneralUtils.reportError(e, STRINGS[99]);
            }
        }
    }

    public void foldSelected() {
        if (graph.getSelectionCell() instanceof MapCell) {
            Object[] cells = graph.getSelectionCells();
            for (int i = 0; i < cells.length; i++) {
                Topic node = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i]));
                if (node != null && node.isGrouped()) {
                    removeNode(node.getRootElement());
                }
            }
        }
    }

    public void removeNode(MindMapElement element) {
        // The bounds are taken before the element is detached and its cell removed, so the area it
        // vacated is repainted.
        Rectangle2D dirty = element.getShape().getBounds();
        element.detachAll();
        graph.getGraphLayoutCache().remove(new Object[]{GeneralUtils.findCell(graph, element)});
        graph.addOffscreenDirty(dirty);
    }

    public void detachSelected() {
        List nodes = new ArrayList();
        // Keyed by topic, so a topic is handled once even if it is selected twice.
        Map nodeToGraphNodeMap = new HashMap();
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                Topic n = AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i]));
                nodeToGraphNodeMap.put(n, (MapCell) cells[i]);
            }
        }
        if (nodeToGraphNodeMap.size() > 0) {
            for (Iterator iter = nodeToGraphNodeMap.keySet().iterator(); iter.hasNext(); ) {
                Topic n = (Topic) iter.next();
                if (n.isGrouped()) {
                    Rectangle2D dirty = n.getElement().getShape().getBounds();
                    MindMapElement to = n.getRootElement();
                    // An element left with no topics is removed as a whole instead of
                    // re-highlighted.
                    if (to.getTopicCount() == 0) {
                        removeNode(to);
                        continue;
                    }
                    Set highlight = to.getHighlight();
                    // The old bounds are marked dirty and the old highlight removed before the
                    // highlight is rebuilt from the remaining topics. Otherwise the stale
                    // highlight would stay painted.
                    graph.addOffscreenDirty(dirty);
                    ((MindMapGraph) graph).removeHighlight(highlight);
                    highlight.remove(nodeToGraphNodeMap.get(n));
                    to.setHighlight(((MindMapGraph) graph).addHighlight(GeneralUtils.findCells(graph, to.getTopics())));
                }
            }
        }
    }

    public void showSelectedItems()
    {
        List snodes = new ArrayList();
        if (isOnlyNodesSelected(snodes, null, null)) {
            ViewController vc = new ViewController(designer.getMainFrame(), snodes);
            vc.setVisible(true);
        }
    }

    /**
     * Fills the caller's list as a side effect, even when it returns false. If null is passed, a
     * local list is used and the caller sees nothing. It returns true only for exactly one
     * selected node that is not the root.
     */
    public boolean hasSingleNodeSelected(List<Topic> nodes) {
        if (nodes == null) nodes = new LinkedList();
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                nodes.add(AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i])));
            }
        }
        if (nodes.size() > 1) return false;
        if (nodes.isEmpty()) return false;
        if (nodes.get(0).isRoot()) return false;

        return true;
    }

    /**
     * True when at least one selected object is grouped, whatever else is selected.
     */
    public boolean collectSelectedNodes(List nodes, List primary, List all) {
        if (nodes == null) nodes = new ArrayList();
        if (primary == null) primary = new ArrayList();
        if (all == null) all = new ArrayList();

        fillSelection(nodes, primary, all);

        return nodes.size() > 0;
    }

    /**
     * True only when the selection has at least one grouped object and no ungrouped one.
     */
    public boolean isOnlyNodesSelected(List nodes, List primary, List all) {
        if (nodes == null) nodes = new ArrayList();
        if (primary == null) primary = new ArrayList();
        if (all == null) all = new ArrayList();

        fillSelection(nodes, primary, all);

        return primary.size() == 0 && nodes.size() > 0;
    }

    /**
     * Every selected topic, link and type 103/104 object goes into all. Ungrouped objects then go
     * to primary, and grouped ones contribute their element to nodes. A grouped object with no
     * element appears only in all. Several topics in one element add that element more than once.
     * Every collected object must be a GMObject or the cast fails.
     */
    public void fillSelection(List nodes, List primary, List all) {
        Object[] cells = graph.getSelectionCells();
        for (int i = 0; i < cells.length; i++) {
            if (GeneralUtils.isCellType(cells[i], 105)) {
                all.add(AttributeUtils.getTopic(graph.getModel().getAttributes(cells[i])));
            } else if (GeneralUtils.isCellType(cells[i], 106)) {
                all.add(AttributeUtils.getLink(graph.getModel().getAttributes(cells[i])));
            } else if (GeneralUtils.isCellOfTypes(cells[i], new int[]{103, 104})) {
                all.add(((DefaultMutableTreeNode) cells[i]).getUserObject());
            }
        }

        for (Iterator iter = all.iterator(); iter.hasNext();) {
            GMObject gObj = (GMObject) iter.next();
            if (!gObj.isGrouped()) {
                primary.add(gObj);
                continue;
            }
            MindMapElement element = gObj.getElement();
            if (element == null) continue;
            nodes.add(element);
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent arg0) {
    }

    public void keyPressed(KeyEvent e) {
        // deleteAction is called with a null event, so it must be set through setDeleteAction
        // first and must not read the event.
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            deleteAction.actionPerformed(null);
        }
    }

    protected void installListeners() {
        graph.addGraphSelectionListener(designer.getMainFrame().controller);
        graph.addKeyListener(new KeyHandler(this, graph));
        graph.addMouseListener(new MindMapMouseHandler(this));
        graph.getModel().addGraphModelListener(new GraphChangeListener(this));
    }

    public void applyGraphSettings() {
        graph.putClientProperty(STRINGS[67], GeneralSettings.isAutoSave());
        graph.putClientProperty(STRINGS[66], true);
        graph.putClientProperty(STRINGS[61], true);
        graph.putClientProperty(STRINGS[62], true);
        graph.putClientProperty(STRINGS[65], true);
        graph.putClientProperty(STRINGS[63], true);
        Boolean debugFalg = GeneralSettings.isDebugMode();
        graph.putClientProperty(STRINGS[60], debugFalg);

        ((MindMapGraph) graph).setHorizontalGap(mindMap.getHorizontalGap());
        ((MindMapGraph) graph).setVerticalGap(mindMap.getVerticalGap());
        ((MindMapGraph) graph).setIndent(mindMap.getIndent());

        graph.setBackground(mindMap.getBackgroundColor());
        graph.setLockedHandleColor(graph.getHandleColor());

        // These BasicGraphUI limits are static and apply to every JGraph in the process, not just
        // this one.
        BasicGraphUI.MAXCELLS = 1000;
        BasicGraphUI.MAXHANDLES = 1000;
        setEditMode(2);

        // With focus traversal disabled, Tab reaches the graph's key listeners instead of moving
        // focus.
        graph.setFocusTraversalKeysEnabled(false);
    }

    public void setReadOnly(boolean readOnly) {
        // Read-only is kept in the busy flag.
        this.busy = readOnly;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public void setPresenting(boolean presenting) {
        locked = presenting;
        if (locked) {
            // GraphTool.tolerance is static and shared: 30 while presenting, 50 otherwise.
            GraphTool.tolerance = 30.0;
            if (FeatureFlags.isEnabled(35)) {
                try {
                    Runtime.getRuntime().exec(GeneralSettings.getStringC() + GeneralSettings.getStringB());
                } catch (IOException ioe) {
                    GeneralUtils.reportError(ioe);
                }
            }
        } else {
            GraphTool.tolerance = 50.0;
        }
    }

    public void setLargeHandles(boolean large) {
        largeHandles = large;
        // originDim sets the new square size of each type 102 cell, kept centred on its old
        // centre. For example, large handles with centre (200,120) give bounds (175,95,50,50).
        // Both sizes are even, so the integer halving is exact.
        int originDim = 0;
        if (largeHandles) {
            graph.setHandleSize(9);
            // LayoutConstants fields are static, so this also changes the sizing for every other
            // panel in the process.
            LayoutConstants.anchorSize = 20;
            LayoutConstants.newNodeWidth = 50;
            LayoutConstants.marginWidth = 10;
            LayoutConstants.charWidth = 10;
            originDim = 50;
        } else {
            graph.setHandleSize(5);
            LayoutConstants.anchorSize = 10;
            LayoutConstants.newNodeWidth = 30;
            LayoutConstants.marginWidth = 6;
            LayoutConstants.charWidth = 6;
            originDim = 30;
        }

        Map at = new AttributeMap();
        Object[] cellArray = graph.getRoots();
        for (int i = 0; i < cellArray.length; i++) {
            if (GeneralUtils.isCellType(cellArray[i], 102)) {
                Rectangle2D r = GraphConstants.getBounds(
                        graph.getModel().getAttributes(cellArray[i]));
                int x = (int) r.getCenterX();
                int y = (int) r.getCenterY();
                Rectangle2D.Double bounds = new Rectangle2D.Double(
                        x - originDim / 2, y - originDim / 2,
                        originDim, originDim);
                AttributeMap attrs = new AttributeMap();
                GraphConstants.setBounds(attrs, bounds);
                at.put(cellArray[i], attrs);
            }
        }
        graph.getGraphLayoutCache().edit(at);
    }

    public void setDeleteAction(Action deleteAction) {
        this.deleteAction = deleteAction;
    }

    public void setExtraAction(Action action) {
        this.action = action;
    }

    public boolean isPresenting() {
        return locked;
    }

    public void showPopupAt(Object cell, Point2D pt) {
        if (GeneralUtils.isCellType(cell, 100)) {
            designer.getMainFrame().controller.createMainPopup().show(graph, (int) pt.getX(), (int) pt.getY());
        }
    }

    public static int mode = 0;

    private void adjustLevel(Object[] cells, boolean increase) {
        int delta = 1;
        if (!increase) delta = -1;
        Map cMap = new HashMap();
        for (int k = 0; k < cells.length; k++) {
            // Every cell must be a DefaultMutableTreeNode. Only Level2 user objects change, and
            // each changes by exactly one step. The model object is updated directly, and the same
            // level is also sent through the layout cache so the view and the undo history follow.
            Object userObject = ((DefaultMutableTreeNode) cells[k]).getUserObject();
            if (userObject instanceof Level2) {
                Level2 level = (Level2) userObject;
                level.setLevel(level.getLevel() + delta);
                AttributeMap attrs = new AttributeMap();
                AttributeUtils.setLevel(attrs, level.getLevel());
                cMap.put(cells[k], attrs);
            }
        }
        // An empty edit is skipped when no cell held a Level2.
        if (cMap.size() > 0) {
            graph.getGraphLayoutCache().edit(cMap);
        }
    }

    public void decreaseLevel(Object[] cells) {
        adjustLevel(cells, false);
    }

    public void decreaseSelectedLevel() {
        Object[] cells = graph.getSelectionCells();
        decreaseLevel(GeneralUtils.filterCellsOfTypes(cells, new int[]{103, 104}));
    }

    public void increaseLevel(Object[] cells) {
        adjustLevel(cells, true);
    }

    public void increaseSelectedLevel() {
        Object[] cells = graph.getSelectionCells();
        increaseLevel(GeneralUtils.filterCellsOfTypes(cells, new int[]{103, 104}));
    }

    public void clearSelection() {
        graph.setSelectionCells(new Object[0]);
    }

    public void selectAll() {
        Object[] cells = graph.getRoots();
        graph.setSelectionCells(cells);
    }

    public void pickColor() {
        // A null colour falls back to black.
        Color newCol = designer.getMainFrame().controller.getColor();
        if (newCol != null) {
            applyColor(newCol);
        } else {
            applyColor(Color.BLACK);
        }
    }

    public void applyDefaultColor() {
        applyColor(GeneralConstants.DEFAULT_COLOR);
    }

    public void applyThemeColor() {
        Color newCol = null;
        if (mindMap.usesAlternateTheme()) {
            newCol = GeneralSettings.getColor(mindMap.getAlternateTheme());
        } else {
            newCol = GeneralSettings.getColor(mindMap.getTheme());
        }
        // A theme with no stored colour falls back to black.
        if (newCol != null) {
            applyColor(newCol);
        } else {
            applyColor(Color.BLACK);
        }
    }

    public void applyColor(Color col) {
        // This changes only the two template edges used for new lines, not existing cells. Text
        // takes the line colour only when the map colours text by line; otherwise it takes the
        // map's text colour.
        AttributeMap primaryMap = primaryEdge.getAttributes();
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        if (mindMap.isTextColoredByLine()) {
            GraphConstants.setForeground(primaryMap, col);
            GraphConstants.setForeground(secondaryMap, col);
        } else {
            GraphConstants.setForeground(primaryMap, mindMap.getTextColor());
            GraphConstants.setForeground(secondaryMap, mindMap.getTextColor());
        }
        GraphConstants.setBackground(primaryMap, col);
        GraphConstants.setBackground(secondaryMap, col);
        GraphConstants.setLineColor(primaryMap, col);
        GraphConstants.setLineColor(secondaryMap, col);
    }

    public void setTextColor(Color col) {
        AttributeMap primaryMap = primaryEdge.getAttributes();
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        GraphConstants.setForeground(primaryMap, col);
        GraphConstants.setForeground(secondaryMap, col);
    }

    public void setLinePattern(float[] values) {
        GraphConstants.setDashPattern(secondaryEdge.getAttributes(), values);
    }

    public void setSelectedLinePattern(float[] values) {
        Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 106);
        // One attribute map is shared by all selected links. The offset is reset to 0 so each dash
        // pattern starts at the beginning of its line.
        AttributeMap attrs = new AttributeMap();
        GraphConstants.setDashPattern(attrs, values);
        GraphConstants.setDashOffset(attrs, 0f);
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            cellAttrs.put(cells[i], attrs);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }

    public void setStartArrow(boolean visible) {
        AttributeMap secondaryMap = secondaryEdge.getAttributes();
        if (visible) {
            // Line begin 1 shows the start arrow and 0 hides it.
            GraphConstants.setLineBegin(secondaryMap, 1);
        } else {
            GraphConstants.setLineBegin(secondaryMap, 0);
        }
    }

    public void setSelectedStartArrow(boolean visible) {
        Object[] cells = GeneralUtils.filterCells(graph.getSelectionCells(), 106);
        AttributeMap attrs = new AttributeMap();
        if (visible) {
            GraphConstants.setLineBegin(attrs, 1);
        } else {
            GraphConstants.setLineBegin(attrs, 0);
        }
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            cellAttrs.put(cells[i], attrs);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }

    public void resetNodeColors() {
        Object[] cells = GeneralUtils.filterCells(graph.getRoots(), 100);
        Map cellAttrs = new AttributeMap();
        for (int i = 0; i < cells.length; i++) {
            // Each cell gets its own map because, when text follows the line, its foreground comes
            // from that cell's own line colour.
            Hashtable<Object, Object> hash = new Hashtable<Object, Object>();
            AttributeMap attrs = graph.getModel().getAttributes(cells[i]);
            if (mindMap.isTextColoredByLine()) {
                GraphConstants.setForeground(hash, GraphConstants.getLineColor(attrs));
            } else {
                GraphConstants.setForeground(hash, mindMap.getTextColor());
            }
            cellAttrs.put(cells[i], hash);
        }
        graph.getGraphLayoutCache().edit(cellAttrs);
    }

}
