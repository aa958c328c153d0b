/*
 * Handles layout cache change events for a MindMapUI through its static accessors. It refreshes
 * the auto size of each changed cell's view, marks the change's dirty region and clip rectangle
 * for offscreen repaint, adds the bounds of the edges at the sources of inserted edges, may select
 * the roots of the inserted cells and focus the first, and finally calls updateSize.
 */
package com.valdador;

import java.awt.geom.Rectangle2D;

import org.jgraph.event.GraphLayoutCacheEvent;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.plaf.basic.BasicGraphUI;
import org.jgraph.util.RectUtils;

public class LayoutCacheListener extends BasicGraphUI.GraphLayoutCacheHandler {
  final MindMapUI owner;

  public LayoutCacheListener(final MindMapUI ui) {
    // The handler is an inner class of BasicGraphUI, so the qualified super call makes ui its
    // enclosing instance.
    ui.super();
    owner = ui;
  }

  public void graphLayoutCacheChanged(GraphLayoutCacheEvent event) {
    Object[] changed = (event.getChange().getChanged());
    if (changed != null && changed.length > 0) {
      for (int i = 0; i < changed.length; i++) {
        MindMapUI.getGraph(owner).updateAutoSize(MindMapUI.getLayoutCache(owner).getMapping(changed[i],false));
      }
    }
    Rectangle2D dirty = event.getChange().getDirtyRegion();
    MindMapUI.getGraph(owner).addOffscreenDirty(dirty);
    Rectangle2D clip = MindMapUI.getGraph(owner).getClipRectangle(event.getChange());
    MindMapUI.getGraph(owner).addOffscreenDirty(clip);
    Object[] inserted = event.getChange().getInserted();
    Rectangle2D rect = null;
    if (inserted != null)
      // Add dirty region of the incoming edges at the
      // sources of inserted edges
      for (int i = 0; i < inserted.length; i++)
        if (MindMapUI.getModel(owner).isEdge(inserted[i])) {
          Object source = MindMapUI.getModel(owner).getSource(inserted[i]);
          if (source != null) {
            Object[] edges = DefaultGraphModel.getEdges(MindMapUI.getModel(owner),
                              source, true);
            if (edges != null)
              rect = RectUtils.union
                      (rect, MindMapUI.getGraph(owner).
                            getCellBounds
                          (edges));
          }
        }
    // The extra edge area is both marked offscreen and merged into the change's dirty region.
    if (rect != null) {
      MindMapUI.getGraph(owner).addOffscreenDirty(rect);
      event.getChange().setDirtyRegion
          (RectUtils.union(dirty, rect));
    }

    if (inserted != null && inserted.length > 0 &&
        MindMapUI.getLayoutCache(owner).isSelectsLocalInsertedCells() &&
        (!MindMapUI.getLayoutCache(owner).isSelectsAllInsertedCells() ||
             MindMapUI.getLayoutCache(owner).isPartial()) &&
        MindMapUI.getGraph(owner).isEnabled()) {
      Object[] cells = DefaultGraphModel.getRoots(MindMapUI.getModel(owner),
                          inserted);
      if (cells != null && cells.length > 0) {
        // The old focus is saved as the last focus before focus moves to the view of the first
        // inserted root.
        MindMapUI.setLastFocus(owner, MindMapUI.getFocus(owner));
        MindMapUI.setFocus(owner, MindMapUI.getLayoutCache(owner).getMapping(cells[0],false));
        MindMapUI.getGraph(owner).setSelectionCells(cells);
      }
    }

    owner.updateSize();
  }
}
