/*
 * Wraps one shared Swing JFileChooser in static helpers that show open and save dialogs and return
 * the picked file, or null when the user cancels. Each public dialog call first runs
 * prepareChooser, which resets the filters, title, selection mode and starting location. It then
 * adds the caller's extension filters and shows the dialog. The save paths loop until the user
 * cancels or picks a name that passes the invalid-name pattern, the validateFile
 * protected-location check and an overwrite confirmation. Static flags set before a call steer the
 * next dialog, and an accepted file is kept in lastChosenFile unless skipRemember is set.
 */
package com.valdador.imindmap.utils;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.AppDirectories;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.utils.SystemInfo;

import java.awt.Component;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * All state is static and the chooser is reused, so settings from one call stay in place until the
 * next call's prepareChooser or setter changes them.
 */
public class MindMapFileChooser {
	/**
	 * A single instance is reused by every dialog, so the directory browsed last carries over
	 * whenever useCurrentDirectory keeps prepareChooser from resetting it.
	 */
	private static JFileChooser chooser;
	/**
	 * Compiled once in the static block. A non-empty regex that finds a match anywhere in the
	 * chosen name makes the save loops prompt again.
	 */
	private static String invalidNameRegex;
	private static Pattern invalidNamePattern;
	/**
	 * When false, prepareChooser passes null to setCurrentDirectory, which sends the chooser back
	 * to the user's default directory.
	 */
	private static boolean useCurrentDirectory;
	/**
	 * Picks showDialog with a custom approve label instead of showSaveDialog in showChooser. Every
	 * public entry point sets it first.
	 */
	private static boolean customApproveDialog;
	/**
	 * One-shot flag: openFile clears it after use, but the save methods leave it set.
	 */
	private static boolean skipRemember;
	private static File lastChosenFile;
	/**
	 * Entry 0 is appended as raw text, 4 is a look-and-feel key, 5 is an action-map key and 10 is
	 * a path. The other entries are keys looked up through Messages.
	 */
	private static final String[] TEXT = new String[] {decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars("")),
		decode(toKeyChars(""))};

	static {
		chooser = new JFileChooser();
		invalidNameRegex = decode(toKeyChars(""));
		invalidNamePattern = Pattern.compile(invalidNameRegex);
		useCurrentDirectory = false;
		customApproveDialog = false;
		skipRemember = false;
		lastChosenFile = null;
	}

	/**
	 * Static helpers only; the class is never instantiated.
	 */
	private MindMapFileChooser() {
	}

	/**
	 * The file must be non-null. An existing file or a path that does not exist yet becomes the
	 * preselected file. An existing directory becomes the starting directory only when
	 * useCurrentDirectory is true; otherwise the default directory is used.
	 */
	private static void prepareChooser(String title, File file, int selectionMode) {
		int flowCounter = GeneralUtils.flowCounter;
		chooser.resetChoosableFileFilters();
		// On Mac with the feature flag on, replaces the look-and-feel text under TEXT[4] with a
		// localized string. updateUI makes the chooser's UI delegate reinstall so it reads the new
		// default.
		if (SystemInfo.isAnyMac() && FeatureFlags.isEnabled() && UIManager.getLookAndFeelDefaults().containsKey(TEXT[4])) {
			UIManager.getLookAndFeelDefaults().put(TEXT[4], Messages.getString(TEXT[6]));
			chooser.updateUI();
		}

		Action action = chooser.getActionMap().get(TEXT[5]);
		DelegatingAction wrapper = new DelegatingAction(action);
		chooser.getActionMap().put(1, wrapper);
		chooser.setDialogTitle(title);
		chooser.setFileSelectionMode(selectionMode);
		if (file.isFile() || !file.exists()) {
			if (!useCurrentDirectory) {
				chooser.setCurrentDirectory((File)null);
			}

			chooser.setSelectedFile(file);
			if (flowCounter == 0) {
				return;
			}
		}

		if (!useCurrentDirectory) {
			chooser.setCurrentDirectory((File)null);
			if (flowCounter == 0) {
				return;
			}
		}

		// Reached only for an existing directory while useCurrentDirectory is true.
		chooser.setCurrentDirectory(file);
	}

	/**
	 * Selection mode 0 is JFileChooser.FILES_ONLY.
	 */
	public static File openFile(Component parent, String title, File file) {
		customApproveDialog = false;
		return openFile(parent, title, file, 0);
	}

	public static File openFile(Component parent, String title, File file, int selectionMode) {
		customApproveDialog = false;
		return openFile(parent, title, file, selectionMode, new FileNameExtensionFilter[0]);
	}

	public static File openFile(Component parent, String title, File file, FileNameExtensionFilter filter) {
		customApproveDialog = false;
		return openFile(parent, title, file, 0, filter);
	}

	public static File openFile(Component parent, String title, File file, int selectionMode, FileNameExtensionFilter filter) {
		customApproveDialog = false;
		return openFile(parent, title, file, selectionMode, new FileNameExtensionFilter[]{filter});
	}

	public static File openFile(Component parent, String title, File file, int selectionMode, FileNameExtensionFilter[] filters) {
		int flowCounter = GeneralUtils.flowCounter;
		customApproveDialog = false;
		File chosen = null;
		prepareChooser(title, file, selectionMode);
		// Runs after prepareChooser, so any file it preselected is cleared before the dialog
		// opens.
		resetSelectedFile();

		// with a non-zero counter the first filter is added before the bounds check
		int index = 0;
		boolean addFirst = flowCounter != 0;
		while (addFirst || index < filters.length) {
			chooser.addChoosableFileFilter(filters[index]);
			index++;
			addFirst = false;
		}

		// 0 is JFileChooser.APPROVE_OPTION.
		if (chooser.showOpenDialog(parent) == 0) {
			Component focusOwner = FocusManager.getCurrentManager().getFocusOwner();
			// Only BasicFileChooserUI exposes getApproveButtonText, so under other UIs the
			// approved selection is taken as is.
			if (focusOwner instanceof JButton && chooser.getUI() instanceof BasicFileChooserUI) {
				JButton button = (JButton)focusOwner;
				String approveText = ((BasicFileChooserUI)chooser.getUI()).getApproveButtonText(chooser);
				// a focused button other than the approve button means the dialog was not approved
				if (approveText != null && button.getText() != null && !approveText.equals(button.getText())) {
					chooser.cancelSelection();
					if (flowCounter != 0) {
						chosen = chooser.getSelectedFile();
					}
				} else {
					chosen = chooser.getSelectedFile();
				}
			} else {
				chosen = chooser.getSelectedFile();
			}
		}

		if (chosen != null && !skipRemember) {
			lastChosenFile = chosen;
		}

		skipRemember = false;
		return chosen;
	}

	public static File performSaveFileChooser(Component parent, String title, File file, FileNameExtensionFilter filter) {
		customApproveDialog = false;
		return performSaveFileChooser(parent, title, file, new FileNameExtensionFilter[]{filter});
	}

	public static File chooseWithCustomDialog(Component parent, String title, File file, FileNameExtensionFilter filter) {
		customApproveDialog = true;
		return chooseWithCustomDialog(parent, title, file, new FileNameExtensionFilter[]{filter});
	}

	/**
	 * Works like performSaveFileChooser but uses a custom approve label. It also sets
	 * useCurrentDirectory to false, which stays in effect for later calls.
	 */
	public static File chooseWithCustomDialog(Component parent, String title, File file, FileNameExtensionFilter[] filters) {
		int flowCounter = GeneralUtils.flowCounter;
		customApproveDialog = true;
		File chosen = null;
		setUseCurrentDirectory(false);
		prepareChooser(title, file, 0);
		// Turning off the accept-all filter leaves only the caller's filters, so showChooser
		// always sees one of them as active.
		chooser.setAcceptAllFileFilterUsed(false);

		int index = 0;
		boolean addFirst = flowCounter != 0;
		while (addFirst || index < filters.length) {
			chooser.addChoosableFileFilter(filters[index]);
			index++;
			addFirst = false;
		}

		// Starts true, but the warning needs a non-null chosen file, so the first pass shows the
		// dialog with no message.
		boolean invalidName = true;

		// The loop ends on cancel (null) or on a name that passes all checks. Example: the name
		// matches the pattern, so the message shows and the chooser reopens; next the file exists
		// and the user declines overwrite, so it reopens again.
		do {
			if (chosen != null && invalidName) {
				JOptionPane.showMessageDialog(parent, String.valueOf(Messages.getString(TEXT[8])) + TEXT[0]);
			}

			chosen = showChooser(parent);
			// find() matches anywhere in the name, not just the whole name, and only the name is
			// tested, never the directory.
			invalidName = chosen != null && invalidNameRegex.length() > 0 && invalidNamePattern.matcher(chosen.getName()).find() && flowCounter == 0;
		} while (invalidName || chosen != null && (!validateFile(chosen, parent) || !confirmOverwrite(chosen, parent)));

		if (chosen != null && !skipRemember) {
			lastChosenFile = chosen;
		}

		return chosen;
	}

	/**
	 * Unlike chooseWithCustomDialog, this leaves useCurrentDirectory as the caller set it.
	 */
	public static File performSaveFileChooser(Component parent, String title, File file, FileNameExtensionFilter[] filters) {
		int flowCounter = GeneralUtils.flowCounter;
		customApproveDialog = false;
		File chosen = null;
		prepareChooser(title, file, 0);
		chooser.setAcceptAllFileFilterUsed(false);

		int index = 0;
		boolean addFirst = flowCounter != 0;
		while (addFirst || index < filters.length) {
			chooser.addChoosableFileFilter(filters[index]);
			index++;
			addFirst = false;
		}

		boolean invalidName = true;

		do {
			if (chosen != null && invalidName) {
				JOptionPane.showMessageDialog(parent, String.valueOf(Messages.getString(TEXT[1])) + TEXT[0]);
			}

			chosen = showChooser(parent);
			invalidName = chosen != null && invalidNameRegex.length() > 0 && invalidNamePattern.matcher(chosen.getName()).find() && flowCounter == 0;
		} while (invalidName || chosen != null && (!validateFile(chosen, parent) || !confirmOverwrite(chosen, parent)));

		if (chosen != null && !skipRemember) {
			lastChosenFile = chosen;
		}

		return chosen;
	}

	/**
	 * On approve, the selected file is passed through the active filter's withExtensionIfMissing
	 * when that filter is a FileNameExtensionFilter.
	 */
	private static File showChooser(Component parent) {
		File chosen = null;
		int result;
		if (customApproveDialog) {
			result = chooser.showDialog(parent, Messages.getString(TEXT[7]));
			if (GeneralUtils.flowCounter != 0) {
				result = chooser.showSaveDialog(parent);
			}
		} else {
			result = chooser.showSaveDialog(parent);
		}

		if (result == 0) {
			chosen = chooser.getSelectedFile();
			FileFilter filter = chooser.getFileFilter();
			if (filter instanceof FileNameExtensionFilter) {
				chosen = ((FileNameExtensionFilter)filter).withExtensionIfMissing(chosen);
			}
		}

		return chosen;
	}

	/**
	 * Option type 0 is YES_NO_OPTION and message type 3 is QUESTION_MESSAGE. Any answer but YES,
	 * including closing the dialog (-1), counts as a refusal. A file that does not exist passes
	 * without a prompt.
	 */
	private static boolean confirmOverwrite(File file, Component parent) {
		boolean confirmed = true;
		if (file.exists() && JOptionPane.showConfirmDialog(parent, Messages.getString(TEXT[2]), Messages.getString(TEXT[3]), 0, 3) != 0) {
			confirmed = false;
		}

		return confirmed;
	}

	/**
	 * The null parent keeps validateFile from showing any dialog.
	 */
	public static boolean isAllowed(File file) {
		return validateFile(file, (Component)null);
	}

	/**
	 * Refuses a file whose absolute path contains any protected path. Those are the reserved file,
	 * the settings file when its path is non-empty, the data directory and TEXT[10] when
	 * non-empty. The reserved file is made absolute only if it exists as a file.
	 */
	public static boolean validateFile(File file, Component parent) {
		int flowCounter = GeneralUtils.flowCounter;
		boolean allowed = true;
		File reservedFile = new File(Messages.getString(TEXT[13]));
		String reservedPath;
		if (reservedFile.isFile()) {
			reservedPath = reservedFile.getAbsoluteFile().getAbsolutePath();
			if (flowCounter != 0) {
				reservedPath = Messages.getString(TEXT[13]);
			}
		} else {
			reservedPath = Messages.getString(TEXT[13]);
		}

		String[] protectedPaths = new String[]{reservedPath, GeneralSettings.getFileE().getPath().length() > 0 ? GeneralSettings.getFileE().getAbsolutePath() : null, AppDirectories.dataDirectory.getAbsolutePath(), TEXT[10].length() > 0 ? (new File(TEXT[10])).getAbsolutePath() : null};
		String path = file.getAbsolutePath();
		boolean outsideProtected = true;

		int index = 0;
		boolean checkFirst = flowCounter != 0;
		while (checkFirst || index < protectedPaths.length) {
			// contains is a substring test, not a prefix test. Example: protected "/home/u/app"
			// also blocks "/home/u/app2/x.mm" and "/tmp/home/u/app/y.mm".
			if (protectedPaths[index] != null && path.contains(protectedPaths[index])) {
				outsideProtected = false;
			}

			index++;
			checkFirst = false;
		}

		if (!outsideProtected) {
			String message;
			String title;
			// An exact match with the reserved file's absolute path gets its own message; anything
			// else inside a protected location gets the general one.
			if (path.equals(reservedFile.getAbsolutePath())) {
				allowed = false;
				message = Messages.getString(TEXT[11]);
				title = Messages.getString(TEXT[14]);
			} else {
				allowed = false;
				message = Messages.getString(TEXT[9]);
				title = Messages.getString(TEXT[12]);
			}

			// Message type 0 is ERROR_MESSAGE.
			if (parent != null && message != null) {
				JOptionPane.showMessageDialog(parent, message, title, 0);
			}
		}

		boolean result = allowed;
		if (IMindMapMainFrame.flowCheck) {
			flowCounter++;
			GeneralUtils.flowCounter = flowCounter;
		}

		return result;
	}

	/**
	 * Read by the next prepareChooser call.
	 */
	public static void setUseCurrentDirectory(boolean value) {
		useCurrentDirectory = value;
	}

	public static void resetSelectedFile() {
		chooser.setSelectedFile(new File(""));
	}

	/**
	 * Affects only the next dialog's result.
	 */
	public static void setSkipRemember(boolean value) {
		skipRemember = value;
	}

	/**
	 * A one-character input has its char XORed with a fixed value. Empty or longer input is
	 * returned unchanged.
	 */
	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 0) return chars;
		int length;
		do {
			length = chars.length;
			if (length >= 2) {
				return chars;
			}
		} while (length == 0);

		chars[0] ^= 0x4c;
		return chars;
	}

	/**
	 * XORs each char in place with a key that cycles every five positions, then interns the
	 * result.
	 */
	private static String decode(char[] chars) {
		if (chars.length == 0) return "";
		int index = 0;
		do {
			int key;
			switch (index % 5) {
			case 0:
				key = 57;
				break;
			case 1:
				key = 22;
				break;
			case 2:
				key = 82;
				break;
			case 3:
				key = 63;
				break;
			default:
				key = 76;
			}

			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);

		return (new String(chars)).intern();
	}
}
