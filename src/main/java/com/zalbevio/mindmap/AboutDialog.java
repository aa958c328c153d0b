/*
 * Builds a modal dialog on a white background that stacks three parts from top to bottom: a header
 * row, a scrollable column of six captioned image panels, and a button row. The constructor calls
 * the three build methods in display order, then packs the dialog and fixes its size. All text
 * keys, resource paths and layout positions come from the static strings table. That table is
 * filled once at class load by passing each literal through toXorChars and then decodeChars, and
 * the item captions are then looked up through Messages. The close button and the startup checkbox
 * each get a listener that receives the dialog itself, and getStartupCheckBox gives such helpers
 * access to the private checkbox.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AboutDialog
extends JDialog {
    private static final long serialVersionUID = 4951794168987870245L;
    private JScrollPane itemsScroll;
    private JPanel itemsPanel;
    private JPanel buttonPanel;
    private JCheckBox startupCheckBox;
    private JButton closeButton;
    private final JPanel mainPanel;
    /**
     * The five item captions are looked up once, when the class is initialized, and every dialog
     * instance reuses them.
     */
    private static final String firstItemKey = Messages.getString(AboutDialog.decodeChars(AboutDialog.toXorChars("")));
    private static final String secondItemKey = Messages.getString(AboutDialog.decodeChars(AboutDialog.toXorChars("")));
    private static final String thirdItemKey = Messages.getString(AboutDialog.decodeChars(AboutDialog.toXorChars("")));
    private static final String fourthItemKey = Messages.getString(AboutDialog.decodeChars(AboutDialog.toXorChars("")));
    private static final String fifthItemKey = Messages.getString(AboutDialog.decodeChars(AboutDialog.toXorChars("")));
    /**
     * Index use in this class: 0 is the header text key, 1 the header image, 2 to 7 the item
     * images, 8 the title key, 9 and 10 the BorderLayout positions of the checkbox and close
     * button, 11 the checkbox label key and 12 the close button label key.
     */
    private static final String[] strings = new String[]{AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars("")), AboutDialog.decodeChars(AboutDialog.toXorChars(""))};

    public AboutDialog(Frame frame) {
        // Passing true makes the dialog modal, so setVisible(true) blocks the caller until the
        // dialog is hidden.
        super(frame, true);
        this.setTitle(Messages.getString(AboutDialog.strings[8]));
        this.mainPanel = new JPanel();
        this.mainPanel.setBackground(Color.WHITE);
        // Axis 1 is BoxLayout.Y_AXIS, so the header, items and buttons stack in the order they are
        // added.
        this.mainPanel.setLayout(new BoxLayout(this.mainPanel, 1));
        this.mainPanel.add(this.buildHeaderPanel());
        this.mainPanel.add(this.buildItemsScroll());
        this.mainPanel.add(this.buildButtonPanel());
        this.add(this.mainPanel);
        // pack runs after all three parts are added so their preferred sizes, including the 625 by
        // 400 scroll area, set the dialog size, and setResizable(false) then keeps that size.
        this.pack();
        this.setResizable(false);
    }

    private JPanel buildHeaderPanel() {
        // The image is found relative to this class; if the resource is absent, getResource
        // returns null and building the ImageIcon fails.
        JLabel iconLabel = new JLabel(new ImageIcon(this.getClass().getResource(AboutDialog.strings[1])));
        JPanel imagePanel = new JPanel();
        // FlowLayout alignment 2 is RIGHT, so the icon sits at the right of its panel, while
        // alignment 0 below is LEFT for the header text.
        imagePanel.setLayout(new FlowLayout(2));
        imagePanel.setBackground(Color.WHITE);
        imagePanel.add(iconLabel);
        JLabel copyrightLabel = new JLabel(Messages.getString(AboutDialog.strings[0]));
        // Keeps the label's font family and style and changes only the size, to 18 points.
        copyrightLabel.setFont(new Font(copyrightLabel.getFont().getName(), copyrightLabel.getFont().getStyle(), 18));
        JPanel copyrightPanel = new JPanel(new FlowLayout(0));
        copyrightPanel.setBackground(Color.WHITE);
        copyrightPanel.add(copyrightLabel);
        JPanel headerPanel = new JPanel();
        // Axis 0 is BoxLayout.X_AXIS, so the header text panel comes first on the left and the
        // image panel follows on the right.
        headerPanel.setLayout(new BoxLayout(headerPanel, 0));
        headerPanel.add(copyrightPanel);
        headerPanel.add(imagePanel);
        return headerPanel;
    }

    /**
     * Each item is a raised-bevel panel with a 12-point caption stacked above its image; the
     * caption is made opaque so it paints its own white background.
     */
    private JPanel buildItemPanel(String text, String imageResource) {
        JPanel itemPanel = new JPanel();
        itemPanel.setBorder(BorderFactory.createRaisedBevelBorder());
        itemPanel.setBackground(Color.WHITE);
        itemPanel.setLayout(new BoxLayout(itemPanel, 1));
        // copySmallLabel returns a new label, so the JLabel made here serves only as a source of
        // text and font.
        JLabel header = this.copySmallLabel(new JLabel(text));
        header.setOpaque(true);
        header.setBackground(Color.WHITE);
        JLabel iconLabel = new JLabel(new ImageIcon(this.getClass().getResource(imageResource)));
        itemPanel.add(header);
        itemPanel.add(iconLabel);
        return itemPanel;
    }

    private JScrollPane buildItemsScroll() {
        this.itemsPanel = new JPanel();
        // The row count is fixed at 6 to match the six items; a seventh item would make GridLayout
        // add a second column, since columns are computed as (7 + 6 - 1) / 6 = 2.
        this.itemsPanel.setLayout(new GridLayout(6, 1));
        // Captions and images are not paired in index order: the second item takes strings[5], the
        // third strings[4] and the fifth strings[2].
        this.itemsPanel.add(this.buildItemPanel(firstItemKey, AboutDialog.strings[3]));
        this.itemsPanel.add(this.buildItemPanel(secondItemKey, AboutDialog.strings[5]));
        this.itemsPanel.add(this.buildItemPanel(thirdItemKey, AboutDialog.strings[4]));
        this.itemsPanel.add(this.buildItemPanel(fourthItemKey, AboutDialog.strings[6]));
        this.itemsPanel.add(this.buildItemPanel(fifthItemKey, AboutDialog.strings[2]));
        // This sixth item has no caption text, so only its image shows.
        this.itemsPanel.add(this.buildItemPanel("", AboutDialog.strings[7]));
        this.itemsScroll = new JScrollPane(this.itemsPanel);
        // The preferred size of 625 by 400 pixels bounds the visible area, and the scroll pane
        // shows scrollbars when the six rows need more room.
        this.itemsScroll.setPreferredSize(new Dimension(625, 400));
        return this.itemsScroll;
    }

    private JPanel buildButtonPanel() {
        this.buttonPanel = new JPanel(new BorderLayout());
        this.buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        this.closeButton = new JButton(Messages.getString(AboutDialog.strings[12]));
        this.closeButton.addActionListener(new HideDialogListener2(this));
        // A position string of length zero is replaced by null, and BorderLayout places a
        // component added with a null constraint in CENTER.
        this.buttonPanel.add(this.closeButton, AboutDialog.strings[10].length() > 0 ? AboutDialog.strings[10] : null);
        this.startupCheckBox = new JCheckBox(Messages.getString(AboutDialog.strings[11]));
        this.startupCheckBox.addActionListener(new SettingCheckListener(this));
        // The checkbox starts from the current show-on-startup setting; its listener gets the
        // dialog and can reach the checkbox through getStartupCheckBox.
        this.startupCheckBox.setSelected(GeneralSettings.isShowOnStartup());
        this.buttonPanel.add(this.startupCheckBox, AboutDialog.strings[9].length() > 0 ? AboutDialog.strings[9] : null);
        return this.buttonPanel;
    }

    /**
     * Copies only the text and the font family and style, with the size set to 12; the passed
     * label is left unchanged, and properties such as its icon are not carried over.
     */
    private JLabel copySmallLabel(JLabel label) {
        JLabel label2 = new JLabel(label.getText());
        label2.setFont(new Font(label.getFont().getName(), label.getFont().getStyle(), 12));
        return label2;
    }

    /**
     * Static accessor so that listener classes in this package can read the private checkbox of a
     * given dialog.
     */
    static JCheckBox getStartupCheckBox(AboutDialog aboutDialog) {
        return aboutDialog.startupCheckBox;
    }

    // First step of decoding an obfuscated literal: a single character gets an extra XOR.
    private static char[] toXorChars(String string) {
        char[] array = string.toCharArray();
        if (array.length == 0) return array;
        int length;
        do {
            length = array.length;
            // Arrays of length 0 have already returned, so this loop body runs once: any array of
            // two or more characters returns unchanged, and only a one-character array reaches the
            // extra XOR with 89 below.
            if (length >= 2) {
                return array;
            }
        } while (length == 0);
        array[0] = (char)(array[0] ^ 89);
        return array;
    }

    // Second step: XOR every character with a key cycling over five values.
    private static String decodeChars(char[] array) {
        // Works in place on the passed array, so the caller's array holds the result afterward; an
        // empty array yields an empty string without entering the loop.
        int length = array.length;
        if (length == 0) return "";
        int index = 0;
        do {
            int key;
            // Keys cycle by position: indices 0 to 4 use 43, 7, 47, 48 and 89, and index 7 uses 7
            // % 5 = 2, so key 47; applying the same key twice restores a character.
            switch (index % 5) {
                case 0: {
                    key = 43;
                    break;
                }
                case 1: {
                    key = 7;
                    break;
                }
                case 2: {
                    key = 47;
                    break;
                }
                case 3: {
                    key = 48;
                    break;
                }
                default: {
                    key = 89;
                    break;
                }
            }
            array[index] = (char)(array[index] ^ key);
            ++index;
        } while (index < length);
        // Interning makes equal results share one String instance.
        return new String(array).intern();
    }
}
