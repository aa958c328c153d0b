package com.zalbevio.mindmap;

/**
 * Runs one update of the owning clock.
 */
final class TaskRunner implements Runnable {
  final AnimationClock owner;

  TaskRunner(final AnimationClock owner) {
    this.owner = owner;
  }

  public void run() {
    AnimationClock.update(owner);
  }
}
