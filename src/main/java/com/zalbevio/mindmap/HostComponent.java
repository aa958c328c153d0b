package com.zalbevio.mindmap;

import javax.swing.JComponent;

/**
* Empty component bound to an AnimationClock.
*/
final class HostComponent extends JComponent {

	final AnimationClock owner;

	HostComponent(AnimationClock clock) {
		super();
		owner = clock;
	}
}
