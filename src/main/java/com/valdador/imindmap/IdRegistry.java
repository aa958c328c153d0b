/*
 * Map, shared by the whole process, from names to generated identifiers. register gets a fresh id
 * from UniqueIdentifier, stores it under the name and returns it. lookup returns the id last
 * stored for a name, or null if there is none.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.utils.UniqueIdentifier;

import java.util.Hashtable;

public class IdRegistry {
	private static IdRegistry instance = null;
    private final String prefix = "";
    private final int limit = 32768; 
    
    Hashtable registry = new Hashtable();
    public static int count=0;
    static int mode = 0;
    
	private IdRegistry () {
		
	}
	
	public static IdRegistry getInstance () {
		if (instance==null) {
			instance = new IdRegistry();
		}
		
		return instance;
	}
	
	public String newId () {
	    return UniqueIdentifier.getID();
	}
	
	public String register (String name) {
		String id = newId();
		// Registering a name again replaces its earlier id, and Hashtable rejects a null name with
		// a NullPointerException.
		registry.put(name, id);
		return id;
	}
	
	public String lookup (String name) {
		return (String) registry.get(name);
	}
}
