package com.valdador.imindmap.classlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.valdador.imindmap.DataFileIO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The recent-files list of the program's data file: filled as maps are opened and saved
 * (MapDocument.add/addFile), written on exit (DataFileIO.save), read on start (DataFileIO.load)
 * and shown through getRecentFiles.
 */
public class RecentFilesTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void recentFilesComeBackFromTheDataFileNewestFirst() throws IOException
   {
      File a = tmp.newFile("a.map"), b = tmp.newFile("b.map"), c = tmp.newFile("c.map");
      MapDocument document = new MapDocument();
      document.add(a);
      document.addFile(b);
      document.addFile(c);
      // Adding a again moves it to the front rather than listing it twice, which gives a, c, b.
      document.add(a);
      // The data folder does not exist yet; the save must still write the file.
      File data = new File(tmp.getRoot(), "data/data.xml");
      DataFileIO.save(document, data);

      MapDocument loaded = DataFileIO.load(data);

      assertArrayEquals(new File[] { a, c, b }, loaded.getRecentFiles(10));
      // A smaller limit cuts from the oldest end.
      assertArrayEquals(new File[] { a, c }, loaded.getRecentFiles(2));
   }

   /** The list keeps the newest ten and shows only files that still exist. */
   @Test
   public void listKeepsTheNewestExistingFiles() throws IOException
   {
      MapDocument document = new MapDocument();
      File[] files = new File[12];
      for (int i = 0; i < files.length; i++)
         document.addFile(files[i] = tmp.newFile(i + ".map"));
      // Twelve files go in and ten are kept (2 to 11); with 11 deleted, nine are shown, from 10
      // down to 2.
      files[11].delete();

      File[] recent = document.getRecentFiles(MapDocument.MAX_RECENT_FILES);

      assertEquals(9, recent.length);
      assertEquals(files[10], recent[0]);
      assertEquals(files[2], recent[8]);
   }

   /** A missing or unreadable data file gives an empty list, as on a first start. */
   @Test
   public void missingOrDamagedDataFileGivesEmptyList() throws IOException
   {
      File damaged = tmp.newFile("data.xml");
      // An unterminated element, so the file cannot be parsed.
      Files.write(damaged.toPath(), "<properties><entry".getBytes("UTF-8"));

      assertEquals(0, DataFileIO.load(new File(tmp.getRoot(), "none.xml")).getRecentFiles(10).length);
      assertEquals(0, DataFileIO.load(damaged).getRecentFiles(10).length);
   }
}
