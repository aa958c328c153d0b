package com.zalbevio.mindmap;

/**
 * The tool in place while no presentation step runs: it animates nothing.
 */
class DefaultTool extends AbstractTool {

	DefaultTool(AnimationClock clock) {
		super(clock);
	}

	/**
	 * Both methods are empty, so switching to or from this tool has no effect.
	 */
	@Override
	public void execute() {
	}

	@Override
	public void detach() {
	}
}
