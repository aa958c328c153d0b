/*
 * Empties the status label of the presenter's view only when the view is not active and its state
 * is PAUSED.
 */
package com.zalbevio.mindmap;

/**
 * Clears the status text while playback is paused.
 */
final class PausedTextClearer implements Runnable {
  final Presenter presenter;

  PausedTextClearer(final Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    // Both conditions are read when run executes, not when the task was created.
    if (!IconToggleView.isActive(Presenter.getView(presenter)) &&
        IconToggleView.getState(Presenter.getView(presenter)) == PlaybackState.PAUSED) {
      IconToggleView.getStatusLabel(Presenter.getView(presenter)).setText("");
    }
  }
}
