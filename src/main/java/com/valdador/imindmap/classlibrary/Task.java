package com.valdador.imindmap.classlibrary;

/**
 * The task side of a topic: its status and the status icon drawn beside it.
 */
public interface Task
{
   /** No task information. */
   int STATUS_NONE = 0;

   /** A task not yet started. */
   int STATUS_OPEN = 1;

   /** A task in progress. */
   int STATUS_STARTED = 2;

   /** A completed task. */
   int STATUS_DONE = 3;

   StatusIcon getIcon();

   boolean isCompleted();

   int getIconState();

   /**
    * One of the STATUS constants above.
    */
   int getStatus();
}
