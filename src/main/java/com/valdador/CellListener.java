/*
 * Builds and paints a bumpy outline around a group of mind-map graph cells. collectPoints gathers
 * points from member edge curves, topic attachments and callout bounds, clips them against the
 * padded mind-map root box, and hands them to OutlineTracer. buildOutline then adds evenly spaced
 * points along each traced segment and joins them with quadratic curves whose control points
 * bumpPoint pushes sideways. The path and its bounds are cached until needsRebuild reports a
 * change. The min/max fields are state shared between buildOutline, which resets them, and
 * bumpPoint, which widens them.
 */
package com.valdador;

import com.zalbevio.mindmap.OutlineTracer;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphLayoutCache;

final public class CellListener{
   public static final Comparator<CellListener> depthOrder = new DepthComparator();
   /**
    * Cached path from buildOutline; null until built, and cleared by clearOutline and by the size,
    * weight and flat setters so the next build redoes it.
    */
   private transient GeneralPath outline = null;
   private final double baseX = 0.0;
   private final double baseY = 0.0;
   /**
    * Box around the bump control points of the last build; an empty build sets it to null, which
    * keeps needsRebuild true.
    */
   Rectangle2D bounds = null;
   private Color fillColor = Color.BLUE;
   private Color strokeColor = Color.BLUE;
   private Set<Object> members = null;

   /**
    * Starting values only: buildOutline overwrites all three through applyLevel for levels 0 to 10
    * or through the flat formula.
    */
   private double roughness = .65;
   private double bumpSpacing = 75;
   private double bumpDepth = .58;
   private int level = 5;

   private static Random random = null;
   private int branchIndex = -1;
   private int sizeIndex = -1;
   private int weight = -1;
   private boolean flat = false;
   private int order = -1;
   /**
    * Running extremes of the control points, reset at the start of buildOutline and widened by
    * each bumpPoint call.
    */
   private double minX=0, maxX=0, minY=0, maxY=0;
   private Point2D center;
   private List<Point2D> points;
   private List<Point2D> markers;

   private static Random getRandom() {
     if (random == null) {
       random = new Random();
     }
     return random;
   }

   /**
    * Draws the outline cached by buildOutline, so a build must have produced one first.
    */
   public void paint(Graphics2D g) {

     GeneralPath outline = getOutline();
     g.setColor(strokeColor);
     g.draw(outline);
     // The fill follows the stroke, so it paints over the inner half of the stroke line.
     g.setColor(fillColor);
     g.fill(outline);
     // Markers get numbered red dots and each entry of points a small black dot; points must be
     // non-null whenever markers is.
     if (markers != null) {
       int i = 0;
       for (Point2D point : markers) {
         g.setColor(Color.black);
         g.drawString("" + i++, (float)point.getX()-10f, (float)point.getY()-20f);
         g.setColor(Color.red);
         g.fillOval((int)point.getX()-6, (int)point.getY()-6, 12, 12);
       }
       for (Point2D point : points) {
         g.setColor(Color.black);
         g.fillOval((int)point.getX()-3, (int)point.getY()-3, 6, 6);
       }
     }
   }

