package com.zalbevio.mindmap;

/**
 * Something shown from a tree model, refreshed whenever the model changes.
 */
interface TreeController {
	/**
	 * Called on each model change so the view is redrawn from the model's current state.
	 */
	void refresh();
}
