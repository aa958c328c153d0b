/*
 * Holds the state that topics and relationships share, so subclasses read and write the protected
 * fields directly. The constructor ties the element to its map, takes a fresh id from newId and a
 * default font from GeneralSettings. copyStyleFrom and initialize are the two bulk ways to set
 * that state: the first takes it from another element, the second resets it to defaults. setText
 * and setNote store an empty string for null. getPoints and getControlPoints hand out the same
 * live list.
 */
package com.valdador.imindmap.classlibrary;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of a text-bearing element of a mind map, the base of {@link Topic} and
 * {@link Branch}: its id and map, its text and note, font, colours, line and border style, the
 * control points of its line and the attachments placed on it.
 */
public abstract class Label extends MapNode
{
   /**
    * The last id handed out, in milliseconds; shared by every label and only changed inside the
    * synchronized newId.
    */
   private static long lastId = 0;

   protected MindMap map;

   protected String id;

   protected String text = "";

   protected String note = "";

   protected Font font;

   protected Color color = Color.BLACK;

   protected Color fillColor = Color.WHITE;

   protected Color textColor = Color.BLACK;

   protected Color lineColor = Color.BLACK;

   protected Color borderColor = Color.BLACK;

   protected int lineStyle = 0;

   protected int lineWidth = 1;

   protected int lineShape = 0;

   protected int shape = 0;

   protected int borderStyle = -1;

   protected int borderWidth = 1;

   protected int textFormat = 0;

   protected int textDecoration = 0;

   protected int horizontalAlignment = 0;

   protected int verticalAlignment = 0;

   /**
    * Control points of the element's line; callers that change the returned list change the
    * element.
    */
   protected List points = new ArrayList();

   protected List<Attachment> attachments = new ArrayList<Attachment>();

   protected Label(MindMap map)
   {
      this.map = map;
      // The id is fixed at construction, so an element styled through copyStyleFrom keeps its own
      // id.
      this.id = newId();
      this.font = GeneralSettings.getFont(0);
   }

   /**
    * Makes a fresh id, unique in this run and across runs (it starts from the clock).
    */
   static synchronized String newId()
   {
      long now = System.currentTimeMillis();
      // Two calls in the same millisecond, with the clock at 1000 and lastId at 1000, give 1000
      // then 1001; if the clock goes back to 900, the next id is still 1002, so ids keep rising.
      lastId = now > lastId ? now : lastId + 1;
      // Base 36 keeps the id string short.
      return Long.toString(lastId, 36);
   }

   /**
    * Copies the style of the given element into this one.
    */
   protected void copyStyleFrom(Label source)
   {
      // Text and note travel with the style; id, map, state and attachments stay as they were.
      text = source.text;
      note = source.note;
      font = source.font;
      color = source.color;
      fillColor = source.fillColor;
      textColor = source.textColor;
      lineColor = source.lineColor;
      borderColor = source.borderColor;
      lineStyle = source.lineStyle;
      lineWidth = source.lineWidth;
      lineShape = source.lineShape;
      shape = source.shape;
      borderStyle = source.borderStyle;
      borderWidth = source.borderWidth;
      textFormat = source.textFormat;
      textDecoration = source.textDecoration;
      horizontalAlignment = source.horizontalAlignment;
      verticalAlignment = source.verticalAlignment;
      // A new list, so adding or removing points on one element leaves the other alone, though
      // both lists hold the same point objects.
      points = new ArrayList(source.points);
   }

   public String getId()
   {
      return id;
   }

   public MindMap getMindMap()
   {
      return map;
   }

   public String getText()
   {
      return text;
   }

   public void setText(String text)
   {
      // Null becomes an empty string, so getText and toString do not return null after this
      // setter.
      this.text = text == null ? "" : text;
   }

   public String getNote()
   {
      return note;
   }

   public void setNote(String note)
   {
      this.note = note == null ? "" : note;
   }

