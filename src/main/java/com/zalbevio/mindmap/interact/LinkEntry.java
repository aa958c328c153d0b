/*
 * Key and value pair with getters only; InteractionTable indexes these by key to answer findLink.
 */
package com.zalbevio.mindmap.interact;

import com.valdador.imindmap.designer.IMindMapMainFrame;

public class LinkEntry
{
  private String key;
  private String value;
  
  public LinkEntry(String key, String value)
  {
    boolean linkEntryEnabled1 = ScriptEntry.enabled;
    this.key = key;
    this.value = value;
    // While IMindMapMainFrame.lb is set, each construction sets ScriptEntry.enabled to the
    // opposite of its value on entry.
    if (IMindMapMainFrame.lb) {
      ScriptEntry.enabled = !linkEntryEnabled1;
    }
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
