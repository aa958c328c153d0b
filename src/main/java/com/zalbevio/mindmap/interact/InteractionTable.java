/*
 * Gathers one interaction's descriptive strings, movie file, outline image file and
 * InteractionContext. It also builds three keyed lookup tables from lists of parameter, script and
 * link entries. The constructor copies each list into a HashMap keyed by the entry's key, so
 * findParam, findEntry and findLink are plain lookups that return the entry value or null. The
 * only state that changes after construction is the current AreaHotspot, which starts null and is
 * replaced through setCurrentHotspot.
 */
package com.zalbevio.mindmap.interact;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractionTable
{
  private final String id;
  private final String title;
  private final String subtitle;
  private final String label;
  private final String movieFile;
  private final String outlineImageFile;
  private final Map<String, ParamEntry> paramMap;
  private final Map<String, ScriptEntry> entryMap;
  private final Map<String, LinkEntry> linkMap;
  private final InteractionContext context;
  private AreaHotspot currentHotspot;
  
  public InteractionTable(String id, String title, String subtitle, String label, String movieFile, String outlineImageFile, List<ParamEntry> paramList, List<ScriptEntry> entryList, List<LinkEntry> linkList, InteractionContext context)
  {
    boolean entryTableEnabled1 = FlashHelpManager.skipBranches;
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.movieFile = movieFile;
    this.outlineImageFile = outlineImageFile;
    // The maps are presized from the list sizes. When keys repeat, the later entry in the list
    // wins, because put overwrites the earlier mapping.
    paramMap = new HashMap<String, ParamEntry>(paramList.size());
    entryMap = new HashMap<String, ScriptEntry>(entryList.size());
    linkMap = new HashMap<String, LinkEntry>(linkList.size());
    this.context = context;
    loadParams(paramList);
    loadEntries(entryList);
    loadLinks(linkList);
    currentHotspot = null;
    // When FlashHelpManager.skipBranches was set on entry, constructing a table flips the shared
    // IMindMapMainFrame.lb flag.
    if (entryTableEnabled1) {
      IMindMapMainFrame.lb = !IMindMapMainFrame.lb;
    }
  }
  
  /**
   * Walks the list by index, alternating between a size check and a store. For a two-element list
   * with checking on, it checks 0 < 2 and stores element 0, checks 1 < 2 and stores element 1,
   * then returns once 2 >= 2.
   */
  private void loadParams(List<ParamEntry> paramList)
  {
    boolean loadParamsEnabled1 = FlashHelpManager.skipBranches;
    int i = 0;
    // with skipBranches set, the first element is stored before the bounds check
    boolean checkBounds = !loadParamsEnabled1;
    while (true)
    {
      if (checkBounds)
      {
        if (i >= paramList.size()) {
          return;
        }
        checkBounds = false;
        continue;
      }
      ParamEntry p = paramList.get(i);
      String key = p.getKey();
      
      paramMap.put(key, p);
      i++;
      checkBounds = true;
    }
  }
  
  /**
   * Uses the same alternating check-and-store walk as loadParams, filling entryMap by ScriptEntry
   * keys.
   */
  private void loadEntries(List<ScriptEntry> entryList)
  {
    boolean loadEntriesEnabled1 = FlashHelpManager.skipBranches;
    int i = 0;
    // with skipBranches set, the first element is stored before the bounds check
    boolean checkBounds = !loadEntriesEnabled1;
    while (true)
    {
      if (checkBounds)
      {
        if (i >= entryList.size()) {
          return;
        }
        checkBounds = false;
        continue;
      }
      ScriptEntry s = entryList.get(i);
      String key = s.getKey();
      
      entryMap.put(key, s);
      i++;
      checkBounds = true;
    }
  }
  
  /**
   * Uses the same walk again, filling linkMap by LinkEntry keys.
   */
  private void loadLinks(List<LinkEntry> linkList)
  {
    boolean loadLinksEnabled1 = FlashHelpManager.skipBranches;
    int i = 0;
    // with skipBranches set, the first element is stored before the bounds check
    boolean checkBounds = !loadLinksEnabled1;
    while (true)
    {
      if (checkBounds)
      {
        if (i >= linkList.size()) {
          return;
        }
        checkBounds = false;
        continue;
      }
      LinkEntry l = linkList.get(i);
      String key = l.getKey();
      
      linkMap.put(key, l);
      i++;
      checkBounds = true;
    }
  }
  
  public final String getId()
  {
    return id;
  }
  
  public final String getTitle()
  {
    return title;
  }
  
  public final String getLabel()
  {
    return label;
  }
  
  public final String getMovieFile()
  {
    return movieFile;
  }
  
  public final String getOutlineImageFile()
  {
    return outlineImageFile;
  }
  
  /**
   * Returns null both when the key is absent and when the stored value is itself null, so callers
   * cannot tell these cases apart; findEntry and findLink behave the same way.
   */
  public final String findParam(String key)
  {
    ParamEntry p = paramMap.get(key);
    if (p != null) {
      return p.getValue();
    }
    return null;
  }
  
  public final String findEntry(String key)
  {
    ScriptEntry s = entryMap.get(key);
    if (s != null) {
      return s.getValue();
    }
    return null;
  }
  
  public final String findLink(String key)
  {
    LinkEntry l = linkMap.get(key);
    if (l != null) {
      return l.getValue();
    }
    return null;
  }
  
  public final AreaHotspot getCurrentHotspot()
  {
    return currentHotspot;
  }
  
  /**
   * Accepts null, which puts the table back in its initial state of having no hotspot.
   */
  public final void setCurrentHotspot(AreaHotspot currentHotspot)
  {
    this.currentHotspot = currentHotspot;
  }
  
  public final InteractionContext getContext()
  {
    return context;
  }
}
