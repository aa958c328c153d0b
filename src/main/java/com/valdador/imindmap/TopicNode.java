/*
 * Wraps a Topic from the class library together with its graph cell, presenting one map topic as a
 * node. Most getters read straight from the Topic. Methods that return related topics map each
 * Topic id to its node through the editor's findNode and drop any id that has no node. Writes to
 * the graph go through small AttributeMaps passed to applyAttributes, while refreshLayout and
 * setNeedsRepaint work on the cell's view in the layout cache.
 */
package com.valdador.imindmap;

import com.valdador.AttributeUtils;
import com.valdador.LabelledEdgeView;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

/**
 * Node state lives in the wrapped Topic plus the editor, cell and layoutCache fields inherited
 * from TopicCell.
 */
public class TopicNode extends TopicCell
{
  private final Topic node;

  protected TopicNode(GraphEditor mapModel, Topic node, DefaultGraphCell cell)
  {
    super(mapModel, node, cell);
    this.node = node;
  }

  public final String getLabel()
  {
    return this.node.getLabelValue();
  }

  public final Point2D getPosition()
  {
    return this.node.getPosition();
  }

  public final int getX()
  {
    return this.node.getX();
  }

  public final int getY()
  {
    return this.node.getY();
  }

  public final int getDepth()
  {
    return this.node.getDepth();
  }

  public final Point2D getLocation()
  {
    // getMapping with true creates a view when the cell has none; the cast expects a
    // LabelledEdgeView so that its label point can be read.
    LabelledEdgeView lev = (LabelledEdgeView)this.editor.graphPanel.graph.getGraphLayoutCache().getMapping(this.cell, true);
    if (lev != null)
      return lev.getLabelPoint();
    return null;
  }

  public final boolean isFolded()
  {
    return this.node.isFolded();
  }

  public final List<String> getItemTexts()
  {
    // One text per attachment, in the order getAttachments yields them.
    ArrayList result = new ArrayList();
    for (Object attachment : this.node.getAttachments())
    {
      result.add(((Attachment)attachment).getText());
    }
    return result;
  }

  public final List<TopicNode> getChildren()
  {
    ArrayList result = new ArrayList();
    // A topic folded in the model or collapsed in its cell attributes reports no children, so
    // callers get an empty list.
    if ((!this.node.isFolded()) && (!AttributeUtils.isCollapsed(this.cell.getAttributes())))
      for (Object item : this.node.getChildren())
      {
        Topic child = (Topic)item;
        TopicNode childNode = this.editor.findNode(child.getId());
        if (childNode != null)
          result.add(childNode);
      }
    return result;
  }

  public final List<TopicNode> getChildNodes()
  {
    // Unlike getChildren, this ignores fold and collapse state and returns every child that has a
    // node.
    ArrayList result = new ArrayList();
    for (Object item : this.node.getChildren())
    {
      Topic child = (Topic)item;
      TopicNode childNode = this.editor.findNode(child.getId());
      if (childNode != null)
        result.add(childNode);
    }
    return result;
  }

  public final void setFolded(boolean folded)
  {
    this.node.setFolded(folded);
  }

  public final void setBounds(Rectangle2D rect)
  {
    // The bounds go in as a single attribute map, the same way the connector and label modes are
    // applied.
    AttributeMap attr = new AttributeMap();
    GraphConstants.setBounds(attr, rect);
    applyAttributes(attr);
  }

  public final ArrayList<TopicNode> getVisibleChildNodes() {
    ArrayList result = new ArrayList();
    // Walks getSubtopics rather than getChildren; subtopics without a node are dropped.
    for (Object item : this.node.getSubtopics())
    {
      Topic child = (Topic)item;
      TopicNode childNode = this.editor.findNode(child.getId());
      if (childNode != null)
        result.add(childNode);
    }
    return result;
  }

  public final ArrayList<TopicNode> getOpenChildNodes()
  {
    ArrayList result = new ArrayList();
    for (Object item : this.node.getSubtopics())
    {
      Topic child = (Topic)item;
      TopicNode childNode = this.editor.findNode(child.getId());
      // Keeps only subtopic nodes whose isVisible is true, which is a subset of what
      // getVisibleChildNodes returns.
      if ((childNode != null) && 
        (childNode.isVisible()))
        result.add(childNode);
    }
    return result;
  }

