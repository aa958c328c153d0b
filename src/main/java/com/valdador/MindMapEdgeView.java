package com.valdador;

/**
 * The view of a topic branch edge, painted by the MindMapEdgeRenderer of LabelledEdgeView.
 */
public class MindMapEdgeView extends LabelledEdgeView {

	/**
	 * Adds nothing; drawing is left to LabelledEdgeView.
	 */
	public MindMapEdgeView(Object cell) {
		super(cell);
	}
}
