package com.zalbevio.mindmap;

import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.TargetDataLine;

/**
 * The sound coming in from a line while a recorder records; it ends once the recorder is stopped.
 */
class RecordingStream extends AudioInputStream {
	final AudioRecorder recorder;

	RecordingStream(AudioRecorder recorder, TargetDataLine line) {
		super(line);
		this.recorder = recorder;
	}

	@Override
	public int read() throws IOException {
		// Ending the stream here once the recorder is stopped is what lets the one reading it
		// finish.
		if (AudioRecorder.isStopped(recorder)) {
			return -1;
		}
		return super.read();
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		// The same check for reads into an array.
		if (AudioRecorder.isStopped(recorder)) {
			return -1;
		}
		return super.read(b, off, len);
	}
}
