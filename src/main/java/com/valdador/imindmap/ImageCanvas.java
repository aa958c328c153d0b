/*
 * Drawing surface contract: report width and height, and draw a BufferedImage at x, y.
 */
package com.valdador.imindmap;

import java.awt.image.BufferedImage;

public abstract interface ImageCanvas
{
  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void drawImage(int x, int y, BufferedImage image);
}
