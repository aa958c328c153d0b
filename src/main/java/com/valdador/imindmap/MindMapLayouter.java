/*
 * Positions the topic nodes and connector curves of a map view, either by a full layout or by an
 * incremental placement chosen from ProjectSettings' zoom level, file path and file name values.
 * layoutDocument reads the view through a fresh GraphEditor, collects the external links, sets the
 * gaps from the branch style and the centre from the root, then dispatches. The placement helpers
 * share the fields selectedNode, atRoot, bounds, offset, minOffset, maxOffset and levelBounds, so
 * a placement must set them before calling the helpers that read them. Model changes are wrapped
 * in beginUpdate and commitUpdate pairs, and changeCount is handed to ProjectSettings at the end.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MindMapLayouter extends LayoutBase {
  
  /**
   * Replaced on every layoutDocument call and null until the first one, so the helper methods must
   * not run before it.
   */
  private GraphEditor mapModel = null;
  
  /**
   * Centre of the root node's box. Its X splits the map into a right and a left side, and its Y is
   * the vertical reference for recentring.
   */
  private final Point2D center = new Point2D.Double();
  private String lastId = null;
  
  /**
   * The node being placed in the current incremental step, set at the start of each placement
   * method. accumulateBounds, collectBounds and centerOnChildren dereference it.
   */
  private TopicNode selectedNode = null;
  private TopicNode rootNode = null;
  
  /**
   * Scratch rectangle shared by the bounds collectors. Callers reset it with Y = -1, which the
   * collectors read as empty and replace with the first point they see.
   */
  private final Rectangle2D bounds = new Rectangle2D.Double();
  
  /**
   * Vertical shifts for an insertion. offset is applied by accumulateBounds and shiftSubtree; it
   * starts at maxOffset and accumulateBounds switches it to minOffset once its traversal reaches
   * selectedNode.
   */
  private double minOffset = 0.0;
  private double maxOffset = 0.0;
  private double offset = 0.0;
  
  /**
   * Nodes whose child connectors relayoutEdges recomputes; relayoutEdges empties the list
   * afterwards.
   */
  private final List<TopicNode> adjustedNodes = new ArrayList<TopicNode>();
  /**
   * Nodes refreshed by finishNodes. updateLevelBounds does not descend below any node in this
   * list.
   */
  private final List<TopicNode> layoutNodes = new ArrayList<TopicNode>();
  private final List<TopicNode> extraNodes = new ArrayList<TopicNode>();
  private final List<TopicNode> hiddenNodes = new ArrayList<TopicNode>();
  
  private final List<Double> levelGaps = new ArrayList<Double>();
  private final List<Double> levelOffsets = new ArrayList<Double>();
  
  /**
   * True when the placed node's parent is the root. placeChildrenOf(String) reads it without
   * setting it, so it keeps the value from the previous placement.
   */
  private boolean atRoot = false;
  private boolean selectedFlag = false;
  
  /**
   * The document's branch style. Values 0 to 4 pick the matching connector function and 5 and
   * above pick the wide one; above 5 the gaps are fixed at 15.
   */
  private int layoutMode = 5;
  
  /**
   * Parallel lists: index i of links, linkSources and linkTargets describes one link.
   */
  private final List<FileCellItem> links = new ArrayList<FileCellItem>();
  private final List<TopicNode> linkSources = new ArrayList<TopicNode>();
  private final List<TopicNode> linkTargets = new ArrayList<TopicNode>();
  
  /**
   * Vertical extent of the nodes scanned: [0] is the largest Y and [1] the smallest. Both are -1
   * until the first node is seen.
   */
  private final double[] levelBounds = { -1.0, -1.0 };
  /**
   * Counts committed model updates during one layout. It is reset to -1 and passed to
   * ProjectSettings.pushSavedPosition at the end.
   */
  private int changeCount = -1;
  private boolean pendingFlag = false;
  private final boolean enabled = true;
  
  private boolean relayoutPending = false;
  private boolean keepSelection = false;
  
  /**
   * Gaps derived from the branch style in layoutDocument. placeBeside multiplies horizontalGap by
   * the number of siblings.
   */
  private int horizontalGap = 0;
  private int verticalGap = 0;
  
  /**
   * Root children hidden by an active filter. They are removed from root child lists throughout a
   * layout, and the list is cleared when the layout ends.
   */
  private final List<TopicNode> excludedNodes = new ArrayList<TopicNode>();
  
  private final sizeChangeListener nodeComparator = new sizeChangeListener();
  private final PointComparator pointComparator = new PointComparator();
  
  /**
   * Graphics context of a one-pixel image, used only to measure text with font metrics without
   * needing a visible component.
   */
  private final Graphics measureGraphics = 
      new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
  
  // Printed when no root child matches a sorted Y value
  private static final String unmatchedNodeMessage;
  
  static {
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 27;
          break;
        case 1:
          key = 12;
          break;
        case 2:
          key = 24;
          break;
        case 3:
          key = 119;
          break;
        default:
          key = 104;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    unmatchedNodeMessage = new String(chars).intern();
  }
  
  public MindMapLayouter() {
    super();
  } 
  
  public final void layoutFromDesigner(final IMindMapMainFrame main, 
      final MindMapDesignerPanel designer) {
    layoutDocument(designer.mapView);
  }
  
  public final void layoutKeepingSelection(final MindMapPanel view, final boolean keep) {
    // The flag stays set for later layoutDocument calls until this method is called again with
    // false.
    keepSelection = keep;
    layoutDocument(view);
  }
  
  public final void layoutDocument(final MindMapPanel doc) {
    // A new editor wraps the view for every layout; the in-progress flag set here is cleared at
    // the end.
    mapModel = new GraphEditor(doc);
    mapModel.setLayoutInProgress(true);
    
    links.clear();
    linkSources.clear();
    linkTargets.clear();
    Iterator<?> it = mapModel.getLinkIds().iterator();
    while (it.hasNext()) {
      // Missing links are skipped, so the three link lists stay aligned index by index.
      FileCellItem fci = mapModel.getLink((String) it.next());
      if (fci != null) {
        links.add(fci);
        linkSources.add(mapModel.getNode(fci.getSourceId()));
        linkTargets.add(mapModel.getNode(fci.getTargetId()));
      }
    }
    
    layoutMode = doc.getDocument().getBranchStyle();
    if (layoutMode > 5) {
      verticalGap = 15;
      horizontalGap = 15;
    } else {
      // Example: style 3 gives verticalGap (6+20)/2 = 13 and horizontalGap 13; style 0 gives 10
      // and 10.
      verticalGap = (2 * layoutMode + 20) / 2;
      horizontalGap = (10 + layoutMode);
    }
    
    rootNode = mapModel.getNode(mapModel.getRootId());
    
    double w = rootNode.getWidth();
    double h = rootNode.getHeight();
    
    center.setLocation(new Point2D.Double(
      rootNode.getPosition().getX() + (w/2.0),
      rootNode.getPosition().getY() + (h/2.0)
    ));
    
    if (mapModel.isFilterActive()) {
      List<TopicNode> ch = rootNode.getChildren();
      int ix = 0;
      while (ix < ch.size()) {
        TopicNode cur = ch.get(ix);
        // Only direct children of the root are recorded; later steps drop these entries from root
        // child lists.
        if (!cur.isVisible()) { excludedNodes.add(cur); }
        ix++;
      }
    }
    
    // The first commit brings the count to 0.
    changeCount = -1;
    
    // Any zoom level other than 9 and 7 gets a full layout. The other branch runs the incremental
    // steps whose level matches.
    if (ProjectSettings.getZoomLevel() != 9 && ProjectSettings.getZoomLevel() != 7) { 
      relayoutAll(doc);
    } else {
      
      if (ProjectSettings.getZoomLevel() == 6) {
        placeNodeUnder(ProjectSettings.getFilePath(), ProjectSettings.getFileName());
      }
      
      if (ProjectSettings.getZoomLevel() == 12) {
        placeChildrenOf(ProjectSettings.getFilePath());
      }
      
      if (ProjectSettings.getZoomLevel() == 10) {
        layoutBranch(ProjectSettings.getFilePath());
      }
      
      if (ProjectSettings.getZoomLevel() == 11) {
        if (ProjectSettings.getFileName().equals(rootNode.getId())) { 
          placeChildrenOf(mapModel.getNode(ProjectSettings.getFileName()));
        } else {
          layoutBranchBelow(ProjectSettings.getFilePath());
        }
      }
      
      if (ProjectSettings.getZoomLevel() == 13) {
        attachWithSiblings(ProjectSettings.getFilePath(), ProjectSettings.getFileName());
      }
      
      if (ProjectSettings.getZoomLevel() == 15 || ProjectSettings.getZoomLevel() == 16) {
        attachLeaf(ProjectSettings.getFilePath());
      }
      
      if (ProjectSettings.getZoomLevel() == 21) {
        attachSibling(ProjectSettings.getFilePath(), ProjectSettings.getFileName());
      }
      
      // Attaches the node named by the file path as a child of the node named by the file name.
      if (ProjectSettings.getZoomLevel() == 7) {
        attachChild(ProjectSettings.getFilePath(), ProjectSettings.getFileName());
      }
      
      if (ProjectSettings.getZoomLevel() == 8) {
        placeChildrenOf(mapModel.getNode(ProjectSettings.getFileName()));
      }
     
      // Only link routes change here.
      if (ProjectSettings.getZoomLevel() == 9) {
        mapModel.beginUpdate();
        // Nothing was rerouted: drop the pending update
        if (routeLinks()) { 
          mapModel.discardUpdate();
        } else {
          mapModel.commitUpdate();
        }
        changeCount++;
      }
    
      // Set by attachChild when it moved a root branch to the other side, which then needs a full
      // layout.
      if (relayoutPending) {
        relayoutAll(doc);
        mapModel.setLayoutInProgress(true);
        relayoutPending = false;
      } else {
        // Recomputes the root connectors. For each visible child with labels, the pending update
        // is committed and the labels are placed in their own update pair, so every label move is
        // counted separately.
        mapModel.beginUpdate();
        TopicNode rn = rootNode;
        List<TopicNode> ch1 = rn.getChildren();
        ch1.removeAll(excludedNodes);
        Iterator<TopicNode> iterator = ch1.iterator();
        while (iterator.hasNext()) {
          TopicNode cur = iterator.next();
          computeConnector(rn, cur);
          if (!cur.getLabelIds().isEmpty() && cur.isVisible()) {
            mapModel.commitUpdate();
            changeCount++;
            mapModel.beginUpdate();
            positionLabels(cur);
            mapModel.commitUpdate();
            changeCount++;
            mapModel.beginUpdate();
          }
        }
        mapModel.commitUpdate();
        changeCount++;
      }
    }
      
    // The base class supplies the ids of nodes still to be finished; they join the collapsed nodes
    // gathered earlier.
    List<String> ls = getNodeIdsToFinish();
    int ix = 0;
    while (ix < ls.size()) {
      layoutNodes.add(mapModel.getNode(ls.get(ix)));
      ix++;
    }
    
    finishNodes();
    notifyLayoutChanged();
    
    // With level 7 or keepSelection, no saved position is pushed.
    if (!keepSelection && ProjectSettings.getZoomLevel() != 7) {
      ProjectSettings.pushSavedPosition(changeCount);
    }
    mapModel.setLayoutInProgress(false);
    excludedNodes.clear();
  }
  
  /**
   * Runs the base class layout, then reroutes links and recomputes the root connectors in two
   * separate counted updates, and notifies listeners. The in-progress flag is set again after
   * applyLayout.
   */
  private void relayoutAll(final MindMapPanel doc) {
    applyLayout(createLayout(doc));
    mapModel.setLayoutInProgress(true);
    mapModel.beginUpdate();
    routeLinks();
    mapModel.commitUpdate();
    changeCount++;
    mapModel.beginUpdate();
    TopicNode rn = rootNode;
    List<TopicNode> ch1 = rn.getChildren();
    ch1.removeAll(excludedNodes);
    Iterator<TopicNode> iterator = ch1.iterator();
    while (iterator.hasNext()) {
      computeConnector(rn, iterator.next()); 
    }
    mapModel.commitUpdate();
    changeCount++;
    notifyLayoutChanged();
  }
  
  /**
   * Moves a subtree vertically by offset, depth first, with each node's children sorted top to
   * bottom. Reaching selectedNode records its Y, switches offset to minOffset and stops there, so
   * nodes visited before it move by the starting offset and those after by minOffset. Example:
   * with maxOffset 12.5 and minOffset -12.5, a sibling visited first moves 12.5 down and one
   * visited later moves 12.5 up. Collapsed nodes are queued for finishNodes.
   */
  private void accumulateBounds(final TopicNode node, final boolean expand) {
    if (node.isCollapsed()) { layoutNodes.add(node); }
    if (selectedNode.equals(node)) {
      offset = minOffset;
      double y = node.getPosition().getY();
      if (levelBounds[0] == -1.0) { 
        Arrays.fill(levelBounds, y);
        return;
      }
      if (y > levelBounds[0]) {
        levelBounds[0] = y;
        return;
      }
      if (y < levelBounds[1]) { levelBounds[1] = y; }
      return;
    }
    List<Point2D> points = node.getConnectorPoints();
    // Connector mode 2 marks a node without connector points and mode 1 a node with points; each
    // point keeps its X and moves by offset.
    if (points.isEmpty()) { node.setConnectorMode(2); }
    else {
      node.setConnectorMode(1);
      int ix = 0;
      while (ix < points.size()) {
        points.set(ix, new Point2D.Double(
            points.get(ix).getX(), 
            points.get(ix).getY() + offset));
        ix++;
      }
    }
    node.setCenter(new Point2D.Double(node.getPosition().getX(), 
        node.getPosition().getY() + offset));
    node.setPoints(points);
    // Only visible nodes widen levelBounds.
    if (node.isVisible()) {
      double y = node.getPosition().getY();
      if (levelBounds[0] == -1.0) {
        Arrays.fill(levelBounds, y);
      } else if (y > levelBounds[0]) {
        levelBounds[0] = y;
      } else if (y < levelBounds[1]) {
        levelBounds[1] = y;
      }
    }
    List<TopicNode> ch = node.getChildren();
    Collections.sort(ch, nodeComparator);
    Iterator<TopicNode> iterator = ch.iterator();
    while (iterator.hasNext()) {
      accumulateBounds(iterator.next(), expand);
    }
  }
  
  /**
   * Moves only this node and its connector points by offset; callers pass every descendant
   * themselves, as recenterBranches does. The node is recorded once for relayoutEdges.
   */
  private void shiftSubtree(final TopicNode node) {
    List<Point2D> points = node.getConnectorPoints();
    if (!points.isEmpty()) {
      int ix = 0;
      while (ix < points.size()) {
        points.set(ix, new Point2D.Double(
            points.get(ix).getX(), 
            points.get(ix).getY() + offset));
        ix++;
      }
    }
    node.setCenter(new Point2D.Double(node.getPosition().getX(), 
        node.getPosition().getY() + offset));
    node.setPoints(points);
    if (!adjustedNodes.contains(node)) { 
      adjustedNodes.add(node); 
    }
  }
  
  // Walks up from the node to the root, centring each ancestor on its children
  private HashMap<TopicNode, Point2D> computeChildPositions(TopicNode node, HashMap<TopicNode, Point2D> positions) {
    TopicNode current = node;
    TopicNode parent = mapModel.getNode(current.getParentId());
    while (!parent.getId().equals(rootNode.getId())) {
      List<TopicNode> ch = parent.getChildren();
      if (!adjustedNodes.contains(parent)) {
        adjustedNodes.add(parent);
      }
      if (ch.size() > 1) {
        double maxY = -1.0;
        double minY = -1.0;
        int ix2 = 0;
        while (ix2 < ch.size()) {
          // At zoom level 12 the placed node is left out of its parent's span.
          if (ch.size() > 1 && (ProjectSettings.getZoomLevel() != 12 ||
              !ch.get(ix2).equals(selectedNode))) {
            if (!adjustedNodes.contains(ch.get(ix2))) {
              adjustedNodes.add(ch.get(ix2));
            }
            double curY = ch.get(ix2).getPosition().getY();
            // A sibling already moved in this pass is measured at its new Y.
            if (positions.containsKey(ch.get(ix2))) {
              curY = positions.get(ch.get(ix2)).getY();
            }
            if (maxY == -1.0) {
              maxY = curY;
            } else if (curY > maxY) {
              maxY = curY;
            }
            if (minY == -1.0) {
              minY = curY;
            } else if (curY < minY) {
              minY = curY;
            }
          }
          ix2++;
        }
        // Example: children at 100, 140 and 180 put the parent at 140.
        double newY = minY + ((maxY - minY) / 2.0);
        positions.put(parent, new Point2D.Double(parent.getPosition().getX(), newY));
      } else if (ch.size() == 1) {
        // A single child puts its parent 10 below it when the child's order is odd and 10 above
        // when it is even. Example: child at 200 with order 3 puts the parent at 210.
        double side = (current.getOrder() % 2 > 0) ? 10.0 : -10.0;
        double newY;
        if (positions.containsKey(current)) {
          newY = positions.get(current).getY() + side;
        } else {
          newY = current.getPosition().getY() + side;
        }
        if (!adjustedNodes.contains(ch.get(0))) {
          adjustedNodes.add(ch.get(0));
        } 
        positions.put(parent, new Point2D.Double(parent.getPosition().getX(), newY));
      }
      current = parent;
      // An empty or missing parent id ends the climb at the root.
      if (current.getParentId() == null ||
          current.getParentId().trim().length() == 0) { 
        parent = rootNode;
      } else {
        parent = mapModel.getNode(current.getParentId());
      }
    }
    // The root is added so that its connectors are redrawn too.
    adjustedNodes.add(rootNode); 
    return positions;
  }
  
  /**
   * Recomputes the connector of every child of every adjusted node, then empties the list so the
   * adjustments do not carry into the next call.
   */
  private void relayoutEdges() {
    Iterator<TopicNode> iterator = adjustedNodes.iterator();
    while (iterator.hasNext()) {
      TopicNode prop = iterator.next();
      List<TopicNode> kids = prop.getChildren();
      Iterator<TopicNode> iter = kids.iterator();
      while (iter.hasNext()) {
        computeConnector(prop, iter.next());
      }
    }
    adjustedNodes.clear();
  }
  
  // Routes the external links around the branches; returns true if no link was rerouted
  private boolean routeLinks() {
    boolean simple = true;
    
    // levelBounds is rebuilt from all visible root branches before any link is routed.
    Arrays.fill(levelBounds, -1.0);
    List<TopicNode> ch = rootNode.getChildren();
    ch.removeAll(excludedNodes);
    int idx = 0;
    while (idx < ch.size()) {
      updateLevelBounds(ch.get(idx));
      idx++;
    }
    // Links touching the selected branch are left untouched
    List<TopicNode> zoom = new ArrayList<TopicNode>();
    // The branch is gathered only for action type 12 on maps of at most five nodes; otherwise the
    // list stays empty and no link is skipped for this reason.
    if (getActionType() == 12 && mapModel.getNodeCount() <= 5) {
      zoom = selectedNode.getDescendants();
      zoom.add(selectedNode);
    }
    List<Point2D> usedPoints = new ArrayList<Point2D>();
    int cx = 0;
    while (cx < links.size()) {
      // Rebuilt for every link, sorted top to bottom, without the filtered branches and their
      // descendants.
      List<TopicNode> parentList = rootNode.getDescendants();
      Collections.sort(parentList, nodeComparator);
      int ox = 0;
      while (ox < excludedNodes.size()) {
        parentList.removeAll(excludedNodes.get(ox).getDescendants());
        parentList.remove(excludedNodes.get(ox));
        ox++;
      }
      FileCellItem fci = links.get(cx);
      TopicNode src = linkSources.get(cx);
      TopicNode targ = linkTargets.get(cx);
      // A link with a hidden endpoint keeps its stored route.
      if (src.isVisible() && targ.isVisible() && !zoom.contains(src) && !zoom.contains(targ)) {
        boolean srcRight = src.getPosition().getX() > center.getX();
        boolean trgRight = targ.getPosition().getX() > center.getX();
        List<TopicNode> nodesRight = new ArrayList<TopicNode>();
        List<TopicNode> nodesLeft = new ArrayList<TopicNode>();
        boolean foundSrc = false;
        boolean foundTarg = false;
        // Same side: the obstacles are both endpoints, their descendants and every node listed
        // strictly between them in Y order. Only those that are visible and on the target's side
        // are kept.
        if (srcRight == trgRight) {
          List<TopicNode> allRight = new ArrayList<TopicNode>();
          allRight.add(src); 
          allRight.add(targ);
          allRight.addAll(src.getDescendants());
          allRight.addAll(targ.getDescendants());
          int i = 0;
          while (i < parentList.size()) {
            if (!foundSrc && parentList.get(i).equals(src)) {
              foundSrc = true;
            }
            if (!foundTarg && parentList.get(i).equals(targ)) {
              foundTarg = true;
            }
            // Nodes lying between source and target
            if (foundSrc ^ foundTarg && 
                !parentList.get(i).equals(src) && 
                !parentList.get(i).equals(targ)) {
              allRight.add(parentList.get(i));
            }
            i++;
          }
          int i1 = 0;
          while (i1 < allRight.size()) {
            if (allRight.get(i1).isVisible()) {
              if (trgRight && allRight.get(i1).getPosition().getX() > center.getX()) {
                nodesRight.add(allRight.get(i1));
              } else if (!trgRight && allRight.get(i1).getPosition().getX() < center.getX()) {
                nodesRight.add(allRight.get(i1));
              }
            }
            i1++;
          }
        } else {
          // Opposite sides: scanning starts from the bottom when the source is below the centre.
          // Nodes on the source's side met from the source onward go to nodesLeft, and nodes on
          // the target's side met from the target onward go to nodesRight. Both endpoints also add
          // their ancestors.
          if (src.getPosition().getY() > center.getY()) {
            Collections.reverse(parentList);
          }
          int ix3 = 0;
          while (ix3 < parentList.size()) {
            TopicNode cur = parentList.get(ix3);
            if (!foundSrc && cur.equals(src)) {
              foundSrc = true;
            }
            if (!foundTarg && cur.equals(targ)) {
              foundTarg = true;
            }
            if (cur.isVisible()) {
              if (foundSrc && srcRight && cur.getPosition().getX() > center.getX()) {
                nodesLeft.add(cur);
              } else if (foundSrc && !srcRight && cur.getPosition().getX() < center.getX()) {
                nodesLeft.add(cur);
              }
              if (foundTarg && trgRight && cur.getPosition().getX() > center.getX()) {
                nodesRight.add(cur);
              } else if (foundTarg && !trgRight && cur.getPosition().getX() < center.getX()) {
                nodesRight.add(cur);
              }
            }
            ix3++;
          }
          nodesLeft.addAll(src.getAncestors()); 
          nodesRight.addAll(targ.getAncestors());
        }
        // A leaf endpoint that is the only obstacle on a side is dropped, which leaves that side
        // to the fallback waypoints beside the node.
        if (src.getChildren().isEmpty()) {
          if (nodesRight.size() == 1) { nodesRight.remove(src); }
          if (nodesLeft.size() == 1) { nodesLeft.remove(src);  }
        }
        if (targ.getChildren().isEmpty()) { 
          if (nodesRight.size() == 1) { nodesRight.remove(targ); }
          if (nodesLeft.size() == 1) { nodesLeft.remove(targ); }
        }
        List<Point2D> lnks = new ArrayList<Point2D>();
        List<Point2D> centerPoints = new ArrayList<Point2D>();
        List<Point2D> sourcePoints = new ArrayList<Point2D>();
        // Crossing sides: one waypoint goes on the centre line, 125 below the lowest or above the
        // highest node, and 50 further if an earlier link used that point. Example: lowest Y 400
        // gives 525, then 575.
        if (srcRight != trgRight) {
          // Cross over the root above or below all branches
          if (src.getPosition().getY() > center.getY()) {
            Point2D pt = new Point2D.Double(center.getX(), levelBounds[0] + 125.0);
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX(), pt.getY() + 50.0); }
            centerPoints.add(pt);
          } else {
            Point2D pt = new Point2D.Double(center.getX(), levelBounds[1] - 125.0);
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX(), pt.getY() - 50.0); }
            centerPoints.add(pt);
          }
          bounds.setRect(-1d, -1d, -1d, -1d); 
          int i = 0;
          while (i < nodesLeft.size()) {
            double curY = nodesLeft.get(i).getPosition().getY();
            double curX = nodesLeft.get(i).getPosition().getX();
            if (bounds.getY() == -1.0) { bounds.setRect(curX, curY, 0, 0); }
            if (curY > bounds.getMaxY()) {
              double h = (curY - bounds.getY());
              bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), h);
            } else if (curY < bounds.getMinY()) {
              double h = (bounds.getMinY() - curY);
              bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
            }
            if (curX > bounds.getMaxX()) {
              double w = (curX - bounds.getX());
              bounds.setRect(bounds.getX(), bounds.getY(), w, bounds.getHeight());
            } else if (curX < bounds.getMinX()) {
              double w = (bounds.getMinX() - curX);
              bounds.setRect(curX, bounds.getY(), bounds.getWidth() + w, bounds.getHeight());
            }
            i++;
          }
          // When obstacles exist, two waypoints go 50 outside them on the source's side, at their
          // lowest and highest Y. Otherwise two go 50 out from the source: one level with it and
          // one 50 further from the centre line.
          if (bounds.getX() > -1.0) {
            if (srcRight) {
              Point2D pt = new Point2D.Double(bounds.getMaxX() + 50.0, bounds.getMaxY());
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
              sourcePoints.add(pt);
              pt = new Point2D.Double(bounds.getMaxX() + 50.0, bounds.getMinY());
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
              sourcePoints.add(pt);
            } else {
              Point2D pt = new Point2D.Double(bounds.getMinX() - 50.0, bounds.getMaxY());
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
              sourcePoints.add(pt); 
              pt = new Point2D.Double(bounds.getMinX() - 50.0, bounds.getMinY());
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
              sourcePoints.add(pt);
            } 
          } else {
            if (srcRight) {
              Point2D base = new Point2D.Double(src.getPosition().getX() + 50.0, src.getPosition().getY());
              if (usedPoints.contains(base)) { 
                base = new Point2D.Double(base.getX() + 50.0, base.getY()); }
              sourcePoints.add(base);
              if (src.getPosition().getY() > center.getY()) { 
                Point2D pt = new Point2D.Double(src.getPosition().getX() + 50.0, 
                        src.getPosition().getY() + 50.0);
                if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
                sourcePoints.add(pt); } else {
                Point2D pt = new Point2D.Double(src.getPosition().getX() + 50.0, 
                        src.getPosition().getY() - 50.0);
                if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
                sourcePoints.add(pt); }
            } else {
              Point2D base = new Point2D.Double(src.getPosition().getX() - 50.0, src.getPosition().getY());
              if (usedPoints.contains(base)) {
                base = new Point2D.Double(base.getX() - 50.0, base.getY()); }
              sourcePoints.add(base);
              if (src.getPosition().getY() > center.getY()) { 
                Point2D pt = new Point2D.Double(src.getPosition().getX() - 50.0, 
                        src.getPosition().getY() + 50.0);
                if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
                sourcePoints.add(pt); } else {
                Point2D pt = new Point2D.Double(src.getPosition().getX() - 50.0, 
                        src.getPosition().getY() - 50.0);
                if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
                sourcePoints.add(pt); }
            }
          }
        }
        bounds.setRect(-1d, -1d, -1d, -1d);
        int i = 0;
        while (i < nodesRight.size()) {
          double curY = nodesRight.get(i).getPosition().getY();
          double curX = nodesRight.get(i).getPosition().getX();
          if (bounds.getY() == -1.0) { bounds.setRect(curX, curY, 0, 0); }
          if (curY > bounds.getMaxY()) {
            double h = (curY - bounds.getY());
            bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), h);
          } else if (curY < bounds.getMinY()) {
            double h = (bounds.getMinY() - curY);
            bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
          }
          if (curX > bounds.getMaxX()) {
            double w = (curX - bounds.getX());
            bounds.setRect(bounds.getX(), bounds.getY(), w, bounds.getHeight());
          } else if (curX < bounds.getMinX()) {
            double w = (bounds.getMinX() - curX);
            bounds.setRect(curX, bounds.getY(), bounds.getWidth() + w, bounds.getHeight());
          }
          i++;
        }
        // Same scheme for the target side. In the fallback, a used base point pushes both target
        // waypoints a further 50 out, because baseX grows to 100.
        if (bounds.getX() > -1.0) {
          if (trgRight) {
            Point2D pt = new Point2D.Double(bounds.getMaxX() + 50.0, bounds.getMaxY());
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
            lnks.add(pt); 
            pt = new Point2D.Double(bounds.getMaxX() + 50.0, bounds.getMinY());
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + 50.0, pt.getY()); }
            lnks.add(pt);
          } else {
            Point2D pt = new Point2D.Double(bounds.getMinX() - 50.0, bounds.getMaxY());
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
            lnks.add(pt); 
            pt = new Point2D.Double(bounds.getMinX() - 50.0, bounds.getMinY());
            if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - 50.0, pt.getY()); }
            lnks.add(pt);
          } 
        } else {
          if (trgRight) {
            double baseX = 50d;
            Point2D base = new Point2D.Double(targ.getPosition().getX() + baseX, targ.getPosition().getY());
            if (usedPoints.contains(base)) { 
              baseX += 50.0;
              base = new Point2D.Double(base.getX() + 50.0, base.getY()); }
            lnks.add(base);
            if (targ.getPosition().getY() > center.getY()) { 
              Point2D pt = new Point2D.Double(targ.getPosition().getX() + baseX, 
                      targ.getPosition().getY() + 50.0);
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + baseX, pt.getY()); }
              lnks.add(pt); } else {
              Point2D pt = new Point2D.Double(targ.getPosition().getX() + baseX, 
                      targ.getPosition().getY() - 50.0);
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() + baseX, pt.getY()); }
              lnks.add(pt); }
          } else {
            double baseX = 50d;
            Point2D base = new Point2D.Double(targ.getPosition().getX() - baseX, targ.getPosition().getY());
            if (usedPoints.contains(base)) { 
              baseX += 50.0;
              base = new Point2D.Double(base.getX() - 50.0, base.getY()); }
            lnks.add(base);
            if (targ.getPosition().getY() > center.getY()) { 
              Point2D pt = new Point2D.Double(targ.getPosition().getX() - baseX, 
                      targ.getPosition().getY() + 50.0);
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - baseX, pt.getY()); }
              lnks.add(pt); } else {
              Point2D pt = new Point2D.Double(targ.getPosition().getX() - baseX, 
                      targ.getPosition().getY() - 50.0);
              if (usedPoints.contains(pt)) { pt = new Point2D.Double(pt.getX() - baseX, pt.getY()); }
              lnks.add(pt); }
          }
        }
        // Orders the waypoints so the path runs from source to target. On the same side, they are
        // reversed when the source is above the target. When crossing, the source points are
        // reversed if the crossing is below the centre and the target points if it is above.
        if (srcRight == trgRight) {
          Collections.sort(lnks, pointComparator);
          if (src.getPosition().getY() < targ.getPosition().getY()) {
            Collections.reverse(lnks);
          }
        } else {
          Collections.sort(sourcePoints, pointComparator);
          Collections.sort(lnks, pointComparator);
          // centerPoints holds exactly one point here, added in the crossing branch.
          if (centerPoints.get(0).getY() > center.getY()) { 
            Collections.reverse(sourcePoints);
          }
          if (centerPoints.get(0).getY() < center.getY()) {
            Collections.reverse(lnks);
          }
        }
        
        List<Point2D> nodes = new ArrayList<Point2D>();
        nodes.addAll(sourcePoints);
        nodes.addAll(centerPoints);
        nodes.addAll(lnks);
        
        // No waypoint at all: one bend, 25 toward the target's side from the midpoint of the
        // straight line. Example: (100,100) to (300,200) bends at (225,150) when the target is on
        // the right.
        if (nodes.isEmpty()) {
          Line2D simplePath = new Line2D.Double(src.getPosition(), targ.getPosition());
          Point2D mid = new Point2D.Double(simplePath.getBounds().getCenterX(),
                                           simplePath.getBounds().getCenterY());
          double xOffset = trgRight ? 25.0 : -25.0;
          nodes.add(new Point2D.Double(mid.getX() + xOffset, mid.getY()));
        }
        // Later links test against these points to avoid reusing them; only exact equality counts.
        usedPoints.addAll(nodes);
        fci.setRoutePoints(nodes);
        simple = false;
      }
      cx++;
    }
    return simple;
  }
  
  /**
   * Returns the midpoint between the highest and lowest child Y, for example 140 for children at
   * 100 and 180; with no children it returns -1. With adjust true, the selected node is moved
   * there in its own counted update.
   */
  private double centerOnChildren(final boolean adjust) {
    List<TopicNode> ch = selectedNode.getChildren();
    double maxY = -1.0;
    double minY = -1.0;
    Iterator<TopicNode> iterator = ch.iterator();
    while (iterator.hasNext()) {
      double curY = iterator.next().getPosition().getY();
      if (maxY == -1.0) {
        maxY = curY; 
      } else if (curY > maxY) {
        maxY = curY; 
      }
      if (minY == -1.0) {
        minY = curY; 
      } else if (curY < minY) {
        minY = curY;
      }
    }
    double newY = maxY - ((maxY - minY) / 2.0);
    
    if (adjust) {
      mapModel.beginUpdate();
      selectedNode.setCenter(new Point2D.Double(
          selectedNode.getPosition().getX(), newY));
      mapModel.commitUpdate();
      changeCount++;
    }
    return newY;
  }
  
  /**
   * Sets item's X beside node, keeps its Y, and returns true when item is at or to the right of
   * the root's X. The distance is the text width (doubled for one-character text), plus 100, plus
   * horizontalGap per visible child of node, with at least five for the root. Example: text 60,
   * three children and gap 13 give 60 + 100 + 39 = 199. For root children the distance is measured
   * from the centre and no connector is drawn here.
   */
  public final boolean placeBeside(final TopicNode node, final TopicNode item) {
    boolean result = false;
    try {
      // The root itself is never moved, and the result is then false.
      if (!item.equals(rootNode)) { 
        if (item.getPosition().getX() >= rootNode.getPosition().getX()) {
          result = true;
        }
        double offset = 0.0;
        
        double rWidth = 0.0;
        double rHeight = 0.0;
        boolean side = false;
        if (rootNode.getChildren().contains(item)) {
          String root = (String) mapModel.getLabelIds().get(0);
          rHeight = mapModel.getLabel(root).getBounds().getWidth();
          rWidth = rootNode.getWidth();
          side = true;
        }
        
        List<TopicNode> ch = node.getChildren();
        if (mapModel.isFilterActive()) { ch.removeAll(excludedNodes); }
        
        int gaps = ch.size();
        if (node.equals(rootNode) && gaps < 5) { gaps = 5; }
        double width = measureGraphics.getFontMetrics(item.getFont()).stringWidth(item.getText());
        if (item.getText().length() == 1) { width *= 2.0; }
        
        // At zoom level 13, labels do not widen the distance.
        if (ProjectSettings.getZoomLevel() != 13) {
          List<TextBox> labels = new ArrayList<TextBox>();
          List<String> keys = mapModel.getLabelIds();
          int i = 0;
          while (i < keys.size()) {
            TextBox eg = mapModel.getLabel(keys.get(i));
            if (!eg.isHidden() && eg.getOwnerId() != null && 
                eg.getOwnerId().equals(item.getId()) && 
                    (getActionType() != 11 || (getActionType() == 11
                        && !eg.getId().equals(getActiveLabelId())))) { labels.add(eg); }
            i++;
          }
          int x = 0;
          while (x < labels.size()) {
            TextBox tb = labels.get(x);
            // A label's width is added only when the running total plus that width exceeds the
            // text width.
            if (offset + tb.getBounds().getWidth() > width) {
              offset += tb.getBounds().getWidth();
            }
            x++;
          }
          width += offset;
        } 
        
        double distance = width + (100 + horizontalGap * gaps);
        
        double center = node.getPosition().getX();
        if (side) {
          center = this.center.getX();
          // For root children the distance also gains half the first label's width minus half the
          // root's width.
          distance += rHeight/2.0 - rWidth/2.0;
        }
       
        Point2D pos = new Point2D.Double();
        if (result) {
          // The distance is truncated to whole pixels before use.
          pos.setLocation(center + (int) distance, item.getPosition().getY());
        } else {
          pos.setLocation(center - (int) distance, item.getPosition().getY());
        }
        
        mapModel.beginUpdate();
        item.setCenter(pos);
        mapModel.commitUpdate();
        changeCount++;
        
        if (!side) {
          computeConnector(node, item); 
        }
      }
    } catch (NullPointerException x) {
      x.printStackTrace(); 
    }
    return result;
  }
  
  /**
   * Builds the connector points from node to target with the style function chosen by layoutMode,
   * and stores them on target unless target is the selected node in preview mode. The horizontal
   * distance minus 100 is passed as the limit, for example 60 for a target 160 pixels away.
   */
  public final List<Point2D> computeConnector(TopicNode node, TopicNode target) {
    double[][] source = new double[4][2]; 
    Point2D p0 = new Point2D.Double(0.0, 0.0);
    Point2D p1 = new Point2D.Double(0.0, 0.0);
    Point2D p2 = new Point2D.Double(0.0, 0.0);
    Point2D p3 = new Point2D.Double(0.0, 0.0);
    
    Point2D end = target.getPosition();
    Point2D start = node.getPosition();

    boolean rightSide = target.getPosition().getX() > center.getX();
    // Root connectors start at the centre. For a non-root parent in styles above 5, the side
    // follows the parent rather than the target.
    if (node.equals(rootNode)) { 
      start = center;
    } else if (layoutMode > 5) {
      rightSide = node.getPosition().getX() > center.getX();
    }
    
    double width = Math.abs(end.getX() - start.getX());
    double height = Math.abs(end.getY() - start.getY());
    
    double limit = width - 100.0;
    
    if (layoutMode == 0) {
      source = firstStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, rightSide);
    } else if (layoutMode == 1) {
      source = secondStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, rightSide);
    } else if (layoutMode == 2) {
      source = thirdStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, rightSide);
    } else if (layoutMode == 3) {
      source = fourthStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, rightSide);
    } else if (layoutMode == 4) {
      source = fifthStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, rightSide);
    } else if (layoutMode >= 5) { 
      source = wideStyleConnector(end.getX(), end.getY(), start.getX(), start.getY(), limit, height, width, rightSide); 
    }
    
    p0.setLocation(source[0][0], source[0][1]);
    p1.setLocation(source[1][0], source[1][1]);
    p2.setLocation(source[2][0], source[2][1]);
    
    // Only styles 0 to 2 use a fourth point, and from the root only styles 0 and 1 keep it.
    if (layoutMode <= 2) {
      p3.setLocation(source[3][0], source[3][1]);
    }
    
    List<Point2D> points = new ArrayList<Point2D>();
    points.add(p0); points.add(p1); points.add(p2);
    if (!node.equals(rootNode) && layoutMode <= 2) { points.add(p3); }
    else if (node.equals(rootNode) && layoutMode < 2) { points.add(p3); }
    // A fourth point lying past the target on its side is dropped.
    if ((rightSide && p3.getX() > end.getX()) ||
        !rightSide && p3.getX() < end.getX()) { points.remove(p3); }
    
    if (!target.equals(selectedNode) || !isPreviewMode()) {
      target.setPoints(points);
    }
    return points;
  }
  
  /**
   * Refreshes every node in layoutNodes and marks it valid and in need of repaint, all within one
   * counted update. layoutNodes is not emptied here.
   */
  private void finishNodes() {
    mapModel.beginUpdate();
    Iterator<TopicNode> iterator = layoutNodes.iterator();
    while (iterator.hasNext()) {
      TopicNode fin = iterator.next();
      fin.refreshLayout();
      fin.setLayoutValid(true);
      fin.setNeedsRepaint(true);
    }
    mapModel.commitUpdate();
    changeCount++;
  }
  
  /**
   * Lays out each visible label of a visible node along the node's row, relative to its location.
   * On the right the boxes run leftward from the position, on the left they run rightward, and
   * each box starts where the previous one ended. With an attachment, the first label moves 100
   * further out and every label rises by half the attachment's height. Example: on the right, with
   * position X 300, location X 250 and width 40, the box starts at 10 and the next one ends at
   * 260.
   */
  private void positionLabels(TopicNode node) {
    List<String> labels = node.getLabelIds();
    if (node.isVisible()) {
      boolean rightSide = (node.getPosition().getX() > center.getX());
      Point2D lp = node.getLocation();
      Point2D pt = node.getPosition();
      int li = 0;
      while (li < labels.size()) {
        Rectangle2D bounds = new Rectangle2D.Double();
        TextBox eg = mapModel.getLabel(labels.get(li));
        if (!eg.isHidden()) {
          double w = eg.getBounds().getWidth();
          double h = eg.getBounds().getHeight();
          double bl = 0.0;
          double bt = 0.0;
          if (node.hasAttachment()) {
            if (li == 0) { bl = 100.0; }
            bt = node.getAttachment().getBounds().getHeight()/2.0;
          }
          double bx;
          double by;
          if (rightSide) {
            if (pt.getY() > center.getY()) {
              bx = pt.getX() - bl - lp.getX() - w;
              by = pt.getY() - lp.getY() - bt;
              if (labels.size() > 0) { 
                pt = new Point2D.Double(lp.getX() + bx, lp.getY() + by);
              }
            } else {
              bx = pt.getX() - bl - lp.getX() - w;
              by = pt.getY() - lp.getY() - bt;
              if (labels.size() > 0) { 
                pt = new Point2D.Double(lp.getX() + bx, lp.getY() + (pt.getY() - lp.getY()));
              }
            }
          } else if (pt.getY() > center.getY()) {
            bx = pt.getX() + bl - lp.getX();
            by = pt.getY() - lp.getY() - bt;
            if (labels.size() > 0) {
              pt = new Point2D.Double(lp.getX() + bx + w, lp.getY() + by);
            }
          } else {
            bx = pt.getX() + bl - lp.getX();
            by = pt.getY() - lp.getY() - bt;
            if (labels.size() > 0) {
              pt = new Point2D.Double(lp.getX() + bx + w, lp.getY() + (pt.getY() - lp.getY()));
            }
          }
          // Boxes are raised by a fifth of verticalGap and written only when they differ from the
          // current bounds.
          bounds.setRect(bx, by - verticalGap * 0.2, w, h); 
          if (!eg.getBounds().equals(bounds)) {
            eg.setBounds(bounds); 
          }
        }
        li++;
      }
    }
  }
  
  /**
   * Grows bounds over the Y of node, its connector points and its visible labels, then over its
   * expanded, attached children. Labels extend the top to the node's Y minus the tallest label
   * plus 1.3 verticalGap. Example: a point at 200, a label 30 high and gap 10 give 183. When
   * expand is true, selectedNode and its subtree are skipped.
   */
  private void accumulateBounds(final TopicNode node, final boolean expand, final boolean relayoutOnly) {
    if (!expand || !selectedNode.equals(node)) {
      Point2D pt = node.getPosition();
      double curY = pt.getY();
      List<Point2D> points = node.getConnectorPoints();
      points.add(pt);
      int i = 0;
      while (i < points.size()) {
        curY = points.get(i).getY();
        if (bounds.getY() == -1.0) {
          bounds.setRect(points.get(i).getX(), curY, 0, 0);
        }
        if (curY > bounds.getMaxY()) {
          double h = (curY - bounds.getY());
          bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), h);
        } else if (curY < bounds.getMinY()) {
          double h = (bounds.getMinY() - curY);
          bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
        }
        i++;
      }  
      List<String> labels = node.getLabelIds();
      if (!labels.isEmpty()) {
        // Include the labels stacked above the node
        double extend = curY;
        int x = 0;
        while (x < labels.size()) {
          TextBox tb = mapModel.getLabel(labels.get(x));
          if (!tb.isHidden() && curY - tb.getBounds().getHeight() < extend) {
            extend = curY - tb.getBounds().getHeight();
          }
          x++;
        }
        curY = extend + verticalGap * 1.3;
      }
      if (curY < bounds.getMinY()) {
        double h = (bounds.getMinY() - curY);
        bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
      }
      if (!node.isDetached() && !node.isCollapsed()) {
        Iterator<TopicNode> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
          accumulateBounds(iterator.next(), expand, relayoutOnly);
        }
      }
    }
  }
  
  /**
   * Places selectedNode, taken from source, as a child of target. The horizontal distance copies
   * that of the lowest other sibling; it is 100 for the root, for a selected node with an
   * attachment, or when there are fewer than two children. Under the root, the new branch goes to
   * the side holding fewer branches, with ties going right. It is then set half a row height below
   * the lowest sibling on its side, or above the highest sibling under the root.
   */
  private void attachChild(final String source, final String target) {
    selectedNode = mapModel.getNode(source);
    TopicNode node = mapModel.getNode(target); 
    Point2D pt = node.getPosition(); 
    atRoot = node.equals(rootNode);
    selectedFlag = selectedNode.hasAttachment();
    // Row height h: font height plus verticalGap, plus five more gaps under the root. Example:
    // font 15 and gap 10 give 25; under the root they give 75, so offset is 37.5.
    double h = measureGraphics.getFontMetrics(selectedNode.getFont()).getHeight() + verticalGap;
    
    // Horizontal distance is taken from the lowest sibling
    double baseX;
    if (node.getChildren().size() > 1) {
      List<TopicNode> ch = node.getChildren();
      ch.removeAll(excludedNodes);
      Collections.sort(ch, nodeComparator); 
      int ix = 0; 
      double maxY = 0.0;
      int i = 0;
      while (i < ch.size()) {
        TopicNode cur = ch.get(i);
        if (cur != selectedNode && cur.getPosition().getY() > maxY) {
          ix = i; 
          maxY = cur.getPosition().getY();
        } 
        i++; 
      }
      if (atRoot || selectedFlag) {
        baseX = 100.0;
      } else if (ch.get(ix).getPosition().getX() > node.getPosition().getX()) {
        baseX = ch.get(ix).getPosition().getX() - node.getPosition().getX();
      } else {
        baseX = node.getPosition().getX() - ch.get(ix).getPosition().getX();
      }
    } else {
      baseX = 100.0;
    }
   
    boolean rightSide; 
    if (atRoot) {
      int right = 0; 
      int left = 0;
      List<TopicNode> ch = rootNode.getChildren();
      ch.removeAll(excludedNodes);
      int n = ch.size();
      if (n > 1) {
        Iterator<TopicNode> iterator = ch.iterator();
        while (iterator.hasNext()) {
          TopicNode cur = iterator.next();
          if (!cur.equals(selectedNode)) {
            if (cur.getPosition().getX() >= center.getX()) {
              right++;
            } else {
              left++;
            }
          }
        }
        if (right <= left) {
          rightSide = true;
          // On the right side, the root's width is added to the distance measured from the root's
          // position X.
          baseX += rootNode.getWidth();
        } else { 
          rightSide = false;
          baseX = -baseX;
        } 
      } else { 
        rightSide = true; 
        baseX += rootNode.getWidth(); 
      }
    } else if (pt.getX() <= center.getX()) {
      rightSide = false;
      baseX = -baseX;
    } else {
      rightSide = true;
    }
    if (atRoot) {
      h += verticalGap * 5;
      mapModel.beginUpdate();
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
              node.getPosition().getY() + rootNode.getHeight()/2.0));
      mapModel.commitUpdate();
      changeCount++;
      if (node.equals(rootNode) || layoutMode <= 2) {
        mapModel.beginUpdate();
        selectedNode.setConnectorMode(1);
        mapModel.commitUpdate();
        changeCount++;
        computeConnector(node, selectedNode); 
      }
    } else {
      mapModel.beginUpdate();
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
              node.getPosition().getY()));
      mapModel.commitUpdate();
      changeCount++;
      mapModel.beginUpdate();
      selectedNode.setConnectorMode(1);
      mapModel.commitUpdate();
      changeCount++;
      computeConnector(node, selectedNode);  
    }
    bounds.setRect(-1d, -1d, 0, 0); 
    List<TopicNode> ch = node.getChildren();
    List<TopicNode> child = new ArrayList<TopicNode>();  
    if (atRoot) {
      ch.removeAll(excludedNodes);
      int ix = 0;
      while (ix < ch.size()) {
        if (rightSide && ch.get(ix).getPosition().getX() >= center.getX()) {
          child.add(ch.get(ix));
        } else if (!rightSide && ch.get(ix).getPosition().getX() < center.getX()) {
          child.add(ch.get(ix));
        }
        ix++;
      }
    } else {
      child = ch;
    }
    // The vertical adjustment happens only with two or more children on that side; a lone child
    // keeps its first placement.
    if (child.size() > 1) {
      Iterator<TopicNode> iterator = child.iterator();
      while (iterator.hasNext()) {
        collectBounds(iterator.next(), true);
      }
      double curY = bounds.getMaxY();
      maxOffset = (h/2.0);
      minOffset = (-(h/2.0));
      offset = maxOffset;
      if (atRoot) {
        double minY = bounds.getMinY();
        mapModel.beginUpdate();
        selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
               minY - offset));
        mapModel.commitUpdate();
        changeCount++;
        if (node.equals(rootNode) || layoutMode <= 2) {
          mapModel.beginUpdate();
          selectedNode.setConnectorMode(1);
          mapModel.commitUpdate();
          changeCount++;
          computeConnector(node, selectedNode);
        }
        ch.removeAll(child);
        // The other side holds fewer branches: move the first one across
        if (ch.size() < child.size()) {
          Collections.sort(child, nodeComparator);
          Iterator<TopicNode> iterator2 = ch.iterator();
          while (iterator2.hasNext()) {
            collectBounds(iterator2.next(), true);
          }
          curY = bounds.getMaxY();
          mapModel.beginUpdate();
          child.get(0).setCenter(new Point2D.Double(
              pt.getX() - baseX, 
              curY + offset));
          mapModel.commitUpdate();
          changeCount++;
          // The moved branch is laid out by the full relayout at the end of layoutDocument.
          relayoutPending = true;
        }
      } else {
        mapModel.beginUpdate();
        selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
            curY + offset));
        mapModel.commitUpdate();
        changeCount++;
        mapModel.beginUpdate();
        selectedNode.setConnectorMode(1);
        mapModel.commitUpdate();
        changeCount++;
        computeConnector(node, selectedNode);
      }
    }
    // Small maps of at most five nodes also redraw every connector under target.
    if (mapModel.getNodeCount() <= 5) { 
      mapModel.beginUpdate();
      adjustedNodes.add(node);
      relayoutEdges();
      mapModel.commitUpdate();
    }
  }
  
  /**
   * Grows bounds over the Y positions of node and its expanded, attached subtree; with
   * relayoutOnly true, selectedNode and its subtree are skipped. Only Y is tracked, and X is taken
   * from the first node.
   */
  private void collectBounds(final TopicNode node, final boolean relayoutOnly) {
    if (!relayoutOnly || !selectedNode.equals(node)) {
      Point2D pt = node.getPosition();
      double curY = pt.getY();
      if (bounds.getY() == -1.0) {
        bounds.setRect(pt.getX(), curY, 0, 0);
      }
      if (curY > bounds.getMaxY()) {
        double h = (curY - bounds.getY());
        bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), h);
      } else if (curY < bounds.getMinY()) {
        double h = (bounds.getMinY() - curY);
        bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
      }
      if (!node.isDetached() && !node.isCollapsed()) {
        Iterator<TopicNode> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) { 
          collectBounds(iterator.next(), relayoutOnly); 
        }
      }
    }
  }
  
  /**
   * Places selectedNode, from source, among target's children, following the map's sort order when
   * that order is not 0. It sets X with placeBeside, picks offsets from the number of visible
   * siblings and moves the node just below the preceding sibling. It then shifts the branches on
   * its side, redraws changed connectors, re-centres the ancestors and pushes same-side siblings
   * out to their new distance.
   */
  private void placeNodeUnder(final String source, final String target) {
    selectedNode = mapModel.getNode(source);
    TopicNode node = mapModel.getNode(target); 
    
    atRoot = node.equals(rootNode);
    FontMetrics fm = measureGraphics.getFontMetrics(selectedNode.getFont());
    double h = fm.getHeight() + verticalGap;
    
    placeBeside(node, selectedNode);
    boolean rightSide = (selectedNode.getPosition().getX() > center.getX());
    List<TopicNode> ch = node.getChildren();
    ch.removeAll(excludedNodes);
    // Example with h 25: two siblings give ±7.5, more siblings give ±12.5, and one gives 10 and 0.
    if (ch.size() == 2) {
      maxOffset = (h/2.0) - 5.0;
      minOffset = (-(h/2.0) + 5.0);
      offset = maxOffset;
    } else if (ch.size() > 1) {
      maxOffset = (h/2.0);
      minOffset = (-(h/2.0));
      offset = maxOffset;
    } else {
      maxOffset = 10.0;
      minOffset = 0.0;
      offset = maxOffset;
    }
    
    computeConnector(node, selectedNode);
    
    int mode = mapModel.getSortOrder();
    
    List<TopicNode> parentChildren;
    if (node.equals(rootNode)) {
      // Under the root, only the visible children on the selected node's side are kept, in reverse
      // order.
      parentChildren = computeRootChildren(rootNode, mode, true);
      parentChildren.removeAll(excludedNodes);
      List<TopicNode> leftKids = new ArrayList<TopicNode>();
      if (parentChildren.size() > 1) {
        int i1 = 0;
        while (i1 < parentChildren.size()) {
          TopicNode custom = parentChildren.get(i1);
          if (rightSide && custom.getPosition().getX() > rootNode.getPosition().getX()) {
            leftKids.add(custom);
          } else if (!rightSide && custom.getPosition().getX() < rootNode.getPosition().getX()) {
            leftKids.add(custom);
          }
          i1++;
        }
        parentChildren.clear();
        int leftIndex = 0;
        int rightIndex = leftKids.size() - 1;
        // Inserting each element from the end at a rising index reverses the list: [a, b, c]
        // becomes [c, b, a].
        while (rightIndex >= 0) {
          parentChildren.add(leftIndex, leftKids.get(rightIndex));
          leftIndex++;
          rightIndex--;
        }
      }
    } else {
      parentChildren = computeRootChildren(node, mode, false);
      if (mode == 0 || mode == 1) {
        List<TopicNode> children = new ArrayList<TopicNode>();
        int leftIndex = 0;
        int rightIndex = parentChildren.size() - 1;
        while (rightIndex >= 0) {
          children.add(leftIndex, parentChildren.get(rightIndex));
          leftIndex++;
          rightIndex--;
        }
        parentChildren = children;
      }
    }
    
    // Place the new node just below the sibling that precedes it in the current order
    if (mode != 0 && parentChildren.size() > 1) {
      int pos = parentChildren.indexOf(selectedNode);
      if (pos > 0) { 
        List<TopicNode> kids = node.getChildren();
        List<TopicNode> rightKids = new ArrayList<TopicNode>();
        if (node.equals(rootNode)) {
          kids.removeAll(excludedNodes);
          int i1 = 0;
          while (i1 < kids.size()) {
            TopicNode custom = kids.get(i1);
            if (rightSide && custom.getPosition().getX() > rootNode.getPosition().getX()) {
              rightKids.add(custom);
            } else if (!rightSide && custom.getPosition().getX() < rootNode.getPosition().getX()) {
              rightKids.add(custom);
            }
            i1++;
          }
          // Under the root, the upward shift is doubled.
          minOffset *= 2.0;
        } else {
          rightKids = kids; 
        }
        Collections.sort(rightKids, nodeComparator);
        if (rightKids.size() > 1) {
          TopicNode above = parentChildren.get(pos - 1);
          double curY;
          // A leaf sibling gives its own Y, otherwise the top of its subtree. dip is the distance
          // from the second child on this side (or from the bottom of its subtree) down to the
          // selected node.
          if (above.getChildren().isEmpty()) {
            curY = parentChildren.get(pos - 1).getPosition().getY();
          } else {
            bounds.setRect(-1d, -1d, -1d, -1d);
            collectSubtreeBounds(above); 
            curY = bounds.getMinY();
          }
          TopicNode second = rightKids.get(1);
          double dip;
          if (above.getChildren().isEmpty()) {
            dip = selectedNode.getPosition().getY() - second.getPosition().getY(); 
          } else {
            bounds.setRect(-1d, -1d, -1d, -1d);
            collectSubtreeBounds(second);
            dip = selectedNode.getPosition().getY() - bounds.getMaxY();
          }
          // Sort mode and side choose a one-pixel nudge: up for mode 1 on the right or mode 2 on
          // the left, down for mode 1 on the left or mode 2 on the right.
          if ((mode == 1 && rightSide) || (mode == 2 && !rightSide)) {
            curY -= 1.0;
          }
          if ((mode == 1 && !rightSide) || (mode == 2 && rightSide)) {
            curY += 1.0;
          }
          selectedNode.setCenter(new Point2D.Double(selectedNode.getPosition().getX(), curY - dip));  
        }
      }
    }
    
    List<TopicNode> rightNodes = new ArrayList<TopicNode>();
    List<TopicNode> leftNodes = new ArrayList<TopicNode>();
    splitRootChildren(rightNodes, leftNodes);
    // Only branches on the placed node's side are shifted, and a zero offset leaves them where
    // they are.
    if (rightSide) { 
      if (offset != 0.0) {
        mapModel.beginUpdate();
        int rid = 0;
        while (rid < rightNodes.size()) {
          accumulateBounds(rightNodes.get(rid), true);
          rid++;
        }
        mapModel.commitUpdate();
        recenterBranches(rightNodes);
      }
    } else if (offset != 0.0) {
      mapModel.beginUpdate();
      int lid = 0;
      while (lid < leftNodes.size()) {
        accumulateBounds(leftNodes.get(lid), false);
        lid++;
      }
      mapModel.commitUpdate();
      recenterBranches(leftNodes);
    }
    
    mapModel.beginUpdate();
    // For every changed node, the connector from its parent is recomputed.
    Object[] keys = getChangedNodeIds().toArray();
    int i1 = 0;
    while (i1 < keys.length) {
      TopicNode ts = mapModel.getNode((String) keys[i1]);
      computeConnector(mapModel.getNode(ts.getParentId()), ts);
      i1++;
    }
    mapModel.commitUpdate(); 
    
    ProjectSettings.clearHistory();
    
    mapModel.beginUpdate();
    HashMap<TopicNode, Point2D> childPositions = new HashMap<TopicNode, Point2D>();
    childPositions = computeChildPositions(selectedNode, childPositions); 
    // The computed centres are applied only after the whole climb.
    Iterator<TopicNode> iterator = childPositions.keySet().iterator();
    while (iterator.hasNext()) {
      TopicNode it = iterator.next();
      it.setCenter(childPositions.get(it));
    }
    mapModel.commitUpdate();
    
    // Push the siblings on the same side away from the parent again
    int k = 0;
    while (k < ch.size()) {
      TopicNode cur = ch.get(k);
      if (!cur.equals(selectedNode)) {
        double originX = cur.getPosition().getX();
        if (rightSide && originX > center.getX() || !rightSide && originX < center.getX()) {
          placeBeside(node, cur);
          // Grandchildren follow the sibling's horizontal move by the same dx.
          double dx = cur.getPosition().getX() - originX;
          Iterator<TopicNode> kidIt = cur.getChildren().iterator();
          while (kidIt.hasNext()) {
            moveSubtree(kidIt.next(), dx, false);
            if (!adjustedNodes.contains(cur)) {
              adjustedNodes.add(cur);
            }
          }
          if (!adjustedNodes.contains(node)) {
            adjustedNodes.add(node);
          }
        }
      }
      k++;
    }
    // Under the root every root connector is redrawn, since branches on one side moved.
    if (atRoot) {
      mapModel.beginUpdate();
      TopicNode rn = rootNode;
      Iterator<TopicNode> rootIt = rn.getChildren().iterator();
      while (rootIt.hasNext()) {
        computeConnector(rn, rootIt.next());
      }
      mapModel.commitUpdate();
    }
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
  }
  
  /**
   * Grows bounds over the Y of node, its connector points and its expanded, attached subtree, with
   * no label handling and no node skipped.
   */
  private void collectSubtreeBounds(TopicNode node) {
    Point2D pt = node.getPosition();
    List<Point2D> points = node.getConnectorPoints();
    points.add(pt); 
    int i = 0;
    while (i < points.size()) {
      double curY = points.get(i).getY();
      if (bounds.getY() == -1.0) {
        bounds.setRect(points.get(i).getX(), curY, 0, 0);
      }
      if (curY > bounds.getMaxY()) {
        double h = (curY - bounds.getY());
        bounds.setRect(bounds.getX(), bounds.getY(), bounds.getWidth(), h);
      } else if (curY < bounds.getMinY()) {
        double h = (bounds.getMinY() - curY);
        bounds.setRect(bounds.getX(), curY, bounds.getWidth(), bounds.getHeight() + h);
      }
      i++;
    }
    if (!node.isDetached() && !node.isCollapsed()) {
      Iterator<TopicNode> iterator = node.getChildren().iterator();
      while (iterator.hasNext()) { 
        collectSubtreeBounds(iterator.next());
      }
    }
  }
  
  /**
   * Same placement as attachChild, but without update brackets and without moving a branch to the
   * other side; the node goes h/2 below the lowest node on its side in both the root and the
   * non-root case. Here an attachment on the selected node does not change the horizontal
   * distance.
   */
  private void attachSibling(final String source, final String target) {
    selectedNode = mapModel.getNode(source);
    TopicNode node = mapModel.getNode(target); 
    Point2D pt = node.getPosition();
    atRoot = node.equals(rootNode);
    double h = measureGraphics.getFontMetrics(selectedNode.getFont()).getHeight() + verticalGap;
    
    double baseX;
    if (node.getChildren().size() > 1) {
      List<TopicNode> ch = node.getChildren();
      ch.removeAll(excludedNodes);
      Collections.sort(ch, nodeComparator);
      int ix = 0;
      double maxY = 0.0;
      int i = 0;
      while (i < ch.size()) {
        TopicNode cur = ch.get(i);
        if (cur != selectedNode && cur.getPosition().getY() > maxY) {
          ix = i;
          maxY = cur.getPosition().getY();
        }
        i++;
      }
      if (atRoot) {
        baseX = 100.0;
      } else if (ch.get(ix).getPosition().getX() > node.getPosition().getX()) {
        baseX = ch.get(ix).getPosition().getX() - node.getPosition().getX();
      } else {
        baseX = node.getPosition().getX() - ch.get(ix).getPosition().getX();
      }
    } else {
      baseX = 100.0;
    }
    
    boolean rightSide;
    if (atRoot) {
      int right = 0;
      int left = 0;
      List<TopicNode> ch = rootNode.getChildren();
      ch.removeAll(excludedNodes);
      if (ch.size() > 1) {
        Iterator<TopicNode> iterator = ch.iterator();
        while (iterator.hasNext()) {
          TopicNode cur = iterator.next();
          if (!cur.equals(selectedNode)) {
            if (cur.getPosition().getX() >= center.getX()) {
              right++;
            } else {
              left++;
            }
          }
        }
        if (right <= left) {
          rightSide = true;
          baseX += rootNode.getWidth();
        } else {
          rightSide = false;
          baseX = -baseX;
        }
      } else {
        rightSide = true;
        baseX += rootNode.getWidth();
      }
    } else if (pt.getX() <= center.getX()) {
      rightSide = false;
      baseX = -baseX;
    } else {
      rightSide = true;
    }
    if (atRoot) {
      h += verticalGap * 5;
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX,
          node.getPosition().getY() + rootNode.getHeight()/2.0));
      changeCount++;
      if (node.equals(rootNode) || layoutMode <= 2) {
        selectedNode.setConnectorMode(1);
        changeCount++;
        computeConnector(node, selectedNode);
      }
    } else {
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX,
          node.getPosition().getY()));
      changeCount++;
      selectedNode.setConnectorMode(1);
      changeCount++;
      computeConnector(node, selectedNode);
    }
    bounds.setRect(-1d, -1d, 0, 0);
    List<TopicNode> ch = node.getChildren();
    List<TopicNode> child;
    if (atRoot) {
      ch.removeAll(excludedNodes);
      List<TopicNode> sameSide = new ArrayList<TopicNode>();
      int ix = 0;
      while (ix < ch.size()) {
        if (rightSide && ch.get(ix).getPosition().getX() >= center.getX()) {
          sameSide.add(ch.get(ix));
        } else if (!rightSide && ch.get(ix).getPosition().getX() < center.getX()) {
          sameSide.add(ch.get(ix));
        }
        ix++;
      }
      ch.clear();
      child = sameSide;
    } else {
      child = node.getChildren();
    }
    if (child.size() > 1) {
      Iterator<TopicNode> iterator = child.iterator();
      while (iterator.hasNext()) {
        collectBounds(iterator.next(), true);
      }
      double curY = bounds.getMaxY();
      maxOffset = (h/2.0);
      minOffset = (-(h/2.0));
      offset = maxOffset;
      if (atRoot) {
        selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, curY + offset));
        changeCount++;
        if (node.equals(rootNode) || layoutMode <= 2) {
          selectedNode.setConnectorMode(1);
          changeCount++;
          computeConnector(node, selectedNode);
        }
      } else {
        selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, curY + offset));
        changeCount++;
        selectedNode.setConnectorMode(1);
        changeCount++;
        computeConnector(node, selectedNode);
      }
    }
    if (mapModel.getNodeCount() <= 5) {
      mapModel.beginUpdate();
      adjustedNodes.add(node);
      relayoutEdges();
      mapModel.commitUpdate();
    }
  }
  
  /**
   * Places selectedNode under target while ignoring the nodes listed by getMovedNodeIds, then
   * carries its existing children along. Sides are counted without the moved nodes. The distance
   * is a fixed 100, plus the root width on the root's right, and h gains two gaps under the root.
   * The offsets are then widened by the distance between the children's centre and their bounds,
   * and the branches on that side are shifted and re-centred.
   */
  private void attachWithSiblings(final String source, final String target) {
    selectedNode = mapModel.getNode(source);
    TopicNode node = mapModel.getNode(target); 
    Point2D pt = node.getPosition();
    
    atRoot = node.equals(rootNode);
    List<String> parents = getMovedNodeIds();
    double parentY = selectedNode.getPosition().getY();
    double h = measureGraphics.getFontMetrics(selectedNode.getFont()).getHeight() + verticalGap;
    boolean rightSide; 
    double baseX;
    if (atRoot) {
      int right = 0; 
      int left = 0;
      List<TopicNode> ch = rootNode.getChildren();
      if (ch.size() > 1) {
        Iterator<TopicNode> iterator = ch.iterator();
        while (iterator.hasNext()) {
          TopicNode cur = iterator.next();
          if (!parents.contains(cur.getId()) && !cur.equals(selectedNode)) {
            if (cur.getPosition().getX() >= center.getX()) {
              right++;
            } else {
              left++;
            }
          }
        }
        if (right <= left) {
          rightSide = true;
          baseX = 100 + rootNode.getWidth();
        } else { 
          rightSide = false;
          baseX = -100.0;
        } 
      } else {
        rightSide = true;
        baseX = 100 + rootNode.getWidth();
      }
    } else if (pt.getX() <= center.getX()) { 
      rightSide = false;
      baseX = -100.0;
    } else {
      rightSide = true;
      baseX = 100.0;
    }
    if (atRoot) {
      h += verticalGap * 2;
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
              node.getPosition().getY() + rootNode.getHeight()/2.0));
      changeCount++;
      if (node.equals(rootNode) || layoutMode <= 2) {
        selectedNode.setConnectorMode(1);
        changeCount++;
        computeConnector(node, selectedNode); 
      }
    } else {
      selectedNode.setCenter(new Point2D.Double(pt.getX() + baseX, 
              node.getPosition().getY()));
      changeCount++; 
      selectedNode.setConnectorMode(1);
      changeCount++;
      computeConnector(node, selectedNode);  
    }
    bounds.setRect(-1d, -1d, 0, 0); 
    List<TopicNode> ch = node.getChildren();
    List<TopicNode> child = new ArrayList<TopicNode>();
    if (atRoot) {
      child.add(selectedNode);
      int ix = 0;
      while (ix < ch.size()) {
        if (!ch.get(ix).equals(selectedNode) && 
            !parents.contains(ch.get(ix).getId())) {
          if (rightSide && ch.get(ix).getPosition().getX() >= center.getX()) {
            child.add(ch.get(ix));
          } else if (!rightSide && ch.get(ix).getPosition().getX() < center.getX()) {
            child.add(ch.get(ix));
          }
        }
        ix++;
      }
      ch.clear();
      ch = child;
    } else {
      int ix = 0; 
      while (ix < ch.size()) {
        if (!parents.contains(ch.get(ix).getId())) {
          child.add(ch.get(ix));
        }
        ix++;
      }
      ch.clear();
      ch = child;
    }
    if (ch.size() > 1) {
      // With two or more remaining children, the node is set h/2 below the lowest of them.
      placeBeside(node, selectedNode);
      Iterator<TopicNode> iterator = ch.iterator();
      while (iterator.hasNext()) {
        TopicNode curNode = iterator.next();
        if (!curNode.equals(selectedNode) && 
                !parents.contains(curNode.getId())) {
          accumulateBounds(curNode, false, true);
        }
      }
      double curY = bounds.getMaxY();
      maxOffset = (h/2.0);
      minOffset = (-(h/2.0));
      offset = maxOffset;
      if (atRoot) {
        selectedNode.setCenter(new Point2D.Double(
            selectedNode.getPosition().getX(), curY + offset));
        changeCount++;
        if (node.equals(rootNode) || layoutMode <= 2) {
          selectedNode.setConnectorMode(1);
          changeCount++;
          computeConnector(node, selectedNode);
        }
      } else {
        selectedNode.setCenter(new Point2D.Double(
            selectedNode.getPosition().getX(), curY + offset));
        changeCount++;
        selectedNode.setConnectorMode(1);
        changeCount++;
        computeConnector(node, selectedNode);
      }
    } else {
      placeBeside(node, selectedNode);
    }
    // shift is the old Y minus the new Y; shiftSubtreeBy subtracts it, so the children follow the
    // node.
    double shift = parentY - selectedNode.getPosition().getY(); 
    Iterator<TopicNode> iterator = selectedNode.getChildren().iterator();
    while (iterator.hasNext()) {
      TopicNode curNode = iterator.next();
      if (!parents.contains(curNode.getId())) {
        shiftSubtreeBy(curNode, shift, rightSide);
        accumulateBounds(curNode, false, true);
      }
    }
    bounds.setRect(-1d, -1d, 0, 0);
    Iterator<TopicNode> iter = selectedNode.getChildren().iterator();
    while (iter.hasNext()) {
      accumulateBounds(iter.next(), false, true);
    }
    double zero = centerOnChildren(false);
    // Example: offsets ±12.5 with children centred at 150 and spanning 120 to 180 give maxOffset
    // 12.5 + 30 = 42.5 and minOffset -12.5 - 30 = -42.5.
    maxOffset += -(zero - bounds.getMaxY());
    minOffset += -(zero - bounds.getY());
    if (atRoot) {
      // Under the root, both offsets change sign.
      maxOffset = -maxOffset;
      minOffset = -minOffset;
    }
    offset = maxOffset;
    
    List<TopicNode> rightNodes = new ArrayList<TopicNode>();
    List<TopicNode> leftNodes = new ArrayList<TopicNode>();
    boolean onRight = (selectedNode.getPosition().getX() > center.getX()); 
    splitRootChildren(rightNodes, leftNodes);
    if (onRight) { 
      if (offset != 0.0) {
        mapModel.beginUpdate();
        int rid = 0;
        while (rid < rightNodes.size()) {
          accumulateBounds(rightNodes.get(rid), true);
          rid++;
        }
        mapModel.commitUpdate();
        recenterBranchesIfShifted(rightNodes);
      }
    } else if (offset != 0.0) {
      mapModel.beginUpdate();
      int lid = 0;
      while (lid < leftNodes.size()) {
        accumulateBounds(leftNodes.get(lid), false);
        lid++;
      }
      mapModel.commitUpdate();
      recenterBranchesIfShifted(leftNodes);
    }
    
    mapModel.beginUpdate();
    Object[] keys = getChangedNodeIds().toArray();
    int i1 = 0;
    while (i1 < keys.length) {
      TopicNode ts = mapModel.getNode((String) keys[i1]);
      computeConnector(mapModel.getNode(ts.getParentId()), ts);
      i1++;
    }
    mapModel.commitUpdate();
    
    ProjectSettings.clearHistory();
    
    mapModel.beginUpdate();
    HashMap<TopicNode, Point2D> childPositions = new HashMap<TopicNode, Point2D>();
    childPositions = computeChildPositions(selectedNode, childPositions); 
    Iterator<TopicNode> iterator2 = childPositions.keySet().iterator();
    while (iterator2.hasNext()) {
      TopicNode it = iterator2.next();
      it.setCenter(childPositions.get(it));
    }
    mapModel.commitUpdate();
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
    finishNodes();
  }

  /**
   * Puts the root's visible children into the right or left list by the side of the centre they
   * lie on, each list in order of the children's y, the largest first.
   */
  private void splitRootChildren(List<TopicNode> rightNodes, List<TopicNode> leftNodes) {
    // The list comes from the root, and filtered branches are removed from it.
    List<TopicNode> rootKids = rootNode.getChildren();
    rootKids.removeAll(excludedNodes);
    double[] yVals = new double[rootKids.size()];
    int i = 0;
    while (i < rootKids.size()) {
      yVals[i] = rootKids.get(i).getPosition().getY();
      i++;
    }
    
    // Scans the sorted Y values from the largest. A Y shared by several children matches all of
    // them, and the contains checks stop any child from being added twice.
    Arrays.sort(yVals);
    boolean updated = false;
    int ii = rootKids.size() - 1;
    while (ii >= 0) {
      int ix = 0;
      while (ix < rootKids.size()) {
        if (rootKids.get(ix).getPosition().getY() == yVals[ii]) {
          if (rootKids.get(ix).getPosition().getX() > center.getX()) {
            if (!rightNodes.contains(rootKids.get(ix))) {
              rightNodes.add(rootKids.get(ix));
            }
            updated = true;
          } else {
            if (!leftNodes.contains(rootKids.get(ix))) {
              leftNodes.add(rootKids.get(ix));
            }
            updated = true;
          }
        }
        ix++;
      }
      // The message is printed only when no child has matched so far in this call.
      if (!updated) {
        System.err.println(unmatchedNodeMessage);
      }
      ii--;
    }
  }

  // Re-centres the given root branches vertically around the root
  private void recenterBranches(final List<TopicNode> branches) {
    // Sets offset to minus half the distance from the branches' vertical middle to the centre.
    // Example: branches from 100 to 500 around a centre at 250 have their middle at 300, giving
    // offset -25, so all of them move 25 up.
    Arrays.fill(levelBounds, -1.0);
    int i = 0;
    while (i < branches.size()) {
      updateLevelBounds(branches.get(i));
      i++;
    }
    offset = -(levelBounds[0] - center.getY() - (levelBounds[0] - levelBounds[1]) / 2.0) / 2.0;
    mapModel.beginUpdate();
    List<TopicNode> shifted = new ArrayList<TopicNode>();
    int j = 0;
    // Each branch node and all its descendants are moved by the same offset, one node at a time.
    while (j < branches.size()) {
      shifted.add(branches.get(j));
      shifted.addAll(branches.get(j).getDescendants());
      j++;
    }
    int k = 0;
    while (k < shifted.size()) {
      shiftSubtree(shifted.get(k));
      k++;
    }
    mapModel.commitUpdate();
  }

  // Like recenterBranches, but leaves the nodes alone when no shift is needed
  private void recenterBranchesIfShifted(final List<TopicNode> branches) {
    Arrays.fill(levelBounds, -1.0);
    int i = 0;
    while (i < branches.size()) {
      updateLevelBounds(branches.get(i));
      i++;
    }
    offset = -(levelBounds[0] - center.getY() - (levelBounds[0] - levelBounds[1]) / 2.0) / 2.0;
    // A zero offset skips the update pair entirely.
    if (offset != 0.0) {
      mapModel.beginUpdate();
      List<TopicNode> shifted = new ArrayList<TopicNode>();
      int j = 0;
      while (j < branches.size()) {
        shifted.add(branches.get(j));
        shifted.addAll(branches.get(j).getDescendants());
        j++;
      }
      int k = 0;
      while (k < shifted.size()) {
        shiftSubtree(shifted.get(k));
        k++;
      }
      mapModel.commitUpdate();
    }
  }

  /**
   * Moves node and its subtree up by offset, recursively. X is first set 100 to one side of the
   * centre, and placeBeside, which keeps Y and takes the side from X, then sets the distance from
   * the parent. Each node counts one change.
   */
  private void shiftSubtreeBy(TopicNode node, double offset, boolean rightSide) {
    TopicNode parent = mapModel.getNode(node.getParentId());
    double baseX = rightSide ? center.getX() + 100.0 : center.getX() - 100.0;
    node.setCenter(new Point2D.Double(baseX, node.getPosition().getY() - offset));
    changeCount++;
    placeBeside(parent, node);
    computeConnector(parent, node);
    Iterator<TopicNode> iterator = node.getChildren().iterator();
    while (iterator.hasNext()) {
      shiftSubtreeBy(iterator.next(), offset, rightSide);
    }
  }
  
  /**
   * Re-spaces the map around selectedNode's children. bounds spans its children, or the node alone
   * when it is a leaf; the offsets then keep half a row between the node and the top and bottom of
   * that span. The branches on its side shift and the ancestors re-centre. Example: node at 200,
   * children from 180 to 260 and h 25 give maxOffset -72.5 and minOffset 32.5.
   */
  private void placeChildrenOf(String ch) {
    selectedNode = mapModel.getNode(ch);
    TopicNode parent = mapModel.getNode(selectedNode.getParentId());
    Point2D pt = selectedNode.getPosition();
    
    bounds.setRect(-1d, -1d, 0, 0);
    Iterator<TopicNode> iterator = selectedNode.getChildren().iterator();
    if (iterator.hasNext()) {
      while (iterator.hasNext()) {
        accumulateBounds(iterator.next(), false, true);
      }
    } else {
      bounds.setRect(selectedNode.getPosition().getX(), selectedNode.getPosition().getY(), 0, 0);
    }
    double h = measureGraphics.getFontMetrics(selectedNode.getFont()).getHeight() + verticalGap;
    
    List<TopicNode> ch2 = parent.getChildren();
    // With one or two siblings under the root, the offsets keep their earlier values.
    if (ch2.size() == 1) {
      if (!atRoot) {
        maxOffset = -5.0;
        minOffset = 5.0;
        offset = maxOffset;
      }
    } else if (ch2.size() == 2) {
      if (!atRoot) {
        ch2.remove(selectedNode);
        if (ch2.get(0).getPosition().getY() < selectedNode.getPosition().getY()) {
          maxOffset = pt.getY() - bounds.getMaxY() - (h / 2.0);
          minOffset = pt.getY() - bounds.getY() + (h / 2.0);
          offset = maxOffset;
        } else {
          maxOffset = pt.getY() - bounds.getMaxY() - (h / 2.0);
          minOffset = pt.getY() - bounds.getY() + (h / 2.0);
          offset = maxOffset;
        }
      }
    } else {
      maxOffset = pt.getY() - bounds.getMaxY() - (h / 2.0);
      minOffset = pt.getY() - bounds.getY() + (h / 2.0);
      offset = maxOffset;
    }
    
    List<TopicNode> rightNodes = new ArrayList<TopicNode>();
    List<TopicNode> leftNodes = new ArrayList<TopicNode>();
    boolean rightSide = (selectedNode.getPosition().getX() > center.getX()); 
    splitRootChildren(rightNodes, leftNodes);
    if (rightSide) { 
      if (offset != 0.0) {
        mapModel.beginUpdate();
        int rid = 0;
        while (rid < rightNodes.size()) {
          accumulateBounds(rightNodes.get(rid), true);
          rid++;
        }
        mapModel.commitUpdate();
      }
    } else if (offset != 0.0) {
      mapModel.beginUpdate();
      int lid = 0;
      while (lid < leftNodes.size()) {
        accumulateBounds(leftNodes.get(lid), false);
        lid++;
      }
      mapModel.commitUpdate();
    }
    mapModel.beginUpdate();
    HashMap<TopicNode, Point2D> childPositions = new HashMap<TopicNode, Point2D>();
    childPositions = computeChildPositions(selectedNode, childPositions); 
    Iterator<TopicNode> iterator2 = childPositions.keySet().iterator();
    while (iterator2.hasNext()) {
      TopicNode it = iterator2.next();
      it.setCenter(childPositions.get(it));
    }
    mapModel.commitUpdate();
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
    finishNodes();
  }
  
  /**
   * Re-places selectedNode after its labels change. It is made visible for the run, placed beside
   * its parent with its children following horizontally, and its labels are laid out along the
   * row. The branches on its side are shifted and re-centred before connectors, ancestors and
   * edges are redone, and its earlier visibility is restored at the end.
   */
  private void layoutBranch(String ch) {
    selectedNode = mapModel.getNode(ch);
    TopicNode parent = mapModel.getNode(selectedNode.getParentId());
    
    boolean rightSide = !(selectedNode.getPosition().getX() < center.getX()); 
    
    boolean wasCollapsed = false;
    if (!selectedNode.isVisible()) {
      wasCollapsed = true;
      selectedNode.setVisible(true); 
    }
    
    double parentY = selectedNode.getPosition().getY();
    double h = measureGraphics.getFontMetrics(selectedNode.getFont()).getHeight() + verticalGap;
    
    List<TextBox> labels = new ArrayList<TextBox>();
    List<String> keys = mapModel.getLabelIds();
    // Label ids are scanned from index 1, so the first id is never counted. This node's labels
    // other than the active one raise h to their height plus 2.3 gaps; for example, a label 40
    // high with gap 10 gives 63.
    int i = 1;
    while (i < keys.size()) {
      TextBox eg = mapModel.getLabel(keys.get(i));
      if (!eg.isHidden() && eg.getOwnerId() != null && eg.getOwnerId().equals(ch)) { 
        if (!eg.getId().equals(getActiveLabelId())
            && eg.getBounds().getHeight() + verticalGap * 1.3 + verticalGap > h) {
          h = eg.getBounds().getHeight() + verticalGap * 1.3 + verticalGap; 
        }
        labels.add(eg);
      }
      i++;
    }
    // Without labels of its own, the node's active label is laid out instead.
    if (labels.isEmpty()) {
      labels.add(mapModel.getLabel(getActiveLabelId()));
    }
    double lastY = parentY - h;
    double lastX = selectedNode.getPosition().getX();
    placeBeside(parent, selectedNode);
    // The horizontal change made by placeBeside, used to move the children.
    double offset = selectedNode.getPosition().getX() - lastX;
    
    Point2D lp = selectedNode.getLocation();
    Point2D pt = selectedNode.getPosition();
    atRoot = parent.equals(rootNode);
    
    double maxY = -1.0;
    int li = 0;
    while (li < labels.size()) {
      Rectangle2D bounds = new Rectangle2D.Double();
      TextBox eg = labels.get(li);
      double w = eg.getBounds().getWidth();
      double h1 = eg.getBounds().getHeight();
      if (h1 > maxY) { maxY = h1; }
      double bx;
      double by;
      if (rightSide) {
        if (pt.getY() > center.getY()) {
          bx = pt.getX() - lp.getX() - w;
          by = pt.getY() - lp.getY();
          if (labels.size() > 0) { 
            pt = new Point2D.Double(lp.getX() + bx, lp.getY() + by);
          }
        } else {
          bx = pt.getX() - lp.getX() - w;
          by = pt.getY() - lp.getY();
          if (labels.size() > 0) { 
            pt = new Point2D.Double(lp.getX() + bx, lp.getY() + (pt.getY() - lp.getY()));
          }
        }
      } else if (pt.getY() > center.getY()) {
        bx = pt.getX() - lp.getX();
        by = pt.getY() - lp.getY();
        if (labels.size() > 0) {
          pt = new Point2D.Double(lp.getX() + bx + w, lp.getY() + by);
        }
      } else {
        bx = pt.getX() - lp.getX();
        by = pt.getY() - lp.getY();
        if (labels.size() > 0) {
          pt = new Point2D.Double(lp.getX() + bx + w, lp.getY() + (pt.getY() - lp.getY())); 
        }
      }
      mapModel.beginUpdate();
      bounds.setRect(bx, by, eg.getBounds().getWidth(), eg.getBounds().getHeight());
      eg.setBounds(bounds); 
      mapModel.commitUpdate();
      changeCount++;
      li++;
    }
    Iterator<TopicNode> kidIt = selectedNode.getChildren().iterator();
    while (kidIt.hasNext()) {
      moveSubtree(kidIt.next(), offset, false);
    }
    // parentY - lastY equals h. Example: one label 40 high, h 63 and gap 10 give -(40 - 63) - 10 -
    // 13 = 0.
    if (maxY >= parentY - lastY || labels.size() == 1) {
      minOffset = -(maxY - (parentY - lastY)) - verticalGap - verticalGap * 1.3;
    } else {
      minOffset = 0.0;
    }
    List<TopicNode> rightNodes = new ArrayList<TopicNode>();
    List<TopicNode> leftNodes = new ArrayList<TopicNode>();
    
    boolean onRight = (selectedNode.getPosition().getX() > center.getX()); 
    splitRootChildren(rightNodes, leftNodes);
    if (onRight) { 
      // In preview mode the branches are not shifted, though they can still be re-centred.
      if (!isPreviewMode()) {
        mapModel.beginUpdate();
        int rid = 0;
        while (rid < rightNodes.size()) {
          accumulateBounds(rightNodes.get(rid), true);
          rid++;
        }
        mapModel.commitUpdate();
      }
      recenterBranchesIfShifted(rightNodes);
    } else {
      if (!isPreviewMode()) {
        mapModel.beginUpdate();
        int lid = 0;
        while (lid < leftNodes.size()) {
          accumulateBounds(leftNodes.get(lid), false);
          lid++;
        }
        mapModel.commitUpdate();
      }
      recenterBranchesIfShifted(leftNodes);
    }
    
    mapModel.beginUpdate();
    Object[] changed = getChangedNodeIds().toArray();
    int c = 0;
    while (c < changed.length) {
      TopicNode ts = mapModel.getNode((String) changed[c]);
      computeConnector(mapModel.getNode(ts.getParentId()), ts);
      c++;
    }
    mapModel.commitUpdate();
    
    ProjectSettings.clearHistory();
    
    mapModel.beginUpdate();
    HashMap<TopicNode, Point2D> childPositions = new HashMap<TopicNode, Point2D>();
    childPositions = computeChildPositions(selectedNode, childPositions); 
    Iterator<TopicNode> iterator = childPositions.keySet().iterator();
    while (iterator.hasNext()) {
      TopicNode it = iterator.next();
      it.setCenter(childPositions.get(it));
    }
    mapModel.commitUpdate();
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
    
    if (wasCollapsed) {
      selectedNode.setVisible(false);
    }
    finishNodes();
  }
  
  /**
   * Like layoutBranch, but it scans every label id, skips the active label when laying out, and
   * under the root places the boxes at fixed offsets of 0 or minus their width. In preview mode
   * only the label heights are measured. The children are moved with rightSide true, so their
   * point lists are not written back through setPoints.
   */
  private void layoutBranchBelow(String ch) {
    selectedNode = mapModel.getNode(ch);
    TopicNode parent = mapModel.getNode(selectedNode.getParentId());
    
    boolean rightSide = !(selectedNode.getPosition().getX() < center.getX()); 
    
    boolean wasCollapsed = false;
    if (!selectedNode.isVisible()) {
      wasCollapsed = true;
      selectedNode.setVisible(true); 
    }
    
    double parentY = selectedNode.getPosition().getY();
    FontMetrics fm = measureGraphics.getFontMetrics(selectedNode.getFont());
    double h = fm.getHeight() + verticalGap;
    
    List<TextBox> labels = new ArrayList<TextBox>();
    List<String> keys = mapModel.getLabelIds();
    int i = 0;
    while (i < keys.size()) {
      TextBox eg = mapModel.getLabel(keys.get(i));
      // h takes the height of the tallest of this node's labels, the active one included.
      if (!eg.isHidden() && eg.getOwnerId() != null && eg.getOwnerId().equals(ch)) { 
        if (h < eg.getBounds().getHeight()) {
          h = eg.getBounds().getHeight(); 
        }
        if (!eg.getId().equals(getActiveLabelId())) {
          labels.add(eg);
        }
      }
      i++;
    }
    double lastY = parentY - h;
    double lastX = selectedNode.getPosition().getX();
    placeBeside(parent, selectedNode);
    double offset = selectedNode.getPosition().getX() - lastX;
    
    double maxY = -1.0;
    if (!isPreviewMode()) {
      Point2D parentPos = parent.getPosition();
      Point2D lp = selectedNode.getLocation();
      Point2D pt = selectedNode.getPosition();
      atRoot = parent.equals(rootNode);
      if (atRoot) {
        parentPos.setLocation(center);
      }
      int li = 0;
      while (li < labels.size()) {
        Rectangle2D bounds = new Rectangle2D.Double();
        TextBox eg = labels.get(li);
        double w = eg.getBounds().getWidth();
        double h1 = eg.getBounds().getHeight();
        if (h1 > maxY) { maxY = h1; }
        double bx;
        double by;
        if (rightSide) {
          if (pt.getY() > center.getY()) {
            if (atRoot) {
              bx = 0.0;
              by = 0.0;
            } else {
              bx = pt.getX() - lp.getX() - w;
              by = pt.getY() - lp.getY();
              pt.setLocation(lp.getX() + bx, lp.getY() + by);
            }
          } else if (atRoot) {
            bx = -w;
            by = 0.0;
          } else {
            bx = pt.getX() - lp.getX() - w;
            by = pt.getY() - lp.getY();
            pt.setLocation(lp.getX() + bx, lp.getY() + (pt.getY() - lp.getY()));
          }
        } else if (pt.getY() > center.getY()) {
          if (atRoot) {
            bx = -w;
            by = 0.0;
          } else {
            bx = pt.getX() - lp.getX();
            by = pt.getY() - lp.getY();
            pt.setLocation(lp.getX() + bx + w, lp.getY() + by);
          }
        } else if (atRoot) {
          bx = 0.0;
          by = 0.0;
        } else {
          bx = pt.getX() - lp.getX();
          by = pt.getY() - lp.getY();
          pt.setLocation(lp.getX() + bx + w, lp.getY() + (pt.getY() - lp.getY())); 
        }
        mapModel.beginUpdate();
        bounds.setRect(bx, by, eg.getBounds().getWidth(), eg.getBounds().getHeight());
        eg.setBounds(bounds); 
        mapModel.commitUpdate();
        changeCount++;
        li++;
      }
    } else {
      int li = 0;
      while (li < labels.size()) {
        double h1 = labels.get(li).getBounds().getHeight(); 
        if (h1 > maxY) { maxY = h1; }
        li++;
      }
    }
    Iterator<TopicNode> iterator = selectedNode.getChildren().iterator();
    while (iterator.hasNext()) {
      moveSubtree(iterator.next(), offset, true);
    }
    // With no label laid out, h can exceed the font row only through the active label. In that
    // case minOffset becomes h minus the font height plus a gap, and the node gets label mode 2.
    if (maxY == -1.0) {
      if (parentY - lastY != fm.getHeight() + verticalGap) {
        minOffset = (parentY - lastY - fm.getHeight() + verticalGap);
        mapModel.beginUpdate();
        selectedNode.setLabelMode(2);
        mapModel.commitUpdate();
      } else {
        minOffset = 0.0;
      }
    } else if (maxY < parentY - lastY - verticalGap) {
      minOffset = (parentY - lastY - maxY + verticalGap);
    } else {
      minOffset = 0.0;
    }
    List<TopicNode> rightNodes = new ArrayList<TopicNode>();
    List<TopicNode> leftNodes = new ArrayList<TopicNode>();
    boolean onRight = (selectedNode.getPosition().getX() > center.getX()); 
    splitRootChildren(rightNodes, leftNodes);
    if (onRight) { 
      mapModel.beginUpdate();
      int rid = 0;
      while (rid < rightNodes.size()) {
        accumulateBounds(rightNodes.get(rid), true);
        rid++;
      }
      mapModel.commitUpdate();
      recenterBranchesIfShifted(rightNodes);
    } else {
      mapModel.beginUpdate();
      int lid = 0;
      while (lid < leftNodes.size()) {
        accumulateBounds(leftNodes.get(lid), false);
        lid++;
      }
      mapModel.commitUpdate();
      recenterBranchesIfShifted(leftNodes);
    }
    
    mapModel.beginUpdate();
    HashMap<TopicNode, Point2D> childPositions = new HashMap<TopicNode, Point2D>();
    childPositions = computeChildPositions(selectedNode, childPositions); 
    Iterator<TopicNode> iterator2 = childPositions.keySet().iterator();
    while (iterator2.hasNext()) {
      TopicNode it = iterator2.next();
      it.setCenter(childPositions.get(it));
    }
    mapModel.commitUpdate();
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
    
    if (wasCollapsed) {
      selectedNode.setVisible(false);
    }
    finishNodes();
  }
  
  /**
   * Places selectedNode beside its parent, draws its connector, then re-places its subtree through
   * retractSubtree, using the node's horizontal distance from its parent.
   */
  private void attachLeaf(String ch) {
    selectedNode = mapModel.getNode(ch);
    TopicNode parent = mapModel.getNode(selectedNode.getParentId());
    
    boolean rightSide = !(selectedNode.getPosition().getX() < center.getX()); 
    
    placeBeside(parent, selectedNode);
    selectedNode.setConnectorMode(1);
    changeCount++;
    computeConnector(parent, selectedNode);
    
    double offset = selectedNode.getPosition().getX() - parent.getPosition().getX();
    Iterator<TopicNode> iterator = selectedNode.getChildren().iterator();
    while (iterator.hasNext()) {
      retractSubtree(iterator.next(), offset, rightSide);
    }
  }
  
  /**
   * Moves node left by offset before placeBeside, which takes only the side from X, keeps Y and
   * then sets the distance from the parent. The recursion repeats this for every descendant.
   */
  private void retractSubtree(final TopicNode node, double offset, boolean rightSide) {
    TopicNode parent = mapModel.getNode(node.getParentId());
    node.setCenter(new Point2D.Double(node.getPosition().getX() - offset, node.getPosition().getY()));
    changeCount++;
    placeBeside(parent, node);
    computeConnector(parent, node);
    Iterator<TopicNode> iterator = node.getChildren().iterator();
    while (iterator.hasNext()) {
      retractSubtree(iterator.next(), offset, rightSide);
    }
  }
  
  /**
   * Re-places every child of sibling beside it and moves the grandchildren horizontally by the
   * same change, then redraws the edges of every touched node. selectedNode is looked up by the id
   * returned from ProjectSettings.getLastMessage().
   */
  private void placeChildrenOf(final TopicNode sibling) {
    selectedNode = mapModel.getNode(ProjectSettings.getLastMessage()); 
    List<TopicNode> ch = sibling.getChildren();
    int i = 0;
    while (i < ch.size()) {
      TopicNode cur = ch.get(i);
      double originX = cur.getPosition().getX();
      placeBeside(sibling, cur);
      double offset = cur.getPosition().getX() - originX;
      Iterator<TopicNode> iterator = cur.getChildren().iterator();
      while (iterator.hasNext()) {
        moveSubtree(iterator.next(), offset, false);
        if (!adjustedNodes.contains(cur)) {
          adjustedNodes.add(cur);
        }
      }
      if (!adjustedNodes.contains(sibling)) {
        adjustedNodes.add(sibling);
      }
      i++;
    }
    mapModel.beginUpdate();
    relayoutEdges();
    mapModel.commitUpdate();
  }
  
  /**
   * Shifts node, its connector points and its subtree horizontally by offset. The points are
   * written back only when rightSide is false. changeCount grows with each node step, not with
   * each committed update.
   */
  private void moveSubtree(final TopicNode node, double offset, boolean rightSide) {
    List<Point2D> points = node.getConnectorPoints();
    if (!points.isEmpty()) {
      changeCount++;
      int ix = 0;
      while (ix < points.size()) {
        points.set(ix, new Point2D.Double(
            points.get(ix).getX() + offset, 
            points.get(ix).getY()));
        ix++;
      }
    } else {
      changeCount++;
    }
    node.setCenter(new Point2D.Double(node.getPosition().getX() + 
        offset, node.getPosition().getY()));
    changeCount++;
    if (!rightSide) {
      node.setPoints(points);
      changeCount++;
    }
    Iterator<TopicNode> iterator = node.getChildren().iterator();
    while (iterator.hasNext()) {
      moveSubtree(iterator.next(), offset, rightSide);
    }
  }

  /**
   * Widens levelBounds with the Y of node and its subtree, skipping filtered branches and not
   * descending below nodes queued in layoutNodes.
   */
  private void updateLevelBounds(final TopicNode node) {
    if (!excludedNodes.contains(node)) {
      double y = node.getPosition().getY();
      if (levelBounds[0] == -1.0) { 
        Arrays.fill(levelBounds, y);
      } else if (y > levelBounds[0]) {
        levelBounds[0] = y;
      } else if (y < levelBounds[1]) {
        levelBounds[1] = y;
      }
      if (!layoutNodes.contains(node)) {
        Iterator<TopicNode> iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
          updateLevelBounds(iterator.next());
        }
      }
    }
  }
  
  // Orders topics from top to bottom. A nested class: a top-level one would differ from the
  // settings dialog's SizeChangeListener only in case.
  private static final class sizeChangeListener implements Comparator<TopicNode> {
    /**
     * Ascending Y. Double.compare also gives a fixed order for NaN and -0.0.
     */
    public int compare(TopicNode a, TopicNode b) {
      return Double.compare(a.getPosition().getY(), b.getPosition().getY());
    }
  }
}
