package com.valdador.imindmap.classlibrary;

import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.imindmap.ScheduleRange;
import com.valdador.imindmap.TopicCalendar;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.AudioSource;
import com.zalbevio.mindmap.MediaClip;
import com.zalbevio.mindmap.PrepareChange;
import com.zalbevio.mindmap.RefreshChange;
import com.zalbevio.mindmap.Seed;
import com.zalbevio.mindmap.TopicLabel;

import java.awt.Color;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;

/**
 * A topic of a mind map: a node of the topic tree with its text, position and size, style,
 * notes, hyperlinks, attachments, label, task information (dates, progress, priority, resource)
 * and the note boxes and elements tied to it.
 */
public class Topic extends Label implements Task, GMObject, Level2, MapItem
{
   /** Orders topics by their position among their siblings. */
   public static final Comparator<Topic> ORDER = new Comparator<Topic>()
   {
      public int compare(Topic a, Topic b)
      {
         // Lower index first. Indices are the 1-based sibling slots kept by addChild and
         // adjustChildren.
         return a.getIndex() - b.getIndex();
      }
   };

   /** Side of the parent a topic is placed on. */
   public static final int SIDE_NONE = -1;

   public static final int SIDE_RIGHT = 0;

   public static final int SIDE_LEFT = 1;

   /**
    * Milliseconds in a day: 86,400,000.
    */
   private static final long DAY = 24L * 60L * 60L * 1000L;

   private Topic parent;

   /**
    * Kept while the topic has no live parent (for instance after it is removed). getParentId
    * prefers the live parent.
    */
   private String parentId;

   private String refId;

   /**
    * Set by removeChild; getOriginalParent falls back to the current parent when it is null.
    */
   private Topic originalParent;

   private Topic source;

   private final List<Topic> children = new ArrayList<Topic>();

   /**
    * The 1-based slot among the siblings; ORDER sorts by it.
    */
   private int index = 1;

   private int zOrder;

   private int level;

   private int side = SIDE_NONE;

   private String name;

   private String styleKey;

   private int styleIndex;

   private Point2D.Double location = new Point2D.Double();

   private double width = 100;

   private double height = 30;

   private boolean positioned;

   private boolean customPosition;

   private boolean placed;

   private boolean collapsed;

   private boolean hidden;

   private boolean visible = true;

   private boolean editing;

   private boolean locked;

   private boolean readOnly;

   private boolean layoutLocked;

   private boolean jittered;

   private boolean custom;

   private boolean changed;

   private boolean labelHidden;

   private boolean printable = true;

   private boolean leaf = true;

   private Integer code;

   private final List<String> layerNames = new ArrayList<String>();

   private transient boolean branchEditing;

   private int orientation;

   private int iconType;

   private int counter;

   private int kind;

   private TopicLabel label;

   private final List<String> links = new ArrayList<String>();

   private String linkId;

   private String subMapPath;

   private NodeData node;

   private String nodeId;

   private NodeData nodeData;

   private NodeData attachedNode;

   private String attachedText;

   private MindMapElement element;

   private MindMapElement subMap;

   private List savedItems;

   private final List<MapText> textBlocks = new ArrayList<MapText>();

   private Date created = new Date();

   private Date due;

   /**
    * -1 means no progress was set. getStatus and getPercentComplete depend on this.
    */
   private int progress = -1;

   private int priority;

   private boolean flagged;

   private Integer resourceId;

   private String audioPath;

   private transient AudioSource audio;

   private transient MediaClip media;

   private transient Seed seed;

   private transient StatusIcon statusIcon;

   private transient StatusIcon taskIcon;

   private final transient TopicBorder border = new TopicBorder(this);

   public Topic(MindMap map)
   {
      super(map);
   }

   /**
    * Copies a topic.
    *
    * @param original the topic to copy
    * @param map the map of the copy; null keeps the map of the original
    * @param parent the parent of the copy, or null
    * @param deep whether the children are copied too
    * @param keepIds whether the copies keep the ids of the originals
    */
   public Topic(Topic original, MindMap map, Topic parent, boolean deep, boolean keepIds)
   {
      // With keepIds the copy takes the original's id; otherwise it keeps the id it was built
      // with.
      super(map == null ? original.map : map);
      copyStyleFrom(original);
      if (keepIds)
         id = original.id;
      // Both fields hold the original's parent id. addChild below replaces parentId when a parent
      // is given.
      refId = original.getParentId();
      parentId = original.getParentId();
      source = original;
      index = original.index;
      side = original.side;
      level = original.level;
      name = original.name;
      styleKey = original.styleKey;
      styleIndex = original.styleIndex;
      // A new point, so moving the copy never moves the original.
      location = new Point2D.Double(original.location.getX(), original.location.getY());
      width = original.width;
      height = original.height;
      positioned = original.positioned;
      customPosition = original.customPosition;
      collapsed = original.collapsed;
      orientation = original.orientation;
      labelHidden = original.labelHidden;
      // The label is rebuilt from its text only.
      if (original.label != null)
         label = new TopicLabel(original.label.getText());
      links.addAll(original.links);
      linkId = original.linkId;
      subMapPath = original.subMapPath;
      created = original.created;
      due = original.due;
      progress = original.progress;
      priority = original.priority;
      flagged = original.flagged;
      resourceId = original.resourceId;
      audioPath = original.audioPath;
      // addChild puts the copy last among the parent's children, replacing the index copied above.
      // It keeps the copied side unless that side is SIDE_NONE.
      if (parent != null)
         parent.addChild(this);
      // Children are copied in list order and each is added to this copy, so their indices follow
      // that order. Element, sub map, note boxes and attachments are not copied.
      if (deep)
      {
         for (Topic child : original.children)
            new Topic(child, map, this, true, keepIds);
      }
   }

   /**
    * Copies the look of another topic: style, size and label.
    */
   public void copyAttributesFrom(Topic other)
   {
      // The topic's own text survives copyStyleFrom.
      String ownText = text;
      copyStyleFrom(other);
      text = ownText;
      width = other.width;
      height = other.height;
      orientation = other.orientation;
      labelHidden = other.labelHidden;
      styleKey = other.styleKey;
      styleIndex = other.styleIndex;
   }

