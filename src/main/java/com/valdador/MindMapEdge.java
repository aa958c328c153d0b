package com.valdador;

import org.jgraph.graph.AttributeMap;

/**
 * A topic branch edge as the map panel handles it; implemented by MindMapCell.
 */
public interface MindMapEdge {

	/**
	 * Typed Object: the panel gets back whatever the edge is connected to.
	 */
	Object getSource();

	Object getTarget();

	AttributeMap getAttributes();
}
