package com.valdador;

import java.util.Map;

/**
 * Writes the map settings kept in the root attributes.
 */
public class MapConstants {
	private MapConstants() {
	}

	/**
	 * The spacing is stored as given, with no range check here.
	 */
	public static void setSpacing(Map map, int spacing) {
		AttributeUtils.putSpacing(map, spacing);
	}
}
