package com.valdador;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.GraphModel;

public class TempGraphContext extends GraphContext {

    public TempGraphContext(JGraph graph, Object[] allCells2) {
        super(graph, allCells2);
        GraphModel model = graph.getModel();
        // Creates the set for this context.
        cellSet = new HashSet();
        for (Iterator iter = allCells.iterator(); iter.hasNext();) {
            Object cell = iter.next();
            // Add cell to set.
            cellSet.add(cell);
            // Do not count any ports here.
            if (!model.isPort(cell)) {
                cellCount++;
            }
        }
    }

    public CellView getMapping(Object cell, boolean create) {

        if (cell != null) {
            CellView view = (CellView) views.get(cell);
            if (view != null) {
                return view;
            }

            // Outside the context, reuse the layout cache's view if there is one.
            if (!contains(cell)
                    && !(graph.getModel().isPort(cell) && create && graph
                            .getGraphLayoutCache().isVisible(cell))) {
                view = graphLayoutCache.getMapping(cell, false);
                if (view == null)
                    view = createMapping(cell);
            }
            else
                view = createMapping(cell);

            return view;
        }
        return null;
    }
    /**
     * Creates temporary views for all edges transitively attached to the given
     * cells that are not themselves in the set.
     *
     * @return Returns the temporary mappings of this context.
     */
    @Override
	public CellView[] createTemporaryContextViews(Set cells) {
        Object[] allCells = cells.toArray();
        List result = new ArrayList();
        Set edges = DefaultGraphModel.getEdges(graph.getModel(),allCells);
        while (true) {
            for (Iterator iter = edges.iterator(); iter.hasNext();) {
                Object element = iter.next();
                if (!cells.contains(element)) {
                    CellView view = createMapping(element);
                    result.add(view);
                    CellView[] children = view.getChildViews();
                    for (int j = 0; j < children.length; j++)
                        children[j] = createMapping(children[j].getCell());
                    view.refresh(graph.getGraphLayoutCache(), this,
                                 false);
                }
            }
            edges = DefaultGraphModel.getEdges(graph.getModel(),edges.toArray());
            if (edges.isEmpty()) {
                break;
            }
        }
        CellView[] tmp = new CellView[result.size()];
        result.toArray(tmp);

        return tmp;
    }
}
