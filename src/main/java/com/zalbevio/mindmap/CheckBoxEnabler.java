/*
 * Action listener that ties the enabled state of four controls in a PresentationSettingsDialog to
 * its transition checkbox: the effect combo, its label, the speed combo and the speed label. When
 * the checkbox is selected, all four are enabled; otherwise all four are disabled. The dialog's
 * state is read through its static accessors on each event.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckBoxEnabler
implements ActionListener {
    final PresentationSettingsDialog presentationSettingsDialog;

    CheckBoxEnabler(PresentationSettingsDialog presentationSettingsDialog) {
        this.presentationSettingsDialog = presentationSettingsDialog;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        if (PresentationSettingsDialog.getTransitionCheckBox(this.presentationSettingsDialog).isSelected()) {
            PresentationSettingsDialog.getTransitionEffectCombo(this.presentationSettingsDialog).setEnabled(true);
            PresentationSettingsDialog.getTransitionLabel(this.presentationSettingsDialog).setEnabled(true);
            PresentationSettingsDialog.getTransitionSpeedCombo(this.presentationSettingsDialog).setEnabled(true);
            PresentationSettingsDialog.getSpeedLabel(this.presentationSettingsDialog).setEnabled(true);
            // When layoutFlag is nonzero, the method does not return here but falls through, so
            // the disabling below overrides the enabling just done even though the checkbox is
            // selected.
            if (StyledToggleButton.layoutFlag == 0) {
                return;
            }
        }
        PresentationSettingsDialog.getTransitionEffectCombo(this.presentationSettingsDialog).setEnabled(false);
        PresentationSettingsDialog.getTransitionLabel(this.presentationSettingsDialog).setEnabled(false);
        PresentationSettingsDialog.getTransitionSpeedCombo(this.presentationSettingsDialog).setEnabled(false);
        PresentationSettingsDialog.getSpeedLabel(this.presentationSettingsDialog).setEnabled(false);
    }
}
