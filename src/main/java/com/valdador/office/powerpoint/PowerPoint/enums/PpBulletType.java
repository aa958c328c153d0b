package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppBulletType enumerations specify the different types of bullets preceding the text in a paragraph.
 * @see {@link ITextStyle}, {@link ITextRange} and {@link IBullet}.
 */
public interface PpBulletType {

    /* Constants */

    /**
     * Specifies that the text contains a mixture of bullet types.
     */
    int ppBulletMixed = -2;

    /**
     * Indicates no bullet.
     */
    int ppBulletNone = 0;

    /**
     * Indicates unnumbered bullets.
     */
    int ppBulletUnnumbered = 1;

    /**
     * Indicates numbered bullets.
     */
    int ppBulletNumbered = 2;

    /**
     * Indicates picture bullets.
     */
    int ppBulletPicture = 3;
}
