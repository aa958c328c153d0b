package com.valdador;

/**
 * A relationship edge between two topics as the map panel exports it; implemented by LinkCell.
 */
public interface RelationEdge {

	/**
	 * Endpoints typed Object, as in MindMapEdge.
	 */
	Object getSource();

	Object getTarget();
}
