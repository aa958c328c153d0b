package com.valdador;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

/**
 * A default graph cell which is also resizable by default.
 *
 */
public class ResizableCell extends DefaultGraphCell {

    /**
     * Default constructor. Initialises the attributes in the style which allows the
     * cell to be resized.
     * 
     * @see DefaultGraphCell#DefaultGraphCell()
     */
    public ResizableCell() {
        super();
        initStyle();
    }

    /**
     * @see DefaultGraphCell#DefaultGraphCell(Object)
     */
    public ResizableCell(Object userObject) {
        super(userObject);
        initStyle();
    }

    private void initStyle() {
        AttributeMap attributes = getAttributes();
        GraphConstants.setEditable(attributes, true);
        GraphConstants.setResize(attributes, true);
        GraphConstants.setOpaque(attributes, false);
        GraphConstants.setSizeable(attributes, true);
    }

}
