package com.valdador.imindmap;

import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.Edge;

public class MindMapGraphModel extends DefaultGraphModel {

	public MindMapGraphModel() {
		super();

		// do not remove empty groups
		removeEmptyGroups = false;
	}

	/**
	 * Adds the inserted cells without a parent to the roots, edges in front of
	 * all other cells, and returns the inserted cells with their descendants.
	 */
	protected Object[] handleInsert(Object[] arg0) {
		if (arg0 != null) {
			for (int i = 0; i < arg0.length; i++) {
				if (getParent(arg0[i]) == null) {
					if (isEdge(arg0[i])) {
						roots.add(0, arg0[i]);
					} else {
						roots.add(arg0[i]);
					}
				}
			}
			return getDescendants(this, arg0).toArray();
		}

		return null;
	}

	public boolean acceptsSource(Object edge, Object port) {
		return (port == null || ((Edge) edge).getTarget() != port);
	}

	public boolean acceptsTarget(Object edge, Object port) {
		return (port == null || ((Edge) edge).getSource() != port);
	}
}
