/*
 * Drag handle that resizes and rotates one vertex view in a JGraph. It lays out eight resize
 * squares around the cell plus a ninth rotation icon, paints them, and on a press picks the active
 * one. Each drag works out new bounds, or a rotation change, from the bounds and rotation captured
 * when the handle was built, updates the layout cache for a live preview, and repaints the
 * affected screen area. Release commits the result as a single edit on the layout cache. Calls are
 * expected in the order press, drags, release. The preview drawn by overlay depends on
 * firstOverlay and on whether the graph paints in XOR mode.
 */
package com.valdador;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import org.jgraph.JGraph;
import org.jgraph.graph.AbstractCellView;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellMapper;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.PortView;
import org.jgraph.graph.VertexView;
import org.jgraph.plaf.GraphUI;
import org.jgraph.plaf.basic.BasicGraphUI;

public class ResizeHandle implements CellHandle, Serializable {
   /**
    * Graphics of the graph's offscreen buffer; it stays null without XOR painting or when fetching
    * it fails, and drags then draw through graph.getGraphics().
    */
   protected transient Graphics offscreen;
   /**
    * True until the first drag fetches the offscreen graphics; release sets it back so the next
    * drag fetches it again.
    */
   protected transient boolean offscreenPending = true;
   protected transient JGraph graph;
   protected transient VertexView vertexView;
   protected transient CellView[] portViews;
   /**
    * Non-null only for cells with many descendants: drags then move just this outline, and release
    * applies it to the view.
    */
   protected transient Rectangle2D snapshotBounds;
   protected transient GraphContext context;
   /**
    * Cell bounds when the handle was built; every resize in computeBounds is measured from them.
    * Release clears them.
    */
   protected transient Rectangle2D initialBounds;
   protected transient CellView[] contextViews;
   /**
    * Index into handleRects of the pressed handle, or -1 before any press hits a handle.
    */
   protected transient int activeHandle = -1;
   /**
    * Indices 0 to 2 are the top row from left to right, 3 and 4 the left and right middle, 5 to 7
    * the bottom row, and 8 the rotation icon.
    */
   protected transient Rectangle2D[] handleRects = new Rectangle2D[9];
   /**
    * While true, overlay draws nothing. In XOR mode a drawing is erased by drawing it again, so
    * the first call in a drag has no earlier preview to erase.
    */
   protected boolean firstOverlay = true;
   /**
    * Cursor type for each handle. The value 0 is Cursor.DEFAULT_CURSOR; it marks a handle that is
    * neither painted nor pressable.
    */
   public transient int[] cursors = null;

   protected boolean editing = false;
   /**
    * Change in radians, set by computeBounds, that is added to initialRotation; it starts at zero
    * for each handle.
    */
   protected transient double rotation = 0.0;
   protected transient double initialRotation = 0.0;
   protected transient boolean rotatable = true;

   public ResizeHandle(VertexView view, GraphContext context) {
      super();
      this.graph = context.getGraph();
      this.vertexView = view;
      // A cell that is being edited gets the locked handle colour in paint.
      this.editing = this.graph.getEditingCell() == this.vertexView.getCell();
      // The sizeable axis decides whether the cursor set is ResizableVertexView.radii, edgeSizes
      // or emptyInts, and so which handles work.
      int sizeableAxis = GraphConstants.getSizeableAxis(this.vertexView.getAllAttributes());
      if (sizeableAxis == 1 && !DebugFlags.branchFlag) {
         this.cursors = ResizableVertexView.radii;
      } else if (sizeableAxis == 2 && !DebugFlags.branchFlag) {
         this.cursors = ResizableVertexView.edgeSizes;
      } else {
         this.cursors = ResizableVertexView.emptyInts;
      }

      // Temporary port views that overlay paints with the preview.
      this.portViews = context.createTemporaryPortViews();
      // Cloned so that the baseline is its own object, apart from the view's bounds, which drags
      // overwrite.
      this.initialBounds = (Rectangle2D)this.vertexView.getBounds().clone();
      this.context = context;

      for (int i = 0; i < this.handleRects.length; i++) {
         this.handleRects[i] = new Rectangle2D.Double();
      }

      this.initialRotation = AttributeUtils.getRotation(view.getAllAttributes());

      this.rotation = 0.0D;
      this.rotatable = AttributeUtils.isRotatable(view.getAllAttributes());

      // Handle rectangles are laid out now so mouseMoved and mousePressed can hit-test them before
      // the first paint.
      this.updateHandleBounds();
      if (IMindMapMainFrame.debugFlag) {
         DebugFlags.branchFlag = !DebugFlags.branchFlag;
      }
   }

