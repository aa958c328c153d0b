package com.valdador.imindmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The byte end of the JPEG encoder: passes the bytes the bit writer makes on to the output stream.
 */
class ByteSink {

	private final OutputStream out;

	ByteSink(OutputStream out) {
		this.out = out;
	}

	void put(int b) throws IOException {
		// OutputStream.write keeps only the low 8 bits, so 0x1FF writes 0xFF.
		out.write(b);
	}

	void flush() throws IOException {
		out.flush();
	}
}
