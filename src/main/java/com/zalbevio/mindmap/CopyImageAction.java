/*
 * Renders the diagram panel to an image and puts it on the system clipboard when the action fires,
 * or shows an error dialog when rendering yields no image. The icon, keystroke and string
 * constants are built once at class load, and the constructor copies them into the action's
 * property table. String constants pass through the two static helpers before use. When the main
 * frame's flowFlag is set, the constructor also increments the shared ImageTransferable.counter.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Copies the editor pane contents as a graphic image on the desktop clipboard.
 */
public class CopyImageAction extends AbstractAction {
   /**
    * Pairs C with the platform's menu shortcut modifier, as the default toolkit reports it, so the
    * binding follows the host's usual copy key.
    */
   public static final KeyStroke copyKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, 
         Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
   private static final long serialVersionUID = -1279185256028924343L;
   private static final String noImageMessage = Messages.getString(charsToString(stringToChars("")));
   private static final Icon icon;
   
   static {
      final URL url = CopyImageAction.class.getResource(charsToString(stringToChars("")));
      // A missing resource leaves the icon null instead of failing class initialisation, and the
      // constructor then stores null under that property.
      icon = url != null ? new ImageIcon(url) : null;
   }
   /**
    * The constructor uses indexes 0, 3, 4 and 5 as property keys, index 1 as the exception message
    * and index 2 as a message lookup key.
    */
   private static final String[] labels = {charsToString(stringToChars("")), charsToString(stringToChars("")),
      charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars(""))};
   
   private final DiagramPanel source;
   
   /**
    * Constructs the action.
    * 
    * @param source  the source component
    */
   public CopyImageAction(DiagramPanel source) {
      super();
      // The counter is read before the null check but written back only when flowFlag is set, so
      // it then grows by one for each action built.
      int count = ImageTransferable.counter;
      // A null source is rejected at once, because actionPerformed dereferences it without
      // checking.
      if (source == null) {
         throw new IllegalArgumentException(CopyImageAction.labels[1]);
      }
      this.source = source;
      this.putValue(labels[3], Messages.getString(labels[2]));
      this.putValue(labels[5], KeyEvent.VK_C);
      this.putValue(labels[0], CopyImageAction.icon);
      this.putValue(labels[4], CopyImageAction.copyKeyStroke);
      if (IMindMapMainFrame.flowFlag) {
         count++;
         ImageTransferable.counter = count;
      }
   }
   
   /**
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) 
    */
   public void actionPerformed(ActionEvent e) {
      final Clipboard c = Toolkit.getDefaultToolkit().getSystemClipboard();
      final BufferedImage image = this.source.renderImage();
      // A null image is the only failure that is handled: it is reported in a modal error dialog
      // titled with the panel's title, and the clipboard is left untouched.
      if (image == null) {
         JOptionPane.showMessageDialog(this.source, noImageMessage, this.source.getTitle(), JOptionPane.ERROR_MESSAGE);
      }
      else {
         // With a null owner, no callback arrives when another application replaces the clipboard
         // contents.
         c.setContents(new ImageTransferable(image), null);
      }
   }
   
   // Decodes a string masked with a repeating five-value key
   private static String charsToString(char [] bytes) {
      // An empty array returns at once. Otherwise each char is XORed in place with the key chosen
      // by its index modulo 5, so index 5 reuses index 0's key, and the interned string is
      // returned. The caller's array is changed.
      if (bytes.length == 0) return "";
      int i = 0;
      do {
         int key;
         switch (i % 5) {
         case 0:
            key = 59;
            break;
         case 1:
            key = 73;
            break;
         case 2:
            key = 117;
            break;
         case 3:
            key = 66;
            break;
         default:
            key = 15;
         }
         bytes[i] ^= key;
         i++;
      } while (i < bytes.length);

      return (new String(bytes)).intern();
   }
   
   /**
    * Returns the string's chars unchanged when there are none or at least two; a single char is
    * XORed with 0xf first.
    */
   private static char[] stringToChars(String str) {
      char[] bytes = str.toCharArray();
      if (bytes.length == 0) return bytes;
      int length;
      do {
         length = bytes.length;
         if (length >= 2) {
            return bytes;
         }
      } while (length == 0);
      bytes[0] ^= 0xf;

      return bytes;
   }
}
