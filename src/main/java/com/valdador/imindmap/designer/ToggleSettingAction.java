package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleSettingAction extends AbstractAction
{
    // Parent menus
    final DesignerMenus owner;

    /**
     * Creates the <code>ToggleSettingAction</code>.
     *
     * @param text          Reference to the text
     */
    ToggleSettingAction(final DesignerMenus menus,
                        final String text)
    {
        super(text);
        this.owner=menus;
    }

    public void actionPerformed(final ActionEvent event)
    {
        /* Check the mode */
        if(this.owner.isLocked())
        {
            /* Reset the labels */
            this.owner.resetLabels(false);

            /* Unset the setting */
            GeneralSettings.setPrimaryFlag(false);

            /* Refresh the current view */
            getMainFrame(this.owner).hideOverlay();
        }
        else
        {
            /* Reset the labels */
            this.owner.resetLabels(false);

            /* Unset the setting */
            GeneralSettings.setSecondaryFlag(false);

            /* Refresh the current view */
            getMainFrame(this.owner).hideOverlay();
        }
    }
}