   /**
    * Drops the points inside bbox and bridges each gap with points bumpSpacing apart, changing the
    * list in place. A null bbox or list, fewer than four points, fewer than two points outside, or
    * none inside leaves it unchanged.
    */
   protected static void clipPoints(final Rectangle2D bbox, final List<Point2D> points, final double bumpSpacing) {
     if (bbox == null || points == null || points.size() < 4) {
       return;
     }
     int outCount = points.size();
     List<Point2D> newPoints = new ArrayList<Point2D>(outCount);
     int insideCount = 0;
     for (Point2D point : points) {
       // Despite its name, insideCount counts the points outside bbox.
       if (!bbox.contains(point)) {
         insideCount++;
       }
     }
     if (insideCount < 2 || insideCount == points.size()) {
       // fewer than two points lie outside of bbox, or none lie inside of it
       return;
     }
     // If the first point is inside, the gap wraps past the list end, so the bridge starts from
     // the last outside point found scanning backwards.
     int lastPointIndex = 0;
     if (bbox.contains(points.get(lastPointIndex))) {
       lastPointIndex = outCount-1;
       while (lastPointIndex > 0 && bbox.contains(points.get(lastPointIndex))) {
         lastPointIndex--;
       }
       if (lastPointIndex == 0) {
         return;
       }
     }

     // points inside bbox are dropped; the gap they leave is bridged with bumps
     boolean addedBumps = false;
     // Example: A out, B in, C in, D out gives A, the bumps from A toward D, then D.
     for (int index = 0; index < outCount; index++) {
       Point2D point = points.get(index);
       if (bbox.contains(point)) {
         addedBumps = true;
         continue;
       }
       // Bumps run from the last kept point toward the current point and are inserted before
       // the current point.
       if (addedBumps) {
         Point2D lastPoint = points.get(lastPointIndex);
         addBumps(newPoints, bumpSpacing, lastPoint.getX(), lastPoint.getY(),
                    point.getX(), point.getY());
       }
       newPoints.add(point);
       addedBumps = false;
       lastPointIndex = index;
     }
     points.clear();
     points.addAll(newPoints);
     return;
   }

   /**
    * Copies the given set, so later changes to the caller's set do not alter the members.
    */
   public CellListener(Set<Object> members) {
     this.members = new HashSet<Object>(members);
   }

   /**
    * Stores level and, for 0 to 10, loads presets that grow with the level; level 3 gives spacing
    * 57, depth .49 and roughness .50.
    */
   protected void applyLevel(int level) {
     this.level = level;
     switch (level) {
       case 0:
         bumpSpacing = 45;
         bumpDepth = .44;
         roughness = .33;
         return;
       case 1:
         bumpSpacing = 50;
         bumpDepth = .46;
         roughness = .40;
         return;
       case 2:
         bumpSpacing = 52;
         bumpDepth = .46;
         roughness = .45;
         return;
       case 3:
         bumpSpacing = 57;
         bumpDepth = .49;
         roughness = .50;
         return;
       case 4:
         bumpSpacing = 65;
         bumpDepth = .51;
         roughness = .55;
         return;
       case 5:
         bumpSpacing = 70;
         bumpDepth = .58;
         roughness = .60;
         return;
       case 6:
         bumpSpacing = 75;
         bumpDepth = .68;
         roughness = .62;
         return;
       case 7:
         bumpSpacing = 80;
         bumpDepth = .75;
         roughness = .65;
         return;
       case 8:
         bumpSpacing = 85;
         bumpDepth = .78;
         roughness = .7;
         return;
       case 9:
         bumpSpacing = 90;
         bumpDepth = .80;
         roughness = .72;
         return;
       case 10:
         bumpSpacing = 100;
         bumpDepth = .9;
         roughness = .75;
         return;
         // Other levels keep the current parameters, though the new level is still stored.
         default:
         return;
     }
   }

