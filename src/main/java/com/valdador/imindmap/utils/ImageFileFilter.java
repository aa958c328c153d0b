package com.valdador.imindmap.utils;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the image files the program can read. Its description is hidden in this
 * copy and stays empty.
 */
public class ImageFileFilter extends FileFilter {
	public ImageFileFilter() {
	}

	public boolean accept(File file) {
		// Folders are accepted so the chooser can still browse into them.
		if (file.isDirectory()) {
			return true;
		}
		String name = file.getName().toLowerCase();
		// Suffixes come from the installed ImageIO readers and are matched without regard to case.
		String[] suffixes = ImageIO.getReaderFileSuffixes();
		for (int i = 0; i < suffixes.length; i++) {
			if (name.endsWith("." + suffixes[i].toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	public String getDescription() {
		return "";
	}
}
