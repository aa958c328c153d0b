package com.valdador.imindmap.constants;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import com.valdador.imindmap.utils.DocumentInfo;
import com.valdador.imindmap.utils.FileNameExtensionFilter;

/**
 * Program-wide constants: version, folders and files, filters and defaults.
 * Texts (file extension, filter description, font name, help topic) are hidden in this copy and
 * stay empty.
 */
public class GeneralConstants {
	/** The version of this program. */
	public static final DocumentInfo VERSION = new DocumentInfo(1, 0, 18, "");

	/** The version recorded when no earlier version is known. */
	public static final DocumentInfo DefaultValues = new DocumentInfo();

	/**
	 * The root of all the program's own files: .mindmap under the user's home folder.
	 */
	public static final File dataDirectory = new File(System.getProperty("user.home"), ".mindmap");

	public static final File dataFile = new File(dataDirectory, "data.xml");

	/** Backups and other files of the running program; emptied on exit. */
	public static final File tempDirectory = new File(dataDirectory, "temp");

	public static final File USER_DIRECTORY = new File(dataDirectory, "user");

	public static final File WORK_DIRECTORY = new File(dataDirectory, "work");

	/**
	 * The system temporary folder. It is not the same as tempDirectory, which lives inside the
	 * data folder.
	 */
	public static final File TEMP_DIR = new File(System.getProperty("java.io.tmpdir"));

	public static final FileNameExtensionFilter MAP_FILE_FILTER = new FileNameExtensionFilter("", "");

	/**
	 * Another name for the same filter object as MAP_FILE_FILTER.
	 */
	public static final FileNameExtensionFilter fileFilter = MAP_FILE_FILTER;

	/**
	 * Plain style, 12 points.
	 */
	public static final Font DEFAULT_FONT = new Font("", Font.PLAIN, 12);

	public static final Color DEFAULT_COLOR = Color.BLACK;

	public static final String HELP_TOPIC = "";

	private GeneralConstants() {
	}
}
