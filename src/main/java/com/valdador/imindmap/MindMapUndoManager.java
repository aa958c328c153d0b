/*
 * Extends JGraph's GraphUndoManager so that one undo or redo steps over edits that
 * isSignificantEdit rejects and lands on a significant one. Each step gets its starting edit from
 * editToBeUndone or editToBeRedone, walks the edits list to a significant edit, and then calls
 * undoTo or redoTo with it. The controller panel is flagged with setFlagged(true) for the whole
 * step and cleared afterwards.
 */
package com.valdador.imindmap;

import com.valdador.BaseCell;
import com.valdador.DebugFlags;
import com.valdador.LinkCell;
import com.valdador.PlaceholderCell;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.undo.UndoableEdit;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel.GraphModelEdit;
import org.jgraph.graph.GraphUndoManager;

public class MindMapUndoManager extends GraphUndoManager {

    private static final long serialVersionUID = -4114933468847040529L;

    /**
     * undo and redo call setFlagged on this panel, so they need an instance built with the
     * one-argument constructor.
     */
    private final MindMapPanel controller;

    public static boolean reversed = false;

    public MindMapUndoManager() {
        super();
        controller = null;
    }

    public MindMapUndoManager(MindMapPanel panel) {
        super();
        controller = panel;
    }

    public synchronized void setLimit(int l) {
        super.setLimit(l);
    }

    public synchronized boolean addEdit(UndoableEdit anEdit) {
        return super.addEdit(anEdit);
    }

    /**
     * Trace with edits [A sig, B insig, C sig, D insig] and none redone: the first redo starts at
     * A, finds the later significant C and redoes only A. The next redo starts at B, walks to C,
     * finds no significant edit after it, and so redoes through D, taking trailing insignificant
     * edits along.
     */
    public final void redo(Object o) {
        boolean r = reversed;

        controller.setFlagged(true);
        UndoableEdit ue = editToBeRedone(o);
        int idx = edits.indexOf(ue);
        boolean checking;
        if (r) {
            IMindMapMainFrame.stateFlag = !IMindMapMainFrame.stateFlag;
            checking = true;
        } else {
            checking = false;
        }

        // Move forward to the next significant edit.
        while (true) {
            if (!checking) {
                if (idx < edits.size()) {
                    checking = true;
                    continue;
                }
            } else if (!isSignificantEdit(edits.elementAt(idx)) || r) {
                idx++;
                checking = false;
                continue;
            }
            break;
        }

        // Look for a later significant edit.
        boolean foundEdit = false;
        // Scans forward from the edit after idx for any significant edit; only when none exists is
        // idx moved to the last edit, so the final redo reaches the end of the list.
        int editCount = idx + 1;
        if (editCount == edits.size()) {
            editCount = edits.size() - 1;
            checking = r;
        } else {
            checking = false;
        }

        while (true) {
            if (checking) {
                if (isSignificantEdit(edits.get(editCount))) {
                    foundEdit = true;
                    if (!r) {
                        break;
                    }
                }
                editCount++;
                checking = false;
                continue;
            }
            if (editCount >= edits.size()) {
                break;
            }
            checking = true;
        }

        if (!foundEdit) {
            idx = edits.size() - 1;
        }

        if (idx == edits.size()) {
            idx = edits.size() - 1;
        }

        UndoableEdit u = edits.elementAt(idx);
        if ( u!= null && canRedo(u)) {

            redoTo(u);
        }
        controller.setFlagged(false);
    }

    /**
     * Mirrors redo: with all of [A sig, B insig, C sig, D insig] done, the first undo starts at D,
     * walks back to C, sees that A is earlier, and undoes D and C. The next undo starts at B,
     * walks back to A, and undoes B and A.
     */
    public final void undo(Object o) {
        boolean r = reversed;

        controller.setFlagged(true);
        UndoableEdit ue = editToBeUndone(o);
        int idx = edits.indexOf(ue);

        // Move back to the nearest significant edit.
        boolean checking = r;
        while (true) {
            if (!checking) {
                if (idx > -1) {
                    checking = true;
                    continue;
                }
            } else if (!isSignificantEdit(edits.elementAt(idx)) || r) {
                idx--;
                checking = false;
                continue;
            }
            break;
        }

        // Look for an earlier significant edit.
        boolean foundEdit = false;
        int editCount = idx - 1;
        if (editCount == -1) {
            editCount = 0;
            checking = r;
        } else {
            checking = false;
        }

        while (true) {
            if (checking) {
                if (isSignificantEdit(edits.get(editCount))) {
                    foundEdit = true;
                    if (!r) {
                        break;
                    }
                }
                editCount--;
                checking = false;
                continue;
            }
            if (editCount <= -1) {
                break;
            }
            checking = true;
        }

        // When no significant edit lies before idx, undo goes back to the first edit, so leading
        // insignificant edits are undone too.
        if (!foundEdit) {
            idx = 0;
        }

        if (idx == -1) {
            idx = 0;
        }

        UndoableEdit u = edits.elementAt(idx);
        if ( u!= null && canUndo(u)) {

            undoTo(u);
        }
        controller.setFlagged(false);
        if (IMindMapMainFrame.stateFlag) {
            reversed = !r;
        }
    }

    /**
     * A GraphModelEdit whose attribute map is null counts as significant, and a map with one key
     * is judged by the kind of that object. Edits of other classes report their own isSignificant.
     */
    private boolean isSignificantEdit(UndoableEdit edit) {
        if (edit instanceof GraphModelEdit) {
            GraphModelEdit gme = (GraphModelEdit) edit;
            Map editMap = gme.getAttributes();
            if (editMap == null) {
                return true;
            }

            if (editMap.size() > 1) {

                // Significant unless every changed object is a placeholder.
                Iterator iter = editMap.keySet().iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();
                    if (!(element instanceof PlaceholderCell)) {
                        return true;
                    }
                }

                return false;
            }

            Set modifiedObjects = editMap.keySet();
            if (modifiedObjects.isEmpty()) {
                return false;
            }

            // The set holds exactly one element here, so the one-slot array is filled with that
            // object.
            Object objectlist[] = modifiedObjects.toArray(new Object[1]);
            Object modifiedObject = objectlist[0];

            // The specific cell checks come before the DefaultGraphCell test, so an object that
            // passes any of them is significant even if it is also a DefaultGraphCell; any
            // remaining DefaultGraphCell is not.
            if (modifiedObject == null) {
                return false;
            } else if (modifiedObject instanceof DebugFlags) {
                DebugFlags flags = (DebugFlags) modifiedObject;
                return (flags.toString() == null) ? false : true;

            } else if (modifiedObject instanceof BaseCell) {
                return true;

            } else if (modifiedObject instanceof TopicCell) {
                return true;

            } else if (modifiedObject instanceof ResizableCell) {
                return true;

            } else if (modifiedObject instanceof LinkCell) {
                return true;

            } else if (GeneralUtils.isOfType(modifiedObject, 101)) {
                return true;

            } else if (modifiedObject instanceof DefaultGraphCell) {
                return false;

            } else {
                return true;

            }
        }

        return edit.isSignificant();
    }

    /**
     * Overwrites the newest entry of edits with a new UndoEdit for this manager; the list must
     * hold at least one edit, because an empty list makes the index -1.
     */
    public synchronized void replaceLastEdit() {
        UndoEdit e = new UndoEdit(this);

        edits.set(edits.size() - 1, e);

    }
}
