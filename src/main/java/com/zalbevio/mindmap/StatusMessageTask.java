/*
 * Runnable that shows a localized message in the status display of the ProgressMonitor's owner.
 * The message key is computed once, at class load, by passing a char array through decode and
 * interning the result. The message text itself is looked up through Messages on each run.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

final class StatusMessageTask
implements Runnable {
    final ProgressMonitor ref;
    /**
     * Computed once, when the class is initialized, and interned, so every task shares one key
     * instance.
     */
    private static final String messageKey = (new String(decode("".toCharArray()))).intern();

    StatusMessageTask(ProgressMonitor progressMonitor) {
        this.ref = progressMonitor;
    }

    @Override
    public void run() {
        // The owner and its status display are fetched from the monitor at run time, not at
        // construction.
        ProgressMonitor.getOwner(this.ref).statusDisplay.showMessage(Messages.getString(messageKey));
    }

    // XORs every character with a key cycling over five values.
    private static char[] decode(char[] chars) {
        // Changes the array in place and returns that same array; an empty array is returned
        // untouched.
        if (chars.length == 0) return chars;
        int index = 0;
        do {
            int key;
            // Keys cycle by position as 76, 53, 118, 99 and 97, so index 6 uses 6 % 5 = 1, key 53.
            switch (index % 5) {
                case 0: {
                    key = 76;
                    break;
                }
                case 1: {
                    key = 53;
                    break;
                }
                case 2: {
                    key = 118;
                    break;
                }
                case 3: {
                    key = 99;
                    break;
                }
                default: {
                    key = 97;
                    break;
                }
            }
            chars[index] = (char)(chars[index] ^ key);
            ++index;
        } while (index < chars.length);
        return chars;
    }
}
