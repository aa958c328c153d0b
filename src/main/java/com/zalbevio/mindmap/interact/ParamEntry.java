/*
 * Key and value pair with getters only; InteractionTable indexes these by key to answer findParam.
 */
package com.zalbevio.mindmap.interact;

public class ParamEntry
{
  private String key;
  private String value;
  
  public ParamEntry(String key, String value)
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
