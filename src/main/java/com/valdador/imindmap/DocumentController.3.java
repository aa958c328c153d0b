package com.valdador.imindmap;

import com.zalbevio.mindmap.AudioSource;
import com.zalbevio.mindmap.DropHandler;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.MapCanvas;
import com.zalbevio.mindmap.PlaybackState;
import com.valdador.AttributeUtils;
import com.valdador.CellCollector;
import com.valdador.DebugFlags;
import com.valdador.LabelledEdgeView;
import com.valdador.MindMapGraph;
import com.valdador.SizeableVertexView;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.undo.CompoundEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphCell;
import org.jgraph.graph.GraphLayoutCache;

public class DocumentController extends JPanel implements KeyListener,
		ValueListener {

	private static Logger logger;

	public JGraph graph;

	public MindMap mindMap = null;

	protected MindMapUndoManager undoManager;

	protected MindMapDesignerPanel designer = null;

	protected boolean modified = false;

	private DesignerMenus designerController;

	protected Action deleteAction;

	protected Action cutAction;

	protected Action copyAction;

	private boolean autoArrange = false;

	private boolean autoScroll = false;

	private DropHandler dropHandler;

	private boolean busy = false;

	public static int controlFlag;

	/**
	 * Returns the edges under aSourceCell whose target has children that are all leaves. If A→B,
	 * B→C and C has no outgoing edges, A→B is kept and B→C is not. A null set is replaced by a new
	 * one and returned, so callers must use the return value.
	 */
	public Set collectDescendantEdges(DebugFlags aSourceCell, Set anEdgeSet) {


		GraphLayoutCache cache = graph.getGraphLayoutCache();

		if (anEdgeSet == null) {
			anEdgeSet = new HashSet();
		}

		boolean hasChildren = false;

		boolean hasDescendants = false;

		Iterator targetChildren = cache.getOutgoingEdges(aSourceCell.getTarget(), null,
				true, false).iterator();

		while (targetChildren.hasNext()) {

			hasChildren = true;

			DebugFlags atargetChild = (DebugFlags) targetChildren.next();

			List edges = cache
					.getOutgoingEdges(atargetChild.getTarget(), null, true, false);
			if (edges.size() > 0) {
				hasDescendants = true;
				anEdgeSet = collectDescendantEdges(atargetChild, anEdgeSet);
			}

		}
		// An edge is added only when its target has children but none of those children has
		// further children.
		if (hasChildren && !hasDescendants) {
			anEdgeSet.add(aSourceCell);
		}

		return anEdgeSet;
	}

	/**
	 * Returns the selected cell if its children are hidden. Otherwise returns the visible roots
	 * with hidden children, checking at most the first 100 roots.
	 */
	public Object[] getSelectionOrRoots() {

		Object[] cells = (Object[]) null;
		Object cell = GeneralUtils.selectedCell(graph, mindMap
				.getSelectionHelper());
		if (hasHiddenChildren(cell)) {
			cells = new Object[1];
			cells[0] = cell;
		}
		if (cells == null) {
			Object[] allRoots = GeneralUtils.limitArray(graph.getRoots(), 100);
			List rooters = new ArrayList();
			for (int i = 0; i < allRoots.length; i++) {
				if (graph.getGraphLayoutCache().isVisible(allRoots[i])
						&& hasHiddenChildren(allRoots[i])) {
					rooters.add(allRoots[i]);

				}
			}
			return rooters.toArray();
		} else {
			return cells;
		}

	}

	/**
	 * Kind-100 cells are edges, so the check moves to the edge's target.
	 */
	public boolean hasHiddenChildren(Object aCell) {
		if (GeneralUtils.hasKind(aCell, 100)) {
			aCell = ((DebugFlags) aCell).getTarget();
		}
		List edges = graph.getGraphLayoutCache().getOutgoingEdges(aCell, null,
				false, false);
		boolean hasHidden=false;
		
		// only the first outgoing edge decides whether the children are hidden
		if (edges.size() > 0) {
			if(!graph.getGraphLayoutCache().isVisible(edges.get(0))) {
				hasHidden=true;
			}
			
		}
		
		return hasHidden;
		
	}

	/**
	 * Dispatches a handle click on a kind-105 cell by handle type. Each branch returns, so at most
	 * one action runs per call.
	 */
	public void handle(Object aCell, String aType, boolean aBack) {
		if (GeneralUtils.hasKind(aCell, 105)) {
			if (aType.equals(STRINGS[4])) {

				// In read-only mode the topic is flagged as editing only while the properties
				// dialog is open, instead of allowing inline text editing.
				if (((MindMapGraph) graph).isReadOnlyMode()) {
					Topic aTopic = AttributeUtils.topicOf(graph.getModel()
							.getAttributes(aCell));

					aTopic.setEditing(true);
					
					showProperties(aTopic);
					aTopic.setEditing(false);			
					return;
				}

				editCellText(aCell);
				return;

			}

			if (aType.equals(STRINGS[25])) {
				MapCanvas.close();

				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));

				designerController.setSelectionTarget(aTopic);
				// An existing audio source is reused. One is created from the audio name only when
				// the topic has none.
				if (!aTopic.hasAudio())
					aTopic.setAudio(new AudioSource(aTopic.getAudioName()));

				IconToggleView playerIcon = IconToggleView.create(aTopic
						.getAudioPath(), PlaybackState.PLAYING, !GeneralSettings
						.isSoundMuted(), getFrameHolder().getMainFrame());

				// The topic position is copied before conversion, because toScreen modifies the
				// point it is given.
				Point2D pos = aTopic.getPosition();

				Point2D point = new Point2D.Double(pos.getX(), pos.getY());

				designer.getMainFrame().getDocumentView().canvas.graph
						.toScreen(point);
				Point npoint = new Point((int) point.getX(), (int) point.getY());
				// Converts graph coordinates to screen coordinates so the player pops up over the
				// topic.
				javax.swing.SwingUtilities.convertPointToScreen(npoint,
						getFrameHolder().getMainFrame().getDocumentView().canvas.graph);

				MapCanvas.show(playerIcon, npoint, getFrameHolder().getMainFrame());

				playerIcon.play();
				return;
			}

			if (aType.equals(STRINGS[24])) {
				if (((MindMapGraph) graph).isReadOnlyMode()) {
					Topic aTopic = AttributeUtils.topicOf(graph.getModel()
							.getAttributes(aCell));
					Rectangle2D rect = ((LabelledEdgeView) graph
							.getGraphLayoutCache().getMapping(aCell, false)).bounds;

					showContextMenu(aTopic, new Point((int) rect.getCenterX(),
							(int) rect.getCenterY()));

					return;
				}
				Rectangle2D rect;
				Topic aTopic;
				if (GeneralUtils.hasKind(aCell, 101)) {
					rect = ((SizeableVertexView) graph.getGraphLayoutCache()
							.getMapping(aCell, false)).northBounds;
					aTopic = AttributeUtils
							.topicOf(graph.getModel().getAttributes(aCell));
				} else {
					rect = ((LabelledEdgeView) graph.getGraphLayoutCache()
							.getMapping(aCell, false)).bounds;
					aTopic = AttributeUtils
							.topicOf(graph.getModel().getAttributes(aCell));

				}
				Rectangle2D uscaleRect = graph.toScreen(rect);
				// With aBack set, the position is applied and no link is opened.
				if (aBack) {
					applyPosition(aCell, 2);
					return;
				}

				// Several labels show a menu to choose from. With exactly one, it is opened
				// directly.
				if (aTopic.getLabelArray().length > 1) {
					showListMenu(new Point((int) uscaleRect.getCenterX(),
							(int) uscaleRect.getCenterY()), aTopic.getLabels());
					return;
				}

				String address = (String) aTopic.getLabels().get(0);

				try {
					
					GeneralUtils.openLink(address, getFrameHolder().getMainFrame(), AttributeUtils
							.topicOf(((DefaultGraphCell) aCell)
									.getAttributes()));
				} catch (ArrayIndexOutOfBoundsException e3) {
					GeneralUtils
							.reportError(STRINGS[23]
									+ e3);
				}
				return;
			}

			if (aType.equals(STRINGS[30])) {
				promptPosition(aCell);
				return;
			}

			if (aType.equals(STRINGS[22])
					|| aType
							.equals(STRINGS[27])) {
				// The marker is added before the visibility change and ended after it, so the show
				// and any undo step are grouped as one edit.
				CompoundEdit undoMarker = new CompoundEdit();
				getUndoManager().addEdit(undoMarker);

				Topic topic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));

				if (aType
						.equals(STRINGS[27])) {
					applyVisibility(aCell, true, false, true, false);

				} else {
					applyVisibility(aCell, true, false, false, false);

				}
				topic.setHidden(false);
				Hashtable attributeMap = new Hashtable();
				AttributeUtils.initAttributes(attributeMap, false);
				// A layout undo step is recorded only for a single selection.
				if (this.mindMap.getSelectionCount() == 1) {
					recordUndo();

				}
				undoMarker.end();
				designerController.updateUndoRedoState();
				return;
			}

			if (aType.equals(STRINGS[28])
					|| aType
							.equals(STRINGS[29])) {
				// Same grouping as the show branch. The topic is marked hidden after its subtree
				// is collected.
				CompoundEdit undoMarker = new CompoundEdit();
				getUndoManager().addEdit(undoMarker);

				if (aType
						.equals(STRINGS[29])) {
					hideSubtree(aCell, true, false);
				} else {
					hideSubtree(aCell, false, false);

				}
				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));
				aTopic.setHidden(true);

				Hashtable attributeMap = new Hashtable();
				AttributeUtils.initAttributes(attributeMap, true);
				if (this.mindMap.getSelectionCount() == 1) {

					recordUndo();

				}
				undoMarker.end();
				designerController.updateUndoRedoState();
				return;
			}

			if (aType.equals(STRINGS[26])) {
				Topic aTopic = AttributeUtils.topicOf(graph.getModel()
						.getAttributes(aCell));
				// A cell without a topic is ignored.
				if (aTopic != null) {
					
				aTopic.getRemover().removeFrom(aTopic);

				if(aTopic.needsRefit()){
					designer.getMainFrame().zoomToFit();
					
				}

				}
				
				return;
			}

		}

	}

	private void showProperties(Topic aTopic) {
	
		toolbarIcon30 editDlg=new toolbarIcon30(designer.getMainFrame(), aTopic);
                editDlg.setVisible(true);
	}

	public void applyVisibility(Object aStartCell, boolean flip,
			boolean descendants, boolean children, boolean selectedOnly) {
		setSubtreeVisibility(aStartCell, flip, descendants, children, selectedOnly);
	}

	public void expandAll() {
		List topics = mindMap.getSelectionHelper().selectedTopics(graph);

		for (int i = 0; i < topics.size(); i++) {
			Topic aTopic = (Topic) topics.get(i);
			applyVisibility(GeneralUtils.cellOf(graph, aTopic), false, true,
					true, false);

		}

		return;
	}

	/**
	 * Shows the ancestry or branch of source in one layout-cache call, with the attributes
	 * collected in cellHash.
	 */
	public void setSubtreeVisibility(Object source, boolean descendants,
			boolean children, boolean aggregatedOnly, boolean visible) {
		Set cellSet = new HashSet();
		Hashtable cellHash = new Hashtable();
		collectVisibilityChanges(source, children, aggregatedOnly, cellHash,
				cellSet);

		graph.getGraphLayoutCache().setVisible(cellSet.toArray(), null,
				cellHash, null);
	}

	public void collectVisibilityChanges(Object aSourceCell, boolean descendants,
			boolean aggregatedOnly, Map cellHash, Set cellSet) {
		Set desc = null;

		Set anc = null;

		Topic targetTopic = AttributeUtils.topicOf(graph.getModel()
				.getAttributes(aSourceCell));

		if (targetTopic != null) {
			targetTopic.setHidden(false);
		}
		Hashtable attributeMap = new Hashtable();
		AttributeUtils.initAttributes(attributeMap, false);
		cellHash.put(aSourceCell, attributeMap);

		// With descendants set, the whole branch is gathered and every edge in it is unhidden.
		// Otherwise only the ancestry is gathered.
		if (descendants) {
			anc = CellCollector.collectBranch(graph, (DebugFlags) aSourceCell,
					false, true);
		} else {
			anc = CellCollector.collectAncestry(graph, (DebugFlags) aSourceCell);

		}
		desc = CellCollector.collectBranch(graph, (DebugFlags) aSourceCell,true,
				true);

		if (descendants) {
			for (Iterator iter = anc.iterator(); iter.hasNext();) {
				Object element = (Object) iter.next();
				if (element instanceof DebugFlags) {
					DebugFlags edge = (DebugFlags) element;
					AttributeUtils.topicOf(graph.getModel().getAttributes(edge))
							.setHidden(false);

					attributeMap = new Hashtable();
					AttributeUtils.initAttributes(attributeMap, false);

					cellHash.put(edge, attributeMap);
				}
			}
		}

		// Cells of the descendant branch are excluded, so only cells outside it become visible
		// here.
		anc.removeAll(desc);
		GeneralUtils.refreshCells(graph, anc);
		cellSet.addAll(anc);

		return;

	}

	/**
	 * Hides the subtree below source. Source itself stays visible but its topic is marked hidden.
	 * At most 100 topics refresh their state.
	 */
	public void hideSubtree(Object source, boolean descendants,
			boolean aggregatedOnly) {
		Set cellSet = new HashSet();
		Hashtable cellHash = new Hashtable();
		collectHiddenCells(source, descendants, cellHash, cellSet);
		graph.getGraphLayoutCache().setVisible(null, cellSet.toArray(),
				cellHash, null);
		Object[] selected = GeneralUtils.limitArray(cellSet.toArray(), 100);
		for (int i = 0; i < selected.length; i++) {
			AttributeUtils.topicOf(
					((GraphCell) selected[i]).getAttributes()).refreshState();

		}
	}

	protected void collectHiddenCells(Object source, boolean descendants, Map cellHash,
			Set cellSet) {

		Set subTree = null;
		subTree = CellCollector.collectBranch(graph, (DebugFlags) source, true,
				false);

		// The source is removed so that it is not hidden together with its subtree.
		subTree.remove(source);
		Topic targetTopic = AttributeUtils.topicOf(graph.getModel()
				.getAttributes(source));

		Hashtable attributeMap = new Hashtable();
		AttributeUtils.initAttributes(attributeMap, true);

		targetTopic.setHidden(true);
		cellHash.put(source, attributeMap);

		GeneralUtils.refreshCells(graph, subTree);

		cellSet.addAll(subTree);

		return;

	}

	public final void recordUndo() {
		recordUndoStep(null, false);
	}

	public final void recordUndoRefresh(boolean reInit) {
		recordUndoStep(null, reInit);
	}

	/**
	 * Wraps a snapshot and relayout in one compound edit. A null name keeps the snapshot's default
	 * title.
	 */
	public final void recordUndoStep(String aName, boolean reInit) {
		CompoundEdit undoMarker = new CompoundEdit();
		getUndoManager().addEdit(undoMarker);
		LayoutBase snapshot = new LayoutBase();
		if (aName != null) {
			snapshot.setTitle(aName);
		}
		snapshot.applySnapshot(snapshot.createSnapshot(this));
		// The zoom level is set before layout so the layout runs at that level.
		MindMapState.setZoomLevel(9);
		new MindMapLayouter().layoutKeepingSelection(this, reInit);
		undoMarker.end();
	}

	public final void recordUndoWithRefresh() {
		CompoundEdit undoMarker = new CompoundEdit();
		getUndoManager().addEdit(undoMarker);

		LayoutBase snapshot = new LayoutBase();
		// Flags a pending update before the snapshot, so the snapshot and layout reflect it.
		mindMap.setPendingUpdate(true);
		snapshot.applySnapshot(snapshot.createSnapshot(this));
		MindMapState.setZoomLevel(9);
		new MindMapLayouter().layoutKeepingSelection(this, false);

		undoMarker.end();
	}

	/**
	 * Clears all edits and then refreshes the menu's undo/redo state so it does not offer stale
	 * entries.
	 */
	public void clearUndoHistory() {
		undoManager.discardAllEdits();
		getDesignerOptions().updateUndoRedoState();
	}

	public void processDeletion() {
				
		
		List acks=new LinkedList();
		// When hasSingleNodeSelected reports true, the intro is shown instead of the selected
		// items.
		if(hasSingleNodeSelected(acks)){
			
			showIntro();
			return;
		}
		
			showSelectedItems();
			
	}



	/**
	 * The modified state is held in autoArrange, not in the field named modified.
	 */
	public boolean isModified() {
		return autoArrange;
	}

	public void setModified(boolean modified) {
		this.autoArrange = modified;
	}

	public boolean isFlagged() {
		return autoScroll;
	}

	/**
	 * Setting the flag also sets the modified state to the same value.
	 */
	public void setFlagged(boolean flagged) {
		this.autoScroll = flagged;
		setModified(flagged);
	}

	// only a one-character input gets its character masked; an empty input never returns
	private static char[] prepareChars(String input) {
		char[] buffer = input.toCharArray();
		int length;
		do {
			length = buffer.length;
			if (length >= 2) {
				return buffer;
			}
		} while (length == 0);
		buffer[0] ^= '\f';
		return buffer;
	}

	/**
	 * XORs each char in place with a key that repeats every 5 positions. Applying it twice
	 * restores the input. The buffer is changed in place and the result is interned.
	 */
	private static String decode(char[] buf) {

		int length = buf.length;
		int i = 0;

		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 0x37;
				break;
			case 1:
				key = 0x5d;
				break;
			case 2:
				key = 0x3e;
				break;
			case 3:
				key = 0x69;
				break;
			default:
				key = '\f';
				break;
			}
			buf[i] ^= key;
			i++;
		} while (i < length);

		return new String(buf).intern();
	}

}
