package com.valdador.imindmap.classlibrary;

/**
 * Common base of everything a mind map holds: topics and branches (through {@link Label}), free
 * elements and attachments (through {@link MindMapElement}) and notes (through {@link Node}).
 * It carries the element's state: normal, deleted, or holding stored items.
 */
public abstract class MapElement
{
   public static final int STATE_NORMAL = 0;

   public static final int STATE_DELETED = 1;

   public static final int STATE_STORED = 2;

   protected int state = STATE_NORMAL;

   public int getState()
   {
      return state;
   }

   public void setDeleted(boolean deleted)
   {
      // Both branches overwrite the state, so STATE_STORED is lost whichever value is passed.
      state = deleted ? STATE_DELETED : STATE_NORMAL;
   }

   public boolean isDeleted()
   {
      return state == STATE_DELETED;
   }
}
