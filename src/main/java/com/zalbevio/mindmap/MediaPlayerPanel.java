package com.zalbevio.mindmap;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * While an {@link AudioPlayer} plays, has the position and time it shows brought up to date.
 */
final class MediaPlayerPanel extends TimerTask {
	private final AudioPlayer player;

	MediaPlayerPanel(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		// This runs on the timer's thread, so the update is handed to the Swing event thread
		// instead of touching components here.
		SwingUtilities.invokeLater(new PlaybackPositionUpdater(this));
	}

	static AudioPlayer getAudioPlayer(MediaPlayerPanel panel) {
		return panel.player;
	}
}
