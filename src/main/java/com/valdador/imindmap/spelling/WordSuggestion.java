package com.valdador.imindmap.spelling;

/* class WordSuggestion

	Class that combines the data of one spelling suggestion.

 */
 
class WordSuggestion
{
  String word;          //  word at given position in text
  int position;         //  position in text
  String replacement;   //  proposed replacement
}
