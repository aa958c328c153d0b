package com.zalbevio.mindmap;

/**
 * One part of a presentation animation: it is told how far the animation has got and
 * says how long it wants to take.
 */
public abstract class AnimationTarget {
	/** Flow flag of the animations; false while the program runs normally. */
	public static boolean enabled;

	/** Time taken by a part that does not work out its own, in milliseconds. */
	private static final int DEFAULT_DURATION = 1000;

	/**
	 * @param fraction how far the animation has got, from 0 to 1
	 */
	public abstract void timingEvent(float fraction);

	/**
	 * @return how long this part of the animation takes, in milliseconds
	 */
	public int getDuration() {
		// Every part that does not override this takes one second, whatever it animates.
		return DEFAULT_DURATION;
	}
}
