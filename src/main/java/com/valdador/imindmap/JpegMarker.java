package com.valdador.imindmap;

import javax.imageio.plugins.jpeg.JPEGQTable;

/**
 * A quantization table, written ahead of the frame in a DQT marker segment and used to quantize
 * the blocks: RST0 is the luminance table (id 0), RST1 the chrominance table (id 1), both the
 * standard tables of the JPEG specification at half their values.
 */
class JpegMarker {

	/**
	 * The halved tables quantize less than the plain ones and so keep more detail.
	 */
	static final JpegMarker RST0 = new JpegMarker(0, JPEGQTable.K1Div2Luminance.getTable());
	static final JpegMarker RST1 = new JpegMarker(1, JPEGQTable.K2Div2Chrominance.getTable());

	/** The table id the frame header names. */
	final int id;
	/** The 64 quantizer values in natural order. */
	final int[] values;

	private JpegMarker(int id, int[] values) {
		this.id = id;
		this.values = values;
	}
}
