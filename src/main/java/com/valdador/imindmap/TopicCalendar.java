package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * The rows of the outline view, registered and numbered as the timeline's (ScheduleRange) by apply().
 */
public class TopicCalendar extends ScheduleRange {

	public TopicCalendar() {
	}

	public TopicCalendar(Topic root, int maxDepth, int fromDay, int toDay, boolean withChildren) {
		super(root, maxDepth, fromDay, toDay, withChildren);
	}

	/**
	 * Only runs ScheduleRange's update(); this class adds no state of its own.
	 */
	public void apply() {
		update();
	}
}
