package com.zalbevio.mindmap;

import javax.swing.ImageIcon;

/**
 * An item shown in an information dialog: a text or an image.
 */
public class DisplayItem
{
   /**
    * Tells which of the two kinds content holds. The constructor sets it together with content,
    * and it never changes.
    */
   private final ItemType type;

   private final Object content;

   public DisplayItem(String text)
   {
      type = ItemType.TEXT;
      content = text;
   }

   public DisplayItem(ImageIcon image)
   {
      type = ItemType.IMAGE;
      content = image;
   }

   public ItemType getType()
   {
      return type;
   }

   /**
    * The text (a String) or the image (an ImageIcon).
    */
   public Object getContent()
   {
      return content;
   }
}
