package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.awt.Frame;

/**
 * The properties dialog of a single topic.
 */
final class toolbarIcon30 extends DateTimeDialog {
	private static final long serialVersionUID = 1L;

	toolbarIcon30(Frame owner, Topic topic) {
		// The topic's text is the title, and the single topic is passed as a one-element array.
		super(owner, topic.getText(), new Topic[] { topic });
	}
}
