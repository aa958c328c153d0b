/*
 * Int codes for the action a shape runs: minus two for mixed, zero for none, then one to twelve.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpActionType {
  // Constants for the PpActionType enumeration type
  public static final int ppActionMixed = -2;
  public static final int ppActionNone = 0;
  /**
   * Codes one to five move between slides; six ends the show.
   */
  public static final int ppActionNextSlide = 1;
  public static final int ppActionPreviousSlide = 2;
  public static final int ppActionFirstSlide = 3;
  public static final int ppActionLastSlide = 4;
  public static final int ppActionLastSlideViewed = 5;
  public static final int ppActionEndShow = 6;
  public static final int ppActionHyperlink = 7;
  public static final int ppActionRunMacro = 8;
  public static final int ppActionRunProgram = 9;
  public static final int ppActionNamedSlideShow = 10;
  public static final int ppActionOLEVerb = 11;
  /**
   * Twelve is the highest action code.
   */
  public static final int ppActionPlay = 12;
}
