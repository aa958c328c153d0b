/*
 * Moves whole files through one 8192-byte buffer loop. Every stream that is opened is closed in a
 * finally block, and any IOException is passed on to the caller.
 */
package com.valdador.imindmap.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads, writes and copies whole files (texts in the platform's encoding).
 */
public class FileUtils {
	private FileUtils() {
	}

	public static String readFile(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(in, out);
			// Decodes the whole file, held in memory, with the platform's default charset, which
			// writeFile also uses for encoding.
			return new String(out.toByteArray());
		} finally {
			in.close();
		}
	}

	public static void writeFile(File file, String text) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(text.getBytes());
		} finally {
			out.close();
		}
	}

	public static void copyFile(File source, File target) throws IOException {
		InputStream in = new FileInputStream(source);
		try {
			// The target is opened after the source, so a missing source leaves the target neither
			// created nor truncated.
			OutputStream out = new FileOutputStream(target);
			try {
				copy(in, out);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
	}
}
