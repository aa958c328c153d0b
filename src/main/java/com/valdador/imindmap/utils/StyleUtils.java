package com.valdador.imindmap.utils;

import java.util.Iterator;
import java.util.Map;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphConstants;

import com.valdador.AttributeUtils;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;

/**
 * Gives branches the style of the level they stand on.
 */
public class StyleUtils {
	private StyleUtils() {
	}

	/** Puts the attributes for the cell into the nested map, merged with any already there. */
	public static void setAttributes(Map nested, Object cell, AttributeMap attributes) {
		if (cell == null) {
			return;
		}
		// An entry already there is merged into, so its earlier attributes survive unless the new
		// map sets the same key.
		Object present = nested.get(cell);
		if (present instanceof AttributeMap) {
			((AttributeMap) present).applyMap(attributes);
		} else {
			// The given map is stored itself, so later merges for this cell change it.
			nested.put(cell, attributes);
		}
	}

	/** The level of the topic the branch shows (0 when it shows none). */
	public static int getLevel(Object cell, JGraph graph) {
		Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
		return topic != null ? topic.getLevel() : 0;
	}

	/**
	 * Gives the branch the font of the level, and each branch below it the font of its own level
	 * further down, in the nested map.
	 */
	public static void applyLevel(Object cell, JGraph graph, int level, Map nested) {
		// A child without a cell gives null here, which ends the walk for that child's branch.
		if (cell == null) {
			return;
		}
		AttributeMap attributes = new AttributeMap();
		GraphConstants.setFont(attributes, GeneralSettings.getFont(level));
		setAttributes(nested, cell, attributes);
		Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(cell));
		if (topic == null || topic.getChildren() == null) {
			return;
		}
		for (Iterator it = topic.getChildren().iterator(); it.hasNext();) {
			// Each child is one level deeper: under a topic at level 2, the children get the font
			// of level 3.
			applyLevel(GeneralUtils.findCell(graph, it.next()), graph, level + 1, nested);
		}
	}
}
