package com.valdador;

import java.util.Map;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * Reads the topic a cell's attributes hold.
 */
public class CellAttributes {
	private CellAttributes() {
	}

	/**
	 * Same as AttributeUtils.getTopic: null when the map holds no Topic.
	 */
	public static Topic toTopic(Map map) {
		return AttributeUtils.getTopic(map);
	}
}
