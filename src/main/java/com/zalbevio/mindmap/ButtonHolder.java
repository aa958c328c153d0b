/*
 * Collects the settings for writing a view to an image file: a path, a pixel width and height, and
 * two check boxes. All three text fields feed one shared document listener, and the OK button's
 * enabled state follows isInputValid. Pressing OK stores result code 1, announces it as a "result"
 * property change and hides the dialog; callers then read the getters. Package classes reach the
 * private state through the static helpers at the end.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;

/**
 * Asks how to export a view as an image: the file, the width and height in pixels, whether the
 * view is fitted into that size and whether the image is shown afterwards. OK (enabled while the
 * input is usable, also pressed by Enter) gives result 1; Cancel or closing the window result 2.
 */
public class ButtonHolder extends JDialog {
	private static final long serialVersionUID = 1L;

	private final JTextField fileField;
	/**
	 * Both defaults pass validation, so at first only the file name can keep OK disabled.
	 */
	private final JTextField widthField = new JTextField("1024", 6);
	private final JTextField heightField = new JTextField("768", 6);
	private final JCheckBox fitCheck = new JCheckBox(Messages.getString("ButtonHolder.fit"), true);
	private final JCheckBox previewCheck = new JCheckBox(Messages.getString("ButtonHolder.preview"));
	private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));

	/**
	 * Stays 0 until setResultCode stores a code; the OK button stores 1.
	 */
	private int result;

	public ButtonHolder(IMindMapMainFrame owner, boolean modal, IMindMapMainFrame mainFrame) {
		super(owner, Messages.getString("ButtonHolder.title"), modal);
		// The text ends in a separator, which File drops, so getFile names the export folder
		// itself. For example, "/home/u/export/" gives the name "export" and a directory, which
		// isInputValid rejects while that folder exists.
		fileField = new JTextField(GeneralSettings.getExportDirectory() + File.separator, 30);
		DocumentListener validation = new EnableOnTextChange(this);
		fileField.getDocument().addDocumentListener(validation);
		widthField.getDocument().addDocumentListener(validation);
		heightField.getDocument().addDocumentListener(validation);

		JButton browseButton = new JButton(UIManager.getString("FileChooser.saveButtonText"));
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With a bare name such as "map.png", getParentFile is null and the chooser opens
				// in its default directory.
				JFileChooser chooser = new JFileChooser(getFile().getParentFile());
				chooser.setSelectedFile(getFile());
				if (chooser.showSaveDialog(ButtonHolder.this) == JFileChooser.APPROVE_OPTION) {
					fileField.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			}
		});
		// The document listener reacts only to later edits, so the starting state is set here
		// once, after all three fields hold their defaults.
		okButton.setEnabled(isInputValid());
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The code is stored before the event fires, so listeners calling getResult
				// already see 1.
				setResultCode(ButtonHolder.this, 1);
				fireResult(ButtonHolder.this);
				setVisible(false);
			}
		});
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new HideActionListener(this));
		addWindowListener(new WindowCloseHandler(this));

		JPanel filePanel = new JPanel(new BorderLayout(5, 5));
		filePanel.add(fileField, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		JPanel sizePanel = new JPanel(new GridLayout(2, 3, 5, 5));
		sizePanel.add(new JLabel(Messages.getString("ButtonHolder.width")));
		sizePanel.add(widthField);
		sizePanel.add(fitCheck);
		sizePanel.add(new JLabel(Messages.getString("ButtonHolder.height")));
		sizePanel.add(heightField);
		sizePanel.add(previewCheck);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(filePanel, BorderLayout.NORTH);
		content.add(sizePanel, BorderLayout.CENTER);
		content.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(content);

		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
		// The key stroke itself is the key into both maps; WHEN_IN_FOCUSED_WINDOW makes Enter work
		// from any field.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enter, enter);
		getRootPane().getActionMap().put(enter, new DoClickAction(this));
		pack();
	}

	public int getResult() {
		return result;
	}

	public File getFile() {
		return new File(fileField.getText().trim());
	}

	public int getImageWidth() {
		return parse(widthField);
	}

	public int getImageHeight() {
		return parse(heightField);
	}

	public boolean isFit() {
		return fitCheck.isSelected();
	}

	public boolean isPreview() {
		return previewCheck.isSelected();
	}

	private static int parse(JTextField field) {
		try {
			// Empty or non-numeric text such as "12px" gives 0, which isInputValid rejects, so the
			// size getters can return 0 or a negative value like -5.
			return Integer.parseInt(field.getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private boolean isInputValid() {
		File file = getFile();
		// A file that does not exist yet passes; an empty name, an existing directory or any size
		// below 1 fails.
		return file.getName().length() > 0 && !file.isDirectory() && getImageWidth() > 0
				&& getImageHeight() > 0;
	}

	static JButton getButton(ButtonHolder holder) {
		return holder.okButton;
	}

	static boolean isInputValid(ButtonHolder holder) {
		return holder.isInputValid();
	}

	static void setResultCode(ButtonHolder holder, int result) {
		holder.result = result;
	}

	/** Tells the listeners of the property "result" the result code. */
	static void fireResult(ButtonHolder holder) {
		// The old value -1 differs from the stored code, so PropertyChangeSupport does not drop
		// the event as unchanged.
		holder.firePropertyChange("result", -1, holder.result);
	}
}
