package com.zalbevio.mindmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The post-processing of a recording, run on its own thread once the recorder is stopped: it
 * waits until the recorder's thread has written the sound, then writes the recorded file once
 * more, whole, in the recorder's file type.
 */
final class ProgressMonitor implements Runnable {
	final AudioRecorder recorder;

	ProgressMonitor(AudioRecorder recorder) {
		this.recorder = recorder;
	}

	public void run() {
		try {
			// Waits until the recorder's thread has ended, so the file is complete before it is
			// read; an interrupt keeps its flag and leaves the file as it is.
			recorder.join();
			File file = AudioRecorder.getOutputFile(recorder);
			AudioInputStream in = AudioSystem.getAudioInputStream(file);
			AudioFormat format = in.getFormat();
			byte[] data;
			try {
				// Frames times bytes per frame, e.g. 44100 frames of 4 bytes give 176400 bytes.
				data = new byte[(int) in.getFrameLength() * format.getFrameSize()];
				int read = 0;
				// A read may return fewer bytes than asked; at the end of the stream the loop
				// stops early.
				while (read < data.length) {
					int n = in.read(data, read, data.length - read);
					if (n < 0) {
						break;
					}
					read += n;
				}
			} finally {
				in.close();
			}
			// This time the stream's length is given, in frames: the bytes read divided by the
			// frame size.
			AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format,
					data.length / format.getFrameSize()), AudioRecorder.getFileType(), file);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		}
	}
}
