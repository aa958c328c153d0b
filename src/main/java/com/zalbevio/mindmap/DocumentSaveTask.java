package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.classlibrary.MindMap;

import java.io.File;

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
      MindMapFileIO.saveZipArchive(document, file);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

}
