/*
 * Runnable that hides the overlay of the main frame it was built with; it also keeps the
 * ImageLoadTask that was passed in.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

final class MainFrameRunnable implements Runnable
{
	final ImageLoadTask owner;
	private final IMindMapMainFrame frame;

	MainFrameRunnable(ImageLoadTask paramImageLoadTask, IMindMapMainFrame paramIMindMapMainFrame)
	{
		owner = paramImageLoadTask;
		frame = paramIMindMapMainFrame;
	}

	@Override
	public void run()
	{
		frame.hideOverlay();
	}
}
