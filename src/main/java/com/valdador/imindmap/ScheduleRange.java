package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of the timeline's task list: update() registers the topic and the topics below it, down
 * to the given depth (only the topic itself without its children), in the order the list shows
 * them, each indented by its level; the registry then numbers them by their place.
 */
public class ScheduleRange extends ItemRegistry {

	private final Topic root;
	private final int maxDepth;
	private final boolean withChildren;

	public ScheduleRange() {
		// A null root registers nothing.
		this(null, 0, 0, 0, false);
	}

	public ScheduleRange(Topic root, int maxDepth, int fromDay, int toDay, boolean withChildren) {
		this.root = root;
		this.maxDepth = maxDepth;
		this.withChildren = withChildren;
	}

	public void update() {
		setItems(new ArrayList<IndentedLabel>());
		if (root != null) {
			register(root, 0);
		}
		// Numbering runs only after all rows are added, so the numbers follow the final order.
		reindex();
	}

	private void register(Topic topic, int level) {
		// Indented 30 per level; level 2 gives 60.
		add(level * 30, topic);
		// The topic itself is always added. Its children follow only when withChildren is set and
		// the level is below maxDepth, so maxDepth 0 gives the root alone.
		if (!withChildren || level >= maxDepth) {
			return;
		}
		// Sorted on a copy, so the topic's own child list keeps its order.
		List<Topic> children = new ArrayList<Topic>(topic.getChildren());
		Collections.sort(children, new NodeOrderComparator(null, null));
		for (int i = 0; i < children.size(); i++) {
			register(children.get(i), level + 1);
		}
	}
}
