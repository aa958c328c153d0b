/*
 * Each time the about dialog's startup check box fires, copies its selected state into the general
 * setting that controls showing on startup.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingCheckListener implements ActionListener {
   final AboutDialog owner;

      SettingCheckListener(AboutDialog dialog) {
         this.owner = dialog;
      }

      public void actionPerformed(ActionEvent e) {
         GeneralSettings.setShowOnStartup(AboutDialog.getStartupCheckBox(owner).isSelected());
      }
}
