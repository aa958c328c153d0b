package com.zalbevio.mindmap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Reads media data: an image, such as one pasted from the clipboard as a stream, in any format the
 * image readers know; a sound file into a clip ready to play.
 */
public class ImageDecoder {

	private static final ImageDecoder instance = new ImageDecoder();

	public static ImageDecoder getInstance() {
		return instance;
	}

	public BufferedImage read(InputStream in) throws ImageDecodeException {
		try {
			BufferedImage image = ImageIO.read(in);
			// ImageIO.read returns null instead of throwing when no registered reader knows the
			// format. That case is turned into the same exception as a read error.
			if (image == null) {
				throw new ImageDecodeException(new IOException());
			}
			return image;
		} catch (IOException e) {
			throw new ImageDecodeException(e);
		}
	}

	/** The sound in the file, loaded into a clip. */
	public static Clip decode(File location) {
		try {
			// Any failure (no line available, an unsupported format, I/O) becomes an unchecked
			// exception that carries the file path.
			Clip clip = AudioSystem.getClip();
			// The clip is opened with the whole stream loaded, so its frame and time lengths are
			// known once this returns.
			clip.open(AudioSystem.getAudioInputStream(location));
			return clip;
		} catch (Exception e) {
			throw new IllegalArgumentException(location.getPath(), e);
		}
	}
}
