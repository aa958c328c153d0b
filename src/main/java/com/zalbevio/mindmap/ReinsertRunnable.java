package com.zalbevio.mindmap;

/**
 * Reinserts the icon component at the front of the container and
 * then updates the layout.
 */
final class ReinsertRunnable implements Runnable {
	ReinsertRunnable(IconToggleView tv) {
		this.view = tv;
	}

    @Override
	public void run() {
		IconToggleView.getContainer(view).remove(0);
		IconToggleView.getContainer(view).add(IconToggleView.getIconComponent(view), 0);
		IconToggleView.updateLayout(view, false, false, false, false, false, true, false);
	}
	final IconToggleView view;
}
