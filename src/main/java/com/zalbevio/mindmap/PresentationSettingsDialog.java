/*
 * Builds a modal dialog of presentation settings and keeps the last transition, speed and entrance
 * choice in static fields that every later dialog shares. The constructor attaches small listener
 * classes to the controls and stacks nine left-aligned rows from top to bottom. It then clicks the
 * defaults button once, so its listener runs before the play button's state is read from the file
 * field. The listener classes hold the dialog and use the static accessors to reach its private
 * controls, labels and result code. applySettings turns the three combo indexes back into enum
 * constants by position.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.EntranceEffect;
import com.valdador.imindmap.SpeedLevel;
import com.valdador.imindmap.TransitionEffect;
import com.valdador.imindmap.messages.Messages;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The settings of a presentation: the transition between slides and its speed, the entrance
 * effect of the topics, the options shown, and the file the presentation goes to (one file or
 * several). The effect, entrance and speed chosen are kept as the defaults the next dialog
 * starts from.
 */
public class PresentationSettingsDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	/** The transition chosen last; null for the fifth (push) transition. */
	static TransitionEffect defaultEffect = TransitionEffect.FADE;
	/** The entrance effect chosen last; null for the fifth one. */
	static EntranceEffect defaultZoom = EntranceEffect.ZOOM;
	/** The speed chosen last; null for fast. */
	static SpeedLevel defaultSlideSpeed = SpeedLevel.MEDIUM;

	/** Message keys of the labels (hidden in this copy). */
	private static final String[] keys = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };

	/**
	 * Speed labels are static: they are read once when the class loads and are shared by all
	 * dialogs. Their order here is the combo order that applySettings maps onto
	 * SpeedLevel.values(), so it must follow the enum's declaration order.
	 */
	private static final String slowLabel = Messages.getString(keys[0]);
	private static final String mediumLabel = Messages.getString(keys[1]);
	private static final String fastLabel = Messages.getString(keys[2]);

	/**
	 * These are the transition combo's items in this order. Each position maps onto the
	 * TransitionEffect constant with the same ordinal, and a position past the last constant gives
	 * null.
	 */
	private final String fadeLabel = Messages.getString(keys[3]);
	private final String wipeLabel = Messages.getString(keys[4]);
	private final String coverLabel = Messages.getString(keys[5]);
	private final String uncoverLabel = Messages.getString(keys[6]);
	private final String pushLabel = Messages.getString(keys[7]);
	/**
	 * The five timing labels are the items of the combo that applySettings maps, by position, onto
	 * EntranceEffect.
	 */
	private final String timingLabelA = Messages.getString(keys[8]);
	private final String timingLabelB = Messages.getString(keys[9]);
	private final String timingLabelC = Messages.getString(keys[10]);
	private final String timingLabelD = Messages.getString(keys[11]);
	private final String timingLabelE = Messages.getString(keys[12]);

	private final JCheckBox transitionCheckBox = new JCheckBox(Messages.getString(keys[13]));
	private final JLabel transitionLabel = new JLabel(Messages.getString(keys[14]));
	private final JComboBox transitionEffectCombo = new JComboBox(
			new Object[] { fadeLabel, wipeLabel, coverLabel, uncoverLabel, pushLabel });
	private final JLabel speedLabel = new JLabel(Messages.getString(keys[15]));
	private final JComboBox transitionSpeedCombo = new JComboBox(
			new Object[] { slowLabel, mediumLabel, fastLabel });
	private final JCheckBox timingCheckBox = new JCheckBox(Messages.getString(keys[16]));
	private final JComboBox timingCombo = new JComboBox(
			new Object[] { timingLabelA, timingLabelB, timingLabelC, timingLabelD, timingLabelE });

	private final JCheckBox firstOptionBox = new JCheckBox(Messages.getString(keys[17]));
	private final JCheckBox secondOptionBox = new JCheckBox(Messages.getString(keys[18]));
	private final JCheckBox thirdOptionBox = new JCheckBox(Messages.getString(keys[19]));
	private final JCheckBox flagOneBox = new JCheckBox(Messages.getString(keys[20]));
	private final JCheckBox flagTwoBox = new JCheckBox(Messages.getString(keys[21]));
	private final JCheckBox flagThreeBox = new JCheckBox(Messages.getString(keys[22]));
	private final JCheckBox toggleOneBox = new JCheckBox(Messages.getString(keys[23]));
	private final JCheckBox toggleTwoBox = new JCheckBox(Messages.getString(keys[24]));
	private final JCheckBox toggleThreeBox = new JCheckBox(Messages.getString(keys[25]));
	private final JCheckBox toggleFourBox = new JCheckBox(Messages.getString(keys[26]));

	/**
	 * The several-files mode is the one selected when the dialog opens.
	 */
	private final JRadioButton multiModeRadio = new JRadioButton(Messages.getString(keys[27]), true);
	private final JRadioButton singleModeRadio = new JRadioButton(Messages.getString(keys[28]));
	private final JTextField filePathField = new JTextField(24);
	private final JButton browseButton = new JButton(Messages.getString(keys[29]));
	private final JButton defaultsButton = new JButton(Messages.getString(keys[30]));
	private final JButton playButton = new JButton(Messages.getString(keys[31]));

	/**
	 * Written only through setResultCode.
	 */
	private int resultCode;

	/**
	 * @param owner the frame the dialog belongs to
	 * @param defaultFile the file name the file chooser offers
	 */
	public PresentationSettingsDialog(Frame owner, File defaultFile) {
		super(owner, true);
		// Closing from the title bar disposes the dialog. resultCode then keeps whatever it held,
		// which is 0 unless a listener set it.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		transitionCheckBox.addActionListener(new CheckBoxEnabler(this));
		ButtonGroup modes = new ButtonGroup();
		modes.add(multiModeRadio);
		modes.add(singleModeRadio);
		// One listener instance is shared by both mode radios and the browse button, so each of
		// them runs the same handling.
		EnableToggleListener enabler = new EnableToggleListener(this);
		multiModeRadio.addActionListener(enabler);
		singleModeRadio.addActionListener(enabler);
		browseButton.addActionListener(enabler);
		// The browse button now has two listeners, and no order between them should be relied on.
		browseButton.addActionListener(new FileChooseAction(this, defaultFile));
		ButtonClickAction2 browse = new ButtonClickAction2(this);
		// Enter in the file field runs the browse action while the field has focus. The action
		// object serves as its own key in both the input map and the action map, which replaces
		// the field's own Enter handling.
		filePathField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), browse);
		filePathField.getActionMap().put(browse, browse);
		defaultsButton.addActionListener(new DefaultsPresetListener(this));
		playButton.addActionListener(new CloseActionListener(this));

		// Rows are stacked vertically in the order they are added below, and addRow wraps each one
		// in a left-aligned FlowLayout panel.
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		addRow(new JComponent[] { transitionCheckBox });
		addRow(new JComponent[] { transitionLabel, transitionEffectCombo, speedLabel, transitionSpeedCombo });
		addRow(new JComponent[] { timingCheckBox, timingCombo });
		addRow(new JComponent[] { firstOptionBox, secondOptionBox, thirdOptionBox });
		addRow(new JComponent[] { flagOneBox, flagTwoBox, flagThreeBox });
		addRow(new JComponent[] { toggleOneBox, toggleTwoBox, toggleThreeBox, toggleFourBox });
		addRow(new JComponent[] { multiModeRadio, singleModeRadio });
		addRow(new JComponent[] { filePathField, browseButton });
		addRow(new JComponent[] { defaultsButton, playButton });

		// doClick fires the defaults button's listeners at once on this thread. The controls
		// therefore hold their defaults before the play button is set and before pack measures
		// them. This call must stay after every listener is added.
		defaultsButton.doClick();
		// The play button starts enabled only when the file field holds non-blank text.
		playButton.setEnabled(checkInputValid(this));
		pack();
		setLocationRelativeTo(owner);
	}

	private void addRow(JComponent[] components) {
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
		for (int i = 0; i < components.length; i++) {
			row.add(components[i]);
		}
		getContentPane().add(row);
	}

	/**
	 * Keeps the transition, its speed and the entrance effect chosen as the defaults.
	 */
	static void applySettings(PresentationSettingsDialog dialog) {
		// Each combo index is mapped by position onto the enum's values(), and an index at or past
		// the number of constants stores null. Example: if TransitionEffect has four constants,
		// index 0 stores the first one and the fifth item (index 4) stores null.
		TransitionEffect[] effects = TransitionEffect.values();
		int effect = dialog.transitionEffectCombo.getSelectedIndex();
		defaultEffect = effect < effects.length ? effects[effect] : null;
		EntranceEffect[] entrances = EntranceEffect.values();
		// The timing combo is what chooses the entrance effect that is kept in defaultZoom.
		int entrance = dialog.timingCombo.getSelectedIndex();
		defaultZoom = entrance < entrances.length ? entrances[entrance] : null;
		SpeedLevel[] speeds = SpeedLevel.values();
		int speed = dialog.transitionSpeedCombo.getSelectedIndex();
		defaultSlideSpeed = speed < speeds.length ? speeds[speed] : null;
	}

	/**
	 * @return whether there is a file for the presentation to go to
	 */
	static boolean checkInputValid(PresentationSettingsDialog dialog) {
		// Surrounding spaces are ignored, so a field holding only spaces counts as empty.
		return dialog.filePathField.getText().trim().length() > 0;
	}

	static void setResultCode(PresentationSettingsDialog dialog, int code) {
		dialog.resultCode = code;
	}

	/**
	 * The static accessors below let the dialog's listener classes reach its private labels and
	 * controls, and each one returns the field unchanged.
	 */
	static String getSlowLabel() {
		return slowLabel;
	}

	static String getMediumLabel() {
		return mediumLabel;
	}

	static String getFastLabel() {
		return fastLabel;
	}

	static String getFadeLabel(PresentationSettingsDialog dialog) {
		return dialog.fadeLabel;
	}

	static String getWipeLabel(PresentationSettingsDialog dialog) {
		return dialog.wipeLabel;
	}

	static String getCoverLabel(PresentationSettingsDialog dialog) {
		return dialog.coverLabel;
	}

	static String getUncoverLabel(PresentationSettingsDialog dialog) {
		return dialog.uncoverLabel;
	}

	static String getPushLabel(PresentationSettingsDialog dialog) {
		return dialog.pushLabel;
	}

	static String getTimingLabelA(PresentationSettingsDialog dialog) {
		return dialog.timingLabelA;
	}

	static String getTimingLabelB(PresentationSettingsDialog dialog) {
		return dialog.timingLabelB;
	}

	static String getTimingLabelC(PresentationSettingsDialog dialog) {
		return dialog.timingLabelC;
	}

	static String getTimingLabelD(PresentationSettingsDialog dialog) {
		return dialog.timingLabelD;
	}

	static String getTimingLabelE(PresentationSettingsDialog dialog) {
		return dialog.timingLabelE;
	}

	static JCheckBox getTransitionCheckBox(PresentationSettingsDialog dialog) {
		return dialog.transitionCheckBox;
	}

	static JLabel getTransitionLabel(PresentationSettingsDialog dialog) {
		return dialog.transitionLabel;
	}

	static JComboBox getTransitionEffectCombo(PresentationSettingsDialog dialog) {
		return dialog.transitionEffectCombo;
	}

	static JLabel getSpeedLabel(PresentationSettingsDialog dialog) {
		return dialog.speedLabel;
	}

	static JComboBox getTransitionSpeedCombo(PresentationSettingsDialog dialog) {
		return dialog.transitionSpeedCombo;
	}

	static JCheckBox getTimingCheckBox(PresentationSettingsDialog dialog) {
		return dialog.timingCheckBox;
	}

	static JComboBox getTimingCombo(PresentationSettingsDialog dialog) {
		return dialog.timingCombo;
	}

	static JCheckBox getFirstOptionBox(PresentationSettingsDialog dialog) {
		return dialog.firstOptionBox;
	}

	static JCheckBox getSecondOptionBox(PresentationSettingsDialog dialog) {
		return dialog.secondOptionBox;
	}

	static JCheckBox getThirdOptionBox(PresentationSettingsDialog dialog) {
		return dialog.thirdOptionBox;
	}

	static JCheckBox getFlagOneBox(PresentationSettingsDialog dialog) {
		return dialog.flagOneBox;
	}

	static JCheckBox getFlagTwoBox(PresentationSettingsDialog dialog) {
		return dialog.flagTwoBox;
	}

	static JCheckBox getFlagThreeBox(PresentationSettingsDialog dialog) {
		return dialog.flagThreeBox;
	}

	static JCheckBox getToggleOneBox(PresentationSettingsDialog dialog) {
		return dialog.toggleOneBox;
	}

	static JCheckBox getToggleTwoBox(PresentationSettingsDialog dialog) {
		return dialog.toggleTwoBox;
	}

	static JCheckBox getToggleThreeBox(PresentationSettingsDialog dialog) {
		return dialog.toggleThreeBox;
	}

	static JCheckBox getToggleFourBox(PresentationSettingsDialog dialog) {
		return dialog.toggleFourBox;
	}

	/**
	 * The two mode radios share the ButtonGroup from the constructor, so selecting one clears the
	 * other.
	 */
	static JRadioButton getMultiModeRadio(PresentationSettingsDialog dialog) {
		return dialog.multiModeRadio;
	}

	static JRadioButton getSingleModeRadio(PresentationSettingsDialog dialog) {
		return dialog.singleModeRadio;
	}

	static JTextField getFilePathField(PresentationSettingsDialog dialog) {
		return dialog.filePathField;
	}

	static JButton getBrowseButton(PresentationSettingsDialog dialog) {
		return dialog.browseButton;
	}

	/**
	 * The constructor sets this button's enabled state only once, from checkInputValid. Code that
	 * holds this accessor can change that state later.
	 */
	static JButton getPlayButton(PresentationSettingsDialog dialog) {
		return dialog.playButton;
	}
}
