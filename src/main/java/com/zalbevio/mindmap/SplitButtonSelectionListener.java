/*
 * When a StyledToggleButton fires while selected, copies its icon and tooltip onto the target
 * split button so the split button shows the current choice. Other sources and deselection change
 * nothing.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

final class SplitButtonSelectionListener
        implements ActionListener {
    final MenuSplitButton target;

    SplitButtonSelectionListener(MenuSplitButton target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof StyledToggleButton) {
            StyledToggleButton button = (StyledToggleButton) event.getSource();
            // The toggle button's icon must be an ImageIcon for this cast to hold.
            ImageIcon icon = (ImageIcon) button.getIcon();
            String tooltip = button.getToolTipText();

            if (button.isSelected()) {
                target.setIcon(icon);
                target.setToolTipText(tooltip);
            }
        }
    }
}
