package com.valdador.imindmap.classlibrary;

/**
 * The border drawn around a topic: visible or not, and its line width.
 */
public class TopicBorder
{
   private final Topic owner;

   TopicBorder(Topic owner)
   {
      this.owner = owner;
   }

   /**
    * A border shows only when it has a style other than -1 and a width above 0. A styled border of
    * width 0 stays hidden.
    */
   public boolean isVisible()
   {
      return owner.getBorderStyle() != -1 && owner.getBorderWidth() > 0;
   }

   public double getWidth()
   {
      return owner.getBorderWidth();
   }
}
