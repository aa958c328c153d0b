package com.zalbevio.mindmap;

/**
 * Creates the tools an {@link AnimationClock} runs during a presentation.
 */
public abstract class BaseActionFactory {
	/** The tool that is in place while no step runs. */
	public abstract AbstractTool createDefaultTool(AnimationClock animationClock);

	/** The tool that plays through the branch of the current topic. */
	public abstract AbstractTool createPresentationPlayer(AnimationClock animationClock);

	/** The tool that sets the map up for the start of the presentation. */
	public abstract AbstractTool createPresentationStarter(AnimationClock animationClock);

	/** The tool that fits the view to the selected topic and its subtopics. */
	public abstract AbstractTool createGroupSelectionAction(AnimationClock animationClock);

	/** The tool that shows the presentation stopped at a given step. */
	public abstract StepController createStepController(AnimationClock animationClock);
}
