package com.valdador.imindmap.designer;

import com.valdador.AttributeUtils;
import com.valdador.LinkCell;
import com.valdador.MindMapMarqueeHandler;
import com.valdador.MindMapUI;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.DesignerViewState;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Rectangle2D;
import java.io.InputStream;
import java.util.ArrayList;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.undo.CompoundEdit;

import org.jgraph.JGraph;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;

public class DesignerMenus implements GraphSelectionListener {

    private static final String LABEL_TEXT;
    private JideMenu fileMenu;
    private JideMenu insertMenu;
    private JideMenu editMenu;
    private JideMenu alignMenu;
    private JideMenu colorMenu;
    private JideMenu arrangeMenu;
    private JideMenu formatMenu;
    private JideMenu viewMenu;
    private JideMenu windowMenu;
    private JMenuItem copyItem;
    private JMenuItem exportMenuItem;
    private JMenuItem cloneItem;
    private JMenuItem bookmarkItem;
    private JMenuItem hyperlinkItem;
    private JMenuItem boldStyleItem;
    private JMenuItem italicStyleItem;
    private JMenuItem fontMenuItem;
    private JMenuItem colorMenuItem;
    private JMenuItem lockMenuItem;
    private JMenuItem unlockMenuItem;
    private JMenuItem hideMenuItem;
    private JMenuItem showMenuItem;
    private JMenuItem aboutMenuItem;
    private JMenuItem outlineMenuItem;
    public Action newAction;
    private Action pasteAction;
    private Action alignRightAction;
    private Action alignTopAction;
    private Action alignBottomAction;
    private Action insertSiblingAction;
    private Action insertTopicAction;
    private Action addChildAction;
    private Action insertChildAction;
    private Action insertImageAction;
    private Action insertLinkAction;
    private Action insertNoteAction;
    private Action insertFormulaAction;
    private Action insertShapeAction;
    private Action helpAction;
    private Action aboutAction;
    private Action previewAction;
    private Action layoutAction;
    private Action themeAction;
    private Action styleAction;
    private Action fillAction;
    private Action selectionAction;
    private Action findAction;
    private Action spellCheckAction;
    private Action wordCountAction;
    private Action fullScreenAction;
    private Action presentAction;
    private Action toolbarAction;
    private Action rulerAction;
    private Action gridAction;
    private Action snapAction;
    private Action lockAction;
    private Action unlockAction;
    private Action hideAction;
    private Action showAction;
    private Action expandAction;
    private Action collapseAction;
    private Action expandAllAction;
    private Action popupAction;
    private Action presentViewAction;
    private Action recentFileAction;
    private Action emptyRecentAction;
    private Action calendarAction;
    private Action notifyAction;
    private Action remindAction;
    private Action colorChangeListener;
    private Action sizeChangeListener;
    private Action styleMenuAction;
    private Action layoutMenuAction;
    private Action underlineAction;
    private Action windowMenuAction;
    private Action helpMenuAction;
    private Action commentAction;
    private Action iconAction;
    private Action branchAction;
    private Action cloudAction;
    private Action fontBoxAction;
    private Action exportMenuAction;
    private Action editMenuAction;
    private Action fileMenuAction;
    private Action toolsMenuAction;
    private Action outlineMenuAction;
    private ImageIcon resourceIcon;
    private ImageIcon blankIcon;
    public static Cursor panCursor;
    public static Cursor mapCursor;
    public static Cursor alternateMapCursor;
    private JideButton addTopicButton;
    public StyledToggleButton firstIconChoice;
    public StyledToggleButton altModeItem;
    private StyledToggleButton selectionToggle;
    private StyledToggleButton fitPageButton;
    private StyledToggleButton branchStyle;
    private StyledToggleButton actualSizeButton;
    private ToolbarButton snapToggle;
    private MenuSplitButton modeButton;
    private MenuSplitButton edgeModel;
    private MenuSplitButton colorBox;
    private ToolbarButton aboutButton;
    private JComboBox fontCombo;
    private JComboBox sizeCombo;
    private JComboBox zoomCombo;
    private final IMindMapMainFrame mainFrame;
    private ColorButton docHandler;
    private DesignerViewState viewState;
    private boolean altMode = false;
    private String defaultTitle = Messages.getString(DesignerMenus.STRINGS[486]);
    public static final Boolean fontComboEnabled;
    public static final Boolean sizeComboEnabled;
    public static final Boolean colorEnabledFlag;
    private boolean suppressDocumentStateResets = false;
    private int buildCount;
    private boolean dirty = false;
    private int lastX;
    private int lastY;
    public static int modeFlag;

