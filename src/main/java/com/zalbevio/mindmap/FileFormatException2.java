package com.zalbevio.mindmap;

import java.io.IOException;

/**
 * Thrown when a map file cannot be read as a map: it is damaged or of another kind.
 */
public class FileFormatException2 extends IOException
{
   /**
    * An IOException, so callers that catch I/O failures catch this too.
    */
   public FileFormatException2(String fileName)
   {
      super(fileName);
   }

   public FileFormatException2(String fileName, Throwable cause)
   {
      super(fileName, cause);
   }
}
