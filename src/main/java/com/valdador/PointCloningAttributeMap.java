package com.valdador;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jgraph.graph.AttributeMap;

// Attribute map that clones rectangles, points and point lists when they
// are applied or copied.

public class PointCloningAttributeMap extends AttributeMap {

	public PointCloningAttributeMap() {
		super();
	}

	public PointCloningAttributeMap(Map m) {
		super(m);
	}

	/**
	 * Clones the specified AttributeMap and clones its list of points.
	 * 
	 * @param src
	 *            the AttributeMap to clone entries from
	 * @return a map containing the cloned entries
	 */
	public AttributeMap cloneEntries(AttributeMap src) {
		AttributeMap dest = super.cloneEntries(src);
		List points = AttributeUtils.getPoints(dest);
		if (points != null) {
			AttributeUtils.setPoints(dest, clonePoints(points));
		}
		return dest;
	}

	public Object applyValue(Object attribute, Object value) {

		if (value instanceof Rectangle2D) {
			value = createRect((Rectangle2D)value);
		}	
		if (value instanceof Point2D) {
			value = createPoint((Point2D)value);
		}
		if (value instanceof Point2D[]) {
			value = clonePoints((Point2D[])value);
		}
		if (value instanceof List && !(value instanceof Stack)) {
			value = clonePoints((List)value);
		}
		return put(attribute, value);
	}

}
