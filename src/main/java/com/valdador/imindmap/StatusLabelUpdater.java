/*
 * Runnable that reaches the ProgressDialog's status label through ProgressDialog.getStatusLabel
 * and sets its text to strings[0] followed by the localized message that Messages.getString
 * returns for strings[1].
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.ProgressDialog;
import com.valdador.imindmap.messages.Messages;

final class StatusLabelUpdater implements Runnable {
    final ProgressDialog owner;
    /**
     * Final array built by the static block, which runs when the class is initialized and so
     * before any call to run, even though it sits below run in the source.
     */
    private static final String strings[];

    StatusLabelUpdater(ProgressDialog progressdialog) {
        super();
        owner = progressdialog;
    }

    public void run() {
        // The label text is the literal prefix joined to the looked-up message; only strings[1]
        // goes through Messages.
        ProgressDialog.getStatusLabel(owner).setText((new StringBuilder(strings[0])).append(Messages.getString(strings[1])).toString());
    }
    static {
        String s[] = new String[2];
        // XOR-decodes the stored strings.
        char ac[] = "".toCharArray();
        int k = ac.length;
        for (int i = 0; i < k; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 65;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 102;
                    break;
            }
            ac[i] ^= key;
        }
        s[0] = (new String(ac)).intern();
        ac = "".toCharArray();
        k = ac.length;
        for (int i = 0; i < k; i++) {
            int key;
            // The second string is built with the same five-value key cycle as the first.
            switch (i % 5) {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 65;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 102;
                    break;
            }
            ac[i] ^= key;
        }
        s[1] = (new String(ac)).intern();
        strings = s;
    }
}
