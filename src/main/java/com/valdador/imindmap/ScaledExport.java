package com.valdador.imindmap;

import com.valdador.MindMapGraph;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MindMap;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jgraph.JGraph;

/**
 * What a scaled image export of a map tells the page built around the image: the map point drawn
 * at the top left corner of the image (the highlight bounds less the 100 pixel margin the image is
 * rendered with), the scale from map to image, and the attachments of the map.
 */
public class ScaledExport {

	private final List<Attachment> attachments;
	private final Point2D origin;
	private double scale = 1.0;

	public ScaledExport(MindMap map, JGraph graph) {
		// A copy, so later changes to the map's list don't reach this one.
		attachments = new ArrayList<Attachment>(map.getAttachments());
		// The graph must be a MindMapGraph, or the cast fails.
		Rectangle2D bounds = ((MindMapGraph) graph).getHighlightBounds();
		// Truncated to int before the margin is taken off. For example, x = 250.7 gives 150.
		origin = new Point2D.Double((int) bounds.getX() - 100, (int) bounds.getY() - 100);
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	public double getScale() {
		return scale;
	}

	public Point2D getOrigin() {
		return origin;
	}

	public List<Attachment> getAttachments() {
		return attachments;
	}
}
