package com.valdador;

import java.awt.geom.Rectangle2D;

/**
 * Accessors for a view's handle rectangles, one per named position.
 */
public interface HandleView {

    public Rectangle2D getTopLeftHandle();

    public Rectangle2D getTopHandle();

    public Rectangle2D getTopRightHandle();

    public Rectangle2D getLeftHandle();

    public Rectangle2D getRightHandle();

    public Rectangle2D getBottomHandle();
}
