package com.zalbevio.mindmap;

/**
 * The label text of a topic, as kept by the topic and shown in the outline's label column.
 */
public class TopicLabel {

	private String text;

	public TopicLabel(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void update(String newText) {
		text = newText;
	}

	@Override
	public String toString() {
		return text;
	}
}
