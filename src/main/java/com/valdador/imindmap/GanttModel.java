package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * The task list of the timeline view: the project table over the topics below the root, numbered by
 * the schedule range.
 */
public class GanttModel extends ProjectTableModel {

	/**
	 * All behaviour comes from ProjectTableModel; this class adds only the type.
	 */
	public GanttModel(Topic root, ScheduleRange range) {
		super(root, range);
	}
}
