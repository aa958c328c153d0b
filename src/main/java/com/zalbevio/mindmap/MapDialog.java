/*
 * Shows a non-resizable dialog that edits the mind map's spacing, a style choice and three
 * options, and re-lays out the map each time they are applied. The constructor builds the slider,
 * the optional combo box, the checkboxes and the buttons in that order and binds Enter and Escape.
 * It then calls applySettings once, so the map reflects the dialog's starting values. Listener
 * classes reach back into the dialog through the static runApply, setChoice and getSlider helpers,
 * which re-run applySettings, record the result code read by getChoice, or expose the slider.
 * Feature flags 90, 91 and 92 decide whether the combo box appears, whether the extra button and
 * third checkbox are placed, and whether the slider has eleven steps.
 */
package com.zalbevio.mindmap;

import com.valdador.MapConstants;
import com.valdador.MapLayoutCache;
import com.valdador.imindmap.AppContext;
import com.valdador.imindmap.LayoutCalculator;
import com.valdador.imindmap.MapLayout;
import com.valdador.imindmap.classlibrary.MapSettings;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.utils.SystemInfo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.undo.CompoundEdit;

public class MapDialog extends JDialog {
    private static final long serialVersionUID = 7311776731507494550L;

    // Result code of the dialog, set by its listeners
    private int choice;

    /**
     * Read during field initialisation, after the JDialog constructor but before the constructor
     * body, from the active map panel's map; a value of -1 makes initSlider start at spacing 5.
     */
    private final int initialSpacing = AppContext.getFrame().getActiveMapPanel().getMindMap().getMapSettings()
            .getSpacing();
    private JPanel sliderPanel;
    private JPanel comboPanel;
    private JPanel checkPanel;
    private JPanel buttonPanel;
    private JSlider slider;
    private JComboBox combo;
    private final static String firstItemLabel = Messages
            .getString(unscramble(xorToChars(""))); //$NON-NLS-1$
    private final static String secondItemLabel = Messages
            .getString(unscramble(xorToChars(""))); //$NON-NLS-1$
    private final static String thirdItemLabel = Messages
            .getString(unscramble(xorToChars(""))); //$NON-NLS-1$
    /**
     * Order matters: getComboIndex maps these labels to 0, 1 and 2, and initComboBox selects by
     * the stored style index against this same order.
     */
    private final String[] itemLabels = { firstItemLabel, secondItemLabel,
            thirdItemLabel };
    JCheckBox firstCheck;
    JCheckBox secondCheck;
    JCheckBox thirdCheck;
    JButton firstButtonExtra;
    JButton firstActionButton;
    JButton secondActionButton;
    final int widthLimit = 225;
    final int heightLimit = 250;
    final int minTick = 1;
    final int majorTick = 5;
    final int leftGap = 15;
    final int topGap = 15;
    /**
     * Label keys for the eleven-step slider, whose positions run from 0 to 10.
     */
    final Integer zeroTick = Integer.valueOf(0);
    final Integer fiveTick = Integer.valueOf(5);
    final Integer tenTick = Integer.valueOf(10);
    /**
     * Label keys for the three-step slider, whose positions 0, 1 and 2 applySettings turns into
     * spacings 0, 5 and 10.
     */
    final Integer altZeroTick = Integer.valueOf(0);
    final Integer altOneTick = Integer.valueOf(1);
    final Integer altTwoTick = Integer.valueOf(2);
    /**
     * Counts applySettings runs; the constructor's own call makes it 1 before the dialog is shown.
     */
    int applyCount = 0;
    /**
     * Spacing captured in the constructor before applySettings first writes to the settings.
     */
    final int originalSpacing;
    CompoundEdit undoEdit;
    /**
     * Spacing, style and option values are read and written through this object, except
     * initialSpacing, which is read from the active map panel's map.
     */
    final MapSettings settings = AppContext.getDocument()
            .getMindMap().getMapSettings();

    /**
     * Message keys and layout constraints looked up by index: 18 is the title, 14 and 15 are panel
     * titles, and 0, 2 and 3 are slider labels. 4 to 7, 9 and 13 are button and checkbox texts, 1,
     * 8, 10, 11 and 12 are BorderLayout constraints, and 16 and 17 build the action-map keys for
     * Escape and Enter.
     */
    private final static String[] messageKeys = {
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
            unscramble(xorToChars("")), //$NON-NLS-1$
    };

