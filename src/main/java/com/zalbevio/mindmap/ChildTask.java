/*
 * A tool that, when executed, first refreshes its model's view through detach and then hands
 * itself to the controller to run.
 */
package com.zalbevio.mindmap;

final class ChildTask extends AbstractTool {
	final BaseActionFactory factory;

	ChildTask(final BaseActionFactory factory, final AnimationClock edit) {
        super(edit);
	    this.factory = factory;
	}

    @Override
    public void execute() {
        detach();
        controller.runTool(this);
    }

    @Override
    public void detach() {
        getModel().updateView();
    }
	
}
