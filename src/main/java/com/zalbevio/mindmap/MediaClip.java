package com.zalbevio.mindmap;

import com.valdador.imindmap.constants.GeneralConstants;

import java.io.File;

/**
 * The sound recorded for a topic: a WAVE file in the program's data folder.
 */
public class MediaClip {
	private final String name;

	/**
	 * @param name the name of the sound file in the data folder
	 */
	public MediaClip(String name) {
		this.name = name;
	}

	/**
	 * @return the path of the sound file
	 */
	public String getFilePath() {
		// The name is taken relative to the data folder; the path is built whether or not the file
		// exists.
		return new File(GeneralConstants.dataDirectory, name).getPath();
	}
}
