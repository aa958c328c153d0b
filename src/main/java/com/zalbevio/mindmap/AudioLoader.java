package com.zalbevio.mindmap;

import java.io.File;

import javax.sound.sampled.AudioInputStream;

/**
 * Reads a sound file for playing.
 */
public interface AudioLoader {
	/**
	 * @param soundFile the sound file
	 * @return the sound, or null when the file cannot be read
	 */
	AudioInputStream loadAudio(File soundFile);
}
