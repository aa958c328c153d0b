package com.zalbevio.mindmap;

/**
 * Named action that updates its owner when executed.
 */
final class NamedTaskAction extends NamedAction {
	NamedTaskAction(EditorContext outer, AnimationClock manager, String name) {
		super(manager, name, null);
		this.outer = outer;
	}

    @Override
	public void execute() {
		this.owner.update();
	}
	final EditorContext outer;
}
