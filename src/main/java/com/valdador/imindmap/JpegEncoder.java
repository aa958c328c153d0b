package com.valdador.imindmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.PriorityQueue;

public class JpegEncoder {

  final ImageCanvas image;

  public JpegEncoder(ImageCanvas image) {
    this.image = image;
  }

  public int getHeight() {
    return image.getHeight();
  }

  public int getWidth() {
    return image.getWidth();
  }

  int encodeBlock(IntGrid block, int lastDC, HuffmanTable dcTable, HuffmanTable acTable, BitWriter writer) throws IOException {
    int[] b = new int[64];

    /* Reorder the block into zigzag order */
    for (int i = 0; i < 64; i++) {
      b[ZigZagOrder.order[i]] = block.getValue(i);
    }

    /* Encode the DC */
    int value = b[0] - lastDC;
    if (value == 0) {
      writer.write(dcTable.lookup(0));
    } else {
      GridPosition category = ShiftTable.getInstance().get(value);
      writer.write(dcTable.lookup(category.getRow()));
      writer.write(category);
    }

    /* Encode the AC */
    GridPosition end = acTable.lookup(0);
    GridPosition zrl = acTable.lookup(0xf0);

    /* Find the position of the last non-zero value */
    int endpos = 63;
    while (endpos > 0 && b[endpos] == 0) {
      endpos--;
    }

    int pos = 1;
    while (pos <= endpos) {
      /* Skip over the zero values before the next non-zero one */
      int start = pos;
      while (b[pos] == 0 && pos <= endpos) {
        pos++;
      }
      int zeros = pos - start;
      if (zeros >= 16) {
        for (int lng = 1; lng <= zeros / 16; lng++) {
          writer.write(zrl);
        }
        zeros = zeros % 16;
      }

      GridPosition category = ShiftTable.getInstance().get(b[pos]);
      writer.write(acTable.lookup(category.getRow() + 16 * zeros));
      writer.write(category);

      pos++;
    }

    /* Was the last value (in zigzag) non-zero? If so, then don't add the EOB marker */
    if (endpos != 63) {
      writer.write(end);
    }

    return b[0];
  }

  public void writeScan(BitWriter writer) throws IOException {
    int dcY, dcCr, dcCb;
    PriorityQueue<MacroBlock> queue = new PriorityQueue<MacroBlock>();

    dcY = dcCr = dcCb = 0;

    int xstep = (getWidth() - 1) / 8 + 1;
    int ystep = (getHeight() - 1) / 8 + 1;

    /**
     * We loop through the 8x8 blocks of the image, row by row,
     * and write them out in index order.
     */
    final int total = xstep * ystep;
    int index = 0;
    int current = -1;
    while (index < total) {
      /* Compute the origin of this block */
      int y = (index / xstep) * 8;
      int x = (index % xstep) * 8;

      /* Kick off the encoding operation */
      new BlockEncodeTask(this, new MacroBlock(index++, x, y), queue).run();

      /* Encode the queued items as long as the next one is in order */
      synchronized (queue) {
        while (!queue.isEmpty() && queue.peek().index == current + 1) {
          MacroBlock block = queue.poll();
          dcY = encodeBlock(block.yBlock, dcY, HuffmanTable.DC_LUMA, HuffmanTable.AC_LUMA, writer);
          dcCb = encodeBlock(block.cbBlock, dcCb, HuffmanTable.DC_CHROMA, HuffmanTable.AC_CHROMA, writer);
          dcCr = encodeBlock(block.crBlock, dcCr, HuffmanTable.DC_CHROMA, HuffmanTable.AC_CHROMA, writer);
          current++;
        }
      }
    }

    /* Encode whatever is left in the queue */
    while (!queue.isEmpty()) {
      MacroBlock block = queue.poll();
      dcY = encodeBlock(block.yBlock, dcY, HuffmanTable.DC_LUMA, HuffmanTable.AC_LUMA, writer);
      dcCb = encodeBlock(block.cbBlock, dcCb, HuffmanTable.DC_LUMA, HuffmanTable.AC_LUMA, writer);
      dcCr = encodeBlock(block.crBlock, dcCr, HuffmanTable.DC_LUMA, HuffmanTable.AC_LUMA, writer);
    }
  }

  public void write(OutputStream output) throws IOException {
    /* Prepare encoder */
    BitWriter writer = new BitWriter(new ByteSink(output));

    /* Start of image */
    writer.writeMarker(0xFFD8);
    writer.writeJfif();
    writer.writeMarkers(new JpegMarker[] {JpegMarker.RST0, JpegMarker.RST1});
    writer.writeFrameHeader(getWidth(), getHeight());
    writer.writeHuffmanTables(HuffmanTable.DC_LUMA, HuffmanTable.AC_LUMA, HuffmanTable.DC_CHROMA, HuffmanTable.AC_CHROMA);
    writer.writeScanHeader();

    writeScan(writer);

    writer.flush();

    /* End of image */
    writer.writeMarker(0xFFD9);
  }
}
