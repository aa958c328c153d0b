/*
 * Writes mind-map settings into a cell's or the root's attribute map. The topic, its id, the label
 * and the shape go through AttributeUtils. Every other setting is stored under a key of its own
 * through put. With put, a null value removes the key instead of storing null. Setters that take a
 * primitive box it first, so they always store an entry.
 */
package com.valdador;

import java.util.Map;
import java.util.Set;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * Writes the mind-map attributes of the central topic's cell and of the map's root attributes.
 */
public class MapGraphConstants {
	private static final String BACKGROUND_COLOR = "backgroundColor";
	private static final String BACKGROUND_RECURSIONS = "backgroundRecursions";
	private static final String BACKGROUND_INHERITABLE = "backgroundInheritable";
	private static final String TOPICS = "topics";
	private static final String STYLE = "elementStyle";
	private static final String FONT_COLOR = "fontColor";
	private static final String GRADIENT = "gradient";
	private static final String ICON_RATIO = "iconRatio";

	private MapGraphConstants() {
	}

	/**
	 * Removing on null keeps absent and unset the same for readers. For example, setLineStyle(map,
	 * null) clears the line style key, and MindMapAttributes.getLineStyle then falls back to 0.
	 */
	private static void put(Map map, String key, Object value) {
		if (value == null) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
	}

	public static Topic getTopic(Map map) {
		return AttributeUtils.getTopic(map);
	}

	public static void setTopic(Map map, Topic topic) {
		AttributeUtils.storeTopic(map, topic);
	}

	public static void setTopicId(Map map, Object id) {
		AttributeUtils.setId(map, id);
	}

	public static void setLabel(Map map, Object label) {
		AttributeUtils.setLabel(map, label);
	}

	public static void setShape(Map map, Object shape) {
		AttributeUtils.setShape(map, shape);
	}

	/**
	 * This key is shared with MindMapAttributes, which reads it back as a Number, so a value of
	 * any other type reads as 0 there.
	 */
	public static void setLineStyle(Map map, Object style) {
		put(map, MindMapAttributes.TOPIC_LINE_STYLE, style);
	}

	public static void setStyle(Map map, Object style) {
		put(map, STYLE, style);
	}

	public static void setFontColor(Map map, Object color) {
		put(map, FONT_COLOR, color);
	}

	public static void setGradient(Map map, boolean gradient) {
		put(map, GRADIENT, Boolean.valueOf(gradient));
	}

	public static void setIconRatio(Map map, double ratio) {
		put(map, ICON_RATIO, new Double(ratio));
	}

	/**
	 * A null set removes the key instead of storing an empty entry.
	 */
	public static void setTopics(Map map, Set topics) {
		put(map, TOPICS, topics);
	}

	/**
	 * The colour is kept as a boxed int, so a caller passing 0 still leaves a key behind rather
	 * than clearing it.
	 */
	public static void setBackgroundColor(Map map, int color) {
		put(map, BACKGROUND_COLOR, Integer.valueOf(color));
	}

	public static void setBackgroundRecursions(Map map, int recursions) {
		put(map, BACKGROUND_RECURSIONS, Integer.valueOf(recursions));
	}

	public static void setBackgroundInheritable(Map map, boolean inheritable) {
		put(map, BACKGROUND_INHERITABLE, Boolean.valueOf(inheritable));
	}
}
