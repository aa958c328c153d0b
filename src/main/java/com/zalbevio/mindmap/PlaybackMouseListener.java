package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Pauses playback while the mouse is held down and resumes it on release, except when the view is
 * locked.
 */
final class PlaybackMouseListener extends MouseAdapter {
	/**
	 * Constructs a new PlaybackMouseListener
	 * 
	 */
	PlaybackMouseListener(IconToggleView view) {
		this.view = view;
	}

	/**
	 * Processes the MousePress
	 */
	@Override
	public void mousePressed(MouseEvent se) {
		if ((IconToggleView.getState(view) == PlaybackState.PLAYING)
				&& (!IconToggleView.isLocked(view))) {
			// The press-paused flag marks pauses made here, so a release resumes only those and
			// not a pause made elsewhere.
			IconToggleView.setPressPaused(view, true);
			view.pause();
		}
		super.mousePressed(se);
	}

	/**
	 * Processes the MouseRelease
	 */
	@Override
	public void mouseReleased(MouseEvent me) {
		if (IconToggleView.getState(view) == PlaybackState.PAUSED
				&& IconToggleView.isPressPaused(view) && (!IconToggleView.isLocked(view))) {
			view.resume();
			IconToggleView.setPressPaused(view, false);
		}
		super.mousePressed(me);
	}

	final IconToggleView view;
	 
}
