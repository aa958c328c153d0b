/*
 * Lists the image files of one folder as a grid of 16-pixel pictures and hands the chosen file to
 * the listener. The constructor resolves the folder, sorts its entries by name and keeps only
 * those whose extension ImageIO can read. Each kept file goes into `icons`, and its scaled picture
 * goes into the list model at the same index. A double click or Enter calls `insertSelected`,
 * which maps the selected list index back to the file through that shared index.
 */
package com.valdador.imindmap.iconlib;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.components.IconInsertListener;

import java.awt.BorderLayout;
import java.awt.Image;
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
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The icons side pane: the icon files of its folder (a relative folder lies inside the icons
 * folder of the settings), each shown with its picture. A double click or the Enter key inserts
 * the chosen icon into the active map.
 */
public class IconsPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final int ICON_SIZE = 16;

	private final IconInsertListener listener;
	private final List<File> icons = new ArrayList<File>();
	private final JList list;

	public IconsPanel(IconInsertListener listener, File folder) {
		super(new BorderLayout());
		this.listener = listener;

		// An absolute folder is used as it is; a relative one is resolved inside the settings'
		// icons directory.
		File dir = folder.isAbsolute() ? folder
				: new File(GeneralSettings.getIconsDirectory(), folder.getPath());
		DefaultListModel model = new DefaultListModel();
		// `listFiles` gives null when the folder is missing or is not a directory, and the panel
		// is then left empty.
		File[] files = dir.listFiles();
		if (files != null) {
			Arrays.sort(files);
			List<String> suffixes = Arrays.asList(ImageIO.getReaderFileSuffixes());
			for (int i = 0; i < files.length; i++) {
				String name = files[i].getName();
				// The extension is whatever follows the last dot, lowercased before matching, so
				// "Flag.PNG" is tested as "png"; a name without a dot is skipped.
				int dot = name.lastIndexOf('.');
				if (files[i].isFile() && dot >= 0
						&& suffixes.contains(name.substring(dot + 1).toLowerCase())) {
					// `icons` and the model must grow together, because `insertSelected` uses the
					// list index to read `icons`.
					icons.add(files[i]);
					Image image = new ImageIcon(files[i].getAbsolutePath()).getImage()
							.getScaledInstance(ICON_SIZE, ICON_SIZE, Image.SCALE_SMOOTH);
					model.addElement(new ImageIcon(image, name));
				}
			}
		}

		list = new JList(model);
		list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
		// With `HORIZONTAL_WRAP`, -1 lets the list put as many icons in a row as the width allows.
		list.setVisibleRowCount(-1);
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
					// Consumed so that Enter is not handled further once the icon is inserted.
					e.consume();
				}
			}
		});
		add(new JScrollPane(list), BorderLayout.CENTER);
	}

	private void insertSelected() {
		int index = list.getSelectedIndex();
		// The index is -1 when nothing is selected, and then nothing is inserted.
		if (index >= 0) {
			listener.iconInserted(icons.get(index));
		}
	}
}
