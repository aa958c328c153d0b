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

/**
 * Tool that draws ovals in the editor.
 */
public class ToolIcons extends AbstractFilledNode implements MouseListener, MouseMotionListener {

	///////////////////////////////////////////////////////////////////////////////////
	// TOOLBAR DEFINITION /////////////////////////////////////////////////////////////
	private static final ToolbarEntry toolInfo;

	// INTERNATIONALIZATION /////////////////////////////////////////////////////////////
	private static final String nameKey = Messages.getString(decodeString(decodeChars("")));
	private static final String tooltipKey = Messages.getString(decodeString(decodeChars("")));
	private static final Icon icon;

	static {
	    URL iconURI = ToolIcons.class
	    .getResource(decodeString(decodeChars("")));
	    icon = (iconURI != null ) ?  new ImageIcon(iconURI) : null;
	    toolInfo = new ToolbarEntry(nameKey, icon, tooltipKey);
	}

	/* ================================================== */ 
	/**
	 * Creates the tool with its default toolbar entry.
	 */
	public ToolIcons() {
		super(toolInfo);
		button = MouseEvent.NOBUTTON;
	}

	protected ToolIcons(ToolbarEntry info) {
		super(info);
		button = MouseEvent.NOBUTTON;
	}

	/**
	 * Setup the shape.
	 * 
	 * @param evt is the current mouse press event.
	 */
    @Override
	public void mousePressed(MouseEvent evt) {
		// Only handle one button at a time.
		if (button != MouseEvent.NOBUTTON) {
			return;
		}
			
		this.startX = this.endX = evt.getX();
		this.startY = this.endY = evt.getY();
		button = evt.getButton();
		Graphics2D graph = (Graphics2D) evt.getComponent().getGraphics();
        BasicStroke cs = (BasicStroke)(graph.getStroke());
        strokeWidth = (int) Math.ceil(cs.getLineWidth());
        evt.getComponent().repaint();
	}
	
    @Override
	public void mouseDragged(MouseEvent evt) {
		if (!(button != MouseEvent.NOBUTTON)) {
			return;
		}

        // Repaint the old bounds, then the new ones
		int boundX = (endX - startX) >= 0 ? startX : endX;
		int boundY = (endY - startY) >= 0 ? startY : endY;
		int width = (endX - startX) >= 0 ? endX - startX : -1 * (endX - startX);
		int height = (endY - startY) >= 0 ? endY - startY : -1 * (endY - startY);
		int offset =  2*strokeWidth;
		
		evt.getComponent().repaint(boundX - strokeWidth,
				boundY - strokeWidth, width + offset, height + offset);

		endX = evt.getX();
		endY = evt.getY();
		
		boundX = (endX - startX) >= 0 ? startX : endX;
		boundY = (endY - startY) >= 0 ? startY : endY;
		width = (endX - startX) >= 0 ? endX - startX : -1 * (endX - startX);
		height = (endY - startY) >= 0 ? endY - startY : -1 * (endY - startY);
		
		evt.getComponent().repaint(boundX - strokeWidth,
				boundY - strokeWidth, width + offset, height + offset);
	}

	/**
	 * Process the mouse-up event that completes the action.
	 * After confirming this is our button, create the oval shape
	 * and add it.
	 *
	 * @param evt is the mouse event that caused us to get called.  
	 */
    @Override
	public void mouseReleased(MouseEvent evt) {
		if (button != evt.getButton()) {
			return;
		}
		
		this.endX = evt.getX();
		this.endY = evt.getY();
		Graphics2D graph = ((Graphics2D) evt.getComponent().getGraphics());

		OvalShape newShape = new OvalShape(graph, this.getFill(), startX, endX,
				startY, endY, button);

		endX = -1;
		startX = -1;
		endY = -1;
		startY = -1;

		button = MouseEvent.NOBUTTON;

		this.apply(newShape);
	}

	/* ================================================== */
	/**
	 * Draws the oval being dragged.
	 *
	 * @param gcontext is a graphics context on which we want to draw.
	 * @param drawer is the raster being drawn on.
	 */
    @Override
	protected void paintOverlay(Graphics gcontext, WritableRaster drawer) {
		// With mouse button 3 the foreground and background colours
		// are swapped.
		Color primary = gcontext.getColor();

		if (button == MouseEvent.BUTTON3) {
			gcontext.setColor(((Graphics2D) gcontext).getBackground());
			((Graphics2D) gcontext).setBackground(primary);
		} 

		Graphics2D g2 = (Graphics2D) gcontext;
		Object oldAntialiasing = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

		if (GeneralSettings.isAntialiasingEnabled()) {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}

		switch (this.getFill()) {
		case HOLLOW:
			gcontext.drawOval(Math.min(startX, endX), Math.min(startY, endY), Math
					.abs(endX - startX), Math.abs(endY - startY));
			break;
		case FILLED_WITH_BORDER:
		default:
			// Fill with the background colour, then draw the border.
			primary = gcontext.getColor();
			gcontext.setColor(((Graphics2D) gcontext).getBackground());
			gcontext.fillOval(Math.min(startX, endX), Math.min(startY, endY), Math
					.abs((endX) - startX), Math.abs(endY - startY));
			gcontext.setColor(primary);
			gcontext.drawOval(Math.min(startX, endX), Math.min(startY, endY), Math
					.abs(endX - startX), Math.abs(endY - startY));
			break;
		case FILLED:
			gcontext.fillOval(Math.min(startX, endX), Math.min(startY, endY), Math
					.abs((endX) - startX), Math.abs(endY - startY));
			break;
		}

		if (GeneralSettings.isAntialiasingEnabled()) {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldAntialiasing);
		}
	}

	static ToolbarEntry getToolInfo() {
		return ToolIcons.toolInfo;
	}

	protected int button;
	protected int startX, startY, endX, endY;
	private volatile int strokeWidth = 0;

	/**
	 * First step of decoding a string constant.
	 */
	private static char[] decodeChars(String s) {
		char[] cs = s.toCharArray();
		if (cs.length == 1) {
			cs[0] ^= 0x21;
		}
		return cs;
	}

	/**
	 * Second step of decoding a string constant.
	 */
	private static String decodeString(char[] cs) {
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 95;
				break;
			case 1:
				key = 42;
				break;
			case 2:
				key = 22;
				break;
			case 3:
				key = 16;
				break;
			default:
				key = 33;
				break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
}
