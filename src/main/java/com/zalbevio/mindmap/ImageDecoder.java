package com.zalbevio.mindmap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Reads image data, such as an image pasted from the clipboard as a stream, in any format the
 * image readers know.
 */
public class ImageDecoder {

	private static final ImageDecoder instance = new ImageDecoder();

	public static ImageDecoder getInstance() {
		return instance;
	}

	public BufferedImage read(InputStream in) throws ImageDecodeException {
		try {
			BufferedImage image = ImageIO.read(in);
			if (image == null) {
				throw new ImageDecodeException(new IOException());
			}
			return image;
		} catch (IOException e) {
			throw new ImageDecodeException(e);
		}
	}
}
