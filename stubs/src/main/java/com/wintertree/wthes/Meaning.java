// Stand-in for the thesaurus library's look-up result (com.wintertree.wthes): one meaning of a word, with
// its part of speech, its synonyms and its related words.
package com.wintertree.wthes;

public class Meaning {

	private final String word;
	private final String partOfSpeech;
	private final String[] synonyms;
	private final String[] relatedWords;

	Meaning(String word, String partOfSpeech, String[] synonyms, String[] relatedWords) {
		this.word = word;
		this.partOfSpeech = partOfSpeech;
		this.synonyms = synonyms;
		this.relatedWords = relatedWords;
	}

	/** The word looked up. */
	public String getWord() {
		return word;
	}

	public String getPartOfSpeech() {
		return partOfSpeech;
	}

	public String[] getSynonyms() {
		return synonyms.clone();
	}

	public String[] getRelatedWords() {
		return relatedWords.clone();
	}

	String key() {
		StringBuilder b = new StringBuilder(partOfSpeech);
		for (int i = 0; i < synonyms.length; i++) {
			b.append('|').append(synonyms[i]);
		}
		return b.toString();
	}
}
