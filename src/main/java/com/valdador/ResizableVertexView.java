/*
 * Provides a JGraph vertex view that keeps its rectangle relative to the label point when its
 * parent is a LabelledEdgeView, and converts it back to absolute coordinates when read. getBounds
 * caches its result in allAttributes under boundsKey. translate, setBounds, update and
 * clearBoundsKey each remove that entry, so the next getBounds call recomputes it. When the cell
 * and graph allow resizing, the view offers a ResizeHandle.
 */
package com.valdador;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;

import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.VertexView;

public class ResizableVertexView extends VertexView {
  private static final char[] KEYSET = { 13, 28, 61, 22, 80 };
  public static ImageIcon icon = null;
  public static transient int[] emptyInts = new int[0];
  public static transient int[] radii = new int[] { 10, 0, 11, 10, 11, 10, 0, 11, 12 };

  public static transient int[] edgeSizes = new int[] { 8, 8, 8, 0, 0, 9, 9, 9, 12 };
  public static Color borderColor;
  public static Color fillColor;
  /**
   * Attribute key under which getBounds caches its computed rectangle.
   */
  private static final String boundsKey = decodeString(encodeChars(""));

  public ResizableVertexView(Object cell) {
    super(cell);
  }

  /**
   * Shifts the local frame without changing its size, then drops the cached rectangle so the next
   * getBounds rebuilds it.
   */
  public void translate(double dx, double dy) {
    bounds.setFrame(bounds.getX() + dx, bounds.getY() + dy,
        bounds.getWidth(), bounds.getHeight());

    clearBoundsKey();
  }

  /**
   * Offers a ResizeHandle only when the cell is sizeable, not auto-sized, and the graph permits
   * sizing; otherwise it returns null and no handle appears.
   */
  public CellHandle getHandle(GraphContext context) {
    if (GraphConstants.isSizeable(getAllAttributes())
        && !GraphConstants.isAutoSize(getAllAttributes())
        && context.getGraph().isSizeable()) {
      return new ResizeHandle(this, context);
    }
    return null;
  }

  /**
   * Removes the cached rectangle before the superclass reloads attributes, so getBounds cannot
   * return a value from before the update.
   */
  public void update(GraphLayoutCache cache) {
    allAttributes.remove(boundsKey);
    super.update(cache);
  }

  /**
   * Clears the cached key from both the full and the local attribute maps.
   */
  protected void clearBoundsKey() {
    allAttributes.remove(boundsKey);
    getAttributes().remove(boundsKey);
  }

  /**
   * Only a LabelledEdgeView parent with a label point changes the frame, which is stored relative
   * to that point. For example, new bounds at (50,40) sized 20x10 with label point (30,30) become
   * (20,20), where y is 40-30+10. In every case the cache is cleared afterwards.
   */
  public void setBounds(Rectangle2D newBounds) {
    CellView parent = getParentView();
    if ((parent instanceof LabelledEdgeView)) {
      Point2D labelPoint = ((LabelledEdgeView) parent).getLabelPoint();
      if ((labelPoint != null) && (newBounds != null)) {
        double labelWidth = newBounds.getWidth();
        double labelHeight = newBounds.getHeight();
        bounds.setFrame(newBounds.getX() - labelPoint.getX(), newBounds.getY() - labelPoint.getY() + labelHeight, labelWidth, labelHeight);
      }
    }

    clearBoundsKey();
  }

  /**
   * On a cache miss, reads the bounds from the attributes. Under a LabelledEdgeView it adds the
   * label point, truncated to int, and subtracts the height, taking width and height from the
   * local frame. Stored (20,20) with label (30,30) and height 10 gives (50,40), which reverses
   * setBounds. The result is then cached.
   */
  public Rectangle2D getBounds() {
    Rectangle2D testBounds = (Rectangle2D) allAttributes.get(boundsKey);

    if (testBounds == null) {
      testBounds = GraphConstants.getBounds(getAllAttributes());
      CellView parent = getParentView();
      if ((parent instanceof LabelledEdgeView)) {
        Point2D labelPoint = ((LabelledEdgeView) parent).getLabelPoint();
        if ((labelPoint != null) && (testBounds != null)) {
          int pointX = (int) labelPoint.getX();
          int pointY = (int) labelPoint.getY();
          double boundsWidth = bounds.getWidth();
          double boundsHeight = bounds.getHeight();
          testBounds = new Rectangle2D.Double(testBounds.getX() + pointX, testBounds.getY() + pointY - boundsHeight, boundsWidth, boundsHeight);
        }
      }
    }

    allAttributes.put(boundsKey, testBounds);
    return testBounds;
  }

  static {
    // Looks up an icon resource beside this class, and icon stays null if none is found. The
    // default border and fill colours are set afterwards.
    Toolkit.getDefaultToolkit();
    URL resource = ResizableVertexView.class.getResource(decodeString(encodeChars("")));
    if (resource != null) {
      icon = new ImageIcon(resource);
    }
    borderColor = Color.BLUE;
    fillColor = Color.WHITE;
  }

  /**
   * Strings of two or more chars come back unchanged; a single char is XORed with 'P'.
   */
  private static char[] encodeChars(String text) {
    char[] chars = text.toCharArray();
    if (chars.length == 0) return chars;

    if (chars.length >= 2) {
      return chars;
    } else {
      chars[0] = ((char) (chars[0] ^ 'P'));
      return chars;
    }
  }

  /**
   * XORs each char in place with KEYSET, cycling through it by index, and interns the result. A
   * one-char input runs once through the loop by way of the index == 0 condition.
   */
  private static String decodeString(char[] chars) {
    if (chars.length == 0) return "";
    int index = 0;

    for (int length = chars.length; length >= 2 ? index < length : index == 0; ++index) {
      chars[index] = ((char) (chars[index] ^ KEYSET[(index % KEYSET.length)]));
      if (length == 0) {
        break;
      }
    }

    return new String(chars).intern();
  }

}
