/*
 * Paints a lasso polygon with the painter's stroke and colours; a right-button stroke swaps
 * foreground and background. The fill style chooses between an outline, a filled shape, or a shape
 * filled with the background and outlined in the drawing colour. When the global setting enables
 * antialiasing, the hint is switched on for the drawing and restored afterwards.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

final class PolygonPainter extends AbstractPainter {
   private final int[] xs;
   private final int[] ys;
   private final int pointCount;
   private final int button;
   private final FillStyle fillStyle;
   
   PolygonPainter(Graphics2D graphics2D, FillStyle fillStyle, int lassoPointCount, int[] xpoints, int[] ypoints, int button) {
      super(graphics2D, LassoTool2.getDefaultSettings().description);
      this.fillStyle = fillStyle;
      this.pointCount = lassoPointCount;
      // Copies the coordinate arrays so that later edits to the caller's point buffers leave this
      // painter's polygon unchanged.
      this.xs = xpoints.clone();
      this.ys = ypoints.clone();
      this.button = button;
   }

   @Override
   protected void paint(final Image layer, final Graphics2D graphics, WritableRaster processor) {
      // A nonzero instanceCount makes the HOLLOW and FILLED cases fall through into the default
      // branch.
      boolean negate = AbstractFilledNode.instanceCount != 0;
      Object antialias = graphics.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
      
      if (GeneralSettings.isAntialiasingEnabled()) {
         graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      }
      
      // BUTTON3 swaps the drawing and background colours, so the polygon is painted in the
      // background colour.
      boolean erase = this.button == MouseEvent.BUTTON3;
      
      graphics.setColor(erase ? this.background : this.foreground);
      graphics.setBackground(erase ? this.foreground : this.background);
      graphics.setStroke(this.stroke);
      // With negate true, HOLLOW draws the outline, fills it, fills again with the background and
      // redraws the outline. With negate false, each case stops after its own call.
      switch (this.fillStyle) {
         case HOLLOW :
            graphics.drawPolygon(this.xs, this.ys, this.pointCount);
            if (negate) {
            }
            else {
               break;
            }
         case FILLED: 
            graphics.fillPolygon(this.xs, this.ys, this.pointCount);
            if (!negate) {
               break;
            }
         default:
            Color c = graphics.getColor();
            graphics.setColor(graphics.getBackground());
            graphics.fillPolygon(this.xs, this.ys, this.pointCount);
            graphics.setColor(c);
            graphics.drawPolygon(this.xs, this.ys, this.pointCount);
      }
      
      // Restore the antialiasing hint
      if (GeneralSettings.isAntialiasingEnabled()) {
         // The restore sits behind the same setting check, so the hint is put back only when it
         // was changed.
         graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias);
      }
   }

}