   // ---------------------------------------------------------------- tree

   public Topic getParent()
   {
      return parent;
   }

   public Topic getParentTopic()
   {
      return parent;
   }

   public boolean hasParent()
   {
      return parent != null;
   }

   public String getParentId()
   {
      // The live parent wins; the stored id is used only while there is no parent.
      return parent != null ? parent.getId() : parentId;
   }

   public void setParentId(String parentId)
   {
      this.parentId = parentId;
   }

   /**
    * The id of the parent of the topic this one was copied from.
    */
   public Object getRefId()
   {
      return refId;
   }

   public Topic getOriginalParent()
   {
      return originalParent != null ? originalParent : parent;
   }

   public Topic getSource()
   {
      return source;
   }

   public void setSource(Topic source)
   {
      this.source = source;
   }

   public boolean isRoot()
   {
      return parent == null;
   }

   public boolean isCentral()
   {
      return map != null && map.getCentralTopic() == this;
   }

   public boolean isCentralTopic()
   {
      return isCentral();
   }

   public boolean isSubTopic()
   {
      // True from depth 2 down: the topic has a parent, and that parent has one too.
      return parent != null && parent.parent != null;
   }

   public boolean isDetached()
   {
      // The central topic has no parent either, but it does not count as detached.
      return parent == null && !isCentral();
   }

   public boolean isFloating()
   {
      return isDetached();
   }

   public boolean isOrphan()
   {
      return map == null || !map.getTopics().contains(this);
   }

   public List<Topic> getChildren()
   {
      // The live list, so changes to it change the tree. getChildTopics gives a copy.
      return children;
   }

   public boolean hasChildren()
   {
      return !children.isEmpty();
   }

   public List<Topic> getChildTopics()
   {
      return new ArrayList<Topic>(children);
   }

   /**
    * The children that are not hidden, in sibling order.
    */
   public List<Topic> getSubtopics()
   {
      // Hidden children are left out, and the result is sorted by index, not by list order.
      List<Topic> result = new ArrayList<Topic>();
      for (Topic child : children)
         if (!child.hidden)
            result.add(child);
      Collections.sort(result, ORDER);
      return result;
   }

   public List<Topic> getSubTopics()
   {
      return getSubtopics();
   }

   public boolean hasSubTopics()
   {
      return !getSubtopics().isEmpty();
   }

   /**
    * The children whose cells are visible in the given graph.
    */
   public List<Topic> getVisibleChildren(JGraph graph)
   {
      List<Topic> result = new ArrayList<Topic>();
      GraphLayoutCache cache = graph.getGraphLayoutCache();
      for (Topic child : children)
      {
         // Children without a cell in this graph are skipped.
         Object cell = GeneralUtils.findCell(graph, child);
         if (cell != null && cache.isVisible(cell))
            result.add(child);
      }
      return result;
   }

   /**
    * The children to be shown again when a collapsed topic is expanded.
    */
   public List<Topic> getHiddenChildren()
   {
      // Empty when the topic is expanded.
      return collapsed ? new ArrayList<Topic>(children) : new ArrayList<Topic>();
   }

   public List<Topic> getDescendants()
   {
      List<Topic> result = new ArrayList<Topic>();
      collectDescendants(this, result);
      return result;
   }

   /**
    * Depth first, parent before its children. Example: A with children B (which holds C) and D
    * gives B, C, D.
    */
   private static void collectDescendants(Topic topic, List<Topic> result)
   {
      for (Topic child : topic.children)
      {
         result.add(child);
         collectDescendants(child, result);
      }
   }

   public List<Topic> getAllSubtopics()
   {
      return getDescendants();
   }

   public List<Topic> getAllDescendants()
   {
      return getDescendants();
   }

   /**
    * This topic and all its descendants.
    */
   public List<Topic> getAllTopics()
   {
      List<Topic> result = new ArrayList<Topic>();
      result.add(this);
      collectDescendants(this, result);
      return result;
   }

   public List<Topic> getTopics()
   {
      return getAllTopics();
   }

   public int getDepth()
   {
      int depth = 0;
      // The central or any parentless topic has depth 0.
      for (Topic t = parent; t != null; t = t.parent)
         depth++;
      return depth;
   }

   public List<Topic> getSiblings()
   {
      List<Topic> result = new ArrayList<Topic>();
      if (parent != null)
         for (Topic t : parent.children)
            if (t != this)
               result.add(t);
      return result;
   }

   public boolean hasSiblings()
   {
      return !getSiblings().isEmpty();
   }

   /**
    * The sibling that follows this topic in sibling order, or null.
    */
   public Topic getNextSibling()
   {
      if (parent == null)
         return null;
      // A sorted copy; the children list keeps its own order.
      List<Topic> siblings = new ArrayList<Topic>(parent.children);
      Collections.sort(siblings, ORDER);
      int i = siblings.indexOf(this);
      return i >= 0 && i + 1 < siblings.size() ? siblings.get(i + 1) : null;
   }

   /**
    * The topic a branch of this topic is drawn from: the parent, or the topic itself for the root.
    */
   public Topic getAnchorTopic()
   {
      return parent != null ? parent : this;
   }

   public void addChild(Topic child)
   {
      // Adding a child that is already here does nothing.
      if (child.parent == this && children.contains(child))
         return;
      // A child moved from another parent is taken out there first, and its old siblings are
      // renumbered.
      if (child.parent != null)
         child.parent.removeChild(child);
      child.parent = this;
      child.parentId = id;
      child.setDeleted(false);
      // Appended after the last slot: with 3 children the new one gets index 4.
      child.index = children.size() + 1;
      // A child without a side takes the parent's side, or the right side when the parent has
      // none.
      if (child.side == SIDE_NONE)
         child.side = side == SIDE_NONE ? SIDE_RIGHT : side;
      children.add(child);
      // The child joins the map's topics only when it belongs to the same map and the parent is
      // already among them.
      if (map != null && child.map == map && map.getTopics().contains(this))
         map.addTopic(child);
   }

