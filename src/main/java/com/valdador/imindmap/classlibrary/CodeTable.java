package com.valdador.imindmap.classlibrary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The codes of a map: numbers with names that can be given to topics.
 */
public class CodeTable
{
   private final MindMap map;

   private final Hashtable<Integer, String> entries = new Hashtable<Integer, String>();

   public CodeTable(MindMap map)
   {
      this.map = map;
   }

   /**
    * The codes with their names.
    */
   public Hashtable<Integer, String> getEntries()
   {
      // The live table; changes to it reach this CodeTable.
      return entries;
   }

   /**
    * The codes given to topics, each with the first topic that has it.
    */
   public Hashtable<Integer, Topic> getAssignments()
   {
      Hashtable<Integer, Topic> result = new Hashtable<Integer, Topic>();
      // The first topic in map.getTopics() order wins; getTopics() leaves out null codes, which
      // Hashtable would reject as keys.
      for (Topic t : getTopics())
         if (!result.containsKey(t.getCode()))
            result.put(t.getCode(), t);
      return result;
   }

   /**
    * The topics of the map that have a code.
    */
   public List<Topic> getTopics()
   {
      List<Topic> result = new ArrayList<Topic>();
      if (map != null)
         for (Topic t : map.getTopics())
            if (t.getCode() != null)
               result.add(t);
      return result;
   }

   public void removeCode(Integer code)
   {
      // Only the name goes; topics keep the code.
      entries.remove(code);
   }
}
