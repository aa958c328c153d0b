/*
 * Int codes for an animation's after effect: minus one, then zero through three.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimAfterEffect {
  /**
   * Minus one stands outside the zero-to-three run, so a range check from zero to three rejects
   * it.
   */
  public static final int msoAnimAfterEffectMixed = -1;
  public static final int msoAnimAfterEffectNone = 0;
  public static final int msoAnimAfterEffectDim = 1;
  public static final int msoAnimAfterEffectHide = 2;
  public static final int msoAnimAfterEffectHideOnNextClick = 3;
}