   /**
    * Takes a child out of this topic.
    *
    * @param child the child
    * @param fromMap whether the child leaves the map as well
    * @param withDescendants whether its descendants leave the map with it
    * @param keepIndices whether the other children keep their indices
    */
   public void removeChild(Topic child, boolean fromMap, boolean withDescendants, boolean keepIndices)
   {
      // Does nothing when the topic is not a child.
      if (!children.remove(child))
         return;
      // Remembered so getOriginalParent still knows where the topic came from.
      child.originalParent = this;
      child.parent = null;
      if (fromMap && map != null)
      {
         map.getTopics().remove(child);
         if (withDescendants)
            map.getTopics().removeAll(child.getDescendants());
      }
      if (!keepIndices)
         adjustChildren();
   }

   /**
    * A topic whose cell leaves the graph leaves the map's topics and its parent's children; it
    * keeps its parent and sub-topics, so that it is attached again as it was when its cell comes
    * back (undo, redo).
    */
   public void setDeleted(boolean deleted)
   {
      super.setDeleted(deleted);
      // Children are unlinked only when the topic was in the map's topics. The parent field is
      // kept, so the topic can be attached again as it was.
      if (deleted && map != null && map.getTopics().remove(this) && parent != null)
         parent.children.remove(this);
   }

   public void removeChild(Topic child)
   {
      if (children.remove(child))
      {
         child.originalParent = this;
         child.parent = null;
         // Only shown children are renumbered. Example: shown children 1, 2 and 3 with 2 removed
         // become 1 and 2. Hidden children keep their indices.
         int i = 1;
         for (Topic t : getSubtopics())
            t.index = i++;
      }
   }

   /**
    * Frees a pasted topic from the place it was copied at, so that it is placed beside its new
    * parent; it stays among that parent's children.
    */
   public void detach()
   {
      // The topic stays where it is in the tree; only the by-hand position flag is dropped.
      customPosition = false;
   }

   /**
    * Makes the given topic a child of this one and ties it to the edge that draws it.
    */
   public void attachTo(Topic child, JGraph graph, DebugFlags edge)
   {
      addChild(child);
      attachCell(child, graph, edge);
   }

   /**
    * Stores the child in the attributes of the edge that draws it, so the view finds it.
    */
   public void attachCell(Topic child, JGraph graph, DebugFlags edge)
   {
      if (edge == null)
         return;
      AttributeMap attributes = graph.getModel().getAttributes(edge);
      if (attributes != null)
         AttributeUtils.storeTopic(attributes, child);
   }

   /**
    * Applies the child's colour and font to the edge that draws it.
    */
   public void setAttributes(Topic child, JGraph graph, DebugFlags edge)
   {
      // attachCell handles a null edge itself, so it can run before the null check.
      attachCell(child, graph, edge);
      if (edge == null)
         return;
      AttributeMap attributes = graph.getModel().getAttributes(edge);
      if (attributes == null)
         return;
      if (child.getColor() != null)
         GraphConstants.setLineColor(attributes, child.getColor());
      if (child.getFont() != null)
         GraphConstants.setFont(attributes, child.getFont());
   }

   /**
    * Renumbers the children so that their indices follow their order, starting from 1.
    */
   public void adjustChildren()
   {
      // Hidden children are included. Example: indices 2, 5 and 9 become 1, 2 and 3.
      List<Topic> ordered = new ArrayList<Topic>(children);
      Collections.sort(ordered, ORDER);
      int i = 1;
      for (Topic t : ordered)
         t.index = i++;
   }

   public int getIndex()
   {
      return index;
   }

   public void setIndex(int index)
   {
      this.index = index;
   }

   public int getOrder()
   {
      return index;
   }

   /**
    * Sets the 1-based slot of the topic among its siblings.
    */
   public void setPosition(int position)
   {
      // Unlike setPosition(Point2D), this sets the sibling slot and does not move the topic.
      this.index = position;
   }

   public int getZOrder()
   {
      return zOrder;
   }

   public int getLevel()
   {
      return level;
   }

   public void setLevel(int level)
   {
      this.level = level;
   }

   public void removeLevel(int level)
   {
      if (this.level == level)
         this.level = 0;
   }

   public boolean hasSide()
   {
      return side != SIDE_NONE;
   }

   public int getSide()
   {
      return side;
   }

   public void setSide(int side)
   {
      this.side = side;
   }

   // ---------------------------------------------------------------- position and size

   public Point2D getPosition()
   {
      // Gives the live point; setters replace it, not change it.
      return location;
   }

   public void setPosition(Point2D position)
   {
      location = new Point2D.Double(position.getX(), position.getY());
      positioned = true;
      // Unlike setLocation, this marks the place as set by hand.
      customPosition = true;
   }

   public Point2D getLocation()
   {
      return location;
   }

   public void setLocation(Point2D p)
   {
      location = new Point2D.Double(p.getX(), p.getY());
      positioned = true;
   }

   public Point2D getCenter()
   {
      // Example: at (10,20) with size 100x30 the centre is (60,35).
      return new Point2D.Double(location.getX() + width / 2, location.getY() + height / 2);
   }

   public void setCenter(Point2D center)
   {
      setLocation(new Point2D.Double(center.getX() - width / 2, center.getY() - height / 2));
   }

   /**
    * The centre of this topic, or of its nearest shown ancestor when it is not shown.
    */
   public Point2D getVisibleCenter()
   {
      Topic t = this;
      while (!t.isShown() && t.parent != null)
         t = t.parent;
      return t.getCenter();
   }

   /**
    * Where a topic without a position of its own goes: beside its parent, on its side.
    */
   public Point2D getDefaultLocation()
   {
      if (parent == null)
         return getCenter();
      Point2D c = parent.getCenter();
      // Gives a centre point. Example: a parent centred at (200,100) that is 100 wide, with a
      // child 80 wide, gives dx = 50 + 60 + 40 = 150. The child goes to (350,100) on the right or
      // (50,100) on the left.
      double dx = parent.width / 2 + 60 + width / 2;
      return new Point2D.Double(side == SIDE_LEFT ? c.getX() - dx : c.getX() + dx, c.getY());
   }

