/*
 * Lets the user draw a freehand polyline with the mouse. A press starts a path and records which
 * button began it, and each drag appends a point. A release of that same button appends the last
 * point, hands the path to the canvas and returns the tool to idle. While a path is in progress,
 * paintOverlay draws it over the image. The static initializer builds the toolbar entry once from
 * a localized name, a description and an icon resource.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class FreehandLineTool extends ActiveComponent
	implements MouseListener, MouseMotionListener
{

        private static final ToolbarEntry toolInfo;

        private static final String nameText = Messages.getString(FreehandLineTool.decodeString(toXorChars("")));

        private static final String descriptionText = Messages.getString(FreehandLineTool.decodeString(toXorChars("")));

        private static final Icon icon;

        static {
            URL url = FreehandLineTool.class.getResource(FreehandLineTool.decodeString(toXorChars("")));
            // A missing icon resource leaves icon null rather than failing class loading, and the
            // toolbar entry is then built without an image.
            icon = url != null ? new ImageIcon(url) : null;

            toolInfo = new ToolbarEntry(nameText, icon, descriptionText);
        }

	/**
	 * Points collected for the stroke in progress; null when no stroke is active, which
	 * paintOverlay uses to decide whether to draw.
	 */
	protected Polygon path = null;
	/**
	 * NOBUTTON means idle; any other value is the button that started the current stroke.
	 */
	protected int pressedButton = MouseEvent.NOBUTTON;
	
	public FreehandLineTool() {
		super(toolInfo);
	}
	
	public void mousePressed(MouseEvent e) {
		// A second button pressed mid-stroke is ignored, so a stroke is never restarted halfway.
		if (pressedButton != MouseEvent.NOBUTTON)
			return;
		path = new Polygon();
		path.addPoint(e.getX(), e.getY());
		pressedButton = e.getButton();
		e.getComponent().repaint();
	}
	
	@Override
	public void mouseDragged(MouseEvent e) {
		if (pressedButton == MouseEvent.NOBUTTON)
			return;
		path.addPoint(e.getX(), e.getY());
		e.getComponent().repaint();
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		// Only the release of the button that started the stroke ends it; releasing another button
		// leaves the stroke running.
		if (pressedButton != e.getButton())
			return;
		path.addPoint(e.getX(), e.getY());
		getCanvas().addPolyline(path);
		// Dropping the path after handing it to the canvas stops later drags and paints from
		// touching a stroke that is already committed.
		path = null;
		pressedButton = MouseEvent.NOBUTTON;
		e.getComponent().repaint();
	}

	@Override
	protected void paintOverlay(Graphics g, WritableRaster raster) {
		if (path != null) {
			Graphics2D g2d = (Graphics2D) g;
			g2d.setStroke(StrokeStyles.DEFAULT);
			// XOR mode against white makes the preview line contrast with whatever pixels lie
			// under it.
			g2d.setXORMode(Color.WHITE);
			g2d.setColor(Color.BLACK);
			g2d.drawPolyline(path.xpoints, path.ypoints, path.npoints);
		}
	}

        // single-character strings get their first character pre-masked
        private static char[] toXorChars(String s) {
            char[] chars = s.toCharArray();
            if (chars.length == 0) return chars;
            int length;
            do {
                length = chars.length;
                if (length >= 2) {
                    return chars;
                }
            } while (length == 0);

            chars[0] = (char)(chars[0] ^ 'I');
            return chars;
        }

        /**
         * Builds a string by XORing each character in place with a key picked by its position
         * modulo 5, then interning the result; an empty array yields the empty string.
         */
        private static String decodeString(char[] cArray) {
            int length = cArray.length;
            if (length == 0) return "";
            int pos = 0;
            do {
                char c = cArray[pos];
                char key;
                switch (pos % 5) {
                    default:
                        key = 'I';
                        break;
                    case 3:
                        key = '=';
                        break;
                    case 2:
                        key = 'o';
                        break;
                    case 1:
                        key = 'A';
                        break;
                    case 0:
                        key = '2';
                        break;
                }

                cArray[pos] = (char)(c ^ key);
                ++pos;
            } while (pos < length);

            return new String(cArray).intern();
        }
}
