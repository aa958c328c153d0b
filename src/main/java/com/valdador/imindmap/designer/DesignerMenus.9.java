package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.StyledToggleButton;
import com.valdador.AttributeUtils;
import com.valdador.LinkCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.ProjectTableModel;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.Label;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {
    private static final String LABEL_TEXT;
    private JideMenu insertMenu;
    private JideMenu colorMenu;
    private JideMenu editMenu3;
    private JideMenu fileMenu;
    private JideMenu alignMenu3;
    private JideMenu viewMenu;
    private JMenu fontMenuBar;
    private JMenu editMenu2;
    private JMenuItem copyItem2;
    private JMenuItem cutItem3;
    private JMenuItem menuItem60;
    private JMenuItem deleteItem3;
    private JMenuItem menuItem62;
    private JMenuItem cloneItem;
    private JMenuItem boldStyleItem;
    private JMenuItem boldItem4;
    private JMenuItem copyItem6;
    private JMenuItem duplicateItem;
    private JMenuItem labelItem;
    private JMenuItem fontItem3;
    private JMenuItem linkItem2;
    JRadioButtonMenuItem fontRadio1;
    JRadioButtonMenuItem fontRadio2;
    JRadioButtonMenuItem fontRadio3;
    JRadioButtonMenuItem alignRadio1;
    JRadioButtonMenuItem alignRadio2;
    JRadioButtonMenuItem alignRadio3;
    JRadioButtonMenuItem centerRadio;
    JRadioButtonMenuItem radioMenuItem14;
    JRadioButtonMenuItem radioMenuItem15;
    JRadioButtonMenuItem bottomRadio;
    public Action newAction;
    private Action undoAction2;
    private Action redoAction;
    private Action alignBottomAction;
    private Action alignTopAction;
    private Action addChildAction;
    private Action addSiblingAction;
    private Action insertImageAction;
    private Action insertLinkAction;
    private Action insertNoteAction;
    private Action insertFormulaAction;
    private Action insertShapeAction;
    private Action insertLineAction;
    private Action insertTableAction;
    private Action insertIconAction;
    private Action insertFileAction;
    private Action helpAction;
    private Action aboutAction;
    private Action previewAction;
    private Action layoutAction;
    private Action themeAction;
    private Action styleAction;
    private Action selectionAction;
    private Action findAction;
    private Action replaceAction;
    private Action toolbarAction;
    private Action statusBarAction;
    private Action rulerAction;
    private Action gridAction;
    private Action snapAction;
    private Action lockAction;
    private Action unlockAction;
    private Action hideAction;
    private Action showAction;
    private Action underlineAction;
    private Action collapseAction;
    private Action groupAction;
    private Action fontToggleAction;
    private Action strikeAction;
    private Action moveUpAction;
    private Action moveDownAction;
    private Action editTextAction3;
    private Action mapMenuAction;
    private Action colorAction;
    private Action backgroundAction;
    private Action exportMenuAction;
    private Action editMenuAction;
    private Action iconAction;
    private Action editTextAction;
    private Action tabAction;
    private JideToggleButton boldToggle;
    private JideToggleButton italicToggle;
    private JideToggleButton bulletToggle;
    private JideToggleButton fourthToggle;
    private JideToggleButton alignLeftButton;
    private JideToggleButton alignCenterButton;
    private JideToggleButton alignRightButton;
    private JideButton addTopicButton;
    private StyledToggleButton selectionToggle;
    private JComboBox fontCombo;
    private JComboBox sizeCombo;
    private final IMindMapMainFrame mainFrame;
    private ColorButton docHandler;
    private ColorButton backgroundColorChooser;
    public static final Boolean fontFamilyEnabledFlag;
    public static final Boolean fontSizeEnabledFlag;
    public static final Boolean boldEnabledFlag;
    public static final Boolean italicEnabledFlag;
    public static final Boolean colorEnabledFlag;
    public static final Boolean allowStyleUnderline;
    public static final Boolean allowStyleStrike;
    public static final Boolean alignCenterEnabledFlag;
    public static final Boolean alignLeftEnabledFlag;
    public static final Boolean alignRightEnabledFlag;
    public static int buildCount;
    
    public void applyFontState(CellSnapshot object) {
        boolean boolean2 = this.isSuppressing();
        this.setSuppressing(true);
        if (this.fontCombo != null) {
            if (((CellSnapshot)object).fontFamily != null) {
                Map<TextAttribute, String> map = new HashMap<TextAttribute, String>();
                map.put(TextAttribute.FAMILY, ((CellSnapshot)object).fontFamily);
                this.fontCombo.setSelectedItem(Font.getFont(map));
                if (buildCount != 0) {
                    this.fontCombo.setSelectedItem(null);
                }
            } else {
                this.fontCombo.setSelectedItem(null);
            }
        }
        if (this.sizeCombo != null) {
            if (((CellSnapshot)object).fontSize > -1) {
                this.sizeCombo.setSelectedItem(Integer.toString(((CellSnapshot)object).fontSize));
                if (buildCount != 0) {
                    this.sizeCombo.setSelectedItem(null);
                }
            } else {
                this.sizeCombo.setSelectedItem(null);
            }
        }
        if (((CellSnapshot)object).styleFlags > -1) {
            if (this.boldToggle != null) {
                if ((((CellSnapshot)object).styleFlags & Font.BOLD) != 0) {
                    this.boldToggle.setSelected(true);
                    if (buildCount != 0) {
                        this.boldToggle.setSelected(false);
                    }
                } else {
                    this.boldToggle.setSelected(false);
                }
            }
            if (this.italicToggle != null) {
                if ((((CellSnapshot)object).styleFlags & Font.ITALIC) != 0) {
                    this.italicToggle.setSelected(true);
                    if (buildCount != 0) {
                        this.italicToggle.setSelected(false);
                    }
                } else {
                    this.italicToggle.setSelected(false);
                }
            }
        }
        this.colorAction.setEnabled(false);
        if (((CellSnapshot)object).fontColor != null && this.docHandler != null) {
            this.docHandler.setSelectedColor(((CellSnapshot)object).fontColor);
            if (buildCount != 0) {
                this.docHandler.setSelectedColor(null);
            }
        } else {
            this.docHandler.setSelectedColor(null);
        }
        this.colorAction.setEnabled(true);
        this.backgroundAction.setEnabled(false);
        if (((CellSnapshot)object).backgroundColor != null && this.backgroundColorChooser != null) {
            this.backgroundColorChooser.setSelectedColor(((CellSnapshot)object).backgroundColor);
            if (buildCount != 0) {
                this.backgroundColorChooser.setSelectedColor(null);
            }
        } else {
            this.backgroundColorChooser.setSelectedColor(null);
        }
        this.backgroundAction.setEnabled(true);
        this.syncTreeSelection(((CellSnapshot)object).branchStyle);
        this.syncLayoutSelection(((CellSnapshot)object).layoutStyle);
        shapeSelection: {
            if (((CellSnapshot)object).shapeStyle > -1) {
                if (((CellSnapshot)object).shapeStyle == 8) {
                    this.fontRadio3.setSelected(true);
                    this.radioMenuItem14.setSelected(true);
                    if (buildCount == 0) {
                        break shapeSelection;
                    }
                }
                if (((CellSnapshot)object).shapeStyle == 4) {
                    this.fontRadio2.setSelected(true);
                    this.centerRadio.setSelected(true);
                    if (buildCount != 0) {
                        this.fontRadio1.setSelected(true);
                        this.alignRadio3.setSelected(true);
                    }
                } else {
                    this.fontRadio1.setSelected(true);
                    this.alignRadio3.setSelected(true);
                }
            }
        }
        if (((CellSnapshot)object).onRightSide) {
            this.alignRadio2.setSelected(true);
            this.bottomRadio.setSelected(true);
            if (buildCount != 0) {
                this.alignRadio1.setSelected(true);
                this.radioMenuItem15.setSelected(true);
            }
        } else {
            this.alignRadio1.setSelected(true);
            this.radioMenuItem15.setSelected(true);
        }
        this.setSuppressing(boolean2);
    }
    
    public Font getFont() {
        return (Font)this.fontCombo.getSelectedItem();
    }
    
    public int getStyle2() {
        int n = 0;
        if (this.boldToggle.isSelected()) {
            if (this.italicToggle.isSelected()) {
                n = 3;
                if (buildCount == 0) {
                    return n;
                }
            }
            n = 1;
            if (buildCount == 0) {
                return n;
            }
        }
        if (this.italicToggle.isSelected()) {
            n = 2;
        }
        return n;
    }
    
    public int getFontSize() {
        return Integer.parseInt(this.sizeCombo.getSelectedItem().toString());
    }
    
    public Color getColor() {
        return this.docHandler.getSelectedColor();
    }
    
    public void updateUndoRedoState() {
        if (this.mainFrame.hasOpenDocuments()) {
            final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mindMap;
            this.undoAction2.setEnabled(mindMap.getUndoManager().canUndo());
            this.redoAction.setEnabled(mindMap.getUndoManager().canRedo());
            if (buildCount == 0) {
                return;
            }
        }
        this.undoAction2.setEnabled(false);
        this.redoAction.setEnabled(false);
    }
    
    private boolean hasText(final Label label) {
        if (label.getText() == null) {
            return false;
        }
        if (!label.getText().trim().isEmpty()) {
            return true;
        }
        return false;
    }
    
    public void updateForCell(final TopicCell cell) {
        final Topic account = AttributeUtils.getTopic(cell.getAttributes());
        final boolean central = account.isCentralTopic();
        if (this.mainFrame.getActiveMapPanel().getOptions().isTreeViewEnabled()) {
            if (FeatureFlags.isEnabled(39) && this.mainFrame.getActiveMapPanel().mindMap.graph.getSelectionCells().length == 1 && GeneralUtils.hasProperty(cell, 105) && this.mainFrame.getActiveMapPanel().sidePanel != null) {
                ((ProjectTableModel)this.mainFrame.getActiveMapPanel().sidePanel.model).treeModel.expandTo(account);
                if (account.getTreePath() != null) {
                    this.mainFrame.getActiveMapPanel().sidePanel.getTree().setSelectionPath(account.getTreePath());
                    this.mainFrame.getActiveMapPanel().sidePanel.getTree().setSelectionPath(account.getTreePath());
                    final int rowForPath = this.mainFrame.getActiveMapPanel().sidePanel.getTree().getRowForPath(account.getTreePath());
                    this.mainFrame.getActiveMapPanel().sidePanel.getTable().showRow(rowForPath);
                }
            }
        }
        this.alignBottomAction.setEnabled(true);
        this.alignTopAction.setEnabled(true);
        this.addChildAction.setEnabled(this.isPasteEnabled());
        this.addSiblingAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertNoteAction.setEnabled(account.isBold());
        this.insertFormulaAction.setEnabled(account.isBold());
        this.insertShapeAction.setEnabled(account.isItalic());
        if (account.isCentralTopic()) {
            this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[313]));
            if (buildCount != 0) {
                this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[312]));
            }
        }
        else {
            this.addTopicButton.setToolTipText(Messages.getString(DesignerMenus.labels[312]));
        }
        final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mindMap;
        this.insertLineAction.setEnabled(mindMap.canInsertLine((List) null));
        final boolean b = mindMap.canInsertTable((List) null, (List) null, (List) null);
        this.insertTableAction.setEnabled(b);
        this.insertIconAction.setEnabled(b);
        this.insertFileAction.setEnabled(mindMap.canInsertFile(null, null, null));
        this.helpAction.setEnabled(false);
        this.aboutAction.setEnabled(false);
        this.previewAction.setEnabled(true);
        this.layoutAction.setEnabled(this.hasText(account));
        this.themeAction.setEnabled(true);
        this.styleAction.setEnabled(this.mainFrame.getActiveMapPanel().mindMap.getStyleSheet().isModifiable());
        this.selectionAction.setEnabled(true);
        if (this.selectionToggle.isSelected()) {
            this.findAction.setEnabled(true);
        }
        this.editTextAction.setEnabled(false);
        this.editMenu2.setEnabled(true);
        this.duplicateItem.setEnabled(true);
        this.replaceAction.setEnabled(true);
        this.moveUpAction.setEnabled(false);
        this.moveDownAction.setEnabled(false);
        this.toolbarAction.setEnabled(true);
        this.statusBarAction.setEnabled(account.isBold());
        this.rulerAction.setEnabled(true);
        this.gridAction.setEnabled(true);
        this.newAction.setEnabled(true);
        this.snapAction.setEnabled(true);
        this.unlockAction.setEnabled(true);
        this.lockAction.setEnabled(true);
        this.hideAction.setEnabled(true);
        this.showAction.setEnabled(true);
        this.editMenuAction.setEnabled(true);
        this.tabAction.setEnabled(true);
        this.viewMenu.setEnabled(true);
        this.fontItem3.setEnabled(true);
        this.linkItem2.setEnabled(account.hasLink());
        this.copyItem6.setEnabled(true);
        this.colorAction.setEnabled(true);
        this.docHandler.setEnabled(true);
        this.backgroundAction.setEnabled(true);
        this.backgroundColorChooser.setEnabled(true);
        if (DesignerMenus.alignLeftEnabledFlag) {
            this.alignLeftButton.setEnabled(!central);
            this.underlineAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignLeftButton.setEnabled(false);
                this.underlineAction.setEnabled(false);
            }
        }
        else {
            this.alignLeftButton.setEnabled(false);
            this.underlineAction.setEnabled(false);
        }
        if (DesignerMenus.alignRightEnabledFlag) {
            this.alignRightButton.setEnabled(!central);
            this.groupAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignRightButton.setEnabled(false);
                this.groupAction.setEnabled(false);
            }
        }
        else {
            this.alignRightButton.setEnabled(false);
            this.groupAction.setEnabled(false);
        }
        if (DesignerMenus.alignCenterEnabledFlag) {
            this.alignCenterButton.setEnabled(!central);
            this.collapseAction.setEnabled(!central);
            if (buildCount != 0) {
                this.alignCenterButton.setEnabled(false);
                this.collapseAction.setEnabled(false);
            }
        }
        else {
            this.alignCenterButton.setEnabled(false);
            this.collapseAction.setEnabled(false);
        }
        this.alignMenu3.setEnabled(false);
        if (this.mainFrame.getActiveMapPanel().getOptions().isTreeViewEnabled()) {
            this.labelItem.setText(Messages.getString(DesignerMenus.labels[269]));
            this.iconAction.setEnabled(true);
        }
        this.exportMenuAction.setEnabled(true);
        if (DesignerMenus.fontFamilyEnabledFlag) {
            this.fontCombo.setEnabled(true);
        }
        if (DesignerMenus.fontSizeEnabledFlag) {
            this.sizeCombo.setEnabled(true);
        }
        if (DesignerMenus.boldEnabledFlag) {
            this.boldToggle.setEnabled(true);
        }
        if (DesignerMenus.italicEnabledFlag) {
            this.italicToggle.setEnabled(true);
        }
        if (DesignerMenus.allowStyleUnderline) {
            this.bulletToggle.setEnabled(!central);
            this.strikeAction.setEnabled(!central);
            if (buildCount != 0) {
                this.bulletToggle.setEnabled(false);
                this.strikeAction.setEnabled(false);
            }
        }
        else {
            this.bulletToggle.setEnabled(false);
            this.strikeAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleStrike) {
            this.fourthToggle.setEnabled(!central);
            this.fontToggleAction.setEnabled(!central);
            if (buildCount != 0) {
                this.fourthToggle.setEnabled(false);
                this.fontToggleAction.setEnabled(false);
            }
        }
        else {
            this.fourthToggle.setEnabled(false);
            this.fontToggleAction.setEnabled(false);
        }
        this.mapMenuAction.setEnabled(true);
        if (DesignerMenus.colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }
        if (FeatureFlags.isEnabled(31)) {
            this.fontMenuBar.setEnabled(this.hasText(account));
        }
        this.editTextAction3.setEnabled(this.hasText(account));
        if (this.mainFrame.hasOpenDocuments()) {
            this.applyFontState(new CellSnapshot(account.getFontName(), account.getFontSize(), account.getFontStyle(), account.getFontColor(), account.getFillColor()));
        }
    }
    
    public void updateForEdge(final LinkCell linkCell) {
        final Branch account = AttributeUtils.getBranch(linkCell.getAttributes());
        this.alignMenu3.setEnabled(true);
        this.alignBottomAction.setEnabled(false);
        this.alignTopAction.setEnabled(false);
        this.addChildAction.setEnabled(false);
        this.addSiblingAction.setEnabled(true);
        this.insertImageAction.setEnabled(true);
        this.insertLinkAction.setEnabled(true);
        this.insertNoteAction.setEnabled(false);
        this.insertFormulaAction.setEnabled(false);
        this.insertShapeAction.setEnabled(false);
        final MindMapPanel mindMap = this.mainFrame.getActiveMapPanel().mindMap;
        this.insertLineAction.setEnabled(mindMap.canInsertLine((List) null));
        final boolean b = mindMap.canInsertTable((List) null, (List) null, (List) null);
        this.insertTableAction.setEnabled(b);
        this.insertIconAction.setEnabled(b);
        this.insertFileAction.setEnabled(mindMap.canInsertFile(null, null, null));
        this.helpAction.setEnabled(false);
        this.aboutAction.setEnabled(false);
        this.previewAction.setEnabled(false);
        this.layoutAction.setEnabled(false);
        this.themeAction.setEnabled(false);
        this.styleAction.setEnabled(false);
        this.selectionAction.setEnabled(true);
        this.findAction.setEnabled(false);
        this.editTextAction.setEnabled(false);
        this.editMenu2.setEnabled(false);
        this.duplicateItem.setEnabled(false);
        this.replaceAction.setEnabled(false);
        this.moveUpAction.setEnabled(true);
        this.moveDownAction.setEnabled(true);
        this.toolbarAction.setEnabled(false);
        this.statusBarAction.setEnabled(false);
        this.rulerAction.setEnabled(false);
        this.gridAction.setEnabled(false);
        this.newAction.setEnabled(false);
        this.snapAction.setEnabled(true);
        this.unlockAction.setEnabled(true);
        this.lockAction.setEnabled(true);
        this.hideAction.setEnabled(false);
        this.showAction.setEnabled(false);
        this.editMenuAction.setEnabled(false);
        this.tabAction.setEnabled(false);
        this.viewMenu.setEnabled(false);
        this.copyItem6.setEnabled(true);
        this.colorAction.setEnabled(true);
        this.docHandler.setEnabled(true);
        this.backgroundAction.setEnabled(true);
        this.backgroundColorChooser.setEnabled(true);
        this.iconAction.setEnabled(false);
        if (DesignerMenus.alignLeftEnabledFlag) {
            this.alignLeftButton.setEnabled(true);
            this.underlineAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignLeftButton.setEnabled(false);
                this.underlineAction.setEnabled(false);
            }
        }
        else {
            this.alignLeftButton.setEnabled(false);
            this.underlineAction.setEnabled(false);
        }
        if (DesignerMenus.alignRightEnabledFlag) {
            this.alignRightButton.setEnabled(true);
            this.groupAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignRightButton.setEnabled(false);
                this.groupAction.setEnabled(false);
            }
        }
        else {
            this.alignRightButton.setEnabled(false);
            this.groupAction.setEnabled(false);
        }
        if (DesignerMenus.alignCenterEnabledFlag) {
            this.alignCenterButton.setEnabled(true);
            this.collapseAction.setEnabled(true);
            if (buildCount != 0) {
                this.alignCenterButton.setEnabled(false);
                this.collapseAction.setEnabled(false);
            }
        }
        else {
            this.alignCenterButton.setEnabled(false);
            this.collapseAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleUnderline) {
            this.bulletToggle.setEnabled(true);
            this.strikeAction.setEnabled(true);
            if (buildCount != 0) {
                this.bulletToggle.setEnabled(false);
                this.strikeAction.setEnabled(false);
            }
        }
        else {
            this.bulletToggle.setEnabled(false);
            this.strikeAction.setEnabled(false);
        }
        if (DesignerMenus.allowStyleStrike) {
            this.fourthToggle.setEnabled(true);
            this.fontToggleAction.setEnabled(true);
            if (buildCount != 0) {
                this.fourthToggle.setEnabled(false);
                this.fontToggleAction.setEnabled(false);
            }
        }
        else {
            this.fourthToggle.setEnabled(false);
            this.fontToggleAction.setEnabled(false);
        }
        this.exportMenuAction.setEnabled(true);
        if (DesignerMenus.fontFamilyEnabledFlag) {
            this.fontCombo.setEnabled(true);
        }
        if (DesignerMenus.fontSizeEnabledFlag) {
            this.sizeCombo.setEnabled(true);
        }
        if (DesignerMenus.boldEnabledFlag) {
            this.boldToggle.setEnabled(true);
        }
        if (DesignerMenus.italicEnabledFlag) {
            this.italicToggle.setEnabled(true);
        }
        this.mapMenuAction.setEnabled(true);
        if (DesignerMenus.colorEnabledFlag) {
            this.docHandler.setEnabled(true);
        }
        if (FeatureFlags.isEnabled(31)) {
            this.fontMenuBar.setEnabled(this.hasText(account));
        }
        this.editTextAction3.setEnabled(this.hasText(account));
        if (this.mainFrame.hasOpenDocuments()) {
            this.applyFontState(new CellSnapshot(account.getFontName(), account.getFontSize(), account.getFontStyle(), account.getFontColor(), account.getFillColor(), account.getBranchStyle(), account.getLayoutStyle()));
        }
    }
    
    private boolean anyBold(final TopicCell[] array) {
        boolean b = false;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b && i < array.length) {
                    n = 0;
                }
                else {
                    return b;
                }
            }
            if (AttributeUtils.getTopic(array[i].getAttributes()).isBold()) {
                b = true;
                if (buildCount == 0) {
                    n = 1;
                }
            }
            ++i;
            n = 1;
        }
    }
    
    private boolean anyItalic(final TopicCell[] array) {
        boolean b = false;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b && i < array.length) {
                    n = 0;
                }
                else {
                    return b;
                }
            }
            if (AttributeUtils.getTopic(array[i].getAttributes()).isItalic()) {
                b = true;
                if (buildCount == 0) {
                    n = 1;
                }
            }
            ++i;
            n = 1;
        }
    }
    
    private boolean allTopLevel(final TopicCell[] array) {
        boolean b = true;
        int i = 0;
        int n = (buildCount != 0) ? 0 : 1;
        while (true) {
            if (n != 0) {
                if (!b || i >= array.length) {
                    return b;
                }
                n = 0;
            }
            if (AttributeUtils.getTopic(array[i].getAttributes()).getLevel() >= 1) {
                ++i;
                if (buildCount == 0) {
                    n = 1;
                    continue;
                }
            }
            b = false;
            n = 1;
        }
    }
}
