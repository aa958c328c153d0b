package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.Topic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The lock entry of the layer popup of a topic that can be locked: locks the topic, or unlocks it.
 */
final class ClassActionAdapter extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	private final Topic topic;

	ClassActionAdapter(DesignerMenus menus, Topic topic) {
		this.menus = menus;
		this.topic = topic;
	}

	public void actionPerformed(ActionEvent e) {
		// Each run flips the lock, so one entry both locks and unlocks the topic.
		this.topic.setLocked(!this.topic.isLocked());
	}
}