    public final void updateSelectionMode() {
        int mode = modeFlag;
        if (this.mainFrame.getActiveDocument().getDocumentState().isSidePaneVisible()) {
            this.mainFrame.showSidePane();
            this.modeButton.setIcon(this.branchStyle.getIcon());
            this.suppressDocumentStateResets = true;
            this.branchStyle.doClick();
            this.suppressDocumentStateResets = false;
            this.actualSizeButton.setSelected(false);
            if (mode == 0) {
                return;
            }
        }

        this.mainFrame.hideSidePane();
        this.refreshStates();
        int toolMode = this.mainFrame.getActiveDocument().getDocumentState().getToolMode();
        if (this.mainFrame.getActiveDocument().layout.getType() == 99) {
            this.branchStyle.setSelected(false);
            this.selectionToggle.setSelected(false);
            this.fitPageButton.setSelected(false);
            this.actualSizeButton.doClick();
            if (this.isLocked()) {
                if (!GeneralSettings.isLockedEdgeIconHidden()) {
                    this.setDefaultIcon(24);
                    if (mode == 0) {
                        return;
                    }
                }

                this.edgeModel.setIcon(this.blankIcon);
                if (mode == 0) {
                    return;
                }
            }

            if (!GeneralSettings.isEdgeIconHidden()) {
                this.setDefaultIcon(24);
                if (mode == 0) {
                    return;
                }
            }

            this.edgeModel.setIcon(this.blankIcon);
            if (mode == 0) {
                return;
            }
        }

        if (toolMode == 1) {
            boolean selected = this.selectionToggle.isSelected();
            this.snapToggle.setEnabled(true);
            this.modeButton.setIcon(this.selectionToggle.getIcon());
            this.edgeModel.setIcon(this.snapToggle.getIcon());
            this.calendarAction.setEnabled(!selected);
            this.remindAction.setEnabled(!selected);
            if (this.altMode) {
                this.altModeItem.doClick();
                if (mode != 0) {
                    this.firstIconChoice.doClick();
                }
            } else {
                this.firstIconChoice.doClick();
            }

            if (this.mainFrame.getActiveDocument().getDocumentState().isSidePaneVisible()) {
                if (this.selectionToggle.isSelected()) {
                    this.mainFrame.getActiveDocument().getDocumentState().setSidePaneVisible(false);
                    this.branchStyle.setSelected(false);
                    this.mainFrame.hideSidePane();
                    this.refreshStates();
                }
            }

            if (this.selectionToggle.isSelected()) {
                this.fitPageButton.setSelected(false);
            }

            if (!this.fitPageButton.isSelected() && !this.branchStyle.isSelected()) {
                this.selectionToggle.setSelected(true);
            }

            this.actualSizeButton.setSelected(false);
            if (mode == 0) {
                return;
            }
        }

        if (toolMode == 2) {
            this.snapToggle.setEnabled(true);
            this.modeButton.setIcon(this.fitPageButton.getIcon());
            l1: {
                if (this.isLocked()) {
                    if (!GeneralSettings.isLockedEdgeIconHidden()) {
                        this.setDefaultIcon(24);
                        if (mode == 0) {
                            break l1;
                        }
                    }

                    this.edgeModel.setIcon(this.blankIcon);
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (!GeneralSettings.isEdgeIconHidden()) {
                    this.setDefaultIcon(24);
                    if (mode != 0) {
                        this.edgeModel.setIcon(this.blankIcon);
                    }
                } else {
                    this.edgeModel.setIcon(this.blankIcon);
                }
            }

            if (FeatureFlags.isEnabled(49)) {
                boolean selected = this.selectionToggle.isSelected();
                this.calendarAction.setEnabled(!selected);
                this.remindAction.setEnabled(!selected);
            }

            if (this.mainFrame.getActiveDocument().getDocumentState().isSidePaneVisible()) {
                if (this.fitPageButton.isSelected()) {
                    this.mainFrame.getActiveDocument().getDocumentState().setSidePaneVisible(false);
                    this.branchStyle.setSelected(false);
                    this.mainFrame.hideSidePane();
                    this.refreshStates();
                }
            }

            if (!this.selectionToggle.isSelected() && !this.branchStyle.isSelected()) {
                this.fitPageButton.setSelected(true);
            }

            if (this.fitPageButton.isSelected()) {
                this.selectionToggle.setSelected(false);
            }

            if (this.mainFrame.hasOpenDocuments()) {
                this.mainFrame.getActiveDocument().panel.refreshView();
            }

            this.actualSizeButton.setSelected(false);
        }
    }

    public void updateZoomControls() {
        int mode = modeFlag;
        boolean suppressing = this.isSuppressing();
        this.setSuppressing(true);
        if (this.mainFrame.hasOpenDocuments()) {
            double scale = this.mainFrame.getActiveDocument().panel.getGraph().getScale();
            String zoomText = (new StringBuilder(String.valueOf(Integer.toString((int) (scale * 100.0))))).append(Messages.getString(STRINGS[11])).toString();
            this.zoomCombo.setSelectedItem(zoomText);
            if (scale <= this.mainFrame.getActiveDocument().getMinimumScale()) {
                this.layoutMenuAction.setEnabled(false);
                if (mode != 0) {
                    this.layoutMenuAction.setEnabled(true);
                }
            } else {
                this.layoutMenuAction.setEnabled(true);
            }

            if (scale >= 5.0D) {
                this.styleMenuAction.setEnabled(false);
                if (mode != 0) {
                    this.styleMenuAction.setEnabled(true);
                }
            } else {
                this.styleMenuAction.setEnabled(true);
            }
        }

        this.setSuppressing(suppressing);
    }

    public void updateCursor() {
        int mode = modeFlag;
        if (this.mainFrame.hasOpenDocuments()) {
            new Cursor(0);
            JGraph graph = this.mainFrame.getActiveDocument().panel.getGraph();
            BasicMarqueeHandler marqueeHandler = graph.getMarqueeHandler();
            Cursor cursor;
            l1:
            {
                if (marqueeHandler instanceof MindMapMarqueeHandler && ((MindMapMarqueeHandler) marqueeHandler).isPanning()) {
                    cursor = panCursor;
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (graph.getClientProperty(STRINGS[311]).equals(Integer.toString(2))) {
                    cursor = alternateMapCursor;
                    if (mode != 0) {
                        cursor = mapCursor;
                    }
                } else {
                    cursor = mapCursor;
                }
            }

            graph.setCursor(cursor);
        }
    }

    public boolean isPasteEnabled() {
        int mode = modeFlag;
        boolean enabled = false;
        if (this.mainFrame.hasOpenDocuments()) {
            JGraph graph = this.mainFrame.getActiveDocument().panel.getGraph();
            l1:
            {
                if (GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, FlavorGroup.FLAVOR)) {
                    int[] counts = GeneralUtils.countCellTypes(graph.getSelectionCells(), new int[]{100, 101});
                    if (counts[0] + counts[1] != 1) {
                        break l1;
                    }

                    enabled = true;
                    if (mode == 0) {
                        break l1;
                    }
                }

                if (GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, Attachment.FLAVOR) || GeneralUtils.isFlavorAvailable(this.mainFrame.systemClipboard, NodeData.FLAVOR) || GeneralUtils.isFlavorAvailable(Toolkit.getDefaultToolkit().getSystemClipboard(), DataFlavor.stringFlavor) || GeneralUtils.isFlavorAvailable(Toolkit.getDefaultToolkit().getSystemClipboard(), DataFlavor.imageFlavor)) {
                    Object[] selectionCells = graph.getSelectionCells();
                    int[] counts = GeneralUtils.countCellTypes(selectionCells, new int[]{100, 101});
                    if (selectionCells.length == 0 || counts[0] + counts[1] == 1) {
                        enabled = true;
                    }
                }
            }

            if (System.getProperty(STRINGS[481]).equals(STRINGS[482])) {
                DataFlavor[] flavors = this.mainFrame.systemClipboard.getAvailableDataFlavors();
                int length = flavors.length;
                int index = 0;
                boolean checkBounds;
                if (mode != 0) {
                    checkBounds = false;
                } else {
                    checkBounds = true;
                }

                while (true) {
                    if (checkBounds) {
                        if (index >= length) {
                            return enabled;
                        }

                        checkBounds = false;
                    } else {
                        DataFlavor flavor = flavors[index];
                        if (flavor.getMimeType().indexOf(STRINGS[483]) >= 0 && flavor.getRepresentationClass().equals(InputStream.class)) {
                            enabled = true;
                        }

                        ++index;
                        checkBounds = true;
                    }
                }
            }
        }

        return enabled;
    }

