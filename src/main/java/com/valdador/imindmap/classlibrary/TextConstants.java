package com.valdador.imindmap.classlibrary;

/**
 * Texts of the map model. They are hidden in this copy and stay empty.
 */
public final class TextConstants
{
   /** The text of a new topic. */
   public static final String DEFAULT_TEXT = "";

   /**
    * Private, so the class holds only constants and has no instances.
    */
   private TextConstants()
   {
   }
}
