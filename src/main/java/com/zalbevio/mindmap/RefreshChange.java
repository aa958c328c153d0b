package com.zalbevio.mindmap;

/**
 * The change that refreshes a topic from its new content.
 */
public class RefreshChange {
	private final String content;

	public RefreshChange(String content) {
		// Stored as given, without any check.
		this.content = content;
	}
}
