/*
 * Holds one map in memory. addElement files each MapNode by its type code into the relations,
 * links, branches or notes list, or into the single centerShape or mainNode slot, and numbers the
 * nodes in arrival order from nextIndex. countElements totals these collections. The constructor
 * starts bounds, centre and view sizes at -1 and the scale at 1.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.ArrayList;

public class MapModel {

    public int format;
    public int layerCount;
    public int nextIndex;
    public int elementCount;
    public ArrayList branches;
    public MapNode mainNode;
    public boolean hasMainNode;
    public ArrayList relations;
    public ArrayList links;
    public MapNode centerShape;
    public ArrayList files;
    public double minX;
    public double minY;
    public double centerX;
    public double centerY;
    public double scale;
    public File file;
    public File backupFile;
    public double viewWidth;
    public double viewHeight;
    public Color background;
    public ArrayList notes;
    public Point2D origin;

    public MapModel() {
        boolean r = ProcessingException.debugEnabled;

        format = 1;
        layerCount = 1;
        nextIndex = 1;
        elementCount = 0;
        branches = new ArrayList();
        relations = new ArrayList();
        files = new ArrayList();
        links = new ArrayList();
        // Both slots start with fresh nodes, so they are never null; hasMainNode records whether a
        // real main node has arrived, while the centre shape slot is always counted.
        centerShape = new MapNode();
        mainNode = new MapNode();
        hasMainNode = false;
        scale = 1.0D;
        file = null;
        backupFile = null;
        minX = -1D;
        minY = -1D;
        centerX = -1D;
        centerY = -1D;
        viewWidth = -1D;
        viewHeight = -1D;
        background = Color.white;
        notes = new ArrayList();
        origin = new java.awt.geom.Point2D.Double(0.0D, 0.0D);
        if (r) {
            IMindMapMainFrame.stateFlag = !IMindMapMainFrame.stateFlag;
        }

    }

    /**
     * Each matching branch assigns nextIndex and then increments it, so indices run 1, 2, 3 across
     * all types in call order. A node with a type outside 0 to 5 is not stored and uses up no
     * index. Only branches (0) and the main node (1) raise elementCount.
     */
    public void addElement(MapNode mapelement) {
        boolean d = ProcessingException.debugEnabled;

        if (mapelement.type == 2) {
            mapelement.index = nextIndex;
            relations.add(mapelement);
            nextIndex++;
            if (!d) {
                return;
            }

        }

        if (mapelement.type == 3) {
            mapelement.index = nextIndex;
            nextIndex++;
            links.add(mapelement);
            if (!d) {
                return;
            }

        }

        if (mapelement.type == 4) {
            mapelement.index = nextIndex;
            centerShape = mapelement;
            nextIndex++;
            // The centre is the shape's top-left corner plus half its size: x 100 and width 40
            // give centerX 120.
            centerX = mapelement.x + mapelement.width / 2D;
            centerY = mapelement.y + mapelement.height / 2D;
            if (!d) {
                return;
            }

        }

        if (mapelement.type == 0) {
            mapelement.index = nextIndex;
            nextIndex++;
            branches.add(mapelement);
            elementCount++;
            if (!d) {
                return;
            }

        }

        if (mapelement.type == 1) {
            mapelement.index = nextIndex;
            nextIndex++;
            mainNode = mapelement;
            hasMainNode = true;
            elementCount++;
            if (!d) {
                return;
            }

        }

        if (mapelement.type == 5) {
            mapelement.index = nextIndex;
            nextIndex++;
            notes.add(mapelement);
        }
    }

    public void addFile(File file) {
        files.add(file);
    }

    /**
     * The trailing 1 counts the centerShape slot; 3 branches, 1 relation, no links or notes and a
     * main node give 3 + 1 + 0 + 0 + 1 + 1 = 6. Files are not counted.
     */
    public int countElements() {
        int r = branches.size() + relations.size() + links.size() + notes.size()
                         + 1;
        if (hasMainNode) {
            r++;
        }

        return r;
    }
}
