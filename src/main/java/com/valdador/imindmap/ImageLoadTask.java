/*
 * Exports the mind map panel's graph to an image file: it sets the graph client properties named
 * in its key table to FALSE, writes the image through ImageExporter, and then puts back the values
 * the caller saved. The constructor only stores those saved values, the target file, an index
 * handed on to the exporter, and the main frame. Export failures are logged rather than rethrown.
 */
package com.valdador.imindmap;

import com.valdador.MindMapGraph;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.io.File;

import javax.swing.SwingUtilities;

final class ImageLoadTask implements Runnable {
  final MindMapPanel owner;
  private final Boolean savedFlagA;
  private final Boolean savedFlagB;
  private final Boolean savedFlagC;
  private final Boolean savedFlagD;
  private final Boolean savedFlagE;
  private final File file;
  private final int index;
  private final IMindMapMainFrame frame;
  /**
   * Client-property keys; run() pairs them with the saved flags out of order, e.g. strings[2] with
   * savedFlagA and strings[0] with savedFlagE.
   */
  private static final String[] strings = {
    decode("")
    ,decode("")
    ,decode("")
    ,decode("")
    ,decode("")
  };

  /* Each character is XORed with a repeating five-value key */
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 11;
          break;
        case 1:
          key = 2;
          break;
        case 2:
          key = 40;
          break;
        case 3:
          key = 124;
          break;
        default:
          key = 52;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
  
  ImageLoadTask(MindMapPanel parent, Boolean savedFlagA,
      Boolean savedFlagB, Boolean savedFlagC, Boolean savedFlagD,
      Boolean savedFlagE, File file, int index, IMindMapMainFrame frame) {
    owner = parent;
    this.savedFlagA = savedFlagA;
    this.savedFlagB = savedFlagB;
    this.savedFlagC = savedFlagC;
    this.savedFlagD = savedFlagD;
    this.savedFlagE = savedFlagE;
    this.file = file;
    this.index = index;
    this.frame = frame;
  }

  public void run() {
    try {
      owner.graph.putClientProperty(strings[2], Boolean.FALSE);
      owner.graph.putClientProperty(strings[3], Boolean.FALSE);
      owner.graph.putClientProperty(strings[1], Boolean.FALSE);
      owner.graph.putClientProperty(strings[4], Boolean.FALSE);
      owner.graph.putClientProperty(strings[0], Boolean.FALSE);
      new ImageExporter(owner.mindMap, (MindMapGraph) owner.graph,
        100).exportImage(file, index);
    }
    catch (Exception ioe) {
      // Only the message is logged; the stack trace is dropped and the caller sees no exception.
      MindMapPanel.getLogger().severe(ioe.getMessage());
    }
    finally {
      // The finally block runs on success or failure, so the main frame callback is queued and the
      // caller's flag values come back either way.
      SwingUtilities.invokeLater(new MainFrameRunnable(this, frame));
      owner.graph.putClientProperty(strings[2], savedFlagA);
      owner.graph.putClientProperty(strings[3], savedFlagB);
      owner.graph.putClientProperty(strings[1], savedFlagC);
      owner.graph.putClientProperty(strings[4], savedFlagD);
      owner.graph.putClientProperty(strings[0], savedFlagE);
    }
    
  }
}
