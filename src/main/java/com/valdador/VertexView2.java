package com.valdador;

/**
 * The view of the central topic's vertex: a sizeable box from whose centre the main branches
 * start.
 */
public class VertexView2 extends SizeableVertexView {

	/**
	 * Adds nothing; all behaviour comes from SizeableVertexView.
	 */
	public VertexView2(Object cell) {
		super(cell);
	}
}
