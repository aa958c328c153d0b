/*
 * Reads the shared AudioPlayer instance's state and passes a matching set of seven boolean flags
 * to its controls; states other than the four handled leave the controls unchanged.
 */
package com.zalbevio.mindmap;

import java.io.File;

/** 
 * Updates the audio player controls to match the current
 * state of the player.
 */
final class PlayerStateTask implements Runnable {

	public void run() {

		// The path is read before the switch, for every state, though only STOPPED uses the file.
		final File speechFile = new File(AudioPlayer.getCurrentItem(AudioPlayer.getInstance()).getFilePath());

		switch (AudioPlayer.getState(AudioPlayer.getInstance())) {

		case STOPPED: {
			/* flag recordings shorter than two minutes */
			boolean lengthFlag = false;
			// Microseconds divided by 1,000,000 give whole seconds, e.g. 95,500,000 gives 95,
			// below 120 so flagged; an absent clip or zero length is not flagged.
			if (AudioPlayer.getClip(AudioPlayer.getInstance()) != null
					&& AudioPlayer.getClip(AudioPlayer.getInstance()).getMicrosecondLength() != 0L
					&& (int) (AudioPlayer.getClip(AudioPlayer.getInstance()).getMicrosecondLength() / 1000000L) < 120) {
				lengthFlag = true;
			}
			AudioPlayer.updateControls(AudioPlayer.getInstance(), true, speechFile.exists(),
				speechFile.exists(), speechFile.exists(), false, false, lengthFlag);
			break;
		}
		case PLAYING:
			AudioPlayer.updateControls(AudioPlayer.getInstance(), false, true, true, false, true,
				true, false);
			break;
		case PAUSED:
			AudioPlayer.updateControls(AudioPlayer.getInstance(), false, true, true, true, false,
				true, false);
			break;
		case RECORDING:
			AudioPlayer.updateControls(AudioPlayer.getInstance(), false, false, false, false, false,
				true, false);
			break;
		default:
			break;
		}
	}
}
