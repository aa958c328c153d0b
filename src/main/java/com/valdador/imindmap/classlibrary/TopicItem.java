package com.valdador.imindmap.classlibrary;

/**
 * An item placed on a topic, drawn in a cell of its own.
 */
public interface TopicItem
{
   /** The topic the item is on, or null. */
   Topic getOwner();

   /** Tells whether the item is placed on a topic. */
   boolean isLinked();

   /** Takes the item off its topic and out of its map. */
   void dispose();
}