  public final boolean isFloating()
  {
    return this.node.isFloating();
  }

  public final CellProxy getStyle()
  {
    return this.editor.findStyle(this.node.getStyleId());
  }

  public final String getId()
  {
    return this.node.getId();
  }

  public final String getParentId()
  {
    return this.node.getParentId();
  }

  public final double getWidth()
  {
    return this.node.getWidth();
  }

  public final double getHeight()
  {
    return this.node.getHeight();
  }

  public final int getOrder()
  {
    return this.node.getOrder();
  }

  public final boolean isCollapsed()
  {
    return this.node.isCollapsed();
  }

  public final boolean isDetached()
  {
    return this.node.isDetached();
  }

  public final boolean hasAttachment()
  {
    return this.node.hasAttachment();
  }

  /** The first attachment of the topic. */
  public final Attachment getAttachment()
  {
    // Requires at least one attachment; get(0) on an empty list throws.
    return this.node.getAttachments().get(0);
  }

  /** All topics below this one, hidden ones included. */
  public final List<TopicNode> getDescendants()
  {
    ArrayList result = new ArrayList();
    for (Object item : this.node.getDescendants())
    {
      TopicNode childNode = this.editor.findNode(((Topic)item).getId());
      if (childNode != null)
        result.add(childNode);
    }
    return result;
  }

  /** The topics above this one in its branch, from the parent up; the central topic is left out. */
  public final List<TopicNode> getAncestors()
  {
    ArrayList result = new ArrayList();
    // Stops at a topic whose parent is null. For C under B under root A: t = B is added, then t =
    // A has no parent, so the result is [B].
    for (Topic t = this.node.getParentTopic(); (t != null) && (t.getParentTopic() != null); t = t.getParentTopic())
    {
      TopicNode parentNode = this.editor.findNode(t.getId());
      if (parentNode != null)
        result.add(parentNode);
    }
    return result;
  }

  /** Ids of the text nodes that belong to the topic. */
  public final List<String> getLabelIds()
  {
    ArrayList result = new ArrayList();
    for (String id : this.editor.getLabelIds())
    {
      String owner = this.editor.getLabel(id).getOwnerId();
      // Labels with a null owner are skipped; owner ids are compared with equals against this
      // topic's id.
      if ((owner != null) && owner.equals(getId()))
        result.add(id);
    }
    return result;
  }

  /** The points of the topic's branch as its cell holds them now. */
  public final List<Point2D> getConnectorPoints()
  {
    List<Point2D> result = new ArrayList<Point2D>();
    List<?> points = GraphConstants.getPoints(this.cell.getAttributes());
    // A cell with no points yields an empty list, and entries that are not Point2D are skipped.
    if (points != null)
      for (Object p : points)
        if (p instanceof Point2D)
          result.add((Point2D)p);
    return result;
  }

  /** 1: the branch runs along its own points, 2: it has none. */
  public final void setConnectorMode(int mode)
  {
    AttributeMap attr = new AttributeMap();
    // Only the kind attribute is put in the map, so applyAttributes receives just that one change.
    AttributeUtils.setKind(attr, mode);
    applyAttributes(attr);
  }

  /** How the branch places its text; 2 sets it on two lines. */
  public final void setLabelMode(int mode)
  {
    AttributeMap attr = new AttributeMap();
    AttributeUtils.setLabelPlacement(attr, mode);
    applyAttributes(attr);
  }

  /** The view of the topic's cell is read again from the cell. */
  public final void refreshLayout()
  {
    // false means no view is created, so a cell without a view is not refreshed.
    CellView view = this.layoutCache.getMapping(this.cell, false);
    if (view != null)
      this.layoutCache.refresh(view, false);
  }

  /** A valid layout counts the topic as positioned where it is. */
  public final void setLayoutValid(boolean valid)
  {
    // Stores the current position as the location; false leaves the topic unchanged.
    if (valid)
      this.node.setLocation(this.node.getPosition());
  }

  /** Marks the area of the topic's view for repainting. */
  public final void setNeedsRepaint(boolean repaint)
  {
    CellView view = this.layoutCache.getMapping(this.cell, false);
    // Only an existing view with bounds adds its area to the graph's offscreen dirty region; false
    // does nothing.
    if (repaint && (view != null) && (view.getBounds() != null))
      this.editor.graphPanel.graph.addOffscreenDirty(view.getBounds());
  }
}
