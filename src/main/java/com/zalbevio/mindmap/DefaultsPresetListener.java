/*
 * Resets a PresentationSettingsDialog to its defaults: both master check boxes are switched on,
 * the option, flag and toggle boxes get fixed values, and the speed, effect and timing combos get
 * the labels matching the dialog's static defaultSlideSpeed, defaultEffect and defaultZoom. Each
 * combo is set by a chain of equality checks ending in a fallback label, and with Config2.flag at
 * zero the first match ends its chain.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.EntranceEffect;
import com.valdador.imindmap.SpeedLevel;
import com.valdador.imindmap.TransitionEffect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DefaultsPresetListener implements ActionListener {
	final PresentationSettingsDialog dialog;

	DefaultsPresetListener(PresentationSettingsDialog presentationsettingsdialog) {
		dialog = presentationsettingsdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		int flag = Config2.flag;
		// doClick rather than setSelected makes the check box's action listeners run as if the
		// user clicked it, and testing first keeps an already ticked box from being toggled off.
		if (!PresentationSettingsDialog.getTransitionCheckBox(dialog).isSelected())
			PresentationSettingsDialog.getTransitionCheckBox(dialog).doClick();
		if (!PresentationSettingsDialog.getTimingCheckBox(dialog).isSelected())
			PresentationSettingsDialog.getTimingCheckBox(dialog).doClick();
		// setSelected changes these boxes without firing their action listeners.
		PresentationSettingsDialog.getFirstOptionBox(dialog).setSelected(true);
		PresentationSettingsDialog.getSecondOptionBox(dialog).setSelected(true);
		PresentationSettingsDialog.getThirdOptionBox(dialog).setSelected(true);
		PresentationSettingsDialog.getFlagThreeBox(dialog).setSelected(false);
		PresentationSettingsDialog.getFlagTwoBox(dialog).setSelected(false);
		PresentationSettingsDialog.getFlagOneBox(dialog).setSelected(false);
		PresentationSettingsDialog.getToggleOneBox(dialog).setSelected(true);
		PresentationSettingsDialog.getToggleTwoBox(dialog).setSelected(false);
		PresentationSettingsDialog.getToggleThreeBox(dialog).setSelected(false);
		PresentationSettingsDialog.getToggleFourBox(dialog).setSelected(true);
		speed: {
			// SLOW selects the slow label, MEDIUM the medium label, and any other value, null
			// included, falls through to the fast label; with flag zero a SLOW match breaks out
			// before the MEDIUM check.
			if (PresentationSettingsDialog.defaultSlideSpeed == SpeedLevel.SLOW) {
				PresentationSettingsDialog.getTransitionSpeedCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getSlowLabel());
				if (flag == 0)
					break speed;
			}
			if (PresentationSettingsDialog.defaultSlideSpeed == SpeedLevel.MEDIUM) {
				PresentationSettingsDialog.getTransitionSpeedCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getMediumLabel());
				if (flag != 0)
					PresentationSettingsDialog.getTransitionSpeedCombo(dialog).setSelectedItem(
							PresentationSettingsDialog.getFastLabel());
			} else {
				PresentationSettingsDialog.getTransitionSpeedCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getFastLabel());
			}
		}
		effect: {
			// FADE, WIPE, COVER and UNCOVER each select their own label and any other value
			// selects the push label; with flag zero each match leaves the block, so later checks
			// cannot overwrite it.
			if (PresentationSettingsDialog.defaultEffect == TransitionEffect.FADE) {
				PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getFadeLabel(dialog));
				if (flag == 0)
					break effect;
			}
			if (PresentationSettingsDialog.defaultEffect == TransitionEffect.WIPE) {
				PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getWipeLabel(dialog));
				if (flag == 0)
					break effect;
			}
			if (PresentationSettingsDialog.defaultEffect == TransitionEffect.COVER) {
				PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getCoverLabel(dialog));
				if (flag == 0)
					break effect;
			}
			if (PresentationSettingsDialog.defaultEffect == TransitionEffect.UNCOVER) {
				PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getUncoverLabel(dialog));
				if (flag != 0)
					PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
							PresentationSettingsDialog.getPushLabel(dialog));
			} else {
				PresentationSettingsDialog.getTransitionEffectCombo(dialog).setSelectedItem(
						PresentationSettingsDialog.getPushLabel(dialog));
			}
		}
		// ZOOM, ENTER_FROM_LEFT, BOX_OUT and SPIRAL map to timing labels A to D, returning once
		// one is set while flag is zero; any other value reaches label E. SPIRAL, for example,
		// sets D and returns before E.
		if (PresentationSettingsDialog.defaultZoom == EntranceEffect.ZOOM) {
			PresentationSettingsDialog.getTimingCombo(dialog).setSelectedItem(
					PresentationSettingsDialog.getTimingLabelA(dialog));
			if (flag == 0)
				return;
		}
		if (PresentationSettingsDialog.defaultZoom == EntranceEffect.ENTER_FROM_LEFT) {
			PresentationSettingsDialog.getTimingCombo(dialog).setSelectedItem(
					PresentationSettingsDialog.getTimingLabelB(dialog));
			if (flag == 0)
				return;
		}
		if (PresentationSettingsDialog.defaultZoom == EntranceEffect.BOX_OUT) {
			PresentationSettingsDialog.getTimingCombo(dialog).setSelectedItem(
					PresentationSettingsDialog.getTimingLabelC(dialog));
			if (flag == 0)
				return;
		}
		if (PresentationSettingsDialog.defaultZoom == EntranceEffect.SPIRAL) {
			PresentationSettingsDialog.getTimingCombo(dialog).setSelectedItem(
					PresentationSettingsDialog.getTimingLabelD(dialog));
			if (flag == 0)
				return;
		}
		PresentationSettingsDialog.getTimingCombo(dialog).setSelectedItem(
				PresentationSettingsDialog.getTimingLabelE(dialog));
	}
}
