package com.valdador.imindmap.designer;

import com.valdador.imindmap.ImportOptions;

import java.io.File;

/**
 * Loads a map file into a new document with the chosen import options: the file load task, run
 * with options.
 */
class ImportTask extends FileLoadTask {

	/**
	 * Adds nothing to FileLoadTask: every argument, including the importing flag, is passed on
	 * unchanged.
	 */
	ImportTask(IMindMapMainFrame mainframe, IMindMapMainFrame parentFrame, File file,
			ImportOptions options, boolean importing) {
		super(mainframe, parentFrame, file, options, importing);
	}
}
