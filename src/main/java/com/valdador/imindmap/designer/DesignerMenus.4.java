package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.ToolBarToggleButton;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.action.CommandBar;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.utils.SystemInfo;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import org.jgraph.event.GraphSelectionListener;

/**
 * The main menu system for the mind map designer.
 */
public class DesignerMenus implements GraphSelectionListener
{
    private static final String NAME;
    private JideMenu fileMenu;
    private JideMenu insertMenu;
    private JideMenu pageMenu;
    private JideMenu mapMenu;
    private JideMenu textMenu;
    private JideMenu colorMenu;
    private JideMenu arrangeMenu;
    private JideMenu shapeMenu;
    private JideMenu formatMenu;
    private JideMenu toolsMenu;
    private JideMenu branchMenu;
    private JideMenu windowMenu;
    private JideMenu connectionMenu;
    private JideMenu boundaryMenu;
    private JideMenu layoutMenu;
    private JideMenu selectMenu;
    private JideMenu styleMenu;
    private JideMenu strokeMenu;
    private JideMenu themeMenu;
    private JideMenu imageMenu;
    private JideMenu noteMenu;
    private JideMenu fontMenu;
    private JideMenu zoomMenu;
    private JideMenu iconMenu;
    private JideMenu alignMenu;
    private JideMenu importMenu;
    private JideMenu topicMenu;
    private JideMenu helpMenu;
    private JideMenu webMenu;
    private JideMenu editMenu;
    private JideMenu extrasMenu;
    private JideMenu debugMenu;
    private JideMenu recentFilesMenu;
    private JideMenu presentationMenu;
    private JideMenu viewMenu;
    private JMenu shareMenu;
    private JMenu contextMenu;
    private JMenuItem newItem;
    private JMenuItem openItem;
    private JMenuItem templateItem;
    private JMenuItem wizardItem;
    private JMenuItem quickStartItem;
    private JMenuItem sampleMapItem;
    private JMenuItem saveItem;
    private JMenuItem openOnlineItem;
    private JMenuItem openSharedItem;
    private JMenuItem openArchiveItem;
    private JMenuItem saveAsItem;
    private JMenuItem exportImageItem;
    private JMenuItem exportPdfItem;
    private JMenuItem exportTextItem;
    private JMenuItem exportHtmlItem;
    private JMenuItem importTextItem;
    private JMenuItem importOutlineItem;
    private JMenuItem sendMailItem;
    private JMenuItem fontColourItem;
    private JMenuItem clearFormatItem;
    private JMenuItem printItem;
    private JMenuItem closeItem;
    private JMenuItem exitItem;
    private JMenuItem undoItem;
    private JMenuItem redoItem;
    private JMenuItem cutItem;
    private JMenuItem copyItem;
    private JMenuItem findItem;
    private JMenuItem selectAllItem;
    private JMenuItem selectBranchItem;
    private JMenuItem selectSiblingsItem;
    private JMenuItem duplicateBranchItem;
    private JMenuItem duplicateItem;
    private JMenuItem moveItem;
    private JMenuItem deleteItem;
    private JMenuItem deleteBranchItem;
    private JMenuItem detachItem;
    private JMenuItem attachItem;
    private JMenuItem expandAllItem;
    private JMenuItem collapseAllItem;
    private JMenuItem editNoteItem;
    private JMenuItem insertTopicItem;
    private JMenuItem addChildItem;
    private JMenuItem addSiblingItem;
    private JMenuItem addLinkItem;
    private JMenuItem boundaryItem;
    private JMenuItem insertSiblingBeforeItem;
    private JMenuItem freeTopicItem;
    private JMenuItem toggleSideBarItem;
    private JMenuItem presentItem;
    private JMenuItem fullScreenItem;
    private JMenuItem moveUpItem;
    private JMenuItem moveDownItem;
    private JMenuItem moveRightItem;
    private JMenuItem moveLeftItem;
    private JMenuItem insertPictureItem;
    private JMenuItem insertClipartItem;
    private JMenuItem insertIconItem;
    private JMenuItem focusTopicItem;
    private JMenuItem propertiesItem;
    private JMenuItem editTextItem;
    private JMenuItem insertLinkItem;
    private JMenuItem insertImageItem;
    private JMenuItem insertNoteItem;
    private JMenuItem insertAttachmentItem;
    private JMenuItem deleteTextItem;
    private JMenuItem viewItem;
    private JMenuItem spellCheckItem;
    private JMenuItem shareItem;
    private JMenuItem pasteItem;
    private JMenuItem preferencesItem;
    private JMenuItem languageItem;
    private JMenuItem pluginsItem;
    private JMenuItem taskItem;
    private JMenuItem priorityItem;
    private JMenuItem progressItem;
    private JMenuItem alignLeftItem;
    private JMenuItem alignCenterItem;
    private JMenuItem alignRightItem;
    private JMenuItem alignTopItem;
    private JMenuItem alignMiddleItem;
    private JMenuItem alignBottomItem;
    private JMenuItem distributeHorizontallyItem;
    private JMenuItem distributeVerticallyItem;
    private JMenuItem fontSize8Item;
    private JMenuItem fontSize9Item;
    private JMenuItem fontSize10Item;
    private JMenuItem fontSize11Item;
    private JMenuItem fontSize12Item;
    private JMenuItem fontSize14Item;
    private JMenuItem fontSize16Item;
    private JMenuItem fontSize18Item;
    private JMenuItem fontSize20Item;
    private JMenuItem fontSize24Item;
    private JMenuItem fontSize28Item;
    private JMenuItem fontSize36Item;
    private JMenuItem fontSize48Item;
    private JMenuItem lineWidth1Item;
    private JMenuItem lineWidth2Item;
    private JMenuItem lineWidth3Item;
    private JMenuItem lineWidth4Item;
    private JMenuItem lineWidth5Item;
    private JMenuItem lineWidth6Item;
    private JMenuItem lineWidth7Item;
    private JMenuItem lineWidth8Item;
    private JMenuItem dashDotLineItem;
    private JMenuItem solidLineItem;
    private JMenuItem noLineItem;
    private JMenuItem doubleLineItem;
    private JMenuItem dashedLineItem;
    private JMenuItem dottedLineItem;
    private JMenuItem pageSetupItem;
    private JMenuItem publishItem;
    private JMenuItem publishHtmlItem;
    private JMenuItem publishBlogItem;
    private JMenuItem publishWikiItem;
    private JMenuItem publishDocumentItem;
    private JMenuItem publishSlidesItem;
    private JMenuItem publishImageItem;
    private JMenuItem publishPdfItem;
    private JMenuItem publishTextItem;
    private JMenuItem publishProjectItem;
    private JMenuItem helpContentsItem;
    private JMenuItem tutorialItem;
    private JMenuItem aboutItem;
    private JMenuItem debugItem;
    private JMenuItem addChildPopupItem;
    private JMenuItem addSiblingPopupItem;
    private JMenuItem cutPopupItem;
    private JMenuItem copyPopupItem;
    private JMenuItem pastePopupItem;
    private Action templateAction;
    private ToolBarToggleButton selectionToggle;
    private ToolBarToggleButton fitPageButton;
    private ToolBarToggleButton branchStyle;
    private ToolBarToggleButton actualSizeButton;
    private final IMindMapMainFrame mainFrame;
    private boolean textEditing = false;
    public static int flowFlag;

