/*
 * Draws a rectangle by mouse drag. A press records the start corner, the button and the stroke
 * width. Each drag repaints the old and then the new rectangle bounds, widened by the stroke.
 * Release passes a RectanglePainter holding the corners, fill and button to apply. paintOverlay
 * draws the rectangle in progress according to the fill mode, swapping colours for button 3. The
 * static block loads the title, description and icon for the toolbar entry.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class RectangleSelectionTool extends AbstractFilledNode implements MouseListener, MouseMotionListener {
    /**
     * Drag corners; release sets all four to -1.
     */
    protected int startX, startY, endX, endY;
    /**
     * NOBUTTON means no drag is in progress; only the button that began a drag can end it.
     */
    protected int pressedButton;

    public RectangleSelectionTool() {
        super(style);
        pressedButton = MouseEvent.NOBUTTON;
    }

    protected RectangleSelectionTool(ToolbarEntry style) {
        super(style);
        this.pressedButton = MouseEvent.NOBUTTON;
    }

    public void mousePressed(MouseEvent event) {
        // Further presses are ignored while a button is already held.
        if (pressedButton != MouseEvent.NOBUTTON)
            return;
        startX = endX = event.getX();
        startY = endY = event.getY();
        pressedButton = event.getButton();
        // The stroke width is read from the component's graphics as a BasicStroke and rounded up,
        // so 1.5 becomes 2; it pads the repaint areas.
        strokeWidth = ((int) Math
                .ceil(((BasicStroke) ((Graphics2D) event
                        .getComponent().getGraphics()).getStroke())
                        .getLineWidth()));

        event.getComponent().repaint();

    }

    @Override
    public void mouseDragged(MouseEvent event) {
        if (pressedButton == MouseEvent.NOBUTTON)
            return;

        // The previous rectangle's area is repainted first to erase it, then the new one. A
        // negative extent starts from the end corner: with start 50, end 20 and stroke 2, x is
        // 20-2=18 and width is 30+4=34.
        int width = endX - startX;
        int height = endY - startY;
        int targetX = width >= 0 ? startX : endX;
        int targetY = height >= 0 ? startY : endY;
        int targetW = width >= 0 ? width + strokeWidth * 2 : -width
                + strokeWidth * 2;
        int targetH = height >= 0 ? height + strokeWidth * 2 : -height
                + strokeWidth * 2;
        targetX = targetX - strokeWidth;
        targetY = targetY - strokeWidth;
        event.getComponent().repaint(targetX, targetY, targetW, targetH);

        endX = event.getX();
        endY = event.getY();

        width = endX - startX;
        height = endY - startY;
        targetX = width >= 0 ? startX : endX;
        targetY = height >= 0 ? startY : endY;
        targetW = width >= 0 ? width + strokeWidth * 2 : -width
                + strokeWidth * 2;
        targetH = height >= 0 ? height + strokeWidth * 2 : -height
                + strokeWidth * 2;
        targetX = targetX - strokeWidth;
        targetY = targetY - strokeWidth;

        event.getComponent().repaint(targetX, targetY, targetW, targetH);

    }

    @Override
    public void mouseReleased(MouseEvent event) {
        // A release of any other button is ignored, so the drag continues.
        if (pressedButton != event.getButton())
            return;
        endX = event.getX();
        endY = event.getY();

        Graphics2D g = (Graphics2D) event.getComponent().getGraphics();

        // The corners are captured in the painter before they are cleared below.
        RectanglePainter painter = new RectanglePainter(g, getFill(), startX,
                endX, startY, endY, pressedButton);

        // The tool is reset for the next drag before apply runs.
        endX = -1;
        startX = -1;
        endY = -1;
        startY = -1;
        pressedButton = MouseEvent.NOBUTTON;

        apply(painter);
    }

    @Override
    protected void paintOverlay(Graphics graphics, WritableRaster backBuf) {
        // With instanceCount at zero each case stops at its own break. A non-zero count lets
        // HOLLOW fall into FILLED and then into the default, drawing every one of them in turn.
        int count = AbstractFilledNode.instanceCount;
        // Button 3 swaps the foreground and background colours.
        if (pressedButton == MouseEvent.BUTTON3) {
            Color temp = graphics.getColor();
            graphics.setColor(((Graphics2D) graphics).getBackground());
            ((Graphics2D) graphics).setBackground(temp);
        }
        Graphics2D g2 = (Graphics2D) graphics;
        // The old antialiasing hint is kept so it can be restored after drawing.
        Object renderHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        if (GeneralSettings.isAntialiasingEnabled()) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
        }
        switch (getFill()) {
            case HOLLOW:
                graphics.drawRect(Math.min(startX, endX),
                        Math.min(startY, endY), Math.abs(endX - startX), Math
                        .abs(endY - startY));
                if (count == 0)
                    break;
            case FILLED:
                graphics
                        .fillRect(Math.min(startX, endX), Math.min(startY, endY),
                                Math.abs(endX - startX), Math.abs(endY - startY));
                if (count == 0) {
                    break;
                }
            default:
                // Fills with the background colour, then restores the drawing colour for the
                // outline.
                Color temp = graphics.getColor();
                graphics.setColor(((Graphics2D) graphics).getBackground());

                graphics
                        .fillRect(Math.min(startX, endX), Math.min(startY, endY),
                                Math.abs(endX - startX), Math.abs(endY - startY));
                graphics.setColor(temp);
                graphics.drawRect(Math.min(startX, endX),
                        Math.min(startY, endY), Math.abs(endX - startX), Math
                        .abs(endY - startY));
        }
        if (GeneralSettings.isAntialiasingEnabled()) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, renderHint);
        }
    }

    static ToolbarEntry getDefaultStyle() {
        return RectangleSelectionTool.style;
    }

    private static final String title;
    private static final String description;
    private static final Icon icon;
    /**
     * Set on each press and used to pad drag repaints.
     */
    private volatile int strokeWidth = 0;
    private static final ToolbarEntry style;

    static {
        // The message keys and the icon path each pass through prepare, then decode.
        title = Messages.getString(decode(prepare("")));
        description = Messages.getString(decode(prepare("")));

        URL url = ToolIcons.class
                .getResource(decode(prepare("")));
        // A missing resource leaves the icon null instead of failing.
        icon = url != null ? new ImageIcon(url) : null;
        style = new ToolbarEntry(RectangleSelectionTool.title,
                RectangleSelectionTool.icon, RectangleSelectionTool.description);
    }

    // A single character gets an extra mask before decoding.
    private static char[] prepare(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 0) return chars;
        int length;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 3;
        return chars;
    }

    /**
     * XORs each character in place with a mask chosen by its index modulo 5, cycling 6, 96, 31, 4,
     * 3, then interns the result; the array passed in is modified.
     */
    private static String decode(char[] chars) {
        if (chars.length == 0) return "";
        int i = 0;
        do {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 6;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 4;
                    break;
                default:
                    mask = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

}
