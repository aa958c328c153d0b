/*
 * Plays a timed tour through topics of a mind map. execute builds a queue from the topic iterator,
 * starting after the selected topic, and animates the view to the first queued topic. Each leg
 * combines a pan, a zoom and, on forward legs, an item animation in a CompositeTimer, run by a
 * timing-framework Animator with this object as target. When a leg ends, end advances to the next
 * queued topic, and after the last one it goes back to the first and clears the queue. attach
 * stops playback and zooms to fit, and resetState clears the busy flag so execute can run again.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.TimingTarget;

/**
 * Plays through an entire presentation.
 */
public class PresentationPlayer extends AbstractTool implements TimingTarget {
   /**
    * Target position and scale of the current leg, as computed by boundsOf.
    */
   protected PositionedPoint targetBounds;
   protected Point2D fromPoint;
   protected Point2D toPoint;
   /**
    * Current composite motion; it is null between runs, which timingEvent tolerates.
    */
   protected CompositeTimer motion;
   protected Animator animator;
   /**
    * Set by execute for the whole run and cleared only in resetState; calling execute while it is
    * set throws.
    */
   private boolean busy = false;
   /**
    * True only when the queue came out empty and the second scan hit no main branch. In that case
    * execute glides to the central topic and attach fits the whole map.
    */
   private boolean presentationMode = false;
   /**
    * Set by attach so that an end callback arriving after the stop does not start another leg.
    */
   private boolean stopped = false;
   private List<Topic> queue;
   /**
    * detach clears this around its calls, so animators are built but never started and
    * toolFinished is not reported.
    */
   private boolean animated = true;
   
   /**
    * Constructs a presentation player.
    * 
    * @param clock  the animation clock to use
    */
   public PresentationPlayer(AnimationClock clock) {
      super(clock);
      this.busy = false;
   }
   
   public void begin() {
      // This method intentionally left blank
   }
   
   public void repeat() {
      // This method intentionally left blank
   }
   
   /**
    * Starts playing the presentation. 
    */
   @Override
   public void execute() {
      if (this.busy) {
         throw new IllegalStateException(PresentationPlayer.busyMessage);
      }
      else {
         this.busy = true;
         this.stopped = false;
         
         // Construct the queue of topics to display:
         Iterator<Topic> i = this.controller.topicIterator();
         // The selected topic must not be null, because isCentral is called on it directly.
         Topic selected = this.controller.getCurrentTopic();
         this.queue = new ArrayList<Topic>();
         boolean selectedFound = false;
         boolean separatorFound = false;
         
         // Skip the central topic, or scan past the selected topic to the next main branch
         boolean skipCheck = false;
         boolean scan = true;
         // When the selection is central, the first iterator element is consumed; if
         // AnimationTarget.enabled is clear, the first scan is then skipped.
         if (selected.isCentral()) {
            i.next();
            if (AnimationTarget.enabled) {
               IMindMapMainFrame.flowFlag = !IMindMapMainFrame.flowFlag;
               skipCheck = true;
            }
            else {
               scan = false;
            }
         }
         // Walks past the selected topic and queues the first later topic whose parent is central.
         // With iteration order central, A, A1, B, B1, C and A selected, B is queued here.
         while (scan && (skipCheck || (i.hasNext() && !selectedFound))) {
            skipCheck = false;
            Topic t = i.next();
            if (separatorFound) {
               if (t.getParentTopic().isCentral()) {
                  this.queue.add(t);
                  selectedFound = true;
               }
            }
            if (t.equals(selected)) {
               separatorFound = true;
            }
         }
         
         // Queue the following topics up to the next main branch
         boolean secondSeparatorFound = false;
         boolean skipSecondCheck = AnimationTarget.enabled;
         // Continues from where the first scan stopped and queues each topic up to, but not
         // including, the next one whose parent is central, skipping the selected one. In the
         // example above, B1 is queued and C stops the loop, giving [B, B1].
         while (skipSecondCheck || (i.hasNext() && !secondSeparatorFound)) {
            skipSecondCheck = false;
            Topic t = i.next();
            if (separatorFound) {
               if (t.getParentTopic().isCentral()) {
                  secondSeparatorFound = true;
               }
            }
            if (!secondSeparatorFound) {
               if (!t.equals(selected)) {
                  this.queue.add(t);
               }
            }
            // Forcing this true after the first step makes the central-parent check apply even
            // when the first scan found nothing.
            separatorFound = true;
         }
         
         // Mark the first queued topic and start the animation
         if (this.queue.size() > 0) {
            // Marks the first queued topic as the presentation topic; an empty queue clears it.
            this.getModel().setPresentationTopic((Topic)this.queue.get(0));
            if (AnimationTarget.enabled) {
               this.getModel().setPresentationTopic(null);
            }
         }
         else {
            this.getModel().setPresentationTopic(null);
         }
         
         // An empty queue with no later main branch leaves presentation mode on, which glides back
         // to the central topic below.
         this.presentationMode = !secondSeparatorFound;
         
         if (this.queue.size() > 0) {
            this.presentationMode = false;
            // Starts the first leg; its end callback carries on through the queue.
            this.animateTo((Topic)this.queue.get(0), true);
            if (!AnimationTarget.enabled) {
               return;
            }
         }
         
         if (this.presentationMode) {
            this.glideTo(this.getModel().getDocument().getCentralTopic());
         }      
      }   
   }
   
