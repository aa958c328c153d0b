package com.zalbevio.mindmap;

/**
 * Where a presentation run by an {@link AnimationClock} stands.
 */
public enum PresentationState {
	/** The overview at the start, before the first step (or after the walk came back to it). */
	PresentationNotStarted,
	/** A topic of the map is being presented. */
	PresentationRunning,
	/** The last topic has been reached. */
	PresentationFinished
}
