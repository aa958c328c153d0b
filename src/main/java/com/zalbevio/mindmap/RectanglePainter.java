/*
 * Paints an axis-aligned rectangle between two corner points in one of three FillStyle modes,
 * swapping foreground and background when the drag used mouse button 3. paint saves the
 * antialiasing hint, may switch it on, draws, and then restores it. styleOrdinalMap lazily
 * translates FillStyle ordinals into the switch's case numbers. The shared counter
 * AbstractFilledNode.instanceCount is read before drawing, decides whether the cases fall through,
 * and is incremented afterwards when IMindMapMainFrame.controlFlag is set.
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

public final class RectanglePainter
extends AbstractPainter
{
    private final int startX;

    private final int endX;

    private final int startY;

    private final int endY;

    private final int button;

    private final FillStyle style;

    RectanglePainter(final Graphics2D g,
                     final FillStyle style,
                     final int sx,
                     final int ex,
                     final int sy,
                     final int ey,
                     final int button)
    {
        // The superclass receives the default style's description rather than anything taken from
        // the style argument.
        super(g,RectangleSelectionTool.getDefaultStyle().description);
        this.style = style;
        this.startX = sx;
        this.endX = ex;
        this.startY = sy;
        this.endY = ey;
        this.button = button;
    }

    @Override
    protected void paint(final Image above,
                         final Graphics2D gc,
                         final WritableRaster below)
    {
        // Read once before drawing, so an increment at the end of this call only affects later
        // calls.
        final int ix = AbstractFilledNode.instanceCount;
        // Saved so the caller's antialiasing setting can be restored after drawing.
        final Object object = gc.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

        if( GeneralSettings.isAntialiasingEnabled() )
        {
            gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        }

        // Button 3 swaps the colours: the outline uses the background colour and the fill uses the
        // foreground colour.
        boolean mirrored = this.button == MouseEvent.BUTTON3;

        gc.setColor(mirrored?background:foreground);
        gc.setBackground(mirrored?foreground:background);

        gc.setStroke(stroke);
        switch( styleOrdinalMap()[this.style.ordinal()] )
        {
            case 1 : // FillStyle.HOLLOW:
                // Using min for the corner and abs for the size allows dragging in any direction;
                // for sx=50 and ex=10 the rectangle starts at x=10 with width 40.
                gc.drawRect(Math.min(this.startX , this.endX),
                            Math.min(this.startY , this.endY) ,
                            Math.abs(this.endX - this.startX) ,
                            Math.abs(this.endY - this.startY));
                // With a nonzero count, execution continues into the following cases, so a hollow
                // rectangle is also filled and then drawn in the bordered form.
                if( ix == 0 )
                {
                    break;
                }
            case 3 : // FillStyle.FILLED:
                    gc.fillRect(Math.min(this.startX , this.endX),
                                Math.min(this.startY , this.endY) ,
                                Math.abs(this.endX - this.startX) ,
                                Math.abs(this.endY - this.startY));
                if( ix == 0 )
                {
                    break;
                }
            case 2 : // FillStyle.FILLED_WITH_BORDER:
            default :
                // The current colour is saved so the fill can use the background colour, and the
                // outline is then drawn on top in the original colour.
                Color c = gc.getColor();

                gc.setColor(gc.getBackground());
                gc.fillRect(Math.min(this.startX , this.endX),
                            Math.min(this.startY , this.endY) ,
                            Math.abs(this.endX - this.startX) ,
                            Math.abs(this.endY - this.startY));
                gc.setColor(c);
                gc.drawRect(Math.min(this.startX ,this.endX),
                            Math.min(this.startY , this.endY) ,
                            Math.abs(this.endX - this.startX) ,
                            Math.abs(this.endY - this.startY));
        }


        // The hint is restored only under the same condition that changed it.
        if( GeneralSettings.isAntialiasingEnabled() )
        {
            gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, object);
        }

        if (IMindMapMainFrame.controlFlag)
        {
            ++AbstractFilledNode.instanceCount;
        }
    }

    /**
     * Stays null until the first lookup; ordinals with no assignment stay 0 and reach the default
     * case.
     */
    private static int[] styleOrdinalMap;

    // Lazily maps FillStyle constants to the switch cases used in paint.
    static int[] styleOrdinalMap()
    {
        final int[] cache = styleOrdinalMap;
        if( cache != null )
        {
            return cache;
        }

        final FillStyle[] values = FillStyle.values();
        final int[] map = new int[values.length];

        try
        {
            // NoSuchFieldError is caught because the FillStyle loaded at run time may lack this
            // constant, and that entry then stays 0.
            map[FillStyle.FILLED.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignoreThisToo)
        {
        }
        try
        {
            map[FillStyle.FILLED_WITH_BORDER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignoreMe)
        {
        }
        try
        {
            map[FillStyle.HOLLOW.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignoreMe)
        {
        }
        // The table is cached, so later calls return the same array without rebuilding it.
        return (styleOrdinalMap = map);
    }
}
