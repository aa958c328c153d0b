/*
 * Polls its owner through PollingHost.poll once a second while the owner's source is non-null and
 * the thread is not interrupted. An interruption during sleep ends it quietly.
 */
package com.zalbevio.mindmap;

final class PollingThread extends Thread {
    final PollingHost owner;

    @Override
    public void run() {
        final int flow = AnimationClock.flowState;
        try {
            // A non-zero flowState runs one sleep-and-poll pass before the loop condition is first
            // checked.
            boolean skipCheck = flow != 0;
            while (skipCheck || (!isInterrupted() && (owner.source != null))) {
                Thread.sleep(1000);
                PollingHost.poll(owner);
                skipCheck = false;
            }
        } catch (InterruptedException e) {
        }
    }

    PollingThread(PollingHost owner) {
        super();
        this.owner = owner;
    }
}
