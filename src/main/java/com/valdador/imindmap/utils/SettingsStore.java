package com.valdador.imindmap.utils;

/**
 * The store of the frame's settings. The frame creates one at start and reads nothing from it;
 * the settings themselves live in GeneralSettings.
 */
public class SettingsStore {
	/**
	 * Holds no state, so creating one has no other effect.
	 */
	public SettingsStore() {
	}
}
