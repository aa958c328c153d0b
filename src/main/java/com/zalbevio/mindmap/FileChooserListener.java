/*
 * Lets the user pick a file and writes the chosen path into the owner's path field. The chooser
 * title comes from Messages using messageKey. The starting file is defaultFile placed under the
 * directory from GeneralSettings.getFileH(), and the list is limited by fileFilter. messageKey is
 * built once in the static initializer by XORing each character with one of five keys, chosen by
 * its index modulo 5.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.FileNameExtensionFilter;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class FileChooserListener implements ActionListener {
  final ButtonHost owner;
  private final File defaultFile;
  private final FileNameExtensionFilter fileFilter;
  private static final String messageKey;

  static {
    // decode the encoded string
    final char[] chars = "".toCharArray();
    int i = 0;
    if (chars.length != 0) do {
      int key;
      // The key depends on the position modulo 5; for example, index 6 gives 6 % 5 = 1, so key 102
      // is used.
      switch (i % 5) {
      case 0:
        key = 79;
        break;
      case 1:
        key = 102;
        break;
      case 2:
        key = 105;
        break;
      case 3:
        key = 10;
        break;
      default:
        key = 45;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    messageKey = new String(chars).intern();
  }

  FileChooserListener(final ButtonHost owner, final File defaultFile, final FileNameExtensionFilter fileFilter) {
    this.owner = owner;
    this.defaultFile = defaultFile;
    this.fileFilter = fileFilter;
  }

  public void actionPerformed(final ActionEvent e) {
    // The starting path is the settings directory, the platform separator, then defaultFile,
    // joined into one string.
    final File imageFile =
        MindMapFileChooser.openFile(owner, Messages.getString(messageKey), new File(GeneralSettings.getFileH() + File.separator +
                                                                                 defaultFile), fileFilter);

    // A null result means no file was chosen, and the field keeps its current text.
    if (imageFile != null) {
      ButtonHost.getPathField(owner).setText(imageFile.getPath());
    }
  }
}
