/*
 * A named action whose execute triggers its owner; the EditorContext passed in is held in outer.
 */
package com.zalbevio.mindmap;

final class BoundAction
        extends NamedAction {
    final EditorContext outer;

    @Override
    public void execute() {
        owner.trigger();

    }

    BoundAction(EditorContext context, AnimationClock clock, String name) {
        super(clock, name, null);
        outer = context;
    }
}
