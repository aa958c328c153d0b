/*
 * Callback for progress reporting: messages, numbered status updates, a readiness query and
 * completion.
 */
package com.zalbevio.mindmap;

public interface StatusCallback {
  public void onMessage(String moduleName);
  public void onStatus(int progressNumber, String message);
  public boolean isReady();
  public void onDone();
}
