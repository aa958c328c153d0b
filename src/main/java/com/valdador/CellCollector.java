package com.valdador;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.jgraph.JGraph;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

/**
 * Helpers which collect related cells of a mind map graph.
 */
public class CellCollector {

    /**
     * <p>Collects the cells which make up a subtree, starting with <code>childNode</code>
     * and iteratively adding every child of <code>childNode</code> to a set.</p> 
     * 
     * <p>If <code>collectEdges</code> is set, the edges leading to the children are
     * collected as well.</p>
     */
    public static Set collectSubtree(GraphModel model, GraphLayoutCache graphLayoutCache, final Object childNode, final boolean collectEdges, boolean onlyVisible) {
        final Set completed = new HashSet();
        final Set subtree = new HashSet();
        final Stack todo = new Stack();
        todo.add(childNode);
        
        while (!todo.empty()) {
            final Object cell = todo.pop();
            if (!completed.contains(cell)) {
                completed.add(cell);
                // thus far, this cell is a node
                subtree.add(cell);

                final List outgoing = graphLayoutCache.getOutgoingEdges(cell, null, onlyVisible, false);

                for (Iterator eit = outgoing.iterator(); eit.hasNext();) {
                    final Object e = eit.next();
                    if (collectEdges) {
                        subtree.add(e);
                    }
                    // now, push the target parent node onto the stack
                    final Object targetPort = model.getTarget(e);
                    final Object target = model.getParent(targetPort);
                    if (!completed.contains(target)) {
                        todo.add(target);
                    }
                }
            }
        }
        
        return subtree;
    }

    /**
     * <p>Collects the cells below the target node of <code>cell</code>, not including
     * that node, using an iterative depth-first search. Free-floating orphaned topics
     * are collected without descending into them, and only mind map cell edges are
     * followed.</p> 
     * 
     * @param graph      JGraph object in which the cells are embedded
     * @param cell      a mindmapcell from which the cells will be collected
     */
    public static Set collectAncestry(final JGraph graph, MindMapCell cell) {

        final Set completed = new HashSet();
        final Set subtree = new HashSet();
        final Stack todo = new Stack();
        final GraphModel model = graph.getModel();
        final GraphLayoutCache graphLayoutCache = graph.getGraphLayoutCache();
        
        Object rootCell = model.getParent(cell.getTarget());
        todo.add(rootCell);
        
        while (!todo.empty()) {
            final Object cell0 = todo.pop();
            if (!completed.contains(cell0)) {

                completed.add(cell0);
                // thus far, this cell is a node
                subtree.add(cell0);

                final List outgoing = graphLayoutCache.getOutgoingEdges(cell0, null, false, false);

                for (Iterator eit = outgoing.iterator(); eit.hasNext();) {
                    final Object e = eit.next();
                    subtree.add(e);
                    
                    if (e instanceof MindMapCell) {
                        final MindMapCell ss = (MindMapCell) e;
                        final Topic t = MindMapAttributes.getTopic(ss.getAttributes());
                        final Object target = model.getParent(model.getTarget(e));
                        if (graphLayoutCache.getOutgoingEdges(target, null, true, false).size() > 0
                                || !MindMapAttributes.isFloating(ss.getAttributes())
                                || !t.isOrphan()) {
                            // push the target parent node onto the stack
                            if (!completed.contains(target)) {
                                todo.add(target);
                            }
                        } else {
                            // topic is free-floating and orphaned
                            subtree.add(target);
                        }
                    }
                }
            }
        }

        // exclude the root of the branch which has been clicked on
        subtree.remove(rootCell);

        return subtree;
    }

    /**
     * <p>Collects the descendents of the mindnode attached to <code>cell</code>, including
     * the edges between them and the link cells touching them, but excluding the node
     * itself.</p>
     * 
     * @param graph         JGraph object in which the cells are embedded
     * @param cell          a TreeCell, or the vertex of the central topic, which is its own node
     * @param onlyVisible   set to <code>true</code> to follow only visible edges
     * @param ignored       not used
     */
    public static Set collectBranch(final JGraph graph, Object cell, boolean onlyVisible, boolean ignored) {
        
        final GraphModel model = graph.getModel();
        final GraphLayoutCache graphLayoutCache = graph.getGraphLayoutCache();
        final Object rootNode = (cell instanceof MindMapCell) ? model.getParent(((MindMapCell) cell).getTarget()) : cell;
        
        // recurse over all children of the topic root and collect them accordingly
        final Set subtree = CellCollector.collectSubtree(model, graphLayoutCache, rootNode, true, onlyVisible);

        // now go back over the list and collect any link cells to the subtree
        final Object[] cells = graphLayoutCache.getCells(false, false, false, true);
        for (int i = 0; i < cells.length; i++) {
            final Object object = cells[i];

            if (object instanceof LinkCell) {
                final LinkCell lc = (LinkCell) object;
                final Object source = model.getSource(lc);
                final Object sourceRoot = model.getParent(source);
                final Object target = model.getTarget(lc);
                final Object targetRoot = model.getParent(target);

                // check that either the source or
                // the target cell is part of the selected tree

                if (subtree.contains(sourceRoot) || subtree.contains(targetRoot)) {
                    // ...then collect the link
                    subtree.add(lc);
                }
            }
        }

        // the root node itself is not part of the result
        subtree.remove(rootNode);

        return subtree;
    }

    /**
     * <p>Collects the outgoing edges of the target node of <code>cell</code>, and the
     * topic cells held by those edges which are mind map cells.</p>
     * 
     * @param graph         JGraph object in which the cells are embedded
     * @param cell          a TreeCell
     */
    public static Set collectSiblingNodes(final JGraph graph, MindMapCell cell) {

        final GraphModel model = graph.getModel();
        final GraphLayoutCache graphLayoutCache = graph.getGraphLayoutCache();

        final Set completed = new HashSet();
        
        final Object rootNode = model.getParent(cell.getTarget());
    
        final Iterator childNodes = graphLayoutCache.getOutgoingEdges(rootNode, null, false, false).iterator();
        while (childNodes.hasNext()) {

            final Object parentEdge = childNodes.next();
            completed.add(parentEdge);

            if (parentEdge instanceof MindMapCell) {
                final MindMapCell mmc = (MindMapCell) parentEdge;
                
                MindMapAttributes.getTopic(mmc.getAttributes());
                
                if (!mmc.isLeaf()) {
                			for (final Iterator iter = mmc.getChildren().iterator(); iter.hasNext();) {
                				final Object element = iter.next();
                				if (element instanceof TopicCell) {
                				    completed.add(element);
                				}
                			}
                } 
            }
            
        } // while children
        
        // discard root cell from selected cells
        completed.remove(rootNode);
        
        return completed;
    }
}
