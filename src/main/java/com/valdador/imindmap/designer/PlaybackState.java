package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.GraphUndoManager;

public class PlaybackState implements GraphSelectionListener {
    private JideMenu jideMenu3;
    private JideMenu editMenu3;
    private JideMenu insertMenu2;
    private JideMenu formatMenu;
    private JideMenu toolsMenu;
    private JideMenu helpMenu2;
    private JideMenu editMenu;
    private JideMenu extrasMenu;
    private JideMenu debugMenu;
    private JideMenu jideMenu34;
    private JideMenu accessibilityMenu;

    private JideMenu viewMenu;
    private JMenu fontMenuBar;
    private JMenu editMenu2;
    private JMenuItem newItem;
    private JMenuItem openItem;
    private JMenuItem closeItem;
    private JMenuItem copyItem5;

    private JMenuItem bookmarkItem;
    private JMenuItem cutItem4;

    private JMenuItem boldStyleSetItem;
    private JMenuItem duplicateItem3;
    JCheckBoxMenuItem checkMenuItem10;
    private Action newTopicAction;
    private Action undoAction;
    private Action pasteAction;
    private Action copyAction4;
    private Action mapPropertiesAction;
    private Action undoAction2;
    private Action redoAction;
    private Action alignLeftAction4;
    private Action alignRightAction4;
    private Action alignTopAction2;
    private Action alignBottomAction2;
    private Action zoomInAction;
    private Action emptyRecentAction;
    private Action fitAction;
    private Action italicAction4;
    private Action underlineAction2;
    private Action styleMenuAction;
    private Action layoutMenuAction;
    private Action ReportDialog;
    private Action previewAction;
    private Action printAction;
    private JideToggleButton boldToggle;
    private JideToggleButton italicToggle;
    private JideToggleButton bulletToggle;
    private JideToggleButton fourthToggle;
    private JideToggleButton alignLeftButton;
    private JideToggleButton alignCenterButton;
    private JideToggleButton alignRightButton;
    private JideButton button1;
    private JideButton button2;
    private JideButton addTopicButton;
    public StyledToggleButton firstIconChoice;
    public StyledToggleButton edgeModeItem;
    public StyledToggleButton centerAlignButton;
    private StyledToggleButton connectorStyle;
    private StyledToggleButton fontStyle;
    private StyledToggleButton notesToggleButton;
    private StyledToggleButton fillStyle;
    private MenuSplitButton alignButton;
    private MenuSplitButton arrangeButton;
    private MenuSplitButton modeButton;
    private MenuSplitButton fourthIconButton;
    private MenuSplitButton alignBox;
    private MenuSplitButton edgeModel;
    private MenuSplitButton openButton;
    private MenuSplitButton colorBox;
    private JComboBox fontCombo;
    private JComboBox sizeCombo;
    private final IMindMapMainFrame mainFrame;

    private ColorButton docHandler;
    private ColorButton backgroundColorChooser;
    private boolean editable = true;
    private boolean altMode = false;
    public static int buildCount;

    /**
     * Used by the UI when updating the status of menu & toolbar items.
     */
    public void updateActionStates() {
        int roomHeight = buildCount;
        boolean docExists = mainFrame.hasDocument();
        boolean docIsLocked = false;
        if (docExists) {
            docIsLocked = mainFrame.getDocument().selectionSource.getType() == 99;
        }
        if (FeatureFlags.isEnabled(76)) {
            undoAction.setEnabled(docExists && !docIsLocked);
            newTopicAction.setEnabled(docExists && !docIsLocked);
        }
        if (FeatureFlags.isEnabled(51)) {
            italicAction4.setEnabled(docExists && !docIsLocked);
        }
        fourthIconButton.setEnabled(docExists && !docIsLocked);
        alignButton.setEnabled(docExists && !docIsLocked);
        arrangeButton.setEnabled(docExists && !docIsLocked);
        modeButton.setEnabled(docExists);
        styleMenuAction.setEnabled(docExists && !docIsLocked);
        layoutMenuAction.setEnabled(docExists && !docIsLocked);
        ReportDialog.setEnabled(docExists && !docIsLocked);
        // the align button shows the icon of the selected choice
        iconSelection: {
            if (firstIconChoice.isSelected()) {
                alignButton.setIcon(firstIconChoice.getIcon());
                if (roomHeight == 0) {
                    break iconSelection;
                }
            }
            if (edgeModeItem.isSelected()) {
                alignButton.setIcon(edgeModeItem.getIcon());
                if (roomHeight == 0) {
                    break iconSelection;
                }
            }
            if (centerAlignButton.isSelected()) {
                alignButton.setIcon(centerAlignButton.getIcon());
            }
        }

        updateZoomControls();
        if (FeatureFlags.isEnabled(50)) {
            pasteAction.setEnabled(docExists && !docIsLocked);
            duplicateItem3.setEnabled(docExists && !docIsLocked);
        }
        underlineAction2.setEnabled(docExists && !docIsLocked);
        boldStyleSetItem.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(50)) {
            copyAction4.setEnabled(docExists && docIsLocked);
        }

