/*
 * Runnable that reads the topics of the owner's panel through LibraryLoader.getPanel and passes
 * that same array back through MindMapPanel2.setTopics, refreshing the panel's list each time it
 * runs.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

final class LibraryListRefresher implements Runnable {
    final LibraryLoader owner;

    LibraryListRefresher(LibraryLoader libraryloader) {
        super();
        owner = libraryloader;
    }

    public void run() {
        Topic atopic[] = LibraryLoader.getPanel(owner).getTopics();
        MindMapPanel2.setTopics(LibraryLoader.getPanel(owner), atopic);
    }
}
