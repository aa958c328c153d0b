package com.valdador.imindmap.classlibrary;

import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A copied topic on the clipboard, with its subtree: where it hung (the anchor of its parent),
 * its offset in map coordinates and the size of its subtree.
 */
public class FlavorGroup
{
   /** Clipboard flavour of copied topics. */
   public static final DataFlavor FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
         + ";class=\"" + FlavorGroup[].class.getName() + "\"", "FlavorGroup");

   private final Topic topic;

   private Point2D anchor = new Point2D.Double();

   private Point2D offset = new Point2D.Double();

   private Dimension size = new Dimension();

   public FlavorGroup(Topic topic)
   {
      this.topic = topic;
   }

   /**
    * Turns a point of the map into coordinates relative to the centre of the map's central topic.
    */
   public static Point2D toLocal(Point2D point, MindMap map)
   {
      Topic central = map == null ? null : map.getCentralTopic();
      // Without a map or central topic the point is copied unchanged. For example (150, 90) with
      // centre (100, 100) gives (50, -10).
      if (central == null)
         return new Point2D.Double(point.getX(), point.getY());
      Point2D c = central.getCenter();
      return new Point2D.Double(point.getX() - c.getX(), point.getY() - c.getY());
   }

   public Topic getTopic()
   {
      return topic;
   }

   public void setAnchor(Point2D anchor)
   {
      // Stored as given, not copied.
      this.anchor = anchor;
   }

   public void setOffset(Point2D offset)
   {
      this.offset = offset;
   }

   public Dimension getSize()
   {
      return size;
   }

   public void setSize(Dimension size)
   {
      this.size = size;
   }

   /**
    * Works out the size of the copied subtree again.
    */
   public void refresh()
   {
      Rectangle2D union = null;
      for (Topic t : topic.getAllTopics())
      {
         // Positions are taken as top-left corners, and sizes round up: a 230.5 by 90 union gives
         // 231 by 90.
         Rectangle2D r = new Rectangle2D.Double(t.getPosition().getX(), t.getPosition().getY(), t.getWidth(),
               t.getHeight());
         if (union == null)
            union = r;
         else
            union.add(r);
      }
      size = new Dimension((int) Math.ceil(union.getWidth()), (int) Math.ceil(union.getHeight()));
   }

   /**
    * Makes the group to paste under the given topic: a fresh copy of the subtree with new ids,
    * moved so that it keeps its place relative to its parent.
    *
    * @param target the topic the copy goes under
    * @param parentId the id recorded as the copy's former parent
    */
   public FlavorGroup getGroup(Topic target, String parentId)
   {
      Topic copy = new Topic(topic, target.getMindMap(), target, true, false);
      copy.setParentId(parentId);
      // Every topic shifts by the move from the stored anchor to the target's centre: anchor (200,
      // 100) and centre (500, 300) give (300, 200).
      double dx = target.getCenter().getX() - anchor.getX();
      double dy = target.getCenter().getY() - anchor.getY();
      for (Topic t : copy.getAllTopics())
         t.setLocation(new Point2D.Double(t.getPosition().getX() + dx, t.getPosition().getY() + dy));
      FlavorGroup group = new FlavorGroup(copy);
      // The new group is anchored at the target's centre; offset and size are the same objects as
      // this group's.
      group.anchor = target.getCenter();
      group.offset = offset;
      group.size = size;
      return group;
   }
}
