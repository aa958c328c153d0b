package com.valdador.imindmap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A writer that reads an ImageCanvas and writes it as a BMP image.
 * 
 */
public class BitmapWriter {

	final ImageCanvas source;

	/**
	 * Initializes a BitmapWriter for the given ImageCanvas.
	 * 
	 * @param canvas the ImageCanvas
	 */
	public BitmapWriter(ImageCanvas canvas) {
		this.source = canvas;
	}

	public int getHeight() {
		return source.getHeight();
	}

	public int getWidth() {
		return source.getWidth();
	}

	public void writeTo(OutputStream output) throws IOException {
		int mode = BmpWriter.mode;
		BmpWriter writer = new BmpWriter(output);

		writer.writeFileHeader(getWidth(), getHeight());
		writer.writeInfoHeader(getWidth(), getHeight(), 2834);

		BufferedImage image = new BufferedImage(getWidth(), 1, 2);

		// rows are written bottom-up; while the flag is set, the first row skips the bounds check
		int i = getHeight() - 1;
		boolean skipCheck = mode != 0;
		while (skipCheck || i >= 0) {
			skipCheck = false;
			source.drawImage(0, i, image);
			writer.writeRows(image);
			i--;
		}
	}

}
