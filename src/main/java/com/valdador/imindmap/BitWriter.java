package com.valdador.imindmap;

import java.io.IOException;

/**
 * Writes the marker segments of a baseline JPEG file and the bits of its entropy coded scan, with a
 * zero byte stuffed after each 0xFF byte of the scan.
 */
class BitWriter {

	private final ByteSink sink;
	private int buffer;
	private int count;

	BitWriter(ByteSink sink) {
		this.sink = sink;
	}

	/** Writes the low getRow() bits of getColumn(), most significant first. */
	void write(GridPosition bits) throws IOException {
		int length = bits.getRow();
		int value = bits.getColumn();
		for (int i = length - 1; i >= 0; i--) {
			// Bits enter at the bottom and shift up, so after eight the first bit written is the
			// byte's top bit.
			buffer = (buffer << 1) | ((value >> i) & 1);
			count++;
			// Full bytes leave at once; at most 7 bits ever wait in buffer.
			if (count == 8) {
				putScanByte(buffer);
				buffer = 0;
				count = 0;
			}
		}
	}

	/** Pads the last byte of the scan with one bits and passes everything on. */
	void flush() throws IOException {
		if (count > 0) {
			// Example: 3 bits 101 left; shifted by 5 they give 10100000, the ones fill the rest,
			// giving 0xBF.
			putScanByte((buffer << (8 - count)) | ((1 << (8 - count)) - 1));
			buffer = 0;
			count = 0;
		}
		sink.flush();
	}

	void writeMarker(int marker) throws IOException {
		writeShort(marker);
		// End of image flushes the sink, so the whole file reaches the stream.
		if (marker == 0xFFD9) {
			sink.flush();
		}
	}

	/** The APP0 segment: JFIF version 1.1, no density, no thumbnail. */
	void writeJfif() throws IOException {
		writeShort(0xFFE0);
		// 16 counts the length bytes and the 14 bytes after them.
		writeShort(16);
		sink.put(0x4A);
		sink.put(0x46);
		sink.put(0x49);
		sink.put(0x46);
		sink.put(0);
		sink.put(1);
		sink.put(1);
		// Units 0: the 1 by 1 density below only gives the pixel aspect ratio.
		sink.put(0);
		writeShort(1);
		writeShort(1);
		sink.put(0);
		sink.put(0);
	}

	/** One DQT segment for each quantization table, its values in zig-zag order. */
	void writeMarkers(JpegMarker[] tables) throws IOException {
		for (int t = 0; t < tables.length; t++) {
			// The table is in natural order; ZigZagOrder.order[i] gives the zig-zag slot of entry
			// i.
			int[] zigzag = new int[64];
			for (int i = 0; i < 64; i++) {
				zigzag[ZigZagOrder.order[i]] = tables[t].values[i];
			}
			writeShort(0xFFDB);
			// 67 = 2 length bytes, 1 id byte and 64 one-byte values; a value above 255 is cut to
			// its low byte by the stream.
			writeShort(67);
			sink.put(tables[t].id);
			for (int i = 0; i < 64; i++) {
				sink.put(zigzag[i]);
			}
		}
	}

	/** The SOF0 segment: 8 bit samples, Y, Cb and Cr each sampled 1x1. */
	void writeFrameHeader(int width, int height) throws IOException {
		writeShort(0xFFC0);
		// 17 = 8 header bytes plus 3 components of 3 bytes each.
		writeShort(17);
		sink.put(8);
		// Height before width, as SOF0 lays them out; each must fit 16 bits.
		writeShort(height);
		writeShort(width);
		sink.put(3);
		// Y takes the id of RST0, Cb and Cr both the id of RST1.
		writeComponent(1, JpegMarker.RST0.id);
		writeComponent(2, JpegMarker.RST1.id);
		writeComponent(3, JpegMarker.RST1.id);
	}

	private void writeComponent(int component, int table) throws IOException {
		sink.put(component);
		// 0x11: horizontal and vertical sampling 1, so no subsampling.
		sink.put(0x11);
		sink.put(table);
	}

	/** One DHT segment holding all the tables. */
	void writeHuffmanTables(HuffmanTable dcLuma, HuffmanTable acLuma, HuffmanTable dcChroma,
			HuffmanTable acChroma) throws IOException {
		HuffmanTable[] tables = {dcLuma, acLuma, dcChroma, acChroma};
		// The length counts its own 2 bytes, then per table 1 class and id byte, 16 counts and the
		// values.
		int length = 2;
		for (int t = 0; t < tables.length; t++) {
			length += 17 + tables[t].values.length;
		}
		writeShort(0xFFC4);
		writeShort(length);
		for (int t = 0; t < tables.length; t++) {
			// Class in the high nibble, id in the low one: class 1 id 1 gives 0x11.
			sink.put((tables[t].tableClass << 4) | tables[t].id);
			for (int i = 0; i < 16; i++) {
				sink.put(tables[t].lengths[i]);
			}
			for (int i = 0; i < tables[t].values.length; i++) {
				sink.put(tables[t].values[i]);
			}
		}
	}

	/** The SOS segment: the three components in one scan, Y on tables 0, Cb and Cr on tables 1. */
	void writeScanHeader() throws IOException {
		writeShort(0xFFDA);
		// 12 = 2 length bytes, 1 count byte, 3 components of 2 bytes and 3 spectral bytes.
		writeShort(12);
		sink.put(3);
		sink.put(1);
		// Each component's DC table goes in the high nibble, its AC table in the low; 0x00 puts Y
		// on tables 0 and 0.
		sink.put(0x00);
		sink.put(2);
		sink.put(0x11);
		sink.put(3);
		sink.put(0x11);
		// Spectral range 0 to 63 and approximation 0: the whole block in one baseline scan.
		sink.put(0);
		sink.put(63);
		sink.put(0);
	}

	private void writeShort(int value) throws IOException {
		sink.put((value >> 8) & 0xFF);
		// Big-endian, as JPEG marker lengths are.
		sink.put(value & 0xFF);
	}

	private void putScanByte(int b) throws IOException {
		sink.put(b & 0xFF);
		// The zero after 0xFF keeps a decoder from reading it as a marker; marker bytes bypass
		// this method and get none.
		if ((b & 0xFF) == 0xFF) {
			sink.put(0);
		}
	}
}
