/*
 * A named action whose execute step runs performAction on the owner it inherits from NamedAction.
 */
package com.zalbevio.mindmap;

final class EditorTask extends NamedAction
{
	final EditorContext outer;

	EditorTask(EditorContext editorContext, AnimationClock clock, String string)
	{
		// The third constructor argument is passed as null.
		super(clock, string, null);

		this.outer = editorContext;
	}

	@Override
	public void execute() {
		this.owner.performAction();
	}
}
