/*
 * Window listener that, on closing, lets the router it was built with handle the close and then
 * marks the ActionRouter singleton as not open.
 */
package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseAdapter2
extends WindowAdapter {
    final ActionRouter router;

    WindowCloseAdapter2(ActionRouter actionRouter) {
        this.router = actionRouter;
    }

    @Override
    public void windowClosing(WindowEvent windowEvent) {
        ActionRouter.handleClose(this.router);
        ActionRouter.setOpen(ActionRouter.getInstance(), false);
        // WindowAdapter's windowClosing has an empty body, so this call adds no behavior.
        super.windowClosing(windowEvent);
    }
}
