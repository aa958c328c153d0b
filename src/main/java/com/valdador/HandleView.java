package com.valdador;

import java.awt.geom.Rectangle2D;

/**
 * The areas of the icons a view paints over its cell: a click there works the icon, not the cell.
 * Each is null while that icon is not painted.
 */
public interface HandleView {

    public Rectangle2D getLabelArea();

    public Rectangle2D getIconArea();

    public Rectangle2D getNoteArea();

    public Rectangle2D getLinkArea();

    public Rectangle2D getExpanderArea();
}
