/*
 * Supplies the concrete tools for the default mode and for presentations, each built around the
 * given AnimationClock, with a new instance made on every call. The group selection action is also
 * given the factory itself.
 */
package com.zalbevio.mindmap;

public class MindMapActionFactory
extends BaseActionFactory {
    @Override
    public AbstractTool createDefaultTool(AnimationClock animationClock) {
        return new DefaultTool(animationClock);
    }

    @Override
    public AbstractTool createPresentationPlayer(AnimationClock animationClock) {
        return new PresentationPlayer(animationClock);
    }

    @Override
    public AbstractTool createPresentationStarter(AnimationClock animationClock) {
        return new PresentationStarter(animationClock);
    }

    @Override
    public AbstractTool createGroupSelectionAction(AnimationClock animationClock) {
        return new GroupSelectionAction(this, animationClock);
    }

    @Override
    public StepController createStepController(AnimationClock animationClock) {
        // The step controller is a PresentationPlayer2, a different type from the
        // PresentationPlayer that createPresentationPlayer returns.
        return new PresentationPlayer2(animationClock);
    }
}
