package com.zalbevio.mindmap;

import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Timer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Plays and records the sound of a topic, a WAVE file: a small window with record, play,
 * pause, stop and append buttons, the position in the sound (which can be dragged) and the
 * time played. The player opened last is the one {@link #getInstance()} gives.
 */
public class AudioPlayer extends JDialog implements ActionListener, ChangeListener {
	private static final long serialVersionUID = 1L;

	/** Flow flag of the player; false while the program runs normally. */
	public static boolean looping;

	/**
	 * Set by every constructor and never cleared, so it stays the newest player even after that
	 * window is closed.
	 */
	private static AudioPlayer instance;

	/** Message keys of the button labels (hidden in this copy). */
	private static final String[] labelKeys = { "", "", "", "", "" };

	/** Format recorded in: 8 kHz, 8 bit, mono. */
	private static final AudioFormat RECORDING_FORMAT = new AudioFormat(8000, 8, 1, true, false);

	private final MediaClip item;
	private final AudioLoader loader = new AudioSampleLoader();
	private final ClipPlayer clipPlayer = new ClipPlayer();
	/**
	 * A daemon timer, so it does not keep the program running. All the position tasks of this
	 * player share it.
	 */
	private final Timer positionTimer = new Timer(true);
	private MediaPlayerPanel positionTask;
	private Clip clip;
	private PlaybackState state = PlaybackState.STOPPED;
	private boolean playing;
	/**
	 * Frame at which play resumes. Set by pause and by dragging while paused; set back to 0 by
	 * stop and unload.
	 */
	private int position;
	private AudioRecorder recorder;
	private File appendedFile;

	private final JButton recordButton = new JButton(Messages.getString(labelKeys[0]));
	private final JButton playButton = new JButton(Messages.getString(labelKeys[1]));
	private final JButton pauseButton = new JButton(Messages.getString(labelKeys[2]));
	private final JButton stopButton = new JButton(Messages.getString(labelKeys[3]));
	private final JButton appendButton = new JButton(Messages.getString(labelKeys[4]));
	private final JSlider positionSlider = new JSlider(0, 0, 0);
	private final JLabel timeLabel = new JLabel(formatTime(0));

	/**
	 * @param owner the frame the player belongs to
	 * @param item the sound to play and record
	 */
	public AudioPlayer(Frame owner, MediaClip item) {
		super(owner);
		this.item = item;
		instance = this;

		JPanel buttons = new JPanel();
		JButton[] all = { recordButton, playButton, pauseButton, stopButton, appendButton };
		for (int i = 0; i < all.length; i++) {
			all[i].addActionListener(this);
			buttons.add(all[i]);
		}
		positionSlider.addChangeListener(this);
		getContentPane().add(buttons, BorderLayout.NORTH);
		getContentPane().add(positionSlider, BorderLayout.CENTER);
		getContentPane().add(timeLabel, BorderLayout.SOUTH);
		pack();
		updateState();
	}

	/**
	 * @return the player opened last
	 */
	public static AudioPlayer getInstance() {
		return instance;
	}

	// ------------------------------------------------------------ loading

	public boolean isLoaded() {
		return clip != null;
	}

	/**
	 * Opens the sound file, when there is one, for playing.
	 */
	public void load() {
		// A missing file or unreadable sound leaves clip null and shows no message.
		File file = new File(item.getFilePath());
		if (!file.exists()) {
			return;
		}
		AudioInputStream stream = loader.loadAudio(file);
		if (stream == null) {
			return;
		}
		// On failure clip goes back to null, so isLoaded stays false and play does nothing.
		try {
			clip = AudioSystem.getClip();
			clip.open(stream);
			clip.addLineListener(new PlayerPanel(this));
			// The slider counts frames, so its value is a frame position.
			positionSlider.setMaximum(clip.getFrameLength());
		} catch (LineUnavailableException e) {
			e.printStackTrace();
			clip = null;
		} catch (IOException e) {
			e.printStackTrace();
			clip = null;
		}
	}

	private void unload() {
		if (clip != null) {
			clip.close();
			clip = null;
		}
		position = 0;
	}

	/**
	 * Shows the player and brings it to the front.
	 */
	public void activate() {
		setVisible(true);
		toFront();
	}

	// ------------------------------------------------------------ playing and recording

	public void play() {
		if (!isLoaded()) {
			load();
		}
		// Checked again because load can fail without telling.
		if (!isLoaded()) {
			return;
		}
		playing = true;
		clipPlayer.play(clip, position);
		positionTask = new MediaPlayerPanel(this);
		// Updates the position every 100 ms, starting at once.
		positionTimer.schedule(positionTask, 0, 100);
		setState(PlaybackState.PLAYING);
	}

	public void pause() {
		playing = false;
		cancelPositionTask();
		// The frame reached becomes the point where play resumes.
		position = clipPlayer.pause(clip);
		setState(PlaybackState.PAUSED);
	}

	/**
	 * Stops playing or recording and goes back to the start of the sound.
	 */
	public void stopPlayback() {
		playing = false;
		cancelPositionTask();
		if (recorder != null) {
			// The recorder is cleared before it is stopped, so the player no longer counts as
			// recording while stopRecording runs.
			AudioRecorder finished = recorder;
			recorder = null;
			finished.stopRecording();
			if (appendedFile != null) {
				appendedFile.delete();
				appendedFile = null;
			}
			// The clip is dropped so the next play loads the newly written file.
			unload();
		} else if (clip != null) {
			clipPlayer.stop(clip);
			clip.setFramePosition(0);
		}
		position = 0;
		positionSlider.setValue(0);
		timeLabel.setText(formatTime(0));
		setState(PlaybackState.STOPPED);
	}

	/**
	 * Records the sound anew.
	 */
	public void record() {
		AudioFormat format = AudioFormatHelper.getSupportedFormat(RECORDING_FORMAT);
		if (format == null) {
			return;
		}
		// Closes the open clip; the next play loads the file again.
		unload();
		recorder = new AudioRecorder(format, this);
		recorder.startRecording(item.getFilePath());
		setState(PlaybackState.RECORDING);
	}

	/**
	 * Records more sound at the end of the sound.
	 */
	public void append() {
		AudioFormat format = AudioFormatHelper.getSupportedFormat(RECORDING_FORMAT);
		if (format == null) {
			return;
		}
		unload();
		// The temporary file is named by the current time in milliseconds, so two appends in the
		// same millisecond get the same name.
		String name = Long.toString(System.currentTimeMillis());
		appendedFile = new File(GeneralConstants.dataDirectory, name);
		recorder = new AudioRecorder(format, this);
		recorder.startAppending(name, item.getFilePath());
		setState(PlaybackState.RECORDING);
	}

	private void cancelPositionTask() {
		if (positionTask != null) {
			positionTask.cancel();
			positionTask = null;
		}
	}

	private void setState(PlaybackState state) {
		this.state = state;
		updateState();
	}

	private void updateState() {
		// Controls are updated later on the event thread, so this can be called from any thread.
		SwingUtilities.invokeLater(new PlayerStateTask());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == recordButton) {
			record();
		} else if (e.getSource() == playButton) {
			play();
		} else if (e.getSource() == pauseButton) {
			pause();
		} else if (e.getSource() == stopButton) {
			stopPlayback();
		} else if (e.getSource() == appendButton) {
			append();
		}
	}

	/**
	 * Moves to the position the slider was dragged to.
	 */
	public void stateChanged(ChangeEvent e) {
		// Only the value at the end of a drag counts, and only while a sound is loaded.
		if (positionSlider.getValueIsAdjusting() || clip == null) {
			return;
		}
		// While playing the clip jumps at once; while paused only the resume point moves. Stopped
		// or recording, the drag is ignored.
		if (playing) {
			clip.setFramePosition(positionSlider.getValue());
		} else if (state == PlaybackState.PAUSED) {
			position = positionSlider.getValue();
		}
	}

	// ------------------------------------------------------------ for the player's tasks

	/**
	 * @return the time given as minutes and seconds
	 */
	static String formatTime(int seconds) {
		// For example, 75 gives "1:15" and 600 gives "10:00".
		return String.format("%d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
	}

	static MediaClip getCurrentItem(AudioPlayer player) {
		return player.item;
	}

	static PlaybackState getState(AudioPlayer player) {
		return player.state;
	}

	static Clip getClip(AudioPlayer player) {
		return player.clip;
	}

	/**
	 * Gives the same clip as getClip.
	 */
	static Clip getAudioStream(AudioPlayer player) {
		return player.clip;
	}

	static boolean isPlaying(AudioPlayer player) {
		return player.playing;
	}

	static void setPlaying(AudioPlayer player, boolean playing) {
		player.playing = playing;
	}

	/**
	 * The resume frame, widened to float.
	 */
	static float getPosition(AudioPlayer player) {
		return player.position;
	}

	static JLabel getTimeLabel(AudioPlayer player) {
		return player.timeLabel;
	}

	static JSlider getPositionSlider(AudioPlayer player) {
		return player.positionSlider;
	}

	/**
	 * Enables the controls of the player.
	 */
	static void updateControls(AudioPlayer player, boolean record, boolean position, boolean time,
			boolean play, boolean pause, boolean stop, boolean append) {
		player.recordButton.setEnabled(record);
		player.positionSlider.setEnabled(position);
		player.timeLabel.setEnabled(time);
		player.playButton.setEnabled(play);
		player.pauseButton.setEnabled(pause);
		player.stopButton.setEnabled(stop);
		player.appendButton.setEnabled(append);
	}
}
