package com.valdador.imindmap.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * <p>
 * A {@link javax.swing.filechooser.FileFilter FileFilter}
 * implementation which only accepts files whose name
 * ends with one of the extensions specified upon
 * construction of this filter.
 * </p><p>Note that this filter will also accept
 * directories whose name does not start with the excluded prefix.</p>
 * <p>The file name is lower-cased before it is compared
 * with the extensions.
 * </p>
 */
public class FileNameExtensionFilter extends FileFilter implements java.io.FileFilter
{
  private final String[] extensions;
  private String description;
  private static final String excludedDirectoryPrefix = decode("");

  // XOR-decodes an obfuscated string literal
  private static String decode(String encoded)
  {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
          int key;
          switch (i % 5)
          {
              case 0:
                  key = 123;
                  break;
              case 1:
                  key = 120;
                  break;
              case 2:
                  key = 28;
                  break;
              case 3:
                  key = 104;
                  break;
              default:
                  key = 53;
                  break;
          }
          chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
  }

  /**
   * Constructs a new {@link FileNameExtensionFilter}
   * with the given description text which will accept a file
   * of the given extension.
   *
   * @param description the description of this filter.
   * @param extension   the accepted extension.
   */
	public FileNameExtensionFilter(String description, String extension)
	{
		this.description = description;
		this.extensions = new String[] { extension };
	}
	
  /**
   * Constructs a new {@link FileNameExtensionFilter}
   * with the given description text which will accept
   * any of the given extensions.
   *
   * @param description the description of this filter.
   * @param extensions  the accepted extensions.
   */
	public FileNameExtensionFilter(String description, String[] extensions)
	{
		this.description = description;
		this.extensions = extensions;
	}
	
      /**
       * Allows all directories whose name does not start with the
       * excluded prefix and all files which end in one of the
       * extensions provided to the constructor.
       *
       * @param file the {@link File} to check for acceptance by
       * this {@link FileNameExtensionFilter}.   
       * @return <code>true</code> if <code>file</code> is
       * such a directory or if it ends with one of the
       * extensions provided on construction of this filter,
       * <code>false</code> otherwise.
       */
      public boolean accept(File file)
      {
          return ((file.isDirectory() && (!file.getName().startsWith(excludedDirectoryPrefix))) || matchesExtension(file));
      }


	/**
	 * Get the description of this file filter.
	 * @return the text that describes the filter.
	 * @see javax.swing.filechooser.FileFilter#getDescription
	 */
	public String getDescription()
	{
		return description;
	}	
	
	/**
	 * <p>
	 * Appends the first specified extension if the supplied
     * file does not end with one of the extensions already.
     * </p>
     *
     * @param candidate the file to check and fix.
     * @return a file whose name matches the filter.
     */
	public File withExtensionIfMissing(File candidate) {
    	if (!matchesExtension(candidate))
    		return new File(candidate.getAbsolutePath() + getFirstExtension());
     	else
     		return candidate;
	}
   
    /**
     * Get the value of the first extension.
     *
     * @return the extension string for the first extension set in
     * this filter, or <code>null</code> if there is none
     */
    public String getFirstExtension() {
        String first = null;
        if (extensions.length > 0) {
            first = extensions[0];
        }
        return first;
    }   
    
   /**
     * Returns whether the lower-cased name of the given
     * file ends with one of the extensions supplied in
     * the constructor.
     * Doesn't check if the {@link File} parameter
     * is a directory.
     * @param file {@link File} the file to check for matching.
     * @return {@code true} if the supplied file matches,
     * {@code false} otherwise.
     */
    public boolean matchesExtension(File file) {
        boolean extensionFound = false;
        for (int i = 0; !extensionFound && i < extensions.length; i++)
        {
            String fileName = file.getName();
            if (fileName == null)
                fileName = ""; //$NON-NLS-1$
            extensionFound =  fileName.toLowerCase().endsWith(extensions[i]);
        }
        return extensionFound;
    }
}
