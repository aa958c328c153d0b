/*
 * Immutable pair of a column and a row, fixed at construction and read back through the getters;
 * toString joins the two numbers with two label strings built once when the class loads.
 */
package com.valdador.imindmap;

/**
 * Class describing a grid coordinate position.<P>
 */

public class GridPosition
{
   public GridPosition(int column, int row)
   {
      this.column = column;
      this.row = row;
   }

   public int getColumn()
   {
      return column;
   }

   public int getRow()
   {
      return row;
   }

   public String toString()
   {
      // The row comes first in the text, after the second label, and the column comes last, after
      // the first label.
      return new StringBuilder(labels[1]).append(row).append(labels[0]).append(column).toString();
   }

   private final int column;
   private final int row;

   private static final String[] labels = { decode(""), decode("") };

   public static boolean verbose = false;

   /**
    * Decodes an obfuscated string constant.
    */
   private static String decode(String s)
   {
      char[] chars = s.toCharArray();

      // Each char is XORed with one of five keys picked by its position mod 5, so the keys repeat
      // every five chars; the result is interned.
      for(int i = 0; i < chars.length; i++)
      {
         int key;

         switch(i % 5)
         {
            case 0:
               key = 24;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 40;
               break;
            case 3:
               key = 61;
               break;
            default:
               key = 106;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
