package com.zalbevio.mindmap.interact;

import com.jpackages.jflashplayer.FlashPanel;

import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.Shape;

import javax.swing.JFrame;

/**
 * The window a Flash tutorial plays in: undecorated, shaped like the tutorial's outline where
 * the screen allows it, holding one Flash panel at a time.
 */
final class FlashFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	private FlashPanel flashPanel;
	private String flashKey;

	private FlashFrame() {
		// Must be set before the frame is first shown. Swing refuses to change the decoration of a
		// displayable frame.
		setUndecorated(true);
		// Closing through the system only hides the window, so closeFlash stays the one place the
		// panel is released.
		setDefaultCloseOperation(HIDE_ON_CLOSE);
	}

	static FlashFrame create() {
		return new FlashFrame();
	}

	/**
	 * @param panel the panel playing the tutorial
	 * @param key the key of the tutorial
	 */
	void setFlashPanel(FlashPanel panel, String key) {
		flashPanel = panel;
		flashKey = key;
		// An earlier panel is not removed here. Only closeFlash takes a panel out.
		getContentPane().add(panel, BorderLayout.CENTER);
	}

	/**
	 * @return the key of the tutorial shown, null when none is
	 */
	String getFlashKey() {
		return flashKey;
	}

	boolean isFlashOpen() {
		return flashPanel != null;
	}

	/**
	 * @param listener told of the commands the tutorial sends
	 */
	void setFlashListener(FlashCommandListener listener) {
		// Needs a panel: flashPanel is null before setFlashPanel and after closeFlash.
		flashPanel.addFlashPanelListener(listener);
	}

	/**
	 * Gives the window the outline of the tutorial, when the screen can show shaped windows.
	 */
	void setWindowShape(Shape shape) {
		// Shaping needs per-pixel transparency. Without it the window stays rectangular.
		if (getGraphicsConfiguration().getDevice()
				.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT)) {
			setShape(shape);
		}
	}

	void showFlash() {
		setVisible(true);
	}

	void setFlashVariable(String name, String value) {
		flashPanel.setVariable(name, value);
	}

	void callFlashFunction(String name) {
		flashPanel.callFunction(name);
	}

	/**
	 * Closes the tutorial: the window goes and the panel lets its movie go.
	 */
	void closeFlash() {
		// The window is hidden before its content is removed. The panel is then released and the
		// fields cleared, so isFlashOpen and getFlashKey report nothing open.
		setVisible(false);
		getContentPane().remove(flashPanel);
		flashPanel.dispose();
		flashPanel = null;
		flashKey = null;
		dispose();
	}
}
