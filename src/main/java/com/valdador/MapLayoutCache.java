package com.valdador;

import java.util.Map;

import org.jgraph.graph.CellViewFactory;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

/**
 * The layout cache of a map graph as the map dialog sees it: one whose root cell settings can be
 * changed. Its class is MindMapLayoutCache.
 */
public abstract class MapLayoutCache extends GraphLayoutCache {

	private static final long serialVersionUID = 1L;

	protected MapLayoutCache() {
		super();
	}

	/**
	 * partial is passed on to GraphLayoutCache: true keeps views only for cells made visible.
	 */
	protected MapLayoutCache(GraphModel model, CellViewFactory factory, boolean partial) {
		super(model, factory, partial);
	}

	/** Applies the attributes to the root cell of the map. */
	public abstract void updateRootAttributes(Map attributes);
}
