/*
 * Asks for one export file path, with a save chooser to pick it. The browse and close buttons
 * share actionPerformed and are told apart by the event source, while OK has its own listener.
 * OK's enabled state follows isInputValid as the path text changes. The result changes only
 * through setResult, which no method of this class calls.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Asks for the file to export to. OK (enabled while the name is usable) gives result 1; Close,
 * Escape or closing the window leave result 0.
 */
public class CloseableDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final JTextField fileField;

	private final JButton browseButton;

	private final JButton okButton;

	private final JButton closeButton;

	private int result = 0;

	public CloseableDialog(Frame owner, boolean modal, IMindMapMainFrame mainFrame) {
		super(owner, Messages.getString("CloseableDialog.title"), modal);
		// Starts at the export folder with a trailing separator, which getFile reads as the folder
		// itself, so OK starts disabled while that folder exists.
		fileField = new JTextField(GeneralSettings.getExportDirectory() + File.separator, 30);
		fileField.getDocument().addDocumentListener(new DocumentEnableListener(this));
		browseButton = new JButton(UIManager.getString("FileChooser.saveButtonText"));
		browseButton.addActionListener(this);
		okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(new CloseDialogListener3(this));
		// The document listener reacts only to later edits, so the first state is set here.
		okButton.setEnabled(isInputValid());
		closeButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		closeButton.addActionListener(this);

		JPanel filePanel = new JPanel(new BorderLayout(5, 5));
		filePanel.add(new JLabel(Messages.getString("CloseableDialog.file")), BorderLayout.WEST);
		filePanel.add(fileField, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(closeButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(filePanel, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter goes through the default button, so it triggers OK only while OK is enabled.
		getRootPane().setDefaultButton(okButton);
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "close");
		getRootPane().getActionMap().put("close", new ButtonClickAction(this));
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		// Browsing keeps the dialog open; the other source, the close button, disposes the dialog
		// and leaves result as it was.
		if (e.getSource() == browseButton) {
			// A bare name with no folder gives a null parent, and the chooser then opens in its
			// default directory.
			JFileChooser chooser = new JFileChooser(getFile().getParentFile());
			chooser.setSelectedFile(getFile());
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				fileField.setText(chooser.getSelectedFile().getAbsolutePath());
			}
			return;
		}
		dispose();
	}

	public int getResult() {
		return result;
	}

	public File getFile() {
		return new File(fileField.getText().trim());
	}

	private boolean isInputValid() {
		File file = getFile();
		// Checks only that the name is non-empty and is not an existing directory; a path in a
		// missing folder, such as "/none/out.png", still passes.
		return file.getName().length() > 0 && !file.isDirectory();
	}

	static JButton getOkButton(CloseableDialog dialog) {
		return dialog.okButton;
	}

	static boolean isInputValid(CloseableDialog dialog) {
		return dialog.isInputValid();
	}

	static JButton getCloseButton(CloseableDialog dialog) {
		return dialog.closeButton;
	}

	static void setResult(CloseableDialog dialog, int result) {
		dialog.result = result;
	}
}
