package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.NodeData;

import org.jgraph.graph.DefaultGraphCell;

/**
 * A text node as the layout engine places it beside the topic that owns it.
 */
class TextBox extends CellProxy {

	private final NodeData data;

	/**
	 * The same NodeData goes to the proxy and is kept here for the id, owner and hidden state.
	 */
	TextBox(GraphEditor editor, NodeData data, DefaultGraphCell cell) {
		super(editor, data, cell);
		this.data = data;
	}

	public String getId() {
		return data.getId();
	}

	/** Id of the topic the text node belongs to, or null. */
	public String getOwnerId() {
		return data.getTopicId();
	}

	public boolean isHidden() {
		return data.isHidden();
	}
}