   /**
    * Returns the cached path unless needsRebuild is true for this level; otherwise it picks the
    * bump parameters, traces the points, densifies the closed ring and joins it with bumped
    * curves.
    */
   public GeneralPath buildOutline(JGraph jgraph, int level) {
     if (needsRebuild(level)) {
       minX = Double.MAX_VALUE;
       minY = Double.MAX_VALUE;
       maxX = Double.MIN_VALUE;
       maxY = Double.MIN_VALUE;
       if (!isFlat()) {
         applyLevel(level);
       } else {
         // Flat example: weight 2, sizeIndex 1 and branchIndex 0 give spacing 74, depth 0.28 and
         // roughness 0.15.
         bumpSpacing = 40 + weight * 17.0;
         bumpDepth = 0.10 + sizeIndex * 0.18;
         roughness = 0.15 + branchIndex * 0.18;
       }
       final List<Point2D> sourcePoints = collectPoints(jgraph);
       final List<Point2D> newPoints = new ArrayList<Point2D>();
       if (sourcePoints.size() == 0) {
         // this happens if the connected MindMapEdgeView returns a null point for its
         // label.
         outline = new GeneralPath();
         // Null bounds keep needsRebuild true, so the next call tries again.
         bounds = null;
         return outline;
       }
       // Each source point is followed by the bumps toward the next; the pair from last back to
       // first is handled after the loop, closing the ring.
       for (int pointIndex = 0; pointIndex < sourcePoints.size()-1; pointIndex++) {
         double startX = sourcePoints.get(pointIndex).getX();
         double startY = sourcePoints.get(pointIndex).getY();
         double endX = sourcePoints.get(pointIndex+1).getX();
         double endY = sourcePoints.get(pointIndex+1).getY();
         newPoints.add(sourcePoints.get(pointIndex));
         addBumps(newPoints, bumpSpacing, startX, startY, endX, endY);
       }
       double startX = sourcePoints.get(sourcePoints.size()-1).getX();
       double startY = sourcePoints.get(sourcePoints.size()-1).getY();
       double endX = sourcePoints.get(0).getX();
       double endY = sourcePoints.get(0).getY();
       newPoints.add(sourcePoints.get(sourcePoints.size()-1));
       addBumps(newPoints, bumpSpacing, startX, startY, endX, endY);
       // The path curves through every consecutive pair, with a control point from bumpPoint
       // bending each curve sideways.
       outline = new GeneralPath();
       outline.moveTo(Double.valueOf((newPoints.get(0)).getX()).floatValue(),
                      Double.valueOf((newPoints.get(0)).getY()).floatValue());
       for (int pointIndex = 0; pointIndex < newPoints.size()-1; pointIndex++) {
         Point2D nextPoint = bumpPoint(center, newPoints.get(pointIndex).getX(),
                                            newPoints.get(pointIndex).getY(),
                                            newPoints.get(pointIndex+1).getX(),
                                            newPoints.get(pointIndex+1).getY());
         outline.quadTo(Double.valueOf(nextPoint.getX()).floatValue(),
                        Double.valueOf(nextPoint.getY()).floatValue(),
                        Double.valueOf((newPoints.get(pointIndex+1)).getX()).floatValue(),
                        Double.valueOf((newPoints.get(pointIndex+1)).getY()).floatValue());
       }
       Point2D nextPoint = bumpPoint(center, newPoints.get(newPoints.size()-1).getX(),
                                          newPoints.get(newPoints.size()-1).getY(),
                                          newPoints.get(0).getX(),
                                          newPoints.get(0).getY());
       outline.quadTo(Double.valueOf(nextPoint.getX()).floatValue(),
                      Double.valueOf(nextPoint.getY()).floatValue(),
                      Double.valueOf((newPoints.get(0)).getX()).floatValue(),
                      Double.valueOf((newPoints.get(0)).getY()).floatValue());
       // Bounds cover only the control points, as only bumpPoint updates the extremes.
       bounds = new Rectangle2D.Double(minX, minY, maxX-minX, maxY-minY);
     }
     return this.outline;
   }

   public void clearOutline() {
     this.outline = null;
   }

   public static double distance(double x1, double y1, double x2, double y2) {
     return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
   }

   /**
    * Returns the control point for the curve from (x1,y1) to (x2,y2): the midpoint moved sideways
    * by bumpDepth times the segment length, also recorded in the extremes. For (0,0) to (10,0)
    * with depth .5, the midpoint (5,0) moves 5 to (5,5). Coincident endpoints make inDist zero and
    * give NaN coordinates.
    */
   protected Point2D bumpPoint(Point2D center, double x1, double y1,
                               double x2, double y2) {
     double midX = (x1 + x2)/2;
     double midY = (y1 + y2)/2;
     double inX = x2 - x1;
     double inY = y2 - y1;
     double inDist = distance(x1, y1, x2, y2);
     // The random term is multiplied by zero, so outDist is exactly inDist times bumpDepth.
     double outDist = inDist * (bumpDepth + getRandom().nextFloat() * bumpDepth * 0.0);
     // (-inY, inX)/inDist is the segment's unit direction turned a quarter turn.
     Point2D outPoint = new Point2D.Double(midX - inY / inDist * outDist,
                                           midY + inX / inDist * outDist);
     double outX = outPoint.getX();
     double outY = outPoint.getY();
     if (outX < minX) {
       minX = outX;
     }
     if (outX > maxX) {
       maxX = outX;
     }
     if (outY < minY) {
       minY = outY;
     }
     if (outY > maxY) {
       maxY = outY;
     }
     return outPoint;
   }

