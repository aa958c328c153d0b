/*
 * Popup menu listener that sets popupToggled to true on the given DocumentWindow whenever the menu
 * is about to show or hide. A cancel leaves the flag as it is, and nothing here resets it.
 */
package com.zalbevio.mindmap;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class PopupFlagListener
implements PopupMenuListener {
    final DocumentWindow ref;

    PopupFlagListener(DocumentWindow documentWindow) {
        this.ref = documentWindow;
    }

    public void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {
        this.ref.popupToggled = true;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {
        this.ref.popupToggled = true;
    }
}
