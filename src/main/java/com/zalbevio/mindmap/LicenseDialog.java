package com.zalbevio.mindmap;

import com.jp.protection.pub.License;
import com.jp.protection.pub.pro.LicenseHostPro;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The licence host of the program: checks the licence through the licence library and holds the
 * licence it finds. When asked to, a check that finds no licence shows the activation dialog: the
 * activation key of this installation, which the user copies and sends to obtain a licence.
 */
public class LicenseDialog {
	private final LicenseHostPro licenseHost;
	private boolean licensed;

	public LicenseDialog() {
		licenseHost = new LicenseHostPro();
	}

	/**
	 * Checks the licence through the licence library; answers whether a valid licence is in hand.
	 * With no licence, the first flag shows the activation dialog, and the licence is checked
	 * again once it is closed.
	 */
	public boolean check(boolean firstFlag, boolean secondFlag) {
		// The licence is checked on every call, and the result is kept for isLicensed.
		licensed = licenseHost.checkLicense();
		if (!licensed && firstFlag) {
			showActivation();
			licensed = licenseHost.checkLicense();
		}
		return licensed;
	}

	/**
	 * The activation dialog: the activation key, with a button that copies it to the clipboard.
	 */
	private void showActivation() {
		JTextField keyField = new JTextField(String.valueOf(licenseHost.getActivationKey()), 20);
		// Read-only, so the key can be selected and copied but not changed.
		keyField.setEditable(false);
		JButton copyButton = new JButton(Messages.getString("LicenseDialog.copy"));
		copyButton.addActionListener(new CopyActivationKeyListener(this));
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.add(new JLabel(Messages.getString("LicenseDialog.activationKey")), BorderLayout.NORTH);
		panel.add(keyField, BorderLayout.CENTER);
		panel.add(copyButton, BorderLayout.EAST);
		// This blocks until the user closes the dialog, which lets check look at the licence again
		// straight after.
		JOptionPane.showMessageDialog(null, panel, Messages.getString("LicenseDialog.title"),
				JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Whether the last check found a valid licence.
	 */
	public boolean isLicensed() {
		return licensed;
	}

	/**
	 * The licence the licence library holds.
	 */
	public License getLicense() {
		return licenseHost.getLicense();
	}

	/**
	 * The version shown after the program title.
	 */
	public String getVersionText() {
		// Major 5 and minor 1 give "5.1".
		return GeneralConstants.VERSION.getMajorVersion() + "." + GeneralConstants.VERSION.getMinorVersion();
	}

	static LicenseHostPro getLicenseHost(LicenseDialog dialog) {
		return dialog.licenseHost;
	}
}
