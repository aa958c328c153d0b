/*
 * Contract for persisting a named document: open or remove it by name, save images, text segments,
 * strings and ints, then flush pending output.
 */
package com.valdador.imindmap;

import java.awt.image.BufferedImage;

public interface DocumentStore {
  String getName() throws ProcessingException;
  void remove(String name);
  void saveImages(String prefix, BufferedImage[] bs, int thumbIndex) throws ProcessingException;
  void open(String name);
  void flush() throws ProcessingException;
  void saveItems(TextSegment[] ts, int threshold) throws ProcessingException;
  void saveString(String name, String value, int threshold) throws ProcessingException;
  void saveInt(String name, int value) throws ProcessingException;
}
