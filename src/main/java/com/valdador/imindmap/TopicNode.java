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
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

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
    return this.node.getLabel();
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
    AttributeMap attr = new AttributeMap();
    GraphConstants.setBounds(attr, rect);
    applyAttributes(attr);
  }

  public final ArrayList<TopicNode> getVisibleChildNodes() {
    ArrayList result = new ArrayList();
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
}
