package com.zalbevio.mindmap;

/**
 * The states of the audio player: stopped, playing, paused or recording.
 */
public enum PlaybackState {
	STOPPED, PLAYING, PAUSED, RECORDING
}
