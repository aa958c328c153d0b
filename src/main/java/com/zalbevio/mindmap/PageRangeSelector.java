package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pages of a map: its topics that are printable and on show, as the print preview counts them.
 */
public class PageRangeSelector {

	private final List<Topic> pages = new ArrayList<Topic>();

	public PageRangeSelector(MindMap map) {
		// Pages keep the order of the map's topics, so page indexes follow that order.
		Iterator<Topic> topics = map.getTopics().iterator();
		while (topics.hasNext()) {
			Topic topic = topics.next();
			if (topic.isPrintable() && topic.isIncluded()) {
				pages.add(topic);
			}
		}
	}

	public int getCount() {
		return pages.size();
	}

	public Topic getPage(int index) {
		// Index runs from 0 to getCount() - 1; any other index throws IndexOutOfBoundsException.
		return pages.get(index);
	}
}
