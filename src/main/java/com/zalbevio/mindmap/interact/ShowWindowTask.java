/*
 * Runnable that FlashHelpManager.showWindow posts to the Swing event thread to make the manager's
 * Flash frame visible.
 */
package com.zalbevio.mindmap.interact;

final class ShowWindowTask implements Runnable {
   final FlashHelpManager owner;

   ShowWindowTask(FlashHelpManager owner) {
      this.owner = owner;
   }

   public void run() {
      // The frame is read when the task runs, not when it was posted, so it shows whichever frame
      // is current at that moment.
      FlashHelpManager.getWindow(this.owner).setVisible(true);
   }
}
