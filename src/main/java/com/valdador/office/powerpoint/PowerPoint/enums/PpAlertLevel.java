package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * Values start at 1, so 0 is neither None nor All.
 */
public interface PpAlertLevel {
  // Values for the PpAlertLevel enumeration type
  public static final int ppAlertsNone = 1;
  public static final int ppAlertsAll = 2;
}