    /**
     * Creates the map dialog.
     * 
     * @param parent a parent frame.
     *        Can be <code>null</code>.
     * @param modal a boolean indicating whether or not the dialog is modal.
     */
    public MapDialog(Frame parent, boolean modal) {
        super(parent, modal);

        // Store original spacing just in case...
        originalSpacing = settings.getSpacing();

        // Set title
        setTitle(Messages.getString(messageKeys[18])); //$NON-NLS-1$

        // Centre on parent...
        setLocationRelativeTo(parent);

        // Use a box layout...
        setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        setResizable(false);

        // Listen for window close events,...
        addWindowListener(new CloseWindowListener(this));

        // An undoable edit...
        undoEdit = new CompoundEdit();
        // The compound edit stays in progress, so while it is the last edit in this undo manager,
        // Swing's UndoManager passes later edits to it to absorb.
        AppContext.getDocument()
                .mapView.getUndoManager().addEdit(undoEdit);

        // Initialize panels, sliders, checkboxes, etc...
        initPanels();
        // initPanels must run first because initSlider adds to sliderPanel; the slider and the
        // second checkbox must exist before applySettings, which reads them without null checks.
        initSlider();

        // The combo box exists only under flag 90; applySettings reads getComboIndex only under
        // the same flag.
        if (FeatureFlags.isEnabled(90))
                initComboBox();

        initCheckBoxes();
        initButtons();

        // Have slider react to Enter key...
        slider.addKeyListener(new EnterKeyListener(this));
        // Bound WHEN_IN_FOCUSED_WINDOW so Enter reaches ClickButtonAction whichever component of
        // the dialog has focus.
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
        // The action-map key is the message key with its index appended, so the Enter and Escape
        // bindings get distinct keys.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enter,
                messageKeys[17] + 17); //$NON-NLS-1$
        getRootPane().getActionMap().put(messageKeys[17] + 17, //$NON-NLS-1$
                new ClickButtonAction(this));

        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape,
                messageKeys[16] + 16); //$NON-NLS-1$
        getRootPane().getActionMap().put(messageKeys[16] + 16, //$NON-NLS-1$
                new CancelAction(this));

        // Applies once at construction, so the map is laid out from the dialog's starting values
        // before the dialog is shown.
        applySettings();

        // Size to fit...
        pack();
    }

    /**
     * Creates the four containers only; the init methods that follow fill them. checkPanel gets no
     * titled border, and buttonPanel lays its children out left to right.
     */
    private void initPanels() {
        // Panels for the slider, the combo box, the checkboxes and the
        // buttons...
        sliderPanel = new JPanel();
        sliderPanel.setLayout(new BorderLayout());
        sliderPanel.setBorder(BorderFactory
                .createTitledBorder(Messages.getString(messageKeys[14])));
        comboPanel = new JPanel();
        comboPanel.setLayout(new BorderLayout());
        comboPanel.setBorder(BorderFactory
                .createTitledBorder(Messages.getString(messageKeys[15])));
        checkPanel = new JPanel();
        checkPanel.setLayout(new BorderLayout());
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(BorderFactory.createTitledBorder(""));
    }

    /**
     * With flag 92 on the slider runs from 0 to 10; otherwise it runs from 0 to 2. In that case a
     * spacing of 7 becomes 7 / 5 = 1, the middle step, and an initialSpacing of -1 starts at 5,
     * which is also step 1.
     */
    private void initSlider() {
        // Initial value and maximum of the slider...
        int value = initialSpacing == -1 ? 5 : settings.getSpacing();
        int max = 10;

        if (!FeatureFlags.isEnabled(92)) {
            // the three positions stand for the spacings 0, 5 and 10
            value /= 5;
            max = 2;
        }

        // JSlider needs the value within 0..max, so a stored spacing above 10, or above 14 in
        // three-step mode, would make this constructor throw IllegalArgumentException.
        slider = new JSlider(SwingConstants.HORIZONTAL, 0, max, value);

        sliderPanel.setEnabled(false);

        if (FeatureFlags.isEnabled(92)) {
            // Labels at 0, 5 and 10
            slider.setMajorTickSpacing(majorTick);
            slider.setMinorTickSpacing(minTick);
            Hashtable<Integer, JLabel> labels = new Hashtable<Integer, JLabel>();
            labels.put(zeroTick, new JLabel(Messages.getString(messageKeys[3])));
            labels.put(fiveTick, new JLabel(Messages.getString(messageKeys[2])));
            labels.put(tenTick, new JLabel(Messages.getString(messageKeys[0])));
            slider.setLabelTable(labels);
        }

        // Also runs when FlowControl.flag is non-zero, in which case this three-label table
        // replaces the table set just above.
        if (!FeatureFlags.isEnabled(92) || FlowControl.flag != 0) {
            // Just three positions - allow slider steps of one.
            slider.setMajorTickSpacing(minTick);
            Hashtable<Integer, JLabel> altLabels = new Hashtable<Integer, JLabel>();

            altLabels.put(altZeroTick, new JLabel(Messages
                    .getString(messageKeys[3]))); //$NON-NLS-1$
            altLabels.put(altOneTick, new JLabel(Messages
                    .getString(messageKeys[2]))); //$NON-NLS-1$
            altLabels.put(altTwoTick, new JLabel(Messages
                    .getString(messageKeys[0]))); //$NON-NLS-1$
            slider.setLabelTable(altLabels);
        }

        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
        // Snapping keeps the value on tick marks; with flag 92 on, the minor spacing of 1 lets
        // every integer from 0 to 10 be chosen.
        slider.setSnapToTicks(true);
        slider.addChangeListener(new SliderChangeListener(this));

        // An empty constraint key is passed as null, which BorderLayout places in the centre.
        sliderPanel.add(slider, messageKeys[1].length() > 0 ? messageKeys[1] : null); //$NON-NLS-1$

        add(sliderPanel);
    }

    /**
     * Selects by the stored style index, which must lie between -1 and 2, or JComboBox throws
     * IllegalArgumentException.
     */
    private void initComboBox() {
        combo = new JComboBox(itemLabels);
        combo.setSelectedIndex(settings.getStyleIndex());
        combo.addActionListener(new ComboActionListener(this));

        comboPanel.add(combo, messageKeys[10].length() > 0 ? messageKeys[10] : null); //$NON-NLS-1$

        add(comboPanel);
    }

    private void initCheckBoxes() {
        // We have multiple checkboxes...
        firstCheck = new JCheckBox(Messages.getString(messageKeys[13]));
        firstCheck.addActionListener(new CompoundEditToggle(this));
        firstCheck.setSelected(settings.isFirstOptionEnabled());

        JPanel firstRow = new JPanel();
        firstRow.setLayout(new BorderLayout());
        firstRow.add(firstCheck, messageKeys[10].length() > 0 ? messageKeys[10] : null); //$NON-NLS-1$

        firstButtonExtra = new JButton(Messages.getString(messageKeys[9]));
        firstButtonExtra.addActionListener(new FirstButtonListener(this));

        // The extra button is created in every case, so the enable toggling in applySettings finds
        // it non-null even when it is not placed.
        if (FeatureFlags.isEnabled(91))
                firstRow.add(firstButtonExtra, messageKeys[8].length() > 0 ? messageKeys[8] : null); //$NON-NLS-1$

        secondCheck = new JCheckBox(Messages.getString(messageKeys[7]));
        secondCheck.addActionListener(new ApplyActionListener(this));
        secondCheck.setSelected(settings.isSecondOptionEnabled());

        // thirdCheck is likewise always created, but its value is written to the settings only
        // under flag 91.
        thirdCheck = new JCheckBox(Messages.getString(messageKeys[6]));
        thirdCheck.addActionListener(new CheckBoxActionListener(this));
        thirdCheck.setSelected(settings.isThirdOptionEnabled());

        JPanel secondRow = new JPanel();
        secondRow.setLayout(new BorderLayout());
        secondRow.add(secondCheck, messageKeys[10].length() > 0 ? messageKeys[10] : null); //$NON-NLS-1$

        if (FeatureFlags.isEnabled(91))
                secondRow.add(thirdCheck, messageKeys[8].length() > 0 ? messageKeys[8] : null); //$NON-NLS-1$

        checkPanel.add(firstRow, messageKeys[11].length() > 0 ? messageKeys[11] : null); //$NON-NLS-1$
        checkPanel.add(secondRow, messageKeys[12].length() > 0 ? messageKeys[12] : null); //$NON-NLS-1$

        add(checkPanel);
    }

    /**
     * Leading glue pushes both buttons to the right, and the second takes the first's preferred
     * size so the two match.
     */
    private void initButtons() {
        firstActionButton = new JButton(Messages.getString(messageKeys[4]));
        firstActionButton.addActionListener(new MapApplyListener(this));

        secondActionButton = new JButton(Messages.getString(messageKeys[5]));
        secondActionButton.addActionListener(new OkActionListener(this));

        buttonPanel.add(Box.createHorizontalGlue());
        secondActionButton.setPreferredSize(firstActionButton
                .getPreferredSize());

        // On Windows the second button comes first. If FlowControl.flag is non-zero, both are
        // added again, and because adding a component already in a container moves it to the end,
        // the order becomes first, second.
        if (SystemInfo.isWindows()) {
            // Reversed button order on Windows...
            buttonPanel.add(secondActionButton);
            buttonPanel.add(firstActionButton);

            if (FlowControl.flag != 0) {
                buttonPanel.add(firstActionButton);
                buttonPanel.add(secondActionButton);
            }
        } else {
            buttonPanel.add(firstActionButton);
            buttonPanel.add(secondActionButton);
        }

        add(buttonPanel);
    }

    /**
     * Writes the controls into the map settings, pushes the spacing to the graph's root
     * attributes, recalculates and applies the layout, then lays out from the designer, all inside
     * one compound edit so the change undoes as one step.
     */
    private void applySettings() {
        // Undoable compound edit...
        CompoundEdit edit = new CompoundEdit();
        // While this edit is in progress, edits posted to the same undo manager are absorbed into
        // it; end() below closes it.
        AppContext.getFrame().getActiveMapPanel().mapView.getUndoManager()
                .addEdit(edit);

        boolean manyNodes = false;

        // More than 60 nodes, so 61 or more, counts as large, and the controls are then disabled
        // for the duration of the layout.
        if (AppContext.getFrame().getActiveMapPanel().getMindMap()
                .getNodes().size() > 60) {
            manyNodes = true;
        }

        // If there a significant number of nodes, disable the components
        // temporarily...
        if (manyNodes) {
            if (slider != null)
                slider.setEnabled(false);

            if (secondActionButton != null)
                secondActionButton.setEnabled(false);

            if (firstActionButton != null)
                firstActionButton.setEnabled(false);

            if (secondCheck != null)
                secondCheck.setEnabled(false);

            if (firstCheck != null)
                firstCheck.setEnabled(false);

            if (thirdCheck != null)
                thirdCheck.setEnabled(false);

            if (combo != null)
                combo.setEnabled(false);

            if (firstButtonExtra != null)
                firstButtonExtra.setEnabled(false);

            // Paints the disabled controls at once instead of waiting for a queued repaint, since
            // the layout work below runs within this same call.
            paintComponents(getGraphics());
        }

        LayoutCalculator calculator = new LayoutCalculator();

        // Set the spacing to reflect the slider...
        settings.setSpacing(slider.getValue());

        // Map the three slider positions to spacing values...
        if (!FeatureFlags.isEnabled(92)) {
            // In three-step mode the spacing written just above is the step number, so it is
            // overwritten here; step 1, for example, becomes spacing 5.
            if (slider.getValue() == 0) {
                settings
                        .setSpacing(0);
            }

            if (slider.getValue() == 1) {
                settings.setSpacing(5);
            }

            if (slider.getValue() == 2) {
                settings
                        .setSpacing(10);
            }
        }

        HashMap attributes = new HashMap();
        MapConstants.setSpacing(attributes, slider.getValue());

        MapLayoutCache layoutCache = (MapLayoutCache) AppContext.getDocument()
                .mapView.graph
                .getGraphLayoutCache();
        // The graph's layout cache is cast to MapLayoutCache; a cache of any other type would
        // throw ClassCastException here.
        layoutCache.updateRootAttributes(attributes);

        // Set checkbox values...
        settings.setSecondOptionEnabled(isSecondCheckSelected());

        if (FeatureFlags.isEnabled(90))
                settings.setStyleIndex(getComboIndex());

        if (FeatureFlags.isEnabled(91))
                settings.setThirdOptionEnabled(isThirdCheckSelected());

        // Recalculate and apply the layout...
        calculator.apply(calculator.calculate(AppContext.getFrame(),
                com.valdador.imindmap.AppContext.getDocument()));

        // Increment applyCount
        applyCount++;

        MapLayout layout = new MapLayout();

        AppContext.setState(9);
        layout.layoutFromDesigner(AppContext.getFrame(),
                AppContext.getDocument());

        // Restore state of components if they were disabled...
        if (manyNodes) {
            if (slider != null)
                slider.setEnabled(true);

            if (secondActionButton != null)
                secondActionButton.setEnabled(true);

            if (firstActionButton != null)
                firstActionButton.setEnabled(true);

            if (secondCheck != null)
                secondCheck.setEnabled(true);

            if (firstCheck != null)
                firstCheck.setEnabled(true);

            if (thirdCheck != null)
                thirdCheck.setEnabled(true);

            if (combo != null)
                combo.setEnabled(true);

            if (firstButtonExtra != null)
                firstButtonExtra.setEnabled(true);
        }

        // Close the compound edit...
        edit.end();

        // Refreshes the undo and redo menu state after the edit is closed, so it reflects the
        // completed compound edit.
        com.valdador.imindmap.AppContext.getFrame().menuFactory
                .updateUndoRedoState();
    }

    /**
     * Public method to determine how dialog was closed.
     * 
     * @return the result code of the dialog.
     */
    public final int getChoice() {
        // Stays 0 until a listener calls setChoice.
        return choice;
    }

    /**
     * Public method to allow access to the status of the secondCheck checkbox.
     * 
     * @return a boolean indicating the checkbox state.
     */
    public final boolean isSecondCheckSelected() {
        return secondCheck.isSelected();
    }

    /**
     * Public method to allow access to the status of the thirdCheck checkbox.
     * 
     * @return a boolean indicating the checkbox state.
     */
    public final boolean isThirdCheckSelected() {
        return thirdCheck.isSelected();
    }

    /**
     * Public method to allow access to the current spacing value.
     * 
     * @return the current slider value.
     */
    public final int getSliderValue() {
        return slider.getValue();
    }

    /**
     * Public method to allow access to the current index of the combobox.
     * 
     * @return an int indicating the combobox state.
     */
    public final int getComboIndex() {
        // Compares the selected label rather than using the selected index; any item matching
        // neither of the first two labels yields 2.
        if (combo.getSelectedItem().equals(firstItemLabel))
                return 0;
        if (combo.getSelectedItem().equals(secondItemLabel))
                return 1;

        return 2; // default case...
    }

    // Flips the first char of single-character strings; longer strings are
    // returned unchanged
    private static char[] xorToChars(String str) {
        // The key 0x36 is applied only to one-character input; for example, a single 'a' (0x61)
        // becomes 0x57.
        char[] chars = str.toCharArray();
        if (chars.length == 0) return chars;
        char key = 0x36;
        int length;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= key;
        return chars;
    }

    // XORs every char with a repeating five-value key
    private static String unscramble(char[] arr) {
        // Returns at once on an empty array, because the do-while body would otherwise index
        // element 0.
        if (arr.length == 0) return "";
        int i = 0;
        do {
            // The key is chosen by i % 5: index 7 gives 7 % 5 = 2 and key 126, and index 10 wraps
            // back to 13.
            arr[i] ^= i % 5 == 0 ? 13 : i % 5 == 1 ? 47 : i % 5 == 2 ? 126 : i % 5 == 3 ? 66 : 54;
            i++;
        } while (i < arr.length);
        // Interned, so equal results share one String instance.
        return new String(arr).intern();
    }

    /**
     * Lets listener classes re-run the private applySettings; each call adds an undoable step and
     * increments applyCount.
     */
    static void runApply(MapDialog dialog) {
        dialog.applySettings();
    }

    /**
     * Records the result code that getChoice later returns.
     */
    static void setChoice(MapDialog dialog, int value) {
        dialog.choice = value;
    }

    /**
     * Exposes the private slider to listeners; it is null only if read before initSlider runs in
     * the constructor.
     */
    static JSlider getSlider(MapDialog dialog) {
        return dialog.slider;
    }
}
