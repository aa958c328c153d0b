/*
 * Export dialog that gathers a target path and three options. Only OK sets result to 2, and both
 * OK and Cancel just hide the dialog, so the caller reads the getters after a modal show returns.
 * The browse button fills the path field from a save chooser, and the field's document listener is
 * attached before the layout is built.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.BranchStyle;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.FileNameExtensionFilter;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The document export dialog: the file to write (a workbook, or a Word document where its name ends
 * in .docx), the layout of the branches (getOption), whether
 * the cells are formatted (getLevel: 'N' for formatted, 0 for values only) and the flag the export
 * task is given (isFlagged). getResult() is 2 after OK, 0 otherwise.
 */
public class TextInputPanel extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JTextField pathField = new JTextField(30);
	private final JComboBox styleCombo = new JComboBox(BranchStyle.values());
	private final JCheckBox formatCheck = new JCheckBox();
	private final JCheckBox flagCheck = new JCheckBox();
	private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
	/**
	 * Stays 0 unless OK is pressed.
	 */
	private int result;

	public TextInputPanel(IMindMapMainFrame owner, boolean modal, final IMindMapMainFrame mainFrame) {
		super(owner, modal);
		// Checked by default, so getLevel gives 'N' unless the user clears it.
		formatCheck.setSelected(true);
		pathField.getDocument().addDocumentListener(new DocumentEnableListener2(this));
		// OK starts disabled; getOkButton hands it to code outside this class.
		okButton.setEnabled(false);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				result = 2;
				setVisible(false);
			}
		});
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		JButton browseButton = new JButton(UIManager.getString("FileChooser.saveButtonText"));
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser starts at the typed path and filters for .xlsx and .docx; a null
				// result, when nothing is chosen, leaves the field as it was.
				File file = MindMapFileChooser.performSaveFileChooser(TextInputPanel.this, null,
						new File(pathField.getText()), new FileNameExtensionFilter(null, new String[] {".xlsx", ".docx"}));
				if (file != null) {
					pathField.setText(file.getPath());
				}
			}
		});

		JPanel filePanel = new JPanel(new BorderLayout(5, 5));
		filePanel.add(pathField, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		JPanel optionsPanel = new JPanel(new GridLayout(1, 3, 5, 5));
		optionsPanel.add(styleCombo);
		optionsPanel.add(formatCheck);
		optionsPanel.add(flagCheck);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(cancelButton);
		buttonPanel.add(okButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(filePanel, BorderLayout.NORTH);
		content.add(optionsPanel, BorderLayout.CENTER);
		content.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(content);
		// Enter in the dialog presses OK, which does nothing while OK is disabled.
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	/** A file has been named. */
	public boolean isInputValid() {
		// Blank or whitespace-only text counts as no file.
		return pathField.getText().trim().length() > 0;
	}

	public int getResult() {
		return result;
	}

	public File getFile() {
		// Trimmed like isInputValid, so " a.docx " gives the file a.docx.
		return new File(pathField.getText().trim());
	}

	public boolean isFlagged() {
		return flagCheck.isSelected();
	}

	public BranchStyle getOption() {
		// The cast holds because the combo was filled from BranchStyle.values().
		return (BranchStyle) styleCombo.getSelectedItem();
	}

	public int getLevel() {
		// A char widened to int: 'N' is 78, so the result is 78 or 0.
		return formatCheck.isSelected() ? 'N' : 0;
	}

	static JButton getOkButton(TextInputPanel panel) {
		return panel.okButton;
	}
}
