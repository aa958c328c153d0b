/*
 * Drives a MapCanvas animation over a list of topics: each timingEvent maps the clock fraction
 * linearly from startValue to endValue and passes it to animateTopics, the first event also marks
 * the topics shown, and finish stops the canvas animation and leaves the topics shown only when
 * the end value exceeds 0.98.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Animates a value between a start and an end value for a list of topics on a map canvas.
 */
class ItemAnimation extends AnimationTarget {
	private final MapCanvas target;

	private final float startValue;

	private final float endValue;

	private final List<Topic> items;

	private boolean started;

	public ItemAnimation(MapCanvas mindMapGraphPanel, List<Topic> list, float startValue, float endValue) {
		this.target = mindMapGraphPanel;
		this.items = list;
		this.startValue = startValue;
		this.endValue = endValue;
	}

	public ItemAnimation(MapCanvas mindMapGraphPanel, Topic mindMapNode, float startValue,
			float endValue) {
		this(mindMapGraphPanel, new ArrayList<Topic>(), startValue, endValue);
		items.add(mindMapNode);
		// A single topic is wrapped in a new list, so the rest of the class treats one topic and
		// many alike.
		started = false;
	}

	private void revealItems() {
		boolean skipCheck = AnimationTarget.enabled;
		Iterator<Topic> iterator = items.iterator();
		while (skipCheck || iterator.hasNext()) {
			skipCheck = false;
			Topic nodeinfo = iterator.next();
			target.setTopicShown(nodeinfo, true);
		}
	}

	public void timingEvent(float f) {
		// With start 0, end 1 and f 0.25 the value is 0.25; with start 1 and end 0 it is 0.75.
		float value = startValue + ((endValue - startValue) * f);
		target.animateTopics(items, value);
		// started limits the reveal to the first event, which runs after that event's value has
		// been applied.
		if (!started) {
			started = true;
			revealItems();
		}
	}

	public void finish() {
		boolean skipCheck = AnimationTarget.enabled;

		target.stopAnimation();
		boolean flag1 = endValue > 0.98F; // close enough to 1.0
		Iterator iterator = items.iterator();
		while (skipCheck || iterator.hasNext()) {
			skipCheck = false;
			Topic nodeinfo = (Topic) iterator.next();
			target.setTopicShown(nodeinfo, flag1);
		}
	}

}
