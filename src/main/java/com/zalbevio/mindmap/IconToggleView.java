package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * The content of the popup shown over a topic: the topic's sound, played with a position slider
 * and a button that turns the sound on and off, or its text. A press on the popup pauses a
 * playing sound until the mouse is released.
 */
public class IconToggleView extends RoundedShadowPanel {

	private static final long serialVersionUID = 1L;

	/** Lets the key or click that closes the popup pass on to the frame as well. */
	static boolean eventPassThrough = false;

	/** Switches the toggle code between its regular and its alternative flow. */
	static boolean fallThrough = false;

	static boolean toggleFlag = false;

	/** The sound file, or null when the popup shows text. */
	private final File soundFile;

	private final IMindMapMainFrame frame;

	private final ClipPlayer player = new ClipPlayer();

	private final JButton button = new JButton();

	private final JLabel statusLabel = new JLabel();

	private final JSlider positionSlider = new JSlider(0, 0, 0);

	private Clip audioStream = null;

	private PlaybackState state;

	private int position = 0;

	private int durationSeconds = 0;

	private boolean on;

	private float alpha = 1f;

	private boolean pressPaused = false;

	private boolean disposed = false;

	/**
	 * @param content a sound, as a MediaClip or the path of its file, or a text
	 * @param state how the popup starts: PLAYING plays the sound when play is called
	 * @param on whether the sound is heard
	 */
	public static IconToggleView create(Object content, PlaybackState state, boolean on,
			IMindMapMainFrame frame) {
		return new IconToggleView(content, state, on, frame);
	}

	private IconToggleView(Object content, PlaybackState state, boolean on, IMindMapMainFrame frame) {
		super();
		this.frame = frame;
		this.state = state;
		this.on = on;
		// A sound that is turned off is drawn at 75 percent opacity.
		this.alpha = on ? 1f : 0.75f;
		File file = null;
		if (content instanceof MediaClip) {
			file = new File(((MediaClip) content).getFilePath());
		} else if (content instanceof String && new File((String) content).isFile()) {
			file = new File((String) content);
		}
		soundFile = file;
		setLayout(new BorderLayout());
		if (soundFile != null) {
			// Only a sound popup gets the button, the slider and the press-to-pause mouse
			// listener.
			button.addActionListener(new IconToggleListener(this, null, null));
			add(button, BorderLayout.WEST);
			add(positionSlider, BorderLayout.CENTER);
			add(statusLabel, BorderLayout.SOUTH);
			addMouseListener(new PlaybackMouseListener(this));
		} else {
			statusLabel.setText(content == null ? "" : String.valueOf(content));
			add(statusLabel, BorderLayout.CENTER);
		}
	}

	/** Whether there is a sound file to play. */
	public boolean isPlayable() {
		// The file is checked again at each call, so a file removed after the popup was made is
		// not played.
		return soundFile != null && soundFile.isFile();
	}

	/** Plays the sound from its start. */
	public void play() {
		if (!isPlayable()) {
			return;
		}
		// The clip is decoded once and kept until beforeHide. Replaying reuses it. A file that
		// cannot be decoded throws IllegalArgumentException out of play.
		if (audioStream == null) {
			audioStream = ImageDecoder.decode(soundFile);
			// The slider counts frames, not seconds.
			positionSlider.setMaximum(audioStream.getFrameLength());
			// This is rounded: 2 500 000 microseconds gives 3 seconds.
			durationSeconds = Math.round(audioStream.getMicrosecondLength() / 1000000f);
		}
		// Play always restarts at frame 0; only resume continues from the paused frame.
		position = 0;
		startAt(position);
	}

	public void pause() {
		// Only a playing sound pauses. The frame where it stopped is kept for resume.
		if (audioStream != null && state == PlaybackState.PLAYING) {
			position = player.pause(audioStream);
			positionSlider.setValue(position);
			state = PlaybackState.PAUSED;
			update();
		}
	}

	public void resume() {
		if (audioStream != null && state == PlaybackState.PAUSED) {
			startAt(position);
		}
	}

