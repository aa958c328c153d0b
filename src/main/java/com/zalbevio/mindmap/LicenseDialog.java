package com.zalbevio.mindmap;

import com.jp.protection.pub.License;
import com.jp.protection.pub.pro.LicenseHostPro;
import com.valdador.imindmap.constants.GeneralConstants;

/**
 * The licence host of the program: checks the licence through the licence library and holds the
 * licence it finds. The activation dialog (entering and copying activation keys) is not part of
 * this class yet.
 */
public class LicenseDialog {
	private final LicenseHostPro licenseHost;
	private boolean licensed;

	public LicenseDialog() {
		licenseHost = new LicenseHostPro();
	}

	/**
	 * Checks the licence through the licence library; answers whether a valid licence is in hand.
	 */
	public boolean check(boolean firstFlag, boolean secondFlag) {
		licensed = licenseHost.checkLicense();
		return licensed;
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
		return GeneralConstants.VERSION.getMajorVersion() + "." + GeneralConstants.VERSION.getMinorVersion();
	}

	static LicenseHostPro getLicenseHost(LicenseDialog dialog) {
		return dialog.licenseHost;
	}
}
