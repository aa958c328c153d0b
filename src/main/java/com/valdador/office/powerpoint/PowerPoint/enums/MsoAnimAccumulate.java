/*
 * Holds the two accumulate codes as int constants; they start at one, so an int field left at its
 * default zero matches neither.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface MsoAnimAccumulate {
  public static final int msoAnimAccumulateNone = 1;
  public static final int msoAnimAccumulateAlways = 2;
}
