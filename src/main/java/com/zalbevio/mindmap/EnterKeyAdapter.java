/*
 * Key listener that, on each key press, copies the text field's content into the ActionRouter
 * singleton, notifies the router it was built with, and turns Enter into a click on the confirm
 * button.
 */
package com.zalbevio.mindmap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterKeyAdapter
extends KeyAdapter {
    final ActionRouter router;

    EnterKeyAdapter(ActionRouter actionRouter) {
        this.router = actionRouter;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        super.keyPressed(keyEvent);
        // keyPressed fires before a typed character reaches the field's document, so the copied
        // text does not yet include the key just pressed.
        ActionRouter.setEnteredText(ActionRouter.getInstance(), ActionRouter.getTextField(ActionRouter.getInstance()).getText());
        ActionRouter.onTextChanged(this.router);
        // The button is clicked only while enabled, so Enter cannot trigger a confirm that the
        // button itself would not allow.
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER && ActionRouter.getConfirmButton(ActionRouter.getInstance()).isEnabled()) {
            ActionRouter.getConfirmButton(ActionRouter.getInstance()).doClick();
        }
    }
}
