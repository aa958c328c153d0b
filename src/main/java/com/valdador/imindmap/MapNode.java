package com.valdador.imindmap;

import java.io.File;
import java.util.List;

/**
 * An element of a map laid out for the PowerPoint export, with its kind: 0 a branch line, 1 the
 * main node, 2 a relationship, 3 a picture, 4 the central shape, 5 a note. {@link MapModel}
 * files it by kind.
 */
public class MapNode extends MapElement
{
   /**
    * One of the kinds in the class comment; 0 until set, which reads as a branch line.
    */
   public int type;

   public MapNode()
   {
   }

   /**
    * pageIndex and rotation stay 0 and points stays the empty list.
    */
   public MapNode(int type, File file, double x, double y, double width, double height)
   {
      this.type = type;
      this.file = file;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public MapNode(int type, File file, double x, double y, double width, double height, List points)
   {
      this(type, file, x, y, width, height);
      // Keeps the caller's list itself, so later changes to that list show in the element.
      this.points = points;
   }

   /**
    * Rotation is in radians, as in MapElement.
    */
   public MapNode(int type, File file, double x, double y, double width, double height, int pageIndex,
         double rotation)
   {
      this(type, file, x, y, width, height);
      this.pageIndex = pageIndex;
      this.rotation = rotation;
   }

   /**
    * An element whose text is shown on a page of its own.
    */
   public MapNode(int type, double x, double y, int pageIndex, double width, double height)
   {
      this(type, (File) null, x, y, width, height);
      this.pageIndex = pageIndex;
   }

   /**
    * A line whose text is shown on a page of its own.
    */
   public MapNode(int type, List points, double x, double y, int pageIndex)
   {
      // A line has no size of its own; its shape is in points.
      this(type, (File) null, x, y, 0, 0);
      this.points = points;
      this.pageIndex = pageIndex;
   }
}