   /**
    * Adds the points every bumpSpacing along the segment, without either end, which callers add
    * themselves. Length 200 with spacing 50 gives bumpCount 4 and points at 50, 100 and 150; a
    * length under twice the spacing adds nothing.
    */
   public static void addBumps(final List<Point2D> points,
                               final double bumpSpacing,
                               final double x1, final double y1, final double x2,
                               final double y2) {
     double dist = distance(x1, y1, x2, y2);
     int bumpCount = (int) (dist / bumpSpacing);
     if (bumpCount <= 0) {
       return;
     }
     double xAmt = (x2 - x1) / dist;
     double yAmt = (y2 - y1) / dist;
     for (int bumpIndex = 1; bumpIndex < bumpCount; bumpIndex++) {
       double bumpX = xAmt * bumpSpacing * bumpIndex;
       double bumpY = yAmt * bumpSpacing * bumpIndex;
       // Each point is shifted one unit toward smaller x and y.
       Point2D bumpPoint = new Point2D.Double(x1 + bumpX-1, y1 + bumpY-1);
       points.add(bumpPoint);
     }
   }

   /**
    * Scales width and height by amt around the same center; (0,0,100,50) with .5 gives
    * (25,12.5,50,25). Callers pass Math.max(1, roughness), so the box is only kept or grown.
    */
   protected static Rectangle2D shrinkRect(final Rectangle2D bbox, final double amt) {
     if (bbox == null) {
       return null;
     }
     final double newWidth = bbox.getWidth() * amt;
     final double newHeight = bbox.getHeight() * amt;
     Rectangle2D r = new Rectangle2D.Double(bbox.getX() + (bbox.getWidth() - newWidth) / 2,
                                            bbox.getY() +
                                            (bbox.getHeight() - newHeight) / 2, newWidth,
         newHeight);

     return r;
   }

   /**
    * Adds the four corners, then spaced points along the left and right edges when the height
    * exceeds bumpSpacing, and along the top and bottom when the width does.
    */
   private void addRectBumps(final List<Point2D> points,
                             final Rectangle2D rect,
                             final double bumpSpacing) {
     points.add(new Point2D.Double(rect.getMinX(), rect.getMinY()));
     points.add(new Point2D.Double(rect.getMinX(), rect.getMaxY()));
     points.add(new Point2D.Double(rect.getMaxX(), rect.getMinY()));
     points.add(new Point2D.Double(rect.getMaxX(), rect.getMaxY()));
     if (rect.getHeight() > bumpSpacing) {
       addBumps(points, bumpSpacing,
                           rect.getMinX(), rect.getMinY(),
                           rect.getMinX(), rect.getMaxY());
       addBumps(points, bumpSpacing,
                           rect.getMaxX(), rect.getMinY(),
                           rect.getMaxX(), rect.getMaxY());
     }
     if (rect.getWidth() > bumpSpacing) {
       addBumps(points, bumpSpacing,
             rect.getMinX(), rect.getMinY(),
             rect.getMaxX(), rect.getMinY());
           addBumps(points, bumpSpacing,
             rect.getMinX(), rect.getMaxY(),
             rect.getMaxX(), rect.getMaxY());
     }
   }

