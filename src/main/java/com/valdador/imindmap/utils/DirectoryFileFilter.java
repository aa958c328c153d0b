package com.valdador.imindmap.utils;

import com.valdador.imindmap.messages.Messages;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * <p>A FileFilter which passes only directories.
 */
public class DirectoryFileFilter extends FileFilter implements java.io.FileFilter
{
    // obfuscated literals: [0] description message key, [1] excluded directory name prefix
    private static final String[] STRINGS = { decode(""), decode("") };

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
                    key = 58;
                    break;
                case 1:
                    key = 97;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 96;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Allows directories whose name does not start with the excluded
     * prefix and rejects all files.
     * @param file the File to test.
     * @see java.io.FileFilter#accept(File)
     */
    public boolean accept(File file)
    {
        return (((file != null) && file.isDirectory()) && (!file.getName().startsWith(STRINGS[1])));
    }

    /**
     * Get the description of this file filter.
     *
     * @see javax.swing.filechooser.FileFilter#getDescription
     */
    public String getDescription()
    {
        return Messages.getString(STRINGS[0]);
    }

}
