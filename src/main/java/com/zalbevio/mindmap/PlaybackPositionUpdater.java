/*
 * Refreshes an audio player's display from its clip each time it runs. The time label shows the
 * position in whole seconds, and the slider moves to the current frame. Playback stops once the
 * clip has reached its end.
 */
package com.zalbevio.mindmap;

import com.jidesoft.utils.SystemInfo;

final class PlaybackPositionUpdater implements Runnable {
	final MediaPlayerPanel player;

	PlaybackPositionUpdater(MediaPlayerPanel player) {
		this.player = player;
	}

	public void run() {
	    // Microseconds are divided by one million and floored, so a position of 2,750,000
	    // microseconds shows as 2 seconds.
	    int seconds = (int) Math.floor(AudioPlayer.getClip(MediaPlayerPanel.getAudioPlayer(player)).getMicrosecondPosition() / (float) 1000000.0);
		AudioPlayer.getTimeLabel(MediaPlayerPanel.getAudioPlayer(player)).setText(AudioPlayer.formatTime(seconds));
		AudioPlayer.getPositionSlider(MediaPlayerPanel.getAudioPlayer(player)).setValue(
                AudioPlayer.getClip(MediaPlayerPanel.getAudioPlayer(player)).getFramePosition());
		AudioPlayer.getPositionSlider(MediaPlayerPanel.getAudioPlayer(player)).setValueIsAdjusting(true);

		// stop at the end of the clip, or outside Windows once the line is no longer active
		if (AudioPlayer.getClip(MediaPlayerPanel.getAudioPlayer(player)).getMicrosecondPosition() >= AudioPlayer
					.getClip(MediaPlayerPanel.getAudioPlayer(player)).getMicrosecondLength()
				|| !SystemInfo.isWindows() && !AudioPlayer.getClip(MediaPlayerPanel.getAudioPlayer(player)).isActive()) {
			MediaPlayerPanel.getAudioPlayer(player).stopPlayback();
		}
	}
}
