/*
 * Scales the panel's graph so its whole content fits the scroll pane's viewport, run as a Runnable
 * against the owning GraphPanel.
 */
package com.valdador;

import java.awt.Dimension;

import org.jgraph.JGraph;

/**
 * Scales the graph of a panel so that it fits into the panel's viewport.
 */
final class FitToViewportTask implements Runnable {
    final GraphPanel owner;

    FitToViewportTask(GraphPanel panel) {
        this.owner = panel;
    }

    public void run() {        
        JGraph graph = owner.getGraph();
        if (graph != null) {
            Dimension pref = graph.getPreferredSize();
            Dimension size = graph.getBounds().getSize();
            // Takes the larger of preferred and current size per axis, then divides by the current
            // scale to get the unscaled content size.
            pref.width = Math.max(pref.width, size.width);
            pref.height = Math.max(pref.height, size.height);
            double scale = graph.getScale();
            pref.setSize(pref.width * 1/scale, pref.height * 1/scale);
            Dimension availableSize = owner.getScrollPane().getViewport().getSize();
            double hscale = availableSize.getWidth() / pref.getWidth();
            double vscale = availableSize.getHeight() / pref.getHeight();
            // Example: content 400x300 in a 600x600 viewport gives 1.5 and 2, so 1.5, unless the
            // panel's maximum scale is lower.
            double newscale = Math.min(Math.min(hscale, vscale), owner.getMaxScale());
            owner.getGraphForScale().setScale(newscale);
            owner.repaint();
        }
    }
}
