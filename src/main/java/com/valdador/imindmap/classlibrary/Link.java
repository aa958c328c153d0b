package com.valdador.imindmap.classlibrary;

/**
 * An item numbered in the order it was placed beside a topic: note boxes and attachments.
 */
public interface Link
{
   /** The state of the item flow; 0 is the normal flow. */
   int flowState = 0;
}
