/*
 * Asks for an export path, an image format and a full-size choice, and keeps them in fields of its
 * own. The choices become readable only through applyChanges, which copies the path text, the
 * combo's selected index and the check box into file, index and selected. Before that, getFile is
 * null, getIndex 0 and isSelected false, whatever the controls show. The format list is built once
 * for the class from the image writers ImageIO knows.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.FileNameExtensionFilter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * The image export dialog: the file to write, the image format (getIndex, one of the formats the
 * image writers know, see getFormatName) and whether the map is exported at its own size
 * (isSelected) rather than at the width of its view. getResult() is 1 after OK, 0 otherwise.
 */
public class ButtonHost extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * ImageIO may list one suffix for several writers; the TreeSet drops the duplicates and sorts
	 * the rest. The combo shows this same array, so a combo index is a position in FORMATS.
	 */
	private static final String[] FORMATS = (String[]) new TreeSet<String>(
			java.util.Arrays.asList(ImageIO.getWriterFileSuffixes())).toArray(new String[0]);

	private final JTextField pathField = new JTextField(30);
	private final JComboBox formatCombo = new JComboBox(FORMATS);
	private final JCheckBox fullSizeCheck = new JCheckBox();
	private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
	/**
	 * Stays 0 until setResult stores another code; Cancel only hides the dialog and leaves it
	 * unchanged.
	 */
	private int result;
	private File file;
	private int index;
	private boolean selected;

	public ButtonHost(IMindMapMainFrame owner, boolean modal, IMindMapMainFrame mainFrame) {
		super(owner, modal);
		// Checked from the start, but selected stays false until applyChanges reads it.
		fullSizeCheck.setSelected(true);
		JButton browseButton = new JButton(UIManager.getString("FileChooser.openButtonText"));
		browseButton.addActionListener(new FileChooserListener(this,
				new File(mainFrame.getActiveDocumentName()), createFilter()));
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		okButton.addActionListener(new DialogCloseListener(this));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});

		JPanel filePanel = new JPanel(new BorderLayout(5, 5));
		filePanel.add(pathField, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		JPanel optionsPanel = new JPanel(new GridLayout(1, 2, 5, 5));
		optionsPanel.add(formatCombo);
		optionsPanel.add(fullSizeCheck);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(cancelButton);
		buttonPanel.add(okButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(filePanel, BorderLayout.NORTH);
		content.add(optionsPanel, BorderLayout.CENTER);
		content.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(content);

		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enter, enter);
		getRootPane().getActionMap().put(enter, new ClickForwardAction(this));
		pack();
	}

	/** Files with the suffix of any of the formats. */
	private static FileNameExtensionFilter createFilter() {
		// Each suffix gets a leading dot, so {"bmp", "png"} gives ".bmp" and ".png" with the
		// description "bmp, png".
		String[] extensions = new String[FORMATS.length];
		for (int i = 0; i < FORMATS.length; i++) {
			extensions[i] = "." + FORMATS[i];
		}
		return new FileNameExtensionFilter(String.join(", ", FORMATS), extensions);
	}

	/** The name of the image format at the given index of the format list. */
	public static String getFormatName(int index) {
		// The index must lie between 0 and FORMATS.length - 1; a combo with no selection reports
		// -1, which this lookup does not accept.
		return FORMATS[index];
	}

	public int getResult() {
		return result;
	}

	public File getFile() {
		return file;
	}

	public int getIndex() {
		return index;
	}

	public boolean isSelected() {
		return selected;
	}

	static JButton getButton(ButtonHost host) {
		return host.okButton;
	}

	static JTextField getPathField(ButtonHost host) {
		return host.pathField;
	}

	static void setResult(ButtonHost host, int result) {
		host.result = result;
	}

	/** Takes the choices of the dialog over. */
	static void applyChanges(ButtonHost host) {
		// The text is taken untrimmed, so " a.png" keeps its leading blank, and empty text gives a
		// File with an empty path.
		host.file = new File(host.pathField.getText());
		host.index = host.formatCombo.getSelectedIndex();
		host.selected = host.fullSizeCheck.isSelected();
	}
}
