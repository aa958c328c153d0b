/*
 * Lets the user replace one of ViewController2's fonts. The clicked button's index picks the font,
 * a JFontChooser edits it, and on acceptance both the font slot and its label are updated.
 */
package com.valdador.imindmap;

import com.zfqjava.swing.JFontChooser;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;

final class FontChooseAction extends AbstractAction {

	final ViewController2 owner;

	FontChooseAction(ViewController2 owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if (s instanceof JButton) {
			JButton button = (JButton) s;
			int i = ViewController2.indexOfFontButton(owner, button);
			// Skips buttons that are not found (index -1) or that lie past the font array.
			if (i > -1 && i < ViewController2.getFonts(owner).length) {

				JFontChooser fc = new JFontChooser();
				fc.remove(1);
				fc.setSelectedFont(ViewController2.getFonts(owner)[i]);
				// Only a return of 0 stores the chosen font.
				if (fc.showDialog(owner) == 0) {
					ViewController2.getFonts(owner)[i] = fc.getSelectedFont();
					ViewController2.getFontLabels(owner)[i].setText(ViewController2.describeFont(owner, ViewController2.getFonts(owner)[i]));
				}

			}
		}
	}

}
