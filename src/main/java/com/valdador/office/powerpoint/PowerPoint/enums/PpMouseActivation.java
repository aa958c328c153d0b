package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppMouseActivation enumerations specify the event that activates an action setting.
 * @see {@link IActionSetting}.
 */
public interface PpMouseActivation {

    /**
     *  Mouse activation is when user clicks on shape.
     */
    int ppMouseClick = 1;

    /**
     * Mouse activation is when user rolls over shape.
     */
    int ppMouseOver = 2;
}
