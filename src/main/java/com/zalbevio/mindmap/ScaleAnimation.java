package com.zalbevio.mindmap;

/**
 * ScaleAnimation animates the scale of the map's contents.
 */
class ScaleAnimation extends AnimationTarget {

	/**
	 * @param source is the canvas whose scale is animated.
	 * @param startValue is the starting scale
	 * @param endValue is the end scale that this view is animated to
	 */
	public ScaleAnimation(MapCanvas source, double startValue, double endValue) {
		zoomTarget = source;
		start = startValue;
		end = endValue;
	}

	/**
	 * Sets the scale interpolated between the start and end values.
	 * 
	 * @param fraction is the animation stage, in the range 0-1.
	 */
	public void timingEvent(float fraction) {
			double step = start
					+ ((end - start) * fraction);

			zoomTarget.setScale(step);
	}

	public void applyEndValue() {
		zoomTarget.setScale(end);
	}

	private final MapCanvas zoomTarget;

	private final double start;
	private final double end;

}
