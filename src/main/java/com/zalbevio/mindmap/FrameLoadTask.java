/*
 * Runnable that replaces the loader's audio stream with one decoded from its source location and
 * starts playback.
 */
package com.zalbevio.mindmap;

final class FrameLoadTask implements Runnable
{
	final IconToggleView loader;

	FrameLoadTask(IconToggleView loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// Any previous stream is closed before being replaced.
		if (IconToggleView.getAudioStream(this.loader) != null) {
			IconToggleView.getAudioStream(this.loader).close();
		}
		IconToggleView.setAudioStream(this.loader, ImageDecoder.decode(IconToggleView.getSource(this.loader).getLocation()));
		// The slider's maximum is set from the new stream's frame length before playback starts.
		IconToggleView.getPositionSlider(this.loader).setMaximum(IconToggleView.getAudioStream(this.loader).getFrameLength());
		IconToggleView.getPlayer(this.loader).play(IconToggleView.getAudioStream(this.loader), IconToggleView.getListener(this.loader));
	}
}
