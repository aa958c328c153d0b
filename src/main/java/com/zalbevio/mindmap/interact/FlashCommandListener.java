/*
 * Receives FSCommand callbacks from a Flash panel and prints the command and argument between two
 * fixed strings. It then hands the pair to a FlashCommandTask queued on the Swing event thread.
 * That task can reach the owning FlashHelpManager and this listener's name only through the static
 * getHost and getName accessors.
 */
package com.zalbevio.mindmap.interact;

import com.jpackages.jflashplayer.FlashPanelListener;

import javax.swing.SwingUtilities;

public class FlashCommandListener
  implements FlashPanelListener
{
  private final FlashHelpManager host;
  private final String name;
  /**
   * Filled once in the static initializer; index 1 comes before the command and index 0 separates
   * the command from the argument in the printed line.
   */
  private static final String[] decodedStrings;
  
  static
  {
    String[] decodeStringArray = new String[2];
    decodeStringArray[0] = decode("");
    decodeStringArray[1] = decode("");
    decodedStrings = decodeStringArray;
  }
  
  /**
   * XORs each character with a key picked by its position modulo 5, so the five keys repeat in a
   * cycle, then interns the resulting string.
   */
  private static String decode(String encoded)
  {
    char[] codePair = encoded.toCharArray();
    int codeLength = codePair.length;
    int currentPosition = 0;
    // a string of length 1 has its first character decoded without a bounds check
    boolean decodeFirst = codeLength == 1;
    while (decodeFirst || currentPosition < codeLength)
    {
      decodeFirst = false;
      char currentChar = codePair[currentPosition];
      int xorKeyParam;
      switch (currentPosition % 5)
      {
      case 0: 
        xorKeyParam = 3;
        break;
      case 1: 
        xorKeyParam = 71;
        break;
      case 2: 
        xorKeyParam = 81;
        break;
      case 3: 
        xorKeyParam = 76;
        break;
      default: 
        xorKeyParam = 19;
        break;
      }
      codePair[currentPosition] = ((char)(currentChar ^ xorKeyParam));
      currentPosition++;
    }
    return new String(codePair).intern();
  }
  
  public FlashCommandListener(FlashHelpManager host, String name)
  {
    this.host = host;
    this.name = name;
  }
  
  public final void FSCommand(String command, String arg)
  {
    System.out.println(new StringBuilder(decodedStrings[1]).append(command).append(decodedStrings[0]).append(arg).toString());
    
    // invokeLater runs the task later on the event dispatch thread instead of on the thread that
    // delivered the Flash callback.
    SwingUtilities.invokeLater(new FlashCommandTask(this, command, arg));
  }
  
  static FlashHelpManager getHost(FlashCommandListener listener)
  {
    return listener.host;
  }
  
  static String getName(FlashCommandListener listener)
  {
    return listener.name;
  }
}
