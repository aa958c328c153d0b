package com.valdador.imindmap;

/**
 * The kinds of rows of an exported table: a leaf row, or a branch row that spans its children.
 */
enum NodeType
{
   /**
    * Read through ReportNode.getType().
    */
   TABLE_LEAF, TABLE_BRANCH
}
