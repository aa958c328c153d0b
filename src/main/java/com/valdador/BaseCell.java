/*
 * Graph cell that keeps the MindMapGraph passed to its constructor.
 */
package com.valdador;

import org.jgraph.graph.DefaultGraphCell;

public class BaseCell extends DefaultGraphCell {
  private final MindMapGraph model;

  public BaseCell(final MindMapGraph model) {
    this.model = model;
  }
}