    public void enableMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        boolean editable = this.mainFrame.hasOpenDocuments() && !this.mainFrame.getActiveDocument().getDocumentState().isReadOnly();
        this.formatMenu.setEnabled(editable);
        this.spellCheckAction.setEnabled(editable);
        this.fullScreenAction.setEnabled(editable);
        this.wordCountAction.setEnabled(editable);
        this.presentAction.setEnabled(editable);
        this.valueChanged(null);
        this.updateUndoRedoState();
        this.addChildAction.setEnabled(true);
        this.fillAction.setEnabled(true);
        this.arrangeMenu.setEnabled(true);
        this.recentFileAction.setEnabled(true);
        this.emptyRecentAction.setEnabled(true);
        boolean selectionMode = false;
        if (FeatureFlags.isEnabled(49)) {
            selectionMode = this.selectionToggle.isSelected();
        }

        this.calendarAction.setEnabled(!selectionMode);
        this.notifyAction.setEnabled(true);
        this.remindAction.setEnabled(!selectionMode);
        this.colorBox.setEnabled(true);
        this.colorChangeListener.setEnabled(true);
        this.sizeChangeListener.setEnabled(true);
        this.styleMenuAction.setEnabled(true);
        this.layoutMenuAction.setEnabled(true);
        this.windowMenuAction.setEnabled(true);
        this.updateZoomControls();
        this.helpMenuAction.setEnabled(true);
        this.branchAction.setEnabled(true);
        this.cloudAction.setEnabled(true);
        this.fileMenuAction.setEnabled(true);
        this.toolsMenuAction.setEnabled(true);
        this.zoomCombo.setEnabled(true);
        if (fontComboEnabled) {
            this.fontCombo.setEnabled(true);
        }

