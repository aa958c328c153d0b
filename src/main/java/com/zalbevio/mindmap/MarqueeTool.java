package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Performs a rubber-band selection on the diagram.
 */
public class MarqueeTool extends ActiveComponent implements MouseListener, MouseMotionListener {
   private static final ToolbarEntry toolDescriptor;
   private static final String label = Messages.getString(charsToString(stringToChars("")));
   private static final String tooltip = Messages.getString(charsToString(stringToChars("")));
   private static final Icon icon;
   
   protected int startX;
   protected int startY;
   protected int endX;
   protected int endY;
   protected int button = MouseEvent.NOBUTTON;
   
   static {
      URL iconUrl = ToolIcons.class.getResource(charsToString(stringToChars("")));
      icon = (iconUrl != null) ? new ImageIcon(iconUrl) : null;
      toolDescriptor = new ToolbarEntry(label, icon, tooltip);
   }
   
   /**
    * Constructs a marquee tool.
    */
   public MarqueeTool() {
      super(toolDescriptor);
   }

   /**
    * Launches the rubber-band selection.
    * 
    * @param e  the mouse event
    * 
    * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
    */
   public void mousePressed(MouseEvent e) {
      if (this.button != MouseEvent.NOBUTTON) {
         return;
      }
      
      // Remove the existing selection outline
      this.getSelectionTarget().setMarquee((Rectangle)null);
      
      // Set the initial drag point
      this.startX = this.endX = e.getX();
      this.startY = this.endY = e.getY();
      this.button = e.getButton();
      e.getComponent().repaint();
   }

   /**
    * Continues the rubber-band selection by drawing the outline dynamically.
    * 
    * @param e  the mouse event
    * 
    * @see java.awt.event.MouseMotionListener#mouseDragged(MouseEvent)
    */
   @Override
   public void mouseDragged(MouseEvent e) {
      if (this.button == MouseEvent.NOBUTTON) {
         return;
      }
      
      // Set the end drag point
      this.endX = e.getX();
      this.endY = e.getY();
      e.getComponent().repaint();
   }

   /**
    * Finishes the rubber-band selection.
    * 
    * @param e  the mouse event
    * 
    * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
    */
   @Override
   public void mouseReleased(MouseEvent e) {
      if (this.button != e.getButton()) {
         return;
      }
      
      // Set the final drag point
      this.endX = e.getX();
      this.endY = e.getY();

      // Assemble the selection
      Rectangle marquee = new Rectangle(Math.min(this.startX, this.endX), 
            Math.min(this.startY, this.endY), 
            Math.abs(this.endX - this.startX), Math.abs(this.endY - this.startY));
      
      // Reset all the instance variables
      startX = endX = startY = endY = -1;
      this.button = MouseEvent.NOBUTTON;
      
      // Set the selection and repaint
      this.getSelectionTarget().setMarquee(marquee);
      e.getComponent().repaint();
   }

   /**
    * @param replacement  the class of the tool taking over
    */
   @Override
   public void deactivate(Class<? extends ActiveComponent> replacement) {
      getSelectionTarget().setMarquee((Rectangle)null);
   }
   
   /**
    * Overrides the superclass paintOverlay method to draw the selection marquee cunningly using the XOR mode.
    * 
    * @param surface   the drawing surface
    * @param processor   the object that does the painting
    */
   @Override
protected void paintOverlay(Graphics surface, WritableRaster processor) {
      final Graphics2D g = (Graphics2D)surface;
      g.setStroke(StrokeStyles.SELECTION);
      g.setXORMode(Color.WHITE);
      g.setColor(Color.BLACK);
      Rectangle r = new Rectangle(Math.min(this.startX, this.endX), Math.min(this.startY, this.endY), Math.abs(this.endX - this.startX) - 1, 
            Math.abs(this.endY - this.startY) - 1);
      g.draw(r);
   }
   
   // Decodes a string masked with a repeating five-value key
   private static String charsToString(char [] bytes) {
      if (bytes.length == 0) return "";
      int i = 0;
      do {
         int key;
         switch (i % 5) {
         case 0:
            key = 37;
            break;
         case 1:
            key = 24;
            break;
         case 2:
            key = 123;
            break;
         case 3:
            key = 84;
            break;
         default:
            key = 126;
         }
         bytes[i] ^= key;
         i++;
      } while (i < bytes.length);

      return (new String(bytes)).intern();
   }
   
   private static char[] stringToChars(String str) {
      char[] bytes = str.toCharArray();
      if (bytes.length == 0) return bytes;
      int length;
      do {
         length = bytes.length;
         if (length >= 2) {
            return bytes;
         }
      } while (length == 0);
      bytes[0] ^= 0x7e;

      return bytes;
   }
}
