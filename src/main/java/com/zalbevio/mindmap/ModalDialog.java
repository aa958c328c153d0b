/*
 * Builds a dialog with a free-standing check box, a folder field with a browse button, and OK and
 * Cancel. The graph selection is read once when the dialog is built, and getValue() answers it
 * unless the free-standing box is checked. The browse button only fills the folder field; every
 * other action routed to actionPerformed closes the dialog with result 1. Callers read
 * getResult(), getValue() and getFile() after the dialog closes.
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
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Asks where an image from a file goes (free-standing, or at the topic selected when the dialog
 * opened) and in which folder to look for it. OK gives result 1, Cancel result 2.
 */
public class ModalDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final Object selectedCell;

	private final JCheckBox freeCheck;

	private final JTextField folderField;

	private final JButton browseButton;

	private final JButton okButton;

	/**
	 * Stays 0 when the window is closed without OK or Cancel.
	 */
	private int result = 0;

	public ModalDialog(Frame owner, boolean modal, IMindMapMainFrame mainFrame) {
		super(owner, Messages.getString("ModalDialog.title"), modal);
		// Reads the selection at construction; selecting another cell while the dialog is open has
		// no effect on where the image goes.
		selectedCell = mainFrame.getActiveMapPanel().mapView.getGraph().getSelectionCell();
		freeCheck = new JCheckBox(Messages.getString("ModalDialog.free"));
		// Checked by default only when nothing is selected, since there is then no topic to attach
		// to.
		freeCheck.setSelected(selectedCell == null);
		// Starts with the image directory from the general settings.
		folderField = new JTextField(GeneralSettings.getImageDirectory().getAbsolutePath(), 30);
		browseButton = new JButton(UIManager.getString("FileChooser.openButtonText"));
		browseButton.addActionListener(this);
		okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(this);
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new CloseDialogListener(this));

		JPanel folderPanel = new JPanel(new BorderLayout(5, 5));
		folderPanel.add(new JLabel(Messages.getString("ModalDialog.folder")), BorderLayout.WEST);
		folderPanel.add(folderField, BorderLayout.CENTER);
		folderPanel.add(browseButton, BorderLayout.EAST);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(freeCheck, BorderLayout.NORTH);
		panel.add(folderPanel, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter presses OK, which makes Enter set result 1 as well.
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	/**
	 * Handles the browse and OK buttons, the only two this class registers on; the browse branch
	 * returns early, so the dialog stays open.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == browseButton) {
			// The chooser opens at the folder currently typed in the field.
			JFileChooser chooser = new JFileChooser(getFile());
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				folderField.setText(chooser.getSelectedFile().getAbsolutePath());
			}
			return;
		}
		result = 1;
		dispose();
	}

	public int getResult() {
		return result;
	}

	/** The cell the image goes to; null for a free-standing image. */
	public Object getValue() {
		// Null also when nothing was selected at construction, even with the box unchecked.
		return freeCheck.isSelected() ? null : selectedCell;
	}

	/** Whether the image goes where getValue() says rather than at the current selection. */
	public boolean isFlagged() {
		return true;
	}

	/** The folder to look for the image in. */
	public File getFile() {
		// Surrounding spaces typed in the field are dropped before the file is built.
		return new File(folderField.getText().trim());
	}

	/**
	 * Lets listeners in the package, such as the Cancel listener, set the result.
	 */
	static void setResult(ModalDialog dialog, int result) {
		dialog.result = result;
	}
}
