package com.valdador.imindmap.classlibrary;

/**
 * An element of the map with an outline level that can be raised and lowered.
 */
public interface Level2
{
   /**
    * The element's outline level; setLevel is how an element is raised or lowered.
    */
   int getLevel();

   void setLevel(int level);
}
