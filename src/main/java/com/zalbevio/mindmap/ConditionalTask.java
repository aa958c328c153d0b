package com.zalbevio.mindmap;

/**
 * Named action that deactivates its owner when the owner is active.
 */
final class ConditionalTask extends NamedAction {
	final EditorContext editorContext;

	ConditionalTask(EditorContext stepsequence, AnimationClock svcontext, String labelText) {
		super(svcontext, labelText, null);
		editorContext = stepsequence;
	}

	@Override
	public void execute() {
		if (owner.isActive())
			owner.deactivate();
	}
}
