package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.StyledToggleButton;
import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.NodeCell;
import com.valdador.imindmap.ColorChooser;
import com.valdador.imindmap.MindMap;
import com.valdador.imindmap.ProjectTableModel;
import com.valdador.imindmap.classlibrary.Label;
import com.valdador.imindmap.classlibrary.Node;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;
import java.util.List;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.Edge;

public class DesignerMenus implements GraphSelectionListener {

  private static final String RESOURCE_NAME;

  private JideMenu fileMenu, insertMenu, alignMenu3, iconMenu, viewMenu;
  private JMenu fontMenuBar, editMenu2;
  private JMenuItem boldStyleItem, boldItem4, copyItem6, duplicateItem, labelItem;

  public Action editTextAction3;
  private Action alignLeftAction, alignRightAction, insertTopicAction, groupAction, alignBottomAction,
                 distributeAction, boldAction2, italicAction2, underlineAction, cutNodeAction,
                 alignLeftAction2, alignCenterAction, alignRightAction2, moveUpAction, moveDownAction,
                 addChildAction, editTextAction2, addSiblingAction, fitToPageAction, collapseAction, findAction,
                 exportAction2, cutAction, copyAction, iconAction2, addChildAction2, groupAction2,
                 collapseAction3, collapseAction2, alignAction, distributeAction2, boldToggleAction, hideAction,
                 freezeAction, presentViewAction, fontToggleAction, cutAction2, copyAction2, commentAction, iconAction3,
                 colorAction, backgroundAction, imageAction, alignTextAction, iconAction, editTextAction, alignTopAction;

  private JideToggleButton boldToggle, italicToggle, bulletToggle, fourthToggle,
                           alignLeftButton, alignCenterButton, alignRightButton;
  private StyledToggleButton selectionToggle;

  private JComboBox fontCombo;
  private JComboBox sizeCombo;

  private final IMindMapMainFrame mainFrame;

  private ColorChooser docHandler;
  private ColorChooser backgroundColorChooser;

  public static final Boolean flagW;
  public static final Boolean flagX;
  public static final Boolean boldEnabledFlag;
  public static final Boolean flagZ;
  public static final Boolean allowStyleUnderline;
  public static final Boolean allowStyleStrike;
  public static final Boolean alignCenterEnabledFlag;
  public static final Boolean alignLeftEnabledFlag;
  public static final Boolean alignRightEnabledFlag;

  public static int buildCount;

  public void updateForEdges(BaseCell[] cells){

    boolean wrapInResetBlock = buildCount != 0;
    if (cells.length > 1) {
      boolean hasContents;
      alignLeftAction.setEnabled(true);
      alignRightAction.setEnabled(true);
      insertTopicAction.setEnabled(false);
      groupAction.setEnabled(true);
      alignBottomAction.setEnabled(true);
      distributeAction.setEnabled(true);

      //Text formatting
      hasContents = anyBold(cells);
      boldAction2.setEnabled(hasContents);
      italicAction2.setEnabled(hasContents);
      underlineAction.setEnabled(anyItalic(cells));

      MindMap selMap = mainFrame.getActiveMapPanel().mindMap;
      cutNodeAction.setEnabled(selMap.hasSingleNodeSelected((List) null));

      boolean nodesSelected = selMap.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction2.setEnabled(nodesSelected);
      alignCenterAction.setEnabled(nodesSelected);
      alignRightAction2.setEnabled(selMap.isOnlyNodesSelected(null, null, null));

      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      editTextAction2.setEnabled(false);
      addChildAction.setEnabled(false);
      addSiblingAction.setEnabled(false);
      fitToPageAction.setEnabled(false);
      collapseAction.setEnabled(true);
      findAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      duplicateItem.setEnabled(false);
      exportAction2.setEnabled(false);

      cutAction2.setEnabled(false);
      copyAction2.setEnabled(false);

      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      iconAction2.setEnabled(false);
      addChildAction2.setEnabled(false);
      editTextAction3.setEnabled(false);
      groupAction2.setEnabled(false);
      collapseAction2.setEnabled(true);
      collapseAction3.setEnabled(true);
      alignAction.setEnabled(false);
      distributeAction2.setEnabled(false);
      alignTextAction.setEnabled(false);
      alignTopAction.setEnabled(false);

      viewMenu.setEnabled(false);
      copyItem6.setEnabled(false);

      colorAction.setEnabled(true);
      docHandler.setEnabled(true);

      backgroundAction.setEnabled(true);
      backgroundColorChooser.setEnabled(true);

      // stop at the first locked topic
      boolean isLocked = false;
      for (BaseCell cell: cells) {
        if (isLocked && !wrapInResetBlock) break;
        isLocked = AttributeUtils.getTopic(((Edge)cell).getAttributes()).isLocked();
      }

      //Align choice enablement
      if(alignLeftEnabledFlag && !isLocked){
        alignLeftButton.setEnabled(allTopLevel(cells));
        boldToggleAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
        }
      } else {
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
      }
      if(alignRightEnabledFlag && !isLocked){
        alignRightButton.setEnabled(allTopLevel(cells));
        freezeAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          alignRightButton.setEnabled(false);
          freezeAction.setEnabled(false);
        }
      } else {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
      if(alignCenterEnabledFlag && !isLocked){
        alignCenterButton.setEnabled(true);
        hideAction.setEnabled(true);
        if (wrapInResetBlock){
          alignCenterButton.setEnabled(false);
          hideAction.setEnabled(false);
        }
      } else {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }

      if(allowStyleUnderline && !isLocked){
        bulletToggle.setEnabled(allTopLevel(cells));
        fontToggleAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          bulletToggle.setEnabled(false);
          fontToggleAction.setEnabled(false);
        }
      } else {
          bulletToggle.setEnabled(false);
          fontToggleAction.setEnabled(false);
      }

