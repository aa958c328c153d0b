/*
 * Mouse tool that drags out a shape whose box stays square. A press records the start point,
 * button and stroke width; each drag repaints the old and new box; the release builds an OvalShape
 * from the clamped corners and applies it. The button field holds the drag state, with NOBUTTON
 * meaning idle, so a press during a drag is ignored.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Draws a shape whose width and height are kept equal while dragging.
 */
public class RubberBandTool extends ToolIcons implements MouseListener, MouseMotionListener {
    private static final ToolbarEntry cursorInfo;
    private static final String tooltipText = Messages.getString( decodeString( decodeChars( "" ) ) ); //$NON-NLS-1$
    private static final String name = Messages.getString( decodeString( decodeChars( "" ) ) ); //$NON-NLS-1$
    private static final Icon icon;
    static {
        URL url = RubberBandTool.class.getResource( decodeString( decodeChars( "" ) ) ); //$NON-NLS-1$
        // A missing resource leaves the icon null instead of failing class loading, and the
        // toolbar entry is built with whatever was found.
        icon = ( url != null ) ? new ImageIcon( url ) : null;
        
        cursorInfo =  new ToolbarEntry( tooltipText, icon, name );
    }
    /**
     * Stroke line width rounded up (2.3 becomes 3), taken on press; it pads each repaint area so
     * the stroke's edges outside the box are redrawn too.
     */
    private volatile int strokeWidth = 0;
    
    public RubberBandTool() {
        super( cursorInfo );
        button = MouseEvent.NOBUTTON;
    }
    
    @Override
    public void mousePressed( final MouseEvent e ) {
        if (button != MouseEvent.NOBUTTON) {
            return;
        }
        startX = endX = e.getX();
        startY = endY = e.getY();
        button = e.getButton();
        
        final Graphics2D g2d = (Graphics2D) e.getComponent().getGraphics();
        strokeWidth = Double.valueOf( Math.ceil( ( (BasicStroke) g2d.getStroke() ).getLineWidth() ) ).intValue();
        
        e.getComponent().repaint();
    }
    
    @Override
    public void mouseDragged( final MouseEvent e ) {
        if ( button == MouseEvent.NOBUTTON ) {
            return;
        }
        // First repaint the box for the previous end point, made positive and grown by the stroke
        // on every side; e.g. start (10,10), end (4,30), stroke 2 repaints x 2, y 8, size 10x24.
        final int w = endX - startX;
        final int h = endY - startY;
        
        int x = ( w >= 0 ) ? startX : endX;
        int y = ( h >= 0 ) ? startY : endY;
        int _w = ( w >= 0 ) ? ( w + 2 * strokeWidth ) : ( -w + 2 * strokeWidth );
        int _h = ( h >= 0 ) ? ( h + 2 * strokeWidth ) : ( -h + 2 * strokeWidth );
        x -= strokeWidth;
        y -= strokeWidth;
        e.getComponent().repaint( x, y, _w, _h );
        
        endX = e.getX();
        endY = e.getY();
        
        // Clamp both sides to the shorter drag extent, keeping each direction from the start; e.g.
        // start (10,10) with the mouse at (40,20) gives end (20,20), and with the mouse at (0,30)
        // gives end (0,20).
        final int min = Math.min(Math.abs(endX-startX), Math.abs(endY-startY));
        
        endX = (endX > startX) ? (startX + min) : (startX - min);
        endY = (endY > startY) ? (startY + min) : (startY - min);
        
        final int w2 = endX - startX;
        final int h2 = endY - startY;
        
        final int x2 = ( w2 >= 0 ) ? startX : endX;
        final int y2 = ( h2 >= 0 ) ? startY : endY;
        final int _w2 = ( w2 >= 0 ) ? ( w2 + 2 * strokeWidth ) : ( -w2 + 2 * strokeWidth );
        final int _h2 = ( h2 >= 0 ) ? ( h2 + 2 * strokeWidth ) : ( -h2 + 2 * strokeWidth );
        final int x3 = x2 - strokeWidth;
        final int y3 = y2 - strokeWidth;
        
        e.getComponent().repaint( x3, y3, _w2, _h2 );
    }
    
    @Override
    public void mouseReleased(final MouseEvent e) {
        // Only the release of the button that started the drag completes it; releases of other
        // buttons leave the drag going.
        if (button != e.getButton()) {
            return;
        }
        endX = e.getX();
        endY = e.getY();
        
        final int min = Math.min(Math.abs(endX-startX), Math.abs(endY-startY));
        
        endX = (endX > startX) ? (startX + min) : (startX - min);
        endY = (endY > startY) ? (startY + min) : (startY - min);

        final Graphics2D g2d = (Graphics2D) e.getComponent().getGraphics();
        final OvalShape r = new OvalShape( g2d, getFill(), startX, endX, startY, endY, button );
        // Reset after the shape has taken the coordinates, so the tool is idle again before the
        // shape is applied.
        endX = startX = endY = startY = -1;
        button = MouseEvent.NOBUTTON;
        apply(r);
    }
    
    /**
     * Arrays of length 0 or at least 2 come back unchanged; a single char is XOR-ed in place with
     * one fixed key.
     */
    private static char[] decodeChars(final String s) {
        char[] chars = s.toCharArray();
        int length;
        if (chars.length == 0) return chars;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 0x69;
        return chars;
    }
    
    /**
     * XORs each char in place with one of five keys picked by index modulo 5, then returns the
     * interned result.
     */
    private static String decodeString(char[] chars) {
        if (chars.length == 0) return "";
        int i = 0;
        do {
            int key;
            switch (i % 5) {
            case 0:
                key = 96;
                break;
            case 1:
                key = 110;
                break;
            case 2:
                key = 35;
                break;
            case 3:
                key = 72;
                break;
            default:
                key = 105;
                break;
            }
            chars[i] ^= key;
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