        alignBox.setEnabled(docExists && !docIsLocked);
        edgeModel.setEnabled(docExists);
        openButton.setEnabled(docExists && !docIsLocked);
        colorBox.setEnabled(docExists && !docIsLocked);
        jideMenu3.setEnabled(docExists && !docIsLocked);
        mapPropertiesAction.setEnabled(docExists);
        editMenu3.setEnabled(docExists && !docIsLocked);
        insertMenu2.setEnabled(docExists && !docIsLocked);
        boolean showSelect = docExists && !mainFrame.getDocument().getSelection().isEmpty();
        formatMenu.setEnabled(showSelect && !docIsLocked);
        alignLeftAction4.setEnabled(showSelect && !docIsLocked);
        alignTopAction2.setEnabled(showSelect && !docIsLocked);
        alignRightAction4.setEnabled(showSelect && !docIsLocked);
        alignBottomAction2.setEnabled(showSelect && !docIsLocked);
        toolsMenu.setEnabled(docExists && !docIsLocked);
        helpMenu2.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(30)) {
            zoomInAction.setEnabled(docExists);
        }
        if (FeatureFlags.isEnabled(31)) {
            emptyRecentAction.setEnabled(docExists);
        }
        fitAction.setEnabled(docExists && !docIsLocked);
        if (FeatureFlags.isEnabled(3)) {
            previewAction.setEnabled(docExists && !docIsLocked);
        }
        if (FeatureFlags.isEnabled(1)) {
            printAction.setEnabled(docExists && !docIsLocked);
        }
        checkMenuItem10.setEnabled(docExists && !docIsLocked);
        if (docExists) {
            GraphUndoManager umgr = mainFrame.getDocument().graph.getUndoManager();
            undoAction2.setEnabled(umgr.canUndo());
            redoAction.setEnabled(umgr.canRedo());
            updateLockLabels();
            updateSelectionMode();
            if (roomHeight == 0) {
                return;
            }
        }
        if (GeneralSettings.showNotes()) {
            sizeCombo.setEnabled(false);
            fontCombo.setEnabled(false);
            docHandler.setEnabled(false);
            backgroundColorChooser.setEnabled(false);
            boldToggle.setEnabled(false);
            italicToggle.setEnabled(false);
            alignLeftButton.setEnabled(false);
            alignRightButton.setEnabled(false);
            alignCenterButton.setEnabled(false);
            fourthToggle.setEnabled(false);
            bulletToggle.setEnabled(false);
            button2.setEnabled(false);
            button1.setEnabled(false);
            addTopicButton.setEnabled(false);
        }
    }

    public void disableAllActions() {
        undoAction.setEnabled(false);
        italicAction4.setEnabled(false);
        fourthIconButton.setEnabled(false);
        undoAction2.setEnabled(false);
        redoAction.setEnabled(false);
        alignButton.setEnabled(false);
        arrangeButton.setEnabled(false);
        modeButton.setEnabled(false);

        styleMenuAction.setEnabled(false);
        ReportDialog.setEnabled(false);
        layoutMenuAction.setEnabled(false);
        pasteAction.setEnabled(false);
        duplicateItem3.setEnabled(false);
        underlineAction2.setEnabled(false);
        boldStyleSetItem.setEnabled(false);
        alignBox.setEnabled(false);
        edgeModel.setEnabled(false);
        openButton.setEnabled(false);
        colorBox.setEnabled(false);

        undoAction.setEnabled(false);
        newTopicAction.setEnabled(false);
        jideMenu3.setEnabled(false);
        italicAction4.setEnabled(false);
        mapPropertiesAction.setEnabled(false);
        editMenu3.setEnabled(false);
        insertMenu2.setEnabled(false);
        formatMenu.setEnabled(false);
        alignLeftAction4.setEnabled(false);
        alignTopAction2.setEnabled(false);
        alignRightAction4.setEnabled(false);
        alignBottomAction2.setEnabled(false);
        toolsMenu.setEnabled(false);
        helpMenu2.setEnabled(false);
        zoomInAction.setEnabled(false);
        emptyRecentAction.setEnabled(false);
        fitAction.setEnabled(false);
        previewAction.setEnabled(false);
        printAction.setEnabled(false);
        checkMenuItem10.setEnabled(false);

    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isBusy() {
        return altMode;
    }

    /**
     * returns the first icon choice
     *
     * @return Value of property firstIconChoice.
     */
    public StyledToggleButton getFirstIconChoice() {
        return firstIconChoice;
    }

    /**
     * returns the second icon choice
     *
     * @return Value of property edgeModeItem.
     */
    public StyledToggleButton getSecondIconChoice() {
        return edgeModeItem;
    }

    /**
     * returns the first toggle button in the topic editor toolbar
     *
     * @return Value of property connectorStyle.
     */
    public StyledToggleButton getShapeOptionA() {
        return connectorStyle;
    }

    /**
     * returns the second toggle button in the topic editor toolbar
     *
     * @return Value of property fontStyle.
     */
    public StyledToggleButton getShapeOptionB() {
        return fontStyle;
    }

    /**
     * returns the third toggle button in the topic editor toolbar
     *
     * @return Value of property notesToggleButton.
     */
    public StyledToggleButton getShapeOptionC() {
        return notesToggleButton;
    }

    /**
     * returns the fourth toggle button in the topic editor toolbar
     *
     * @return Value of property fillStyle.
     */
    public StyledToggleButton getShapeOptionD() {
        return fillStyle;
    }

    /**
     * returns the fifth split button
     *
     * @return Value of property alignBox.
     */
    public MenuSplitButton getFifthIconButton() {
        return alignBox;
    }
}
