// Stand-in for the spelling checker library's word comparator (com.wintertree.ssce.Comparator): tells how
// far apart two words are, as the number of letters inserted, deleted, changed or swapped with a
// neighbour (Damerau-Levenshtein distance), ignoring case.
package com.wintertree.ssce;

public class Comparator {

	public int compare(String word1, String word2) {
		String a = word1.toLowerCase();
		String b = word2.toLowerCase();
		int[][] d = new int[a.length() + 1][b.length() + 1];
		for (int i = 0; i <= a.length(); i++) {
			d[i][0] = i;
		}
		for (int j = 0; j <= b.length(); j++) {
			d[0][j] = j;
		}
		for (int i = 1; i <= a.length(); i++) {
			for (int j = 1; j <= b.length(); j++) {
				int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
				int best = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
				if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
					best = Math.min(best, d[i - 2][j - 2] + 1);
				}
				d[i][j] = best;
			}
		}
		return d[a.length()][b.length()];
	}
}
