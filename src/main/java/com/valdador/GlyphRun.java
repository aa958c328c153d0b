/*
 * Measures a run of glyphs held either as one GlyphVector (the left-to-right form) or as an array
 * of them (the right-to-left form). Glyph count, summed advance, summed truncated glyph width and
 * tallest glyph height are computed once in the constructor. Afterwards every getter asks the
 * owning GlyphRunList for its direction, so a run reports zeros when the owner's direction does
 * not match the form it was built with. GlyphRunList creates runs through the four-argument
 * constructors.
 */
package com.valdador;

import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;

public class GlyphRun {
  private GlyphVector vector;
  private GlyphVector[] vectors;
  private int glyphCount;
  private double advanceWidth;
  private int width;
  private int height;
  private TextDirection direction;
  private String label;
  final GlyphRunList owner;
  /**
   * True when assertions are off for GlyphRunList; the constructors' null checks throw only when
   * this is false.
   */
  static final boolean assertionsDisabled = 
	    GlyphRunList.class.desiredAssertionStatus() ? false : true;


  /**
   * Fields are reset first, then owner and vector are stored before any measuring, because
   * countGlyphs and computeAdvance go through hasGlyphs, which reads both. If the owner is
   * right-to-left, glyphCount and advanceWidth come out 0 while width and height are still
   * measured.
   */
  private GlyphRun(GlyphRunList owner, GlyphVector vector, String label) {
    this.owner = owner;
    this.vector = null;
    this.vectors = null;
    this.glyphCount = -1;
    this.advanceWidth = -1.0D;
    this.width = 0;
    this.height = 0;
    this.direction = TextDirection.LEFT_TO_RIGHT;
    this.label = "";
    if (!assertionsDisabled && vector == null) {
      throw new AssertionError();
    }

    this.vector = vector;
    this.direction = TextDirection.LEFT_TO_RIGHT;
    this.label = label;
    this.glyphCount = countGlyphs(vector);
    this.advanceWidth = computeAdvance(vector);
    this.width = computeWidth(vector);
    this.height = computeMaxHeight(vector);
  }

  /**
   * Mirrors the single-vector constructor. Each measure is gathered per vector: counts, advances
   * and widths are summed, and height is the largest of the heights.
   */
  private GlyphRun(GlyphRunList owner, GlyphVector[] vectors, String label) {
    this.owner = owner;
    this.vector = null;
    this.vectors = null;
    this.glyphCount = -1;
    this.advanceWidth = -1.0D;
    this.width = 0;
    this.height = 0;
    this.direction = TextDirection.LEFT_TO_RIGHT;
    this.label = "";
    if (!assertionsDisabled && vectors == null) {
      throw new AssertionError();
    }

    this.vectors = vectors;
    this.direction = TextDirection.RIGHT_TO_LEFT;
    this.label = label;
    this.glyphCount = countGlyphs(vectors);
    this.advanceWidth = computeAdvance(vectors);
    this.width = computeWidth(vectors);
    this.height = computeMaxHeight(vectors);
  }

  /**
   * Entry point for GlyphRunList's factory methods; the trailing run argument is never read.
   */
  GlyphRun(GlyphRunList owner, GlyphVector vector, String label, GlyphRun ignored) {
    this(owner, vector, label);
  }

  GlyphRun(GlyphRunList owner, GlyphVector[] vectors, String label, GlyphRun ignored) {
    this(owner, vectors, label);
  }

  /**
   * Decides by the owner's direction, not by this run's own direction field. A left-to-right owner
   * needs the single vector, a right-to-left owner needs the array, and any other direction counts
   * as no glyphs.
   */
  public boolean hasGlyphs() {
    if (GlyphRunList.getDirection(owner) == TextDirection.LEFT_TO_RIGHT) {
      return vector != null;
    }
    if (GlyphRunList.getDirection(owner) == TextDirection.RIGHT_TO_LEFT) {
      return vectors != null;
    }
    return false;
  }

  /**
   * This getter, getWidth and getAdvanceWidth return 0 whenever hasGlyphs is false, whatever was
   * measured at construction.
   */
  public int getGlyphCount() {
    if (!hasGlyphs()) {
      return 0;
    } else {
      return glyphCount;
    }
  }

  public int getWidth() {
    if (!hasGlyphs()) {
      return 0;
    } else {
      return width;
    }
  }

  public double getAdvanceWidth() {
    if (!hasGlyphs()) {
      return 0.0D;
    } else {
      return advanceWidth;
    }
  }

  /**
   * Left-to-right wraps the single vector in a new one-element array. Right-to-left returns the
   * stored array itself, so callers share it. Any other direction gets a new empty array.
   */
  public GlyphVector[] getVectors() {
    if (GlyphRunList.getDirection(owner) == TextDirection.LEFT_TO_RIGHT) {
      return new GlyphVector[] { vector };
    }
    if (GlyphRunList.getDirection(owner) == TextDirection.RIGHT_TO_LEFT) {
      return vectors;
    }
    return new GlyphVector[0];
  }

  public String getLabel() {
    return label;
  }

