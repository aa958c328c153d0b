/*
 * Int codes for filter effect subtypes, an unbroken run from zero to twenty-six. The names fall
 * into blocks of in and out axes, plain directions, from sides, diagonals and spoke counts.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimFilterEffectSubtype {
  // Constants for the MsoAnimFilterEffectSubtype enumeration type
  public static final int msoAnimFilterEffectSubtypeNone = 0;
  /**
   * Codes one to four pair in or out with an axis, alternating vertical and horizontal.
   */
  public static final int msoAnimFilterEffectSubtypeInVertical = 1;
  public static final int msoAnimFilterEffectSubtypeOutVertical = 2;
  public static final int msoAnimFilterEffectSubtypeInHorizontal = 3;
  public static final int msoAnimFilterEffectSubtypeOutHorizontal = 4;
  /**
   * Codes five to nine name an axis, a direction or across on its own, without the paired in and
   * out forms above.
   */
  public static final int msoAnimFilterEffectSubtypeHorizontal = 5;
  public static final int msoAnimFilterEffectSubtypeVertical = 6;
  public static final int msoAnimFilterEffectSubtypeIn = 7;
  public static final int msoAnimFilterEffectSubtypeOut = 8;
  public static final int msoAnimFilterEffectSubtypeAcross = 9;
  /**
   * Codes ten to thirteen give the four from-a-side subtypes, ordered left, right, top, bottom.
   */
  public static final int msoAnimFilterEffectSubtypeFromLeft = 10;
  public static final int msoAnimFilterEffectSubtypeFromRight = 11;
  public static final int msoAnimFilterEffectSubtypeFromTop = 12;
  public static final int msoAnimFilterEffectSubtypeFromBottom = 13;
  /**
   * Codes fourteen to seventeen are the diagonals; their order, down-left, up-left, down-right,
   * up-right, differs from the from-a-side order above.
   */
  public static final int msoAnimFilterEffectSubtypeDownLeft = 14;
  public static final int msoAnimFilterEffectSubtypeUpLeft = 15;
  public static final int msoAnimFilterEffectSubtypeDownRight = 16;
  public static final int msoAnimFilterEffectSubtypeUpRight = 17;
  /**
   * The spoke counts one, two, three, four and eight map to codes eighteen through twenty-two, so
   * the digit in the name is not the code; for example Spokes8 is twenty-two.
   */
  public static final int msoAnimFilterEffectSubtypeSpokes1 = 18;
  public static final int msoAnimFilterEffectSubtypeSpokes2 = 19;
  public static final int msoAnimFilterEffectSubtypeSpokes3 = 20;
  public static final int msoAnimFilterEffectSubtypeSpokes4 = 21;
  public static final int msoAnimFilterEffectSubtypeSpokes8 = 22;
  /**
   * Codes twenty-three to twenty-six are plain directions, in the order left, right, down, up.
   */
  public static final int msoAnimFilterEffectSubtypeLeft = 23;
  public static final int msoAnimFilterEffectSubtypeRight = 24;
  public static final int msoAnimFilterEffectSubtypeDown = 25;
  public static final int msoAnimFilterEffectSubtypeUp = 26;
}
