/*
 * Graph cells, with or without a user object, that are set non-editable in their attributes when
 * created.
 */
package com.valdador;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class TopicCell extends DefaultGraphCell {
  public TopicCell() {
    super();
    GraphConstants.setEditable(getAttributes(), false);
  }

  public TopicCell(Object userObject) {
    super(userObject);
    GraphConstants.setEditable(getAttributes(), false);
  }
}
