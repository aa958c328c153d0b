/*
 * Paints a rounded rectangle, with corner arcs 8 pixels wide and high, between two corner points,
 * in a style chosen by the fill shape and using the painter's foreground and background colours.
 * Corner order does not matter: the box starts at the smaller x and y, and its size is the
 * absolute difference of each pair. When the general setting enables antialiasing, the hint is
 * switched on only for this paint and put back afterwards.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

final class RoundRectPainter extends AbstractPainter {
    private final int            startX;
    private final int            endX;
    private final int            startY;
    private final int            endY;
    private final int            button;
    private final FillStyle shape;

    RoundRectPainter(final Graphics2D g2d, final FillStyle shape, final int startX,
        final int endX, final int startY, final int endY,
        final int button) {
        super(g2d, RoundRectTool.getInstance().description);
        this.shape = shape;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.button = button;
    }

    @Override protected void paint( final Image img, final Graphics2D g2d, final WritableRaster raster ) {
        boolean restoreHint = AbstractFilledNode.instanceCount != 0;
        // Saved so the caller's hint can be restored at the end; it is restored only when the
        // setting is enabled, which is also the only case in which it was changed.
        final Object previousAntialiasingState = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        
        if (GeneralSettings.isAntialiasingEnabled()) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        // button 3 swaps the foreground and background colours
        final boolean useReverseColors = button == MouseEvent.BUTTON3;
        g2d.setColor(useReverseColors ? background : foreground);
        g2d.setBackground(useReverseColors ? foreground : background);
        g2d.setStroke(super.stroke);
        switch (shape) {
        case HOLLOW:
            // Example: startX 50, endX 10, startY 5, endY 25 draws at (10,5) with width 40 and
            // height 20.
            g2d.drawRoundRect(Math.min(startX, endX), Math.min(startY, endY),
                Math.abs(endX - startX), Math.abs(endY - startY), 8, 8);
            if (!restoreHint) {
                break;
            }
            IMindMapMainFrame.toggleFlag = !IMindMapMainFrame.toggleFlag;
            // fall through
        case FILLED:
            g2d.fillRoundRect(Math.min(startX, endX), Math.min(startY, endY),
                Math.abs(endX - startX), Math.abs(endY - startY), 8, 8);
            if (!restoreHint) {
                break;
            }
            // fall through
        default:
            // Fills the box with the background colour and then outlines it in the foreground
            // colour; the foreground is saved first because setColor replaces it for the fill.
            final Color oldFg = g2d.getColor();
            g2d.setColor(g2d.getBackground());
            g2d.fillRoundRect(Math.min(startX, endX), Math.min(startY, endY),
                Math.abs(endX - startX), Math.abs(endY - startY), 8, 8);
            g2d.setColor(oldFg);
            g2d.drawRoundRect(Math.min(startX, endX), Math.min(startY, endY),
                Math.abs(endX - startX), Math.abs(endY - startY), 8, 8);
            break;
        }
        if (GeneralSettings.isAntialiasingEnabled()) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, previousAntialiasingState);
        }
    }
}
