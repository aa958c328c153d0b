/*
 * Swing action that renders a DiagramPanel to an image and puts it on the system clipboard, or
 * shows an error dialog when no image is produced. A static initializer builds one shortcut
 * keystroke and one icon, and every instance's constructor installs both. The property keys,
 * message keys and error text are built at class load by passing each literal through decodeChars
 * and then decodeString.
 */
package com.zalbevio.mindmap;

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

public class CopyImageAction2
  extends AbstractAction
{
  /**
   * Built from the platform's menu shortcut modifier plus X, so it uses Ctrl or Command depending
   * on the system.
   */
  public static final KeyStroke copyKeyStroke;

  private static final long serialVersionUID = -1279185256028924343L;

  /**
   * Index 0 is a message key, indices 1 to 4 are the property keys used in the constructor, and
   * index 5 is the null-argument error text.
   */
  private final static String strings[] = new String[]
   {
	decodeString(decodeChars("")),
	decodeString(decodeChars("")),
	decodeString(decodeChars("")),
	decodeString(decodeChars("")),
	decodeString(decodeChars("")),
	decodeString(decodeChars(""))
   };

  /**
   * Although named as a title, this is passed as the dialog's message; the panel's own title
   * becomes the dialog title.
   */
  private static final String dialogTitle = Messages.getString(decodeString(decodeChars("")));

  private static final Icon icon;

  private final DiagramPanel imageSource;

  public CopyImageAction2(final DiagramPanel source)
  {
    // Checked before any property is set, so no half-configured action is ever built.
    if (source == null)
      throw new IllegalArgumentException(strings[5]);

    this.imageSource = source;

    this.putValue(strings[2], Messages.getString(strings[0]));

    this.putValue(strings[1], Integer.valueOf(KeyEvent.VK_T));

    this.putValue(strings[3], icon);

    this.putValue(strings[4], copyKeyStroke);
  }

  public void actionPerformed(final ActionEvent e)
  {
    final Toolkit toolkit = Toolkit.getDefaultToolkit();

    final Clipboard clipboard = toolkit.getSystemClipboard();

    final BufferedImage image = imageSource.renderImage(true);

    // A null render result is the only failure signal; nothing is copied in that case.
    if (image == null)
    {
      JOptionPane.showMessageDialog(this.imageSource, dialogTitle, imageSource.getTitle(), JOptionPane.ERROR_MESSAGE);
    }
    else
    {
      // A null owner means no lost-ownership callback when another application later replaces the
      // clipboard contents.
      clipboard.setContents(new ImageTransferable(image), null);
    }
  }

  static
  {
    final int metaMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

    copyKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_X, metaMask);

    final URL iconURL = CopyImageAction2.class.getResource(decodeString(decodeChars("")));

    // A missing resource leaves the icon null, and the constructor still stores it as a property
    // value.
    icon = iconURL != null ? new ImageIcon(iconURL) : null;
  }

  private static char[] decodeChars(
    final String value)
  {
    final char array[] = value.toCharArray();

    // Only a one-character input is pre-XORed here; longer inputs pass through unchanged to
    // decodeString.
    if (array.length == 1)
      array[0] ^= '\031';

    return array;
  }

  private static String decodeString(
    final char array[])
  {
    for (int index = 0; index < array.length; index++)
    {
      // The key cycles every five positions, so positions 0, 5 and 10 share a key; interning makes
      // equal results share one String instance.
      array[index] = (char) (array[index] ^ (index % 5 == 0 ? 57
          : index % 5 == 1 ? 43 : index % 5 == 2 ? '\034' : index % 5 == 3 ? 'G'
              : '\031'));
    }

    return new String(array).intern();
  }
}
