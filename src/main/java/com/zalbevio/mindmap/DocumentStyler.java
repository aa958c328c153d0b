/*
 * Picks a DocumentSupplier for a word-processing Document by scanning its style names. A
 * HeadingStyler is returned when any style name contains either of the two strings in styleNames,
 * otherwise a PlainStyler. Both strings are built once in the static initializer, before create
 * can run.
 */
package com.zalbevio.mindmap;

import com.aspose.words.Document;
import com.aspose.words.Style;

import java.util.Iterator;

public abstract class DocumentStyler {
  private static final String[] styleNames;

  static {
    final String[] names = new String[2];
    // decode the encoded strings
    char[] chars = "".toCharArray();
    int i = 0;
    if (chars.length != 0) do {
      int key;
      // The key cycles with the index modulo 5; for example, index 7 gives 7 % 5 = 2, so key 117
      // is XORed into that character.
      switch (i % 5) {
      case 0:
        key = 3;
        break;
      case 1:
        key = 28;
        break;
      case 2:
        key = 117;
        break;
      case 3:
        key = 56;
        break;
      default:
        key = 15;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    // Each result is interned, and the loop then restarts with a fresh char array and i reset to
    // zero for the second entry.
    names[0] = new String(chars).intern();
    chars = "".toCharArray();
    i = 0;
    if (chars.length != 0) do {
      int key;
      switch (i % 5) {
      case 0:
        key = 3;
        break;
      case 1:
        key = 28;
        break;
      case 2:
        key = 117;
        break;
      case 3:
        key = 56;
        break;
      default:
        key = 15;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    names[1] = new String(chars).intern();
    styleNames = names;
  }

  public final static DocumentSupplier create(final Document documentOwner) {

    if (hasMatchingStyle(documentOwner)) {
      return new HeadingStyler(documentOwner);
    } else {
      return new PlainStyler(documentOwner);
    }
  }

  /**
   * Stops at the first style name that contains styleNames[1] or styleNames[0]. When flowFlag is
   * zero and the styles collection is empty, the loop never runs and the result is false.
   */
  private static boolean hasMatchingStyle(final Document documentOwner) {
    final int l = StyleConstants.flowFlag;
    final Iterator<?> iter = documentOwner.getStyles().iterator();
    boolean skipCheck = l != 0;
    while (skipCheck || iter.hasNext()) {
      skipCheck = false;
      final String txt = ((Style) iter.next()).getName();
      if (txt.contains(styleNames[1]) || txt.contains(styleNames[0])) {
        return true;
      }
    }
    return false;
  }
}