   /**
    * The point where the branch from the parent ends: the side of the topic that faces the parent.
    */
   public Point2D getAnchor()
   {
      // A topic left of its parent meets the branch at its right edge; any other topic meets it at
      // its left edge.
      double x = isLeftOfParent() ? location.getX() + width : location.getX();
      return new Point2D.Double(x, location.getY() + height / 2);
   }

   public Point2D getAnchorPoint()
   {
      return getAnchor();
   }

   /**
    * The point where the branches of the children start: the side away from the parent.
    */
   public Point2D getEndPoint()
   {
      double x = isLeftOfParent() ? location.getX() : location.getX() + width;
      return new Point2D.Double(x, location.getY() + height / 2);
   }

   private boolean isLeftOfParent()
   {
      // The root goes by its side; other topics compare centres, and an equal x counts as right.
      if (parent == null)
         return side == SIDE_LEFT;
      return getCenter().getX() < parent.getCenter().getX();
   }

   public int getX()
   {
      // The cast drops the fraction toward zero: 12.9 gives 12 and -2.7 gives -2.
      return (int) location.getX();
   }

   public int getY()
   {
      return (int) location.getY();
   }

   public double getWidth()
   {
      return width;
   }

   public double getHeight()
   {
      return height;
   }

   public void setWidth(int width)
   {
      this.width = width;
   }

   public void setHeight(int height)
   {
      this.height = height;
   }

   public void setOffsetX(int dx)
   {
      // The offset is measured from the parent's position, or from the origin for a root. Example:
      // a parent at (100,50) with dx 30 gives x = 130.
      Point2D base = getAnchorTopic() == this ? new Point2D.Double() : getAnchorTopic().getPosition();
      location = new Point2D.Double(base.getX() + dx, location.getY());
   }

   public void setOffsetY(int dy)
   {
      Point2D base = getAnchorTopic() == this ? new Point2D.Double() : getAnchorTopic().getPosition();
      location = new Point2D.Double(location.getX(), base.getY() + dy);
   }

   public boolean isPositioned()
   {
      return positioned;
   }

   public boolean hasCustomPosition()
   {
      // the central topic has no parent to measure its place from
      return customPosition && parent != null;
   }

   /**
    * Tells whether the topic has a text block whose bounds move with it.
    */
   public boolean hasBounds()
   {
      return nodeData != null && nodeData.getBounds() != null;
   }

   /**
    * Tells whether the layout still has to give the topic a place.
    */
   public boolean needsPositioning()
   {
      return !positioned;
   }

   /**
    * Tells whether the topic still has to be placed beside its parent once.
    */
   public boolean needsPlacement()
   {
      return !placed && !customPosition;
   }

   public boolean isJittered()
   {
      return jittered;
   }

   /**
    * The size of an image topic is the size of its image.
    */
   public boolean hasFixedSize()
   {
      return getGraphic() != null;
   }

   public int getFixedWidth()
   {
      Attachment graphic = getGraphic();
      return graphic == null ? (int) width : (int) graphic.getBounds().getWidth();
   }

   public int getFixedHeight()
   {
      Attachment graphic = getGraphic();
      return graphic == null ? (int) height : (int) graphic.getBounds().getHeight();
   }

   public boolean isFixed()
   {
      return customPosition || layoutLocked;
   }

   public boolean needsRefit()
   {
      return changed;
   }

   public void markChanged()
   {
      changed = true;
   }

   /**
    * Puts a topic made for the map into its starting state: default style, its own id, placed
    * but not yet positioned.
    */
   public void init()
   {
      // The flags are reset after initialize, so the topic is always laid out and placed again.
      initialize();
      positioned = false;
      placed = false;
      changed = false;
   }

   public void initialize()
   {
      super.initialize();
      int depth = getDepth();
      // The font follows the depth at the time of the call, so a topic should be in the tree
      // before this runs.
      font = GeneralSettings.getFont(depth);
      if (parent != null)
      {
         // A child of the central topic takes the colour for its place in the parent's list;
         // deeper topics take the parent's colour.
         color = parent.isCentral() ? GeneralSettings.getColor(parent.children.indexOf(this)) : parent.color;
         lineColor = color;
      }
   }

   /**
    * Takes the style of the parent branch again when the topic has no colour of its own.
    *
    * @return whether the style changed
    */
   public boolean updateStyle()
   {
      // Root topics, custom-coloured topics and children of the central topic keep their own
      // colour.
      if (parent == null || custom || parent.isCentral())
         return false;
      boolean changes = color == null || !color.equals(parent.color);
      color = parent.color;
      lineColor = parent.color;
      return changes;
   }

   /**
    * Gives all descendants the colour of this topic's branch.
    */
   public void updateBranchColour()
   {
      // A custom topic keeps its colour, yet the topics below it still take this branch's colour.
      for (Topic t : getDescendants())
         if (!t.custom)
         {
            t.color = color;
            t.lineColor = color;
         }
   }

   // ---------------------------------------------------------------- view state

   public boolean isCollapsed()
   {
      return collapsed;
   }

   public void setCollapsed(boolean collapsed)
   {
      this.collapsed = collapsed;
   }

   public boolean isFolded()
   {
      return collapsed;
   }

   public void setFolded(boolean folded)
   {
      this.collapsed = folded;
   }

   public boolean isExpanded()
   {
      return !collapsed;
   }

   public boolean isHidden()
   {
      return hidden;
   }

   public void setHidden(boolean hidden)
   {
      this.hidden = hidden;
   }

   public boolean isVisible()
   {
      return visible;
   }

   public void setVisible(boolean visible)
   {
      this.visible = visible;
   }

   /**
    * Tells whether the topic is on show: visible, not hidden and with all ancestors expanded.
    */
   public boolean isShown()
   {
      if (!visible || hidden)
         return false;
      // Any hidden, invisible or collapsed ancestor hides the topic. The topic's own collapsed
      // flag does not.
      return parent == null || (!parent.collapsed && parent.isShown());
   }

