package com.valdador;

import org.jgraph.graph.Edge;

/**
 * 
 * This class is used to represent a weighted edge for ordering edges in a graph.
 * 
 */
public class WeightedEdge implements Comparable {
    
    /**
     * The edge
     */
    protected Edge edge;

    /**
     * The weight or cost
     */
    protected double weight;

    /**
     * Indicates if the edge has already been visited
     */
    protected boolean visited;
    
    final EdgeSiblingLayout owner;

    /**
     * Constructor for WeightedEdge.
     */
    protected WeightedEdge(EdgeSiblingLayout owner) {
        super();
        this.owner = owner;
        this.visited = false;
    }

    /**
     * @see java.lang.Comparable#compareTo(Object)
     */
    public int compareTo(Object o) {
        if (o instanceof WeightedEdge) {
            if (this.weight > ((WeightedEdge) o).weight) {
                return 1;
            } else if (weight < ((WeightedEdge) o).weight) {
                return -1;
            }
        }
        return 0;
    }

}
