package com.valdador.office.powerpoint.Office.enums;

/**
 * None is 0, so a default int installs nothing. The other two values both install on demand, and 2
 * adds a dialog.
 */
public interface MsoFeatureInstall {

	/**
	 * Do nothing
	 */
	public final static int msoFeatureInstallNone = 0;
	/**
	 * Install the feature when it is first used
	 */
	public final static int msoFeatureInstallOnDemand = 1;
	/**
	 * Show a dialog when a feature is accessed that can be installed on demand
	 */
	public final static int msoFeatureInstallOnDemandWithUI = 2;

}
