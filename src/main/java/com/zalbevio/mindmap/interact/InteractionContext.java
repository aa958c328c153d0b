package com.zalbevio.mindmap.interact;

/**
 * What a tutorial tells about itself beside its preview.
 */
public class InteractionContext {
	private final String text;

	/**
	 * @param text the text shown with the tutorial's preview
	 */
	public InteractionContext(String text) {
		// Empty when the description has no context element.
		this.text = text;
	}

	public final String getText() {
		return text;
	}
}
