/*
 * Tool that refreshes its model when executed, then hands itself to the controller to perform.
 */
package com.zalbevio.mindmap;

final class RefreshTask extends AbstractTool
{
	final BaseActionFactory owner;

	RefreshTask(BaseActionFactory owner, AnimationClock frame)
	{
		super(frame);
		this.owner = owner;
	}

	@Override
	public void execute()
	{
		detach();
		controller.perform(this);
	}

	@Override
	public void detach()
	{
		getModel().refresh();
	}

}
