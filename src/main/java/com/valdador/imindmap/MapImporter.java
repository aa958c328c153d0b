package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.io.File;
import java.io.IOException;

/**
 * Turns a map file into the working form the program loads: a folder that holds the map
 * document and the files of the embedded attachments.
 */
public class MapImporter
{
   /**
    * Unpacks a map file that is being opened into the working folder.
    *
    * @param sourcePath the map file
    * @param targetPath the working folder
    * @param frame the frame the map is opened in
    */
   public void convertMap(String sourcePath, String targetPath, IMindMapMainFrame frame) throws IOException
   {
      // An archive is extracted and a plain map document is copied in as map.xml. This throws
      // IOException when the folder can't be made, and FileFormatException2 when an archive has no
      // map.xml or an entry would land outside the folder.
      MindMapFileIO.unpack(new File(sourcePath), new File(targetPath));
   }

   /**
    * Unpacks a map file that is being imported (an archive or a plain map document) into the
    * working folder.
    *
    * @param sourcePath the map file
    * @param targetPath the working folder
    * @param frame the frame the map is imported into
    */
   public void importMap(String sourcePath, String targetPath, IMindMapMainFrame frame) throws IOException
   {
      // Does exactly what convertMap does; frame plays no part in it.
      MindMapFileIO.unpack(new File(sourcePath), new File(targetPath));
   }
}
