/*
 * Toolbar button that takes its text, icon and action from the constructor and its layout from
 * buttonStyle. Style 1 puts the text to the right of the icon. Every other style puts the text
 * under the icon, centered. label and buttonStyle are static, so each new button overwrites the
 * values for all instances.
 */
package com.zalbevio.mindmap;

import com.jidesoft.swing.JideButton;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.SwingConstants;

public class ToolbarButton extends JideButton {
  private static final long serialVersionUID = 674748250900004424L;

  private static String label;
  private static int buttonStyle;

  public ToolbarButton(final String label, final Icon icon, final int buttonStyle, final Action action) {
    super(action);
    final int l = StyledToggleButton.layoutFlag;
    setText(label);
    setIcon(icon);
    ToolbarButton.label = label;
    ToolbarButton.buttonStyle = buttonStyle;

    // When layoutFlag is nonzero, style 1 breaks out and its text placement is replaced by the
    // centered settings below, keeping only setButtonStyle(2). Style 2 always gets the centered
    // settings.
    switch (buttonStyle) {
    case 1:
      setVerticalTextPosition(SwingConstants.CENTER);
      setHorizontalTextPosition(SwingConstants.RIGHT);
      setButtonStyle(2);
      setHorizontalAlignment(SwingConstants.LEFT);
      if (l != 0)
        break;
      return;
    case 2:
      break;
    default:
      setVerticalTextPosition(SwingConstants.BOTTOM);
      setHorizontalTextPosition(SwingConstants.CENTER);
      setHorizontalAlignment(SwingConstants.CENTER);
      return;
    }
    setVerticalTextPosition(SwingConstants.BOTTOM);
    setHorizontalTextPosition(SwingConstants.CENTER);
    setHorizontalAlignment(SwingConstants.CENTER);
    if (l == 0)
      return;
    setVerticalTextPosition(SwingConstants.BOTTOM);
    setHorizontalTextPosition(SwingConstants.CENTER);
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  /**
   * Toggles the enabled state back and forth before notifying the listeners.
   */
  @Override
  protected final void fireActionPerformed(final ActionEvent event) {
    final boolean state = isEnabled();

    // The enabled state ends as it began. The two calls only trigger enabled-change updates before
    // the listeners are notified.
    setEnabled(!state);
    setEnabled(state);

    super.fireActionPerformed(event);
  }
}
