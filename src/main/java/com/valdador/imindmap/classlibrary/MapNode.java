package com.valdador.imindmap.classlibrary;

/**
 * An element of the map that may be drawn with an image (topics and attachments); the image
 * of a graph cell whose value is a map node is left out when the node says so.
 */
public abstract class MapNode extends MapElement
{
   /**
    * Tells whether the element's image is not to be drawn.
    */
   public abstract boolean isImageHidden();
}
