package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.MapDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Reads and writes the program's data file, an XML properties file holding the list of recent
 * map files.
 */
public final class DataFileIO
{
   /**
    * Each recent file is stored under this prefix plus its position, from recent.0 up.
    */
   private static final String RECENT_KEY = "recent.";

   private DataFileIO()
   {
   }

   /**
    * Reads the data file; a missing or unreadable file gives an empty document.
    */
   public static MapDocument load(File file)
   {
      MapDocument document = new MapDocument();
      // A missing path, or a directory, gives the empty document.
      if (!file.isFile())
         return document;
      Properties properties = new Properties();
      try
      {
         InputStream in = new FileInputStream(file);
         try
         {
            properties.loadFromXML(in);
         }
         finally
         {
            in.close();
         }
      }
      catch (IOException e)
      {
         // A read error leaves the document empty rather than partly filled.
         e.printStackTrace();
         return document;
      }
      // the newest file is stored first, so the list is rebuilt from the oldest
      for (int i = MapDocument.MAX_RECENT_FILES - 1; i >= 0; i--)
      {
         String path = properties.getProperty(RECENT_KEY + i);
         // Gaps in the numbering are skipped.
         if (path != null)
            document.addFile(new File(path));
      }
      return document;
   }

   /**
    * Writes the data file.
    */
   public static void save(MapDocument document, File file)
   {
      Properties properties = new Properties();
      File[] files = document.getRecentFiles(MapDocument.MAX_RECENT_FILES);
      for (int i = 0; i < files.length; i++)
         properties.setProperty(RECENT_KEY + i, files[i].getPath());
      try
      {
         // A bare file name has no parent folder, so folders are made only for a path that names
         // them.
         if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
         OutputStream out = new FileOutputStream(file);
         try
         {
            properties.storeToXML(out, null);
         }
         finally
         {
            out.close();
         }
      }
      catch (IOException e)
      {
         // A write error is printed and not passed on, so the caller cannot tell the file was not
         // written.
         e.printStackTrace();
      }
   }
}
