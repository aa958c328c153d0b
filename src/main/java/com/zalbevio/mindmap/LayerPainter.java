package com.zalbevio.mindmap;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints behind and in front of the text of a scrolling text panel, and is told when the scroll
 * has finished.
 */
interface LayerPainter {

	/**
	 * paint is drawn behind the text and paintOverlay over it.
	 */
	void paint(Graphics2D g, Rectangle area);

	void paintOverlay(Graphics2D g, Rectangle area);

	void reset();
}
