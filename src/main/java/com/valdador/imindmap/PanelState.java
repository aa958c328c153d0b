package com.valdador.imindmap;

/**
 * Takes the modifier key held down on the click that a map panel waits for.
 */
interface PanelState {
	/**
	 * @param modifier the key code of the modifier (alt, control or shift), or 0 for none
	 */
	void handleModifier(int modifier);
}
