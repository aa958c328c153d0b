/*
 * Modal dialog that lists the recent files of the main frame's document so the user can pick one
 * to open. The constructor creates the actions first, then builds the header and file panels
 * around them, then binds Escape to the cancel action. Helper classes such as the actions and the
 * double-click adapter reach the dialog's private state only through the static accessors near the
 * end. A caller shows the dialog, then reads getResult and getSelectedFile; a file comes back only
 * when the result is 1.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.ActionRouter;
import com.valdador.imindmap.classlibrary.MapDocument;
import com.valdador.imindmap.constants.ProductConstants;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.utils.SystemInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
* Implements a dialog which displays the most recently edited
* files, allowing one to be selected for opening.<P>
*/
public class RecentFilesDialog extends JDialog
{
   private AbstractAction openAction;

   private AbstractAction clearAction;

   private AbstractAction cancelAction;

   private JPanel contentPanel;

   private final IMindMapMainFrame mainFrame;

   private final MapDocument document;

   public RecentFilesDialog(IMindMapMainFrame parent, ActionRouter hostFrame)
   {
      // Modal, so showing the dialog blocks the caller until it is hidden.
      super(hostFrame, ProductConstants.getTitle(), true);

      this.mainFrame = parent;

      this.document = mainFrame.getLicenseInfo();

      // The actions must exist before buildLayout, which wraps them in buttons and disables the
      // open action; swapping these calls would leave buildLayout with a null open action.
      createActions();

      buildLayout();

      getContentPane().setLayout(new BorderLayout());
      // A nonempty label is used as the BorderLayout constraint; otherwise null is passed, which
      // BorderLayout places in the center.
      getContentPane().add(contentPanel, labels[3].length() > 0 ? labels[3] : null);

      // The starting size of 350 by 370 is also the minimum, so the user cannot shrink the dialog
      // below it.
      setSize(new Dimension(350, 370));
      setMinimumSize(new Dimension(350, 370));
      setLocationRelativeTo(mainFrame);

      // Escape anywhere in the focused window maps to the labels[4] key, which the action map ties
      // to the cancel action.
      KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
      getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, labels[4]);
      getRootPane().getActionMap().put(labels[4], cancelAction);
   }


   /**
    * Return the dialog result code.
    */
   public int getResult()
   {
      // Stays -1 until a helper calls setResult.
      return result;
   }

   /**
    * Return the selected file.
    */
   public File getSelectedFile()
   {
      File file = null;

      // A file is returned only when the dialog ended with result 1 and a FileEntry row is
      // selected; otherwise null.
      if(result == 1)
      {
         Object value = fileList.getSelectedValue();

         if(value instanceof FileEntry)
         {
            file = ((FileEntry)value).getFile();
         }
      }

      return file;
   }

   /**
    * Builds the layout for the dialog.
    */
   private void buildLayout()
   {
      JPanel headerPanel = createHeaderPanel();

      JPanel filesPanel = createFilesPanel();

      // No row is selected when the list is built, so opening starts disabled.
      openAction.setEnabled(false);

      contentPanel = new JPanel(new BorderLayout());
      contentPanel.add(headerPanel, labels[6].length() > 0 ? labels[6] : null);
      contentPanel.add(filesPanel, labels[3].length() > 0 ? labels[3] : null);
   }

   /**
    * Creates the actions for the dialog buttons.
    */
   private void createActions()
   {
      // Each action gets this dialog so it can reach the list, the result and hideDialog through
      // the static accessors.
      openAction = new fontChangeListener(this, openKey);
      clearAction = new ClearAction(this, cancelKey);
      cancelAction = new toolbarIcon1(this, titleKey);
   }

   /**
    * Creates the header component for the dialog.
    */
   private JPanel createHeaderPanel()
   {
      String icon = ProductConstants.getImageName();
      // The header image is loaded as a class resource whose path is the labels[5] prefix followed
      // by the product image name.
      JLabel label = new JLabel(new ImageIcon(getClass().getResource(labels[5] + icon)));
      JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      panel.setBackground(Color.WHITE);
      panel.add(label);

      return panel;
   }

   /**
    * Creates the file list and layout for the buttons.
    */
   private JPanel createFilesPanel()
   {
      // The mode is read once here and decides the button order on Windows below.
      int mode = MindMapPanel.mode;

      // At most MapDocument.MAX_RECENT_FILES files are requested; each is wrapped in a FileEntry
      // so getSelectedFile can map a row back to its File.
      File[] files = document.getRecentFiles(MapDocument.MAX_RECENT_FILES);

      FileEntry[] entries = new FileEntry[files.length];

      for(int i=0; i < files.length; i++)
      {
         entries[i] = new FileEntry(this, files[i]);
      }

      fileList = new JList(entries);
      fileList.setBorder(BorderFactory.createLoweredBevelBorder());
      // Selection changes go to SelectionEnableListener, and double clicks go to
      // ListDoubleClickAdapter, which runs the open action.
      fileList.addListSelectionListener(new SelectionEnableListener(this));
      fileList.addMouseListener(new ListDoubleClickAdapter(this));

      JScrollPane scroller = new JScrollPane(fileList);
      // Both bars scroll 10 pixels per arrow step and 100 per page.
      scroller.getVerticalScrollBar().setBlockIncrement(100);
      scroller.getVerticalScrollBar().setUnitIncrement(10);
      scroller.getHorizontalScrollBar().setBlockIncrement(100);
      scroller.getHorizontalScrollBar().setUnitIncrement(10);

      JPanel filesPanel = new JPanel(new BorderLayout());
      filesPanel.setOpaque(false);
      filesPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
      filesPanel.add(scroller, labels[3].length() > 0 ? labels[3] : null);

      JButton clearButton = new JButton(clearAction);
      JButton openButton = new JButton(openAction);
      JButton cancelButton = new JButton(cancelAction);

      JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      leftPanel.setOpaque(false);
      leftPanel.add(clearButton);

      JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      rightPanel.setOpaque(false);

      // Swing's add moves a component that is already in the container to the end, so on Windows
      // mode 0 gives open then cancel and any other mode gives cancel then open; other systems
      // always get cancel then open.
      if(SystemInfo.isWindows())
      {
         rightPanel.add(openButton);
         rightPanel.add(cancelButton);

         if(mode != 0)
         {
            rightPanel.add(cancelButton);
            rightPanel.add(openButton);
         }
      }
      else
      {
         rightPanel.add(cancelButton);
         rightPanel.add(openButton);
      }

      JPanel buttonsPanel = new JPanel(new BorderLayout());
      buttonsPanel.add(leftPanel, labels[2].length() > 0 ? labels[2] : null);
      buttonsPanel.add(rightPanel, labels[3].length() > 0 ? labels[3] : null);

      JPanel panel = new JPanel(new BorderLayout());
      panel.setOpaque(false);
      panel.setPreferredSize(new Dimension(230, 10));
      // The titled border text is looked up in Messages by the labels[1] key.
      panel.setBorder(BorderFactory.createTitledBorder(Messages.getString(labels[1])));
      panel.add(filesPanel, labels[3].length() > 0 ? labels[3] : null);
      panel.add(buttonsPanel, labels[0].length() > 0 ? labels[0] : null);

      return panel;
   }

   /**
    * Hides and disposes the dialog.
    */
   private void hideDialog()
   {
      // Hiding before dispose takes the dialog off screen first, which also lets the caller's
      // modal setVisible call return.
      setVisible(false);
      dispose();
   }

   /** The actual list displaying recently edited files */
   private JList fileList;

   /** The dialog result code */
   private int result = -1;

   /**
    * Every label is decoded once at class load, first through decodeChars and then through
    * decodeString.
    */
   private static final String[] labels = {
      decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))
   };

   /**
    * Resolved through Messages once at class load; the three results title the actions built in
    * createActions.
    */
   private static final String openKey = Messages.getString(decodeString(decodeChars("")));

   private static final String cancelKey = Messages.getString(decodeString(decodeChars("")));

   private static final String titleKey = Messages.getString(decodeString(decodeChars("")));

   /*
    *   Accessors used by the dialog's helper classes.
    */

   static JList getFileList(RecentFilesDialog dialog)
   {
      return dialog.fileList;
   }

   static AbstractAction getOpenAction(RecentFilesDialog dialog)
   {
      return dialog.openAction;
   }

   static void setResult(RecentFilesDialog dialog,int i)
   {
      // Set by the helper actions; getSelectedFile returns a file only when this is 1.
      dialog.result = i;
   }

   static void hideDialog(RecentFilesDialog dialog)
   {
      dialog.hideDialog();
   }

   static IMindMapMainFrame getFrame(RecentFilesDialog dialog)
   {
      return dialog.mainFrame;
   }

   /**
    * First stage of decoding an obfuscated string constant.
    */
   private static char[] decodeChars(String s)
   {
      char[] chars = s.toCharArray();

      // Only a one-char input has bit 0x20 flipped, for example 'a' (0x61) becomes 'A' (0x41);
      // longer input passes through unchanged.
      if(chars.length == 1)
      {
         chars[0] ^= 0x20;
      }

      return chars;
   }

   /**
    * Second stage of decoding an obfuscated string constant.
    */
   private static String decodeString(char[] chars)
   {
      // XORs in place with five keys cycling by position mod 5, then interns, so equal results
      // share one String instance.
      for(int i = 0; i < chars.length; i++)
      {
         int key;

         switch(i % 5)
         {
            case 0:
               key = 39;
               break;
            case 1:
               key = 35;
               break;
            case 2:
               key = 23;
               break;
            case 3:
               key = 77;
               break;
            default:
               key = 32;
               break;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }

}