   public Font getFont()
   {
      return font;
   }

   public void setFont(Font font)
   {
      this.font = font;
   }

   public boolean isBold()
   {
      return font != null && font.isBold();
   }

   public boolean isItalic()
   {
      return font != null && font.isItalic();
   }

   /**
    * Font getters tolerate a missing font: null name, size 0, plain style.
    */
   public String getFontName()
   {
      return font == null ? null : font.getName();
   }

   public int getFontSize()
   {
      return font == null ? 0 : font.getSize();
   }

   public int getFontStyle()
   {
      return font == null ? Font.PLAIN : font.getStyle();
   }

   public Color getFontColor()
   {
      return textColor;
   }

   public Color getColor()
   {
      return color;
   }

   public void setColor(Color color)
   {
      this.color = color;
   }

   public Color getFillColor()
   {
      return fillColor;
   }

   public void setFillColor(Color fillColor)
   {
      this.fillColor = fillColor;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public void setTextColor(Color textColor)
   {
      this.textColor = textColor;
   }

   public void setLineColor(Color lineColor)
   {
      this.lineColor = lineColor;
   }

   public Color getBorderColor()
   {
      return borderColor;
   }

   public void setBorderColor(Color borderColor)
   {
      this.borderColor = borderColor;
   }

   public int getLineStyle()
   {
      return lineStyle;
   }

   public void setLineStyle(int lineStyle)
   {
      this.lineStyle = lineStyle;
   }

   public void setLineWidth(int lineWidth)
   {
      this.lineWidth = lineWidth;
   }

   public int getLineShape()
   {
      return lineShape;
   }

   public int getShape()
   {
      return shape;
   }

   public void setShape(int shape)
   {
      this.shape = shape;
   }

   public int getBorderStyle()
   {
      return borderStyle;
   }

   public void setBorderStyle(int borderStyle)
   {
      this.borderStyle = borderStyle;
   }

   public int getBorderWidth()
   {
      return borderWidth;
   }

   public int getTextFormat()
   {
      return textFormat;
   }

   public int getTextDecoration()
   {
      return textDecoration;
   }

   public int getHorizontalAlignment()
   {
      return horizontalAlignment;
   }

   public int getVerticalAlignment()
   {
      return verticalAlignment;
   }

   /**
    * Tells whether the notes indicator is shown: 1 when there is a note, 0 otherwise.
    */
   public int getNotesIndicator()
   {
      // A note of only spaces counts as none: "  " trims to empty and gives 0.
      return note != null && note.trim().length() > 0 ? 1 : 0;
   }

   public List getPoints()
   {
      return points;
   }

   public List getControlPoints()
   {
      return points;
   }

   public void setControlPoints(List points)
   {
      // Copies the caller's list, so later changes to it do not reach this element; null gives an
      // empty list.
      this.points = points == null ? new ArrayList() : new ArrayList(points);
   }

   public List<Attachment> getAttachments()
   {
      return attachments;
   }

   public boolean hasAttachments()
   {
      return !attachments.isEmpty();
   }

   public void removeAttachment(Attachment attachment)
   {
      // The list removal uses equals; the back link is cleared only when the attachment still
      // points here, so one already moved to another label keeps its new link.
      attachments.remove(attachment);
      if (attachment.getLabel() == this)
         attachment.setLabel(null);
   }

   /**
    * Puts the element in the state of a new element of its map: default font and colours.
    */
   public void initialize()
   {
      // Also clears a deleted or stored state.
      state = STATE_NORMAL;
      font = GeneralSettings.getFont(0);
      color = GeneralSettings.getColor(0);
      // The line takes the element's colour; Branch then copies lineColor back into color.
      lineColor = color;
      textColor = Color.BLACK;
      fillColor = Color.WHITE;
   }

   public boolean isImageHidden()
   {
      return false;
   }

   public String toString()
   {
      return text;
   }
}
