package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.MediaClip;
import com.zalbevio.mindmap.PlaybackState;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.LinkCell;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Label;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.swing.JideMenu;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphCell;

public class DesignerMenus implements GraphSelectionListener {
    private static final String LABEL_TEXT;

    private JideMenu fileMenu;
	private JideMenu colorMenu;
	private JideMenu arrangeMenu;
	private JideMenu alignMenu3;
	private JMenuItem exitMenuItem;
	private JMenuItem copyItem2;
	private JMenuItem cloneItem;
	private JMenuItem alignItem;
	private JMenuItem arrangeItem;
	private JMenuItem hideItem2;
	private JMenuItem lockItem;
	private JMenuItem groupItem;
	private JMenuItem bookmarkItem;
	private JMenuItem hyperlinkItem;
	private JMenuItem boldItem4;
	
	JCheckBoxMenuItem checkMenuItem8;
	JCheckBoxMenuItem checkMenuItem9;
	JCheckBoxMenuItem checkMenuItem10;
	
	private Action newTopicAction;
	
	public StyledToggleButton firstIconChoice;
	public StyledToggleButton edgeModeItem;
	public StyledToggleButton centerAlignButton;
	public StyledToggleButton altModeItem;

	
	private ToolbarButton fillLabel;

    private final IMindMapMainFrame mainFrame;

    private boolean altMode = false;

    private Topic currentTopic = null;

    public static int buildCount;

