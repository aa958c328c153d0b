package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.LayoutConstants;
import com.valdador.LineStyles;
import com.valdador.MBMText;
import com.valdador.MindMapAttributes;
import com.valdador.MindMapEdge;
import com.valdador.MindMapEdgeView;
import com.valdador.TopicRenderer;
import com.valdador.imindmap.classlibrary.AttachedItem;
import com.valdador.imindmap.classlibrary.MapText;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Relationship;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

/**
 * Controller for a mind map document. Manages the jgraph and relates it to the
 * underlying data.
 */
public class DocumentController extends JPanel implements KeyListener, MindMapListener {

	/**
	 * The graph view this controller keeps in step with the mind map model; every apply and
	 * position method below reads cell attributes and views from it.
	 */
	public JGraph graph;	
	
	protected UndoHistory undoManager;
	public boolean changed = false;
	protected Action copyAction;
		
	protected Action action;
	public MindMap mindMap = null;
	protected MindMapDesignerPanel designer = null;
		
	private BasicMarqueeHandler marqueeHandler;

    public static int mode;
    		
	/**
	 * Moves the topic to the centre of the edge's target cell, then does the same
	 * for every edge leaving that cell.
	 */
	private void positionEdgeTargets(MindMapEdge rel, Topic t) {
		DefaultPort port = (DefaultPort) rel.getTarget();
		DefaultGraphCell relatedCell = (DefaultGraphCell) port.getParent();
		// A port without a parent cell leaves the topic where it is, but edges leaving the port
		// are still followed.
		if (relatedCell != null) {
			Map relatedCellAtt = relatedCell.getAttributes();
			Rectangle2D atPos = GraphConstants.getBounds(relatedCellAtt);
			Point2D center = new Point2D.Double(atPos.getCenterX(), atPos.getCenterY());
			t.setLocation(center);
		}
		// cascade up to higher level nodes, if any
		for (Iterator i = graph.getGraphLayoutCache().getOutgoingEdges(port, null, true, false).iterator(); i.hasNext(); ) {
			Object o = i.next();
			if (o instanceof MindMapEdge) {
				Map att2 = graph.getModel().getAttributes(o);
				Topic r = MindMapAttributes.getTopic(att2);
				positionEdgeTargets((MindMapEdge) o, r);
			}
		}
	}

	/**
	 * Returns the edge cells reordered so that a topic always comes after its parent when both are
	 * in the input. Siblings end up next to each other. Every cell is cast to MindMapEdge, so the
	 * input must hold only edges.
	 */
	private Object[] groupByParent(Object[] cells) {
		List sortedCells = new ArrayList();
		Map sortedNodeToJGraphCell = new HashMap();
		for (int i = 0; i < cells.length; i++) {
			Map cellAttributes = ((MindMapEdge) cells[i]).getAttributes();
			if (cellAttributes.containsKey(stringTable[105])) {
				Topic t = MindMapAttributes.getTopic(cellAttributes);
				sortedCells.add(t);
				sortedNodeToJGraphCell.put(t, cells[i]);
			}
		}
		// If no cell carries a topic, the original array is returned unchanged and in its first
		// order.
		if (sortedCells.size() <= 0) {
			return cells;
		}

		// move the cells into succession and group together those that have the same parent
		List parentIds = new ArrayList();
		// A node stays pending until it has been placed. Its children cannot be released while it
		// is pending, and that is what keeps parents ahead of children.
		Map pendingNodes = new HashMap();
		Map childrenByParentId = new HashMap();
		// The output is sized to the input. Slots beyond the placed topics stay null.
		Object[] ordered = new MindMapEdge[cells.length];
		for (Iterator it = sortedCells.iterator(); it.hasNext(); ) {
			Topic node = (Topic) it.next();
			pendingNodes.put(node.getId(), node);
			if (node.hasParent()) {
				List children;
				if (childrenByParentId.containsKey(node.getParentId())) {
					children = (List) childrenByParentId.get(node.getParentId());
				} else {
					parentIds.add(node.getParentId());
					children = new ArrayList();
				}
				children.add(node);
				childrenByParentId.put(node.getParentId(), children);
			}
		}
		// take the children of every parent that is no longer pending, until all cells are placed
		List newSortedCells = new ArrayList();
		// Each pass releases the children of every parent that is no longer pending. Example: A's
		// parent is not selected, and B and C are children of A. Pass one places A. Pass two
		// places B and C together.
		while (newSortedCells.size() < cells.length) {
			List nextCells = new ArrayList();
			for (Iterator itParentIds = parentIds.iterator(); itParentIds.hasNext(); ) {
				String sParentId = (String) itParentIds.next();
				if (!pendingNodes.containsKey(sParentId)) {
					List nodes = (List) childrenByParentId.get(sParentId);
					nextCells.addAll(nodes);
					for (Iterator itCells = nodes.iterator(); itCells.hasNext(); ) {
						pendingNodes.remove(((Topic) itCells.next()).getId());
						itCells.remove();
					}
					itParentIds.remove();
				}
			}
			newSortedCells.addAll(nextCells);
		}
		for (int i = 0; i < newSortedCells.size(); i++) {
			ordered[i] = sortedNodeToJGraphCell.get(newSortedCells.get(i));
		}
		return ordered;
	}
		

