package com.valdador;

import org.jgraph.graph.AttributeMap;

/**
 * A topic branch edge as the map graph reads its topic from it; implemented by MindMapCell.
 */
public interface TopicEdgeCell {

	/**
	 * The attributes the topic of the edge is read from, as MindMapCell.setUserObject does.
	 */
	AttributeMap getAttributes();
}