        if (sizeComboEnabled) {
            this.sizeCombo.setEnabled(true);
        }

        if (colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }

        this.dirty = previous;
    }

    public void disableMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        this.insertChildAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertSiblingAction.setEnabled(true);
        this.alignRightAction.setEnabled(false);
        this.alignTopAction.setEnabled(false);
        this.alignBottomAction.setEnabled(false);
        this.insertTopicAction.setEnabled(false);
        this.addChildAction.setEnabled(false);
        this.arrangeMenu.setEnabled(false);
        this.insertNoteAction.setEnabled(false);
        this.insertFormulaAction.setEnabled(false);
        this.insertShapeAction.setEnabled(false);
        this.previewAction.setEnabled(false);
        this.layoutAction.setEnabled(false);
        this.themeAction.setEnabled(false);
        this.styleAction.setEnabled(false);
        this.fillAction.setEnabled(false);
        this.selectionAction.setEnabled(false);
        this.findAction.setEnabled(false);
        this.toolbarAction.setEnabled(false);
        this.rulerAction.setEnabled(false);
        this.gridAction.setEnabled(false);
        this.newAction.setEnabled(false);
        this.snapAction.setEnabled(false);
        this.lockAction.setEnabled(false);
        this.unlockAction.setEnabled(false);
        this.hideAction.setEnabled(false);
        this.showAction.setEnabled(false);
        this.editMenuAction.setEnabled(false);
        this.presentViewAction.setEnabled(false);
        this.popupAction.setEnabled(false);
        this.expandAction.setEnabled(false);
        this.collapseAction.setEnabled(false);
        this.expandAllAction.setEnabled(false);
        this.recentFileAction.setEnabled(false);
        this.emptyRecentAction.setEnabled(false);
        this.calendarAction.setEnabled(false);
        this.notifyAction.setEnabled(false);
        this.remindAction.setEnabled(false);
        this.colorChangeListener.setEnabled(false);
        this.sizeChangeListener.setEnabled(false);
        this.styleMenuAction.setEnabled(false);
        this.layoutMenuAction.setEnabled(false);
        this.underlineAction.setEnabled(false);
        this.updateZoomControls();
        this.helpMenuAction.setEnabled(false);
        this.commentAction.setEnabled(false);
        this.iconAction.setEnabled(false);
        this.branchAction.setEnabled(false);
        this.cloudAction.setEnabled(false);
        this.fontBoxAction.setEnabled(false);
        this.exportMenuAction.setEnabled(false);
        this.fileMenuAction.setEnabled(false);
        this.toolsMenuAction.setEnabled(false);
        this.outlineMenuAction.setEnabled(false);
        this.zoomCombo.setEnabled(false);
        if (fontComboEnabled) {
            this.fontCombo.setEnabled(false);
        }

        if (sizeComboEnabled) {
            this.sizeCombo.setEnabled(false);
        }

        if (colorEnabledFlag) {
            this.docHandler.setEnabled(false);
        }

        this.dirty = previous;
    }

    public void enableLimitedMenus() {
        boolean previous = this.dirty;
        this.dirty = true;
        this.disableMenus();
        this.addChildAction.setEnabled(true);
        this.insertChildAction.setEnabled(false);
        this.insertImageAction.setEnabled(false);
        this.insertLinkAction.setEnabled(false);
        this.insertSiblingAction.setEnabled(false);
        this.styleMenuAction.setEnabled(true);
        this.layoutMenuAction.setEnabled(true);
        this.colorChangeListener.setEnabled(true);
        this.sizeChangeListener.setEnabled(true);
        this.underlineAction.setEnabled(true);
        this.zoomCombo.setEnabled(true);
        this.updateZoomControls();
        this.dirty = previous;
    }

    public void updateNavigationActions() {
        boolean previous = this.dirty;
        this.dirty = true;
        if (this.mainFrame.hasOpenDocuments()) {
            this.spellCheckAction.setEnabled(true);
            this.wordCountAction.setEnabled(true);
            this.fullScreenAction.setEnabled(true);
            this.presentAction.setEnabled(true);
        }

        this.dirty = previous;
    }

    public void setInsertActionsEnabled(boolean enabled) {
        this.aboutButton.setEnabled(enabled);
        this.aboutMenuItem.setEnabled(enabled);
    }

    public final void updateLockLabels() {
        if (this.mainFrame.getActiveDocument().getDocumentState().isReadOnly()) {
            this.defaultTitle = Messages.getString(STRINGS[487]);
            this.exportMenuItem.setText(this.defaultTitle);
            this.findAction.putValue(STRINGS[485], this.defaultTitle);
            this.formatMenu.setEnabled(false);
            this.spellCheckAction.setEnabled(false);
            this.fullScreenAction.setEnabled(false);
            this.wordCountAction.setEnabled(false);
            this.presentAction.setEnabled(false);
            if (modeFlag == 0) {
                return;
            }
        }

        boolean specialLayout = this.mainFrame.getActiveDocument().layout.getType() == 99;
        this.defaultTitle = Messages.getString(STRINGS[486]);
        this.exportMenuItem.setText(this.defaultTitle);
        this.findAction.putValue(STRINGS[485], this.defaultTitle);
        this.formatMenu.setEnabled(!specialLayout);
        this.spellCheckAction.setEnabled(!specialLayout);
        this.fullScreenAction.setEnabled(!specialLayout);
        this.wordCountAction.setEnabled(!specialLayout);
        this.presentAction.setEnabled(!specialLayout);
    }

    public void duplicateSelection(Object[] cells) {
        int mode = modeFlag;
        if (cells.length != 1) {
            return;
        }

        Object cell = cells[0];
        if (cell instanceof TopicCell) {
            Topic topic = AttributeUtils.getTopic(((TopicCell) cell).getAttributes());
            if (topic == null) {
                return;
            }

            this.applyFontState(new CellSnapshot(topic.getFont(), topic.getTextColor(), topic.getFillColor(), topic.getBorderWidth(), topic.getBorderStyle()));
            if (mode == 0) {
                return;
            }
        }

        if (cell instanceof LinkCell) {
            Branch branch = AttributeUtils.getBranch(((LinkCell) cell).getAttributes());
            if (branch == null) {
                return;
            }

            this.applyFontState(new CellSnapshot(branch.getFont(), branch.getTextColor(), branch.getFillColor(), branch.getBorderWidth(), branch.getBorderStyle()));
            if (mode == 0) {
                return;
            }
        }

        if (cell instanceof ResizableCell) {
            Object userObject = ((ResizableCell) cell).getUserObject();
            if (userObject instanceof NodeData) {
                NodeData node = (NodeData) userObject;
                CellSnapshot snapshot = new CellSnapshot(node.getFont(), node.getColor(), node.getColor(), -1, -1);
                this.applyFontState(snapshot);
                this.applyFontState(snapshot);
            }
        }
    }

    // Removes the topic's attached node if it has one, otherwise creates one and inserts it into the graph.
    private void addTopic(MindMapPanel panel, Topic topic) {
        int mode = modeFlag;
        if (topic != null) {
            CompoundEdit edit = new CompoundEdit();
            panel.getUndoManager().addEdit(edit);
            l1:
            {
                if (topic.hasAttachedNode()) {
                    String text = topic.getText();
                    DefaultGraphCell topicCell = (DefaultGraphCell) GeneralUtils.findCell(panel.graph, topic);
                    AttributeMap attributes = new AttributeMap();
                    GraphConstants.setValue(attributes, text);
                    panel.graph.getGraphLayoutCache().editCell(topicCell, attributes);
                    Object[] nodeCells = GeneralUtils.findCells(panel.graph, new Object[]{topic.getAttachedNode()});
                    panel.graph.getGraphLayoutCache().remove(nodeCells);
                    topic.resetAttachedNode();
                    topic.setAttachedText((String) null);
                    topic.setAttachedNode((NodeData) null);
                    CellView view = panel.graph.getGraphLayoutCache().getMapping(topicCell, false);
                    if (view != null && panel.mindMap.getLayoutMode() != 1) {
                        panel.graph.addOffscreenDirty(view.getBounds());
                    }

                    this.addTopicButton.setToolTipText(Messages.getString(STRINGS[312]));
                    if (mode == 0) {
                        break l1;
                    }
                }

                AttributeMap attributes = new AttributeMap();
                ArrayList cells = new ArrayList();
                ParentMap parentMap = new ParentMap();
                String text = topic.getText();
                NodeData node = new NodeData(panel.mindMap);
                node.setFont(node.getDefaultFont());
                node.setMode(1);
                node.setColor(topic.getColor());
                node.setColor(topic.getColor());
                topic.setAttachedNode(node);
                panel.mindMap.setUpdating(true);
                ResizableCell nodeCell = panel.createNodeCellWithBounds(node, attributes, new ArrayList(), false, new Rectangle2D.Double());
                cells.add(nodeCell);
                panel.graph.getGraphLayoutCache().insert(cells.toArray(), attributes, null, parentMap);
                AttributeMap valueAttributes = new AttributeMap();
                AttributeUtils.setText(valueAttributes, text);
                panel.graph.getGraphLayoutCache().editCell(nodeCell, valueAttributes);
                panel.positionNodeView(topic);
                if (node.getBounds().getWidth() <= topic.getAttachedNode().getWidthLimit()) {
                    ((MindMapUI) panel.graph.getUI()).fitNodeToTopic(topic, nodeCell);
                }

                panel.mindMap.setUpdating(false);
                l2:
                {
                    if (panel.mindMap.getLayoutMode() == 1) {
                        panel.recordUndo();
                        if (mode == 0) {
                            break l2;
                        }
                    }

                    CellView view = panel.graph.getGraphLayoutCache().getMapping(GeneralUtils.findCell(panel.graph, topic), false);
                    if (view != null) {
                        panel.graph.addOffscreenDirty(view.getBounds());
                    }
                }

                this.addTopicButton.setToolTipText(Messages.getString(STRINGS[313]));
            }

            edit.end();
            this.mainFrame.menuFactory.updateUndoRedoState();
        }

    }

    public void addTopicToCurrentMap(Topic topic) {
        this.addTopic(this.mainFrame.getActiveDocument().panel, topic);
    }

    static IMindMapMainFrame getMainFrame(DesignerMenus menus) {
        return menus.mainFrame;
    }

    static int getMaxIndex(DesignerMenus menus) {
        return menus.lastY;
    }

    static int getMinIndex(DesignerMenus menus) {
        return menus.lastX;
    }

    static void setCurrentIndex(DesignerMenus menus, int index) {
        menus.buildCount = index;
    }

    static ToolbarButton getActiveButton(DesignerMenus menus) {
        return menus.snapToggle;
    }

    static Action getPasteAction(DesignerMenus menus) {
        return menus.pasteAction;
    }

    static int getCurrentIndex(DesignerMenus menus) {
        return menus.buildCount;
    }

    static DesignerViewState getPanelState(DesignerMenus menus) {
        return menus.viewState;
    }

    static void setPanelState(DesignerMenus menus, DesignerViewState state) {
        menus.viewState = state;
    }

    static Action getAboutAction(DesignerMenus menus) {
        return menus.aboutAction;
    }

    static Action getHelpAction(DesignerMenus menus) {
        return menus.helpAction;
    }

    static void addTopicToMap(DesignerMenus menus, MindMap mindMap, Topic topic) {
        menus.saveCopyOfMap(mindMap, topic);
    }
}
