/*
 * Immutable row and column pair suited for use as a hash key: the constructor fixes both
 * coordinates and their hash, and equals compares both, so equal pairs always share a hash.
 * toString joins the two static strings with the row and column.
 */
package com.valdador.imindmap;

import java.util.Arrays;

class IntPair {

    final int row;
    final int column;
    /**
     * Computed once by Arrays.hashCode over {row, column}, which is 31 * (31 + row) + column; the
     * pair (1, 2) gives 31 * 32 + 2 = 994.
     */
    final int hash;
    /**
     * Filled once by the static block; toString puts strings[0] before the row and strings[1]
     * between the row and the column.
     */
    private static final String strings[];
    static {
        String s[] = new String[2];
        // XOR-decodes the stored strings.
        char ac[] = "".toCharArray();
        int k = ac.length;
        for (int i = 0; i < k; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 2;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 113;
                    break;
            }
            ac[i] ^= key;
        }
        s[0] = (new String(ac)).intern();
        ac = "".toCharArray();
        k = ac.length;
        for (int i = 0; i < k; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 2;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 113;
                    break;
            }
            ac[i] ^= key;
        }
        s[1] = (new String(ac)).intern();
        strings = s;
    }
    IntPair(int j, int k) {
        super();
        row = j;
        column = k;
        int ai[] = {
                j, k
        };
        hash = Arrays.hashCode(ai);
    }

    public int hashCode() {
        return hash;
    }

    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Compares exact classes, so an instance of a subclass never equals a plain IntPair.
        if (getClass() != obj.getClass())
            return false;
        IntPair intpair = (IntPair) obj;
        if (row != intpair.row)
            return false;
        if (column != intpair.column)
            return false;
        return true;
    }

    public String toString() {
        return (new StringBuilder(strings[0])).append(row).append(strings[1]).append(column).append("")
                         .toString();
    }
}
