/*
 * Deletes the codes selected in the preferences table from the editor's document. For one row, the
 * key is checked against every topic's code; a match shows an error dialog, otherwise the code and
 * any assignment entry are removed and the table is refilled. For several rows, all keys are read
 * first, and the deletion is refused if any key is in the assignments table; otherwise each key is
 * removed the same way. A non-zero StyledToggleButton.flowState skips the early returns and break
 * and runs each loop's first pass unconditionally.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;

final class fontAction implements ActionListener {
    final PreferencesDialog owner;

    @Override
    public void actionPerformed(ActionEvent event) {
        int flow = StyledToggleButton.flowState;
        if (PreferencesDialog.getTable(owner).getSelectedRowCount() == 1) {
            int row = PreferencesDialog.getTable(owner).getSelectedRow();
            // getSelectedRow gives -1 when nothing is selected.
            if (row < 0) {
                return;
            } else {
                Hashtable topicsWithCodes = PreferencesDialog.getEditor(owner).getDocument().getCodes().getAssignments();
                boolean canDelete = true;
                // Column 0 of the table model holds the code key as an Integer.
                Integer key = (Integer) PreferencesDialog.getTable(owner).getModel().getValueAt(row, 0);
                List<Topic> topicList = PreferencesDialog.getEditor(owner).getDocument().getCodes().getTopics();
                int index = 0;
                // Scans the topics for one whose code equals the key. With flow zero it stops at
                // the first match: key 7 against topics coded 3, 7 and 9 stops at the second.
                for (boolean first = true; (first && flow != 0) || index < topicList.size(); first = false) {
                    if (topicList.get(index).getCode().intValue() == key.intValue()) {
                        canDelete = false;
                        if (flow == 0) {
                            break;
                        }
                    }
                    index++;
                }
                // The single-row check uses the topics' codes, whereas the multi-row check below
                // uses the assignments table.
                if (!canDelete) {
                        JOptionPane.showMessageDialog(PreferencesDialog.getEditor(owner), Messages.getString(strings[3]), Messages
                                .getString(strings[1]), JOptionPane.ERROR_MESSAGE);
                        if (flow == 0) {
                            return;
                        }
                }
                // Removes from the code list, then from the assignments table if present, then
                // refills the table from the remaining entries.
                PreferencesDialog.getEditor(owner).getDocument().getCodes().removeCode(key);
                if (topicsWithCodes.containsKey(key)) {
                    topicsWithCodes.remove(key);
                }
                PreferencesDialog.updateTable(owner, PreferencesDialog.getEditor(owner).getDocument().getCodes().getEntries());
                if (flow == 0) {
                    return;
                }
            }
        }
        if (PreferencesDialog.getTable(owner).getSelectedRowCount() > 1) {
            int[] rows = PreferencesDialog.getTable(owner).getSelectedRows();
            Integer[] keys = new Integer[rows.length];
            PreferencesDialog.getEditor(owner).getDocument().getCodes().getTopics();
            boolean canDelete = true;
            Hashtable topicsWithCodes = PreferencesDialog.getEditor(owner).getDocument().getCodes().getAssignments();
            int index = 0;
            // Every selected key is read before any removal, so one assigned key among several
            // refuses the whole deletion.
            for (boolean first = true; (first && flow != 0) || index < keys.length; first = false) {
                keys[index] = (Integer) PreferencesDialog.getTable(owner).getModel().getValueAt(rows[index], 0);
                if (topicsWithCodes.containsKey(keys[index])) {
                    canDelete = false;
                }
                index++;
            }
            if (!canDelete) {
                    JOptionPane.showMessageDialog(PreferencesDialog.getEditor(owner), Messages.getString(strings[2]), Messages
                            .getString(strings[0]), JOptionPane.ERROR_MESSAGE);
                    if (flow == 0) {
                        return;
                    }
            }
            int keyIndex = 0;
            // Removes each key in selection order, along with its assignment entry when present.
            for (boolean first = true; (first && flow != 0) || keyIndex < rows.length; first = false) {
                PreferencesDialog.getEditor(owner).getDocument().getCodes().removeCode(keys[keyIndex]);
                if (topicsWithCodes.containsKey(keys[keyIndex])) {
                    topicsWithCodes.remove(keys[keyIndex]);
                }
                keyIndex++;
            }
            PreferencesDialog.updateTable(owner, PreferencesDialog.getEditor(owner).getDocument().getCodes().getEntries());
            return;
        }
    }

    /**
     * Message keys for the error dialogs: indices 1 and 3 are the single-row title and text, 0 and
     * 2 the multi-row ones. Each is built by XOR with a cycled five-character key.
     */
    private static final String[] strings;

  static {
        String[]strings_=new String[4];
        String s="";

        int i=-1;char[] charArray=s.toCharArray();

        while(charArray.length>(++i)){

            charArray[i]^="MIZH1".charAt(i%5);

            }

        strings_[0]=new String(charArray).intern();

        s="";

        i=-1;charArray=s.toCharArray();

        while(charArray.length>(++i)){

            charArray[i]^="MIZH1".charAt(i%5);

            }

        strings_[1]=new String(charArray).intern();

        s="";

        i=-1;charArray=s.toCharArray();

        while(charArray.length>(++i)){

            charArray[i]^="MIZH1".charAt(i%5);

            }

        strings_[2]=new String(charArray).intern();

        s="";i=-1;charArray=s.toCharArray();

        while(charArray.length>(++i)){

            charArray[i]^="MIZH1".charAt(i%5);

            }

        strings_[3]=new String(charArray).intern();

        strings=strings_;

    }  

    fontAction(PreferencesDialog owner) {
        super();
        this.owner = owner;
    }
}