	/**
	 * Copies the changed graph attributes in att onto the cell's Topic. Returns whether the
	 * topic's text or layout changed enough to need a repaint. The topic is marked changed before
	 * any key is checked, so it is flagged even when att holds none of the handled keys.
	 */
	private boolean applyAttributeChanges(Object cell, Map att) {
		Map cellAttributes = graph.getModel().getAttributes(cell);
		Topic t = MindMapAttributes.getTopic(cellAttributes);
		t.markChanged();
		boolean requiresRepaint = false;
		boolean refreshView = false;
		if (att.containsKey(stringTable[22])) {
			t.setCollapsed(MindMapAttributes.isCollapsed(att));
		}
		if (att.containsKey(stringTable[42])) {
			if (!t.isImageTopic()) {
				t.setText(((DefaultMutableTreeNode) cell).getUserObject().toString());
				requiresRepaint = true;
				if (t.hasBranchText() || t.hasWrappedText()) {
					refreshView = true;
				}
			} else {
				String label = MindMapAttributes.getLabel(att);
				if (label != null) {
					t.setText(label);
				}
			}
			// The spell check runs only while the document is not yet marked changed.
			if (FeatureFlags.isEnabled(39) && designer.getOptions().isSpellCheckEnabled() && !changed) {
				designer.spellCheckCell(null, false);
			}
		}
		if (att.containsKey(stringTable[31])) {
			t.setFont(GraphConstants.getFont(att));
			requiresRepaint = true;
			if (t.hasBranchText() || t.hasWrappedText()) {
				refreshView = true;
			}
		}
		if (att.containsKey(stringTable[44])) {
			t.setLineWidth(MindMapAttributes.getLineWidth(att));
		}
		if (att.containsKey(stringTable[43])) {
			t.setLineStyle(MindMapAttributes.getLineStyle(att));
		}
		if (att.containsKey(stringTable[86])) {
			t.setCollapsed(MindMapAttributes.getCollapseState(att));
		}
		// Either of the two line-colour keys updates the line colour. The text block area is then
		// marked dirty so the new colour gets painted.
		if (att.containsKey(stringTable[41]) || att.containsKey(stringTable[46])) {
			t.setLineColor(GraphConstants.getLineColor(att));
			MapText node = t.getTextBlock();
			if (node != null) {
				graph.addOffscreenDirty(node.getBounds());
			}
		}
		if (att.containsKey(stringTable[32])) {
			t.setTextColor(GraphConstants.getForeground(att));
			// For image topics the text colour also sets the line colour, so the two stay the
			// same.
			if (t.isImageTopic()) {
				t.setLineColor(GraphConstants.getForeground(att));
			}
			MapText node = t.getTextBlock();
			if (node != null) {
				graph.addOffscreenDirty(node.getBounds());
			}
		}
		if (att.containsKey(stringTable[40])) {
			t.setShape(MindMapAttributes.getShape(att));
		}
		if ((att.containsKey(stringTable[35]) || att.containsKey(stringTable[85]) || att.containsKey(stringTable[40])) && t != null) {
			for (Iterator iter = t.getAttachedItems().iterator(); iter.hasNext(); ) {
				AttachedItem curElement = (AttachedItem) iter.next();
				if (curElement != null) {
					curElement.invalidate();
				}
			}
			requiresRepaint = true;
			if (t.hasBranchText() || t.hasWrappedText()) {
				refreshView = true;
			}
		}

		// refresh edge position
		if (GeneralUtils.isOfType(cell, 100)) { // position by connected nodes
			DefaultPort port = (DefaultPort) ((MindMapEdge) cell).getTarget();
			if (port != null) {
				DefaultGraphCell relatedCell = (DefaultGraphCell) port.getParent();
				if (relatedCell != null) {
					Map att2 = relatedCell.getAttributes();
					Rectangle2D atPos = GraphConstants.getBounds(att2);
					Point2D center = new Point2D.Double(atPos.getCenterX(), atPos.getCenterY());
					t.setLocation(center);
				}
			}
		}
		else {
			if (GeneralUtils.isOfType(cell, 101)) {
				Map cellAtt = graph.getModel().getAttributes(cell);
				Rectangle2D b = GraphConstants.getBounds(cellAtt);
				t.setLocation(new Point2D.Double(b.getMinX(), b.getMinY()));
				t.setWidth((int)b.getWidth());
				t.setHeight((int)b.getHeight());
			}
		}

		if (att.containsKey(stringTable[45])) {
			t.setNote(MindMapAttributes.getNote(att));
		}
		if (att.containsKey(stringTable[87])) {
			// Removed attributes are reset. A removed line width goes back to 1. Note the identity
			// comparison (==) here, while the other keys use equals.
			Object[] removeAtt = GraphConstants.getRemoveAttributes(att);
			for (int i4 = 0; i4 < removeAtt.length; i4++) {
				Object curAtt = removeAtt[i4];
				if (curAtt == stringTable[44]) {
					t.setLineWidth(1);
				}
				// When the collapse key is removed, the collapsed state is rebuilt from the
				// visibility of the first MindMapEdge leaving the target port.
				if (curAtt != null && curAtt.equals(stringTable[22])) {
					DefaultPort port = (DefaultPort) ((MindMapEdge) cell).getTarget();
					for (Iterator itPortEdges = graph.getGraphLayoutCache().getOutgoingEdges(port, null, true, false).iterator(); itPortEdges.hasNext(); ) {
						Object rel = itPortEdges.next();
						if (rel instanceof MindMapEdge) {
							t.setCollapsed(!graph.getGraphLayoutCache().isVisible(rel));
							break;
						}
					}
				}
			}
		}
		if (GeneralUtils.isOfType(cell, 101)) {
			att.containsKey(stringTable[84]);
		}
		// Views are not refreshed while the map is still loading.
		if (refreshView && t.getTextBlock() != null && !mindMap.isLoading()) {
			refreshNodeView(t);
		}
		// Layout type 1 skips re-placing the branch text of child topics.
		if (requiresRepaint && mindMap.getLayoutType() != 1) {
			for (Iterator itChildren = t.getChildren().iterator(); itChildren.hasNext(); ) {
				Topic child = (Topic) itChildren.next();
				if (child.hasBranchText()) {
					positionNodeView(child);
				}
			}
		}
		return requiresRepaint;
	}
	
