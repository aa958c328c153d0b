package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.action.CommandBar;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.utils.SystemInfo;
import java.awt.GridLayout;
import java.io.File;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.ToolTipManager;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {
    private static final String LABEL_TEXT;
    private JideMenu fileMenu2;
    private JideMenu formatMenu;
    private JideMenu jideMenu4;
    private JideMenu jideMenu34;
    private JMenuItem fontItem2;
    private JMenuItem groupItem2;
    private JMenuItem fontFamilyItem;
    private JMenuItem addBranchItem;
    private JMenuItem hideItem2;
    private JMenuItem lockItem;
    private JMenuItem groupItem;
    private JMenuItem copyItem5;
    private JMenuItem bookmarkItem;
    private JMenuItem hyperlinkItem;
    private JMenuItem boldStyleItem;
    private JMenuItem italicStyleItem;
    private JMenuItem menuItem74;
    private JMenuItem menuItem75;
    private JMenuItem aboutItem2;
    private JMenuItem cutItem4;
    private JMenuItem menuItem78;
    private JMenuItem menuItem79;
    private JMenuItem menuItem80;
    private JMenuItem menuItem81;
    private JMenuItem menuItem82;
    private Action undoAction;
    private Action redoAction2;
    private Action newTopicAction;
    private Action addSubtopicAction;
    private Action topicAction;
    private Action causeAction3;
    private Action menuAction6;
    private Action menuAction;
    private Action causeAction;
    private Action menuAction1;
    private Action causeAction4;
    private Action helpAction;
    private Action causeAction6;
    private Action causeAction1;
    private Action causeAction8;
    private Action cutAction3;
    private Action copyAction3;
    private Action copyAction4;
    private Action undoAction2;
    private Action redoAction;
    private Action menuAction5;
    private Action addSiblingAction;
    private Action alignCentre;
    private Action alignRight;
    private Action causeAction12;
    private Action causeAction13;
    private Action alignAction;
    private Action causeAction10;
    private Action align;
    private Action causeAction24;
    private Action georgia;
    private Action font2;
    private Action garamond;
    private Action verdana;
    private Action plip;
    private Action imageAction;
    private Action causeAction11;
    private Action saveAction;
    private Action findAction;
    private ImageIcon resourceIcon10;
    private ImageIcon resourceIcon12;
    private ImageIcon resourceIcon14;
    private ImageIcon resourceIcon16;
    private ImageIcon lockIcon;
    private ImageIcon resourceIcon39;
    private ImageIcon resourceIcon48;
    private ImageIcon resourceIcon50;
    private ImageIcon resourceIcon52;
    private ImageIcon resourceIcon54;
    private ImageIcon resourceIcon56;
    private ImageIcon resourceIcon77;
    private ImageIcon resourceIcon78;
    private ImageIcon resourceIcon79;
    private ImageIcon resourceIcon80;
    private ImageIcon resourceIcon81;
    private ImageIcon resourceIcon82;
    private ImageIcon resourceIcon83;
    private ImageIcon resourceIcon84;
    private ImageIcon resourceIcon85;
    private ImageIcon resourceIcon88;
    private ImageIcon resourceIcon91;
    private ImageIcon resourceIcon92;
    private ImageIcon resourceIcon93;
    private ImageIcon resourceIcon94;
    private ImageIcon resourceIcon95;
    private ImageIcon resourceIcon96;
    private ImageIcon resourceIcon97;
    private ImageIcon blankIcon;
    private ImageIcon resourceIcon99;
    private ImageIcon resourceIcon101;
    private ImageIcon resourceIcon102;
    private ImageIcon resourceIcon103;
    private ImageIcon resourceIcon104;
    private ImageIcon resourceIcon105;
    private ImageIcon resourceIcon106;
    private ImageIcon resourceIcon107;
    private ImageIcon resourceIcon108;
    private ImageIcon resourceIcon109;
    private ImageIcon resourceIcon110;
    private ImageIcon resourceIcon111;
    private ImageIcon resourceIcon112;
    private ImageIcon resourceIcon113;
    private ImageIcon resourceIcon114;
    private ImageIcon resourceIcon115;
    private ImageIcon resourceIcon116;
    private ImageIcon resourceIcon117;
    private ImageIcon resourceIcon118;
    private ImageIcon resourceIcon119;
    private ImageIcon resourceIcon120;
    private ImageIcon resourceIcon121;
    private ImageIcon resourceIcon122;
    private ImageIcon resourceIcon123;
    private ImageIcon resourceIcon124;
    private ImageIcon resourceIcon125;
    private ImageIcon resourceIcon126;
    private ImageIcon resourceIcon127;
    private ImageIcon resourceIcon128;
    private ImageIcon resourceIcon129;
    private ImageIcon resourceIcon130;
    private ImageIcon resourceIcon131;
    private ImageIcon resourceIcon132;
    private ImageIcon resourceIcon133;
    private ImageIcon resourceIcon134;
    private ImageIcon resourceIcon135;
    private ImageIcon resourceIcon136;
    private ImageIcon resourceIcon137;
    private ImageIcon resourceIcon138;
    private ImageIcon resourceIcon139;
    private ImageIcon resourceIcon140;
    private ImageIcon resourceIcon141;
    private ImageIcon resourceIcon142;
    public com.zalbevio.mindmap.StyledToggleButton firstIconChoice;
    public com.zalbevio.mindmap.StyledToggleButton edgeModeItem;
    public com.zalbevio.mindmap.StyledToggleButton centerAlignButton;
    public com.zalbevio.mindmap.StyledToggleButton altModeItem;
    private com.zalbevio.mindmap.StyledToggleButton selectionToggle;
    private com.zalbevio.mindmap.StyledToggleButton fitPageButton;
    private com.zalbevio.mindmap.StyledToggleButton branchStyle;
    private com.zalbevio.mindmap.StyledToggleButton actualSizeButton;
    private com.zalbevio.mindmap.ToolbarButton fullScreenButton;
    private com.zalbevio.mindmap.StyledToggleButton connectorStyle;
    private com.zalbevio.mindmap.StyledToggleButton fontStyle;
    private com.zalbevio.mindmap.StyledToggleButton notesToggleButton;
    private com.zalbevio.mindmap.StyledToggleButton fillStyle;
    private com.zalbevio.mindmap.ToolbarButton documentModel;
    private com.zalbevio.mindmap.ToolbarButton snapToggle;
    private com.zalbevio.mindmap.MenuSplitButton alignButton;
    private com.zalbevio.mindmap.MenuSplitButton arrangeButton;
    private com.zalbevio.mindmap.MenuSplitButton modeButton;
    private com.zalbevio.mindmap.MenuSplitButton fourthIconButton;
    private com.zalbevio.mindmap.MenuSplitButton formatButton;
    private com.zalbevio.mindmap.MenuSplitButton alignBox;
    private com.zalbevio.mindmap.MenuSplitButton edgeModel;
    private com.zalbevio.mindmap.MenuSplitButton boldBox;
    public static int controlFlag;

    private CommandBar createToolBar(CommandBar commandBar) {
        toolbarButtons.removeAll(toolbarButtons);

        leftLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[30]),
                resourceIcon77, 2, undoAction);
        leftLabel.setToolTipText(Messages.getString(labels[39]));

        boldBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[125]),
                resourceIcon78, 2);
        boldBox.setToolTipText(Messages.getString(labels[116]));

        boldBox.addActionListener(new MindMapEdgeView(this));

        new ToolbarSetupHelper(this);

        openSplitButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[94]),
                resourceIcon134,
                1);
        openSplitButton.setToolTipText(Messages.getString(labels[27]));

        File files[] = (mainFrame.getLicenseInfo().getRecentFiles(4));
        for (int index = 0; index < files.length; index++) {
            if (files[index].exists()) {
                RecentFileItem item2 = new RecentFileItem(this, files[index]);
                item2.setToolTipText(files[index].getAbsolutePath());
                openSplitButton.add(item2);
            }
        }

        CommandBar alignBoxMenu = new CommandBar();
        alignBoxMenu.setLayout(new java.awt.GridLayout(2, 1));
        openSplitButton.setAlwaysDropdown(true);
        openSplitButton.addMouseListener(new RecentFilesMouseListener(this));
        if (jideMenu34.getItemCount() < 1) {
            openSplitButton.setEnabled(false);
        }
        alignBoxMenu.add(openSplitButton);

        exitSplitButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[122]),
                resourceIcon79,
                2);
        exitSplitButton.setToolTipText(Messages.getString(labels[147]));
        exitSplitButton.addActionListener(new ForwardingActionListener2(this));

        if (!FeatureFlags.isEnabled(76)) {
            newTopicAction.setEnabled(false);
        }

        CommandBar newTopicMenu = new CommandBar();
        newTopicMenu.setLayout(new java.awt.GridLayout(1, 1));

        // Keep only the menus on the panel
        while (newTopicMenu.getComponentCount() > (newTopicMenu.getMenuCount())) {
            newTopicMenu.remove(0);
        }

        addSubtopicButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[149]),
                resourceIcon135, 1,
                addSubtopicAction);
        addSubtopicButton.setToolTipText(Messages.getString(labels[41]));
        addSubtopicButton.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));

        if (FeatureFlags.isEnabled(76)) {
            exitSplitButton.add(addSubtopicButton);
        }


        italicLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[125]),
                resourceIcon78, 2,
                redoAction2);
        italicLabel.setToolTipText(Messages.getString(labels[116]));

        openCommandButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[122]),
                resourceIcon79, 2,
                newTopicAction);
        openCommandButton.setToolTipText(Messages.getString(labels[147]));

        saveAsButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[100]),
                resourceIcon80, 2,
                cutAction3);
        saveAsButton.setToolTipText(Messages.getString(labels[99]));

        formatButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[144]),
                resourceIcon95, 1);
        formatButton.setToolTipText(Messages.getString(labels[34]));
        formatButton.addMouseListener(new FormatMouseListener(this, alignBoxMenu));

        boldButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[57]),
                resourceIcon126, 1,
                topicAction);
        boldButton.setToolTipText(Messages.getString(labels[61]));
        if (FeatureFlags.isEnabled(47)) {
            formatButton.add(boldButton);
        }

        italicButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[37]),
                resourceIcon125, 1,
                causeAction3);
        italicButton.setToolTipText(Messages.getString(labels[154]));

        if (FeatureFlags.isEnabled(48)) {
            formatButton.add(italicButton);
        }

        topLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[68]),
                resourceIcon127, 1,
                menuAction6);
        topLabel.setToolTipText(Messages.getString(labels[142]));

        if (FeatureFlags.isEnabled(41)) {
            formatButton.add(topLabel);
        }

        formatButton.setAlwaysDropdown(true);

        fourthIconButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[130]),
                resourceIcon96, 1);
        fourthIconButton.setToolTipText(Messages.getString(labels[110]));
        fourthIconButton.setAlwaysDropdown(true);

        fourthIconButton.addMouseListener(new FourthIconListener(this));

        bottomLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[141]),
                resourceIcon119, 1,
                menuAction);
        bottomLabel.setToolTipText(Messages.getString(labels[72]));
        if (FeatureFlags.isEnabled(45)
                || FeatureFlags.isEnabled(44)) {
            fourthIconButton.add(bottomLabel);
        }

        colorAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[46]),
                resourceIcon123, 1, causeAction);
        colorAction2.setToolTipText(Messages.getString(labels[139]));
        if (FeatureFlags.isEnabled(46)) {
            fourthIconButton.add(colorAction2);
        }

        indentLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[82]),
                resourceIcon120, 1,
                menuAction1);
        indentLabel.setToolTipText(Messages.getString(labels[127]));
        if (FeatureFlags.isEnabled(43)) {
            fourthIconButton.add(indentLabel);
        }

        bulletLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[146]),
                resourceIcon124, 1,
                causeAction1);
        bulletLabel.setToolTipText(Messages.getString(labels[24]));
        if (FeatureFlags.isEnabled(42)) {
            fourthIconButton.add(bulletLabel);
        }

        imageAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[69]),
                resourceIcon117, 1,
                causeAction4);
        imageAction2.setToolTipText(Messages.getString(labels[44]));
        if (FeatureFlags.isEnabled(41)) {
            fourthIconButton.add(imageAction2);
        }

        headingLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[150]),
                resourceIcon118, 1,
                causeAction6);
        headingLabel.setToolTipText(Messages.getString(labels[103]));
        if (FeatureFlags.isEnabled(40)) {
            fourthIconButton.add(headingLabel);
        }

        exportAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[56]),
                resourceIcon121, 1, causeAction8);
        exportAction.setToolTipText(Messages.getString(labels[148]));
        if (FeatureFlags.isEnabled(60) && SystemInfo.isWindows()) {
            fourthIconButton.add(exportAction);
        }

        saveAction = new SaveCopyAction(this);
        printSetupAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[86]), resourceIcon121, 1, saveAction);

        printSetupAction.setToolTipText(Messages.getString(labels[148]));
        if (FeatureFlags.isEnabled(60)) {
            fourthIconButton.add(printSetupAction);
        }


        helpLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[32]),
                resourceIcon122, 1,
                helpAction);
        helpLabel.setEnabled(false);
        helpLabel.setToolTipText(Messages.getString(labels[138]));

        if (FeatureFlags.isEnabled(39)) {
            fourthIconButton.add(helpLabel);
        }

        newTopicMenu.add(fourthIconButton);

        exitSplitButton.add(newTopicMenu);

        if ((FeatureFlags.isEnabled(48)) || FeatureFlags.isEnabled(47)) {
            alignBoxMenu.add(formatButton);
        } else {
            // Without the format button the panel needs one row less
            GridLayout grid = (GridLayout) alignBoxMenu.getLayout();
            alignBoxMenu.setLayout(new java.awt.GridLayout(grid.getRows() - 1, 1));
        }

        boldBox.add(alignBoxMenu);

        alignBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[133]),
                resourceIcon97, 2);

        alignBox.setAlwaysDropdown(true);

        alignBox.addActionListener(new AltForwardingActionListener(this));

        connectorStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[97]),
                resourceIcon116, 1);
        connectorStyle.setToolTipText(Messages.getString(labels[49]));
        alignBox.add(connectorStyle);

        alignBox.setIcon(connectorStyle.getIcon());
        alignBox.setToolTipText(connectorStyle.getToolTipText());

        connectorStyle.addActionListener(new DelegatingSelectActionListener(this));

        fontStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[43]),
                resourceIcon103, 1);
        fontStyle.setToolTipText(Messages.getString(labels[132]));

        fontStyle.addActionListener(new SelectingDelegateListener(this));

        if (FeatureFlags.isEnabled(38)) {
            alignBox.add(fontStyle);
        }

        notesToggleButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[67]),
                resourceIcon115, 1);
        notesToggleButton.setToolTipText(Messages.getString(labels[104]));

        notesToggleButton.addActionListener(new NotesToggleListener(this));

        if (FeatureFlags.isEnabled(75)) {
            alignBox.add(notesToggleButton);
        }


        fillStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[54]),
                resourceIcon114, 1);
        fillStyle.setToolTipText(Messages.getString(labels[92]));

        fillStyle.addActionListener(new ForwardingActionListener(this));

        if (FeatureFlags.isEnabled(23)) {
            alignBox.add(fillStyle);
        }

        if (mainFrame.getDockingManager().getFrame(labels[106]) == null) {
            connectorStyle.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[106]).isDocked()) {
            notesToggleButton.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[90]).isDocked()) {
            fontStyle.setSelected(true);
        } else if (mainFrame.getDockingManager().getFrame(labels[35]).isDocked()) {
            fillStyle.setSelected(true);
        } else {
            connectorStyle.setSelected(true);
        }

        DocumentModelAction action = new DocumentModelAction(this);
        documentModel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[26]), resourceIcon136, 1, action);
        documentModel.setToolTipText(Messages.getString(labels[52]));

        alignBox.add(documentModel);

        documentModel.setSelected(GeneralSettings.isShowNotes());

        edgeModel = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[87]),
                blankIcon, 2);
        edgeModel.setToolTipText(Messages.getString(labels[131]));
        edgeModel.setAlwaysDropdown(true);

        edgeModel.addActionListener(new MapHost(this));

        gridAction = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[155]),
                resourceIcon81, 1, copyAction3);
        gridAction.setToolTipText(Messages.getString(labels[58]));
        if (FeatureFlags.isEnabled(94)) {
            edgeModel.add(gridAction);
        }

        snapToggle = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[123]),
                resourceIcon93, 1, copyAction4);
        snapToggle.setToolTipText(Messages.getString(labels[137]));
        if (FeatureFlags.isEnabled(50)) {
            edgeModel.add(snapToggle);
        }

        alignLeftAction3 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[120]),
                resourceIcon104, 1, align);
        alignLeftAction3.setToolTipText(Messages.getString(labels[59]));
        if (FeatureFlags.isEnabled(30)) {
            edgeModel.add(alignLeftAction3);
        }

        alignCenterAction2 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[109]),
                resourceIcon105, 1, alignCentre);
        alignCenterAction2.setToolTipText(Messages.getString(labels[22]));
        if (FeatureFlags.isEnabled(93)) {
            edgeModel.add(alignCenterAction2);
        }

        alignRightAction3 = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[15]),
                resourceIcon106, 1, alignRight);
        alignRightAction3.setToolTipText(Messages.getString(labels[38]));
        if (FeatureFlags.isEnabled(93)) {
            edgeModel.add(alignRightAction3);
        }

        colorLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[145]),
                resourceIcon82, 2, undoAction2);
        colorLabel.setToolTipText(Messages.getString(labels[93]));

        fillLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[126]),
                resourceIcon83, 2, redoAction);
        fillLabel.setToolTipText(Messages.getString(labels[101]));

        // These need an open document
        //
        if (!mainFrame.hasOpenDocuments()) {
            colorLabel.setEnabled(false);
            fillLabel.setEnabled(false);
            fontItem2.setEnabled(false);
            fontItem2.setEnabled(false);
        }

        borderLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[118]),
                resourceIcon84, 1, font2);
        borderLabel.setToolTipText(Messages.getString(labels[95]));

        redoButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[88]),
                resourceIcon85, 1, garamond);
        redoButton.setToolTipText(Messages.getString(labels[143]));

        zoomLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[124]),
                resourceIcon137, 1, georgia);
        zoomLabel.setToolTipText(Messages.getString(labels[83]));

        deleteButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[151]),
                resourceIcon140, 1, verdana);
        deleteButton.setToolTipText(Messages.getString(labels[111]));

        panLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[113]),
                resourceIcon138, 1, plip);
        panLabel.setToolTipText(Messages.getString(labels[45]));

        colorBox = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[115]),
                resourceIcon139, 2);
        colorBox.setToolTipText(Messages.getString(labels[73]));
        colorBox.setAlwaysDropdown(true);

        colorBox.addActionListener(new ColorBoxListener(this));


        colorBox.add(borderLabel);
        colorBox.add(redoButton);
        colorBox.add(zoomLabel);
        colorBox.add(deleteButton);
        colorBox.add(panLabel);

        alignButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[136]),
                resourceIcon88, 2);
        alignButton.setToolTipText(labels[107]);

        alignButton.setAlwaysDropdown(true);

        alignButton.addActionListener(new VertexView2(this));

        firstIconChoice = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[40]),
                resourceIcon109, 1);
        firstIconChoice.addActionListener(new FirstIconListener(this));
        firstIconChoice.setToolTipText(Messages.getString(labels[25]));
        if (FeatureFlags.isEnabled(15)) {
            alignButton.add(firstIconChoice);
        }


        edgeModeItem = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[66]),
                resourceIcon108, 1);

        edgeModeItem.addActionListener(new MindMapGraph(this));
        edgeModeItem.setToolTipText(Messages.getString(labels[91]));
        if (FeatureFlags.isEnabled(16)) {
            alignButton.add(edgeModeItem);
        }


        centerAlignButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[85]),
                resourceIcon107,
                1);

        centerAlignButton.addActionListener(new MindMapUI(this));
        centerAlignButton.setToolTipText(Messages.getString(labels[112]));
        if (FeatureFlags.isEnabled(28)) {
            alignButton.add(centerAlignButton);
        }

        altModeItem = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[114]),
                resourceIcon110,
                1);

        altModeItem.addActionListener(new AltModeListener(this));
        altModeItem.setToolTipText(Messages.getString(labels[64]));

        if (FeatureFlags.isEnabled(28)) {
            alignButton.add(altModeItem);
        }

        ButtonGroup tri = new ButtonGroup();
        tri.add(firstIconChoice);
        tri.add(edgeModeItem);
        tri.add(centerAlignButton);
        tri.add(altModeItem);

        firstIconChoice.setSelected(true);

        alignButton.setIcon(firstIconChoice.getIcon());
        alignButton.setToolTipText(firstIconChoice.getToolTipText());

        arrangeButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[129]),
                resourceIcon91, 2);
        arrangeButton.setToolTipText(Messages.getString(labels[76]));

        arrangeButton.setAlwaysDropdown(true);

        arrangeButton.addActionListener(new ArrangeListener(this));

        gridLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[21]),
                resourceIcon129, 1,
                imageAction);
        gridLabel.setToolTipText(Messages.getString(labels[62]));

        arrangeButton.add(gridLabel);

        snapLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[81]),
                resourceIcon128, 1,
                alignAction);
        snapLabel.setToolTipText(Messages.getString(labels[117]));

        arrangeButton.add(snapLabel);

        exportLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[51]),
                resourceIcon112, 1,
                addSiblingAction);
        exportLabel.setToolTipText(Messages.getString(labels[78]));

        arrangeButton.add(exportLabel);

        printLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[71]),
                resourceIcon111, 1,
                causeAction10);
        printLabel.setToolTipText(Messages.getString(labels[70]));
        if (FeatureFlags.isEnabled(26)) {
            arrangeButton.add(printLabel);
        }

        searchLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[135]),
                resourceIcon133, 1,
                menuAction5);
        searchLabel.setToolTipText(Messages.getString(labels[29]));

        if (FeatureFlags.isEnabled(27)) {
            arrangeButton.add(searchLabel);
        }

        themeLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[75]),
                resourceIcon130, 1,
                causeAction13);
        themeLabel.setToolTipText(Messages.getString(labels[77]));

        if (FeatureFlags.isEnabled(25)) {
            arrangeButton.add(themeLabel);
        }

        noteLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[152]),
                resourceIcon131, 1,
                causeAction12);
        noteLabel.setToolTipText(Messages.getString(labels[74]));

        if (FeatureFlags.isEnabled(24)) {
            arrangeButton.add(noteLabel);
        }

        imageLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[63]),
                resourceIcon132, 1, causeAction11);
        imageLabel.setToolTipText(Messages.getString(labels[80]));

        if (FeatureFlags.isEnabled(29)) {
            arrangeButton.add(imageLabel);
        }

        taskLabel = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[47]),
                resourceIcon142, 1, findAction);
        taskLabel.setToolTipText(Messages.getString(labels[98]));

        if (FeatureFlags.isEnabled(101)) {
            arrangeButton.add(taskLabel);
        }

        com.zalbevio.mindmap.ToolbarButton imageLabel2 = new com.zalbevio.mindmap.ToolbarButton(labels[36],
                resourceIcon39, 2,
                imageAction);
        imageLabel2.setToolTipText(Messages.getString(labels[84]));

        com.zalbevio.mindmap.ToolbarButton dreeLabel = new com.zalbevio.mindmap.ToolbarButton(labels[50],
                resourceIcon52, 2,
                causeAction13);
        dreeLabel.setToolTipText(Messages.getString(labels[65]));

        com.zalbevio.mindmap.ToolbarButton fooLabel = new com.zalbevio.mindmap.ToolbarButton(labels[105],
                resourceIcon54, 2,
                causeAction12);
        fooLabel.setToolTipText(Messages.getString(labels[42]));

        com.zalbevio.mindmap.ToolbarButton barLabel = new com.zalbevio.mindmap.ToolbarButton(labels[23],
                resourceIcon50, 2,
                alignAction);
        barLabel.setToolTipText(Messages.getString(labels[20]));

        com.zalbevio.mindmap.ToolbarButton plebLabel = new com.zalbevio.mindmap.ToolbarButton(labels[119],
                lockIcon, 2,
                addSiblingAction);
        plebLabel.setToolTipText(Messages.getString(labels[60]));

        if (FeatureFlags.isEnabled(29)) {
            com.zalbevio.mindmap.ToolbarButton bazLabel = new com.zalbevio.mindmap.ToolbarButton(labels[102],
                    resourceIcon48, 2,
                    causeAction11);
            bazLabel.setToolTipText(Messages.getString(labels[140]));
        }

        if (FeatureFlags.isEnabled(26)) {
            com.zalbevio.mindmap.ToolbarButton quuLabel = new com.zalbevio.mindmap.ToolbarButton(labels[108],
                    resourceIcon56, 2,
                    causeAction10);
            quuLabel.setToolTipText(Messages.getString(labels[128]));
        }

        modeButton = new com.zalbevio.mindmap.MenuSplitButton(Messages.getString(labels[153]),
                resourceIcon99,
                2);
        modeButton.setAlwaysDropdown(true);


        modeButton.addActionListener(new ModeListener(this));

        fitPageButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[55]),
                resourceIcon113, 1);

        fitPageButton.addActionListener(new FitPageListener(this));
        fitPageButton.setToolTipText(Messages.getString(labels[31]));

        modeButton.add(fitPageButton);

        selectionToggle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[96]),
                resourceIcon101, 1);

        selectionToggle.addActionListener(new SelectionToggleListener(this));
        selectionToggle.setToolTipText(Messages.getString(labels[134]));

        if (FeatureFlags.isEnabled(49)) {
            modeButton.add(selectionToggle);
        }

        branchStyle = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[33]),
                resourceIcon92, 1);

        branchStyle.addActionListener(new BranchStyleListener(this));
        branchStyle.setToolTipText(Messages.getString(labels[48]));
        branchStyle.setSelected(false);
        if (FeatureFlags.isEnabled(39)) {
            modeButton.add(branchStyle);
        }

        actualSizeButton = new com.zalbevio.mindmap.StyledToggleButton(Messages.getString(labels[121]),
                resourceIcon102, 1);

        actualSizeButton.addActionListener(new ActualSizeListener(this));
        actualSizeButton.setToolTipText(Messages.getString(labels[89]));
        actualSizeButton.setSelected(false);

        if (FeatureFlags.isEnabled(36)) {
            modeButton.add(actualSizeButton);
        }

        fullScreenButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[79]),
                resourceIcon141, 1, new FullScreenAction(this));
        fullScreenButton.setToolTipText(Messages.getString(labels[79]));
        fullScreenButton.setSelected(false);

        if (FeatureFlags.isEnabled(102)) {
            modeButton.add(fullScreenButton);
        }

        modeButton.setIcon(fitPageButton.getIcon());
        modeButton.setToolTipText(fitPageButton.getToolTipText());

        FeatureFlags.isEnabled(74);

        aboutButton = new com.zalbevio.mindmap.ToolbarButton(Messages.getString(labels[53]),
                resourceIcon94, 2,
                causeAction24);
        aboutButton.setToolTipText(Messages.getString(labels[28]));

        commandBar.add(leftLabel);

        // Keep only the menus on the panel
        while (alignBoxMenu.getComponentCount() > alignBoxMenu.getMenuCount()) {
            alignBoxMenu.remove(0);
        }


        if (!FeatureFlags.isEnabled(48) && !FeatureFlags.isEnabled(47)
                && jideMenu34.getItemCount() < 1) {
            // Nothing to drop down: a plain button instead of the split button
            commandBar.add(new com.zalbevio.mindmap.ToolbarButton(boldBox.getText(), boldBox.getIcon(), 2, redoAction2));
        } else {
            commandBar.add(boldBox);
        }

        if (FeatureFlags.isEnabled(76)) {
            commandBar.add(exitSplitButton);
        }

        if (FeatureFlags.isEnabled(51)) {
            commandBar.add(saveAsButton);
        }

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(alignBox);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(edgeModel);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(colorLabel);
        commandBar.add(fillLabel);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(alignButton);

        commandBar.add(arrangeButton);

        commandBar.add(modeButton);

        commandBar.add(Box.createHorizontalGlue());

        commandBar.add(colorBox);

        if (FeatureFlags.isEnabled(74)) {
            commandBar.add(Box.createHorizontalGlue());
            commandBar.add(aboutButton);
        }

        updateActionStates();

        ToolTipManager.sharedInstance().setLightWeightPopupEnabled(false);

        return (commandBar);
    }

}
