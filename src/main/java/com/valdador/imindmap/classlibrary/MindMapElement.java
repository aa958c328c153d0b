package com.valdador.imindmap.classlibrary;

import com.valdador.CellListener;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A free element drawn on a map: a boundary or label around a group of topics, a sub map
 * marker, or (as {@link Attachment}) an item placed on a topic. It has a title and notes, bounds,
 * a look (colours, border, line and arrows) and the topics it spans.
 */
public class MindMapElement extends MapNode implements Element
{
   /**
    * May be null; refresh, attach, dispose, getTargets and getOverlayBounds then skip the map.
    */
   protected MindMap map;

   protected String id;

   protected String title = "";

   protected String notes = "";

   protected Rectangle2D.Double bounds = new Rectangle2D.Double(0, 0, 100, 60);

   protected boolean collapsed;

   protected boolean visible = true;

   protected Color color = Color.BLACK;

   protected Color fillColor = new Color(186, 248, 255);

   protected Color borderColor = Color.BLACK;

   protected Color textColor = Color.BLACK;

   protected float borderWidth = 1f;

   protected float opacity = 1f;

   protected int lineStyle;

   protected boolean startArrow;

   protected boolean endArrow;

   protected int style;

   protected Label label;

   protected final List<Topic> topics = new ArrayList<Topic>();

   protected final List<Topic> targets = new ArrayList<Topic>();

   /**
    * One field serves as highlight, listener and renderer, so setting any of them replaces the
    * other two. It is transient and is not serialized with the element.
    */
   private transient CellListener handle;

   public MindMapElement(MindMap map)
   {
      this.map = map;
      this.id = Label.newId();
   }

   public String getId()
   {
      return id;
   }

   /**
    * Puts the element in its starting state: its default look and no topics.
    */
   public void initialize()
   {
      // Only the state, the topic lists and the colours are reset; title, notes, bounds, border
      // width, line style and arrows keep their values. The topics themselves are not told.
      state = STATE_NORMAL;
      topics.clear();
      targets.clear();
      color = Color.BLACK;
      fillColor = new Color(186, 248, 255);
      borderColor = Color.BLACK;
      textColor = Color.BLACK;
      opacity = 1f;
   }

   /**
    * Gets a new element ready: the starting state and a new id.
    */
   public void init()
   {
      initialize();
      // The new id is given after the reset, so an element set up again never keeps the id it had
      // before.
      id = Label.newId();
   }

   /**
    * Brings the bounds of the element up to the topics it spans.
    */
   public void refresh()
   {
      // Example: topics at (0,0) and (200,50), each 100x30, give a union of (0,0,300,80). The
      // bounds become (-10,-10,320,100), a margin of 10 on every side.
      Rectangle2D union = null;
      for (Topic t : topics)
      {
         Rectangle2D r = new Rectangle2D.Double(t.getPosition().getX(), t.getPosition().getY(),
               t.getWidth(), t.getHeight());
         if (union == null)
            union = r;
         else
            union.add(r);
      }
      // With no topics the union stays null and the bounds keep their last value.
      if (union != null)
         bounds = new Rectangle2D.Double(union.getX() - 10, union.getY() - 10, union.getWidth() + 20,
               union.getHeight() + 20);
   }

   // ---------------------------------------------------------------- topics

   public List<Topic> getTopics()
   {
      return topics;
   }

   public int getTopicCount()
   {
      return topics.size();
   }

   void addTopic(Topic topic)
   {
      // A topic already in the list is not added again, so the list holds no duplicates.
      if (!topics.contains(topic))
         topics.add(topic);
   }

   void removeTopic(Topic topic)
   {
      topics.remove(topic);
   }

   /**
    * Lets go of one topic: the first it spans.
    */
   public void detach()
   {
      // Removes index 0 and clears that topic's element field, whatever element it held. An empty
      // list is left as it is.
      if (!topics.isEmpty())
         topics.remove(0).setElement(null);
   }

   /**
    * Lets go of all topics.
    */
   public void detachAll()
   {
      // Only topics that still point at this element are cleared; a topic that has since moved to
      // another element keeps it.
      for (Topic t : new ArrayList<Topic>(topics))
         if (t.getElement() == this)
            t.setElement(null);
      topics.clear();
   }

   /**
    * Puts the element (a boundary) into its map and onto its topics, as its cell comes into the graph.
    */
   public void attach()
   {
      // Topic.addTo adds to this list only when the topic is missing from it. Iterating the list
      // here therefore never changes it.
      if (map != null)
         map.addElement(this);
      for (Topic t : topics)
         t.addTo(this);
   }

