/*
 * Int codes for what happens after an effect: minus two, then zero to three.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpAfterEffect {
  // PpAfterEffect enumeration type values
  public static final int ppAfterEffectMixed = -2;
  public static final int ppAfterEffectNothing = 0;
  /**
   * Hide is one and dim is two here, the reverse of the other after-effect set, where dim is one
   * and hide is two.
   */
  public static final int ppAfterEffectHide = 1;
  public static final int ppAfterEffectDim = 2;
  /**
   * Hide-on-click is three, the same code as the hide-on-next-click entry in the other set.
   */
  public static final int ppAfterEffectHideOnClick = 3;
}
