/*
 * Action listener that stores result 1 on the given DismissibleDialog and then hides it.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DismissListener
implements ActionListener {
    final DismissibleDialog ref;

    DismissListener(DismissibleDialog dismissibleDialog) {
        this.ref = dismissibleDialog;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // The result is set before hiding, so code that resumes after a modal setVisible(true)
        // already sees the value.
        this.ref.result = 1;
        this.ref.setVisible(false);
    }
}
