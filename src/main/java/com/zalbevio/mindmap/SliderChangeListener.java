package com.zalbevio.mindmap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Applies the dialog's settings when its slider has been moved and its first check box is
 * selected.
 */
final class SliderChangeListener implements ChangeListener {
	final MapDialog owner;

	SliderChangeListener(MapDialog owner) {
		this.owner = owner;
	}

	public void stateChanged(ChangeEvent e) {
		// Applied once the slider is let go, not at each value passed while dragging.
		if (!MapDialog.getSlider(owner).getValueIsAdjusting() && owner.firstCheck.isSelected()) {
			MapDialog.runApply(owner);
		}
	}
}
