package com.valdador.imindmap;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * A file chooser that opens in a given directory.
 */
public class DirectoryFileChooser extends JFileChooser
{
	private static final long serialVersionUID = 1L;

	/**
	 * A null directory opens the user's default directory.
	 */
	public DirectoryFileChooser(File directory)
	{
		super(directory);
	}
}
