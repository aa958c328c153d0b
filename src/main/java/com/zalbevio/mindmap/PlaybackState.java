package com.zalbevio.mindmap;

/**
 * The states of the audio player: stopped, playing or paused.
 */
public enum PlaybackState {
	STOPPED, PLAYING, PAUSED
}
