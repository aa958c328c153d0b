/*
 * Callback receiving two integer values whenever the paired value it watches changes.
 */
package com.valdador.imindmap;

public interface IntPairListener {
  
  void valueChanged(int left, int right);
}
