package com.valdador.imindmap;

/**
 * The view mode of a map panel: 1 the map, 2 the map with its timeline, 99 the outline. Its
 * owner is told of every change, with the old and the new mode.
 */
public class StateController {

	/**
	 * Starts at 0, which is none of the named modes, until setMode is called.
	 */
	private int mode = 0;

	private IntPairListener owner;

	public void setOwner(IntPairListener owner) {
		this.owner = owner;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int newMode) {
		int oldMode = mode;
		mode = newMode;
		// The owner is told even when the new mode equals the old one.
		notifyValueChanged(this, oldMode, newMode);
	}

	public boolean isMapMode() {
		return mode == 1;
	}

	public boolean isOverviewMode() {
		return mode == 2;
	}

	public boolean isOutlineMode() {
		return mode == 99;
	}

	/** Whether the outline, rather than the map, is the view in use. */
	public boolean isActive() {
		// Same test as isOutlineMode.
		return mode == 99;
	}

	static int getValue(StateController controller) {
		return controller.mode;
	}

	static void setValue(StateController controller, int value) {
		// Changes the mode without telling the owner.
		controller.mode = value;
	}

	static void notifyValueChanged(StateController controller, int oldValue, int newValue) {
		if (controller.owner != null) {
			controller.owner.valueChanged(oldValue, newValue);
		}
	}
}
