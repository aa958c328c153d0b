package com.valdador.imindmap.classlibrary;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A note box on a map: a block of text with its bounds and look, standing free or tied to a
 * topic (the topic's note box, its label box or the box that stands for its link).
 */
public class NodeData extends Node implements Level2, Link, GMObject
{
   /** Clipboard flavour of copied note boxes. */
   public static final DataFlavor FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
         + ";class=\"" + NodeData[].class.getName() + "\"", "NodeData");

   /** Node types. */
   public static final int TYPE_NOTE = 0;

   public static final int TYPE_LINK = 1;

   /** Styles: plain box, or the style of a topic's note box. */
   public static final int STYLE_PLAIN = 0;

   public static final int STYLE_TOPIC = 1;

   private static final double DEFAULT_WIDTH = 125;

   private static final double DEFAULT_HEIGHT = 40;

   /**
    * May be null; getTopic and dispose then do nothing with it.
    */
   private MindMap map;

   private String id;

   private String text = "";

   private String title = "";

   private String name = "";

   private String note = "";

   private String link;

   private String topicId;

   private String sourceId;

   private String target;

   private Object layer = Integer.valueOf(0);

   /**
    * Null until the first getBounds, which fills in the default bounds beside the topic.
    */
   private Rectangle2D.Double bounds;

   private Font font;

   private Color color = Color.WHITE;

   private Color textColor = Color.BLACK;

   private int style = STYLE_PLAIN;

   private int level;

   private int type = TYPE_NOTE;

   private int kind;

   private int mode;

   private int order;

   private double value;

   private double spacing = 10;

   private boolean locked;

   private boolean hidden;

   private boolean placeholder;

   public NodeData(MindMap map)
   {
      this.map = map;
      this.id = Label.newId();
      // The default font is the last entry of the general font list.
      this.font = getDefaultFont();
   }

   /**
    * Copies a note box.
    *
    * @param original the box to copy
    * @param map the map of the copy, or null to keep the original's map
    */
   public NodeData(NodeData original, MindMap map)
   {
      // The copy gets its own new id from this(). Link, target, source id, mode, order, spacing
      // and the locked and hidden flags are not copied.
      this(map == null ? original.map : map);
      text = original.text;
      title = original.title;
      name = original.name;
      note = original.note;
      topicId = original.topicId;
      // Marks a copy that still points at the original's topic; setRef clears the mark once the
      // copy is tied to its own topic.
      placeholder = original.topicId != null;
      layer = original.layer;
      // The bounds are copied into a new rectangle, so moving the copy never moves the original.
      bounds = original.bounds == null ? null
            : new Rectangle2D.Double(original.bounds.getX(), original.bounds.getY(), original.bounds.getWidth(),
                  original.bounds.getHeight());
      font = original.font;
      color = original.color;
      textColor = original.textColor;
      style = original.style;
      level = original.level;
      type = original.type;
      kind = original.kind;
      value = original.value;
   }

   public String getId()
   {
      return id;
   }

   public void setMindMap(MindMap map)
   {
      this.map = map;
   }

   // ---------------------------------------------------------------- text

   public String getText()
   {
      return text;
   }

   public void setText(String text)
   {
      this.text = text == null ? "" : text;
   }

   public String getTitle()
   {
      return title;
   }

   public void setTitle(String title)
   {
      this.title = title == null ? "" : title;
   }

   public void setName(String name)
   {
      this.name = name == null ? "" : name;
   }

   /**
    * The label of the box: its title, or its name.
    */
   public String getLabel()
   {
      // An empty title falls back to the name.
      return title.length() > 0 ? title : name;
   }

   public String getNote()
   {
      return note;
   }

   /**
    * The number the box holds, read from its text; 0 when the text is no number.
    */
   public double getValue()
   {
      try
      {
         // The text is trimmed first, so " 12.5 " reads as 12.5. Text that does not parse gives
         // the stored value, which starts at 0 and is copied with the box.
         return Double.parseDouble(text.trim());
      }
      catch (NumberFormatException e)
      {
         return value;
      }
   }

   public boolean isTextNode()
   {
      return type == TYPE_NOTE;
   }

   // ---------------------------------------------------------------- ties

   public String getTopicId()
   {
      return topicId;
   }

   public void setTopicId(String topicId)
   {
      this.topicId = topicId;
   }

   /**
    * The id of the topic the box belongs to.
    */
   public String getNodeId()
   {
      return topicId;
   }

   /**
    * The topic the box belongs to, or null.
    */
   public Topic getTopic()
   {
      // The topic is looked up by id on every call. Nothing is cached, so it follows changes to
      // the map.
      return topicId == null || map == null ? null : map.findTopic(topicId);
   }

   public Topic getOwner()
   {
      return getTopic();
   }

   public boolean isAttached()
   {
      return topicId != null;
   }

   public boolean isDetached()
   {
      return topicId == null;
   }

   public boolean isRoot()
   {
      Topic topic = getTopic();
      return topic != null && topic.isCentral();
   }

   /**
    * The boundary that holds the box's topic, or null.
    */
   public MindMapElement getBoundary()
   {
      Topic topic = getTopic();
      // This is the outermost element over the topic or its ancestors, not only the topic's own
      // element.
      return topic == null ? null : topic.getRootElement();
   }

   /**
    * A box goes with its topic: grouping the box puts its topic into the element.
    */
   public void addTo(MindMapElement element)
   {
      Topic topic = getTopic();
      // A box with no topic is not grouped; the call does nothing.
      if (topic != null)
         topic.addTo(element);
   }

   public boolean isGrouped()
   {
      return getBoundary() != null;
   }

   public MindMapElement getElement()
   {
      return getBoundary();
   }

   /**
    * Ties the box to the topic with the given id, for a box that was copied with a topic.
    */
   public void setRef(String ref)
   {
      topicId = ref;
      placeholder = false;
   }

   public NodeData getRef()
   {
      return this;
   }

   /**
    * Tells whether the box is a copy that still points at the topic it was copied with.
    */
   public boolean isPlaceholder()
   {
      return placeholder;
   }

   public void setSourceId(String sourceId)
   {
      this.sourceId = sourceId;
      // Setting a source also ties the box to that topic id.
      this.topicId = sourceId;
   }

   String getSourceId()
   {
      return sourceId;
   }

   public boolean hasTarget()
   {
      return target != null;
   }

   public String getTarget()
   {
      return target;
   }

   public void setTarget(String target)
   {
      this.target = target;
   }

   public boolean isLinked()
   {
      return link != null;
   }

   public String getLink()
   {
      return link;
   }

   public void setLink(String link)
   {
      this.link = link;
   }

   public void setLayer(Object layer)
   {
      this.layer = layer;
   }

   public void setType(int type)
   {
      this.type = type;
   }

   public int getDefaultType()
   {
      return TYPE_NOTE;
   }

   public void setKind(int kind)
   {
      this.kind = kind;
   }

   public void setMode(int mode)
   {
      this.mode = mode;
   }

   public int getLevel()
   {
      return level;
   }

   public void setLevel(int level)
   {
      this.level = level;
   }

   public int getOrder()
   {
      return order;
   }

   // ---------------------------------------------------------------- geometry

   public Rectangle2D getBounds()
   {
      if (bounds == null)
         bounds = (Rectangle2D.Double) getDefaultBounds();
      return bounds;
   }

   public void setBounds(Rectangle2D r)
   {
      // Copies r, so later changes to the caller's rectangle leave the box as it is.
      bounds = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
   }

   public Rectangle2D getDefaultBounds()
   {
      Point2D p = getDefaultPosition();
      return new Rectangle2D.Double(p.getX(), p.getY(), DEFAULT_WIDTH, DEFAULT_HEIGHT);
   }

   /**
    * Where a new box goes: beside its topic, or at the map's origin.
    */
   public Point2D getDefaultPosition()
   {
      Topic topic = getTopic();
      if (topic == null)
         return new Point2D.Double(0, 0);
      // Example: a topic at (40,20) that is 100 wide, with spacing 10, puts the box at (150,20).
      return new Point2D.Double(topic.getPosition().getX() + topic.getWidth() + spacing, topic.getPosition().getY());
   }

   public void setPosition(Point2D p)
   {
      // getBounds fills in the default first, so a box without bounds keeps the default size when
      // it is moved.
      Rectangle2D b = getBounds();
      bounds = new Rectangle2D.Double(p.getX(), p.getY(), b.getWidth(), b.getHeight());
   }

   public void setWidth(float width)
   {
      Rectangle2D b = getBounds();
      bounds = new Rectangle2D.Double(b.getX(), b.getY(), width, b.getHeight());
   }

   public Shape getShape()
   {
      return getBounds();
   }

   public Rectangle getView()
   {
      // The smallest integer rectangle that encloses the bounds.
      return getBounds().getBounds();
   }

   /**
    * The gap between the box and its topic.
    */
   public double getSpacing()
   {
      return spacing;
   }

   /**
    * The widest the box grows before its text wraps.
    */
   public double getWidthLimit()
   {
      // 2 x 125 = 250.
      return DEFAULT_WIDTH * 2;
   }

   // ---------------------------------------------------------------- look

   public Font getFont()
   {
      return font;
   }

   public void setFont(Font font)
   {
      this.font = font;
   }

   public Font getDefaultFont()
   {
      return GeneralSettings.getFont(GeneralSettings.getFontList().size() - 1);
   }

   public Color getColor()
   {
      return color;
   }

   public void setColor(Color color)
   {
      this.color = color;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public Color getForeground()
   {
      return textColor;
   }

   /** The font of the box, for the style snapshot of the tool bar. */
   public Font getPrimaryValue()
   {
      return font;
   }

   /** The colour of the box, for the style snapshot of the tool bar. */
   public Color getSecondaryValue()
   {
      return color;
   }

   public void setStyle(int style)
   {
      this.style = style;
   }

   public int getDefaultStyle()
   {
      return STYLE_PLAIN;
   }

   /**
    * Ends the set-up of a box made for a topic: it takes the topic box style, and answers it.
    */
   public int finish()
   {
      // Also resets the type, so a box made for a topic is always a note box.
      type = TYPE_NOTE;
      style = STYLE_TOPIC;
      return STYLE_TOPIC;
   }

   public boolean isEmphasized()
   {
      return style == STYLE_TOPIC;
   }

   public boolean isLocked()
   {
      return locked;
   }

   public boolean isHidden()
   {
      return hidden;
   }

   public boolean isDisabled()
   {
      // A box counts as disabled when it is locked or hidden.
      return locked || hidden;
   }

   /**
    * Takes the box out of its map.
    */
   public void dispose()
   {
      // The box is removed from the map first; clearing the topic id then leaves it detached.
      if (map != null)
         map.removeNodeData(this);
      topicId = null;
   }
}
