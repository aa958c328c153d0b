/*
 * Loads one macro block's pixels from the encoder's image, then adds it to a shared priority queue
 * under the queue's lock for in-order draining.
 */
package com.valdador.imindmap;

import java.util.PriorityQueue;

class BlockEncodeTask implements Runnable {

  final PriorityQueue<MacroBlock> queue;
  final MacroBlock block;
  final JpegEncoder encoder;

  BlockEncodeTask(JpegEncoder encoder, MacroBlock block, PriorityQueue queue) {
    this.encoder = encoder;
    this.block = block;
    this.queue = queue;
  }

  public void run() {
    block.load(this.encoder.image);
    synchronized(queue) {
      queue.add(this.block);
    }
  }
}
