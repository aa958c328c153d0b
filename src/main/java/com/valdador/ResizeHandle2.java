/*
 * Size handle that keeps JGraph's VertexView.SizeHandle behaviour and replaces only overlay, which
 * draws the resize preview. Context views whose cells the layout cache reports as invisible are
 * left out of the preview. Otherwise it follows the same pattern as the parent: the first call
 * draws nothing, an outline of cachedBounds replaces the full preview when set, and cells are
 * painted scaled to the graph's zoom.
 */
package com.valdador;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.GraphContext;
import org.jgraph.graph.VertexView;

/**
 * size handle that paints only the visible context views while resizing
 *
 */
public class ResizeHandle2 extends VertexView.SizeHandle{

    public ResizeHandle2(VertexView view, GraphContext context) {
        super(view, context);
    }

    public void overlay(Graphics g) {
        // The first call draws nothing, because in XOR mode there is no earlier preview to erase.
        if (!this.firstOverlayInvocation) {
            // When cachedBounds is set, only its outline is drawn; subtracting 2 keeps it inside
            // the screen bounds.
            if (this.cachedBounds != null) {
                g.setColor(Color.black);
                Rectangle2D screenBounds = this.graph.toScreen((Rectangle2D)this.cachedBounds.clone());
                g.drawRect((int)screenBounds.getX(), (int)screenBounds.getY(), (int)screenBounds.getWidth() - 2, (int)screenBounds.getHeight() - 2);
                if (!DebugFlags.branchFlag) {
                    this.firstOverlayInvocation = false;
                    return;
                }
            }

            if (!this.initialBounds.equals(this.vertex.getBounds())) {
                Graphics2D g2d = (Graphics2D)g;
                AffineTransform transform = g2d.getTransform();
                g2d.scale(this.graph.getScale(), this.graph.getScale());
                this.graph.getUI().paintCell(g, this.vertex, this.vertex.getBounds(), true);
                if (this.contextViews != null) {
                    for (int i = 0; i < this.contextViews.length; i++) {
                        // Only context cells that the layout cache reports as visible are painted.
                        if (this.graph.getGraphLayoutCache().isVisible(this.contextViews[i].getCell())) {
                            this.graph.getUI().paintCell(g, this.contextViews[i], this.contextViews[i].getBounds(), true);
                        }
                    }
                }

                // Ports are painted unscaled unless the graph scales ports, so the transform is
                // restored first.
                if (!this.graph.isPortsScaled()) {
                    g2d.setTransform(transform);
                }

                if (this.portViews != null && this.graph.isPortsVisible()) {
                    this.graph.getUI().paintPorts(g, this.portViews);
                }

                g2d.setTransform(transform);
            }
        }

        this.firstOverlayInvocation = false;
    }



}