   /**
    * Stops playing the presentation.
    */
   @Override
   public void attach() {
      // Setting stopped before stopping the Animator keeps end from scheduling another leg. This
      // needs a prior execute that built an animator and a queue.
      this.stopped = true;
      this.animator.stop();
      this.getModel().stopAnimation();
      Iterator<Topic> i = this.queue.iterator();
      boolean skipCheck = AnimationTarget.enabled;
      while (skipCheck || i.hasNext()) {
         skipCheck = false;
         Topic path = (Topic)i.next();
         // Every queued topic is made visible again.
         this.getModel().setTopicVisible(path, true);
      }

      // In presentation mode the view fits the root and all its descendants. Otherwise it fits the
      // first queued topic, or the current topic when the queue is empty, together with its
      // children.
      if (this.presentationMode) {
         this.controller.setCurrentTopic(this.controller.getRootTopic());
         java.util.List<Topic> changes = new ArrayList<Topic>();
         changes.add(this.controller.getRootTopic());
         changes.addAll(this.controller.getRootTopic().getAllDescendants());
         PositionedPoint bounds = this.getModel().fitBounds(changes);
         this.getModel().zoomTo(bounds);
      }
      else {
         List<Topic> changes = new ArrayList<Topic>();

         if (this.queue.isEmpty()) {
            changes = this.controller.getCurrentTopic().getChildren();
            changes.add(this.controller.getCurrentTopic());
         }
         else {
            this.controller.setCurrentTopic((Topic)this.queue.get(0));
            changes = ((Topic)this.queue.get(0)).getChildren();
            changes.add((Topic)this.queue.get(0));
         }

         PositionedPoint bounds = this.getModel().fitBounds(changes);
         this.getModel().zoomTo(bounds);
      }

      // Reports the state change and frees the player for another execute.
      this.resetState();
      if (IMindMapMainFrame.flowFlag) {
         AnimationTarget.enabled = !AnimationTarget.enabled;
      }
   }

   /**
    * Runs a presentation without animation: with animated false, execute only builds animators and
    * sets topics, and attach then restores visibility and zoom at once. The finally block restores
    * animated even if either call throws.
    */
   @Override
   public void detach() {
      this.animated = false;
      try {
         this.execute();
         this.attach();
      } finally {
         this.animated = true;
      }
   }

   /**
    * The animation clock fired.
    * 
    * @param fraction  the fraction of the motion that should have been completed at this stage.
    * @see org.jdesktop.animation.timing.TimingTarget#timingEvent(float)
    */
   public void timingEvent(float fraction) {
      // motion is null after resetState, so late ticks are ignored.
      if (this.motion != null) {
         this.motion.timingEvent(fraction);
      }
   }
   
   /**
    * Moves and scales the view to the bounds of the given topic.
    * 
    * @param targetTopic  the topic we're heading for
    * @param forward  false to leave out the item animation and clear the queue
    */
   private void animateTo(Topic targetTopic, boolean forward) {
      Topic sourceTopic = this.controller.getCurrentTopic();
      // Both ends come from boundsOf, so the pan runs between locations fitted to each topic and
      // its children, not between bare centres.
      this.targetBounds = this.boundsOf(targetTopic);
      this.fromPoint = this.boundsOf(sourceTopic).location;
      this.toPoint = this.targetBounds.location;
      
      PointTravelAnimation pointAnim = new PointTravelAnimation(this.getModel(), this.fromPoint, this.toPoint);
      // Zooms from the model's present scale to the scale that fits the target.
      ScaleAnimation scaleAnim = new ScaleAnimation(this.getModel(), this.getModel().getScale(), this.targetBounds.scale);
      ItemAnimation depthAnim = new ItemAnimation(this.getModel(), targetTopic, 0.0F, 1.0F);
      
      // Forward legs also run the item animation from 0 to 1 on the target topic; the return leg
      // leaves it out.
      if (forward) {
         this.motion = new CompositeTimer(pointAnim, scaleAnim, depthAnim);
         if (AnimationTarget.enabled) {
            this.motion = new CompositeTimer(pointAnim, scaleAnim, null);
         }
      }
      else {
         this.motion = new CompositeTimer(pointAnim, scaleAnim, null);
      }

      // Each leg gets a fresh Animator targeting this object, easing in over the first 22% and out
      // over the last 25% of its duration.
      this.animator = new Animator(this.motion.getDuration(), this);
      this.animator.setAcceleration(0.22F);
      this.animator.setDeceleration(0.25F);
      this.animator.setStartFraction(0.0F);
      if (this.animated) {
    	  this.animator.start();
      }

      // The current topic is set at once, before the animation finishes, and end relies on it to
      // find the position in the queue.
      this.controller.setCurrentTopic(targetTopic);

      if (!forward) {
         // The return leg empties the queue, so the next end finds the current topic absent and
         // falls through to resetState.
         this.queue.clear();
      }
   }

