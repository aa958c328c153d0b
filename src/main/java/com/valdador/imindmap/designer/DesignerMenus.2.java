package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.utils.SystemInfo;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import org.jgraph.JGraph;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {

    private boolean dirty2 = false;
    private static final String LABEL_TEXT = Messages.getString(decodeString(decodeChars("")));

    private JideMenu fileMenu;
    private JideMenu insertMenu;
    private JideMenu menu;
    
    private JideMenu fileMenu2;
    private JideMenu formatMenu;

    private JideMenu toolsMenu;
    private JideMenu alignMenu2;
    private JideMenu alignMenu3;
    private JideMenu editMenu;
    private JideMenu viewMenu;
    private JideMenu alignMenu4;

    private JideMenu styleMenu;
    private JideMenu layoutMenu;
    private JideMenu mapMenu;
    private JideMenu topicMenu;  
    private JideMenu imageMenu;
    private JideMenu noteMenu;
    private JideMenu imageMenu2;
    private JideMenu iconMenu;
    private JideMenu spellMenu;

    private JMenuItem closeItem;
    private JMenuItem closeItem2;
    private JMenuItem newItem;
    private JMenuItem exitItem2;
    private JMenuItem copyItem;
    private JMenuItem deleteItem2;

    private JMenuItem cutItem;
    private JMenuItem closeWindowItem;
    private JMenuItem copyItem2;
    private JMenuItem cutItem3;
    private JMenuItem duplicateItem3;
	
    JRadioButtonMenuItem zoomItem;

    private Action undoAction;
    private Action redoAction2;
    private Action expandAction;
    private Action printAction;

    private ImageIcon blankIcon;

    public StyledToggleButton firstIconChoice;
    public StyledToggleButton edgeModeItem;
    public StyledToggleButton altModeItem;
    public StyledToggleButton centerAlignButton;

    private ToolbarButton fullScreenButton;
    
    private StyledToggleButton selectionToggle;
    private StyledToggleButton actualSizeButton;
    private StyledToggleButton branchStyle;
    private StyledToggleButton fitPageButton;
    private StyledToggleButton fontStyle;
    private StyledToggleButton connectorStyle;
    private StyledToggleButton fillStyle;
    private StyledToggleButton notesToggleButton;

    private ToolbarButton snapToggle;
    private ToolbarButton documentModel;
    private MenuSplitButton edgeModel;
    private MenuSplitButton modeButton;
    private MenuSplitButton alignButton;
    private MenuSplitButton arrangeButton;
    private MenuSplitButton colorBox;
    private MenuSplitButton formatButton;
    private MenuSplitButton fourthIconButton;
    private MenuSplitButton italicBox;
    private MenuSplitButton boldBox;
    private MenuSplitButton alignBox;
    private MenuSplitButton openButton;

    private ToolbarButton imageAction2;
    private ToolbarButton italicAction;
    private ToolbarButton boldAction;
    private ToolbarButton helpLabel;
    private ToolbarButton exportAction;
    private ToolbarButton alignLeftAction3;
    private ToolbarButton deleteButton;
    private ToolbarButton gridAction;
    private ToolbarButton printSetupAction;
    private ToolbarButton alignRightAction3;
    private ToolbarButton alignCenterAction2;
    private ToolbarButton aboutButton;
    private ToolbarButton headingLabel;
    private ToolbarButton colorAction2;
    private ToolbarButton bulletLabel;
    private ToolbarButton redoButton;
    private ToolbarButton indentLabel;
    private ToolbarButton topLabel;
    private ToolbarButton bottomLabel;
    private ToolbarButton leftLabel;
    private ToolbarButton borderLabel;
    private ToolbarButton fillLabel;
    private ToolbarButton colorLabel;
    private ToolbarButton boldLabel;

    private ToolbarButton zoomLabel;
    private ToolbarButton panLabel;
    private ToolbarButton taskLabel;
    private ToolbarButton imageLabel;
    private ToolbarButton noteLabel;
    private ToolbarButton themeLabel;
    private ToolbarButton searchLabel;
    private ToolbarButton printLabel;
    private ToolbarButton exportLabel;
    private ToolbarButton snapLabel;
    private ToolbarButton gridLabel;
    private ToolbarButton italicLabel;
    private ToolbarButton openCommandButton;
    private ToolbarButton saveAsButton;

    private final IMindMapMainFrame mainFrame;
    private boolean autoSaveEnabled = false;
    private final ArrayList buttons = new ArrayList<>();
    private final ArrayList selectedEdges = new ArrayList<>();
    private final ArrayList clipboardItems = new ArrayList<>();
    private Topic currentTopic = null;

    private boolean busy = false;

    public static final Boolean exportEnabledFlag = FeatureFlags.isEnabled(5);
    public static final Boolean imageEnabledFlag = FeatureFlags.isEnabled(6);
    public static final Boolean boldEnabledFlag = FeatureFlags.isEnabled(13);
    public static final Boolean italicEnabledFlag = FeatureFlags.isEnabled(14);
    public static final Boolean colorEnabledFlag = FeatureFlags.isEnabled(7);
    public static final Boolean allowStyleUnderline = FeatureFlags.isEnabled(12);
    public static final Boolean allowStyleStrike = FeatureFlags.isEnabled(11);
    public static final Boolean alignCenterEnabledFlag = FeatureFlags.isEnabled(9);
    public static final Boolean alignLeftEnabledFlag = FeatureFlags.isEnabled(8);
    public static final Boolean alignRightEnabledFlag = FeatureFlags.isEnabled(10);

    public void applyIconSize(int paramInt)
    {
    	int i = DesignerMenus.buildCount;
        if (buttons.isEmpty())
        {

            buttons.add(boldLabel);
            buttons.add(boldBox);
            buttons.add(italicBox);
            buttons.add(openButton);

            buttons.add(leftLabel);

            buttons.add(italicLabel);

            buttons.add(openCommandButton);

            buttons.add(saveAsButton);

            buttons.add(formatButton);
            buttons.add(boldAction);
            buttons.add(italicAction);
            buttons.add(topLabel);
            buttons.add(fourthIconButton);
            buttons.add(bottomLabel);
            buttons.add(colorAction2);
            buttons.add(indentLabel);
            buttons.add(bulletLabel);
            buttons.add(imageAction2);
            buttons.add(headingLabel);

            if (SystemInfo.isWindows())
            {
                buttons.add(exportAction);
            }

            buttons.add(printSetupAction);
            buttons.add(helpLabel);
            buttons.add(alignBox);
            buttons.add(connectorStyle);
            buttons.add(fontStyle);
            buttons.add(notesToggleButton);
            buttons.add(fillStyle);

            buttons.add(documentModel);
            buttons.add(edgeModel);
            buttons.add(gridAction);
            buttons.add(snapToggle);
            buttons.add(alignLeftAction3);

            buttons.add(colorLabel);
            buttons.add(fillLabel);
            buttons.add(borderLabel);
            buttons.add(redoButton);
            buttons.add(zoomLabel);
            buttons.add(deleteButton);
            buttons.add(panLabel);
            buttons.add(colorBox);
            buttons.add(alignButton);
            buttons.add(firstIconChoice);
            buttons.add(edgeModeItem);
            buttons.add(centerAlignButton);

            buttons.add(altModeItem);

            buttons.add(arrangeButton);
            buttons.add(gridLabel);
            buttons.add(snapLabel);
            buttons.add(exportLabel);
            buttons.add(printLabel);
            buttons.add(searchLabel);
            buttons.add(themeLabel);
            buttons.add(noteLabel);
            buttons.add(imageLabel);
            buttons.add(taskLabel);
            buttons.add(modeButton);
            buttons.add(fitPageButton);
            buttons.add(selectionToggle);
            buttons.add(branchStyle);
            buttons.add(actualSizeButton);
            buttons.add(aboutButton);
            buttons.add(alignCenterAction2);
            buttons.add(alignRightAction3);
            buttons.add(fullScreenButton);


        }
        if (selectedEdges.isEmpty())
        {
            Iterator iterator = buttons.iterator();
            ImageIcon imageicon;
            // a non-zero buildCount runs the first pass before the hasNext() check
            boolean skipCheck = i != 0;
            while (skipCheck || iterator.hasNext())
            {
                skipCheck = false;
                javax.swing.AbstractButton toolbarButton = (javax.swing.AbstractButton) iterator.next();
                imageicon = (ImageIcon) toolbarButton.getIcon();
                Image image = imageicon.getImage();
                Image scaleInstance = image.getScaledInstance(24, 24, Image.SCALE_SMOOTH);
                imageicon = new ImageIcon(scaleInstance);
                selectedEdges.add(imageicon);
            }
        }
        if (clipboardItems.isEmpty())
        {
            Iterator iterator = buttons.iterator();
            ImageIcon imageicon1;
            boolean skipCheck = i != 0;
            while (skipCheck || iterator.hasNext())
            {
                skipCheck = false;
                javax.swing.AbstractButton toolbarButton2 = (javax.swing.AbstractButton) iterator.next();
                imageicon1 = (ImageIcon) toolbarButton2.getIcon();
                Image image1 = imageicon1.getImage();
                Image image3 = image1.getScaledInstance(48, 48, Image.SCALE_SMOOTH);
                imageicon1 = new ImageIcon(image3);
                clipboardItems.add(imageicon1);
            }
        }
        if (paramInt == 24)
        {
            int i2 = 0;
            boolean skipCheck = i != 0;
            for (Iterator iterator2 = buttons.iterator(); skipCheck || iterator2.hasNext(); i2++) {
                skipCheck = false;
                AbstractButton b = (AbstractButton) iterator2.next();
                ImageIcon imageicon3 = (ImageIcon) selectedEdges.get(i2);
                b.setIcon(imageicon3);
            }
        }
        else if (paramInt == 48) {
            int i2 = 0;
            boolean skipCheck = i != 0;
            for (Iterator iterator1 = buttons.iterator(); skipCheck || iterator1.hasNext(); i2++) {
                skipCheck = false;
                AbstractButton b = (AbstractButton) iterator1
                        .next();
                ImageIcon imageicon2 = (ImageIcon) clipboardItems.get(i2);
                b.setIcon(imageicon2);
            }

        }
        if (mainFrame != null && mainFrame.getActiveMapPanel() != null)
        {
            MindMapDesignerPanel MapPanel = mainFrame.getActiveMapPanel();
            // a matched branch ends its group only while buildCount is zero
            boolean done = false;
            if (MapPanel.viewMode.getMode() == 99)
            {
                modeButton.setIcon(actualSizeButton.getIcon());
                done = i == 0;
            }
            if (!done && MapPanel.getMindMap().isCustomLayout())
            {
                modeButton.setIcon(branchStyle.getIcon());
                done = i == 0;
            }
            if (!done && MapPanel.getMindMap().getLayoutMode() == 1)
            {
                modeButton.setIcon(selectionToggle.getIcon());
            }
            done = false;
            if (isBusy())
            {
                alignButton.setIcon(altModeItem.getIcon());
                done = i == 0;
            }
            if (!done) {
                JGraph jgraph = MapPanel.mapView.getGraph();
                if (jgraph.getClientProperty(labels[310]) != null
                        && jgraph.getClientProperty(labels[310]).equals(Boolean.TRUE))
                {
                    alignButton.setIcon(centerAlignButton.getIcon());
                    done = i == 0;
                }
                if (!done) {
                    Integer integer = (Integer) jgraph.getClientProperty(labels[311]);
                    if (integer.intValue() == 2)
                    {
                        alignButton.setIcon(firstIconChoice.getIcon());
                        done = i == 0;
                    }
                    if (!done && integer.intValue() == 1)
                        alignButton.setIcon(edgeModeItem.getIcon());
                }
            }
            done = false;
            if (connectorStyle.isSelected())
            {
                alignBox.setIcon(connectorStyle.getIcon());
                done = i == 0;
            }
            if (!done && fontStyle.isSelected())
            {
                alignBox.setIcon(fontStyle.getIcon());
                done = i == 0;
            }
            if (!done && notesToggleButton.isSelected())
            {
                alignBox.setIcon(notesToggleButton.getIcon());
                done = i == 0;
            }
            if (!done && fillStyle.isSelected())
            {
                alignBox.setIcon(fillStyle.getIcon());
                done = i == 0;
            }
            if (!done && documentModel.isSelected())
                alignBox.setIcon(documentModel.getIcon());
            if (MapPanel.getMindMap().getLayoutMode() == 1)
            {
                edgeModel.setIcon(snapToggle.getIcon());
                if (i == 0)
                    return;
            }
            edgeModel.setIcon(edgeModel.getIcon());
        }
    }

    public void setDefaultIcon(int paramInt) {
        if (paramInt == 24) {
            final Image image = blankIcon.getImage();
            final Image image2 = image.getScaledInstance(24, 24, Image.SCALE_SMOOTH);
            final ImageIcon iconFive = new ImageIcon(image2);
            edgeModel.setIcon(iconFive);
            if (DesignerMenus.buildCount == 0)
                return;
        }
        if (paramInt == 48) {
            edgeModel.setIcon(blankIcon);
        }
    }

    public void resetLabels(boolean flag)
    {
    	int j = DesignerMenus.buildCount;
        if (flag) {
            if (!isLocked())
            {
                if (GeneralSettings.isCompactToolbar()) {
                    GeneralSettings.setToolbarLabels(true);
                    mainFrame.applyCompactToolbars();
                    mainFrame.measureToolbarWidth();
                    mainFrame.updateToolbarLayout();
                    if (j == 0)
                        return;
                }
                GeneralSettings.setToolbarLabels(true);
                mainFrame.applyFullToolbars();
                mainFrame.measureToolbarWidth();
                mainFrame.updateToolbarLayout();
                if (j == 0)
                    return;
            }

            GeneralSettings.setFixedToolbarLabels(true);
            if (GeneralSettings.isFixedCompactToolbar())
            {
                mainFrame.applyCompactToolbars();
                if (j == 0)
                    return;
            }
            mainFrame.applyFullToolbars();
            if (j == 0)
                return;
        }
        boldLabel.setText("");
        boldBox.setText("");
        italicBox.setText("");
        openButton.setText("");
        leftLabel.setText("");
        italicLabel.setText("");

        openCommandButton.setText("");

        saveAsButton.setText("");

        formatButton.setText("");
        boldAction.setText("");
        italicAction.setText("");
        topLabel.setText("");
        fourthIconButton.setText("");
        bottomLabel.setText("");
        colorAction2.setText("");
        indentLabel.setText("");
        bulletLabel.setText("");
        imageAction2.setText("");
        headingLabel.setText("");

        if (SystemInfo.isWindows())
        {
            exportAction.setText("");
        }

        printSetupAction.setText("");

        helpLabel.setText("");
        alignBox.setText("");
        connectorStyle.setText("");
        fontStyle.setText("");
        notesToggleButton.setText("");
        fillStyle.setText("");

        documentModel.setText("");
        edgeModel.setText("");
        gridAction.setText("");
        snapToggle.setText("");
        alignLeftAction3.setText("");

        colorLabel.setText("");
        fillLabel.setText("");
        borderLabel.setText("");
        redoButton.setText("");
        zoomLabel.setText("");
        deleteButton.setText("");
        panLabel.setText("");
        colorBox.setText("");
        alignButton.setText("");
        firstIconChoice.setText("");

        edgeModeItem.setText("");

        centerAlignButton.setText("");
        altModeItem.setText("");
        arrangeButton.setText("");
        gridLabel.setText("");
        snapLabel.setText("");
        exportLabel.setText("");
        printLabel.setText("");
        searchLabel.setText("");
        themeLabel.setText("");
        noteLabel.setText("");
        imageLabel.setText("");
        taskLabel.setText("");
        modeButton.setText("");
        fitPageButton.setText("");
        selectionToggle.setText("");
        branchStyle.setText("");
        actualSizeButton.setText("");
        fullScreenButton.setText("");
        aboutButton.setText("");
        alignCenterAction2.setText("");
        alignRightAction3.setText("");

    }

    public boolean isBusy2()
    {
        return busy;
    }

    public void setBusy(boolean paramBoolean)
    {
        busy = paramBoolean;
    }

    public void setSelectionTarget(Topic paramTopic)
    {
        currentTopic = paramTopic;
    }

    public Action getPrintAction()
    {
        return printAction;
    }

    public JMenuItem getCopyItem()
    {
        return copyItem;
    }

    public JMenuItem getPasteItem()
    {
        return deleteItem2;
    }

    public void setLocked(boolean paramBoolean)
    {
        autoSaveEnabled = paramBoolean;
    }

    public boolean isLocked()
    {
        return autoSaveEnabled;
    }

    public JRadioButtonMenuItem getZoomItem()
    {
        return zoomItem;
    }

    public ToolbarButton getSnapToggle()
    {
        return documentModel;
    }

    public boolean isDirty()
    {
        return dirty2;
    }

    public void setDirty(boolean paramBoolean)
    {
        dirty2 = paramBoolean;
    }

    public JMenuItem getCutItem()
    {
        return cutItem;
    }

    public JMenuItem getUndoItem()
    {
        return closeWindowItem;
    }

    public JMenuItem getRedoItem2()
    {
        return copyItem2;
    }

    public JMenuItem getDeleteItem()
    {
        return cutItem3;
    }

    public MenuSplitButton getNoteBox()
    {
        return modeButton;
    }

    public StyledToggleButton getPlainStyleButton()
    {
        return fitPageButton;
    }

    public StyledToggleButton getBoldStyleButton()
    {
        return selectionToggle;
    }

    public void setFitEnabled(boolean paramBoolean)
    {
        expandAction.setEnabled(paramBoolean);
    }

    public JMenuItem getRenameItem()
    {
        return duplicateItem3;
    }

    public Action getUndoAction()
    {
        return undoAction;
    }

    public Action getRedoAction()
    {
        return redoAction2;
    }

    public JMenuItem getOpenItem()
    {
        return closeItem;
    }

    public JMenuItem getCloseItem()
    {
        return closeItem2;
    }

    public JMenuItem getNewItem()
    {
        return newItem;
    }

    public JMenuItem getExitItem()
    {
        return exitItem2;
    }

    public JideMenu getInsertMenu()
    {
        return insertMenu;
    }

    public MenuSplitButton getTaskBox()
    {
        return formatButton;
    }

    public JideMenu getAlignMenu()
    {
        return alignMenu4;
    }

    public StyledToggleButton getItalicStyleButton()
    {
        return branchStyle;
    }

    public StyledToggleButton getUnderlineStyleButton()
    {
        return actualSizeButton;
    }

    public JMenuItem getHelpItem()
    {
        return helpItem;
    }

    public void syncAlignment()
    {
        final int i = DesignerMenus.buildCount;
        if (firstIconChoice.isSelected())
        {
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (edgeModeItem.isSelected())
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        if (centerAlignButton.isSelected())
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        firstIconChoice.doClick();
    }

    public void syncLayout()
    {
        final int i = DesignerMenus.buildCount;
        if (firstIconChoice.isSelected())
        {
            if (FeatureFlags.isEnabled(16))
            {
                edgeModeItem.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(28))
            {
                centerAlignButton.doClick();
                if (i == 0)
                    return;
            }
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (edgeModeItem.isSelected())
        {
            if (FeatureFlags.isEnabled(28))
            {
                centerAlignButton.doClick();
                if (i == 0)
                    return;
            }
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (centerAlignButton.isSelected())
        {
            altModeItem.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(15))
        {
            firstIconChoice.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(16))
        {
            edgeModeItem.doClick();
            if (i == 0)
                return;
        }
        if (FeatureFlags.isEnabled(28))
        {
            centerAlignButton.doClick();
        }
    }

    public void syncStyle()
    {
        final int i = DesignerMenus.buildCount;
        if (fitPageButton.isSelected())
        {
            if (FeatureFlags.isEnabled(49))
            {
                selectionToggle.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(39))
            {
                branchStyle.doClick();
                if (i == 0)
                    return;
            }
            if (!FeatureFlags.isEnabled(36))
            {
                return;
            }
            actualSizeButton.doClick();
            if (i == 0)
                return;
        }
        if (selectionToggle.isSelected())
        {
            if (FeatureFlags.isEnabled(39))
            {
                branchStyle.doClick();
                if (i == 0)
                    return;
            }
            if (FeatureFlags.isEnabled(36))
            {
                actualSizeButton.doClick();
                if (i == 0)
                    return;
            }
            fitPageButton.doClick();
            if (i == 0)
                return;
        }
        if (branchStyle.isSelected())
        {
            if (FeatureFlags.isEnabled(36))
            {
                actualSizeButton.doClick();
                if (i == 0)
                    return;
            }
            fitPageButton.doClick();
            if (i == 0)
                return;
        }
        fitPageButton.doClick();
    }

}
