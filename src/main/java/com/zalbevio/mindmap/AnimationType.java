package com.zalbevio.mindmap;

/**
 * The kind of animation chosen for presentations (kept in the general settings).
 */
public enum AnimationType {
	/** One branch is played through at a time. */
	SingleBranchAnimation
}
