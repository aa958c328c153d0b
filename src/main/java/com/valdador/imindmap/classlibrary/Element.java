package com.valdador.imindmap.classlibrary;

import com.valdador.CellListener;

/**
 * An element of the map that is picked with a handle drawn around it.
 */
public interface Element
{
   /**
    * The handle (outline) drawn for the element, or null.
    */
   CellListener getHandle();
}