   public boolean isEditing()
   {
      return editing;
   }

   public void setEditing(boolean editing)
   {
      this.editing = editing;
   }

   public boolean isLocked()
   {
      return locked || (map != null && map.isLocked());
   }

   public void setLocked(boolean locked)
   {
      this.locked = locked;
   }

   public boolean canLock()
   {
      return !isCentral();
   }

   public boolean isReadOnly()
   {
      // map.isReadOnly gives a Boolean; a null counts as not read only.
      return readOnly || (map != null && Boolean.TRUE.equals(map.isReadOnly()));
   }

   public boolean isEditable()
   {
      return !isLocked() && !isReadOnly();
   }

   public boolean isEditableNode()
   {
      return isEditable() && !isImageTopic();
   }

   public boolean isLayoutLocked()
   {
      return layoutLocked;
   }

   public boolean isPrintable()
   {
      return printable;
   }

   /**
    * Tells whether the topic is on show, so that it goes into a printout.
    */
   public boolean isIncluded()
   {
      return isShown();
   }

   public boolean isPrepared()
   {
      return placed;
   }

   /**
    * Prepares the topic's text for display, or refreshes it from a new value.
    */
   public void apply(PrepareChange change)
   {
      placed = true;
   }

   public void apply(RefreshChange change)
   {
      changed = true;
   }

   public void refresh()
   {
      changed = true;
   }

   /**
    * Shows the topic's index in the cell that draws it.
    */
   public void refreshView(int newIndex, JGraph graph)
   {
      // The index changes even when the topic has no cell in this graph.
      index = newIndex;
      Object cell = GeneralUtils.findCell(graph, this);
      if (cell == null)
         return;
      AttributeMap attributes = new AttributeMap();
      AttributeUtils.setIndex(attributes, newIndex);
      // The edit changes only the index attribute of this one cell.
      java.util.Map nested = new java.util.HashMap();
      nested.put(cell, attributes);
      graph.getGraphLayoutCache().edit(nested);
   }

   /**
    * The outermost topic of this one's side that is drawn in the graph: the last visible child
    * in sibling order, going down.
    */
   public Topic getOuterNode(JGraph graph)
   {
      List<Topic> visibleChildren = getVisibleChildren(graph);
      if (visibleChildren.isEmpty())
         return this;
      Collections.sort(visibleChildren, ORDER);
      return visibleChildren.get(visibleChildren.size() - 1);
   }

   /**
    * The topic towards the centre: the parent, or the first visible child of the root.
    */
   public Topic getInnerNode(JGraph graph)
   {
      if (parent != null)
         return parent;
      List<Topic> visibleChildren = getVisibleChildren(graph);
      if (visibleChildren.isEmpty())
         return this;
      Collections.sort(visibleChildren, ORDER);
      return visibleChildren.get(0);
   }

   /**
    * The path of tree nodes from the central topic down to this topic.
    */
   public javax.swing.tree.TreePath getTreePath()
   {
      List<Object> path = new ArrayList<Object>();
      // The path starts at the topmost ancestor; for a detached topic that is not the central
      // topic.
      for (Topic t = this; t != null; t = t.parent)
         path.add(0, t);
      return new javax.swing.tree.TreePath(path.toArray());
   }

   /**
    * The look of the topic as graph attributes: font, text, fill and line colours.
    */
   public AttributeMap getAttributeMap()
   {
      AttributeMap attributes = new AttributeMap();
      if (font != null)
         GraphConstants.setFont(attributes, font);
      if (textColor != null)
         GraphConstants.setForeground(attributes, textColor);
      if (fillColor != null)
         GraphConstants.setBackground(attributes, fillColor);
      if (color != null)
         GraphConstants.setLineColor(attributes, color);
      return attributes;
   }

   public void beginBranchEdit()
   {
      branchEditing = true;
   }

   public void endBranchEdit()
   {
      branchEditing = false;
      changed = true;
   }

   /**
    * The branch of a topic placed by hand keeps its angle to the parent.
    */
   public boolean hasCustomAngle()
   {
      return customPosition;
   }

   public String getUid()
   {
      return id;
   }

   public void setLeaf(boolean leaf)
   {
      this.leaf = leaf;
   }

   /**
    * The key code the topic can be reached with, or null.
    */
   public Integer getCode()
   {
      return code;
   }

   public List<String> getLayerNames()
   {
      return layerNames;
   }

   /**
    * Brings the topic's view state up to date after its cell is shown again.
    */
   public void refreshState()
   {
      visible = true;
      hidden = false;
      changed = true;
   }

   public double getImageWidth()
   {
      Attachment graphic = getGraphic();
      return graphic == null ? 0 : graphic.getBounds().getWidth();
   }

   public int getKind()
   {
      return kind;
   }

   public int getEdgeType()
   {
      return parent == null ? 0 : 1;
   }

   public int getOrientation()
   {
      return orientation;
   }

   public int getIconType()
   {
      return iconType;
   }

   public int getCounter()
   {
      return counter;
   }

   // ---------------------------------------------------------------- text

   public String getTitle()
   {
      // The first line only: "A\nB" gives "A", and getSuffix gives "B".
      int cut = text.indexOf('\n');
      return cut < 0 ? text : text.substring(0, cut);
   }

