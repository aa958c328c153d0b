package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

/**
 * Upgrades the licence the licence host holds.
 */
public class LicenseUpgrader {
	public LicenseUpgrader() {
	}

	/**
	 * An evaluation licence cannot be upgraded, and the licence in hand must pass the licence
	 * check first. Returns whether the licence was upgraded; entering the new licence belongs to
	 * the licence host's activation dialog, so nothing is upgraded here.
	 */
	public boolean upgrade(IMindMapMainFrame frame, LicenseDialog licenseDialog) throws LicenseException {
		// Evaluation is tested first, so an evaluation licence gets that reason even if the check
		// would also fail.
		if (FeatureFlags.isEvaluation()) {
			throw new LicenseException(LicenseFailure.ATTEMPTED_TO_UPGRADE_EVALUATION_LICENSE);
		}
		// check(false, false) never shows the activation dialog, so an unlicensed copy fails here
		// without asking the user.
		if (licenseDialog == null || !licenseDialog.check(false, false)) {
			throw new LicenseException(LicenseFailure.LICENSE_FAILED_PREREQ_CHECK);
		}
		return false;
	}
}
