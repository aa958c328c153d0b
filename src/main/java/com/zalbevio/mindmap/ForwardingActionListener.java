/*
 * Rebuilds the tree held by a MenuController each time an action fires, fetching the tree through
 * MenuController.getTree on every event.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Rebuilds the owner's tree when an action fires.
 */
final class ForwardingActionListener implements ActionListener {
   
    public void actionPerformed(ActionEvent e) {
      MenuController.getTree(owner).rebuild();
    }

	ForwardingActionListener(MenuController owner) {
		this.owner = owner;
	}

	final MenuController owner;
  }
