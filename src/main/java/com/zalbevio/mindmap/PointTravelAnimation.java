/*
 * Pans a map canvas in a straight line between two points in graph coordinates. The constructor
 * precomputes the distance and a unit direction, and each timing fraction maps to a point along
 * that line, which is converted to screen space and centred on. snapToEnd jumps straight to the
 * end point.
 */
package com.zalbevio.mindmap;

import java.awt.geom.Point2D;

class PointTravelAnimation extends AnimationTarget {
   protected Point2D start;
   protected Point2D end;
   protected double length;
   protected double dirX;
   protected double dirY;
   private final MapCanvas canvas;

   public PointTravelAnimation(MapCanvas drawingArea, Point2D startPoint, Point2D endPoint) {
      this.canvas = drawingArea;
      this.start = startPoint;
      this.end = endPoint;
      this.length = this.start.distance(this.end);
      // Clamping the length to at least 1 keeps the division below from being by zero; for
      // coincident points both directions come out 0.
      if (this.length < 1.0D) {
         this.length = 1.0D;
      }

      this.dirX = (this.end.getX() - this.start.getX()) / this.length;
      this.dirY = (this.end.getY() - this.start.getY()) / this.length;
   }

   public void timingEvent(float fraction) {
      double x = this.start.getX() + this.dirX * this.length * (double)fraction;
      double y = this.start.getY() + this.dirY * this.length * (double)fraction;
      this.canvas.centerOn(this.canvas.graph.toScreen(new Point2D.Double(x, y)));
   }

   @Override
   public int getDuration() {
      // Duration grows with the truncated distance: a length of 12.7 counts as 12 time units.
      return AnimationClock.getTimePerUnit() * (int)this.length;
   }

   public void snapToEnd() {
      this.canvas.centerOn(this.canvas.graph.toScreen(this.end));
   }
}
