/*
 * Holds final references to a scale factor and a Point2D location; toString gives the scale, a
 * space, then the location's own string form.
 */
package com.zalbevio.mindmap;

import java.awt.geom.Point2D;

/**
 * Value class holding a scale factor and a Point2D.
 */
public final class PositionedPoint {

	public final double scale;
	public final Point2D location;

	public PositionedPoint(double scale, Point2D location) {
		this.scale = scale;
		this.location = location;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("");
		text.append(scale);
		text.append(" ");
		text.append(location);
		return text.toString();
	}
}
