package com.valdador.imindmap;

/**
 * A row of an exported table: a branch (TableNode) that spans its children, or a leaf value.
 */
interface ReportNode {

	/**
	 * TABLE_BRANCH for a node that spans children, TABLE_LEAF otherwise.
	 */
	NodeType getType();

	String getLabel();

	boolean hasChildren();

	ReportNode[] getChildren();

	/**
	 * The number of levels below this node, counting the node and, where describeLevels is set, a
	 * row naming each level.
	 */
	int getRowSpan(boolean describeLevels);
}
