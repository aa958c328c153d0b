/*
 * Builds a modal form with a text field, flag and task check boxes, and priority and progress
 * combos. The caller fills each field through its setter, which also records that value as the
 * start; each isXChanged method compares the field with its start, so only fields the user altered
 * need applying. The package-level static accessors let the listener classes read the combos and
 * the cancel button, set the confirmed flag and result, and restore the start values. The combos
 * start with no selection, so a field without a common value shows blank.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * The properties of several topics at once: text, flag, priority and progress. Each field starts
 * with the value set on it (none when the topics differ); a field counts as changed when its value
 * differs from that start. The task check box switches the priority and progress fields on and
 * off. OK confirms; Cancel or Escape restore the start values.
 */
public class OptionsDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	/**
	 * The ten priorities from 0 to 9 that the combo offers.
	 */
	private static final Integer[] PRIORITIES = { Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2),
			Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7),
			Integer.valueOf(8), Integer.valueOf(9) };

	/**
	 * The progress choices offered; a start value not in this list cannot be selected.
	 */
	private static final Integer[] PROGRESSES = { Integer.valueOf(-1), Integer.valueOf(0), Integer.valueOf(25),
			Integer.valueOf(50), Integer.valueOf(75), Integer.valueOf(100) };

	private final JTextField textField = new JTextField(30);

	private final JCheckBox flagCheckBox = new JCheckBox(Messages.getString("OptionsDialog.flagged"));

	private final JCheckBox taskCheckBox = new JCheckBox(Messages.getString("OptionsDialog.task"), true);

	private final JComboBox priorityCombo = new JComboBox(PRIORITIES);

	private final JComboBox progressCombo = new JComboBox(PROGRESSES);

	private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));

	private final JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));

	/**
	 * Start values; null means no value was set, as when the topics differ.
	 */
	private String text;

	private Boolean flagged;

	private Integer priority;

	private Integer progress;

	/**
	 * False until a listener sets it through setConfirmed.
	 */
	private boolean confirmed = false;

	private int result = 0;

	public OptionsDialog(IMindMapMainFrame owner) {
		super(owner, Messages.getString("OptionsDialog.title"), true);
		// Index -1 leaves the combo blank until setPriority or setProgress chooses a value.
		priorityCombo.setSelectedIndex(-1);
		progressCombo.setSelectedIndex(-1);
		taskCheckBox.addActionListener(new CheckBoxEnabler2(this));
		okButton.addActionListener(new DialogCloseListener2(this));
		cancelButton.addActionListener(new HideDialogListener(this));

		JPanel labels = new JPanel(new GridLayout(4, 1, 5, 5));
		labels.add(new JLabel(Messages.getString("OptionsDialog.text")));
		labels.add(new JLabel());
		labels.add(new JLabel(Messages.getString("OptionsDialog.priority")));
		labels.add(new JLabel(Messages.getString("OptionsDialog.progress")));
		JPanel fields = new JPanel(new GridLayout(4, 1, 5, 5));
		fields.add(textField);
		JPanel checks = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		checks.add(flagCheckBox);
		checks.add(taskCheckBox);
		fields.add(checks);
		fields.add(priorityCombo);
		fields.add(progressCombo);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(labels, BorderLayout.WEST);
		panel.add(fields, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		getRootPane().setDefaultButton(okButton);
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		// Escape is bound for the whole window, so it works whichever field has focus.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "cancel");
		getRootPane().getActionMap().put("cancel", new ToolbarButtonAction(this));
		pack();
	}

	public void setTextEnabled(boolean enabled) {
		textField.setEnabled(enabled);
	}

	public void setFlagEnabled(boolean enabled) {
		flagCheckBox.setEnabled(enabled);
	}

	public void setPriorityEnabled(boolean enabled) {
		priorityCombo.setEnabled(enabled);
	}

	public void setProgressEnabled(boolean enabled) {
		progressCombo.setEnabled(enabled);
	}

	public void setText(String text) {
		this.text = text;
		textField.setText(text);
	}

	public void setFlagged(boolean flagged) {
		// Stored as a Boolean so that a flag never set can be told apart from one set to false.
		this.flagged = Boolean.valueOf(flagged);
		flagCheckBox.setSelected(flagged);
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
		priorityCombo.setSelectedItem(priority);
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
		progressCombo.setSelectedItem(progress);
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	public String getText() {
		return textField.getText();
	}

	public boolean isFlagged() {
		return flagCheckBox.isSelected();
	}

	public int getPriority() {
		// Unboxes the selected item, so a value must be selected before this is called.
		return ((Integer) priorityCombo.getSelectedItem()).intValue();
	}

	public int getProgress() {
		return ((Integer) progressCombo.getSelectedItem()).intValue();
	}

	public boolean isTextChanged() {
		// With no start text, any non-empty input counts as a change; with start "a", typing "a"
		// again is no change.
		return text != null ? !text.equals(getText()) : getText().length() > 0;
	}

	public boolean isFlagChanged() {
		// With no start value, only a checked box counts as a change; start true and unchecked box
		// counts as changed.
		return flagged != null ? flagged.booleanValue() != isFlagged() : isFlagged();
	}

	public boolean isPriorityChanged() {
		Object value = priorityCombo.getSelectedItem();
		// A blank combo never counts as changed, so nothing chosen means nothing to apply; start 3
		// and selection 5, or no start and selection 5, count as changed.
		return value != null && !value.equals(priority);
	}

	public boolean isProgressChanged() {
		Object value = progressCombo.getSelectedItem();
		return value != null && !value.equals(progress);
	}

	/** Puts the start values back. */
	private void reset() {
		textField.setText(text);
		// A flag never set restores to unchecked.
		flagCheckBox.setSelected(flagged != null && flagged.booleanValue());
		priorityCombo.setSelectedItem(priority);
		progressCombo.setSelectedItem(progress);
		// Clearing the index makes a null start show as a blank combo again.
		if (priority == null) {
			priorityCombo.setSelectedIndex(-1);
		}
		if (progress == null) {
			progressCombo.setSelectedIndex(-1);
		}
	}

	static JCheckBox getEnableCheckBox(OptionsDialog dialog) {
		return dialog.taskCheckBox;
	}

	static JComboBox getFirstOption(OptionsDialog dialog) {
		return dialog.priorityCombo;
	}

	static JComboBox getSecondOption(OptionsDialog dialog) {
		return dialog.progressCombo;
	}

	static JButton getButton(OptionsDialog dialog) {
		return dialog.cancelButton;
	}

	static void setConfirmed(OptionsDialog dialog, boolean confirmed) {
		dialog.confirmed = confirmed;
	}

	static void setResult(OptionsDialog dialog, int result) {
		dialog.result = result;
	}

	static void reset(OptionsDialog dialog) {
		dialog.reset();
	}
}
