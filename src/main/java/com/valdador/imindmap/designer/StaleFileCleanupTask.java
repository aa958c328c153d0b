/*
 * Walks each panel returned by getOpenPanels and saves those that are modified and backed by an
 * existing file, unless the file's absolute path contains one of up to four excluded paths. For
 * each panel the exclusions are rebuilt from a message looked up with STRINGS[1], the end file
 * from GeneralSettings, the start file constant and STRINGS[0]; null entries are skipped. STRINGS
 * is filled once, when the class loads, by the static block.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.Buzan4ConstantsEx;
import com.valdador.imindmap.messages.Messages;

import java.io.File;
import java.util.Iterator;
import java.util.TimerTask;

/**
 * A <CODE>TimerTask</CODE> that saves open maps with unsaved changes,
 * skipping files whose path contains one of a few working file paths.
 */
final class StaleFileCleanupTask extends TimerTask {

    /**
     * Supplies the list of open panels on each run.
     */
    final IMindMapMainFrame frame;

    /**
     * Two entries set by the static block: index 0 is used directly as a file path, index 1 as a
     * key for Messages.getString.
     */
    private static final String[] STRINGS;

    // Decodes the string constants
    static {
        // Both entries go through the same XOR cycle with the same five keys; the second is built
        // inside the first one's completion branch.
        String[] strings = new String[2];
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int state;
        if (length == 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                char[] target = buffer;
                int position = index;
                while (true) {
                    char c = target[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 126;
                            break;
                        case 1:
                            key = 108;
                            break;
                        case 2:
                            key = 90;
                            break;
                        case 3:
                            key = 119;
                            break;
                        default:
                            key = 23;
                            break;
                    }
                    target[position] = (char) (c ^ key);
                    index++;
                    if (limit != 0) {
                        break;
                    }
                    target = buffer;
                    position = limit;
                }
                state = 1;
                continue;
            }
            // Once the first buffer is fully processed, its text becomes entry 0 and the second
            // entry is built.
            if (limit <= index) {
                String decoded = new String(buffer).intern();
                strings[0] = decoded;
                char[] nextChars = ""
                        .toCharArray();
                int nextLength = nextChars.length;
                int nextIndex = 0;
                int nextLimit = nextLength;
                char[] nextBuffer = nextChars;
                int nextState;
                if (nextLength == 1) {
                    nextState = 0;
                } else {
                    nextState = 1;
                }
                while (true) {
                    if (nextState == 0) {
                        char[] target = nextBuffer;
                        int position = nextIndex;
                        while (true) {
                            char c = target[position];
                            int key;
                            switch (nextIndex % 5) {
                                case 0:
                                    key = 126;
                                    break;
                                case 1:
                                    key = 108;
                                    break;
                                case 2:
                                    key = 90;
                                    break;
                                case 3:
                                    key = 119;
                                    break;
                                default:
                                    key = 23;
                                    break;
                            }
                            target[position] = (char) (c ^ key);
                            nextIndex++;
                            if (nextLimit != 0) {
                                break;
                            }
                            target = nextBuffer;
                            position = nextLimit;
                        }
                        nextState = 1;
                        continue;
                    }
                    if (nextLimit <= nextIndex) {
                        String nextDecoded = new String(nextBuffer).intern();
                        strings[1] = nextDecoded;
                        // STRINGS is assigned only here, after both entries exist.
                        STRINGS = strings;
                        break;
                    }
                    nextState = 0;
                }
                // Leaves the outer loop once the inner one has assigned STRINGS.
                break;
            }
            state = 0;
        }
    }

    /**
     * Creates an instance of <CODE>StaleFileCleanupTask</CODE>.
     * 
     * @param frame
     */
    StaleFileCleanupTask(IMindMapMainFrame frame) {
        super();
        this.frame = frame;
    }

    /**
     * Saves every open map that has unsaved changes, is backed by an
     * existing file and is not one of the excluded working files.
     */
    @Override
    public void run() {

        // Run through all the open files
        for (Iterator iterator = IMindMapMainFrame.getOpenPanels(frame).iterator();
             iterator.hasNext();) {
            // The cast requires every element of the open-panel list to be a MindMapDesignerPanel;
            // any other element throws ClassCastException.
            MindMapDesignerPanel mindMapPanel =
                (MindMapDesignerPanel) iterator.next();

            // If the message value names an existing regular file, its absolute path is compared;
            // otherwise the raw message text is used, so a relative or missing path can still
            // match as a substring.
            File lastWork = new File(Messages.getString(STRINGS[1]));
            String compareName;
            if (lastWork.isFile()) {
                compareName = lastWork.getAbsoluteFile().getAbsolutePath();
            } else {
                compareName =
                    Messages.getString(STRINGS[1]);
            }
            // an empty name (hidden, or no file set) names no file, not the working folder
            final String tEndFileName = GeneralSettings.getFileE().getPath().length() > 0 ?
                GeneralSettings.getFileE().getAbsolutePath() : null;
            // The start file's absolute path is always one of the exclusions.
            final String tStartFileName =
                Buzan4ConstantsEx.START_FILE.getAbsolutePath();
            // Uses the same guard as the end file: a zero-length constant becomes null rather than
            // a path.
            final String tSampleFileName = STRINGS[0].length() > 0 ?
                new File(STRINGS[0]).getAbsolutePath() : null;

            // Order does not matter. For example, with an entry /work/maps and a current file
            // /work/maps/a.imx, contains matches and that map is not saved.
            final String [] compareNames =
                new String[] { compareName, tEndFileName, tStartFileName,
                               tSampleFileName };

            String tCurrentFileName =
                mindMapPanel.getFile().getAbsolutePath();

            boolean compareFound = false;
            for (int i = 0; i < compareNames.length; i++) {
                // Matching is by substring, not equality, so a file inside an excluded folder, or
                // any path that merely embeds an excluded path, is also skipped.
                if (compareNames[i] != null && tCurrentFileName.contains(compareNames[i])) {
                    compareFound = true;
                    break;
                }
            }

            // A never-saved map whose file does not exist fails isFile and is left alone even when
            // modified.
            if (mindMapPanel.isModified()
                && mindMapPanel.getFile().isFile()
                && (mindMapPanel.getFile() != null) && !compareFound) {
                mindMapPanel.save();
            }
        }
    }
}
