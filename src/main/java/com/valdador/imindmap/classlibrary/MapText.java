package com.valdador.imindmap.classlibrary;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A block of text drawn for a topic (or the title of a relationship): its text, bounds, font,
 * colours and alignment. It is dirty after a change that needs a new layout.
 */
public class MapText
{
   private final Topic owner;

   private String text = "";

   private Rectangle2D.Double bounds = new Rectangle2D.Double();

   private Rectangle2D.Double lastBounds;

   private Font font;

   private Color color = Color.BLACK;

   private Color fill;

   private int alignment;

   private boolean dirty;

   public MapText(Topic owner)
   {
      this.owner = owner;
   }

   public Topic getOwner()
   {
      return owner;
   }

   public String getValue()
   {
      return text;
   }

   public void setText(String text)
   {
      // Null is stored as the empty text, and only a real change marks the block dirty.
      String t = text == null ? "" : text;
      if (!t.equals(this.text))
         dirty = true;
      this.text = t;
   }

   public Rectangle2D getBounds()
   {
      return bounds;
   }

   public void setBounds(Rectangle2D r)
   {
      if (!bounds.equals(r))
         dirty = true;
      // The old bounds are kept even when unchanged, so the repaint area always covers where the
      // block was.
      lastBounds = bounds;
      // A copy, so later changes to the caller's rectangle leave the block where it is.
      bounds = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
   }

   public void setLocation(Point2D p)
   {
      // Width and height stay; only the origin moves.
      setBounds(new Rectangle2D.Double(p.getX(), p.getY(), bounds.getWidth(), bounds.getHeight()));
   }

   /**
    * The area to paint again: the old and the new bounds together.
    */
   public Rectangle2D getRepaintArea()
   {
      // Cloned so adding the old bounds cannot grow the block itself. Example: old (0,0,10,10) and
      // new (20,0,10,10) give (0,0,30,10).
      Rectangle2D area = (Rectangle2D) bounds.clone();
      if (lastBounds != null)
         area.add(lastBounds);
      return area;
   }

   public void clearRepaintArea()
   {
      lastBounds = null;
   }

   /**
    * The widest the block may grow before its text wraps.
    */
   public double getMaxWidth()
   {
      // Never narrower than the block's current width; without an owner that width is the limit.
      return owner == null ? bounds.getWidth() : Math.max(bounds.getWidth(), owner.getWidth());
   }

   public double getMinWidth()
   {
      // Half the owner's width, or 0 without an owner.
      return owner == null ? 0 : owner.getWidth() / 2;
   }

   public void setFont(Font font)
   {
      // A null font replaces the old one without marking the block dirty.
      if (font != null && !font.equals(this.font))
         dirty = true;
      this.font = font;
   }

   /**
    * Colour and fill need no new layout, so they leave the dirty mark as it is.
    */
   public void setColor(Color color)
   {
      this.color = color;
   }

   public void setFill(Color fill)
   {
      this.fill = fill;
   }

   public void setAlignment(int alignment)
   {
      if (alignment != this.alignment)
         dirty = true;
      this.alignment = alignment;
   }

   /**
    * Tells whether the block changed in a way that needs a new layout, and clears the mark.
    */
   public boolean isDirty()
   {
      // Reading clears the mark, so only the first caller after a change sees true.
      boolean d = dirty;
      dirty = false;
      return d;
   }
}
