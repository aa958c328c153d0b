package com.zalbevio.mindmap;

import javax.sound.sampled.TargetDataLine;

/**
 * The sound of a recording that is appended to an earlier one when the recorder stops; it ends
 * like any recording.
 */
final class AppendingRecordingStream extends RecordingStream {
	AppendingRecordingStream(AudioRecorder recorder, TargetDataLine line) {
		// Adds nothing to the recording stream; it ends as any recording does.
		super(recorder, line);
	}
}
