package com.valdador.imindmap;

/**
 * The state of the program's work on its maps (file, zoom, history, designer), under the name
 * most of the program uses; it is {@link ProjectSettings}.
 */
public final class MindMapState extends ProjectSettings
{
   /**
    * The constructor is private and the class final, so no instance is made outside this class.
    */
   private MindMapState()
   {
   }
}
