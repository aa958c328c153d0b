package com.valdador.imindmap.classlibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's own data file: the list of recently used map files, newest first.
 */
public class MapDocument
{
   /** The most files the list keeps. */
   public static final int MAX_RECENT_FILES = 10;

   private final List<File> recentFiles = new ArrayList<File>();

   /**
    * Puts a file at the head of the list of recent files.
    */
   public void addFile(File file)
   {
      // The absolute form lets a file reached through different relative paths be listed only
      // once.
      File f = file.getAbsoluteFile();
      // Removing it first keeps each file once; removing an absent file changes nothing.
      recentFiles.remove(f);
      recentFiles.add(0, f);
      // Drops the oldest entries, so the list never holds more than MAX_RECENT_FILES.
      while (recentFiles.size() > MAX_RECENT_FILES)
         recentFiles.remove(recentFiles.size() - 1);
   }

   public void add(File file)
   {
      addFile(file);
   }

   /**
    * Empties the list of recent files.
    */
   public void clearRecentFiles()
   {
      recentFiles.clear();
   }

   /**
    * The newest recent files that still exist, at most count of them.
    */
   public File[] getRecentFiles(int count)
   {
      List<File> result = new ArrayList<File>();
      for (File f : recentFiles)
      {
         // A count of zero or less gives an empty array.
         if (result.size() >= count)
            break;
         // Files that no longer exist are skipped but stay in the list.
         if (f.exists())
            result.add(f);
      }
      return result.toArray(new File[result.size()]);
   }
}
