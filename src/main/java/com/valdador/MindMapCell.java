package com.valdador;

import com.valdador.imindmap.classlibrary.Topic;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultEdge;

/**
 * The edge cell of a topic branch; its concrete class is DebugFlags, and the map code also knows
 * it as EdgeCell, MindMapEdge and TopicEdgeCell. It also holds the flags that
 * the drawing and editing code checks to choose between its regular and its alternative flow.
 */
public class MindMapCell extends DefaultEdge implements EdgeCell, MindMapEdge, TopicEdgeCell {

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so each flag is shared by every cell and every graph in the program.
	 */
	public static boolean alternateFlow = false;

	public static boolean debug = false;

	public static boolean flowFlag = false;

	public static boolean enabled = false;

	public static boolean enabled_b = false;

	public MindMapCell(Object userObject, AttributeMap attributes) {
		super(userObject, attributes);
	}

	/**
	 * The graph model hands a changed value (an edit in place, setCellText, their undo and redo)
	 * to the cell; the topic the cell draws takes it as its text.
	 */
	public void setUserObject(Object userObject) {
		// The cell takes the value first; the topic follows only when one is stored and the value
		// is a String, so other value types leave its text alone.
		super.setUserObject(userObject);
		Topic topic = AttributeUtils.getTopic(getAttributes());
		if (topic != null && userObject instanceof String) {
			topic.setText((String) userObject);
		}
	}
}
