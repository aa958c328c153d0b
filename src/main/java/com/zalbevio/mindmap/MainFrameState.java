package com.zalbevio.mindmap;

/**
 * What the main frame is busy with while its glass pane covers it: loading a map, exporting, or
 * showing a presentation, running or paused.
 */
public enum MainFrameState {
	LOADING,
	EXPORTING,
	PRESENTATION_NORMAL,
	PRESENTATION_PAUSED
}
