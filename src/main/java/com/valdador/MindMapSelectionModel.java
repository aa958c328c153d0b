package com.valdador;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultGraphSelectionModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

public class MindMapSelectionModel extends DefaultGraphSelectionModel {

    /**
     * Constructor for MindMapSelectionModel.
     * @param graph
     */
    public MindMapSelectionModel(JGraph graph) {
        super(graph);
    }

    protected boolean select(Set cells, Object cell) {

        if (cell instanceof PlaceholderCell) {
            // also select the cells reached from the placeholder's first child
            GraphModel model = graph.getModel();
            Object[] portEdges = DefaultGraphModel.getOutgoingEdges(model, ((PlaceholderCell) cell).getChildAt(0));
            for (int i = 0; i < portEdges.length; i++) {
                select(cells, ((DefaultPort) model.getTarget(portEdges[i])).getParent());
            }
        }
        
        // If cell is already selected don't want to select again
        AttributeMap attributes = graph.getAttributes(cell); 
        // Following code now equivalent to cellStates.isSelectable() use map directly for speed
        boolean isSelectable = attributes == null || GraphConstants.isSelectable(attributes);
        if (isCellSelected(cell) || !isSelectable)
            return false;
        GraphModel model = graph.getModel();
        //Only mark parents as selected when a child is selected
        Object parent = model.getParent(cell);
        while (parent != null) {
            // Select Ancestors of selected cells 
            int childCount = getSelectedChildCount(parent); 
            if (childCount == -1) childCount = 0;
            setSelectedChildCount(parent, ++childCount);
            selection.remove(parent);
            parent = model.getParent(parent);
        }
        // Remove descendants of selected cells from selection
        List descendants = DefaultGraphModel.getDescendants(model, new Object[] { cell });
        descendants.remove(cell);
        Iterator it = descendants.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o != null && !model.isPort(o)) {
                selection.remove(o);
                cellStates.remove(o);
            }
        }
        setSelectedChildCount(cell, -1);

        return cells.add(cell);
    }

}
