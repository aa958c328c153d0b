package com.zalbevio.mindmap;

import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

import javax.swing.SwingUtilities;

/**
 * Told when the sound of an {@link AudioPlayer} stops: because it was paused, stopped or has
 * come to its end.
 */
final class PlayerPanel implements LineListener {
	final AudioPlayer player;

	PlayerPanel(AudioPlayer player) {
		this.player = player;
	}

	public void update(LineEvent event) {
		if (event.getType() == LineEvent.Type.STOP) {
			// Line events arrive on the audio system's thread, so the work moves to the Swing
			// event thread.
			SwingUtilities.invokeLater(new PlaybackTimerTask(this));
		}
	}
}
