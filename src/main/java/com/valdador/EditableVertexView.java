/*
 * Supplies JGraph with a vertex view that draws through a TextNodeRenderer and edits through a
 * TextCellEditor2. Each view creates its own pair once, and the getters hand back those same
 * instances.
 */
package com.valdador;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphCellEditor;
import org.jgraph.graph.VertexView;

public class EditableVertexView extends VertexView {
  private TextNodeRenderer renderer;
  private TextCellEditor2 editor;
  
  public EditableVertexView() {
    this.renderer = new TextNodeRenderer();
    this.editor = new TextCellEditor2();
  }
  
  public EditableVertexView(Object cell) {
    super(cell);
    this.renderer = new TextNodeRenderer();
    this.editor = new TextCellEditor2();
  }
  
  public CellViewRenderer getRenderer() {
    return this.renderer;
  }
  
  public GraphCellEditor getEditor() {
    return this.editor;
  }
}
