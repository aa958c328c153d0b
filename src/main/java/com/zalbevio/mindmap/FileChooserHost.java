package com.zalbevio.mindmap;

import javax.swing.JFileChooser;

/**
 * A file chooser that shows the folders and the files of one suffix (its SuffixFileFilter).
 */
class FileChooserHost extends JFileChooser {
	private static final long serialVersionUID = 1L;

	FileChooserHost() {
		// A later setFileFilter call replaces this filter.
		setFileFilter(new SuffixFileFilter(this));
	}
}