  /**
   * Unlike hasGlyphs, the right-to-left branch tests the array's length, so an empty array yields
   * height 0.
   */
  public int getHeight() {
    if ((GlyphRunList.getDirection(owner) == TextDirection.LEFT_TO_RIGHT) && (vector != null)) {
      return height;
    }
    if ((GlyphRunList.getDirection(owner) == TextDirection.RIGHT_TO_LEFT) && (vectors.length > 0)) {
      return height;
    }
    return 0;
  }

  /**
   * Adds every glyph's advance from its GlyphMetrics; for example, advances 7.5, 6.0 and 3.25 give
   * 16.75. The result is 0.0 when hasGlyphs is false.
   */
  private double computeAdvance(GlyphVector glyphVector) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    if (!hasGlyphs()) {
      return 0.0D;
    }

    double advance = 0.0D;
    for (int index = 0; skipCheck || index < countGlyphs(glyphVector); ++index) {
      skipCheck = false;
      GlyphMetrics metrics = glyphVector.getGlyphMetrics(index);
      advance += metrics.getAdvance();
    }

    return advance;
  }

  /**
   * Adds the single-vector advance of each vector in array order, so a right-to-left run's advance
   * is the total over all its vectors.
   */
  private double computeAdvance(GlyphVector[] glyphVectors) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    double advance = 0.0D;
    GlyphVector[] vectorArray = glyphVectors;int count = glyphVectors.length;
    for (int index = 0; skipCheck || index < count; ++index) {
      skipCheck = false;
      GlyphVector item = vectorArray[index];
      advance += computeAdvance(item);
    }

    return advance;
  }

  private int countGlyphs(GlyphVector glyphVector) {
    if (!hasGlyphs()) {
      return 0;
    }
    return glyphVector.getNumGlyphs();
  }

  /**
   * Totals glyphs across the vectors; for example, vectors of 3 and 5 glyphs give 8.
   */
  private int countGlyphs(GlyphVector[] glyphVectors) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    if (!hasGlyphs()) {
      return 0;
    }

    int total = 0;
    GlyphVector[] vectorArray = glyphVectors;int count = glyphVectors.length;
    for (int index = 0; skipCheck || index < count; ++index) {
      skipCheck = false;
      GlyphVector item = vectorArray[index];
      total += countGlyphs(item);
    }

    return total;
  }

  /**
   * Each glyph's bounds width is truncated to int before it is added, so widths 4.9 and 5.2 give
   * 9, not 10. This total can therefore differ from the advance sum.
   */
  private int computeWidth(GlyphVector glyphVector) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    int total = 0;

    for (int index = 0; skipCheck || index < glyphVector.getNumGlyphs(); ++index) {
      skipCheck = false;
      GlyphMetrics metrics = glyphVector.getGlyphMetrics(index);
      total += (int) metrics.getBounds2D().getWidth();
    }

    return total;
  }

  private int computeWidth(GlyphVector[] glyphVectors) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    int total = 0;
    GlyphVector[] vectorArray = glyphVectors;int count = glyphVectors.length;
    for (int index = 0; skipCheck || index < count; ++index) {
      skipCheck = false;
      GlyphVector item = vectorArray[index];
      total += computeWidth(item);
    }

    return total;
  }

  /**
   * Keeps the tallest glyph bounds height, truncated to int, so heights 9.7 and 12.3 give 12. It
   * starts at Integer.MIN_VALUE, which is what a vector with no glyphs returns.
   */
  private int computeMaxHeight(GlyphVector glyphVector) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    int maxHeight = -2147483648;

    for (int index = 0; skipCheck || index < glyphVector.getNumGlyphs(); ++index) {
      skipCheck = false;
      GlyphMetrics metrics = glyphVector.getGlyphMetrics(index);
      if (maxHeight < (int) metrics.getBounds2D().getHeight()) {
        maxHeight = (int) metrics.getBounds2D().getHeight();
      }
    }

    return maxHeight;
  }

  /**
   * Starts at 0 rather than Integer.MIN_VALUE, so an empty vector in the array cannot make the
   * result negative; otherwise the result is the tallest height among all vectors.
   */
  private int computeMaxHeight(GlyphVector[] glyphVectors) {
    // with DebugFlags.enabled the first pass runs before the bound is checked
    boolean skipCheck = DebugFlags.enabled;
    int total = 0;
    GlyphVector[] vectorArray = glyphVectors;int count = glyphVectors.length;
    for (int index = 0; skipCheck || index < count; ++index) {
      skipCheck = false;
      GlyphVector item = vectorArray[index];
      total = Math.max(total, computeMaxHeight(item));
    }

    return total;
  }

  /**
   * Joins the two static texts around the label and then appends the raw advanceWidth field, which
   * is printed even when hasGlyphs is false.
   */
  public String toString() {
    return new StringBuilder(texts[1]).append(getLabel()).append(texts[0])
      .append(advanceWidth).append("").toString();
  }

  private static final char[] KEYSET = { 66, 87, 91, 25, 38 };
  private static final String[] texts;

  static
  {
    String[] strings = new String[2];

    strings[0] = decodeString("".toCharArray());
    strings[1] = decodeString("".toCharArray());
    texts = strings;
  }

  /**
   * XORs each char in place with KEYSET, cycling through it by index, then interns the result. A
   * one-char input still passes through the loop once by way of the index == 0 condition, and an
   * empty input returns at once.
   */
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