   /**
    * True only under a BasicGraphUI whose constrained-move test accepts the event; computeBounds
    * then keeps proportions.
    */
   public boolean isConstrainedMove(MouseEvent event) {
      GraphUI ui = this.graph.getUI();
      return ui instanceof BasicGraphUI?((BasicGraphUI)ui).isConstrainedMoveEvent(event):false;
   }

   public void paint(Graphics graphics) {
      // The rectangles are refreshed on every paint because the cell may have moved or the zoom
      // may have changed since the last layout.
      this.updateHandleBounds();
      graphics.setColor(this.editing?this.graph.getLockedHandleColor():this.graph.getHandleColor());

      // Only the eight resize squares are drawn here, and those with cursor 0 are left out; index
      // 8 is drawn below.
      for (int i = 0; i < this.handleRects.length - 1; i++) {
         if (this.cursors[i] != 0) {
            graphics.fill3DRect((int)this.handleRects[i].getX(), (int)this.handleRects[i].getY(), (int)this.handleRects[i].getWidth(), (int)this.handleRects[i].getHeight(), true);
         }
      }

      // The rotation handle is the shared ResizableVertexView icon, drawn at handleRects[8].
      if (this.rotatable) {
         if(ResizableVertexView.icon != null){
            graphics.drawImage(ResizableVertexView.icon.getImage(), (int)this.handleRects[8].getX(), (int)this.handleRects[8].getY(), this.graph);
         }

         if (ResizableVertexView.icon == null || DebugFlags.branchFlag) {
            graphics.setColor(ResizableVertexView.borderColor);
            graphics.fillOval((int)this.handleRects[8].getX(), (int)this.handleRects[8].getY(), (int)this.handleRects[8].getWidth(), (int)this.handleRects[8].getHeight());

            ((Graphics2D)graphics).setStroke(new BasicStroke(1.0F));
            graphics.setColor(ResizableVertexView.fillColor);
            graphics.drawOval((int)this.handleRects[8].getX(), (int)this.handleRects[8].getY(), (int)this.handleRects[8].getWidth(), (int)this.handleRects[8].getHeight());
         }
      }

      // Without XOR painting, the preview is drawn as part of the normal paint; firstOverlay is
      // cleared first so overlay does draw.
      if (!this.graph.isXorEnabled()) {
         this.firstOverlay = false;
         this.overlay(graphics);
      }

   }

   /**
    * Any exception or error while fetching the offscreen graphics is printed and leaves offscreen
    * null, so drags fall back to drawing on the graph directly.
    */
   protected void initOffscreen() {
      if (this.graph.isXorEnabled()) {
         try {
            this.offscreen = this.graph.getOffgraphics();
         } catch (Exception e) {
            e.printStackTrace();
            this.offscreen = null;
         } catch (Error e) {
            e.printStackTrace();
            this.offscreen = null;
         }

      }
   }