    private MindMap duplicateMap(final Topic topic, MindMapPanel panel, JGraph graph, MindMap map) {
        int flag = DesignerMenus.buildCount;
        final Point2D point = topic.getAnchorTopic().getPosition();
        MindMap mindMap = new MindMap();
        mindMap.initialize();
        setTitle: {
            if (topic.getText().length() > 0) {
                mindMap.setTitle(new StringBuilder(String.valueOf(topic.getMindMap().getTitle()))
							.append(labels[314])
							.append(topic.getText())
							.toString());
                if (flag == 0) {
                    break setTitle;
                }
            }
            mindMap.setTitle(new StringBuilder(String.valueOf(topic.getMindMap().getTitle()))
							.append(Messages.getString(labels[315]))
							.toString());
        }
        mindMap.setTheme(map.getTheme());
        final Topic copy = new Topic(topic, mindMap, null, true, true);
        copy.setLinkId((String) null);
        copy.setNodeData((NodeData) null);
        copy.setFillColor(Color.white);
        copy.setOffsetX(0);
        copy.setOffsetY(0);
        copy.setPosition(point);
        mindMap.addTopic(copy);
        mindMap.setCentralTopicId(copy.getId());
        final List list = copy.getChildren();
        int n2 = 0;
        int n = (flag != 0) ? 0 : 1;
        // Add the children to the new map, colouring each branch when enabled
        while (true) {
            if (n != 0) {
                if (n2 >= list.size()) {
                    break;
                }
                n = 0;
                continue;
            }
            final Topic child = (Topic) list.get(n2);
            mindMap.addTopic(child);
            if (GeneralSettings.isShowGrid()) {
                final Color color = GeneralSettings.getColor(n2);
                child.setColor(color);
                final Iterator iterator = child.getDescendants().iterator();
                int n3 = (flag != 0) ? 0 : 1;
                while (true) {
                    if (n3 != 0) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        n3 = 0;
                    } else {
                        ((Topic) iterator.next()).setColor(color);
                        n3 = 1;
                    }
                }
            }
            ++n2;
            n = 1;
        }
        // Recreate the node data of the linked descendants
        final Iterator iterator2 = copy.getDescendants().iterator();
        int n4 = (flag != 0) ? 0 : 1;
        while (true) {
            if (n4 != 0) {
                if (!iterator2.hasNext()) {
                    break;
                }
                n4 = 0;
                continue;
            }
            final Topic descendant = (Topic) iterator2.next();
            if (descendant.isLinked()) {
                final NodeData sourceDuplicate = new NodeData(mindMap);
                sourceDuplicate.setType(sourceDuplicate.getDefaultType());
                sourceDuplicate.setSourceId(descendant.getId());
                descendant.setLinkId(sourceDuplicate.getId());
                sourceDuplicate.setType(1);
                sourceDuplicate.setTarget(descendant.getLinkTarget());
                mindMap.addNodeData(sourceDuplicate);
            }
            n4 = 1;
        }
        if (!copy.hasAttachment()) {
            final Attachment attachment = new Attachment(mindMap);
            attachment.initialize();
            attachment.setDirectory(GeneralSettings.defaultDirectory.getAbsolutePath());
            attachment.setTopic(copy);
            attachment.refresh();
            attachment.setOffset(new Point2D.Double(0.0, 0.0));
        }
        File directory = GeneralSettings.getFileI();
        if (directory.isFile()) {
            directory = new File(directory.getParent());
        }
        mindMap.setFormatVersion(map.getFormatVersion());
        final MindMapDesignerPanel designerPanel = new MindMapDesignerPanel(mindMap, mainFrame, directory);
        designerPanel.getMainFrame().validate();
        designerPanel.mapView.scrollToCurrentCell();
        return mindMap;
    }

    private void applyCommonFont(final Label[] array, final CellSnapshot cellSnapshot) {
        final int buildCount = DesignerMenus.buildCount;
        boolean sameFamily = true;
        boolean sameSize = true;
        boolean sameStyle = true;
        boolean sameColor = true;
        boolean sameHorizontalAlignment = true;
        boolean sameVerticalAlignment = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 1 && (sameFamily || sameSize || sameStyle || sameColor
                        || sameHorizontalAlignment || sameVerticalAlignment)) {
                    n = 0;
                    continue;
                }
            } else if (array[i + 1] != null || buildCount != 0) {
                if (sameFamily && !array[i].getFont().getFamily().equals(array[i + 1].getFont().getFamily())) {
                    sameFamily = false;
                }
                if (sameSize && array[i].getFont().getSize() != array[i + 1].getFont().getSize()) {
                    sameSize = false;
                }
                if (sameStyle && array[i].getFont().getStyle() != array[i + 1].getFont().getStyle()) {
                    sameStyle = false;
                }
                if (sameColor && !array[i].getColor().equals(array[i + 1].getColor())) {
                    sameColor = false;
                }
                if (sameHorizontalAlignment && array[i].getHorizontalAlignment() != array[i + 1].getHorizontalAlignment()) {
                    sameHorizontalAlignment = false;
                }
                if (sameVerticalAlignment && array[i].getVerticalAlignment() != array[i + 1].getVerticalAlignment()) {
                    sameVerticalAlignment = false;
                }
                ++i;
                n = 1;
                continue;
            }
            break;
        }
        if (sameFamily) {
            cellSnapshot.fontFamily = array[0].getFont().getFamily();
            if (buildCount != 0) {
                cellSnapshot.fontFamily = null;
            }
        }
        else {
            cellSnapshot.fontFamily = null;
        }
        if (sameSize) {
            cellSnapshot.fontSize = array[0].getFont().getSize();
            if (buildCount != 0) {
                cellSnapshot.fontSize = -1;
            }
        }
        else {
            cellSnapshot.fontSize = -1;
        }
        if (sameStyle) {
            cellSnapshot.fontStyle = array[0].getFont().getStyle();
            if (buildCount != 0) {
                cellSnapshot.fontStyle = -1;
            }
        }
        else {
            cellSnapshot.fontStyle = -1;
        }
        if (sameColor) {
            cellSnapshot.color = array[0].getColor();
            if (buildCount != 0) {
                cellSnapshot.color = null;
            }
        }
        else {
            cellSnapshot.color = null;
        }
        if (sameHorizontalAlignment) {
            cellSnapshot.horizontalAlignment = new Integer(array[0].getHorizontalAlignment());
            if (buildCount != 0) {
                cellSnapshot.horizontalAlignment = -1;
            }
        }
        else {
            cellSnapshot.horizontalAlignment = -1;
        }
        if (sameVerticalAlignment) {
            cellSnapshot.verticalAlignment = new Integer(array[0].getVerticalAlignment());
            if (buildCount == 0) {
                return;
            }
        }
        cellSnapshot.verticalAlignment = -1;
    }

    private Color commonColor(final NodeData[] array) {
        final int buildCount = DesignerMenus.buildCount;
        Color color = null;
        boolean same = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 2 && same) {
                    n = 0;
                    continue;
                }
                if (same) {
                    color = array[0].getColor();
                }
                return color;
            }
            if (array[i + 1] != null && !array[i].getColor().equals(array[i + 1].getColor())) {
                same = false;
            }
            ++i;
            n = 1;
        }
    }

    public void setToggleActionEnabled(final boolean b) {
        this.newTopicAction.setEnabled(b && FeatureFlags.isEnabled(76));
    }

    private Font commonFont(final NodeData[] array) {
        final int buildCount = DesignerMenus.buildCount;
        Font font = null;
        boolean same = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (i < array.length - 2 && same) {
                    n = 0;
                    continue;
                }
                if (same) {
                    font = array[0].getFont();
                }
                return font;
            }
            if (array[i + 1] != null && !array[i].getFont().equals(array[i + 1].getFont())) {
                same = false;
            }
            ++i;
            n = 1;
        }
    }

    public void valueChanged(final GraphSelectionEvent graphSelectionEvent) {
        final int buildCount = DesignerMenus.buildCount;
        if (this.mainFrame.hasOpenDocuments()) {
            // Count the topic cells at the root of the graph
            int rootNodeCount = 0;
            final Object[] roots = this.mainFrame.getActiveMapPanel().mapView.getGraph().getRoots();
            int i = 0;
            int n = (buildCount != 0) ? 0 : 1;
            while (true) {
                if (n != 0) {
                    if (i >= roots.length) {
                        break;
                    }
                    n = 0;
                } else {
                    if (GeneralUtils.isCellOfType(roots[i], 100)) {
                        ++rootNodeCount;
                    }
                    ++i;
                    n = 1;
                }
            }
            final Object[] selectionCells = this.mainFrame.getActiveMapPanel().mapView.getGraph().getSelectionCells();
            final List nodeCells = new ArrayList<>();
            final List plainCells = new ArrayList<>();
            final List secondaryCells = new ArrayList<>();
            final List topicCells = new ArrayList<>();
            final List resizableCells = new ArrayList<>();
            final List linkCells = new ArrayList<>();
            final List otherCells = new ArrayList<>();
            // Sort the selected cells by their type
            int j = 0;
            int n2 = (buildCount != 0) ? 0 : 1;
            while (true) {
                if (n2 != 0) {
                    if (j >= selectionCells.length) {
                        break;
                    }
                    n2 = 0;
                } else {
                    classify: {
                        if (GeneralUtils.isCellOfType(selectionCells[j], 100)) {
                            nodeCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 102)) {
                            secondaryCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 103)) {
                            topicCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 101)) {
                            plainCells.add((DefaultGraphCell) selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 104)) {
                            if (((NodeData) ((ResizableCell) selectionCells[j]).getUserObject()).isHidden()) {
                                break classify;
                            }
                            resizableCells.add(selectionCells[j]);
                            if (buildCount == 0) {
                                break classify;
                            }
                        }
                        if (GeneralUtils.isCellOfType(selectionCells[j], 106)) {
                            linkCells.add(selectionCells[j]);
                            if (buildCount != 0) {
                                otherCells.add(selectionCells[j]);
                            }
                        } else {
                            otherCells.add(selectionCells[j]);
                        }
                    }
                    ++j;
                    n2 = 1;
                }
            }
            final int nodeCount = nodeCells.size();
            final int plainCount = plainCells.size();
            final int secondaryCount = secondaryCells.size();
            final int topicCount = topicCells.size();
            final int resizableCount = resizableCells.size();
            final int linkCount = linkCells.size();
            final int otherCount = otherCells.size();
            update: {
                if (nodeCount == rootNodeCount && rootNodeCount > 0 && plainCount == 1) {
                    final DefaultGraphCell[] cells = new DefaultGraphCell[plainCells.size()];
                    plainCells.toArray(cells);
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForSelection(nodes, cells);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 1 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    if (this.currentTopic == null || !this.currentTopic.equals(this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic())) {
                        FadingPopup.hide2();
                        if (DraggablePopup.isShowing()) {
                            DraggablePopup.close();
                            final Topic t = this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic();
                            if (!t.hasMedia()) {
                                t.setMedia(new MediaClip(t.getId()));
                            }
                            final IconToggleView iconToggleView = IconToggleView.create(t.getMedia(), PlaybackState.STOPPED,
                                    !GeneralSettings.isQuietMode(), this.mainFrame);
                            if (iconToggleView.isPlayable()) {
                                final Point2D position = t.getPosition();
                                final Point2D screenPosition = new Point2D.Double(position.getX(), position.getY());
                                this.mainFrame.getActiveMapPanel().mapView.graphComponent.toScreen(screenPosition);
                                final Point point = new Point((int) screenPosition.getX(), (int) screenPosition.getY());
                                SwingUtilities.convertPointToScreen(point, this.mainFrame.getActiveMapPanel().mapView.graphComponent);
                                DraggablePopup.show(iconToggleView, point, this.mainFrame);
                                final JGraph graph = this.mainFrame.getActiveMapPanel().mapView.graphComponent;
                                final Object cell = GeneralUtils.findCell(graph, t);
                                AttributeUtils.setHasMedia(((GraphCell) cell).getAttributes(), t.hasMedia());
                                graph.getGraphLayoutCache().editCell(cell, new HashMap<>());
                                this.mainFrame.refreshAllMaps();
                            }
                        }
                    }
                    this.currentTopic = this.mainFrame.getActiveMapPanel().mapView.getSelectedTopic();
                    this.updateForNode((DebugFlags) nodeCells.get(0));
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 1
                        && otherCount == 0) {
                    this.updateForEdge((LinkCell) linkCells.get(0));
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount > 1 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForNodes(nodes);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && topicCount == 0 && resizableCount == 0 && linkCount > 1
                        && otherCount == 0) {
                    final LinkCell[] links = new LinkCell[linkCells.size()];
                    linkCells.toArray(links);
                    this.updateForEdges(links);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 1 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    this.updateForCell((DefaultGraphCell) plainCells.get(0));
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount > 0 && plainCount == 1 && topicCount == 0 && resizableCount == 0 && linkCount == 0
                        && otherCount == 0) {
                    final DefaultGraphCell[] cells = new DefaultGraphCell[plainCells.size()];
                    plainCells.toArray(cells);
                    final DebugFlags[] nodes = new DebugFlags[nodeCells.size()];
                    nodeCells.toArray(nodes);
                    this.updateForSelection(nodes, cells);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount > 0 && resizableCount == 0
                        && linkCount == 0 && otherCount == 0) {
                    final TopicCell[] topics = new TopicCell[topicCount];
                    topicCells.toArray(topics);
                    this.updateStateForCells(topics);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount == 0 && resizableCount > 0
                        && linkCount == 0 && otherCount == 0) {
                    final ResizableCell[] resizables = new ResizableCell[resizableCells.size()];
                    resizableCells.toArray(resizables);
                    this.updateStateForNodes(resizables);
                    if (buildCount == 0) {
                        break update;
                    }
                }
                if (nodeCount == 0 && plainCount == 0 && secondaryCount == 0 && topicCount == 0 && resizableCount == 0
                        && linkCount == 0 && otherCount == 0) {
                    this.updateStateForEdit();
                    if (buildCount != 0) {
                        this.updateStateForReadOnly();
                    }
                } else {
                    this.updateStateForReadOnly();
                }
            }
            this.updateUndoRedoState();
            this.updateZoomControls();
            this.updateGridMenuState();
            this.updateModeMenuState();
            this.updateCursor();
        }
    }

    public void updateViewMenuState() {
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[308]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[309]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[107]);
        this.mainFrame.getDockableBarManager().getDockableBar(labels[0]);
        if (FeatureFlags.isEnabled(38)) {
            this.mainFrame.getDockingManager().getFrame(labels[90]);
        }
        if (FeatureFlags.isEnabled(75)) {
            this.mainFrame.getDockingManager().getFrame(labels[106]);
        }
        if (FeatureFlags.isEnabled(23)) {
            this.mainFrame.getDockingManager().getFrame(labels[35]);
        }
        final DockableFrame frame = this.mainFrame.getDockingManager().getFrame(labels[238]);
        this.checkMenuItem8.setSelected(frame.isVisible() || frame.isAutohide());
        this.setSuppressing(suppressing);
    }

    public void updateGridMenuState() {
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        this.checkMenuItem9.setSelected(GeneralSettings.isShowNotesFlag());
        this.checkMenuItem10.setSelected(GeneralSettings.isCheckUpdates());
        this.exitMenuItem.setSelected(GeneralSettings.isSnapToGrid() || GeneralSettings.isSnapToTopics() || GeneralSettings.isSnapToBranches());
        this.setSuppressing(suppressing);
    }

    private void updateModeMenuState() {
        final int buildCount = DesignerMenus.buildCount;
        final boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        if (this.mainFrame.hasOpenDocuments()) {
            final JGraph graph = this.mainFrame.getActiveMapPanel().mapView.getGraph();
            if (graph.getClientProperty(labels[310]) != null && graph.getClientProperty(labels[310]).equals(Boolean.TRUE)) {
                this.centerAlignButton.setSelected(true);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            final Integer mode = (Integer) graph.getClientProperty(labels[311]);
            if (mode.intValue() == 2 && !this.altMode) {
                this.firstIconChoice.setSelected(true);
                this.edgeModeItem.setSelected(false);
                this.altModeItem.setSelected(false);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            if (mode.intValue() == 1) {
                this.firstIconChoice.setSelected(false);
                this.edgeModeItem.setSelected(true);
                this.altModeItem.setSelected(false);
                if (buildCount == 0) {
                    this.setSuppressing(suppressing);
                    return;
                }
            }
            if (this.altMode) {
                this.firstIconChoice.setSelected(false);
                this.edgeModeItem.setSelected(false);
                this.altModeItem.setSelected(true);
            }
        }
        this.setSuppressing(suppressing);
    }
}
