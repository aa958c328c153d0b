package com.valdador.imindmap.classlibrary;

/**
 * An item of a map that may be protected against changes.
 */
public interface MapItem
{
   boolean isReadOnly();
}
