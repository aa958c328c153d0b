package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.MacSupport;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.action.CommandMenuBar;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.utils.SystemInfo;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {

    private static final String LABEL_TEXT;

    private JideMenu fileMenu;
    private JideMenu insertMenu;
    private JideMenu jideMenu3;
    private JideMenu editMenu3;
    private JideMenu alignMenu2;
    private JideMenu colorMenu;
    private JideMenu arrangeMenu;
    private JideMenu insertMenu2;
    private JideMenu fileMenu2;
    private JideMenu formatMenu;
    private JideMenu toolsMenu;
    private JideMenu branchMenu;
    private JideMenu helpMenu2;
    private JideMenu alignMenu3;
    private JideMenu alignMenu4;
    private JideMenu layoutMenu;
    private JideMenu jideMenu17;
    private JideMenu styleMenu;
    private JideMenu jideMenu19;
    private JideMenu jideMenu20;
    private JideMenu imageMenu;
    private JideMenu noteMenu;
    private JideMenu imageMenu2;
    private JideMenu jideMenu24;
    private JideMenu iconMenu;
    private JideMenu alignMenu;
    private JideMenu importMenu;
    private JideMenu jideMenu28;
    private JideMenu helpMenu;
    private JideMenu jideMenu30;
    private JideMenu editMenu;
    private JideMenu extrasMenu;
    private JideMenu debugMenu;
    private JideMenu jideMenu34;
    private JideMenu accessibilityMenu;

    private JMenuItem newItem;
    private JMenuItem openItem;
    private JMenuItem cutItem2;
    private JMenuItem copyItem3;
    private JMenuItem insertSiblingItem;
    private JMenuItem deleteItem4;
    private JMenuItem copyItem4;
    private JMenuItem boldItem2;
    private JMenuItem italicItem2;
    private JMenuItem menuItem14;
    private JMenuItem alignLeftItem2;
    private JMenuItem alignCentreItem;
    private JMenuItem menuItem17;
    private JMenuItem exportItem2;
    private JMenuItem fontColourItem;
    private JMenuItem clearFormatItem;
    private JMenuItem boldItem3;
    private JMenuItem italicItem3;
    private JMenuItem exitItem3;
    private JMenuItem fontItem2;
    private JMenuItem colorItem2;
    private JMenuItem findItem;
    private JMenuItem alignLeftItem3;
    private JMenuItem alignCenterItem2;
    private JMenuItem alignRightItem2;
    private JMenuItem menuItem30;
    private JMenuItem fitToWindowItem;
    private JMenuItem menuItem32;
    private JMenuItem bulletItem;
    private JMenuItem menuItem34;
    private JMenuItem boldFontItem;
    private JMenuItem italicFontItem;
    private JMenuItem groupItem2;
    private JMenuItem fontFamilyItem;
    private JMenuItem addBranchItem;
    private JMenuItem frontItem;
    private JMenuItem backItem;
    private JMenuItem menuItem42;
    private JMenuItem deleteItem;
    private JMenuItem duplicateItem2;
    private JMenuItem expandItem2;
    private JMenuItem collapseItem2;
    private JMenuItem menuItem47;
    private JMenuItem exportMenuItem;
    private JMenuItem importMenuItem;
    private JMenuItem fullScreenItem;
    private JMenuItem menuItem51;
    private JMenuItem exitMenuItem;
    private JMenuItem copyItem;
    private JMenuItem menuItem54;
    private JMenuItem deleteItem2;
    private JMenuItem cutItem;
    private JMenuItem closeWindowItem;
    private JMenuItem copyItem2;
    private JMenuItem cutItem3;
    private JMenuItem menuItem60;
    private JMenuItem deleteItem3;
    private JMenuItem menuItem62;
    private JMenuItem cloneItem;
    private JMenuItem alignItem;
    private JMenuItem arrangeItem;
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
    private JMenuItem colorMenuItem;
    private JMenuItem fontMenuItem;
    private JMenuItem menuItem85;
    private JMenuItem menuItem86;
    private JMenuItem flipHorizontalItem;
    private JMenuItem flipVerticalItem;
    private JMenuItem menuItem89;
    private JMenuItem filterItem;
    private JMenuItem menuItem91;
    private JMenuItem hideItem;
    private JMenuItem expandItem;
    private JMenuItem collapseItem;
    private JMenuItem levelItem;
    private JMenuItem branchItem;
    private JMenuItem leafItem;
    private JMenuItem iconAddItem;
    private JMenuItem iconRemoveItem;
    private JMenuItem exportPdfItem;
    private JMenuItem boundaryItem;
    private JMenuItem importTextItem;
    private JMenuItem calloutItem;
    private JMenuItem aboutItem;
    private JMenuItem menuItem105;
    private JMenuItem menuItem106;
    private JMenuItem exitItem;
    private JMenuItem helpContentsItem;
    private JMenuItem helpIndexItem;
    private JMenuItem debugLogItem;
    private JMenuItem debugDumpItem;
    private JMenuItem colorPickItem;
    private JMenuItem debugResetItem;
    private JMenuItem arrowItem;
    private JMenuItem dashItem;
    private JMenuItem menuItem118;
    private JMenuItem exportItem;
    private JMenuItem autoSaveItem;
    private JMenuItem menuItem123;
    private JMenuItem menuItem124;
    private JMenuItem compareItem;
    private JMenuItem backupItem;
    private JMenuItem boldItem4;
    private JMenuItem accessibilityItem;
    private JMenuItem diagnosticsItem;
    private JMenuItem boldStyleSetItem;
    private JMenuItem duplicateItem3;

    private List<JMenuItem> menuItems;
    JRadioButtonMenuItem normalRadio;
    JRadioButtonMenuItem compactRadio;
    JRadioButtonMenuItem radioMenuItem3;
    JRadioButtonMenuItem radioMenuItem4;
    JRadioButtonMenuItem fullRadio;
    private Action templateAction;

    public CommandMenuBar createMenuBar() {

        if (menuBar != null) {
            menuBar.removeAll();
            fileMenu.removeAll();
            editMenu3.removeAll();
            insertMenu2.removeAll();
            formatMenu.removeAll();
            toolsMenu.removeAll();
            helpMenu2.removeAll();
            alignMenu4.removeAll();
            jideMenu30.removeAll();
            layoutMenu.removeAll();
            editMenu.removeAll();
            jideMenu3.removeAll();
            alignMenu2.removeAll();
            colorMenu.removeAll();
        }
        this.menuBar = new CommandMenuBar(labels[469]);
        menuBar.setStretch(true);
        menuBar.setHidable(false);
        menuBar.getContext().setInitMode(2);
        menuBar.getContext().setInitSide(1);
        menuBar.getContext().setInitIndex(0);

        boolean mac = SystemInfo.isAnyMac();
        if (mac) {
            MacSupport.install(this);
        }

        if (FeatureFlags.isEnabled(47)) {
            insertMenu.add(copyItem3);
        }
        if (FeatureFlags.isEnabled(48)) {
            insertMenu.add(insertSiblingItem);
        }
        if (FeatureFlags.isEnabled(41)) {
            insertMenu.add(deleteItem4);
        }
        if (FeatureFlags.isEnabled(45) || FeatureFlags.isEnabled(44)) {
            jideMenu3.add(boldItem2);
        }
        if (FeatureFlags.isEnabled(46)) {
            jideMenu3.add(italicItem2);
        }
        if (	(FeatureFlags.isEnabled(44) || FeatureFlags.isEnabled(46))
                && (FeatureFlags.isEnabled(43) || FeatureFlags.isEnabled(42))) {
            jideMenu3.addSeparator();
        }
        if (FeatureFlags.isEnabled(43)) {
            jideMenu3.add(menuItem14);
        }
        if (FeatureFlags.isEnabled(42)) {
            jideMenu3.add(menuItem17);
        }
        if (	(FeatureFlags.isEnabled(43) || FeatureFlags.isEnabled(42))
                && (FeatureFlags.isEnabled(41) || FeatureFlags.isEnabled(42)  || FeatureFlags.isEnabled(40) || FeatureFlags.isEnabled(60))) {
            jideMenu3.addSeparator();
        }
        if (FeatureFlags.isEnabled(41)) {
            jideMenu3.add(alignLeftItem2);
        }
        if (FeatureFlags.isEnabled(40)) {
            jideMenu3.add(alignCentreItem);
        }
        if (!mac && FeatureFlags.isEnabled(60)) {
            jideMenu3.add(exportItem2);
        }
        if (FeatureFlags.isEnabled(60)) {
            jideMenu3.add(fontColourItem);
        }
        if (FeatureFlags.isEnabled(39)) {
            jideMenu3.addSeparator();
            jideMenu3.add(clearFormatItem);
        }


        fileMenu.add(newItem);
        fileMenu.add(openItem);
        if (jideMenu34.getItemCount() < 1) {
            jideMenu34.setEnabled(false);
        }
        fileMenu.add(jideMenu34);
        if (FeatureFlags.isEnabled(76)) {
            fileMenu.add(cutItem2);
            fileMenu.add(copyItem4);
        }
        fileMenu.addSeparator();
        if (insertMenu.getItemCount() > 0) {
            fileMenu.add(insertMenu);
        }
        if (jideMenu3.getItemCount() > 0) {
            fileMenu.add(jideMenu3);
        }

        boolean separatorAdded = false;
        if (FeatureFlags.isEnabled(47) || FeatureFlags.isEnabled(48) || FeatureFlags.isEnabled(50)) {
            fileMenu.add(insertMenu);
            separatorAdded = true;
        }
        if (FeatureFlags.isEnabled(42) || FeatureFlags.isEnabled(45) || FeatureFlags.isEnabled(44)
                || FeatureFlags.isEnabled(46) || FeatureFlags.isEnabled(43)
                || FeatureFlags.isEnabled(40) || FeatureFlags.isEnabled(60) || FeatureFlags.isEnabled(41)) {
            fileMenu.add(jideMenu3);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            fileMenu.addSeparator();
        }
        fileMenu.add(boldItem3);
        fileMenu.addSeparator();
        fileMenu.add(italicItem3);

        if (!mac) {
            fileMenu.add(exitItem3);
        }
        selectionCount = fileMenu.getItemCount() - 1;

        alignMenu2.add(alignRightItem2);
        alignMenu2.add(menuItem30);
        alignMenu2.addSeparator();
        alignMenu2.add(fitToWindowItem);
        alignMenu2.addSeparator();
        alignMenu2.add(menuItem32);
        alignMenu2.add(bulletItem);
        alignMenu2.add(menuItem34);
        colorMenu.add(boldFontItem);
        colorMenu.add(italicFontItem);
        colorMenu.add(groupItem2);
        colorMenu.addSeparator();
        colorMenu.add(fontFamilyItem);
        arrangeMenu.add(addBranchItem);
        arrangeMenu.add(frontItem);

        editMenu3.add(fontItem2);
        editMenu3.add(colorItem2);
        editMenu3.addSeparator();
        editMenu3.add(findItem);
        editMenu3.add(alignLeftItem3);
        editMenu3.add(menuItem74);
        editMenu3.addSeparator();
        editMenu3.add(alignMenu2);
        editMenu3.add(colorMenu);
        editMenu3.add(arrangeMenu);
        editMenu3.addSeparator();
        editMenu3.add(backItem);
        editMenu3.add(menuItem42);
        editMenu3.add(deleteItem);
        editMenu3.add(duplicateItem2);
        editMenu3.addSeparator();
        editMenu3.add(expandItem2);
        editMenu3.add(collapseItem2);
        editMenu3.addSeparator();
        editMenu3.add(menuItem47);
        if (FeatureFlags.isEnabled(93)) {
            editMenu3.add(exportMenuItem);
        }
        if (FeatureFlags.isEnabled(34)) {
            editMenu3.addSeparator();
            editMenu3.add(alignCenterItem2);
        }

        checkMenuItem1 = new JCheckBoxMenuItem(Messages.getString(labels[470]));
        checkMenuItem1.addItemListener(new SettingToggleListener(this, labels[308]));
        checkMenuItem2 = new JCheckBoxMenuItem(Messages.getString(labels[475]));
        checkMenuItem2.addItemListener(new SettingToggleListener(this, labels[309]));
        checkMenuItem3 = new JCheckBoxMenuItem(Messages.getString(labels[471]));
        checkMenuItem3.addItemListener(new SettingToggleListener(this, labels[107]));
        checkMenuItem4 = new JCheckBoxMenuItem(Messages.getString(labels[473]));
        checkMenuItem4.addItemListener(new SettingToggleListener(this, labels[0]));
        checkMenuItem5 = new JCheckBoxMenuItem(Messages.getString(labels[477]));
        checkMenuItem5.addActionListener(nodeShapeAction);
        checkMenuItem6 = new JCheckBoxMenuItem(Messages.getString(labels[478]));
        if (FeatureFlags.isEnabled(75)) {
            checkMenuItem6.addActionListener(nodeColorAction);
            checkMenuItem6.setEnabled(false);
        }
        if (FeatureFlags.isEnabled(23)) {
            checkMenuItem7 = new JCheckBoxMenuItem(Messages.getString(labels[472]));
            checkMenuItem7.addActionListener(nodeFontAction);
        }
        checkMenuItem8 = new JCheckBoxMenuItem("");
        checkMenuItem8.addActionListener(action148);

        fileMenu2 = new JideMenu(Messages.getString(labels[474]));

        fileMenu2.addMenuListener(new MenuSelectListener(this));

        fileMenu2.add(checkMenuItem1);
        fileMenu2.add(checkMenuItem2);
        fileMenu2.add(checkMenuItem3);
        fileMenu2.add(checkMenuItem4);
        fileMenu2.add(checkMenuItem5);
        fileMenu2.add(checkMenuItem6);
        fileMenu2.add(checkMenuItem7);
        fileMenu2.add(checkMenuItem8);
        fileMenu2.addSeparator();
        fileMenu2.add(importMenuItem);

        fullScreenItem = new JRadioButtonMenuItem(Messages.getString(labels[476]));
        fullScreenItem.addItemListener(new RadioItemListener(this));
        menuItem51 = new JRadioButtonMenuItem(Messages.getString(labels[480]));
        menuItem51.addItemListener(new SecondRadioItemListener(this));

        copyItem = new JCheckBoxMenuItem(Messages.getString(labels[479]));

        if (FeatureFlags.isEnabled(37)) {
            copyItem.addItemListener(new ToggleItemListener(this));
        }

        insertMenu2.addItemListener(new GridItemListener(this));

        exitMenuItem = new JCheckBoxMenuItem(Messages.getString(labels[468]));
        exitMenuItem.addItemListener(new ModeItemListener(this));

        radioMenuItem19 = new JRadioButtonMenuItem(Messages.getString(labels[26]));
        radioMenuItem19.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_MASK, false));
        radioMenuItem19.addItemListener(new AutoItemListener(this));
        radioMenuItem19.setSelected(GeneralSettings.isShowAccelerators());

        final JMenuItem styleItem = new JMenuItem(styleMenuAction);
        if (FeatureFlags.isAltShortcut()) {
            styleItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SEMICOLON, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        } else {
            styleItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        }
        styleItem.setIcon(resourceIcon57);

        final JMenuItem layoutItem = new JMenuItem(layoutMenuAction);
        layoutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        layoutItem.setIcon(resourceIcon59);

        final JMenuItem reportItem = new JMenuItem(ReportDialog);
        reportItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_9, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        reportItem.setIcon(resourceIcon63);

        final JMenuItem colorItem = new JMenuItem(colorChangeListener);
        colorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
        colorItem.setIcon(resourceIcon61);

        final JMenuItem windowItem = new JMenuItem(windowMenuAction);
        colorItem.setIcon(resourceIcon61);

        insertMenu2.add(exitMenuItem);
        if (FeatureFlags.isEnabled(37)) {
            insertMenu2.add(copyItem);
        }
        insertMenu2.addSeparator();
        insertMenu2.add(radioMenuItem20);
        if (FeatureFlags.isEnabled(38)) {
            insertMenu2.add(radioMenuItem21);
        }
        if (FeatureFlags.isEnabled(75)) {
            insertMenu2.add(radioMenuItem22);
        }
        if (FeatureFlags.isEnabled(23)) {
            insertMenu2.add(radioMenuItem23);
        }
        insertMenu2.addSeparator();
        insertMenu2.add(radioMenuItem19);
        insertMenu2.addSeparator();
        insertMenu2.add(colorItem);
        insertMenu2.add(reportItem);
        insertMenu2.add(styleItem);
        insertMenu2.add(layoutItem);
        insertMenu2.add(windowItem);
        insertMenu2.addSeparator();
        insertMenu2.add(deleteItem2);
        formatMenu.add(cutItem);
        formatMenu.add(closeWindowItem);
        formatMenu.addSeparator();
        formatMenu.add(copyItem2);
        formatMenu.add(cutItem3);
        branchMenu.add(menuItem60);
        branchMenu.add(deleteItem3);
        branchMenu.add(menuItem62);
        alignItem.setVisible(false);
        branchMenu.add(alignItem);

        toolsMenu.add(branchMenu);
        toolsMenu.addSeparator();
        toolsMenu.add(cloneItem);
        toolsMenu.add(arrangeItem);
        toolsMenu.addSeparator();
        toolsMenu.add(deleteItem);
        toolsMenu.add(hideItem2);
        toolsMenu.add(lockItem);
        if (FeatureFlags.isEnabled(29)) {
            toolsMenu.add(groupItem);
        }
        toolsMenu.add(bookmarkItem);
        if (FeatureFlags.isEnabled(101)) {
            toolsMenu.add(hyperlinkItem);
        }
        if (FeatureFlags.isEnabled(26)) {
            toolsMenu.addSeparator();
            toolsMenu.add(copyItem5);
        }
        alignMenu3.add(alignRadio1);
        alignMenu3.add(fontRadio2);
        alignMenu3.add(fontRadio3);
        alignMenu3.addSeparator();
        alignMenu3.add(alignRadio2);
        alignMenu3.add(alignRadio3);
        helpMenu2.add(normalRadio);
        helpMenu2.add(compactRadio);
        helpMenu2.add(radioMenuItem3);
        helpMenu2.add(fullRadio);
        helpMenu2.add(radioMenuItem4);
        helpMenu2.addSeparator();
        helpMenu2.add(alignMenu3);

        if (FeatureFlags.isEnabled(30)) {
            alignMenu4.add(boldStyleItem);
        }
        if (FeatureFlags.isEnabled(31)) {
            alignMenu4.add(italicStyleItem);
        }
        alignMenu4.add(checkMenuItem9);
        if (FeatureFlags.isEnabled(35) && SystemInfo.isWindows()) {
            alignMenu4.add(checkMenuItem10);
        }
        if (FeatureFlags.isEnabled(3)) {
            alignMenu4.add(radioMenuItem17);
        }
        if (FeatureFlags.isEnabled(1)) {
            alignMenu4.add(radioMenuItem18);
        }
        if (FeatureFlags.isEnabled(50)) {
            alignMenu4.add(duplicateItem3);
        }
        if (FeatureFlags.isEnabled(94)) {
            alignMenu4.add(boldStyleSetItem);
            alignMenu4.addSeparator();
        }
        if (SystemInfo.isWindows() && FeatureFlags.isEnabled(39)) {
            alignMenu4.add(accessibilityMenu);
            accessibilityMenu.removeAll();
            accessibilityMenu.add(menuItem78);
            accessibilityMenu.add(menuItem79);
            accessibilityMenu.addSeparator();
            accessibilityMenu.add(menuItem80);
            alignMenu4.addSeparator();
        }
        alignMenu4.add(menuItem75);
        if (FeatureFlags.isFullMode()) {
            if (SystemInfo.isWindows()) {
                alignMenu4.addSeparator();
                alignMenu4.add(aboutItem2);
            }
        }

        boolean debug = FeatureFlags.isEnabled(56);
        if (debug) {
            alignMenu.add(menuItem89);
            importMenu.add(filterItem);
            imageMenu2.add(menuItem91);
            jideMenu19.add(hideItem);
            jideMenu19.add(expandItem);
            imageMenu.add(collapseItem);
            noteMenu.add(levelItem);
            noteMenu.add(branchItem);
            jideMenu24.add(leafItem);
            jideMenu20.add(iconAddItem);
            jideMenu20.add(iconRemoveItem);
            iconMenu.add(exportPdfItem);
            styleMenu.add(boundaryItem);
            jideMenu17.add(alignMenu);
            jideMenu17.add(importMenu);
            jideMenu17.add(imageMenu2);
            jideMenu17.add(jideMenu19);
            jideMenu17.add(imageMenu);
            jideMenu17.add(noteMenu);
            jideMenu17.add(jideMenu24);
            jideMenu17.add(jideMenu20);
            jideMenu17.add(iconMenu);
            jideMenu17.add(styleMenu);
            jideMenu28.add(importTextItem);
            jideMenu28.add(calloutItem);
            jideMenu28.add(aboutItem);
            jideMenu28.add(menuItem105);
            jideMenu28.add(menuItem106);
            jideMenu28.add(exitItem);
            jideMenu28.add(helpContentsItem);
            jideMenu28.add(helpIndexItem);
            helpMenu.add(debugDumpItem);
            helpMenu.add(arrowItem);
            helpMenu.add(dashItem);
            helpMenu.add(debugLogItem);
            helpMenu.add(debugResetItem);
            helpMenu.add(colorPickItem);
            layoutMenu.add(menuItem81);
            layoutMenu.add(menuItem82);
            layoutMenu.add(colorMenuItem);
            layoutMenu.add(fontMenuItem);
            layoutMenu.addSeparator();
            layoutMenu.add(menuItem85);
            layoutMenu.add(menuItem86);
            layoutMenu.addSeparator();
            layoutMenu.add(flipHorizontalItem);
            layoutMenu.add(flipVerticalItem);
            layoutMenu.addSeparator();
            layoutMenu.add(jideMenu17);
            layoutMenu.add(jideMenu28);
            layoutMenu.add(helpMenu);
        }
        jideMenu30.add(cutItem4);
        jideMenu30.addSeparator();
        if (interactionHandler.hasEntries()) {
            menuItems = new ArrayList<>();

            // If the number of templates exceeds a certain threshold,
            // split into categories, and then use submenus.
            pendingNames = interactionHandler.getTitles();
            if (pendingNames.size() > 8) {
                Collection<String> strings = interactionHandler.getCategories();
                for (String s: strings) {
                    JideMenu categoryMenu = new JideMenu(s);
                    for (String t: interactionHandler.getTitlesInCategory(s)) {
                        JMenuItem menuItem = new JMenuItem(templateAction);
                        menuItem.setText(t);
                        menuItems.add(menuItem);
                        categoryMenu.add(menuItem);
                    }
                    jideMenu30.add(categoryMenu);
                }
            } else {
                for (String s: pendingNames) {
                    JMenuItem menuItem = new JMenuItem(templateAction);
                    menuItem.setText(s);
                    menuItems.add(menuItem);
                    jideMenu30.add(menuItem);
                }
            }
        }

        separatorAdded = false;
        if (FeatureFlags.isEnabled(65)) {
            editMenu.add(menuItem118);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            editMenu.addSeparator();
        }
        if (FeatureFlags.isEnabled(68)) {
            editMenu.add(exportItem);
            separatorAdded = true;
        }
        if (FeatureFlags.isEnabled(55)) {
            editMenu.add(autoSaveItem);
            separatorAdded = true;
        }
        if (separatorAdded) {
            separatorAdded = false;
            editMenu.addSeparator();
        }
        if (!FeatureFlags.isLimited()) {
            editMenu.add(compareItem);
        }
        if (FeatureFlags.isEnabled(69)) {
            editMenu.add(backupItem);
        }
        editMenu.addSeparator();
        editMenu.add(menuItem123);
        editMenu.add(menuItem124);
        editMenu.add(boldItem4);
        extrasMenu.add(accessibilityItem);
        if (mainFrame.isPresentMode()) {
            debugMenu.add(diagnosticsItem);
        }

        menuBar.add(fileMenu);
        menuBar.add(editMenu3);
        menuBar.add(insertMenu2);
        if (FeatureFlags.isEnabled(37)) {
            menuBar.add(formatMenu);
        }
        menuBar.add(toolsMenu);
        menuBar.add(helpMenu2);
        menuBar.add(alignMenu4);
        if (SystemInfo.isWindows()) {
            menuBar.add(jideMenu30);
        }
        if (debug) {
            menuBar.add(layoutMenu);
        }
        menuBar.add(editMenu);

        if (FeatureFlags.isEnabled(58)) {
            menuBar.add(extrasMenu);
        }
        if (mainFrame.isPresentMode()) {
            menuBar.add(debugMenu);
        }

        // Collect the accelerators of all menus; this must run after the menus are assembled.
        keyBindings = new HashMap<>();
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            addAccelerators(menuBar.getMenu(i), keyBindings);
        }

        return menuBar;
    }

}
