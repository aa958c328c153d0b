package com.zalbevio.mindmap;

import javax.swing.Icon;

/**
 * A value class that describes an entry in a panel.
 */
public class ToolbarEntry {

	/** The entry's name. */
	public final String name;

	/** The entry's icon. */
	public final Icon icon;

	/** The entry's description. */
	public final String description;

	public ToolbarEntry(String name, Icon icon, String description) {
		if (name == null) {
			throw new IllegalArgumentException(messages[0]);
		}

		if (icon == null) {
			throw new IllegalArgumentException(messages[2]);
		}

		if (description == null) {
			throw new IllegalArgumentException(messages[1]);
		}

		this.name = name;
		this.icon = icon;
		this.description = description;
	}

	/** Messages. */
	private static final String[] messages = { "", "", "" };
}
