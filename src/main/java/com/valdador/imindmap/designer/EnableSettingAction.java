package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnableSettingAction extends AbstractAction {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>EnableSettingAction</CODE>.
     * 
     * @param s
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(s != null)
     *            </DL>
     */
    EnableSettingAction(DesignerMenus toolBar, String s) {
        super(s);
        this.toolBar = toolBar;
    }

    /**
     * Enable a setting in the application's general settings.
     *
     * <DL compact>
     *
     * <DT><B>Preconditions:</B>
     * <DD>(ae != <i>null</i>)
     *
     * </DL>
     * 
     * @param ae The ActionEvent that caused the change in the GeneralSettings
     * from this button.
     */
    public void actionPerformed(ActionEvent ae) {
        if (toolBar.isLocked()) {
            toolBar.resetLabels(true);
            GeneralSettings.setLockedOption(true);
            DesignerMenus.getMainFrame(toolBar).applySettings();
        } else {
            toolBar.resetLabels(true);

            GeneralSettings.setUnlockedOption(true);
            DesignerMenus.getMainFrame(toolBar).applySettings();
        }
    }


}
