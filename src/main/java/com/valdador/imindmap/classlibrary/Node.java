package com.valdador.imindmap.classlibrary;

/**
 * A note-like element of the map that is not part of the topic tree. A node is detached when it
 * is not tied to a topic.
 */
public abstract class Node extends MapElement
{
   /**
    * True when the node is tied to no topic.
    */
   public abstract boolean isDetached();
}
