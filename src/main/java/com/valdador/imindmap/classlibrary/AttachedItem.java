package com.valdador.imindmap.classlibrary;

/**
 * An item drawn beside a topic, whose place is worked out again when the topic changes.
 */
public interface AttachedItem
{
   /**
    * Marks the item's place as out of date and works it out again.
    */
   void invalidate();
}
