/*
 * Saves a mind map as a zip archive to the given file when run. A false return from saveZipArchive
 * shows an error dialog. Any exception thrown during the save is only printed to standard error
 * and never shown to the user.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

final class DocumentSaveTask implements Runnable {
  final DocumentOwner owner;

  private final MindMap document;

  private final File file;

  DocumentSaveTask(final DocumentOwner owner, final MindMap document, final File file) {
    this.owner = owner;
    this.document = document;
    this.file = file;
  }

  public void run() {
    try {
      if (!MindMapFileIO.saveZipArchive(document, file)) {
        // The dialog is posted with invokeLater so it is built on the Swing event thread, whatever
        // thread runs this task.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            JOptionPane.showMessageDialog(null, IMindMapMainFrame.SAVE_ERROR_MESSAGE,
                IMindMapMainFrame.SAVE_ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
          }
        });
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

}