   public String getName()
   {
      // A null name falls back to the title.
      return name != null ? name : getTitle();
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDescription()
   {
      return text;
   }

   public String getStyledText()
   {
      return text;
   }

   public String getToolTip()
   {
      // A note of only blanks falls back to the text.
      return note.trim().length() > 0 ? note : text;
   }

   /** The lines a document export writes below the topic's text: its links. */
   public List<String> getLines()
   {
      return links;
   }

   public boolean hasWrappedText()
   {
      return text.indexOf('\n') >= 0;
   }

   /**
    * Tells whether the text is drawn along the branch rather than in a box.
    */
   public boolean hasBranchText()
   {
      return parent != null && getGraphic() == null;
   }

   public boolean usesTextValue()
   {
      return getGraphic() == null;
   }

   /**
    * Tells whether the topic is drawn as a text cell, to be edited in place.
    */
   public boolean isTextCell()
   {
      return getGraphic() == null && getTextBlock() != null;
   }

   public String getNotes()
   {
      return note;
   }

   public void setNotes(String notes)
   {
      setNote(notes);
   }

   public boolean hasNotes()
   {
      return note.trim().length() > 0;
   }

   public Object getDetails()
   {
      return note;
   }

   public String getPrefix()
   {
      return text;
   }

   public void setPrefix(String prefix)
   {
      setText(prefix);
   }

   /**
    * The text that follows the first line.
    */
   public String getSuffix()
   {
      int cut = text.indexOf('\n');
      return cut < 0 ? "" : text.substring(cut + 1);
   }

   public String getContent()
   {
      return text;
   }

   public MindMap getModel()
   {
      return map;
   }

   public MindMap getDocument()
   {
      return map;
   }

   public MindMap getOwnerMap()
   {
      return map;
   }

   public String getStyleKey()
   {
      return styleKey;
   }

   public String getStyleId()
   {
      return styleKey;
   }

   public int getStyleIndex()
   {
      return styleIndex;
   }

   public boolean isCustom()
   {
      return custom;
   }

   /**
    * Sets the colour of the topic's branch.
    *
    * @param custom whether the colour is the topic's own, kept when the branch colour changes
    */
   public void setColor(Color color, boolean custom)
   {
      setColor(color);
      lineColor = color;
      this.custom = custom;
   }

   public void setFontName(String fontName)
   {
      // Keeps the style and size. Does nothing when there is no font or no name.
      if (fontName != null && font != null)
         font = new java.awt.Font(fontName, font.getStyle(), font.getSize());
   }

   public TopicBorder getBorder()
   {
      return border;
   }

   // ---------------------------------------------------------------- label

   public TopicLabel getLabel()
   {
      return label;
   }

   public void setLabel(TopicLabel label)
   {
      this.label = label;
   }

   public void setLabel(String labelText)
   {
      // Null or empty text removes the label.
      label = labelText == null || labelText.length() == 0 ? null : new TopicLabel(labelText);
   }

   public boolean hasLabel()
   {
      return label != null;
   }

   public String getLabelValue()
   {
      return label == null ? null : label.getText();
   }

   public boolean isLabelHidden()
   {
      return labelHidden;
   }

   public boolean isLabelShown()
   {
      return label != null && !labelHidden;
   }

   void toggleLabel()
   {
      labelHidden = !labelHidden;
   }

   public boolean isToggleable()
   {
      return hasLabel();
   }

   // ---------------------------------------------------------------- links

   public List<String> getLinks()
   {
      return links;
   }

   public String[] getLinkArray()
   {
      return links.toArray(new String[links.size()]);
   }

   public boolean hasLinks()
   {
      return !links.isEmpty();
   }

   public boolean hasLink()
   {
      return !links.isEmpty();
   }

   public List<String> getNamedLinks()
   {
      return links;
   }

   public List<String> getLabels()
   {
      return links;
   }

   public String[] getLabelArray()
   {
      return getLinkArray();
   }

   public boolean isLinked()
   {
      return !links.isEmpty();
   }

   public String getLinkTarget()
   {
      return links.isEmpty() ? null : links.get(0);
   }

   public void setLinkId(String linkId)
   {
      this.linkId = linkId;
   }

   public boolean hasLinkedNode()
   {
      return getLinkedNode() != null;
   }

   /**
    * The note box that stands for this topic's link.
    */
   public NodeData getLinkedNode()
   {
      if (linkId == null || map == null)
         return null;
      for (NodeData data : map.getNodeDataList())
         if (linkId.equals(data.getId()))
            return data;
      return null;
   }

   /**
    * Tells whether a note box of the map refers to this topic.
    */
   public boolean isReferenced()
   {
      if (map == null)
         return false;
      // A box counts when either its topic id or its source id names this topic.
      for (NodeData data : map.getNodeDataList())
         if (id.equals(data.getTopicId()) || id.equals(data.getSourceId()))
            return true;
      // A link id counts even when no box with that id exists.
      return linkId != null;
   }

   /**
    * The topics linked to this one by the topics that were pasted with it.
    */
   public List<Topic> getLinkedEdges()
   {
      List<Topic> result = new ArrayList<Topic>();
      if (map == null)
         return result;
      // Detached topics whose stored parent id still names this one.
      for (Topic t : map.getTopics())
         if (t.parent == null && id.equals(t.parentId) && t != this)
            result.add(t);
      return result;
   }

   /**
    * The topics this one depends on: the sources of the relationships that end at it.
    */
   public List<Topic> getLinkedTopics()
   {
      List<Topic> result = new ArrayList<Topic>();
      if (map == null)
         return result;
      for (Branch b : map.getBranches())
         if (b.getTargetTopic() == this && b.getSourceTopic() != null)
            result.add(b.getSourceTopic());
      return result;
   }

   public List<Topic> getPredecessors()
   {
      return getLinkedTopics();
   }

   public boolean hasPredecessors()
   {
      return !getLinkedTopics().isEmpty();
   }

   public boolean hasDependency()
   {
      return !getLinkedTopics().isEmpty();
   }

   /**
    * The relationships that start or end at this topic.
    */
   public List<Branch> getBranches(MindMap model)
   {
      List<Branch> result = new ArrayList<Branch>();
      for (Branch b : model.getBranches())
         if (b.getSourceTopic() == this || b.getTargetTopic() == this)
            result.add(b);
      return result;
   }

   public List getMarkers(MindMap model)
   {
      List result = new ArrayList();
      for (Branch b : getBranches(model))
         result.add(b);
      return result;
   }

   // ---------------------------------------------------------------- sub maps and elements

   public void setSubMapPath(String path)
   {
      subMapPath = path;
   }

   public boolean hasChildMap()
   {
      return subMapPath != null;
   }

   public boolean isCheckable()
   {
      return hasChildMap();
   }

   public void attachSubMap(MindMapElement subMap)
   {
      this.subMap = subMap;
   }

   public boolean hasSubMap()
   {
      return subMap != null;
   }

   public MindMapElement getSubMap()
   {
      return subMap;
   }

   public MindMapElement getElement()
   {
      return element;
   }

   public void setElement(MindMapElement element)
   {
      this.element = element;
   }

   public void resetElement()
   {
      if (element != null)
         element.removeTopic(this);
      element = null;
   }

   /**
    * Puts the topic into the given element (boundary).
    */
   public void addTo(MindMapElement target)
   {
      // The element held before is not updated here; resetElement takes the topic out of it.
      target.addTopic(this);
      element = target;
   }

   public boolean isGrouped()
   {
      return element != null;
   }

   /**
    * The outermost element that holds this topic or one of its ancestors.
    */
   public MindMapElement getRootElement()
   {
      MindMapElement result = null;
      // Walks up to the root and keeps the last element found, which is the outermost one.
      for (Topic t = this; t != null; t = t.parent)
         if (t.element != null)
            result = t.element;
      return result;
   }

   public MindMapElement getArea()
   {
      return element;
   }

   public boolean hasOverlay()
   {
      return element != null;
   }

   public MindMapElement getOverlay()
   {
      return element;
   }

   // ---------------------------------------------------------------- note boxes

   public NodeData getNode()
   {
      return node;
   }

   public void setNode(NodeData node)
   {
      // Ties both ways: the box gets this topic's id. A null box keeps the old node id.
      this.node = node;
      if (node != null)
      {
         nodeId = node.getId();
         node.setTopicId(id);
      }
   }

   public NodeData getCell()
   {
      return node;
   }

   public String getNodeId()
   {
      return node != null ? node.getId() : nodeId;
   }

   public void setNodeId(String nodeId)
   {
      this.nodeId = nodeId;
      // A null id drops the box too; any other id leaves the box as it is.
      if (nodeId == null)
         node = null;
   }

   /**
    * Gives the topic's note box the given bounds.
    *
    * @param onlyIfNone when true the bounds are only set on a box that has none
    */
   public void setNodeBounds(java.awt.geom.Rectangle2D bounds, boolean onlyIfNone)
   {
      // Does nothing when the topic has no box.
      if (node != null && (!onlyIfNone || node.getBounds() == null))
         node.setBounds(bounds);
   }

   public NodeData getNodeData()
   {
      return nodeData;
   }

   public void setNodeData(NodeData nodeData)
   {
      this.nodeData = nodeData;
   }

   public boolean hasNodeData()
   {
      return nodeData != null;
   }

   public NodeData getAttachedNode()
   {
      return attachedNode;
   }

   public void setAttachedNode(NodeData attachedNode)
   {
      this.attachedNode = attachedNode;
   }

   public boolean hasAttachedNode()
   {
      return attachedNode != null;
   }

   public void resetAttachedNode()
   {
      if (attachedNode != null && map != null)
         map.removeNodeData(attachedNode);
      attachedNode = null;
   }

   public void setAttachedText(String attachedText)
   {
      this.attachedText = attachedText;
   }

   /**
    * The first text block of the topic, or null.
    */
   public MapText getTextBlock()
   {
      return textBlocks.isEmpty() ? null : textBlocks.get(0);
   }

   public List<MapText> getTextBlocks()
   {
      return textBlocks;
   }

   public void addTextBlock(MapText block)
   {
      if (!textBlocks.contains(block))
         textBlocks.add(block);
   }

   public MapText getCellView()
   {
      return getTextBlock();
   }

   public MapText getTopicView()
   {
      return getTextBlock();
   }

   /**
    * The items drawn beside the topic: its attachments.
    */
   public List<AttachedItem> getAttachedItems()
   {
      return new ArrayList<AttachedItem>(attachments);
   }

   public List getSavedItems()
   {
      return savedItems;
   }

   public void setSavedItems(List items)
   {
      savedItems = items;
      // A non-empty list marks the topic as stored; null or empty sets it back to normal.
      state = items != null && !items.isEmpty() ? STATE_STORED : STATE_NORMAL;
   }

   // ---------------------------------------------------------------- attachments and images

   public List getItems()
   {
      return attachments;
   }

   /**
    * Adds an attachment to the topic.
    *
    * @param toMap whether the attachment is added to the map's list as well
    */
   public void addAttachment(Attachment attachment, boolean toMap)
   {
      if (!attachments.contains(attachment))
         attachments.add(attachment);
      // The label is set even when the attachment was already in the list.
      attachment.setLabel(this);
      if (toMap && map != null && !map.getAttachments().contains(attachment))
         map.addAttachment(attachment);
   }

   public int getAttachmentCount()
   {
      return attachments.size();
   }

   public boolean hasAttachment()
   {
      return !attachments.isEmpty();
   }

   /**
    * The image attachments of the topic.
    */
   public List<Attachment> getImages()
   {
      List<Attachment> result = new ArrayList<Attachment>();
      for (Attachment a : attachments)
         if (a.isImage())
            result.add(a);
      return result;
   }

   public boolean hasImages()
   {
      return !getImages().isEmpty();
   }

   public boolean hasImage()
   {
      return getGraphic() != null;
   }

   /**
    * The image that stands in the topic, or null.
    */
   public Attachment getGraphic()
   {
      // The first image attachment stands in the topic.
      List<Attachment> images = getImages();
      return images.isEmpty() ? null : images.get(0);
   }

   public Image getImage()
   {
      Attachment graphic = getGraphic();
      return graphic == null || graphic.getIcon() == null ? null : graphic.getIcon().getImage();
   }

   public boolean isImageTopic()
   {
      // An image with only blank text makes an image topic.
      return getGraphic() != null && text.trim().length() == 0;
   }

   public MindMapElement getNodeShape()
   {
      return getGraphic();
   }

   public Image getIconImage()
   {
      ImageIcon icon = getIcon();
      return icon == null ? null : icon.getImage();
   }

   // ---------------------------------------------------------------- media

   public boolean hasAudio()
   {
      return audio != null || audioPath != null;
   }

   public void setAudio(AudioSource audio)
   {
      this.audio = audio;
   }

   public String getAudioPath()
   {
      return audioPath;
   }

   public String getAudioName()
   {
      if (audioPath == null)
         return id;
      return new java.io.File(audioPath).getName();
   }

   public boolean hasMedia()
   {
      return media != null;
   }

   public MediaClip getMedia()
   {
      return media;
   }

   public void setMedia(MediaClip media)
   {
      this.media = media;
   }

   public Seed getSeed()
   {
      return seed;
   }

   public void setSeed(Seed seed)
   {
      this.seed = seed;
   }

   public String getFilePath()
   {
      return subMapPath;
   }

   public String getFileName()
   {
      return subMapPath == null ? null : new java.io.File(subMapPath).getName();
   }

   // ---------------------------------------------------------------- task

   public Date getCreated()
   {
      return created;
   }

   public void setCreated(Date created)
   {
      this.created = created;
   }

   public Date getStartDate()
   {
      return created;
   }

   /**
    * The end of the task; for a summary task without an end of its own, the latest end among
    * its children.
    */
   public Date getEndDate()
   {
      // A topic without a due date but with children takes the latest end among them.
      return due == null && hasChildren() ? computeEndDate() : due;
   }

   public void setEndDate(Date end)
   {
      due = end;
   }

   public void setDueDate(Date due)
   {
      this.due = due;
   }

   /**
    * The end of a summary task: the latest end date among the children.
    */
   public Date computeEndDate()
   {
      Date latest = due;
      for (Topic child : children)
      {
         // Example: a child due day 5 with a grandchild due day 9 gives day 9. A topic's own due
         // date also counts, but only when it is later.
         Date end = child.hasChildren() ? child.computeEndDate() : child.due;
         if (end != null && (latest == null || end.after(latest)))
            latest = end;
      }
      return latest;
   }

   /**
    * The length of the task in days.
    */
   public double getDuration()
   {
      if (created == null || due == null)
         return 0;
      // Example: due 36 hours after created gives 1.5 days. Due before created gives 0.
      return Math.max(0, (due.getTime() - created.getTime()) / (double) DAY);
   }

   public boolean isMilestone()
   {
      // True when the due date is at or before the start, since the duration is clamped to 0.
      return created != null && due != null && getDuration() == 0;
   }

   /**
    * Tells whether the task has only a date, no span.
    */
   public boolean isDateOnly()
   {
      Date end = getEndDate();
      // Uses getEndDate, so a summary task is judged by its children's latest end.
      return created != null && (end == null || sameDay(created, end));
   }

   private static boolean sameDay(Date a, Date b)
   {
      // Days are compared in the default time zone of the Calendar.
      Calendar ca = Calendar.getInstance();
      ca.setTime(a);
      Calendar cb = Calendar.getInstance();
      cb.setTime(b);
      return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
            && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
   }

   public int getProgress()
   {
      return progress;
   }

   public void setProgress(int progress)
   {
      this.progress = progress;
   }

   public Integer getPercentComplete()
   {
      // No progress (-1) reads as 0.
      return Integer.valueOf(Math.max(0, progress));
   }

   public int getPriority()
   {
      return priority;
   }

   public void setPriority(int priority)
   {
      this.priority = priority;
   }

   public boolean isFlagged()
   {
      return flagged;
   }

   public void setFlagged(boolean flagged)
   {
      this.flagged = flagged;
   }

   public boolean getFlag()
   {
      return flagged;
   }

   public boolean isMarked()
   {
      return flagged;
   }

   public boolean hasMarks()
   {
      return flagged;
   }

   public boolean hasResource()
   {
      return resourceId != null;
   }

   public Integer getResourceId()
   {
      return resourceId;
   }

   public int getStatus()
   {
      // Example: progress -1 with no due date gives NONE, -1 with a due date or 0 gives OPEN, 50
      // gives STARTED and 100 or more gives DONE.
      if (progress < 0 && due == null)
         return STATUS_NONE;
      if (progress >= 100)
         return STATUS_DONE;
      return progress > 0 ? STATUS_STARTED : STATUS_OPEN;
   }

   public boolean isCompleted()
   {
      return progress >= 100;
   }

   public int getIconState()
   {
      return getStatus();
   }

   /**
    * The task icon drawn beside the topic.
    */
   public StatusIcon getIcon()
   {
      // The icon is built once; update redraws it only when the status changed.
      if (taskIcon == null)
         taskIcon = new StatusIcon(getStatus());
      else
         taskIcon.update(getStatus());
      return taskIcon;
   }

   public boolean hasExtraIcon()
   {
      return getStatus() != STATUS_NONE;
   }

   public StatusIcon getStatusIcon()
   {
      // Unlike getIcon, this gives null when there is no task status.
      if (getStatus() == STATUS_NONE)
         return null;
      if (statusIcon == null)
         statusIcon = new StatusIcon(getStatus());
      else
         statusIcon.update(getStatus());
      return statusIcon;
   }

   public boolean isStartIconShown()
   {
      return getStatus() != STATUS_NONE;
   }

   public boolean isStatusIconShown()
   {
      return getStatus() != STATUS_NONE;
   }

   /**
    * Tells whether the branch from this topic to its last child is drawn (not when collapsed).
    */
   public boolean isChildEdgeVisible()
   {
      return !collapsed && hasChildren();
   }

   /**
    * The task indicator shown in the topic's cell: its task status.
    */
   public int getTaskIndicator()
   {
      return getStatus();
   }

   public TopicCalendar createCalendar(int days, int fromDay, int toDay, boolean withChildren)
   {
      return new TopicCalendar(this, days, fromDay, toDay, withChildren);
   }

   public ScheduleRange getScheduleRange(int days, int fromDay, int toDay, boolean withChildren)
   {
      return new ScheduleRange(this, days, fromDay, toDay, withChildren);
   }

   // ---------------------------------------------------------------- misc

   public boolean isImageHidden()
   {
      return hidden || getGraphic() == null;
   }

   public String toString()
   {
      return text;
   }
}
