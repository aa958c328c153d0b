/*
 * Tool that puts a presentation into its not-started state. It resets the model, collapses the
 * root topic's direct children and fits the view to the root and those children with the zoom
 * capped at 1.0. It then selects the root and sets the controller state to PresentationNotStarted.
 * execute runs this setup and then reports completion to the controller, and attach does nothing.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PresentationStarter
        extends AbstractTool {
    public PresentationStarter(AnimationClock animationClock) {
        super(animationClock);
    }

    @Override
    public void execute() {
        this.detach();
        // detach runs first, so the view and state are set before the controller learns the tool
        // is done.
        this.controller.toolCompleted(this);
    }

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
        boolean bl = AnimationTarget.enabled;
        this.getModel().reset();
        Topic topic = this.controller.getRootTopic();
        // The children are copied into a new list, so appending the root below for the fit leaves
        // the topic's own child list unchanged.
        List arrayList = new ArrayList<>();
        arrayList.addAll(topic.getChildren());
        Iterator iterator = arrayList.iterator();
        // Same two-step loop as elsewhere: when AnimationTarget.enabled is true, the first next()
        // is called before any hasNext check.
        int step = bl ? 0 : 1;
        while (true) {
            if (step != 0) {
                if (!iterator.hasNext()) break;
                step = 0;
                continue;
            }
            Topic topic2 = (Topic)iterator.next();
            this.getModel().setExpanded(topic2, false);
            step = 1;
        }
        arrayList.add(topic);
        PositionedPoint positionedPoint = this.getModel().computeFit(arrayList);
        if (positionedPoint != null) {
            // The fitted scale is capped at 1.0, so 1.6 becomes 1.0 and 0.7 stays 0.7, and the
            // fitted position is replaced by null; a null fit is passed on to setViewPoint
            // unchanged.
            positionedPoint = new PositionedPoint(positionedPoint.scale > 1.0 ? 1.0 : positionedPoint.scale, null);
        }
        this.getModel().setViewPoint(positionedPoint);
        this.getModel().updateView();
        this.controller.selectTopic(topic);
        this.controller.setState(PresentationState.PresentationNotStarted);
    }
}
