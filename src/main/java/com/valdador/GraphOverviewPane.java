/*
 * Shows a scaled copy of the graph with the main view's visible region marked as a white rectangle
 * outlined in red. Dragging inside that rectangle scrolls the main view by the drag distance.
 * paint stores the rectangle in viewportRect, and mouseMoved, mousePressed and mouseDragged
 * hit-test it. dragOrigin holds the last drag position, from a press inside the rectangle until
 * release.
 */
package com.valdador;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

import javax.swing.JScrollPane;

import org.jgraph.JGraph;

/**
 * Overview pane that shows the entire graph at once.
 */
public class GraphOverviewPane extends JScrollPane implements MouseListener, MouseMotionListener {

    /**
     * The visible region in this pane's coordinates, recomputed on each paint.
     */
    protected Rectangle viewportRect = new Rectangle();
    protected Point dragOrigin = null;
    final GraphPanel owner;


    public GraphOverviewPane(GraphPanel owner, JGraph content) {
        super(content);
        this.owner = owner;
        setOpaque(false);
        getViewport().setOpaque(false);
    }

    /** Paints the background, the visible section of the main view and the overview graph. */
    @Override
	public void paint(Graphics g){

        JGraph graph = owner.getGraph();
        JScrollPane pane = GraphPanel.findScrollPane((Component) graph);
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());

        if ((pane != null) && (graph != null)){
            // Paint the viewport as visible from the viewport.
            Rectangle viewRect = pane.getViewport().getViewRect();
            // Converts view coordinates into overview coordinates: a main scale of 0.25 over a
            // graph scale of 1.0 maps a view rectangle at x = 400, width 800 to x = 100, width
            // 200.
            double scale = owner.mainGraph.getScale() / graph.getScale();
            Dimension graphSize = graph.getSize();

            // Paint the overview graph size.
            g.setColor(getBackground());
            int width = (int) (graphSize.width * scale);
            int height = (int) (graphSize.height * scale);
            g.fillRect(0, 0, width, height);

            // Paint the viewable section of the document.
            g.setColor(Color.WHITE);
            viewportRect.setFrame(
                    (int) (viewRect.getX() * scale), (int) (viewRect.getY() * scale),
                    (int) (viewRect.getWidth() * scale),(int) (viewRect.getHeight() * scale)
            );

            g.fillRect( viewportRect.x, viewportRect.y, viewportRect.width,
                    viewportRect.height);

            // The graph is painted after the fills, so it lies over the white region, and the red
            // outline is drawn last, on top.
            super.paint(g);
            g.setColor(Color.RED);
            g.drawRect( viewportRect.x, viewportRect.y, viewportRect.width,
                    viewportRect.height);

        }

    }


    // Interface MouseListener
    @Override
	public void mouseClicked(MouseEvent e) {
    }
    @Override
	public void mousePressed(MouseEvent e) {
        // Any press activates this pane's document; a drag starts only inside the visible-region
        // rectangle.
        owner.documentView.getDocumentPane().setActiveDocument(owner.documentView.getName());
        if(viewportRect.contains(e.getX(),e.getY()))
            dragOrigin = e.getPoint();
    }
    @Override
	public void mouseReleased(MouseEvent e) {
        dragOrigin = null;
    }
    @Override
	public void mouseEntered(MouseEvent e) {
    }
    @Override
	public void mouseExited(MouseEvent e) {
    }

    // Interface MouseMotionListener
    @Override
	public void mouseDragged(MouseEvent e) {
        if(dragOrigin != null){
            JGraph g = owner.getGraph();
            JScrollPane pane = GraphPanel.findScrollPane((Component) g);
            if((pane != null) && (owner.dragSource != null)){
                // Scroll the view to where the drag has occurred.
                Rectangle viewRect = pane.getViewport().getViewRect();
                double scale =  owner.mainGraph.getScale()/g.getScale();
                // Dividing by the scale turns overview pixels into view pixels: a 10-pixel drag at
                // scale 0.25 scrolls 40.
                double xoffset = (e.getX()-dragOrigin.getX()) / scale;
                double yoffset = (e.getY()-dragOrigin.getY()) / scale;
                // The leading edge is moved: right or down drags use the far edge of the view
                // rectangle, so scrollPointToVisible actually shifts the view.
                double swidth = (xoffset>0) ? viewRect.getWidth() : 0;
                double sheight = (yoffset>0) ? viewRect.getHeight() : 0;
                g.scrollPointToVisible(new Point2D.Double( viewRect.getX()+swidth+xoffset,
                        viewRect.getY()+sheight+yoffset ));
                owner.panelView.repaint();
            }
            // The origin moves to the current point, so each event scrolls only by its own
            // movement.
            dragOrigin = e.getPoint();
        }

    }
    @Override
	public void mouseMoved(MouseEvent e) {
        if(viewportRect.contains(e.getPoint())){
            setCursor(GraphPanel.moveCursor);
        } else {
            setCursor(GraphPanel.defaultCursor);
        }
    }
}
