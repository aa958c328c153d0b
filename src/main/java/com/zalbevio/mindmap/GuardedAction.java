/*
 * Swing action that calls load on an AudioPlayer only while isLoaded returns false, so triggers
 * after that do nothing.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class GuardedAction extends AbstractAction {
	
	public GuardedAction(AudioPlayer player) {
		this.player = player;
	}

	public void actionPerformed(ActionEvent e) {
      if (!this.player.isLoaded()) {
    	  player.load();
      }
    }
	
	private final AudioPlayer player;

	private static final long serialVersionUID = -7478076903533742387L;
}