   /**
    * Adds points around the attachment box, placed relative to the label point objectPoint; when
    * the box lies well away from the label, two runs of points also link it to the existing
    * points. Null bounds add nothing.
    */
   private void addTopicBumps(final List<Point2D> points,
                              final Attachment attachment,
                              final Point2D objectPoint,
                              final double bumpSpacing) {
     Rectangle2D rect = attachment.getBounds();
     if (rect == null) {
       return;
     }
     double origHeight = rect.getHeight();
     rect = shrinkRect(rect, Math.max(1, roughness));
     double x = rect.getX();
     // y is shifted by how much the height grew; the box built below has its bottom at
     // objectPoint.y plus y and sides of at least 2.5.
     double y = rect.getY() + (rect.getHeight() - origHeight);
     double width = rect.getWidth();
     double height = rect.getHeight();
    double minWidth = Math.max(2.5, width);
     double minHeight = Math.max(2.5, height);
     rect = new Rectangle2D.Double(objectPoint.getX() + x, objectPoint.getY() + y - minHeight,
                                   minWidth, minHeight);
     double centerToEdge = distance(0, 0, (minWidth) / 2, (minHeight) / 2);
     double centerDist = distance(objectPoint.getX(), objectPoint.getY(),
                                  rect.getX() + (minWidth) / 2,
                                  rect.getY() + (minHeight) / 2);
         // Links only when the box center is farther from the label than its half diagonal plus a
         // quarter spacing: an 80 by 60 box has half diagonal 50, so with spacing 160 the center
         // must be over 90 away.
         if (centerDist - centerToEdge > bumpSpacing / 4) {
       // The links start at the first and middle entries of the list, so it must be non-empty
       // here.
       Point2D firstPoint = points.get(0);
       Point2D lastPoint = points.get(points.size() / 2);
       double toTheSide = Math.max(10, minWidth / 8);
       double upAndDown = Math.max(10, minHeight / 8);
       if (firstPoint != null && lastPoint != null) {
         addBumps(points, bumpSpacing / 4, firstPoint.getX(), firstPoint.getY(),
                  rect.getCenterX() - toTheSide,
                  rect.getCenterY() - upAndDown);
         addBumps(points, bumpSpacing / 4, lastPoint.getX(), lastPoint.getY(),
                  rect.getCenterX() + toTheSide,
                  rect.getCenterY() + upAndDown);
       }
     }
     addRectBumps(points, rect, bumpSpacing / 3);
     return;
   }

   /**
    * Outlines the node data box, grown as in addTopicBumps but not offset by the label point, with
    * points a quarter spacing apart; null bounds add nothing.
    */
   private void addCalloutBumps(final List<Point2D> points,
                                final NodeData nodeData,
                                final double bumpSpacing) {
     Rectangle2D rect = nodeData.getBounds();
     if (rect == null) {
       return;
     }
     rect = shrinkRect(rect, Math.max(1, roughness));
     addRectBumps(points, rect, bumpSpacing / 4);
   }