    /**
     * Creates the menus and menu items.
     */
    private void initMenus()
    {
        final int flag = flowFlag;
        final boolean isMac = SystemInfo.isAnyMac();
        fileMenu = new JideMenu( Messages.getString( labels[ 572 ] ) );
        insertMenu = new JideMenu( Messages.getString( labels[ 563 ] ) );
        pageMenu = new JideMenu( Messages.getString( labels[ 509 ] ) );
        mapMenu = new JideMenu( Messages.getString( labels[ 532 ] ) );
        textMenu = new JideMenu( Messages.getString( labels[ 570 ] ) );
        colorMenu = new JideMenu( Messages.getString( labels[ 551 ] ) );
        arrangeMenu = new JideMenu( Messages.getString( labels[ 493 ] ) );
        shapeMenu = new JideMenu( Messages.getString( labels[ 524 ] ) );
        formatMenu = new JideMenu( Messages.getString( labels[ 537 ] ) );
        toolsMenu = new JideMenu( Messages.getString( labels[ 552 ] ) );
        branchMenu = new JideMenu( Messages.getString( labels[ 536 ] ) );
        windowMenu = new JideMenu( Messages.getString( labels[ 571 ] ) );
        connectionMenu = new JideMenu( Messages.getString( labels[ 494 ] ) );
        boundaryMenu = new JideMenu( Messages.getString( labels[ 541 ] ) );
        presentationMenu = new JideMenu( Messages.getString( labels[ 499 ] ) );
        presentationMenu.setEnabled( false );
        layoutMenu = new JideMenu( Messages.getString( labels[ 542 ] ) );
        selectMenu = new JideMenu( Messages.getString( labels[ 566 ] ) );
        alignMenu = new JideMenu( Messages.getString( labels[ 574 ] ) );
        importMenu = new JideMenu( Messages.getString( labels[ 562 ] ) );
        fontMenu = new JideMenu( Messages.getString( labels[ 507 ] ) );
        strokeMenu = new JideMenu( Messages.getString( labels[ 575 ] ) );
        imageMenu = new JideMenu( Messages.getString( labels[ 573 ] ) );
        noteMenu = new JideMenu( Messages.getString( labels[ 529 ] ) );
        zoomMenu = new JideMenu( Messages.getString( labels[ 560 ] ) );
        themeMenu = new JideMenu( Messages.getString( labels[ 559 ] ) );
        iconMenu = new JideMenu( Messages.getString( labels[ 502 ] ) );
        styleMenu = new JideMenu( Messages.getString( labels[ 558 ] ) );
        topicMenu = new JideMenu( Messages.getString( labels[ 580 ] ) );
        helpMenu = new JideMenu( Messages.getString( labels[ 534 ] ) );
        webMenu = new JideMenu( Messages.getString( labels[ 519 ] ) );
        editMenu = new JideMenu( Messages.getString( labels[ 505 ] ) );
        extrasMenu = new JideMenu( Messages.getString( labels[ 530 ] ) );
        contextMenu = new JMenu( Messages.getString( labels[ 514 ] ) );
        viewMenu = new JideMenu( Messages.getString( labels[ 47 ] ) );
        viewMenu.getPopupMenu().setLightWeightPopupEnabled( false );
        viewMenu.removeAll();
        cellEditItem = new JMenuItem( Messages.getString( labels[ 498 ] ) );
        cellEditItem.addActionListener( new CellEditAction( this ) );
        viewMenu.add( cellEditItem );
        cellViewItem = new JMenuItem( Messages.getString( labels[ 568 ] ) );
        cellViewItem.addActionListener( new CellViewAction( this ) );
        viewMenu.add( cellViewItem );
        if ( mainFrame.isDebugMode() )
        {
            debugMenu = new JideMenu( Messages.getString( labels[ 567 ] ) );
        }
        newItem = new JMenuItem( newAction );
        newItem.setIcon( newIcon );
        newItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        templateItem = new JMenuItem( templateAction );
        wizardItem = new JMenuItem( wizardAction );
        quickStartItem = new JMenuItem( quickStartAction );
        sampleMapItem = new JMenuItem( sampleMapAction );
        openItem = new JMenuItem( openAction );
        openItem.setIcon( openIcon );
        openItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_O, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        recentFilesMenu = new JideMenu( Messages.getString( labels[ 94 ] ) );
        // Recent files that still exist on disk
        final File[] files = mainFrame.getFileHistory().getRecentFiles( 4 );
        int index = 0;
        boolean checkBounds = flag == 0;
        while ( !checkBounds || index < files.length )
        {
            if ( files[ index ].exists() )
            {
                final RecentFileItem recentItem = new RecentFileItem( this, files[ index ] );
                recentItem.setToolTipText( files[ index ].getAbsolutePath() );
                recentFilesMenu.add( recentItem );
            }
            index++;
            checkBounds = true;
        }
        saveItem = new JMenuItem( saveAction );
        saveItem.setIcon( saveIcon );
        saveItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        saveAction.setEnabled( FeatureFlags.isEnabled( 76 ) );
        saveAsItem = new JMenuItem( saveAsAction );
        saveAsAction.setEnabled( FeatureFlags.isEnabled( 76 ) );
        saveAsItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_MASK, false ) );
        if ( FeatureFlags.isEnabled( 47 ) )
        {
            openOnlineItem = new JMenuItem( openOnlineAction );
            openOnlineItem.setIcon( openIcon );
        }
        if ( FeatureFlags.isEnabled( 48 ) )
        {
            openSharedItem = new JMenuItem( openSharedAction );
            openSharedItem.setIcon( openIcon );
        }
        if ( FeatureFlags.isEnabled( 41 ) )
        {
            openArchiveItem = new JMenuItem( openArchiveAction );
            openArchiveItem.setIcon( openIcon );
        }
        exportImageItem = new JMenuItem( exportImageAction );
        exportPdfItem = new JMenuItem( exportPdfAction );
        exportTextItem = new JMenuItem( exportTextAction );
        exportHtmlItem = new JMenuItem( exportHtmlAction );
        importTextItem = new JMenuItem( importTextAction );
        importOutlineItem = new JMenuItem( importOutlineAction );
        sendMailItem = new JMenuItem( sendMailAction );
        fontColourItem = new JMenuItem( Messages.getString( labels[ 557 ] ) );
        fontColourItem.addActionListener( new FontColourListener( this ) );
        clearFormatItem = new JMenuItem( clearFormatAction );
        clearFormatItem.setText( Messages.getString( labels[ 32 ] ) );
        clearFormatItem.setEnabled( false );
        pageSetupItem = new JMenuItem( pageSetupAction );
        printItem = new JMenuItem( printAction );
        printItem.setIcon( printIcon );
        if ( FeatureFlags.isEnabled( 51 ) )
        {
            printItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_P,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
            printAction.setEnabled( true );
            if ( flag != 0 )
            {
                printItem.setEnabled( false );
            }
        }
        else
        {
            printItem.setEnabled( false );
        }
        closeItem = new JMenuItem( closeAction );
        closeItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_W, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        if ( !isMac )
        {
            exitItem = new JMenuItem( exitAction );
            exitItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F4,
                    InputEvent.ALT_MASK, false ) );
        }
        undoItem = new JMenuItem( undoAction );
        undoItem.setIcon( undoIcon );
        undoItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        redoItem = new JMenuItem( redoAction );
        redoItem.setIcon( redoIcon );
        redoItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        cutItem = new JMenuItem( cutAction );
        cutItem.setIcon( cutIcon );
        cutItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        copyItem = new JMenuItem( copyAction );
        copyItem.setIcon( copyIcon );
        copyItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        pasteItem = new JMenuItem( pasteAction );
        pasteItem.setIcon( pasteIcon );
        pasteItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        editTextItem = new JMenuItem( editTextAction );
        editTextItem.setIcon( editTextIcon );
        editTextItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_T,
                InputEvent.ALT_DOWN_MASK, false ) );
        if ( FeatureFlags.isEnabled( 34 ) )
        {
            findItem = new JMenuItem( findAction );
            findItem.setIcon( findIcon );
            findItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit
                    .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        }
        selectAllItem = new JMenuItem( selectAllAction );
        selectAllItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_A, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        selectBranchItem = new JMenuItem( selectBranchAction );
        selectSiblingsItem = new JMenuItem( selectSiblingsAction );
        duplicateBranchItem = new JMenuItem( duplicateBranchAction );
        duplicateBranchItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_D, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask()
                | InputEvent.SHIFT_DOWN_MASK, false ) );
        duplicateItem = new JMenuItem( duplicateAction );
        duplicateItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_D, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        moveItem = new JMenuItem( moveAction );
        moveItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_M, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        deleteItem = new JMenuItem( deleteAction );
        deleteBranchItem = new JMenuItem( deleteBranchAction );
        detachItem = new JMenuItem( detachAction );
        attachItem = new JMenuItem( attachAction );
        collapseAllItem = new JMenuItem( collapseAllAction );
        expandAllItem = new JMenuItem( expandAllAction );
        insertTopicItem = new JMenuItem( insertTopicAction );
        insertTopicItem.setIcon( topicIcon );
        addChildItem = new JMenuItem( addChildAction );
        addChildItem.setIcon( addChildIcon );
        addChildItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_MASK,
                false ) );
        addSiblingItem = new JMenuItem( addSiblingAction );
        addSiblingItem.setIcon( addSiblingIcon );
        addLinkItem = new JMenuItem( addLinkAction );
        addLinkItem.setIcon( linkIcon );
        boundaryItem = new JMenuItem( boundaryAction );
        moveUpItem = new JMenuItem( moveUpAction );
        moveUpItem.setIcon( moveUpIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveUpItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_UP, InputEvent.ALT_MASK, false ) );
        }
        moveDownItem = new JMenuItem( moveDownAction );
        moveDownItem.setIcon( moveDownIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveDownItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, InputEvent.ALT_MASK, false ) );
        }
        moveRightItem = new JMenuItem( moveRightAction );
        moveRightItem.setIcon( moveRightIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveRightItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, InputEvent.ALT_MASK, false ) );
        }
        moveLeftItem = new JMenuItem( moveLeftAction );
        moveLeftItem.setIcon( moveLeftIcon );
        if ( FeatureFlags.isEnabled( 37 ) )
        {
            moveLeftItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, InputEvent.ALT_MASK, false ) );
        }
        moveUpPopupItem = new JMenuItem( moveUpAction );
        moveUpPopupItem.setIcon( moveUpIcon );
        moveDownPopupItem = new JMenuItem( moveDownAction );
        moveDownPopupItem.setIcon( moveDownIcon );
        moveRightPopupItem = new JMenuItem( moveRightAction );
        moveRightPopupItem.setIcon( moveRightIcon );
        moveLeftPopupItem = new JMenuItem( moveLeftAction );
        moveLeftPopupItem.setIcon( moveLeftIcon );
        focusTopicItem = new JMenuItem( focusTopicAction );
        focusTopicItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        focusTopicItem.setIcon( topicIcon );
        deleteTextItem = new JMenuItem( deleteAction );
        deleteTextItem.setText( Messages.getString( labels[ 135 ] ) );
        viewItem = new JMenuItem( viewAction );
        viewItem.setText( Messages.getString( labels[ 47 ] ) );
        insertLinkItem = new JMenuItem( insertLinkAction );
        insertLinkItem.setIcon( linkIcon );
        insertImageItem = new JMenuItem( insertImageAction );
        insertImageItem.setIcon( imageIcon );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            insertNoteItem = new JMenuItem( insertNoteAction );
            insertNoteItem.setIcon( noteIcon );
        }
        if ( FeatureFlags.isEnabled( 26 ) )
        {
            insertAttachmentItem = new JMenuItem( insertAttachmentAction );
            insertAttachmentItem.setIcon( attachmentIcon );
        }
        if ( organicStyleEnabled )
        {
            organicStyleRadio = new JRadioButtonMenuItem( organicStyleAction );
            organicStyleRadio.setIcon( organicStyleIcon );
            organicStyleRadio.setEnabled( true );
            organicStyleAction.setEnabled( true );
        }
        if ( !organicStyleEnabled || flag != 0 )
        {
            organicStyleRadio = new JRadioButtonMenuItem();
            organicStyleRadio.setText( Messages.getString( labels[ 296 ] ) );
            organicStyleRadio.setIcon( organicStyleIcon );
            organicStyleRadio.setEnabled( false );
            organicStyleAction.setEnabled( false );
        }
        if ( radialStyleEnabled )
        {
            radialStyleRadio = new JRadioButtonMenuItem( radialStyleAction );
            radialStyleRadio.setIcon( radialStyleIcon );
            radialStyleRadio.setEnabled( true );
            radialStyleAction.setEnabled( true );
        }
        if ( !radialStyleEnabled || flag != 0 )
        {
            radialStyleRadio = new JRadioButtonMenuItem();
            radialStyleRadio.setText( Messages.getString( labels[ 302 ] ) );
            radialStyleRadio.setIcon( radialStyleIcon );
            radialStyleRadio.setEnabled( false );
            radialStyleAction.setEnabled( false );
        }
        if ( treeStyleEnabled )
        {
            treeStyleRadio = new JRadioButtonMenuItem( treeStyleAction );
            treeStyleRadio.setIcon( treeStyleIcon );
            treeStyleRadio.setEnabled( true );
            treeStyleAction.setEnabled( true );
        }
        if ( !treeStyleEnabled || flag != 0 )
        {
            treeStyleRadio = new JRadioButtonMenuItem();
            treeStyleRadio.setText( Messages.getString( labels[ 297 ] ) );
            treeStyleRadio.setIcon( treeStyleIcon );
            treeStyleRadio.setEnabled( false );
            treeStyleAction.setEnabled( false );
        }
        if ( flowStyleEnabled )
        {
            flowStyleRadio = new JRadioButtonMenuItem( flowStyleAction );
            flowStyleRadio.setIcon( flowStyleIcon );
            flowStyleRadio.setEnabled( true );
            flowStyleAction.setEnabled( true );
        }
        if ( !flowStyleEnabled || flag != 0 )
        {
            flowStyleRadio = new JRadioButtonMenuItem();
            flowStyleRadio.setText( Messages.getString( labels[ 264 ] ) );
            flowStyleRadio.setIcon( flowStyleIcon );
            flowStyleRadio.setEnabled( false );
            flowStyleAction.setEnabled( false );
        }
        if ( listStyleEnabled )
        {
            listStyleRadio = new JRadioButtonMenuItem( listStyleAction );
            listStyleRadio.setIcon( listStyleIcon );
            listStyleRadio.setEnabled( true );
            listStyleAction.setEnabled( true );
        }
        if ( !listStyleEnabled || flag != 0 )
        {
            listStyleRadio = new JRadioButtonMenuItem();
            listStyleRadio.setText( Messages.getString( labels[ 303 ] ) );
            listStyleRadio.setIcon( listStyleIcon );
            listStyleRadio.setEnabled( false );
            listStyleAction.setEnabled( false );
        }
        noStyleRadio = new JRadioButtonMenuItem();
        autoLayoutRadio = new JRadioButtonMenuItem( autoLayoutAction );
        autoLayoutRadio.setSelected( GeneralSettings.isAutoLayout() );
        freeLayoutRadio = new JRadioButtonMenuItem( freeLayoutAction );
        freeLayoutRadio.setSelected( GeneralSettings.isFreeLayout() );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( organicStyleRadio );
            bgroup.add( radialStyleRadio );
            bgroup.add( treeStyleRadio );
            bgroup.add( flowStyleRadio );
            bgroup.add( listStyleRadio );
            bgroup.add( noStyleRadio );
        }
        thinBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thinBranchRadio.setText( Messages.getString( labels[ 576 ] ) );
        mediumBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        mediumBranchRadio.setText( Messages.getString( labels[ 539 ] ) );
        thickBranchRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thickBranchRadio.setText( Messages.getString( labels[ 516 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( thinBranchRadio );
            bgroup.add( mediumBranchRadio );
            bgroup.add( thickBranchRadio );
        }
        taperedBranchRadio = new JRadioButtonMenuItem( branchShapeAction );
        taperedBranchRadio.setText( Messages.getString( labels[ 535 ] ) );
        uniformBranchRadio = new JRadioButtonMenuItem( branchShapeAction );
        uniformBranchRadio.setText( Messages.getString( labels[ 545 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( taperedBranchRadio );
            bgroup.add( uniformBranchRadio );
        }
        thinBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thinBranchPopupRadio.setText( Messages.getString( labels[ 576 ] ) );
        mediumBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        mediumBranchPopupRadio.setText( Messages.getString( labels[ 539 ] ) );
        thickBranchPopupRadio = new JRadioButtonMenuItem( branchThicknessAction );
        thickBranchPopupRadio.setText( Messages.getString( labels[ 516 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( thinBranchPopupRadio );
            bgroup.add( mediumBranchPopupRadio );
            bgroup.add( thickBranchPopupRadio );
        }
        taperedBranchPopupRadio = new JRadioButtonMenuItem( branchShapeAction );
        taperedBranchPopupRadio.setText( Messages.getString( labels[ 535 ] ) );
        uniformBranchPopupRadio = new JRadioButtonMenuItem( branchShapeAction );
        uniformBranchPopupRadio.setText( Messages.getString( labels[ 545 ] ) );
        {
            final ButtonGroup bgroup = new ButtonGroup();
            bgroup.add( taperedBranchPopupRadio );
            bgroup.add( uniformBranchPopupRadio );
        }
        editNoteItem = new JMenuItem( editNoteAction );
        editNoteItem.setIcon( editNoteIcon );
        editNoteItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_E, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        insertPictureItem = new JMenuItem( insertPictureAction );
        insertPictureItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.ALT_DOWN_MASK,
                false ) );
        insertClipartItem = new JMenuItem( insertClipartAction );
        insertClipartItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK,
                false ) );
        insertIconItem = new JMenuItem( insertIconAction );
        insertIconItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        propertiesItem = new JMenuItem( propertiesAction );
        insertSiblingBeforeItem = new JMenuItem( insertSiblingBeforeAction );
        insertSiblingBeforeItem.setIcon( addSiblingIcon );
        freeTopicItem = new JMenuItem( freeTopicAction );
        freeTopicItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F,
                InputEvent.ALT_MASK, false ) );
        // Views of the map, switched with the shortcut key and 1 to 4
        {
            final ButtonGroup bgroup = new ButtonGroup();
            mapViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 500 ] ) );
            mapViewRadio.setSelected( true );
            bgroup.add( mapViewRadio );
            mapViewRadio.setAction(
                    new MapViewAction( this, Messages.getString( labels[ 500 ] ) ) );
            mapViewRadio.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_1,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            outlineViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 553 ] ) );
            bgroup.add( outlineViewRadio );
            outlineViewRadio.setAction(
                    new OutlineViewAction( this, Messages.getString( labels[ 553 ] ) ) );
            outlineViewRadio.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_2,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            timelineViewRadio = new JRadioButtonMenuItem( Messages.getString( labels[ 521 ] ) );
            if ( FeatureFlags.isEnabled( 75 ) )
            {
                bgroup.add( timelineViewRadio );
                timelineViewRadio.setAction(
                        new TimelineViewAction( this, Messages.getString( labels[ 521 ] ) ) );
                timelineViewRadio.setAccelerator(
                        KeyStroke.getKeyStroke( KeyEvent.VK_3,
                                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            }
            if ( FeatureFlags.isEnabled( 23 ) )
            {
                presentationViewRadio = new JRadioButtonMenuItem(
                        Messages.getString( labels[ 564 ] ) );
                bgroup.add( presentationViewRadio );
                presentationViewRadio.setAction(
                        new PresentationViewAction( this, Messages.getString( labels[ 564 ] ) ) );
                presentationViewRadio.setAccelerator(
                        KeyStroke.getKeyStroke( KeyEvent.VK_4,
                                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) );
            }
        }
        presentItem = new JMenuItem( presentAction );
        fullScreenItem = new JMenuItem( fullScreenAction );
        fullScreenItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_F11, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        toggleSideBarItem = new JMenuItem( toggleSideBarAction );
        colourItem = new JMenuItem( Messages.getString( labels[ 520 ] ) );
        colourItem.addActionListener( new ColourListener( this ) );
        if ( FeatureFlags.isEnabled( 94 ) )
        {
            colourItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C,
                    InputEvent.ALT_MASK, false ) );
        }
        showBranchItem = new JMenuItem( showBranchAction );
        lockItem = new JMenuItem( Messages.getString( labels[ 515 ] ) );
        lockItem.addActionListener( new LockListener( this ) );
        unlockItem = new JMenuItem( unlockAction );
        lockItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_L, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        if ( FeatureFlags.isEnabled( 30 ) )
        {
            spellCheckItem = new JMenuItem( spellCheckAction );
            spellCheckItem.setIcon( spellCheckIcon );
            spellCheckItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S,
                    InputEvent.ALT_MASK, false ) );
        }
        if ( FeatureFlags.isEnabled( 31 ) )
        {
            shareItem = new JMenuItem( shareAction );
        }
        showGridCheck = new JCheckBoxMenuItem( showGridAction );
        showRulerCheck = new JCheckBoxMenuItem( showRulerAction );
        taskItem = new JMenuItem( taskAction );
        priorityItem = new JMenuItem( priorityAction );
        progressItem = new JMenuItem( progressAction );
        preferencesItem = new JMenuItem( preferencesAction );
        preferencesItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_COMMA, Toolkit
                .getDefaultToolkit().getMenuShortcutKeyMask(), false ) );
        languageItem = new JMenuItem( languageAction );
        pluginsItem = new JMenuItem( pluginsAction );
        if ( FeatureFlags.isEnabled( 56 ) )
        {
            alignLeftItem = new JMenuItem( alignLeftAction );
            alignCenterItem = new JMenuItem( alignCenterAction );
            alignRightItem = new JMenuItem( alignRightAction );
            alignTopItem = new JMenuItem( alignTopAction );
            alignMiddleItem = new JMenuItem( alignMiddleAction );
            alignBottomItem = new JMenuItem( alignBottomAction );
            distributeHorizontallyItem = new JMenuItem( distributeHorizontallyAction );
            distributeVerticallyItem = new JMenuItem( distributeVerticallyAction );
            fontSize8Item = new JMenuItem( fontSizeAction );
            fontSize8Item.setText( labels[ 569 ] );
            fontSize9Item = new JMenuItem( fontSizeAction );
            fontSize9Item.setText( labels[ 556 ] );
            fontSize10Item = new JMenuItem( fontSizeAction );
            fontSize10Item.setText( labels[ 512 ] );
            fontSize11Item = new JMenuItem( fontSizeAction );
            fontSize11Item.setText( labels[ 503 ] );
            fontSize12Item = new JMenuItem( fontSizeAction );
            fontSize12Item.setText( labels[ 518 ] );
            fontSize14Item = new JMenuItem( fontSizeAction );
            fontSize14Item.setText( labels[ 508 ] );
            fontSize16Item = new JMenuItem( fontSizeAction );
            fontSize16Item.setText( labels[ 501 ] );
            fontSize18Item = new JMenuItem( fontSizeAction );
            fontSize18Item.setText( labels[ 522 ] );
            fontSize20Item = new JMenuItem( fontSizeAction );
            fontSize20Item.setText( labels[ 510 ] );
            fontSize24Item = new JMenuItem( fontSizeAction );
            fontSize24Item.setText( labels[ 554 ] );
            fontSize28Item = new JMenuItem( fontSizeAction );
            fontSize28Item.setText( labels[ 533 ] );
            fontSize36Item = new JMenuItem( fontSizeAction );
            fontSize36Item.setText( labels[ 528 ] );
            fontSize48Item = new JMenuItem( fontSizeAction );
            fontSize48Item.setText( labels[ 527 ] );
            lineWidth1Item = new JMenuItem( lineWidthAction );
            lineWidth1Item.setText( labels[ 561 ] );
            lineWidth2Item = new JMenuItem( lineWidthAction );
            lineWidth2Item.setText( labels[ 525 ] );
            lineWidth3Item = new JMenuItem( lineWidthAction );
            lineWidth3Item.setText( labels[ 546 ] );
            lineWidth4Item = new JMenuItem( lineWidthAction );
            lineWidth4Item.setText( labels[ 577 ] );
            lineWidth5Item = new JMenuItem( lineWidthAction );
            lineWidth5Item.setText( labels[ 517 ] );
            lineWidth6Item = new JMenuItem( lineWidthAction );
            lineWidth6Item.setText( labels[ 538 ] );
            lineWidth7Item = new JMenuItem( lineWidthAction );
            lineWidth7Item.setText( labels[ 523 ] );
            lineWidth8Item = new JMenuItem( lineWidthAction );
            lineWidth8Item.setText( labels[ 579 ] );
            solidLineItem = new JMenuItem( linePatternAction );
            solidLineItem.setText( Messages.getString( labels[ 543 ] ) );
            dashedLineItem = new JMenuItem( linePatternAction );
            dashedLineItem.setText( Messages.getString( labels[ 548 ] ) );
            dottedLineItem = new JMenuItem( linePatternAction );
            dottedLineItem.setText( Messages.getString( labels[ 550 ] ) );
            dashDotLineItem = new JMenuItem( linePatternAction );
            dashDotLineItem.setText( Messages.getString( labels[ 549 ] ) );
            doubleLineItem = new JMenuItem( linePatternAction );
            doubleLineItem.setText( Messages.getString( labels[ 526 ] ) );
            noLineItem = new JMenuItem( linePatternAction );
            noLineItem.setText( Messages.getString( labels[ 578 ] ) );
        }
        final boolean publishEnabled = FeatureFlags.isEnabled( 74 );
        publishItem = new JMenuItem( publishAction );
        publishAction.setEnabled( publishEnabled );
        if ( FeatureFlags.isEnabled( 65 ) )
        {
            publishHtmlItem = new JMenuItem( publishHtmlAction );
            publishHtmlItem.setAccelerator(
                    KeyStroke.getKeyStroke( KeyEvent.VK_H,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_MASK,
                            false ) );
            publishHtmlAction.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 66 ) )
        {
            publishBlogItem = new JMenuItem( publishBlogAction );
            publishBlogAction.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 67 ) )
        {
            publishWikiItem = new JMenuItem( publishWikiAction );
            publishWikiAction.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 68 ) )
        {
            publishDocumentItem = new JMenuItem( publishDocumentAction );
            publishDocumentAction.setEnabled( publishEnabled );
        }
        if ( FeatureFlags.isEnabled( 55 ) )
        {
            publishSlidesItem = new JMenuItem( publishSlidesAction );
            publishSlidesAction.setEnabled( publishEnabled );
        }
        publishImageItem = new JMenuItem( publishImageAction );
        publishImageAction.setEnabled( publishEnabled );
        publishPdfItem = new JMenuItem( publishPdfAction );
        publishPdfAction.setEnabled( publishEnabled );
        publishTextItem = new JMenuItem( publishTextAction );
        publishTextAction.setEnabled( publishEnabled );
        if ( FeatureFlags.isEnabled( 69 ) )
        {
            publishProjectItem = new JMenuItem( publishProjectAction );
            publishProjectAction.setEnabled( publishEnabled );
        }
        helpContentsItem = new JMenuItem( helpContentsAction );
        tutorialItem = new JMenuItem( tutorialAction );
        aboutItem = new JMenuItem( aboutAction );
        if ( mainFrame.isDebugMode() )
        {
            debugItem = new JMenuItem( debugAction );
        }
        centralTopicItem = new JMenuItem( centralTopicAction );
        centralTopicItem.setIcon( topicIcon );
        addChildPopupItem = new JMenuItem( addChildAction );
        addChildPopupItem.setText( Messages.getString( labels[ 547 ] ) );
        addChildPopupItem.setIcon( addChildIcon );
        addSiblingPopupItem = new JMenuItem( addSiblingAction );
        addSiblingPopupItem.setText( Messages.getString( labels[ 261 ] ) );
        addSiblingPopupItem.setIcon( addSiblingIcon );
        cutPopupItem = new JMenuItem( cutAction );
        cutPopupItem.setIcon( cutIcon );
        copyPopupItem = new JMenuItem( copyAction );
        copyPopupItem.setIcon( copyIcon );
        pastePopupItem = new JMenuItem( pasteAction );
        pastePopupItem.setIcon( pasteIcon );
        insertLinkPopupItem = new JMenuItem( insertLinkAction );
        insertLinkPopupItem.setText( Messages.getString( labels[ 544 ] ) );
        insertLinkPopupItem.setIcon( linkIcon );
        editTextPopupItem = new JMenuItem( editTextAction );
        editTextPopupItem.setText( Messages.getString( labels[ 555 ] ) );
        editTextPopupItem.setIcon( editTextIcon );
        insertImagePopupItem = new JMenuItem( insertImageAction );
        insertImagePopupItem.setText( Messages.getString( labels[ 506 ] ) );
        insertImagePopupItem.setIcon( imageIcon );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            insertNotePopupItem = new JMenuItem( insertNoteAction );
            insertNotePopupItem.setText( Messages.getString( labels[ 504 ] ) );
            insertNotePopupItem.setIcon( noteIcon );
        }
        addLinkPopupItem = new JMenuItem( addLinkAction );
        addLinkPopupItem.setText( Messages.getString( labels[ 531 ] ) );
        if ( FeatureFlags.isEnabled( 26 ) )
        {
            insertAttachmentPopupItem = new JMenuItem( insertAttachmentAction );
            insertAttachmentPopupItem.setIcon( attachmentIcon );
        }
        editNotePopupItem = new JMenuItem( editNoteAction );
        editNotePopupItem.setIcon( editNoteIcon );
        if ( FeatureFlags.isEnabled( 31 ) )
        {
            shareMenu = new JMenu( Messages.getString( labels[ 565 ] ) );
        }
        if ( FeatureFlags.isEnabled( 30 ) )
        {
            checkSelectionItem = new JMenuItem( checkSelectionAction );
        }
        freeTopicPopupItem = new JMenuItem( freeTopicAction );
        calloutPopupItem = new JMenuItem( calloutAction );
        insertSiblingBeforePopupItem = new JMenuItem( insertSiblingBeforeAction );
        insertPicturePopupItem = new JMenuItem( insertPictureAction );
        insertClipartPopupItem = new JMenuItem( insertClipartAction );
        insertClipartPopupItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK,
                false ) );
        insertIconPopupItem = new JMenuItem( insertIconAction );
        insertSymbolPopupItem = new JMenuItem( insertSymbolAction );
        selectAllPopupItem = new JMenuItem( selectAllAction );
        selectBranchPopupItem = new JMenuItem( selectBranchAction );
        selectSiblingsPopupItem = new JMenuItem( selectSiblingsAction );
        duplicateBranchPopupItem = new JMenuItem( duplicateBranchAction );
        duplicatePopupItem = new JMenuItem( duplicateAction );
        movePopupItem = new JMenuItem( moveAction );
        deletePopupItem = new JMenuItem( deleteAction );
        deleteBranchPopupItem = new JMenuItem( deleteBranchAction );
        detachPopupItem = new JMenuItem( detachAction );
        attachPopupItem = new JMenuItem( attachAction );
        zoomInItem = new JMenuItem( zoomInAction );
        zoomInItem.setIcon( zoomInIcon );
        zoomOutItem = new JMenuItem( zoomOutAction );
        zoomOutItem.setIcon( zoomOutIcon );
        zoomFitItem = new JMenuItem( zoomFitAction );
        zoomFitItem.setIcon( zoomFitIcon );
        actualSizeItem = new JMenuItem( actualSizeAction );
        actualSizeItem.setIcon( actualSizeIcon );
        centreMapItem = new JMenuItem( centreMapAction );
        presentPopupItem = new JMenuItem( presentAction );
        centralTopicOutlineItem = new JMenuItem( centralTopicAction );
        centralTopicOutlineItem.setText( Messages.getString( labels[ 513 ] ) );
        insertImageOutlineItem = new JMenuItem( insertImageAction );
        insertImageOutlineItem.setText( Messages.getString( labels[ 511 ] ) );
        if ( FeatureFlags.isEnabled( 29 ) )
        {
            insertNoteOutlineItem = new JMenuItem( insertNoteAction );
            insertNoteOutlineItem.setText( Messages.getString( labels[ 540 ] ) );
        }
    }

    /**
     * Creates the main toolbar.
     *
     * @return the toolbar
     */
    public final CommandBar createToolBar()
    {
        final int flag = flowFlag;
        final CommandBar bar = new CommandBar( labels[ 183 ] );
        bar.setStretch( true );
        bar.setHidable( false );
        bar.getContext().setInitMode( 2 );
        bar.getContext().setInitSide( 1 );
        bar.getContext().setInitIndex( 1 );
        final CommandBar toolBar = addToolBarButtons( bar );
        boolean useDefaults = true;
        if ( isLocked() )
        {
            if ( !GeneralSettings.isLargeIconsWhenLocked() )
            {
                mainFrame.toolBarPanel.setIconSize( 24 );
                if ( flag != 0 )
                {
                    mainFrame.toolBarPanel.setIconSize( 48 );
                }
            }
            else
            {
                mainFrame.toolBarPanel.setIconSize( 48 );
            }
            useDefaults = false;
            if ( !GeneralSettings.isShowLabelsWhenLocked() )
            {
                resetLabels( false );
                useDefaults = flag != 0;
            }
        }
        if ( useDefaults )
        {
            if ( !GeneralSettings.isLargeIcons() )
            {
                mainFrame.toolBarPanel.setIconSize( 24 );
                if ( flag != 0 )
                {
                    mainFrame.toolBarPanel.setIconSize( 48 );
                }
            }
            else
            {
                mainFrame.toolBarPanel.setIconSize( 48 );
            }
            if ( !GeneralSettings.isShowLabels() )
            {
                resetLabels( false );
            }
        }
        if ( mainFrame.getActiveMapPanel() != null )
        {
            if ( mainFrame.getActiveMapPanel().getViewState().isBranchMode() )
            {
                textEditing = true;
                branchStyle.doClick();
                textEditing = false;
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            if ( mainFrame.getActiveMapPanel().zoom.getZoomMode() == 99 )
            {
                actualSizeButton.doClick();
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            if ( mainFrame.getActiveMapPanel().getViewState().getSelectionMode() == 1 )
            {
                selectionToggle.doClick();
                if ( flag == 0 )
                {
                    return toolBar;
                }
            }
            fitPageButton.doClick();
        }
        return toolBar;
    }
}
