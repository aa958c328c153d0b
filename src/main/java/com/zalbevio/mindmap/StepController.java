package com.zalbevio.mindmap;

/**
 * A presentation tool that can show the presentation stopped at a given step.
 */
public interface StepController {
	/** Runs the tool. */
	void execute();

	/** Brings the tool to its end state at once. */
	void detach();
}
