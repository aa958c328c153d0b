package com.valdador;

/**
 * The cell of a label drawn around a group of topics; it is a BaseCell.
 */
public class LabelCell extends BaseCell {

	/**
	 * Serial form version; change it only when the stored fields change.
	 */
	private static final long serialVersionUID = 1L;

	public LabelCell(MindMapGraph graph) {
		super(graph);
	}
}
