/*
 * Accepts a file when its name ends with the stored suffix and either the name contains the
 * pattern or MindMapFileIO.mapFileContains finds the pattern in the file. When the filter is not
 * case-sensitive, the pattern is lowercased once in the constructor and each name at test time, so
 * the suffix is also compared against the lowercased name.
 */
package com.valdador.imindmap;

import java.io.File;
import java.io.FileFilter;

class PatternFileFilter implements FileFilter {
    private String pattern;
    private boolean caseSensitive;
    final DesignerViewState owner;
    private static final String suffix;
    static {
        // XOR-decodes the stored string.
        char c[] = ("".toCharArray());
        int k = c.length;
        for (int i = 0; i < k; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 107;
                    break;
                default:
                    key = 90;
                    break;
            }
            c[i] ^= key;
        }
        suffix = (new String(c)).intern();
    }
    public PatternFileFilter(DesignerViewState dvs, String s, boolean flag) {
        super();
        owner = dvs;
        pattern = s;
        caseSensitive = flag;

        if (!caseSensitive)
            pattern = pattern.toLowerCase();
    }

    public boolean accept(File file) {
        boolean r = false;
        String filename = file.getName();
        if (!caseSensitive) {
            filename = filename.toLowerCase();
        }
        // Files without the suffix are rejected before their contents are searched.
        if (filename.endsWith(suffix)) {
            if (filename.indexOf(pattern) > -1) {
                r = true;
            }

            // Runs even when the name already matched; when the filter is not case-sensitive it
            // receives the lowercased pattern.
            if (MindMapFileIO.mapFileContains(pattern, file)) {
                r = true;
            }
        }
        return r;
    }
}
