package com.valdador.imindmap.classlibrary;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The icon that shows a task's status: an empty circle for an open task, a half filled circle
 * for a started one and a filled circle with a tick for a completed one. The bounds where the
 * icon was last painted are kept for hit tests.
 */
public class StatusIcon extends ImageIcon
{
   /**
    * Icon width and height in pixels.
    */
   private static final int SIZE = 16;

   /** Where the icon was last painted, or null. */
   public Rectangle2D paintedBounds = null;

   private int state = -1;

   public StatusIcon(int state)
   {
      update(state);
   }

   public int getState()
   {
      return state;
   }

   public void setState(int state)
   {
      update(state);
   }

   /**
    * Draws the image for the given task status (see {@link Task}).
    */
   public void update(int newState)
   {
      // Redraws only when the state changes. The starting state of -1 makes the first call always
      // draw.
      if (newState == state && getImage() != null)
         return;
      state = newState;
      BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.WHITE);
      // A 13 pixel circle at (1,1), which leaves room for the 1 pixel outline inside the 16 pixel
      // image.
      g.fillOval(1, 1, SIZE - 3, SIZE - 3);
      Color ink = new Color(40, 110, 40);
      g.setColor(ink);
      // A 180 degree arc starting at 90 degrees fills the left half. Open and no-task states get
      // only the empty circle.
      if (state == Task.STATUS_STARTED)
         g.fillArc(1, 1, SIZE - 3, SIZE - 3, 90, 180);
      else if (state == Task.STATUS_DONE)
      {
         g.fillOval(1, 1, SIZE - 3, SIZE - 3);
         g.setColor(Color.WHITE);
         g.setStroke(new BasicStroke(2f));
         g.drawLine(4, 8, 7, 11);
         g.drawLine(7, 11, 12, 4);
         g.setColor(ink);
      }
      // Goes back to a 1 pixel stroke after the 2 pixel tick for the outline.
      g.setStroke(new BasicStroke(1f));
      g.drawOval(1, 1, SIZE - 3, SIZE - 3);
      g.dispose();
      setImage(image);
   }
}
