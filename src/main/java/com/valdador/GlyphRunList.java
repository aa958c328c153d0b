/*
 * Collects the glyph runs of a single text direction and finds the widest of them. The factories
 * build a GlyphRun only when the requested form matches the list's direction and return null
 * otherwise. They do not add the run, so callers must pass it to addRun themselves. GlyphRun reads
 * the direction back through getDirection on each getter call, so what a run reports depends on
 * its owner.
 */
package com.valdador;

import java.awt.font.GlyphVector;
import java.util.ArrayList;
import java.util.List;

public class GlyphRunList {
  private static final char[] KEYSET = { 95, 62, 15, 32, 94 };
  private final List<GlyphRun> runs;
  /**
   * Index of the widest run found by longestRun; it stays -1 until that method computes it.
   */
  private int dominantIndex;
  private TextDirection direction;
  private final String name;
  public static final GlyphRunList EMPTY = new GlyphRunList(TextDirection.LEFT_TO_RIGHT, "");
  private static final String header = decodeString("".toCharArray());

  public GlyphRunList(TextDirection direction, String name) {
    this.runs = new ArrayList<>();
    this.dominantIndex = -1;
    this.direction = TextDirection.LEFT_TO_RIGHT;
    this.direction = direction;
    this.name = name;
  }

  public int runCount() {
    if (!hasRuns()) {
      return 0;
    } else {
      return runs.size();
    }
  }

  public GlyphRun createLeftToRightRun(GlyphVector vector, String label) {
    return direction == TextDirection.LEFT_TO_RIGHT ? new GlyphRun(this, vector, label, null) : null;
  }

  public GlyphRun createRightToLeftRun(GlyphVector[] vectors, String label) {
    return direction == TextDirection.RIGHT_TO_LEFT ? new GlyphRun(this, vectors, label, null) : null;
  }

  public void addRun(GlyphRun run) {
    runs.add(run);
  }

  /**
   * Only a strictly wider run replaces the current pick, so ties keep the earlier run: widths 5, 9
   * and 9 select index 1, and if every width is 0, run 0 is returned. The stored index is reused
   * only when it is above 0, so a widest run at index 0 is found again by a full scan on each
   * call.
   */
  public GlyphRun longestRun() {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    if (!hasRuns()) {
      return null;
    } else if (runs.size() == 1) {
      dominantIndex = 0;
      return runs.get(0);
    } else if (dominantIndex > 0) {
      return runs.get(dominantIndex);
    } else {
      int maxWidth = 0;
      int maxIndex = 0;
      for (int index = 0; skipCheck || index < runs.size(); ++index) {
        skipCheck = false;
        GlyphRun run = runs.get(index);
        int runWidth = run.getWidth();
        if (runWidth > maxWidth) {
          maxWidth = runWidth;
          maxIndex = index;
          dominantIndex = index;
        }
      }

      return runs.get(maxIndex);
    }
  }

  public boolean hasRuns() {
    return runs != null && !runs.isEmpty();
  }

  /**
   * Returns null for an empty list; otherwise an index out of range throws from List.get.
   */
  public GlyphRun getRun(int index) {
    if (!hasRuns()) {
      return null;
    } else {
      return runs.get(index);
    }
  }

  public String toString() {
    return new StringBuilder(header).append(runs).append("").toString();
  }

  /**
   * Static accessor that lets GlyphRun read this list's private direction.
   */
  static TextDirection getDirection(GlyphRunList list) {
    return list.direction;
  }

  private static String decodeString(char[] chars) {
    if (chars.length == 0) return "";
    int index = 0;

    for (int length = chars.length; length >= 2 ? index < length : index == 0; ++index) {
      chars[index] = ((char) (chars[index] ^ KEYSET[(index % KEYSET.length)]));
      if (length == 0) {
        break;
      }
    }

    return new String(chars).intern();
  }

}