   public void overlay(Graphics graphics) {
      if (!this.firstOverlay) {
         // In snapshot mode only an outline is drawn; subtracting 2 keeps the rectangle inside its
         // screen bounds.
         if (this.snapshotBounds != null) {
            graphics.setColor(Color.black);
            Rectangle2D screenBounds = this.graph.toScreen((Rectangle2D)this.snapshotBounds.clone());
            graphics.drawRect((int)screenBounds.getX(), (int)screenBounds.getY(), (int)screenBounds.getWidth() - 2, (int)screenBounds.getHeight() - 2);
            if (!DebugFlags.branchFlag) {
               this.firstOverlay = false;
               return;
            }
         }

         // A preview is painted only once the bounds differ from the start or a rotation is under
         // way.
         if (!this.initialBounds.equals(this.vertexView.getBounds()) || this.rotation!=0.0) {
            Graphics2D g2d = (Graphics2D)graphics;
            AffineTransform transform = g2d.getTransform();
            // The graphics is scaled so cells, whose bounds are in graph coordinates, appear at
            // the current zoom.
            g2d.scale(this.graph.getScale(), this.graph.getScale());
            if(this.rotation!=0.0){
               // The combined rotation is written into the view's attributes so paintCell shows
               // it; release writes the same sum again.
               AttributeUtils.setRotation(this.vertexView.getAllAttributes(),rotation+initialRotation);
            }

            this.graph.getUI().paintCell(graphics, this.vertexView, this.vertexView.getBounds(), true);

            if (this.contextViews != null) {
               for (int i = 0; i < this.contextViews.length; i++) {
                  this.graph.getUI().paintCell(graphics, this.contextViews[i], this.contextViews[i].getBounds(), true);
               }
            }

            // Ports are painted at their unscaled size unless the graph scales ports, so the
            // transform is restored before paintPorts.
            if (!this.graph.isPortsScaled()) {
               g2d.setTransform(transform);
            }

            if (this.portViews != null && this.graph.isPortsVisible()) {
               this.graph.getUI().paintPorts(graphics, this.portViews);
            }

            g2d.setTransform(transform);
         }
      }

      this.firstOverlay = false;
   }

   public void mouseMoved(MouseEvent event) {
      if (this.vertexView != null) {
         // The first rectangle that contains the pointer sets the cursor; consuming the event
         // keeps other listeners from changing it.
         for (int i = 0; i < this.handleRects.length; i++) {
            if (this.handleRects[i].contains(event.getPoint())) {
               this.graph.setCursor(new Cursor(this.cursors[i]));
               event.consume();
               return;
            }
         }
      }

   }

   public void mousePressed(MouseEvent event) {
      if (this.graph.isSizeable()) {
         for (int i = 0; i < this.handleRects.length; i++) {
            // Handles whose cursor is 0 cannot be pressed.
            if (this.handleRects[i].contains(event.getPoint()) && this.cursors[i] != 0) {
               Set cells = new HashSet();
               cells.add(this.vertexView.getCell());
               // Temporary views of the cells around the vertex are created; drags move and paint
               // them together with the vertex.
               this.contextViews = this.context.createTemporaryContextViews(cells);
               CellView[] descendants = AbstractCellView.getDescendantViews(new CellView[]{this.vertexView});
               // With at least BasicGraphUI.MAXHANDLES descendants, a drag moves only an outline
               // (snapshotBounds) instead of updating and repainting every view.
               if (descendants.length >= BasicGraphUI.MAXHANDLES) {
                  this.snapshotBounds = (Rectangle2D)this.initialBounds.clone();
               }

               event.consume();
               this.activeHandle = i;
               return;
            }
         }
      }

   }

