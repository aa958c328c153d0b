/*
 * Offers the readable image files of one library folder, narrowed by a case-insensitive part of
 * their name, and hands the chosen file to the listener. The constructor collects the files into
 * `images` once. After that, each edit of the search field, and each `quickSearch`, calls
 * `showMatching`, which rebuilds the list model and `shown` together. `insertSelected` reads the
 * file from `shown` at the selected index, so the two must stay aligned.
 */
package com.valdador.imindmap.imagelib;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The images side pane: the image files of the image library folder (the folder given, inside the
 * image folder of the settings), found by a part of their name. A double click or the Enter key
 * inserts the chosen image into the active map. An evaluation copy says so above the list.
 */
public class ImagesPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ImageInsertListener listener;
	private final List<File> images = new ArrayList<File>();
	private final DefaultListModel model = new DefaultListModel();
	private final JList list = new JList(model);
	private final JTextField searchField = new JTextField();
	private final List<File> shown = new ArrayList<File>();

	public ImagesPanel(ImageInsertListener listener, String folder, boolean evaluation) {
		super(new BorderLayout());
		this.listener = listener;

		// The folder name is always resolved inside the settings' image directory, even when it is
		// absolute.
		File dir = new File(GeneralSettings.getImageDirectory(), folder);
		File[] files = dir.listFiles();
		if (files != null) {
			Arrays.sort(files);
			List<String> suffixes = Arrays.asList(ImageIO.getReaderFileSuffixes());
			for (int i = 0; i < files.length; i++) {
				String name = files[i].getName();
				// Same rule as for icons: the text after the last dot, lowercased, must be an
				// ImageIO reader suffix; names without a dot are dropped.
				int dot = name.lastIndexOf('.');
				if (files[i].isFile() && dot >= 0
						&& suffixes.contains(name.substring(dot + 1).toLowerCase())) {
					images.add(files[i]);
				}
			}
		}

		// Every insertion, removal or change in the field refilters the list, so the list follows
		// the typing.
		searchField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				showMatching(searchField.getText());
			}

			public void removeUpdate(DocumentEvent e) {
				showMatching(searchField.getText());
			}

			public void changedUpdate(DocumentEvent e) {
				showMatching(searchField.getText());
			}
		});
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					insertSelected();
				}
			}
		});
		list.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					insertSelected();
					e.consume();
				}
			}
		});

		JPanel top = new JPanel(new BorderLayout());
		if (evaluation) {
			top.add(new JLabel(Messages.getString("ImagesPanel.evaluation")), BorderLayout.NORTH);
		}
		top.add(searchField, BorderLayout.CENTER);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);

		// The list stays empty until the first filter; an empty text matches every name, because
		// `indexOf("")` is 0.
		showMatching("");
	}

	/** Shows the images whose name holds the given text. */
	public void quickSearch(String text) {
		// `setText` fires the document listener, so the filter also runs during this call.
		searchField.setText(text);
		showMatching(text);
	}

	private void showMatching(String text) {
		// The filter is trimmed and lowercased; for example, " Tree " matches "OakTree.png".
		String part = text.trim().toLowerCase();
		model.clear();
		// Both are cleared so that index i of the model is always index i of `shown`.
		shown.clear();
		for (int i = 0; i < images.size(); i++) {
			File image = images.get(i);
			if (image.getName().toLowerCase().indexOf(part) >= 0) {
				shown.add(image);
				model.addElement(image.getName());
			}
		}
	}

	private void insertSelected() {
		int index = list.getSelectedIndex();
		if (index >= 0) {
			// `stickToMaster` is passed as false; the listener's answer is not used here.
			listener.imageInserted(shown.get(index), false);
		}
	}
}