   /**
    * Animates from the current topic to the given topic without the item animation.
    * 
    * @param targetTopic  the topic we're heading for
    */
   private void glideTo(Topic targetTopic) {
      Topic sourceTopic = this.controller.getCurrentTopic();
      this.targetBounds = this.boundsOf(targetTopic);
      this.fromPoint = this.boundsOf(sourceTopic).location;
      this.toPoint = this.targetBounds.location;
      
      PointTravelAnimation pointAnim = new PointTravelAnimation(this.getModel(), this.fromPoint, this.toPoint);
      ScaleAnimation scaleAnim = new ScaleAnimation(this.getModel(), this.getModel().getScale(), this.targetBounds.scale);
      
      // Unlike animateTo, this never includes an item animation.
      this.motion = new CompositeTimer(pointAnim, scaleAnim, null);
      
      this.animator = new Animator(this.motion.getDuration(), this);
      this.animator.setAcceleration(0.22F);
      this.animator.setDeceleration(0.25F);
      this.animator.setStartFraction(0.0F);
      if (this.animated) {
    	  this.animator.start();
      }

      this.controller.setCurrentTopic(targetTopic);
   }
   
   /** 
    * Plays the next sequence of animations.
    * 
    * @see org.jdesktop.animation.timing.TimingTarget#end()
    */
   public void end() {
      // Ignores callbacks that arrive after attach has stopped playback.
      if (this.stopped) {
         return;
      }
      
      // motion must not be null here; only resetState clears it.
      this.motion.reset();
      int currentPosition = -1;
      // With a queue of three and AnimationTarget.enabled clear, index 0 or 1 animates to the next
      // topic and returns. Index 2 animates back to index 0 and clears the queue. A current topic
      // outside the queue falls through to resetState.
      if (this.queue.contains(this.controller.getCurrentTopic())) {
         currentPosition = this.queue.indexOf(this.controller.getCurrentTopic());
         if (currentPosition < this.queue.size() - 1) {
            this.animateTo((Topic)this.queue.get(currentPosition + 1), true);
            if (!AnimationTarget.enabled) {
               return;
            }
         }
         
         if (currentPosition != this.queue.size() - 1) {
            return;
         }
            
         this.animateTo((Topic)this.queue.get(0), false);
         if (!AnimationTarget.enabled) {
            return;
         }
      }
      
      this.resetState();
   }
   
   /**
    * Resets the state of the presentation player.
    */
   private void resetState() {
      // Clearing motion turns any further timingEvent calls into no-ops.
      this.motion = null;
      // With AnimationTarget.enabled clear, presentation mode ends in the finished state;
      // otherwise the state returns to running.
      if (this.presentationMode) {
         this.controller.setPresentationState(PresentationState.PresentationFinished);
         if (AnimationTarget.enabled) {
            this.controller.setPresentationState(PresentationState.PresentationRunning);
         }
      }
      else {
         this.controller.setPresentationState(PresentationState.PresentationRunning);
      }

      // toolFinished is skipped during detach, when animated is false.
      if (this.animated) {
    	  this.controller.toolFinished(this);
      }

      this.busy = false;
   }
   
   /**
    * Retrieves the bounds of the given topic as a point position and a scale.
    * 
    * @param topic  the topic
    * 
    * @return bounds of the topic
    */
   protected PositionedPoint boundsOf(Topic topic) {
      if (topic.isCentral()) {
         Topic root = this.controller.getRootTopic();
         java.util.List<Topic> changes = new ArrayList<Topic>();
         changes.add(root);
         changes.addAll(root.getAllDescendants());
         PositionedPoint bounds = this.getModel().fitBounds(changes);
         if (bounds != null && bounds.scale > 1.0D) {
            bounds = new PositionedPoint(1.0D, bounds.location);
         }
      }
      
      List<Topic> changes = new ArrayList<Topic>();
      changes.add(topic);
      changes.addAll(topic.getChildren());
      // Fits the topic and its direct children; when fitBounds returns null, the topic's centre at
      // scale 1 is used instead.
      PositionedPoint pos = this.getModel().fitBounds(changes);
      return pos == null ? new PositionedPoint(1.0D, topic.getCenter()) : pos;
   }
   
   /**
    * Message for the exception execute throws while a run is already in progress.
    */
   private static final String busyMessage;

   // Decodes the message masked with a repeating five-value key
   static {
      char[] chars = "".toCharArray();
      int index = 0;
      // The guard skips the loop for an empty array. Each char is XORed in place with the key for
      // its index modulo 5, and the result is interned once at class load.
      if (chars.length != 0) do {
         int key;
         switch (index % 5) {
         case 0:
            key = 93;
            break;
         case 1:
            key = 85;
            break;
         case 2:
            key = 78;
            break;
         case 3:
            key = 1;
            break;
         default:
            key = 123;
         }

         chars[index] ^= key;
         ++index;
      } while (index < chars.length);

      busyMessage = (new String(chars)).intern();
   }
}
