/*
 * Relays each mouse, mouse-motion and key callback to whatever handler the view's controller
 * reports as active at that moment. No handler is cached: each call asks MindMapView.getController
 * for the controller and its active handler again, so a handler switch takes effect on the very
 * next event. A handler receives only the event kinds whose listener interface it implements; all
 * other events are quietly dropped.
 */
package com.zalbevio.mindmap;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Forwards mouse and key events to the view's active handler
 * when that handler listens for them.
 */
final class MouseKeyForwarder implements InputListenerSet {
   /**
    * The view whose controller is consulted on every event; set once in the constructor and never
    * replaced.
    */
   final MindMapView owner;

   MouseKeyForwarder(MindMapView view) {
      this.owner = view;
   }

   /**
    * If the active handler is null or is not a MouseListener, instanceof is false and the click is
    * dropped without error.
    */
   public void mouseClicked(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseListener) {
         ((MouseListener)handler).mouseClicked(event);
      }

   }

   /**
    * Every method repeats this lookup-then-test step on its own, re-reading the active handler
    * instead of sharing one result.
    */
   public void mouseEntered(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseListener) {
         ((MouseListener)handler).mouseEntered(event);
      }

   }

   public void mouseExited(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseListener) {
         ((MouseListener)handler).mouseExited(event);
      }

   }

   public void mousePressed(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseListener) {
         ((MouseListener)handler).mousePressed(event);
      }

   }

   public void mouseReleased(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseListener) {
         ((MouseListener)handler).mouseReleased(event);
      }

   }

   /**
    * Drag and move events need a MouseMotionListener, so a handler that implements only
    * MouseListener never sees them.
    */
   public void mouseDragged(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseMotionListener) {
         ((MouseMotionListener)handler).mouseDragged(event);
      }

   }

   public void mouseMoved(MouseEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof MouseMotionListener) {
         ((MouseMotionListener)handler).mouseMoved(event);
      }

   }

   /**
    * Key events go through the same check against KeyListener, so a mouse-only handler ignores key
    * presses.
    */
   public void keyPressed(KeyEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof KeyListener) {
         ((KeyListener)handler).keyPressed(event);
      }

   }

   public void keyReleased(KeyEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof KeyListener) {
         ((KeyListener)handler).keyReleased(event);
      }

   }

   public void keyTyped(KeyEvent event) {
      Object handler;
      if((handler = MindMapView.getController(this.owner).getActiveHandler()) instanceof KeyListener) {
         ((KeyListener)handler).keyTyped(event);
      }

   }
}
