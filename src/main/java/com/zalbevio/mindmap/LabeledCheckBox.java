/*
 * Check box that keeps a separate label string for getLabelValue; the implicit JCheckBox
 * constructor leaves the box without display text.
 */
package com.zalbevio.mindmap;

import javax.swing.JCheckBox;

public class LabeledCheckBox 
extends JCheckBox 
{
  private static final long serialVersionUID = -6015348659055541178L;

  private String label;

  public LabeledCheckBox(final String label) 
  {
    this.label = label;
  }

  public final String getLabelValue()
  {
    return this.label;
  }
}