   public void mouseDragged(MouseEvent event) {
      // The offscreen graphics is fetched once per drag, and only for double-buffered graphs that
      // are not in snapshot mode.
      if (this.offscreenPending && this.graph.isDoubleBuffered() && this.snapshotBounds == null) {
         this.initOffscreen();
         this.offscreenPending = false;
      }

      Rectangle2D dirty = null;
      Graphics graphics = this.offscreen != null ? this.offscreen : this.graph.getGraphics();
      if (this.activeHandle != -1) {
         // dirty starts as the old screen bounds of the vertex and its context views. It is set
         // only under this condition and used again only under the same condition below.
         if (this.offscreen != null || !this.graph.isXorEnabled()) {
            dirty = this.graph.toScreen((Rectangle2D)this.vertexView.getBounds().clone());
            Rectangle2D contextBounds = this.graph.toScreen(AbstractCellView.getBounds(this.contextViews));
            if (contextBounds != null) {
               dirty.add(contextBounds);
            }
         }

         // In XOR mode this call erases the previous preview by drawing it again; the call after
         // the update draws the new one.
         if (this.graph.isXorEnabled()) {
            graphics.setColor(this.graph.getForeground());
            graphics.setXORMode(this.graph.getBackground().darker());
            this.overlay(graphics);
            if (DebugFlags.branchFlag) {
               this.firstOverlay = false;
            }
         } else {
            // Without XOR painting, clearing the flag lets the overlay call from paint draw the
            // preview.
            this.firstOverlay = false;
         }

         Rectangle2D newBounds = this.computeBounds(event);
         update: {
            // In snapshot mode only the outline moves, and the views stay untouched until release.
            if (this.snapshotBounds != null) {
               this.snapshotBounds = newBounds;
               if (!DebugFlags.branchFlag) {
                  break update;
               }
            }

            // Each descendant view gets a copy of the attributes of the view the layout cache maps
            // to its cell, then is refreshed, before the vertex takes its new bounds.
            CellView[] descendants = AbstractCellView.getDescendantViews(new CellView[]{this.vertexView});

            for (int i = 0; i < descendants.length; i++) {
               CellView mapping = this.graph.getGraphLayoutCache().getMapping(descendants[i].getCell(), false);
               if (mapping != null) {
                  AttributeMap attributes = (AttributeMap)mapping.getAllAttributes().clone();
                  descendants[i].changeAttributes(this.graph.getGraphLayoutCache(), attributes);
                  descendants[i].refresh(this.graph.getGraphLayoutCache(), this.context, false);
               }
            }

            // The new bounds are pushed through the layout cache for the vertex and then for the
            // context views, so these views are recomputed for the preview.
            this.vertexView.setBounds(newBounds);
            if (this.vertexView != null) {
               this.graph.getGraphLayoutCache().update(this.vertexView);
            }

            if (this.contextViews != null) {
               this.graph.getGraphLayoutCache().update(this.contextViews);
            }
         }

         if (this.graph.isXorEnabled()) {
            this.overlay(graphics);
         }

         if (this.offscreen != null || !this.graph.isXorEnabled()) {
            dirty.add(this.graph.toScreen((Rectangle2D)this.vertexView.getBounds().clone()));
            Rectangle2D newContextBounds = this.graph.toScreen(AbstractCellView.getBounds(this.contextViews));
            if (newContextBounds != null) {
               dirty.add(newContextBounds);
            }

            // The margin covers ports and handle decoration around the cell. It is halved per side
            // with integer division: a margin of 15 moves the origin back 7 but widens the region
            // by 15.
            int margin = 10 + PortView.SIZE;
            if (this.graph.isPortsScaled()) {
               margin = (int)(this.graph.getScale() * (double)margin);
            }

            dirty.setFrame(dirty.getX() - (double)(margin / 2), dirty.getY() - (double)(margin / 2), dirty.getWidth() + (double)margin, dirty.getHeight() + (double)margin);
            // The origin is clamped at 0, and the far corner is measured from the clamped origin.
            double x1 = Math.max((double)0.0F, dirty.getX());
            double y1 = Math.max((double)0.0F, dirty.getY());
            int x2 = (int)(x1 + dirty.getWidth());
            int y2 = (int)(y1 + dirty.getHeight());
            // With an offscreen buffer, just the dirty region is copied to the screen and the
            // method returns; otherwise that region is repainted.
            if (this.offscreen != null) {
               this.graph.drawImage((int)x1, (int)y1, x2, y2, (int)x1, (int)y1, x2, y2);
               if (!DebugFlags.branchFlag) {
                  return;
               }
            }

            this.graph.repaint((int)dirty.getX(), (int)dirty.getY(), (int)dirty.getWidth(), (int)dirty.getHeight());
         }

      }
   }