	/**
	 * A modified document gets a full re-layout of the text. Otherwise the text is only measured
	 * again and repainted.
	 */
	public void refreshNodeView(Topic t) {
		if (isModified()) {
			positionNodeView(t);
			return;
		}
		repaintTopic(t);
	}	
	
	/**
	 * Lays out the text block of a topic's edge. The text is constrained to the edge view's bounds
	 * and, in side layouts, placed beside the target. The result is written back into the MBMText
	 * cell's bounds and that view is refreshed. This does nothing if the topic has no edge view or
	 * the view has no label point.
	 */
	public void positionNodeView(Topic t) {
		MindMapEdgeView cv = (MindMapEdgeView) graph.getGraphLayoutCache().getMapping(GeneralUtils.getTopicCell(graph, t), true);
		if (cv != null) {
			Component rc = graph.getGraphLayoutCache().getMapping(GeneralUtils.getTopicCell(graph, t), true).getRendererComponent(graph, false, false, false);
			if (rc instanceof TopicRenderer) {
				((TopicRenderer) rc).resetLayout();
			}

			boolean positionToSideOf = mindMap.getLayoutType() == 1 && mindMap.getLayoutMode() <= 5;

            double imageWidth;
			// Half the parent image width is passed to the text bound computation whenever the
			// parent is an image topic.
			if (t.getParent().isImageTopic()) {
                imageWidth = t.getParent().getImageWidth() / 2;
			} else {
				imageWidth = 0;
			}
			
			if (cv.getLabelPoint() != null) {

				Rectangle2D viewBounds = cv.getBounds();
				
				if (imageWidth != 0) {
					// For an image parent in modes up to 5, the bounds are moved to the parent
					// topic's X and the Y centre of the source's parent view. In higher modes, the
					// bounds are narrowed by EXTRA_WIDTH instead.
					if (mindMap.getLayoutMode() <= 5) {
						if (cv.getSource() != null && cv.getSource().getParentView() != null && cv.getSource().getParentView().getBounds() != null) {
							double newY = cv.getSource().getParentView().getBounds().getCenterY();
							viewBounds = new Rectangle2D.Double(t.getParent().getLocation().getX(), newY, viewBounds.getWidth(), viewBounds.getHeight());
						}
					}
					else {
						viewBounds = new Rectangle2D.Double(viewBounds.getX(), viewBounds.getY(), viewBounds.getWidth() - LayoutConstants.EXTRA_WIDTH, viewBounds.getHeight());					
					}
				}
						
				Rectangle2D bnd = GeneralUtils.computeTextBounds(viewBounds, cv.getLabelPoint(), imageWidth, (Graphics2D) graph.getGraphics(), t.getFont(), t.getText()); // this will be width-constrained.
				if (bnd != null) {

					// update the underlying model
					Object nodeCell = GeneralUtils.getTextCell(graph, t.getTextBlock());
					if (nodeCell instanceof MBMText) {
						MBMText gc = (MBMText) nodeCell;
						t.getTextBlock().setBounds(bnd);
						// re-measure the bounds to the actual width of the text
						Rectangle2D newBound = GeneralUtils.measureText((Graphics2D) graph.getGraphics(), t.getTextBlock());
						t.getTextBlock().setBounds(newBound);
						// Edge views narrower than 220 have the text width set to 0.
						if (cv.getBounds().getWidth() < 220) {
							newBound = new Rectangle2D.Double(newBound.getX(), newBound.getY(), 0, newBound.getHeight());
							t.getTextBlock().setBounds(newBound);
						}
						// Side placement only happens in layout type 1 with mode at most 5. Inside
						// this branch the later checks for mode above 5 never pass, so
						// useLabelPoint is always false here.
						if (positionToSideOf) {
							// Gap between the target centre and the text: 20 + 100 = 120. Example:
							// a target at x 500 with 80-wide text on the left gives x = 500 - 80 -
							// 120 = 300.
							double adjust = 20 + 100;
							double maxWidth = newBound.getWidth();
							boolean useLabelPoint = false;
							Topic topic = t.getParent();
							Point2D targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
							// The source point takes the target's Y. Only X is compared, to choose
							// left or right.
							Point2D sourcePoint = new Point2D.Double(cv.getSource().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
							if (mindMap.getLayoutMode() > 5 && cv.getLabelPoint() != null) {
								targetPoint = cv.getLabelPoint();
								// With the label point, only three quarters of the width is used
								// as the offset. For example, 80 becomes 60.
								maxWidth = maxWidth * 3.0 / 4.0;
								useLabelPoint = true;
							}
							if (targetPoint.getX() > sourcePoint.getX()) {
								// place the text to the left of the target
								if (useLabelPoint) {
									if (topic.isImageTopic()) {
										Point2D imagePoint = new Point2D.Double(t.getEndPoint().getX(), topic.getLocation().getY());
										targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
										// The text is centred vertically halfway between the image
										// point and the target centre. For example, Y values of
										// 100 and 140 give 120.
										targetPoint.setLocation(targetPoint.getX(), Math.min(imagePoint.getY(), targetPoint.getY()) + Math.abs(targetPoint.getY() - imagePoint.getY()) / 2);
										newBound = new Rectangle2D.Double(targetPoint.getX() - newBound.getWidth() - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
									else {
										newBound = new Rectangle2D.Double(targetPoint.getX() - (newBound.getWidth() - maxWidth) - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
								}
								else {
									newBound = new Rectangle2D.Double(targetPoint.getX() - newBound.getWidth() - adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
								}
							}
							else {
								// place the text to the right of the target
								if (useLabelPoint) {
									if (topic.isImageTopic()) {
										Point2D imagePoint = new Point2D.Double(t.getEndPoint().getX(), topic.getLocation().getY());
										targetPoint = new Point2D.Double(cv.getTarget().getBounds().getCenterX(), cv.getTarget().getBounds().getCenterY());
										targetPoint.setLocation(targetPoint.getX(), Math.min(imagePoint.getY(), targetPoint.getY()) + Math.abs(targetPoint.getY() - imagePoint.getY()) / 2);
										newBound = new Rectangle2D.Double(targetPoint.getX() + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
									else {
										newBound = new Rectangle2D.Double(targetPoint.getX() - maxWidth + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
									}
								}
								else {
									newBound = new Rectangle2D.Double(targetPoint.getX() + adjust, targetPoint.getY() - newBound.getHeight() / 2, newBound.getWidth(), newBound.getHeight());
								}
							}
							if (t.getTextBlock().getBounds() != newBound) {
								t.getTextBlock().setBounds(newBound);
							}
						}
						Map newAtt = new HashMap();
						AttributeMap att = new AttributeMap();
						// A clone is passed in, so later changes to the text block bounds do not
						// alias the cell's attributes.
						GraphConstants.setBounds(gc.getAttributes(), (Rectangle2D)t.getTextBlock().getBounds().clone());
						gc.getAttributes().applyMap(att);
	                    graph.getGraphLayoutCache().refresh(graph.getGraphLayoutCache().getMapping(gc, false), false);
					}
					// The repaint area is read and then cleared, so the same region is never
					// marked dirty twice.
					if (t.hasBranchText()) {
						Rectangle2D r = t.getTextBlock().getRepaintArea();
						t.getTextBlock().clearRepaintArea();
						if (r != null) {
							graph.addOffscreenDirty(r);
						}
					}
				}
			}
		}
	}		
	
	/**
	 * Measures the text again and refreshes its cell. A measured width of 0 leaves the previous
	 * bounds in place. The repaint area is always flushed.
	 */
	public void repaintTopic(Topic t) {
		Object nodeCell = GeneralUtils.getTextCell(graph, t.getTextBlock());
		if (nodeCell instanceof MBMText) {
			MBMText gc = (MBMText)nodeCell;
			// update the underlying model
			Rectangle2D newBound = GeneralUtils.measureText((Graphics2D) graph.getGraphics(), t.getTextBlock());
			if (newBound.getWidth() != 0) {
				t.getTextBlock().setBounds(newBound);
				Map newAtt = new HashMap();
				AttributeMap att = new AttributeMap();
				GraphConstants.setBounds(gc.getAttributes(), (Rectangle2D)t.getTextBlock().getBounds().clone());
                newAtt.put(gc, att);
    			gc.getAttributes().applyMap(att);
                graph.getGraphLayoutCache().refresh(graph.getGraphLayoutCache().getMapping(gc, false), false);
			}
		}
		Rectangle2D r = t.getTextBlock().getRepaintArea();
		t.getTextBlock().clearRepaintArea();
		if (r != null) {
			graph.addOffscreenDirty(r);
		}
	}
			
	/**
	 * Copies the changed graph attributes onto the Relationship behind the cell. Only keys present
	 * in att are touched.
	 */
	private void applyRelationAttributes(Object cell, Map att) {
		Map cellAttributes = graph.getModel().getAttributes(cell);
		Relationship userObject = MindMapAttributes.getRelationship(cellAttributes);
		// Assign
		if (att.containsKey(stringTable[42])) {
			userObject.setText(((DefaultMutableTreeNode) cell).getUserObject().toString());
		}
		if (att.containsKey(stringTable[31])) {
			userObject.setFont(GraphConstants.getFont(att));
		}
		if (att.containsKey(stringTable[44])) {
			userObject.setLineWidth(MindMapAttributes.getLineWidth(att));
		}
		if (att.containsKey(stringTable[43])) {
			userObject.setLineStyle(MindMapAttributes.getLineStyle(att));
		}
		if (att.containsKey(stringTable[41]) || att.containsKey(stringTable[46])) {
			userObject.setLineColor(GraphConstants.getLineColor(att));
		}
		if (att.containsKey(stringTable[32])) {
			userObject.setTextColor(GraphConstants.getForeground(att));
		}
		if (att.containsKey(stringTable[39])) {
			userObject.setDashStyle(LineStyles.convertDashPattern(GraphConstants
					.getDashPattern(att)));
		}
		if (att.containsKey(stringTable[47])) {
			// The start arrow is set only when the line begin style equals 1; every other style
			// clears it.
			userObject.setStartArrow(GraphConstants.getLineBegin(att) == 1);
		}
		if (att.containsKey(stringTable[40])) {
			userObject.setShape(MindMapAttributes.getShape(att));
		}
		if (att.containsKey(stringTable[45])) {
			userObject.setNote(MindMapAttributes.getNote(att));
		}
	}

	/**
	 * Copies the attributes onto the MapText of a text cell. Returns whether the block is dirty.
	 */
	private boolean applyNodeAttributes(MBMText cell, Map att) {
		MapText userObject = (MapText) cell
				.getUserObject();
		if (att.containsKey(stringTable[31])) {
			userObject.setFont(GraphConstants.getFont(att));
		}
		if (att.containsKey(stringTable[34])) {
			userObject.setFill(MindMapAttributes.getFill(att));
		}
		if (att.containsKey(stringTable[32])) {
			userObject.setColor(GraphConstants.getForeground(att));
		}
		// Bounds and location are set together, so the location is always the top-left corner of
		// the bounds.
		if (att.containsKey(stringTable[35])) {
			Rectangle2D bound = GraphConstants.getBounds(att);
			userObject.setBounds(bound);
			userObject.setLocation(new Point2D.Double(bound.getMinX(), bound.getMinY()));

		}
		if (att.containsKey(stringTable[33])) {
			userObject
					.setAlignment(MindMapAttributes.getAlignment(att));
		}
		
		// The text block is registered with its owner only if it is missing, so repeated calls do
		// not add it twice.
		if (!userObject.getOwner().getTextBlocks().contains(userObject)) {
			userObject.getOwner().addTextBlock(userObject);
		}
		
		return userObject.isDirty();
	}
}
