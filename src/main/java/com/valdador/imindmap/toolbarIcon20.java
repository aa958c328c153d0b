package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;

/**
 * The options dialog's default button on the locale tab: selects the system's language and
 * country.
 */
final class toolbarIcon20 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon20(ViewController2 owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		Locale locale = Locale.getDefault();
		// Items are matched by equals against lower-cased display names, so the combo items must
		// be held in that form, or the selection stays as it was. For example, a default locale of
		// English (United States) shown in English gives "english" and "english (united states)".
		ViewController2.getLanguageCombo(owner).setSelectedItem(
				new Locale(locale.getLanguage()).getDisplayName().toLowerCase());
		ViewController2.getCountryCombo(owner).setSelectedItem(locale.getDisplayName().toLowerCase());
	}
}