   protected Rectangle2D computeBounds(MouseEvent event) {

      // handle 8 rotates the vertex around the centre of its initial bounds
      if(activeHandle==8){
         // The rotation handle uses the raw pointer without snapping, converted to graph
         // coordinates.
         Point2D mouse = this.graph.fromScreen((Point2D)event.getPoint().clone());

         Point2D c = new Point2D.Double(initialBounds.getCenterX(),initialBounds.getCenterY());

         double d = c.distance(mouse);

         // Releasing within two tolerances of the centre sets the change to minus the start
         // rotation, so the total becomes zero.
         if(d<2*graph.getTolerance() && !DebugFlags.branchFlag){
            this.rotation = -initialRotation;
         }else{
            // acos(dy/d) is the angle between the pointer direction and straight down, from 0 to
            // pi, signed by the side of the centre. Adding pi/4 makes the resting bottom-right
            // diagonal zero: a pointer at centre + (10,10) gives d ≈ 14.14, acos(0.707) = pi/4,
            // and a rotation of -pi/4 + pi/4 = 0.
            double dy = mouse.getY() - c.getY();
            if(mouse.getX()>c.getX() && !DebugFlags.branchFlag){
               this.rotation = -Math.acos(dy/d)+Math.PI/4;
            }else{
               this.rotation = Math.acos(dy/d)+Math.PI/4;
            }

         }

         // Rotation never resizes, so the start bounds are returned unchanged.
         return this.initialBounds;
      }

      // right and bottom are the last pixel inside the box; the 1 is added back when the result is
      // built.
      double x = this.initialBounds.getX();
      double right = this.initialBounds.getX() + this.initialBounds.getWidth() - (double)1.0F;
      double y = this.initialBounds.getY();
      double bottom = this.initialBounds.getY() + this.initialBounds.getHeight() - (double)1.0F;
      // The pointer is snapped to the grid, converted to graph coordinates and clamped to be
      // non-negative.
      Point2D point = this.graph.fromScreen(this.graph.snap((Point2D)event.getPoint().clone()));
      point.setLocation(Math.max((double)0.0F, point.getX()), Math.max((double)0.0F, point.getY()));
      // Handles 5 to 7 move the bottom edge and 0 to 2 the top edge. Next, 0, 3 and 5 move the
      // left edge, 2, 4 and 7 the right edge, and 1 and 6 keep the width.
      if (this.activeHandle > 4) {
         bottom = point.getY();
      } else if (this.activeHandle < 3) {
         y = point.getY();
      }

      if (this.activeHandle != 0 && this.activeHandle != 3 && this.activeHandle != 5) {
         if (this.activeHandle == 2 || this.activeHandle == 4 || this.activeHandle == 7) {
            right = point.getX();
         }
      } else {
         x = point.getX();
      }

      double width = right - x;
      double height = bottom - y;
      // A constrained resize makes the box square: handles 3, 4 and 5 normally copy the width into
      // the height, 1, 2, 6 and 7 copy the height into the width, and the other case copies the
      // width and moves the top so the bottom edge stays put.
      if (this.isConstrainedMove(event) || GraphConstants.isConstrained(this.vertexView.getAllAttributes())) {
         if ((this.activeHandle == 3 || this.activeHandle == 4 || this.activeHandle == 5) && !DebugFlags.branchFlag) {
            height = width;
         } else if (this.activeHandle == 1 || this.activeHandle == 6 || this.activeHandle == 2 || this.activeHandle == 7) {
            width = height;
            if (DebugFlags.branchFlag) {
               y = bottom - height;
            }
         } else {
            height = width;
            y = bottom - height;
         }
      }

      // Dragging past the opposite edge flips the box. With x = 150 and right = 139, width is -11,
      // so x becomes 139 and width becomes 11.
      if (width < (double)0.0F) {
         x += width;
         width = Math.abs(width);
      }

      if (height < (double)0.0F) {
         y += height;
         height = Math.abs(height);
      }

      Rectangle2D bounds = new Rectangle2D.Double(x, y, width + (double)1.0F, height + (double)1.0F);
      // With an icon, a constrained resize keeps the icon's aspect ratio: a 32x16 icon (ratio 2)
      // at width 101 gives height 50.5.
      Icon icon = GraphConstants.getIcon(this.vertexView.getAllAttributes());
      if (icon != null) {
         double iconY = bounds.getY();
         double iconWidth = bounds.getWidth();
         double iconHeight = bounds.getHeight();
         double iconBottom = iconY + iconHeight;
         double ratio = (double)icon.getIconWidth() / (double)icon.getIconHeight();
         if (this.isConstrainedMove(event) || GraphConstants.isConstrained(this.vertexView.getAllAttributes())) {
            if ((this.activeHandle == 3 || this.activeHandle == 4 || this.activeHandle == 5) && !DebugFlags.branchFlag) {
               iconHeight = iconWidth * (double)1.0F / ratio;
            } else if (this.activeHandle == 1 || this.activeHandle == 6 || this.activeHandle == 2 || this.activeHandle == 7) {
               iconWidth = iconHeight * ratio;
               if (DebugFlags.branchFlag) {
                  iconHeight = iconWidth * (double)1.0F / ratio;
                  iconY = iconBottom - iconHeight;
               }
            } else {
               iconHeight = iconWidth * (double)1.0F / ratio;
               iconY = iconBottom - iconHeight;
            }
         }

         return new Rectangle2D.Double(bounds.getX(), iconY, iconWidth, iconHeight);
      } else {
         return bounds;
      }
   }

