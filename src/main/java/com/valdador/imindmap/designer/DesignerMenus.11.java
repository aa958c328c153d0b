package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.ConfirmDialog;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.valdador.AttributeUtils;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.BranchLayouter;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.LayoutBase;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.MindMapLayouter;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MapElement;
import com.valdador.imindmap.classlibrary.MapItem;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.jgraph.JGraph;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphCell;

public class DesignerMenus implements GraphSelectionListener {

   private static final String LABEL_TEXT;

   // Menubar components
   private JideMenu styleMenu;
   private JideMenu arrangeMenu;
   private JideMenu branchMenu;
   private JMenu fontMenuBar;
   private JMenu editMenu;
   private JMenuItem openItem;
   private JMenuItem saveItem;
   private JMenuItem printItem;
   private JMenuItem exportItem;
   private JMenuItem propertiesItem;
   private JMenuItem notesItem;
   private JMenuItem cloneItem;

   public Action topicPropertiesAction;
   private Action cutAction;
   private Action copyAction;
   private Action pasteAction;
   private Action selectAllAction;
   private Action findAction;
   private Action replaceAction;
   private Action boldAction;
   private Action italicAction;
   private Action underlineAction;
   private Action alignAction;
   private Action alignLeftAction;
   private Action alignCenterAction;
   private Action distributeAction;
   private Action moveUpAction;
   private Action moveDownAction;
   private Action insertChildAction;
   private Action insertSiblingAction;
   private Action insertParentAction;
   private Action insertBranchAction;
   private Action deleteAction;
   private Action spellCheckAction;
   private Action hyperlinkAction;
   private Action expandAction;
   private Action collapseAction;
   private Action expandAllAction;
   private Action collapseAllAction;
   private Action notesAction;
   private Action insertIconAction;
   private Action insertImageAction;
   private Action attachmentAction;
   private Action commentAction;
   private Action boundaryAction;
   private Action relationshipAction;
   private Action floatingTextAction;
   private Action cloudAction;
   private Action sketchAction;
   private Action sendToBackAction;
   private Action bringToFrontAction;
   private Action textStyleAction;
   private Action fontAction;
   private Action fillColorAction;
   private Action lineColorAction;
   private Action exportBranchAction;
   private Action specialCharacterAction;
   private Action linkMapAction;
   private Action editTextAction;
   private Action presentAction;

   // Toolbar components
   private JideToggleButton boldToggle;
   private JideToggleButton italicToggle;
   private JideToggleButton underlineToggle;
   private JideToggleButton strikeToggle;
   private JideToggleButton alignLeftToggle;
   private JideToggleButton alignCenterToggle;
   private JideToggleButton alignRightToggle;
   private StyledToggleButton spellCheckToggle;
   private ToolbarButton fillLabel;
   private JComboBox fontNameCombo;
   private JComboBox fontSizeCombo;
   private final IMindMapMainFrame mainFrame;
   private ColorButton fillColorButton;
   private ColorButton lineColorButton;

   public static final Boolean FONT_NAME_COMBO_ENABLED;
   public static final Boolean FONT_SIZE_COMBO_ENABLED;
   public static final Boolean BOLD_TOGGLE_ENABLED;
   public static final Boolean ITALIC_TOGGLE_ENABLED;
   public static int buildCount;

   /**
    * Returns true if none of the given cells holds a read-only item.
    */

   private boolean allEditable(TopicCell[] cells) {
      boolean flag = true;

      for (int i = 0; (i < cells.length) && flag; i++) {
         if (((MapItem) cells[i].getUserObject()).isReadOnly()) {
            flag = false;
         }
      }
      return flag;
   } // end allEditable

   /**
    * Enables the actions for a selection of topic cells.
    */

   public void updateStateForCells(TopicCell[] cells) {
      cutAction.setEnabled(true);
      copyAction.setEnabled(true);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      MindMapPanel mapView = mainFrame.getActiveMapPanel().mapView;
      alignAction.setEnabled(mapView.hasSingleNodeSelected((List) null));
      boolean canAlign = mapView.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction.setEnabled(canAlign);
      alignCenterAction.setEnabled(canAlign);
      distributeAction.setEnabled(mapView.isOnlyNodesSelected(null, null, null));
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      editMenu.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(false);
      lineColorButton.setEnabled(false);

      if (cells.length == 1) {
         editTextAction.setEnabled(true);

         if (buildCount != 0) {
            editTextAction.setEnabled(false);
         }
      } else {
         editTextAction.setEnabled(false);
      }

      allEditable(cells);
      moveUpAction.setEnabled(true);
      moveDownAction.setEnabled(true);

      if (cells.length == 1) {
         int topicLevel = AttributeUtils.getTopicLevel(cells[0].getAttributes());

         if (topicLevel == 0) {
            moveUpAction.setEnabled(false);
         } else if (topicLevel == 5) {
            moveDownAction.setEnabled(false);
         }
      }

      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(true);
      spellCheckAction.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(false);
      insertIconAction.setEnabled(false);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      notesItem.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(false);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(false);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(false);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(false);
      }