   /**
    * Collects points for every member whose view is a MindMapEdgeView with a label point and
    * returns what OutlineTracer.traceOutline makes of them at the largest spacing reached.
    */
   protected final List<Point2D> collectPoints(JGraph jgraph) {
     GraphLayoutCache layoutCache = jgraph.getGraphLayoutCache();
     Object[] elements = members.toArray();
     List<Point2D> allPoints = new ArrayList<Point2D>();
     Rectangle2D workingBounds = null;
     Object[] mindMaps = jgraph.getRoots();
     // Only the first mind-map root is used; its bounds padded by 20 per side become the clip box,
     // which stays null when those bounds are null.
     for (int elemIndex = 0; elemIndex < mindMaps.length; elemIndex++) {
       DefaultGraphCell mapCell = (DefaultGraphCell)(mindMaps[elemIndex]);
       AttributeMap attrs = mapCell.getAttributes();
       if (AttributeUtils.isMindMapRoot(attrs)) {
         CellView mapView = layoutCache.getMapping(mindMaps[elemIndex], false);
         Rectangle2D mapBounds = mapView.getBounds();
         if (mapBounds != null)
         workingBounds = new Rectangle2D.Double(mapBounds.getX() - 20, mapBounds.getY() - 20,
                           mapBounds.getWidth() + 40, mapBounds.getHeight() + 40);
         break;
       }
     }

     // outlineSpacing only grows across edges, so later edges may get topic and callout bumps at a
     // larger spacing than earlier ones.
     double outlineSpacing = bumpSpacing * 2.2;
     double edgePadding = 40 * roughness;
     for (int index = 0; index < elements.length; index++) {
       CellView cellView = layoutCache.getMapping(elements[index], false);
       if (cellView == null || !(cellView instanceof MindMapEdgeView)) {
         continue;
       }
       MindMapEdgeView mindMapEdgeView = (MindMapEdgeView) cellView;
       MindMapEdgeRenderer renderer = (MindMapEdgeRenderer) mindMapEdgeView.getRendererComponent(jgraph, false, false, false);
       String objectText = String.valueOf(mindMapEdgeView.getCell());
       int dy = 15;
       if (objectText instanceof String) {
         Dimension d = renderer.getLabelSize(mindMapEdgeView, objectText);
         if (d != null) {
           dy = dy + (int)(d.height * 1.25);
         }
       }
       // The shape is rebuilt before the label point and curve points are read from this edge;
       // keep that order.
       renderer.rebuildShape();
       final Point2D objectPoint = mindMapEdgeView.getLabelPoint();
       if (objectPoint == null) {
        // edges without a label point are left out of the outline
           continue;
       }
       // Example: roughness .5 gives edgePadding 20; a 16-high label gives dy 35, labelPadding 55
       // and outlineSpacing at least 165.
       float labelPadding = (float)(edgePadding + dy);
       List<Point2D> edgePoints = renderer.computeCurvePoints((float)bumpSpacing, labelPadding, (float)edgePadding);
       // Points inside the padded map box are dropped and gaps bridged at half the spacing;
       // without a root box nothing is clipped.
       clipPoints(workingBounds, edgePoints, bumpSpacing / 2);
       outlineSpacing = Math.max(outlineSpacing, labelPadding * 3.0F);
       CellView[] children = cellView.getChildViews();
       for (int childIndex = 0; childIndex < children.length; childIndex++) {
         if (children[childIndex].getCell() instanceof TopicCell) {
           TopicCell topicCell = (TopicCell) children[childIndex].getCell();
           Attachment userObject = (Attachment) topicCell.getUserObject();
           addTopicBumps(edgePoints, userObject, objectPoint, outlineSpacing);
         }
       }
       AttributeMap objectAttrs = cellView.getAllAttributes();
       Topic topic = AttributeUtils.getTopic(objectAttrs);
       if (topic != null && topic.hasNodeData()) {
         NodeData nodeData = topic.getNodeData();
         if (nodeData != null) {
           addCalloutBumps(edgePoints, nodeData, outlineSpacing);
         }
       }
       allPoints.addAll(edgePoints);
     }
     return OutlineTracer.traceOutline(allPoints, outlineSpacing);
   }

   public GeneralPath getOutline() {
     return outline;
   }

   public Rectangle2D getBounds() {
     return bounds;
   }

   public void setFillColor(Color fillColor) {
     this.fillColor = fillColor;
   }

   public void setStrokeColor(Color strokeColor) {
     this.strokeColor = strokeColor;
   }

   public Set<Object> getMembers() {
     return members;
   }

   /**
    * Scales roughness by 1 - min(order, 5)/6: order 3 halves it, 5 or more leaves a sixth.
    * Repeated calls compound, and buildOutline reassigns roughness for levels 0 to 10 and for flat
    * outlines.
    */
   public void setOrder(int order) {
     this.order = order;
     int newOrder = this.order;
     if (newOrder > 5) {
       newOrder = 5;
     }
     roughness *= (1.0 - newOrder / 6.0);
   }

   public int getOrder() {
     return order;
   }

   /**
    * Missing outline or bounds always forces a rebuild; a level change does so only for non-flat
    * outlines.
    */
   public boolean needsRebuild(int level) {
     if ((outline == null) ||
         (bounds == null) ||
         (this.level != level && !isFlat())) {
       return true;
     }
     return false;
   }

   /**
    * Unlike the size and weight setters, this keeps the cached outline, so the index applies at
    * the next rebuild.
    */
   public void setBranchIndex(int branchIndex) {
     this.branchIndex = branchIndex;
   }

   public void setSizeIndex(int sizeIndex) {
     this.sizeIndex = sizeIndex;
     outline = null;
   }

   public void setWeight(int weight) {
     this.weight = weight;
     outline = null;
   }

   public void setFlat(boolean isFlat) {
     this.flat = isFlat;
     outline = null;
   }

   public boolean isFlat() {
     return flat;
   }

   public boolean contains(double x, double y) {
     if (outline != null) {
       return outline.contains(x, y);
     }
     return false;
   }
}
