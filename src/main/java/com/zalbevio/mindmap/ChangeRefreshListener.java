/*
 * Any change event makes the owning clock's canvas refresh, whatever changed.
 */
package com.zalbevio.mindmap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ChangeRefreshListener implements ChangeListener
{
	final AnimationClock owner;

	ChangeRefreshListener(AnimationClock animationClock) { this.owner = animationClock; }

	@Override
	public void stateChanged(ChangeEvent ce) {
		// The change event is not inspected, so each notification triggers a full canvas refresh.
		this.owner.getCanvas().refresh();
	}
}
