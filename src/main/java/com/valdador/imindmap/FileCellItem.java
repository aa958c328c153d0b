package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

/**
 * Graph cell for a branch, exposing the text of its title and description.
 */

public class FileCellItem extends TopicCell
{
   private final Branch source;

   protected FileCellItem(GraphEditor model, Branch item, DefaultGraphCell cell)
   {
      super(model, item, cell);
      this.source = item;
   }

   public final String getTitle()
   {
      return source.getTitleText().getValue();
   }

   public final String getDescription()
   {
      return source.getDescriptionText().getValue();
   }

   public final String getSourceId()
   {
      Topic topic = source.getSourceTopic();
      return topic == null ? null : topic.getId();
   }

   public final String getTargetId()
   {
      Topic topic = source.getTargetTopic();
      return topic == null ? null : topic.getId();
   }

   /**
    * Routes the link through the points: its two ends stay where they are.
    */
   public final void setRoutePoints(List<Point2D> route)
   {
      List<?> old = GraphConstants.getPoints(cell.getAttributes());
      List<Point2D> points = new ArrayList<Point2D>();
      points.add(end(old, 0, source.getSourceTopic()));
      points.addAll(route);
      points.add(end(old, old == null ? 0 : old.size() - 1, source.getTargetTopic()));
      setPoints(points);
   }

   /** The end point the link has now, else the position of the topic at that end. */
   private static Point2D end(List<?> points, int index, Topic topic)
   {
      if (points != null && points.size() >= 2 && points.get(index) instanceof Point2D)
      {
         return (Point2D) points.get(index);
      }
      return topic.getPosition();
   }
}
