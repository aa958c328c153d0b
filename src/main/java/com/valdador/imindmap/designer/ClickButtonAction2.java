/*
 * Programmatically clicks the frame's mode button, as if the user had pressed it, but only when
 * feature flag 75 is on and the active map panel's view mode is anything other than 99.
 */
package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.FeatureFlags;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickButtonAction2 extends AbstractAction {

    final IMindMapMainFrame frame;

    /**
     * Creates an instance of <CODE>ClickButtonAction2</CODE>.
     * 
     * @param frame
     */
    ClickButtonAction2(IMindMapMainFrame frame) {
        super();
        this.frame = frame;
    }

    /**
     * 
     * @param ae
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(ae != null)
     *            </DL>
     */
    public final void actionPerformed(ActionEvent ae) {
        if (FeatureFlags.isEnabled(75)) {
            if (frame.getActiveMapPanel().viewMode.getMode() != 99) {
                // doClick fires the button's own listeners, so whatever the mode button normally
                // does runs here unchanged.
                frame.menuFactory.getModeButton().doClick();
            }
        }

    }

}
