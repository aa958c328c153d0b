/*
 * Listens for selection changes and repaints only the area they touch. It first updates the
 * owner's handle, then merges the bounds of the changed cells, their topic overlays, the handle
 * and the focus into one dirty rectangle. It marks that rectangle dirty offscreen, then repaints
 * it on screen with a margin for handles.
 */
package com.valdador;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * <b>SelectionBoundsUpdater</b> repaints the affected area of the graph when
 * the selection changes.
 */
public class SelectionBoundsUpdater implements GraphSelectionListener,
		Serializable {

	 final MindMapUI owner;
	public SelectionBoundsUpdater(MindMapUI argMindmapui)
	{
		owner=argMindmapui;
	}

	public void valueChanged(GraphSelectionEvent e)
	{
		boolean b=AttributeUtils.debug;
		owner.updateHandle();
		Object[] cells = e.getCells();
		// A null cell array or more than MAXCLIPCELLS cells skips the clipped path and repaints
		// the whole graph.
		if (cells != null&&cells.length<=MindMapUI.MAXCLIPCELLS)
		{
			// getCellBounds can return null, so overlay bounds are added only when there is a
			// rectangle to grow.
			Rectangle2D dirty =MindMapUI.graphOf(owner).getCellBounds(cells);
			if (dirty!=null)
			{
				for(int i=0;i<cells.length;i++)
				{
					if (cells[i] instanceof DebugFlags)
					{
						Topic topic= AttributeUtils.getTopic(((DebugFlags)cells[i]).getAttributes());
						if (topic!=null&&topic.hasOverlay()&&topic.getOverlay()!=null)
							dirty.add(topic.getOverlay().getOverlayBounds());
					}
				}
			}
			if (MindMapUI.handleOf(owner)!=null)
			{
				if (dirty!=null)
				{
					// union writes its result back into dirty, growing it in place.
					Rectangle2D.union(dirty,
							MindMapUI.handleOf(owner).getBounds(),dirty);
					if (b) dirty=MindMapUI.handleOf(owner).getBounds();
				}
				else
					dirty=MindMapUI.handleOf(owner).getBounds();
			}
			if (MindMapUI.focusOf(owner)!=null)
			{
				if (dirty!=null)
				{
					Rectangle2D.union(dirty,MindMapUI.focusOf(owner).getBounds(),
							dirty);
					if(b) dirty=MindMapUI.focusOf(owner).getBounds();
				}
				else
					dirty=MindMapUI.focusOf(owner).getBounds();
			}
			
				
			// When no dirty area could be built, nothing is repainted.
			if (dirty != null )
			{
				
				Rectangle2D clone = (Rectangle2D) dirty.clone();
				
				// Marks the selection area as dirty
				MindMapUI.graphOf(owner).addOffscreenDirty(clone);
				
				// Repaints the selection area including its handles in one go
				int inset = MindMapUI.graphOf(owner).getHandleSize() + 1;
				// The region is converted to screen coordinates, then widened by the handle size
				// plus one on each side; handle size 3 turns a 100-wide area into 108.
				clone=MindMapUI.graphOf(owner).toScreen((Rectangle2D)clone.clone());
				Rectangle dirt = new Rectangle((int) (clone.getX() - inset),
						(int) (clone.getY() - inset),
						(int) (clone.getWidth() + 2 * inset),
						(int) (clone.getHeight() + 2 * inset));
				MindMapUI.graphOf(owner).repaint(dirt);
				if (!b) return;
			}
			else
				return;

		}
		// Repaints the whole graph
		MindMapUI.graphOf(owner).addOffscreenDirty(MindMapUI.graphOf(owner).getCellBounds(MindMapUI.graphOf(owner).getRoots()));
		
		MindMapUI.graphOf(owner).repaint();
	}
	
}
