package com.valdador.imindmap;

import java.util.Vector;

public class ResultList {
 	private final Vector<String> keys = new Vector<String>();
	private final Vector<String> labels = new Vector<String>();
	private final Vector<String> sources = new Vector<String>();
	private final Vector<Integer> startValues = new Vector<Integer>();
	private final Vector<Integer> endValues = new Vector<Integer>();
	private final Vector<Integer> levels = new Vector<Integer>();
	private final Vector<String> notes = new Vector<String>();
	private final Vector<String> values = new Vector<String>();
	private final Vector<String> groups = new Vector<String>();
		
	/**
	 * Adds an entry if the key starts with the expected prefix,
	 * otherwise prints a notice.
	 * @param key The entry key.
	 * @param source The entry source text.
	 * @param start The start position.
	 * @param end The end position.
	 * @param level The level of the entry.
	 * @param more An optional attributes string.
	 */
	
	public void addEntry(String key, String source, int start, int end, 
		int level, String more) 
	{
		final Integer startInteger = new Integer(start);
		final Integer endInteger = new Integer(end);
		final Integer levelInteger = new Integer(level);
		
		if (key.startsWith(resourceStrings[2])) {
			keys.add(IdRegistry.getInstance().newId());
			String key2 = key.substring(10);
			labels.add(key2);
			sources.add(source);
			startValues.add(startInteger);
			endValues.add(endInteger);
			levels.add(levelInteger);
			notes.add(more);
			values.add(null);
			String group = resourceStrings[0];
			
			int split = key2.indexOf("");
			if (split != -1) {
				group = key2.substring(0, split);
			}
			
			groups.add(group);
			if (IdRegistry.mode == 0) return;
		}
	
		System.out.println(resourceStrings[1]);
	}
	
	public int size() {return labels.size();}
	
	public String getKey(int index) {return keys.get(index);}
	
	public int getStart(int index) {return startValues.get(index);}
	
	public int getEnd(int index) {return endValues.get(index);}
	
	public void setValue(int i, String value) {values.set(i, value);}
	
	public String getValue(int i) {return values.get(i);}
	
	public String getGroup(int i) {return groups.get(i);}
	
	public int indexOf(String group) {return groups.indexOf(group);}

	private static final String[] resourceStrings = new String[] {
         decode(""), //$NON-NLS-1$
         decode(""), //$NON-NLS-1$
         decode(""), //$NON-NLS-1$
	};

	/** Decodes an XOR-masked string. */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
				case 0:
					key = 69;
					break;
				case 1:
					key = 35;
					break;
				case 2:
					key = 11;
					break;
				case 3:
					key = 59;
					break;
				default:
					key = 49;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
}
