package com.valdador.imindmap.classlibrary;

/**
 * An object of the map that can be grouped into an element (a boundary) with others.
 */
public interface GMObject
{
   void addTo(MindMapElement element);

   /**
    * Implementations such as Branch report true exactly when getElement() is non-null.
    */
   boolean isGrouped();

   MindMapElement getElement();
}
