/*
 * Checked exception for the interact package, offering the standard no-argument, message and
 * message-with-cause constructors.
 */
package com.zalbevio.mindmap.interact;

public class InteractException
  extends Exception
{
  private static final long serialVersionUID = 2262272798782559241L;
  
  public InteractException() {}
  
  public InteractException(String message)
  {
    super(message);
  }
  
  public InteractException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