   /**
    * Takes the element off its topics and out of its map, as its cell leaves the graph.
    */
   public void dispose()
   {
      // The topic list is kept, so a later attach can put the element back onto the same topics.
      for (Topic t : topics)
         if (t.getElement() == this)
            t.setElement(null);
      if (map != null)
         map.getLabels().remove(this);
   }

   /**
    * The topics a sub map marker points at: the topics that hold it as their sub map.
    */
   public List<Topic> getTargets()
   {
      // A fresh list: the stored targets first, then any map topic that names this element as its
      // sub map and is not already listed.
      List<Topic> result = new ArrayList<Topic>(targets);
      if (map != null)
         for (Topic t : map.getTopics())
            if (t.getSubMap() == this && !result.contains(t))
               result.add(t);
      return result;
   }

   /**
    * The cells of the highlight drawn around the element's topics.
    */
   public Set getHighlight()
   {
      // Gives an empty set when no handle is set, never null.
      return handle == null ? new HashSet() : handle.getMembers();
   }

   /**
    * Takes the highlight drawn around the element's topics; it is also the element's handle.
    */
   public void setHighlight(CellListener highlight)
   {
      this.handle = highlight;
   }

   public CellListener getHandle()
   {
      return handle;
   }

   public void setListener(CellListener listener)
   {
      this.handle = listener;
   }

   public CellListener getRenderer()
   {
      return handle;
   }

   // ---------------------------------------------------------------- text

   public String getTitle()
   {
      return title;
   }

   public void setTitle(String title)
   {
      this.title = title == null ? "" : title;
   }

   /**
    * The topic or relationship the element is placed on, or null.
    */
   public Label getLabel()
   {
      return label;
   }

   void setLabel(Label label)
   {
      this.label = label;
   }

   public String getNotes()
   {
      return notes;
   }

   public void setNotes(String notes)
   {
      this.notes = notes == null ? "" : notes;
   }

   // ---------------------------------------------------------------- geometry

   public Rectangle2D getBounds()
   {
      return bounds;
   }

   public Shape getShape()
   {
      return bounds;
   }

   public double getWidth()
   {
      return bounds.getWidth();
   }

   public void setX(int x)
   {
      bounds = new Rectangle2D.Double(x, bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }

   public void setY(int y)
   {
      bounds = new Rectangle2D.Double(bounds.getX(), y, bounds.getWidth(), bounds.getHeight());
   }

   /**
    * Sets the size of the element as the length of its longer side, keeping its proportions.
    */
   public void setSize(int size)
   {
      double longer = Math.max(bounds.getWidth(), bounds.getHeight());
      // Example: 100x60 with size 50 gives f = 0.5 and a result of 50x30. If both sides are 0, f
      // stays 1 and the size is unchanged.
      double f = longer > 0 ? size / longer : 1;
      bounds = new Rectangle2D.Double(bounds.getX(), bounds.getY(), bounds.getWidth() * f, bounds.getHeight() * f);
   }

   public void setPosition(Point2D position)
   {
      bounds = new Rectangle2D.Double(position.getX(), position.getY(), bounds.getWidth(), bounds.getHeight());
   }

   public boolean isCollapsed()
   {
      return collapsed;
   }

   public void setCollapsed(boolean collapsed)
   {
      this.collapsed = collapsed;
   }

   public boolean isVisible()
   {
      return visible;
   }

   /**
    * The area the element's overlay covers: its bounds with room for the highlight.
    */
   public Rectangle2D getOverlayBounds()
   {
      // Example: pad 5 on bounds (0,0,100,60) gives (-5,-5,110,70). Without a map the pad is 0.
      double pad = map == null ? 0 : map.getHighlightPadding();
      return new Rectangle2D.Double(bounds.getX() - pad, bounds.getY() - pad, bounds.getWidth() + 2 * pad,
            bounds.getHeight() + 2 * pad);
   }

   // ---------------------------------------------------------------- look

   public Color getColor()
   {
      return color;
   }

   public Color getFillColor()
   {
      return fillColor;
   }

   public Color getBorderColor()
   {
      return borderColor;
   }

   public Stroke getBorderStroke()
   {
      return new BasicStroke(borderWidth);
   }

   public float getOpacity()
   {
      return opacity;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public int getLineStyle()
   {
      return lineStyle;
   }

   public boolean getStartArrow()
   {
      return startArrow;
   }

   public boolean getEndArrow()
   {
      return endArrow;
   }

   public int getStyle()
   {
      return style;
   }

   /**
    * Gives the opposite of isVisible.
    */
   public boolean isImageHidden()
   {
      return !visible;
   }
}
