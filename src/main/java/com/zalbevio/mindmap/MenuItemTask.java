/*
 * Named action built on an animation clock and a name; executing it only asks that clock to
 * advance.
 */
package com.zalbevio.mindmap;

final class MenuItemTask extends NamedAction {
    final EditorContext owner4;
    
    MenuItemTask(final EditorContext owner4, final AnimationClock undoableEdit,
        final String editName) {
        super(undoableEdit, editName, null);
        this.owner4 = owner4;
    }
    
    @Override
    public void execute() {
        controller.advance();
    }
}
