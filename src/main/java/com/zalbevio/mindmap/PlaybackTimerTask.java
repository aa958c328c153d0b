/*
 * Runnable that updates a player's elapsed-time label while it is paused and otherwise manages its
 * playing flag.
 */
package com.zalbevio.mindmap;

final class PlaybackTimerTask implements Runnable {

    public void run() {
      // A playing player goes straight to setPlaying(false); a stopped player that isn't paused is
      // left alone.
      if (!AudioPlayer.isPlaying(owner.player)) {
        if (AudioPlayer.getState(owner.player) != PlaybackState.PAUSED) {
          return;
        }
        // elapsed time in whole seconds
        int seconds = (int) Math.floor((float) AudioPlayer.getPosition(owner.player)
            / AudioPlayer.getAudioStream(owner.player).getFrameLength()
            * AudioPlayer.getAudioStream(owner.player).getMicrosecondLength() / 1e6f);
        // seconds is the position's share of the frame length times the duration in microseconds,
        // over 1e6 and floored: frame 44100 of 441000 in 10,000,000 µs gives 1.
        AudioPlayer.getTimeLabel(owner.player).setText(AudioPlayer.formatTime(seconds));
        if (!AudioPlayer.looping) {
          return;
        }
      }
      AudioPlayer.setPlaying(owner.player, false);
    }

	PlaybackTimerTask(PlayerPanel owner) {
		this.owner = owner;
	}

	final PlayerPanel owner;
}
