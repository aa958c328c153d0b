package com.zalbevio.mindmap;

/**
 * The audio note of a topic, a sound file in the program's data folder named by the topic's
 * audio name.
 */
public class AudioSource extends MediaClip {
	/**
	 * @param audioName the name of the sound file
	 */
	public AudioSource(String audioName) {
		super(audioName);
	}
}
