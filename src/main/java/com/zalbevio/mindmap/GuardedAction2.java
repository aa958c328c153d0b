package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that activates the audio player unless it is already active.
 */
public class GuardedAction2 extends AbstractAction {

	private static final long serialVersionUID = -2664488316378422645L;

	public static boolean enabledFlag;

	private final AudioPlayer target;
	
	/**
	 * Constructor
	 * @param target
	 */
	public GuardedAction2(AudioPlayer target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent event) {
		if (!this.target.isActive()) { 
			this.target.activate();
		}		
	}		
}
