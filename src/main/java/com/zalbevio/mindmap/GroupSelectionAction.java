/*
 * Tool action that computes a point from the selected topic and its subtopics, applies it to the
 * model, and then records itself with the controller.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.List;

final class GroupSelectionAction extends AbstractTool {
    final MindMapActionFactory host;
    /**
     * Construct a new GroupSelectionAction
     * 
     */
    GroupSelectionAction(MindMapActionFactory factory,
                         AnimationClock animationClock)
    {
        super(animationClock);
        this.host = factory;
    }

    /**
     * Runs the action and hands it back to the owner
     * 
     */
    @Override
    public void execute() {
        // detach runs before recordAction, so the model already holds the new point when the
        // action is recorded.
        detach();
        controller.recordAction(this);
    }

    @Override
    public void detach() {
        Topic subject = controller.getSelectedTopic();
        // For the central topic, the point covers the topic and everything getAllSubtopics()
        // returns. Only when AnimationTarget.enabled is true does it go on to the direct-subtopic
        // step below.
        if (subject.isCentral()) {
            // the central topic takes all of its subtopics along
            List<Topic> embeds = new ArrayList<Topic>();
            embeds.add(controller.getCentralTopic());
            embeds.addAll(controller.getCentralTopic().getAllSubtopics());
            PositionedPoint x = getModel().computePoint(
                                                                      embeds);
            getModel().applyPoint(x);
            if (!AnimationTarget.enabled) {
                return;
            }
        }

        List<Topic> lst = subject.getSubtopics();
        lst.add(subject);
        getModel().applyPoint(getModel().computePoint(lst));
    }
}
