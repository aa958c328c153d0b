package com.zalbevio.mindmap;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.jgraph.graph.GraphConstants;

/**
 * The label text of a topic, as kept by the topic, drawn along its branch in the label font and
 * shown in the outline's label column.
 */
public class TopicLabel {

	private String text;

	/**
	 * Always the JGraph default font, the same for every label.
	 */
	private final Font font = GraphConstants.DEFAULTFONT;

	public TopicLabel(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void update(String newText) {
		text = newText;
	}

	public Font getFont() {
		return font;
	}

	/** The size of the label text in its font, placed at the origin. */
	public Rectangle2D getBounds() {
		// A 1×1 scratch image only supplies a Graphics for the font metrics. A new one is made on
		// each call.
		FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()
				.getFontMetrics(font);
		// A null text measures as empty: width 0, while the height is still the font's line
		// height.
		return new Rectangle2D.Double(0, 0, fm.stringWidth(text == null ? "" : text),
				fm.getHeight());
	}

	@Override
	public String toString() {
		return text;
	}
}
