/*
 * Reads an audio file into memory, pulls the bytes of long runs toward the value 128 and returns a
 * new stream over the changed bytes in the file's own format. loadAudio first marks indices, then
 * groups consecutive marked indices into runs, then attenuates runs longer than 500, and finally
 * wraps the array. The stream field is reset to null at the start of each call, so a failed read
 * or an unsupported file returns null.
 */
package com.zalbevio.mindmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioSampleLoader implements AudioLoader {
	private AudioInputStream audioStream;

	@Override
	public AudioInputStream loadAudio(File soundFile) {
		 
		audioStream = null;
		byte[] sampleBytes = null;
		
		try {
			AudioInputStream ais = AudioSystem.getAudioInputStream(soundFile);
			// available() gives the byte count, which one read call copies into an array of that
			// size. If getAudioInputStream or available throws, sampleBytes stays null and every
			// later step is skipped.
			int len = ais.available();
			sampleBytes = new byte[len];
			ais.read(sampleBytes, 0, len);
			ais.close();
		} catch (IOException ex) {
 			ex.printStackTrace();
		} catch (UnsupportedAudioFileException ex) {
 			ex.printStackTrace();
		}

		if (sampleBytes != null) {
			ArrayList<Integer> positions = new ArrayList<Integer>();

			// a sample in the quiet range is dropped when any of the next 500
			// samples (or the one before each) leaves that range
			for (int index = 0; index < sampleBytes.length; index++) {
				// Each byte is taken as unsigned 0–255. A byte outside 111–144 keeps peak true and
				// is marked. So is a quiet byte within 500 of either end, where no full window
				// fits.
				short value = (short) (sampleBytes[index] & 0xFF);
				boolean peak = true;
				if ((value <= 144) && (value >= 111) && (value >= 100)) {
					int window = 500;
					int offset = 1;
					if ((index + window < sampleBytes.length) && (index - window >= 0)) {
						for (int i = index; i < index + window; i++) {
							short nextVal0 = (short) (sampleBytes[i] & 0xFF);
							short nextVal1 = (short) (sampleBytes[i - offset] & 0xFF);
							if ((nextVal0 > 144)
									|| (nextVal0 < 111)
									|| (nextVal1 > 144)
									|| (nextVal1 < 111)) {
								peak = false;
								break;
							}
						}
					}
					offset++;
				}
				if (peak)
					positions.add(index);
			}

			ArrayList<Integer> runStarts = new ArrayList<Integer>();
			ArrayList<Integer> runEnds = new ArrayList<Integer>();

			// runs of consecutive positions longer than 500 samples
			int startpos = 0, length = 0, endpos = 0;
			for (int loop = 0; loop < positions.size(); loop++) {
				int pos = positions.get(loop);
				// startpos 0 means no run is open. After a gap, the position that closed the run
				// only sets endpos, so the next position opens the new run. Example: positions
				// 1..600 then 700, 701 record the run 1–600 (length 599), and the next run starts
				// at 701.
				if (startpos == 0) {
					startpos = pos;
				} else if (pos - 1 != endpos) {
					length = endpos - startpos;
					if (length > 500) {
						runStarts.add(startpos);
						runEnds.add(endpos);
					}
					startpos = 0;
				}
				endpos = pos;
			}

			// move every sample of a run 7 steps towards the midpoint 128
			for (int x = 0; x < runStarts.size(); x++) {
				int start = runStarts.get(x);
				int end = runEnds.get(x);
				// Example: 200 becomes 193, 131 becomes 128 and 60 becomes 67; the clamps keep a
				// value from crossing 128.
				for (int sample = start; sample <= end; sample++) {
					int value2 = (short) (sampleBytes[sample] & 0xFF);
					if (value2 > 128) {
						value2 = value2 - 7;
						if (value2 < 128)
							value2 = 128;
					}
					if (value2 < 128) {
						value2 = value2 + 7;
						if (value2 > 128)
							value2 = 128;
					}
					sampleBytes[sample] = (byte) value2;
				}
			}

			try {
				// The frame count is the byte count divided by the file's frame size, e.g. 10,000
				// bytes with 2-byte frames give 5,000 frames.
				int examSamples = sampleBytes.length
						/ AudioSystem.getAudioFileFormat(soundFile).getFormat().getFrameSize();
				audioStream = new AudioInputStream(
						new ByteArrayInputStream(sampleBytes), AudioSystem
								.getAudioFileFormat(soundFile).getFormat(),
						examSamples);
			} catch (IOException ex) {
 				ex.printStackTrace();
			} 
			catch (UnsupportedAudioFileException ex) {
 				ex.printStackTrace();
			}
		}
		return audioStream;
	} 
}
