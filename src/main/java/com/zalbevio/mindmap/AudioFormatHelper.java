package com.zalbevio.mindmap;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.TargetDataLine;

/**
 * Finds a format a recording line of this machine takes.
 */
final class AudioFormatHelper {
	private AudioFormatHelper() {
	}

	/**
	 * @param format the format wanted
	 * @return the format wanted when a recording line takes it, otherwise a PCM format of the
	 *         same sample rate and channels that one takes, or null when there is none
	 */
	static AudioFormat getSupportedFormat(AudioFormat format) {
		float rate = format.getSampleRate();
		int channels = format.getChannels();
		// Tried in this order: the wanted format, unsigned 8-bit, signed 16-bit little-endian,
		// signed 16-bit big-endian. The first one a recording line takes is returned.
		AudioFormat[] formats = {
				format,
				new AudioFormat(rate, 8, channels, false, false),
				new AudioFormat(rate, 16, channels, true, false),
				new AudioFormat(rate, 16, channels, true, true) };
		for (int i = 0; i < formats.length; i++) {
			if (AudioSystem.isLineSupported(new DataLine.Info(TargetDataLine.class, formats[i]))) {
				return formats[i];
			}
		}
		return null;
	}
}
