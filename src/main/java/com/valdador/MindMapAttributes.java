/*
 * Reads the mind-map attributes of a cell. Most getters pass the map on to AttributeUtils. The
 * floating flag, the side-attached flag, the line style and the shape are read from their keys
 * directly. When such a key is missing or holds another type, these getters fall back to false or
 * 0 rather than failing. isCollapsed and getCollapseState give the same answer, since both ask
 * AttributeUtils.isCollapsed.
 */
package com.valdador;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import org.jgraph.graph.GraphConstants;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * Reads the mind-map attributes that the layout and the attribute changes of a cell need. The
 * attributes are the ones {@link AttributeUtils} and {@link MapGraphConstants} write.
 */
public class MindMapAttributes {
	/** The line style of a topic, written by {@link MapGraphConstants#setLineStyle}. */
	static final String TOPIC_LINE_STYLE = "topicLineStyle";
	private static final String FLOATING = "floating";
	private static final String SIDE_ATTACHED = "sideAttached";

	private MindMapAttributes() {
	}

	public static Topic getTopic(Map map) {
		return AttributeUtils.getTopic(map);
	}

	/** Route type 1 keeps its own bend points. */
	public static int getRouteType(Map map) {
		return AttributeUtils.getEdgeType(map);
	}

	public static List getBendPoints(Map map) {
		return AttributeUtils.getControlPoints(map);
	}

	public static void setBendPoints(Map map, List points) {
		AttributeUtils.setControlPoints(map, points);
	}

	/**
	 * The instanceof test covers both a missing key and a value of another type. For example, the
	 * String "true" reads as false.
	 */
	public static boolean isFloating(Map map) {
		Object value = map.get(FLOATING);
		return value instanceof Boolean && ((Boolean) value).booleanValue();
	}

	public static boolean isSideAttached(Map map) {
		Object value = map.get(SIDE_ATTACHED);
		return value instanceof Boolean && ((Boolean) value).booleanValue();
	}

	public static boolean isCollapsed(Map map) {
		return AttributeUtils.isCollapsed(map);
	}

	public static boolean getCollapseState(Map map) {
		return AttributeUtils.isCollapsed(map);
	}

	public static String getLabel(Map map) {
		return AttributeUtils.getLabel(map);
	}

	public static String getNote(Map map) {
		return AttributeUtils.getNote(map);
	}

	/**
	 * GraphConstants keeps the width as a float, and Math.round rounds half up, so 1.5 gives 2 and
	 * 2.4 gives 2.
	 */
	public static int getLineWidth(Map map) {
		return Math.round(GraphConstants.getLineWidth(map));
	}

	/**
	 * Any Number is accepted and truncated by intValue, so a Double 2.7 gives 2. A missing key
	 * gives 0.
	 */
	public static int getLineStyle(Map map) {
		Object value = map.get(TOPIC_LINE_STYLE);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * Reads the AttributeUtils.SHAPE key directly, with the same fallback to 0 for a missing key
	 * or a non-Number value.
	 */
	public static int getShape(Map map) {
		Object value = map.get(AttributeUtils.SHAPE);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public static Color getFill(Map map) {
		return AttributeUtils.getFillColor(map);
	}

	public static int getAlignment(Map map) {
		return AttributeUtils.getTextAlignment(map);
	}
}