   public void mouseReleased(MouseEvent event) {
      if (this.activeHandle != -1) {
         // The total rotation is committed even after a pure resize; a change of zero keeps the
         // start value.
         AttributeUtils.setRotation(this.vertexView.getAllAttributes(), rotation+initialRotation);
         if (this.snapshotBounds != null) {
            this.vertexView.setBounds(this.snapshotBounds);
         }

         // The attributes of the vertex and all its descendants are gathered into one map and
         // applied as a single layout-cache edit.
         Map attributes = GraphConstants.createAttributes(AbstractCellView.getDescendantViews(new CellView[]{this.vertexView}), (CellMapper)null);
         this.graph.getGraphLayoutCache().edit(attributes, null, null, null);
      }

      event.consume();
      // After release the handle holds no baseline, and offscreenPending makes the next drag fetch
      // the offscreen graphics again.
      this.snapshotBounds = null;
      this.initialBounds = null;
      this.offscreenPending = true;
   }

   protected void updateHandleBounds() {
      // If the cell has no bounds in the graph, the rectangles keep their previous values.
      Rectangle2D cellBounds = this.graph.getCellBounds(this.vertexView.getCell());
      if (cellBounds != null) {
         Rectangle2D bounds = (Rectangle2D)cellBounds.clone();
         this.graph.toScreen(bounds);
         // Each handle is a square of side 2 * handleSize centred on a corner or edge midpoint.
         // With handleSize 3 and screen bounds (10,20,40,30), handle 0 is (7,17,6,6) and handle 4
         // is (47,32,6,6).
         int handleSize = this.graph.getHandleSize();
         int size = handleSize * 2;
         double left = bounds.getX() - (double)handleSize;
         double top = bounds.getY() - (double)handleSize;
         double centerX = bounds.getX() + bounds.getWidth() / (double)2.0F - (double)handleSize;
         double centerY = bounds.getY() + bounds.getHeight() / (double)2.0F - (double)handleSize;
         double right = bounds.getX() + bounds.getWidth() - (double)handleSize;
         double bottom = bounds.getY() + bounds.getHeight() - (double)handleSize;
         this.handleRects[0].setFrame(left, top, size, size);
         this.handleRects[1].setFrame(centerX, top, size, size);
         this.handleRects[2].setFrame(right, top, size, size);
         this.handleRects[3].setFrame(left, centerY, size, size);
         this.handleRects[4].setFrame(right, centerY, size, size);
         this.handleRects[5].setFrame(left, bottom, size, size);
         this.handleRects[6].setFrame(centerX, bottom, size, size);
         this.handleRects[7].setFrame(right, bottom, size, size);

         // the ninth handle is the rotation icon, empty when there is none
         boolean iconHandle = ResizableVertexView.icon != null && this.rotatable;
         if (iconHandle) {
            int iconHeight = ResizableVertexView.icon.getIconHeight();
            // The icon square's side is the icon height, and its lower-right corner is at (right,
            // bottom), which lies handleSize inside the cell's bottom-right corner.
            this.handleRects[8].setFrame(right-iconHeight,bottom-iconHeight, iconHeight,iconHeight);
         }
         if (!iconHandle || DebugFlags.branchFlag) {
            // An empty rectangle contains no point, so the rotation handle can't be hovered or
            // pressed.
            this.handleRects[8].setFrame(0,0, 0,0);
         }
      }

   }
}