      if(allowStyleStrike && !isLocked){
        fourthToggle.setEnabled(allTopLevel(cells));
        presentViewAction.setEnabled(allTopLevel(cells));
        if (wrapInResetBlock){
          fourthToggle.setEnabled(false);
          presentViewAction.setEnabled(false);
        }
      } else {
          fourthToggle.setEnabled(false);
          presentViewAction.setEnabled(false);
      }

      alignMenu3.setEnabled(false);
      if (mainFrame.getActiveMapPanel().getDocument().isEditable()) {
        labelItem.setText(Messages.getString(MESSAGE_KEYS[18]));
        iconAction.setEnabled(true);
      }
      imageAction.setEnabled(false);

      if(flagW){
        fontCombo.setEnabled(true);
      }
      if(flagX){
        sizeCombo.setEnabled(true);
      }
      if(boldEnabledFlag){
        boldToggle.setEnabled(true);
      }
      if(flagZ){
        italicToggle.setEnabled(true);
      }
      iconAction3.setEnabled(true);

      if(FeatureFlags.isEnabled(31)){
        fontMenuBar.setEnabled(false);
      }

      //Comment
      commentAction.setEnabled(true);

      //Doc
      if(!mainFrame.hasOpenDocuments()){
        return;
      }
      Topic[] topics = new Topic[cells.length];
      for(int i = 0; i < cells.length; i++){
        topics[i] = AttributeUtils.getTopic(cells[i].getAttributes());
      }
      CellSnapshot snapshot = new CellSnapshot();
      fillMenu(topics, snapshot);
      updateSnapshot(snapshot);
    }

    else if (cells.length == 1) {
      updateForCell(cells[0]);
    }
  }

  public void updateForNodes(NodeCell[] cells) {
    boolean wrapInResetBlock = buildCount != 0;
    if (cells.length > 1) {
      alignLeftAction.setEnabled(false);
      alignRightAction.setEnabled(false);
      insertTopicAction.setEnabled(false);
      groupAction.setEnabled(true);
      alignBottomAction.setEnabled(true);
      distributeAction.setEnabled(true);

      //Text formatting
      boldAction2.setEnabled(false);
      italicAction2.setEnabled(false);
      underlineAction.setEnabled(false);

      MindMap selMap = mainFrame.getActiveMapPanel().mindMap;
      cutNodeAction.setEnabled(selMap.hasSingleNodeSelected((List) null));

      boolean nodesSelected = selMap.collectSelectedNodes((List) null, (List) null, (List) null);
      alignLeftAction2.setEnabled(nodesSelected);
      alignCenterAction.setEnabled(nodesSelected);
      alignRightAction2.setEnabled(selMap.isOnlyNodesSelected(null, null, null));

      moveUpAction.setEnabled(false);
      moveDownAction.setEnabled(false);
      editTextAction2.setEnabled(false);
      addChildAction.setEnabled(false);
      addSiblingAction.setEnabled(false);
      fitToPageAction.setEnabled(false);
      collapseAction.setEnabled(true);
      findAction.setEnabled(false);
      editTextAction.setEnabled(false);
      editMenu2.setEnabled(false);
      duplicateItem.setEnabled(false);
      exportAction2.setEnabled(false);

      cutAction2.setEnabled(true);
      copyAction2.setEnabled(true);

      cutAction.setEnabled(false);
      copyAction.setEnabled(false);
      iconAction2.setEnabled(false);
      addChildAction2.setEnabled(false);
      editTextAction3.setEnabled(false);
      groupAction2.setEnabled(false);
      collapseAction2.setEnabled(true);
      collapseAction3.setEnabled(true);
      alignAction.setEnabled(false);
      distributeAction2.setEnabled(false);
      alignTextAction.setEnabled(false);
      alignTopAction.setEnabled(false);

      viewMenu.setEnabled(false);
      copyItem6.setEnabled(false);

      colorAction.setEnabled(true);
      docHandler.setEnabled(true);

      backgroundAction.setEnabled(true);
      backgroundColorChooser.setEnabled(true);

      //Align choice enablement
      if(alignLeftEnabledFlag){
        alignLeftButton.setEnabled(true);
        boldToggleAction.setEnabled(true);
        if (wrapInResetBlock){
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
        }
      } else {
          alignLeftButton.setEnabled(false);
          boldToggleAction.setEnabled(false);
      }
      if(alignRightEnabledFlag){
        alignRightButton.setEnabled(true);
        freezeAction.setEnabled(true);
        if (wrapInResetBlock){
          alignRightButton.setEnabled(false);
          freezeAction.setEnabled(false);
        }
      } else {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
      if(alignCenterEnabledFlag){
        alignCenterButton.setEnabled(true);
        hideAction.setEnabled(true);
        if (wrapInResetBlock){
          alignCenterButton.setEnabled(false);
          hideAction.setEnabled(false);
        }
      } else {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }

      alignMenu3.setEnabled(true);

      iconAction.setEnabled(false);
      imageAction.setEnabled(false);

      if(flagW){
        fontCombo.setEnabled(true);
      }
      if(flagX){
        sizeCombo.setEnabled(true);
      }
      if(boldEnabledFlag){
        boldToggle.setEnabled(true);
      }
      if(flagZ){
        italicToggle.setEnabled(true);
      }
      iconAction3.setEnabled(true);

      if(FeatureFlags.isEnabled(31)){
        fontMenuBar.setEnabled(false);
      }

      //Comment
      commentAction.setEnabled(true);

      //Doc
      if(mainFrame.hasOpenDocuments()){
        Node[] nodes = new Node[cells.length];
        for(int i = 0; i < cells.length; i++){
          nodes[i] = AttributeUtils.getNode(cells[i].getAttributes());
        }
        CellSnapshot snapshot = new CellSnapshot();
        fillNodeMenu(nodes, snapshot);
        updateSnapshot(snapshot);
      }
    }

    else if (cells.length == 1) {
      updateForCell(cells[0]);
    }
  }

  public void updateForCell(DefaultGraphCell cell) {
    boolean wrapInResetBlock = buildCount != 0;
    Topic topic = AttributeUtils.getTopic(cell.getAttributes());

    if (mainFrame.getActiveMapPanel().getDocument().isEditable()
        && FeatureFlags.isEnabled(39)
        && mainFrame.getActiveMapPanel().mindMap.graph.getSelectionCells().length == 1
        && GeneralUtils.isCellType(cell, 101)) {
      int row = ((ProjectTableModel)mainFrame.getActiveMapPanel().projectTable.model).formatter.indexOf(topic);
      mainFrame.getActiveMapPanel().projectTable.getRowSelection().selectRow(row);
      mainFrame.getActiveMapPanel().projectTable.setRowSelectionInterval(row, row);
    }

    alignLeftAction.setEnabled(false);
    alignRightAction.setEnabled(false);
    insertTopicAction.setEnabled(isPasteEnabled());
    groupAction.setEnabled(true);
    alignBottomAction.setEnabled(true);
    distributeAction.setEnabled(true);

    //Text formatting
    boldAction2.setEnabled(topic.isEditableNode());
    italicAction2.setEnabled(topic.isEditableNode());
    underlineAction.setEnabled(false);

    cutNodeAction.setEnabled(false);
    alignLeftAction2.setEnabled(false);
    alignCenterAction.setEnabled(false);
    alignRightAction2.setEnabled(false);
    moveUpAction.setEnabled(false);
    moveDownAction.setEnabled(false);

    addChildAction.setEnabled(true);
    editTextAction2.setEnabled(isLabelEditable((Label)topic));
    addSiblingAction.setEnabled(true);
    fitToPageAction.setEnabled(mainFrame.getActiveMapPanel().mindMap.getSelectedNode().isEmpty());
    collapseAction.setEnabled(false);

    if(selectionToggle.isSelected()) {
      findAction.setEnabled(true);
    }
    copyItem6.setEnabled(true);
    editMenu2.setEnabled(true);
    duplicateItem.setEnabled(false);
    exportAction2.setEnabled(false);

    colorAction.setEnabled(false);
    docHandler.setEnabled(false);

    backgroundAction.setEnabled(true);
    backgroundColorChooser.setEnabled(true);

    editTextAction.setEnabled(true);
    if (mainFrame.getActiveMapPanel() != null && mainFrame.getActiveMapPanel().getDocument().isReadOnly()) {
      editTextAction.setEnabled(false);
    }

    cutAction2.setEnabled(false);
    copyAction2.setEnabled(false);

    cutAction.setEnabled(false);
    copyAction.setEnabled(false);
    iconAction2.setEnabled(true);
    addChildAction2.setEnabled(false);
    editTextAction3.setEnabled(true);
    groupAction2.setEnabled(true);
    collapseAction2.setEnabled(true);
    collapseAction3.setEnabled(true);
    alignAction.setEnabled(false);
    distributeAction2.setEnabled(true);
    alignTextAction.setEnabled(false);
    alignTopAction.setEnabled(false);

    viewMenu.setEnabled(false);
    presentViewAction.setEnabled(false);
    fontToggleAction.setEnabled(false);
    alignMenu3.setEnabled(false);

    if (mainFrame.getActiveMapPanel().getDocument().isEditable()) {
        iconAction.setEnabled(true);
    }
    imageAction.setEnabled(true);

    if(flagW){
      fontCombo.setEnabled(true);
    }
    if(flagX){
      sizeCombo.setEnabled(true);
    }
    if(boldEnabledFlag){
      boldToggle.setEnabled(true);
    }
    if(flagZ){
      italicToggle.setEnabled(true);
    }
    iconAction3.setEnabled(true);

    //Align choice enablement
    if(alignLeftEnabledFlag){
      alignLeftButton.setEnabled(true);
      boldToggleAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
      }
    } else {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
    }
    if(alignRightEnabledFlag){
      alignRightButton.setEnabled(true);
      freezeAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
    } else {
      alignRightButton.setEnabled(false);
      freezeAction.setEnabled(false);
    }
    if(alignCenterEnabledFlag){
      alignCenterButton.setEnabled(true);
      hideAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }
    } else {
      alignCenterButton.setEnabled(false);
      hideAction.setEnabled(false);
    }

    if(FeatureFlags.isEnabled(31)){
      fontMenuBar.setEnabled(isLabelEditable((Label)topic));
    }

    //Comment
    commentAction.setEnabled(isLabelEditable((Label)topic));
    //Doc
    if(mainFrame.hasOpenDocuments()){
      updateSnapshot(new CellSnapshot(topic.getId(), topic.getTitle(), topic.getNote(), topic.getIcon(), topic.getStyle()));
    }
  }

  public void updateForEdge(BaseCell[] edges, DefaultGraphCell[] nodes){
    boolean wrapInResetBlock = buildCount != 0;
    alignLeftAction.setEnabled(false);
    alignRightAction.setEnabled(false);
    insertTopicAction.setEnabled(false);
    groupAction.setEnabled(true);
    alignBottomAction.setEnabled(true);
    distributeAction.setEnabled(true);

    //Text formatting
    boldAction2.setEnabled(true);
    italicAction2.setEnabled(true);
    underlineAction.setEnabled(true);

    alignLeftAction2.setEnabled(false);
    alignCenterAction.setEnabled(false);
    alignRightAction2.setEnabled(false);
    editTextAction.setEnabled(false);

    editMenu2.setEnabled(false);
    duplicateItem.setEnabled(false);
    exportAction2.setEnabled(false);
    moveUpAction.setEnabled(false);
    moveDownAction.setEnabled(false);

    addChildAction.setEnabled(false);
    editTextAction2.setEnabled(false);
    addSiblingAction.setEnabled(false);
    fitToPageAction.setEnabled(false);
    collapseAction.setEnabled(false);
    findAction.setEnabled(false);

    cutAction2.setEnabled(false);
    copyAction2.setEnabled(false);

    cutAction.setEnabled(false);
    copyAction.setEnabled(false);
    iconAction2.setEnabled(false);
    addChildAction2.setEnabled(false);
    editTextAction3.setEnabled(false);
    groupAction2.setEnabled(false);
    collapseAction2.setEnabled(true);
    collapseAction3.setEnabled(true);
    alignAction.setEnabled(false);
    distributeAction2.setEnabled(true);
    alignTextAction.setEnabled(false);
    alignTopAction.setEnabled(false);

    viewMenu.setEnabled(false);
    copyItem6.setEnabled(false);

    colorAction.setEnabled(false);
    docHandler.setEnabled(false);
    backgroundAction.setEnabled(true);
    backgroundColorChooser.setEnabled(true);

    presentViewAction.setEnabled(false);
    fontToggleAction.setEnabled(false);
    boldToggleAction.setEnabled(false);
    freezeAction.setEnabled(false);
    hideAction.setEnabled(false);
    alignMenu3.setEnabled(false);
    iconAction.setEnabled(false);
    imageAction.setEnabled(false);

    if(flagW){
      fontCombo.setEnabled(true);
    }
    if(flagX){
      sizeCombo.setEnabled(true);
    }
    if(boldEnabledFlag){
      boldToggle.setEnabled(true);
    }
    if(flagZ){
      italicToggle.setEnabled(true);
    }
    iconAction3.setEnabled(true);

    // stop at the first locked topic
    boolean isLocked = false;
    for (BaseCell edge: edges) {
      if (isLocked && !wrapInResetBlock) break;
      isLocked = AttributeUtils.getTopic(((Edge)edge).getAttributes()).isLocked();
    }

    //Align choice enablement
    if(alignLeftEnabledFlag && !isLocked){
      alignLeftButton.setEnabled(true);
      boldToggleAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignLeftButton.setEnabled(false);
        boldToggleAction.setEnabled(false);
      }
    } else {
      alignLeftButton.setEnabled(false);
      boldToggleAction.setEnabled(false);
    }
    if(alignRightEnabledFlag && !isLocked){
      alignRightButton.setEnabled(true);
      freezeAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignRightButton.setEnabled(false);
        freezeAction.setEnabled(false);
      }
    } else {
      alignRightButton.setEnabled(false);
      freezeAction.setEnabled(false);
    }
    if(alignCenterEnabledFlag && !isLocked){
      alignCenterButton.setEnabled(true);
      hideAction.setEnabled(true);
      if (wrapInResetBlock) {
        alignCenterButton.setEnabled(false);
        hideAction.setEnabled(false);
      }
    } else {
      alignCenterButton.setEnabled(false);
      hideAction.setEnabled(false);
    }
    if(allowStyleUnderline){
      bulletToggle.setEnabled(false);
      fontToggleAction.setEnabled(false);
    }
    if(allowStyleStrike){
      fourthToggle.setEnabled(false);
      presentViewAction.setEnabled(false);
    }

    if(FeatureFlags.isEnabled(31)){
      fontMenuBar.setEnabled(false);
    }

    //Comment
    commentAction.setEnabled(true);
    //Doc
    if(mainFrame.hasOpenDocuments()){
      Topic[] topics = new Topic[nodes.length + edges.length];

      for(int i = 0; i < nodes.length; i++){
        topics[i] = AttributeUtils.getTopic(nodes[i].getAttributes());
      }
      for(int i = 0; i < edges.length; i++){
        topics[i + nodes.length] = AttributeUtils.getTopic(edges[i].getAttributes());
      }
      CellSnapshot snapshot = new CellSnapshot();
      fillMenu(topics, snapshot);
      updateSnapshot(snapshot);
    }
  }
}
