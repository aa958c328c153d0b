package com.valdador.imindmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One element of a map laid out for the PowerPoint export: its picture file or line points,
 * its place and size relative to the map's origin, its rotation, its number in the show and the
 * page its text is on.
 */
public class MapElement
{
   /** Number of the element in the show; set when it is added to a {@link MapModel}. */
   public int index;

   /**
    * This and y are in map units from the map's origin, not in slide units.
    */
   public double x;

   public double y;

   public double width;

   public double height;

   /** The page that shows the element's text. */
   public int pageIndex;

   /** Rotation of the picture, in radians. */
   public double rotation;

   /** The picture of the element, or null for a line. */
   public File file;

   /** The points of a line element. */
   public List points = new ArrayList();
}
