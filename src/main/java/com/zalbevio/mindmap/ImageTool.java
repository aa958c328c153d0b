package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import javax.swing.ImageIcon;

/**
 * Names the image editor's operations on the whole image (a new size, a loaded image) for their
 * painter, {@link ImagePainter}.
 */
final class ImageTool {

	/**
	 * The texts are read once, when the class is first used. The icon is empty.
	 */
	private static final ToolbarEntry instance = new ToolbarEntry(Messages.getString("ImageTool.name"),
			new ImageIcon(), Messages.getString("ImageTool.description"));

	private ImageTool() {
	}

	static ToolbarEntry getInstance() {
		return instance;
	}
}
