package com.zalbevio.mindmap;

/**
 * Why a licence upgrade was refused.
 */
public enum LicenseFailure {
	ATTEMPTED_TO_UPGRADE_EVALUATION_LICENSE,
	LICENSE_FAILED_PREREQ_CHECK
}
