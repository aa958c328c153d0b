package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The layouts of a map: the branches of its central topic, each laid out on its own, in their order.
 */
public class LayoutRangeSelector {

	private final List<Topic> layouts;

	public LayoutRangeSelector(MindMap map) {
		// A copy, so sorting does not reorder the central topic's own child list.
		layouts = new ArrayList<Topic>(map.getCentralTopic().getChildren());
		Collections.sort(layouts, Topic.ORDER);
	}

	public int getCount() {
		return layouts.size();
	}

	public Topic getLayout(int index) {
		// The index runs from 0 to getCount() - 1; anything else throws IndexOutOfBoundsException.
		return layouts.get(index);
	}
}