      fontAction.setEnabled(false);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);
   } // end updateStateForCells

   /**
    * Enables the actions for a selection of resizable cells.
    */

   public void updateStateForNodes(ResizableCell[] cells) {
      cutAction.setEnabled(true);
      copyAction.setEnabled(true);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      MindMapPanel mapView = mainFrame.getActiveMapPanel().mapView;
      alignAction.setEnabled(mapView.hasSingleNodeSelected((List) null));
      boolean canAlign = mapView.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction.setEnabled(canAlign);
      alignCenterAction.setEnabled(canAlign);
      distributeAction.setEnabled(mapView.isOnlyNodesSelected(null, null, null));
      editTextAction.setEnabled(false);
      editMenu.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      moveUpAction.setEnabled(true);
      moveDownAction.setEnabled(true);

      if (cells.length == 1) {
         int topicLevel = AttributeUtils.getTopicLevel(cells[0].getAttributes());

         if (topicLevel == 0) {
            moveUpAction.setEnabled(false);
         } else if (topicLevel == 5) {
            moveDownAction.setEnabled(false);
         }
      }

      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(true);
      spellCheckAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(false);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      notesItem.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(true);
      lineColorButton.setEnabled(true);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      this.arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(true);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(true);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(true);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(true);
      }

      fontAction.setEnabled(true);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(true);
      }

      textStyleAction.setEnabled(true);

      if (mainFrame.hasOpenDocuments()) {
         NodeData[] nodes = new NodeData[cells.length];

         for (int i = 0; i < cells.length; i++) {
            nodes[i] = (NodeData) cells[i].getUserObject();
         }

         Font common = commonFont(nodes);
         Color commonText = commonColor(nodes);
         applyFontState(new CellSnapshot(common, commonText, commonText, -1, -1));
      }
   } // end updateStateForNodes

   /**
    * Enables the actions while the text of a node is being edited.
    */

   public void updateStateForEdit() {
      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      pasteAction.setEnabled(isPasteEnabled());
      selectAllAction.setEnabled(true);
      findAction.setEnabled(false);
      replaceAction.setEnabled(false);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      alignAction.setEnabled(false);
      alignLeftAction.setEnabled(false);
      alignCenterAction.setEnabled(false);
      distributeAction.setEnabled(false);
      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(false);

      if ((spellCheckToggle != null) && spellCheckToggle.isSelected()) {
         spellCheckAction.setEnabled(true);
      }

      editTextAction.setEnabled(false);
      editMenu.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(true);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(true);
      notesItem.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(false);
      lineColorButton.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);

      if (alignRightToggle != null) {
         alignRightToggle.setEnabled(false);
      }

      if (alignLeftToggle != null) {
         alignLeftToggle.setEnabled(false);
      }

      if (alignCenterToggle != null) {
         alignCenterToggle.setEnabled(false);
      }

      if (underlineToggle != null) {
         underlineToggle.setEnabled(false);
      }

      if (strikeToggle != null) {
         strikeToggle.setEnabled(false);
      }

      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(true);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(true);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(true);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(true);
      }

      fontAction.setEnabled(true);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);

      if (mainFrame.hasOpenDocuments()) {
         MindMapPanel panel = mainFrame.getActiveMapPanel().mapView;
         applyFontState(new CellSnapshot(panel.getEditFont(), panel.getEditForeground(), panel.getEditBackground(),
               panel.getEditStyle(), panel.getEditSize()));
      }
   } // end updateStateForEdit

   /**
    * Enables the actions when the map is in read-only mode.
    */

   public void updateStateForReadOnly() {
      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      pasteAction.setEnabled(false);
      selectAllAction.setEnabled(true);
      findAction.setEnabled(true);
      replaceAction.setEnabled(true);
      boldAction.setEnabled(false);
      italicAction.setEnabled(false);
      underlineAction.setEnabled(false);
      alignAction.setEnabled(false);
      alignLeftAction.setEnabled(false);
      alignCenterAction.setEnabled(false);
      distributeAction.setEnabled(false);
      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      insertChildAction.setEnabled(false);
      insertSiblingAction.setEnabled(false);
      insertParentAction.setEnabled(false);
      insertBranchAction.setEnabled(false);
      deleteAction.setEnabled(false);
      spellCheckAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu.setEnabled(false);
      cloneItem.setEnabled(false);
      hyperlinkAction.setEnabled(false);
      sendToBackAction.setEnabled(false);
      bringToFrontAction.setEnabled(false);
      presentAction.setEnabled(false);
      branchMenu.setEnabled(false);
      expandAction.setEnabled(false);
      collapseAction.setEnabled(false);
      expandAllAction.setEnabled(false);
      collapseAllAction.setEnabled(false);
      topicPropertiesAction.setEnabled(false);
      notesAction.setEnabled(false);
      insertImageAction.setEnabled(true);
      insertIconAction.setEnabled(true);
      attachmentAction.setEnabled(false);
      commentAction.setEnabled(false);
      specialCharacterAction.setEnabled(false);
      notesItem.setEnabled(false);
      cloudAction.setEnabled(false);
      sketchAction.setEnabled(false);
      boundaryAction.setEnabled(false);
      floatingTextAction.setEnabled(false);
      relationshipAction.setEnabled(false);
      arrangeMenu.setEnabled(false);
      linkMapAction.setEnabled(false);
      fillColorAction.setEnabled(false);
      fillColorButton.setEnabled(false);
      lineColorAction.setEnabled(true);
      lineColorButton.setEnabled(true);
      exportBranchAction.setEnabled(false);

      if (FONT_NAME_COMBO_ENABLED) {
         fontNameCombo.setEnabled(false);
      }

      if (FONT_SIZE_COMBO_ENABLED) {
         fontSizeCombo.setEnabled(false);
      }

      if (BOLD_TOGGLE_ENABLED) {
         boldToggle.setEnabled(false);
      }

      if (ITALIC_TOGGLE_ENABLED) {
         italicToggle.setEnabled(false);
      }

      fontAction.setEnabled(false);

      if (FeatureFlags.isEnabled(31)) {
         fontMenuBar.setEnabled(false);
      }

      textStyleAction.setEnabled(false);
   } // end updateStateForReadOnly

   /**
    * Moves the given topic into a new map of its own, saved next to the
    * current map file, and links both maps to each other.
    */

   private void createSubMap(MindMap map, Topic topic) {
      MindMapPanel panel = mainFrame.getActiveMapPanel().mapView;
      JGraph graph = panel.getGraph();
      int answer = 0;

      if (mainFrame.getActiveMapPanel().isModified()) {
         String message = Messages.getString(MESSAGE_KEYS[17]);
         String title = Messages.getString(MESSAGE_KEYS[14]);
         answer = JOptionPane.showOptionDialog(mainFrame, message, title, 0, 3, null, null, null);
      }

      if (answer == 0 && mainFrame.getActiveMapPanel().getMindMap() != null) {
         MapDocument document = mainFrame.getActiveMapPanel();

         if (document.readOnly) {
            return;
         }

         File file = document.getFile();
         MindMap subMap = extractSubMap(topic, panel, graph, map);
         MapDocument subDocument = mainFrame.getActiveMapPanel();
         JGraph subGraph = subDocument.mapView.getGraph();
         File subFile = new File(new StringBuilder(String.valueOf(file.getParent())).append(File.separatorChar)
               .append(subMap.getName()).append(MESSAGE_KEYS[16]).toString());

         // Find a file name that is not taken yet
         int counter = 0;

         while (subFile.exists()) {
            counter++;
            subFile = new File(new StringBuilder(String.valueOf(file.getParent())).append(File.separatorChar)
                  .append(subMap.getName()).append("(").append(counter).append(")").append(MESSAGE_KEYS[16])
                  .toString());
         }

         if (MindMapFileIO.save(map, subFile)) {
            subDocument.setFile(subFile);

            if (buildCount != 0) {
               subDocument.save();
               subFile = subDocument.getFile();
            }
         } else {
            subDocument.save();
            subFile = subDocument.getFile();
         }

         linkTopicToSubMap(topic, graph, subGraph, subMap, file.getAbsolutePath(), subFile.getAbsolutePath());

         if (GeneralSettings.isAskMoveSubtopics()) {
            boolean askAgain = ConfirmDialog.showWithCheckbox(mainFrame, Messages.getString(MESSAGE_KEYS[13]),
                  Messages.getString(MESSAGE_KEYS[15]));

            if (ConfirmDialog.getSelectedOption() == 0) {
               moveChildrenToSubMap(topic, panel, graph, map);
               GeneralSettings.setMoveSubtopics(true);

               if (buildCount != 0) {
                  GeneralSettings.setMoveSubtopics(false);
               }
            } else {
               GeneralSettings.setMoveSubtopics(false);
            }

            GeneralSettings.setAskMoveSubtopics(askAgain);

            if (buildCount != 0 && GeneralSettings.isMoveSubtopics()) {
               moveChildrenToSubMap(topic, panel, graph, map);
            }
         } else if (GeneralSettings.isMoveSubtopics()) {
            moveChildrenToSubMap(topic, panel, graph, map);
         }

         if (map.getType() == 1) {
            layoutDocument(document);
         }

         initSubMap(map, subMap, document);

         // Restore the collapsed state of the moved topics
         Iterator iterator = subMap.getRootTopic().getDescendants().iterator();

         while (iterator.hasNext()) {
            Topic descendant = (Topic) iterator.next();

            if (descendant.isCollapsed()) {
               subDocument.mapView.collapse(descendant);
            }
         }

         subDocument.mapView.getUndoManager().discardAllEdits();
         refreshActions();
         document.save();
         subDocument.save();
      }
   } // end createSubMap

   private void layoutDocument(MapDocument document) {
      MindMapLayouter layouter = new MindMapLayouter();
      MindMapLayouter.setMode(1);
      layouter.apply(layouter.computeLayout(mainFrame, document));
      BranchLayouter branchLayouter = new BranchLayouter();
      LayoutBase.setMode(9);
      branchLayouter.layout(mainFrame, document);
   } // end layoutDocument

   private void initSubMap(MindMap source, MindMap subMap, MapDocument document) {
      subMap.setSubMap(true);
      subMap.setMapStyle(document.getMapStyle());
      subMap.setTheme(source.getTheme());
      mainFrame.getActiveMapPanel().mapView.refreshTopic(subMap.getRootTopic(), false);
      MindMapLayouter layouter = new MindMapLayouter();
      MindMapLayouter.setMode(1);
      layouter.apply(layouter.computeLayout(mainFrame, mainFrame.getActiveMapPanel()));
      BranchLayouter branchLayouter = new BranchLayouter();
      LayoutBase.setMode(9);
      branchLayouter.layout(mainFrame, mainFrame.getActiveMapPanel());

      // Open the new map at no less than half size
      double zoom;

      if (source.getZoom() < 0.5) {
         zoom = 0.5;

         if (buildCount != 0) {
            zoom = source.getZoom();
         }
      } else {
         zoom = source.getZoom();
      }

      mainFrame.getActiveMapPanel().setZoom(zoom);
      mainFrame.getActiveMapPanel().mapView.refreshView();
   } // end initSubMap

   private void linkTopicToSubMap(Topic topic, JGraph graph, JGraph subGraph, MindMap subMap, String path,
         String subPath) {
      topic.setSubMapPath(subPath);
      subMap.getRootTopic().setSubMapPath(path);
      GraphCell subCell = (GraphCell) GeneralUtils.findCell(subGraph, subMap.getRootTopic());
      GraphCell cell = (GraphCell) GeneralUtils.findCell(graph, topic);
      AttributeUtils.setSubMapLink(subCell.getAttributes(), true);
      AttributeUtils.setSubMapLink(cell.getAttributes(), true);
      AttributeMap subAttributes = new AttributeMap();
      AttributeMap attributes = new AttributeMap();
      Map subNested = new AttributeMap();
      subNested.put(subCell, subAttributes);
      Map nested = new AttributeMap();
      nested.put(cell, attributes);
      subGraph.getGraphLayoutCache().edit(subNested);
      graph.getGraphLayoutCache().edit(nested);
   } // end linkTopicToSubMap

   private void moveChildrenToSubMap(Topic topic, MindMapPanel panel, JGraph graph, MindMap map) {
      Iterator iterator = topic.getChildren().iterator();

      while (iterator.hasNext()) {
         map.addElement((MapElement) (Topic) iterator.next());
      }

      // Remove the moved children from the original map
      panel.getGraph().setSelectionCell(GeneralUtils.findCell(graph, topic));
      panel.prepareRemoval(true, false);
      graph.getGraphLayoutCache().remove(graph.getSelectionCells());
   } // end moveChildrenToSubMap

} // end class DesignerMenus
