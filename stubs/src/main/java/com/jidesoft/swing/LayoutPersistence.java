/*
 * Stand-in for com.jidesoft.swing.LayoutPersistence of the commercial JIDE libraries (not served; the open
 * jide-oss jar has no such class): something whose layout can be saved, loaded again and reset to its defaults,
 * under a profile key.
 */
package com.jidesoft.swing;

public interface LayoutPersistence
{
	/** Names the profile under which the layout is saved and loaded. */
	void setProfileKey(String profileKey);

	/** Restores the layout saved under the profile; with nothing saved, the default layout. */
	void loadLayoutData();

	/** Saves the current layout under the profile. */
	void saveLayoutData();

	/** Puts the layout back to its defaults. */
	void resetToDefault();
}
