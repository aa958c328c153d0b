/*
 * Key and value pair with getters only; InteractionTable indexes these by key to answer findEntry.
 */
package com.zalbevio.mindmap.interact;

public class ScriptEntry
{
  private String key;
  private String value;
  /**
   * Shared mutable flag, read by the AreaHotspot and LinkEntry constructors and inverted by
   * LinkEntry.
   */
  public static boolean enabled;
  
  public ScriptEntry(String key, String value)
  {
    this.key = key;
    this.value = value;
  }
  
  public final String getKey()
  {
    return key;
  }
  
  public final String getValue()
  {
    return value;
  }
}