	private void startAt(int framePosition) {
		// A sound that is turned off does not start, and its state is left as it was.
		if (!on) {
			return;
		}
		player.play(audioStream, framePosition);
		state = PlaybackState.PLAYING;
		update();
	}

	/** Shows the time of the sound and how far it has played. */
	@Override
	public void update() {
		if (audioStream != null) {
			positionSlider.setValue(audioStream.getFramePosition());
			// Played time is truncated to whole seconds while the duration is rounded, so a label
			// can read "2 / 3" at the very end.
			long played = audioStream.getMicrosecondPosition() / 1000000L;
			statusLabel.setText(played + " / " + durationSeconds);
		}
	}

	/** The popup is being hidden: the sound stops and is let go. */
	public void beforeHide() {
		if (audioStream != null) {
			// Stopping and closing releases the clip. With the field cleared, a later play decodes
			// the file again.
			player.stop(audioStream);
			player.close(audioStream);
			audioStream = null;
		}
		state = PlaybackState.STOPPED;
		disposed = true;
	}

	/** The popup of the frame was closed: the sound stops. */
	public void popupClosed(IMindMapMainFrame owner) {
		// Unlike beforeHide, this keeps the clip open and leaves the popup not disposed.
		if (audioStream != null) {
			player.stop(audioStream);
		}
		state = PlaybackState.STOPPED;
	}

	public boolean isDisposed() {
		return disposed;
	}

	public Dimension getPopupSize() {
		return getPreferredSize();
	}

	/** The popup location for content displayed at the given point: the border lies around it. */
	public Point toPopupLocation(Point displayLocation) {
		Insets insets = getInsets();
		// This is the inverse of toDisplayLocation. With insets left 4 and top 6, display point
		// (100, 50) gives popup point (96, 44).
		return new Point(displayLocation.x - insets.left, displayLocation.y - insets.top);
	}

	public Point toDisplayLocation(Point popupLocation) {
		Insets insets = getInsets();
		return new Point(popupLocation.x + insets.left, popupLocation.y + insets.top);
	}

	public Rectangle getScreenBounds() {
		if (!isShowing()) {
			// When not on screen, these bounds are relative to the parent, not to the screen.
			return getBounds();
		}
		Point p = getLocationOnScreen();
		return new Rectangle(p.x, p.y, getWidth(), getHeight());
	}

	@Override
	public void paint(Graphics g) {
		// A copy of the graphics, so the composite does not carry over to what is painted after.
		// The alpha covers the children too.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		super.paint(g2);
		g2.dispose();
	}

	static boolean isOn(IconToggleView view) {
		return view.on;
	}

	/** Turns the sound on or off; a sound turned off stops. */
	static void setOn(IconToggleView view, boolean on) {
		view.on = on;
		// Turning the sound on does not start it. Turning it off pauses only a sound that is
		// playing.
		if (!on) {
			view.pause();
		}
	}

	static JButton getButton(IconToggleView view) {
		return view.button;
	}

	static void setAlpha(IconToggleView view, float alpha) {
		view.alpha = alpha;
	}

	static PlaybackState getState(IconToggleView view) {
		return view.state;
	}

	/** A popup that shows text has nothing to pause. */
	static boolean isLocked(IconToggleView view) {
		return view.soundFile == null;
	}

	static boolean isPressPaused(IconToggleView view) {
		return view.pressPaused;
	}

	static void setPressPaused(IconToggleView view, boolean paused) {
		view.pressPaused = paused;
	}

	static boolean isActive(IconToggleView view) {
		// True only while the popup is shown and its frame is the active window.
		return view.isShowing() && view.frame != null && view.frame.isActive();
	}

	static JLabel getStatusLabel(IconToggleView view) {
		return view.statusLabel;
	}

	static Clip getAudioStream(IconToggleView view) {
		return view.audioStream;
	}

	static void setAudioStream(IconToggleView view, Clip clip) {
		view.audioStream = clip;
	}

	static Clip getClip(IconToggleView view) {
		return view.audioStream;
	}

	static JSlider getPositionSlider(IconToggleView view) {
		return view.positionSlider;
	}

	static void setDurationSeconds(IconToggleView view, int seconds) {
		view.durationSeconds = seconds;
	}
}
