package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * The change that prepares a topic for display from the topic it was made from.
 */
public class PrepareChange {
	private final Topic source;

	public PrepareChange(Topic source) {
		this.source = source;
	}
}
