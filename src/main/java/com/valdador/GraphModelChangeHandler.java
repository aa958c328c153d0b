/*
 * Listens to graph model changes and brings the UI panel in line with each one. It clears
 * selection that points at removed cells and updates the layout cache. It re-runs auto-size for
 * inserted and changed views and rebuilds shapes of non-leaf labelled edges. It also computes a
 * dirty region that covers both the old and the new areas for the offscreen buffer. The clip is
 * taken before the layout cache is updated and again after, so the order of steps matters. Finally
 * it may select the roots of inserted cells and tells the panel to update its size.
 */
package com.valdador;

import java.awt.Component;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphModel;
import org.jgraph.util.RectUtils;

/**
 * The Class GraphModelChangeHandler.
 */
public class GraphModelChangeHandler implements GraphModelListener, Serializable {

    /** The panel. */
    final MindMapUI panel;

    /**
     * Instantiates a new graph model change handler.
     *
     * @param panel the panel
     */
    public GraphModelChangeHandler(MindMapUI panel) {
        this.panel = panel;
    }

    /** {@inheritDoc} */
    public void graphChanged(GraphModelEvent e) {

        boolean debug = AttributeUtils.debug;

        Object[] removed = e.getChange().getRemoved();
        // Removed cells are dropped from the graph's selection model whether or not one of them
        // was the panel's selected cell.
        if (removed != null && removed.length > 0) {

            // If the selected view has been removed, clear the selected cell.
            CellView view = MindMapUI.getSelectedView(panel);
            // If the panel's selected cell is among the removed cells, the selected cell is
            // cleared so it no longer refers to a deleted cell.
            if (view != null) {
                Object cell = view.getCell();
                for (int i = 0; (debug && i == 0) || i < removed.length; i++) {
                    if (removed[i] == cell) {
                        MindMapUI.setSelectedView(panel, MindMapUI.getSelectedView(panel));
                        MindMapUI.setSelectedCell(panel, null);

                        if (!debug) {
                            break;
                        }
                    }
                }
            }
            MindMapUI.getGraph(panel).getSelectionModel().removeSelectionCells(removed);
        }

        Rectangle2D dirtyRegion = e.getChange().getDirtyRegion();
        Rectangle2D clip = null;
        // Without a dirty region from the change, the clip is taken here, before the layout cache
        // sees the change, so it covers the old positions of the affected cells.
        if (dirtyRegion == null) {
            clip = MindMapUI.getGraph(panel).getClipRectangle(e.getChange());
        }
        if (MindMapUI.getLayoutCache(panel) != null) {
            // From here on the views reflect the new state, so later getMapping calls return
            // updated or newly created views.
            MindMapUI.getLayoutCache(panel).graphChanged(e.getChange());
        }
        Object[] inserted = e.getChange().getInserted();
        Object[] changed = e.getChange().getChanged();

        if (inserted != null && inserted.length > 0) {
            for (int i = 0; (debug && i == 0) || i < inserted.length; i++) {
                CellView insertedView = MindMapUI.getLayoutCache(panel).getMapping(inserted[i], false);
                MindMapUI.getGraph(panel).updateAutoSize(insertedView);
            }
        }

        if (changed != null && changed.length > 0) {
            for (int i = 0; (debug && i == 0) || i < changed.length; i++) {
                CellView changedView = MindMapUI.getLayoutCache(panel).getMapping(changed[i], false);
                MindMapUI.getGraph(panel).updateAutoSize(changedView);

                // Only non-leaf labelled edge views have their shared MindMapEdgeRenderer rebuild
                // its shape after the change.
                if (changedView instanceof LabelledEdgeView && !changedView.isLeaf()) {
                    Component renderer = changedView.getRendererComponent(MindMapUI.getGraph(panel), false, false, false);
                    if (renderer instanceof MindMapEdgeRenderer) {
                        ((MindMapEdgeRenderer) renderer).rebuildShape();
                    }
                }
            }

        }

        Rectangle2D remove, insert;
        // The second clip covers the new positions. Its union with the first covers everything
        // that was drawn before or after the change.
        if (dirtyRegion == null) {
            remove = clip;
            insert = MindMapUI.getGraph(panel).getClipRectangle(e.getChange());
            dirtyRegion = RectUtils.union(remove, insert);

            // Merge dirty bounds of offscreen buffer
            if (MindMapUI.getLayoutCache(panel) instanceof MindMapLayoutCache) {
                // The cache's bounding box is merged into the dirty region and then reset to null,
                // so each box is repainted once.
                dirtyRegion = RectUtils.union(dirtyRegion, ((MindMapLayoutCache) MindMapUI.getLayoutCache(panel)).getBoundingBox());
                ((MindMapLayoutCache) MindMapUI.getLayoutCache(panel)).setBoundingBox(null);
            }

            // The computed region is stored back on the change for later users of this event.
            e.getChange().setDirtyRegion(dirtyRegion);
        }

        if (dirtyRegion != null) {
            // A clone is passed so the offscreen dirty area does not share the object kept on the
            // change.
            MindMapUI.getGraph(panel).addOffscreenDirty((Rectangle2D) dirtyRegion.clone());

        }

        // Set new selection if select inserted cells is possible
        if (!MindMapUI.getLayoutCache(panel).isPartial() && MindMapUI.getLayoutCache(panel).isSelectsAllInsertedCells()
                && MindMapUI.getGraph(panel).isEnabled()) {
            // Select only the roots of the inserted cells.
            GraphModel model = MindMapUI.getModel(panel);
            // Only the roots of the inserted cells are selected, and the first root's view becomes
            // the panel's selected cell.
            Object[] newSelection = DefaultGraphModel.getRoots(model, inserted);
            if (newSelection != null && newSelection.length > 0) {
                MindMapUI.setSelectedView(panel, MindMapUI.getSelectedView(panel));
                MindMapUI.setSelectedCell(panel, MindMapUI.getLayoutCache(panel).getMapping(newSelection[0], false));
                MindMapUI.getGraph(panel).setSelectionCells(newSelection);
            }
        }

        // Runs for every change, after the layout and selection updates, so the panel can resize
        // to the new contents.
        panel.updateSize();
    }

}
