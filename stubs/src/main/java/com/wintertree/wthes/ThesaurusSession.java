// Stand-in for the thesaurus library's session (com.wintertree.wthes.ThesaurusSession): looks words up in
// the thesauri it is given, in their order, each meaning once.
package com.wintertree.wthes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ThesaurusSession {

	private Thesaurus[] thesauri = new Thesaurus[0];

	public ThesaurusSession() {
	}

	public void setThesauri(Thesaurus[] thesauri) {
		this.thesauri = thesauri.clone();
	}

	/** The meanings of the word in all thesauri; a meaning that two thesauri hold comes once. */
	public Meaning[] lookUp(String word) {
		List<Meaning> result = new ArrayList<Meaning>();
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < thesauri.length; i++) {
			Meaning[] meanings = thesauri[i].lookUp(word);
			for (int n = 0; n < meanings.length; n++) {
				if (seen.add(meanings[n].key())) {
					result.add(meanings[n]);
				}
			}
		}
		return result.toArray(new Meaning[result.size()]);
	}
}
