/*
 * Builds a modal start-up dialog with an introduction, a details area that starts hidden, a check
 * box showing the stored start-up setting, and a close button. Its buttons, check box and Escape
 * key are handled by separate listener and action objects built with this dialog. The static
 * accessors at the end let other classes in the package reach its private members. Calling
 * collapse repacks the window so it grows or shrinks with the details.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * The window shown at start-up while the setting asks for it: an introduction with details that
 * fold in and out, the check box that keeps it coming at start-up, and a close button.
 */
public class GeneralSettingsPanel extends JDialog {
	private static final long serialVersionUID = 1L;

	private final JCheckBox optionCheckBox;

	private final JButton closeButton;

	private final JScrollPane detailsPane;

	public GeneralSettingsPanel(IMindMapMainFrame mainFrame) {
		// Modal, so showing it blocks the caller until it is hidden; a null main frame fails here
		// on getTitle.
		super(mainFrame, mainFrame.getTitle(), true);
		JTextArea intro = new JTextArea(Messages.getString("GeneralSettingsPanel.intro"));
		intro.setEditable(false);
		intro.setOpaque(false);
		// The 8 rows and 40 columns set the preferred size, and word wrapping keeps long text
		// within that width.
		JTextArea details = new JTextArea(Messages.getString("GeneralSettingsPanel.details"), 8, 40);
		details.setEditable(false);
		details.setLineWrap(true);
		details.setWrapStyleWord(true);
		detailsPane = new JScrollPane(details);
		// Hidden at first, so the first pack sizes the window without the details.
		detailsPane.setVisible(false);
		JButton detailsButton = new JButton(Messages.getString("GeneralSettingsPanel.more"));
		detailsButton.addActionListener(new ManagerActionListener(this));

		optionCheckBox = new JCheckBox(Messages.getString("GeneralSettingsPanel.showAtStartup"));
		// The box starts out matching the stored setting.
		optionCheckBox.setSelected(GeneralSettings.isShowSettingsOnStartup());
		optionCheckBox.addActionListener(new GeneralSettingsCheckListener(this));
		closeButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		closeButton.addActionListener(new HideListener(this));

		JPanel topPanel = new JPanel(new BorderLayout(5, 5));
		topPanel.add(intro, BorderLayout.CENTER);
		topPanel.add(detailsButton, BorderLayout.EAST);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(closeButton);
		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(optionCheckBox, BorderLayout.WEST);
		bottomPanel.add(buttonPanel, BorderLayout.EAST);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(topPanel, BorderLayout.NORTH);
		panel.add(detailsPane, BorderLayout.CENTER);
		panel.add(bottomPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter anywhere in the dialog presses the close button.
		getRootPane().setDefaultButton(closeButton);
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		// The key "close" must match the action map entry below, or Escape does nothing.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "close");
		getRootPane().getActionMap().put("close", new ClickAction(this));
		// Packed only after every part is added, so the size fits them all.
		pack();
	}

	/** Folds the details in or out. */
	private void collapse() {
		detailsPane.setVisible(!detailsPane.isVisible());
		// Packs again so the window resizes to show or drop the details.
		pack();
	}

	static JButton getButton(GeneralSettingsPanel panel) {
		return panel.closeButton;
	}

	static JCheckBox getOptionCheckBox(GeneralSettingsPanel panel) {
		return panel.optionCheckBox;
	}

	static void collapse(GeneralSettingsPanel panel) {
		panel.collapse();
	}
}
