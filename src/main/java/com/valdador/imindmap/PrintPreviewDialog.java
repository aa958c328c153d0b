/*
 * Shows a modal dialog for printing the active mind map: the user picks a printer and a page
 * layout, and can add timeline pages, then previews or prints through one J2Printer14 instance.
 * The constructor configures that printer, adjusts its preview toolbar, builds the controls
 * through createPrinterPanel, and blocks in setVisible until the dialog closes. doPrint and
 * openPrintPreview assemble pages the same way: count printable topics, build a MapPrintable, wrap
 * it in a component printer, add any extra pages, then apply headers and page rules. The layout
 * label in selectedPages drives the column, row and page-rule methods, and savePreferences stores
 * layout and orientation in GeneralSettings so the next dialog can restore them.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.resources.ResourceFlags;
import com.valdador.imindmap.utils.SpringLayoutUtils;
import com.jidesoft.utils.SystemInfo;
import com.wildcrest.j2printerworks.J2ComponentPrinter;
import com.wildcrest.j2printerworks.J2Printer14;
import com.wildcrest.j2printerworks.J2TablePrinter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.print.Pageable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SpringLayout;

/**
 * Listeners attached in the constructor receive the dialog itself; the static accessors near the
 * end of the class expose its private state to other classes in the package.
 */
public class PrintPreviewDialog extends JDialog {
   /**
    * One printer serves both preview and print, so its pageables are cleared and rebuilt on every
    * run.
    */
   private final J2Printer14 printer;
   /**
    * Recreated on each print or preview; applyPageRules dereferences it, so it must be assigned
    * before that call.
    */
   private J2ComponentPrinter componentPrinter = null;
   /**
    * Self-reference, passed as the owner of the library's preview dialog.
    */
   private final JDialog dialog;
   private final boolean withHeader;
   private static final String dialogTitle;
   private static final String ONE_PAGE;
   private static final String TWO_PAGES;
   private static final String FOUR_PAGES;
   private static final String THREE_PAGES;
   /**
    * Holds one of the four localized layout labels; the layout methods compare it with equals, so
    * any other value makes getColumnCount and getRowCount throw.
    */
   private String selectedPages = ONE_PAGE;
   private JComboBox printerCombo;
   private JComboBox layoutCombo;
   private final JCheckBox componentCheck;
   private final JCheckBox viewCheck;
   private final JCheckBox tableCheck;
   private final JCheckBox combinedCheck;
   private final IMindMapMainFrame mainFrame;
   /**
    * -1 means no orientation is waiting to be restored after a preview.
    */
   private int savedOrientation = -1;
   /**
    * Stays -1 until createPrinterPanel counts the print services; the constructor disables the
    * print controls when it is 0.
    */
   private int printerCount = -1;
   Dimension emptySize = new Dimension(0, 0);
   private final JCheckBox allPagesCheck;
   /**
    * Strings used for Messages lookups, resource lookups and layout constraints, built once at
    * class load; each use refers to a fixed index in this array.
    */
   private static final String[] encodedStrings = new String[] {decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};

   /**
    * Because the dialog is modal, setVisible(true) at the end blocks the caller until the dialog
    * closes, so every control and listener must be set up before that line.
    */
   public PrintPreviewDialog(IMindMapMainFrame frame, MindMap mindMap, boolean withHeader) {
      super(frame);
      int demo = MindMapPanel.isDemo;
      this.dialog = this;
      this.mainFrame = frame;
      this.setTitle(dialogTitle);
      this.setModal(true);
      this.setResizable(false);
      this.withHeader = withHeader;
      this.printer = new J2Printer14(encodedStrings[7]);
      this.printer.addPropertyChangeListener(new PrintDialogListener(this));
      this.printer.setCrossPlatformDialogs(false);
      this.printer.setSeparatePrintThread(false);
      this.printer.clearHeaders();
      this.printer.clearFooters();
      // All four margins get the same value.
      this.printer.setLeftMargin(0.5905511811023623);
      this.printer.setRightMargin(0.5905511811023623);
      this.printer.setBottomMargin(0.5905511811023623);
      this.printer.setTopMargin(0.5905511811023623);
      this.printer.setPrintJobName(Messages.getString(encodedStrings[27]));
      // Key code 27 is Escape; input map condition 2 is WHEN_IN_FOCUSED_WINDOW, so EscapeKeyAction
      // fires whichever child has focus.
      KeyStroke escapeKey = KeyStroke.getKeyStroke(27, 0, false);
      EscapeKeyAction escapeAction = new EscapeKeyAction(this);
      this.getRootPane().getInputMap(2).put(escapeKey, encodedStrings[19]);
      this.getRootPane().getActionMap().put(encodedStrings[19], escapeAction);
      // The library toolbar is customized by position, so each index depends on its component
      // order; a different order would hide the wrong item or make the JButton and JLabel casts
      // throw ClassCastException.
      JToolBar toolBar = this.printer.getPrintPreviewToolBar();
      Component[] toolBarItems = toolBar.getComponents();
      ((JButton)toolBarItems[0]).setText(Messages.getString(encodedStrings[13]));
      toolBarItems[1].setVisible(false);
      toolBarItems[2].setVisible(false);
      ((JLabel)toolBarItems[6]).setText((new StringBuilder(String.valueOf(Messages.getString(encodedStrings[25])))).append(" ").toString());
      ((JLabel)toolBarItems[8]).setText((new StringBuilder(" ")).append(Messages.getString(encodedStrings[23])).append(" ").toString());
      toolBar.addAncestorListener(new DialogSizeSync(this, toolBar));
      toolBarItems[16].setVisible(false);
      toolBarItems[17].setVisible(false);
      toolBarItems[18].setVisible(false);
      ((JButton)toolBarItems[20]).setText(Messages.getString(encodedStrings[10]));
      // A stored value of -1 marks first use: orientation 0 is applied and saved. Otherwise the
      // orientation that savePreferences wrote back last time is reused.
      if(GeneralSettings.getTempIndex() == -1) {
         this.printer.setOrientation(0);
         GeneralSettings.setTempIndex(0);
         if(demo != 0) {
            IMindMapMainFrame.orientationFlag = !IMindMapMainFrame.orientationFlag;
            this.printer.setOrientation(GeneralSettings.getTempIndex());
         }
      } else {
         this.printer.setOrientation(GeneralSettings.getTempIndex());
      }

      this.printer.setParentFrame(frame);
      this.getContentPane().setLayout(new BorderLayout());
      // Starts unchecked, so only the base map pageable is printed unless the user asks for every
      // pageable MapPrintable provides.
      this.allPagesCheck = new JCheckBox(Messages.getString(encodedStrings[21]));
      this.allPagesCheck.setOpaque(false);
      this.allPagesCheck.setSelected(false);
      // createPrinterPanel must run here, before the printerCount and layoutCombo checks further
      // down, because it sets both.
      JPanel printerPanel = this.createPrinterPanel();
      printerPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      JPanel allPagesPanel = new JPanel(new FlowLayout(0, 2, 0));
      JPanel topPanel = new JPanel(new BorderLayout());
      allPagesPanel.add(this.allPagesCheck);
      // the hidden (empty) constraints take the layout's default position
      topPanel.add(printerPanel, encodedStrings[16].length() == 0 ? null : encodedStrings[16]);
      topPanel.add(allPagesPanel, encodedStrings[24].length() == 0 ? null : encodedStrings[24]);
      this.getContentPane().add(topPanel, encodedStrings[16].length() == 0 ? null : encodedStrings[16]);
      // Table and view pages start unchecked, component pages start checked, and the combined box
      // starts checked and disabled, so doPrint takes its combined branch unless something changes
      // that box.
      this.tableCheck = new JCheckBox(Messages.getString(encodedStrings[9]));
      this.tableCheck.setOpaque(false);
      this.tableCheck.setSelected(false);
      this.viewCheck = new JCheckBox(Messages.getString(encodedStrings[12]));
      this.viewCheck.setOpaque(false);
      this.viewCheck.setSelected(false);
      this.componentCheck = new JCheckBox(Messages.getString(encodedStrings[15]));
      this.componentCheck.setOpaque(false);
      this.componentCheck.setSelected(true);
      this.combinedCheck = new JCheckBox(Messages.getString(encodedStrings[18]));
      this.combinedCheck.setOpaque(false);
      this.combinedCheck.setSelected(true);
      this.combinedCheck.setEnabled(false);
      this.componentCheck.addActionListener(new ComponentCheckListener(this));
      this.tableCheck.addActionListener(new CheckboxEnableListener(this));
      this.viewCheck.addActionListener(new PanelCheckListener(this));
      JPanel optionsPanel = new JPanel(new BorderLayout());
      optionsPanel.add(this.tableCheck, encodedStrings[11].length() == 0 ? null : encodedStrings[11]);
      optionsPanel.add(this.viewCheck);
      optionsPanel.add(this.combinedCheck, encodedStrings[22].length() == 0 ? null : encodedStrings[22]);
      // Six grid cells: three action buttons, a glue cell that leaves a gap, then the OK and
      // default buttons.
      JPanel buttonPanel = new JPanel(new GridLayout(1, 6));
      JButton printButton = new JButton(Messages.getString(encodedStrings[14]));
      JButton pageSetupButton = new JButton(Messages.getString(encodedStrings[8]));
      JButton refreshButton = new JButton(Messages.getString(encodedStrings[20]));
      JButton okButton = new JButton(Messages.getString(encodedStrings[26]));
      JButton defaultButton = new JButton(Messages.getString(encodedStrings[17]));
      buttonPanel.add(printButton);
      buttonPanel.add(pageSetupButton);
      buttonPanel.add(refreshButton);
      buttonPanel.add(Box.createGlue());
      // On Windows the default button comes before OK; on other systems OK comes first.
      if(SystemInfo.isWindows()) {
         buttonPanel.add(defaultButton);
         buttonPanel.add(okButton);
         if(demo != 0) {
            buttonPanel.add(okButton);
            buttonPanel.add(defaultButton);
         }
      } else {
         buttonPanel.add(okButton);
         buttonPanel.add(defaultButton);
      }

      defaultButton.grabFocus();
      JPanel bottomPanel = new JPanel();
      // Timeline controls appear only when the map has a timeline and feature 39 is on. Otherwise
      // only the buttons are added, so the table and view boxes are never showing and the
      // isShowing checks in doPrint ignore them.
      if(this.mainFrame.getActiveMapPanel().getMindMap().hasTimeline() && FeatureFlags.isEnabled(39)) {
         bottomPanel.setLayout(new BoxLayout(bottomPanel, 1));
         JPanel componentPanel = new JPanel(new FlowLayout(0, 2, 0));
         componentPanel.add(this.componentCheck);
         bottomPanel.add(componentPanel);
         bottomPanel.add(optionsPanel);
         optionsPanel.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 0));
         bottomPanel.add(buttonPanel);
         if(demo != 0) {
            bottomPanel.add(buttonPanel);
         }
      } else {
         bottomPanel.add(buttonPanel);
      }

      this.getContentPane().add(bottomPanel, encodedStrings[24].length() == 0 ? null : encodedStrings[24]);
      // pack sizes the dialog to the assembled panels before it is centred on the frame and shown.
      this.pack();
      // Without any printer the print actions stay disabled and get no listeners.
      printActions: {
         if(this.printerCount == 0) {
            printButton.setEnabled(false);
            refreshButton.setEnabled(false);
            pageSetupButton.setEnabled(false);
            defaultButton.setEnabled(false);
            this.layoutCombo.setEnabled(false);
            if(demo == 0) {
               break printActions;
            }
         }

         printButton.addActionListener(new PrintMenuListener(this));
         refreshButton.addActionListener(new RefreshActionListener(this));
         pageSetupButton.addActionListener(new PageSetupAction(this));
         defaultButton.addActionListener(new CallbackActionListener(this));
      }

      // OK gets its listener in every case, including when no printer was found.
      okButton.addActionListener(new OkButtonListener(this));
      this.setLocationRelativeTo(frame);
      this.setVisible(true);
   }

   /**
    * Builds the page set from the current choices and sends it to the printer; openPrintPreview
    * follows the same steps but shows a preview instead.
    */
   private void doPrint() {
      int demo = MindMapPanel.isDemo;
      boolean added = false;
      MindMapPanel controller = this.mainFrame.getActiveMapPanel().mapView;
      int pageCount = 0;
      Iterator topics = controller.getDocument().getTopics().iterator();
      boolean skipCheck = demo != 0;

      // Counts topics that are both printable and included; the loop casts each element of
      // getTopics to Topic.
      while(skipCheck || topics.hasNext()) {
         skipCheck = false;
         Topic topic = (Topic)topics.next();
         if(topic.isPrintable() && topic.isIncluded()) {
            ++pageCount;
         }
      }

      // Eight is added before the count goes to MapPrintable; for example, 5 qualifying topics
      // give 13.
      pageCount += 8;
      // Columns and rows come from the selected layout; for example, FOUR_PAGES passes 2 and 2.
      MapPrintable mapPrintable = new MapPrintable(this, pageCount, controller.graph, controller.getDocument(), this.printer.getPageFormat(), this.getColumnCount(), this.getRowCount());
      // Clearing first drops pageables left over from an earlier run on the shared printer.
      this.printer.clearPageable();
      if(this.mainFrame.getActiveMapPanel().getMindMap().hasTimeline() && FeatureFlags.isEnabled(39)) {
         this.mainFrame.getActiveMapPanel().buildTimeline();
         // buildTimeline runs first; its chart's viewport view and column header are then printed
         // together through ViewAndHeaderPrintable.
         Component view = this.mainFrame.getActiveMapPanel().timelineView.getChart().getViewport().getView();
         Component header = this.mainFrame.getActiveMapPanel().timelineView.getChart().getColumnHeader().getView();
         ViewAndHeaderPrintable viewPrintable = new ViewAndHeaderPrintable(this, header, view);
         // The map pages become the base pageable, and when allPagesCheck is checked each pageable
         // from MapPrintable is appended after it.
         if(this.componentCheck.isSelected()) {
            added = true;
            this.componentPrinter = new J2ComponentPrinter(mapPrintable);
            this.componentPrinter.setWhiteBackground(false);
            this.printer.setPageable(this.componentPrinter);
            if(this.allPagesCheck.isSelected()) {
               Iterator pageables = mapPrintable.getPageables().iterator();
               skipCheck = demo != 0;

               while(skipCheck || pageables.hasNext()) {
                  skipCheck = false;
                  Pageable pageable = (Pageable)pageables.next();
                  this.printer.addPageable(pageable);
               }
            }

            // Headers and page rules act on the component printer just assigned, which
            // applyPageRules requires.
            this.addHeaders();
            this.applyPageRules();
         }

         extraPages: {
            // In combined mode the table and view get page rule 0 and alignment 0 on both axes,
            // the same settings applyPageRules uses for ONE_PAGE.
            if(this.combinedCheck.isSelected()) {
               if(this.tableCheck.isSelected() && this.tableCheck.isShowing()) {
                  added = true;
                  J2TablePrinter tablePrinter = new J2TablePrinter(this.mainFrame.getActiveMapPanel().timelineView);
                  tablePrinter.setHorizontalPageRule(0);
                  tablePrinter.setVerticalPageRule(0);
                  tablePrinter.setHorizontalAlignment(0);
                  tablePrinter.setVerticalAlignment(0);
                  this.printer.addPageable(tablePrinter);
               }

               // isShowing is false for a box that is not in a displayed panel, so a checked but
               // hidden box adds no pages.
               if(!this.viewCheck.isSelected() || !this.viewCheck.isShowing()) {
                  break extraPages;
               }

               added = true;
               J2ComponentPrinter viewPrinter = new J2ComponentPrinter(viewPrintable);
               viewPrinter.setHorizontalPageRule(0);
               viewPrinter.setVerticalPageRule(0);
               viewPrinter.setHorizontalAlignment(0);
               viewPrinter.setVerticalAlignment(0);
               this.printer.addPageable(viewPrinter);
               if(demo == 0) {
                  break extraPages;
               }
            }

            // In separate mode the table keeps the printer's defaults, while the view uses page
            // rule 1, alignment -1 and scale 1.0, the multi-page settings that applyPageRules
            // uses.
            if(this.tableCheck.isSelected() && this.tableCheck.isShowing()) {
               added = true;
               J2TablePrinter tablePrinter = new J2TablePrinter(this.mainFrame.getActiveMapPanel().timelineView);
               this.printer.addPageable(tablePrinter);
            }

            if(this.viewCheck.isSelected() && this.viewCheck.isShowing()) {
               added = true;
               J2ComponentPrinter viewPrinter = new J2ComponentPrinter(viewPrintable);
               viewPrinter.setHorizontalPageRule(1);
               viewPrinter.setVerticalPageRule(1);
               viewPrinter.setHorizontalAlignment(-1);
               viewPrinter.setVerticalAlignment(-1);
               viewPrinter.setScale(1.0D);
               this.printer.addPageable(viewPrinter);
            }
         }

         // When no page source was chosen, a warning (message type 2) is shown and nothing is
         // printed.
         if(!added) {
            JOptionPane.showMessageDialog(this, Messages.getString(encodedStrings[5]), Messages.getString(encodedStrings[6]), 2);
            return;
         }
      } else {
         // Without a timeline the map pages are the only source, plus the optional extra pageables
         // from allPagesCheck.
         this.componentPrinter = new J2ComponentPrinter(mapPrintable);
         this.componentPrinter.setWhiteBackground(false);
         this.printer.setPageable(this.componentPrinter);
         if(this.allPagesCheck.isSelected()) {
            Iterator pageables = mapPrintable.getPageables().iterator();
            skipCheck = demo != 0;

            while(skipCheck || pageables.hasNext()) {
               skipCheck = false;
               Pageable pageable = (Pageable)pageables.next();
               this.printer.addPageable(pageable);
            }
         }

         this.addHeaders();
         this.applyPageRules();
      }

      // release runs after every pageable has been set up and before print is called.
      mapPrintable.release();
      this.printer.print();
   }

   /**
    * Assembles pages like doPrint, but hands them to the library's preview dialog owned by this
    * dialog. Here the separate view printer gets no explicit scale, and the empty-selection
    * warning uses its own message.
    */
   private void openPrintPreview() {
      int demo = MindMapPanel.isDemo;
      boolean added = false;
      MindMapPanel controller = this.mainFrame.getActiveMapPanel().mapView;
      int pageCount = 0;
      Iterator topics = controller.getDocument().getTopics().iterator();
      boolean skipCheck = demo != 0;

      while(skipCheck || topics.hasNext()) {
         skipCheck = false;
         Topic topic = (Topic)topics.next();
         if(topic.isPrintable() && topic.isIncluded()) {
            ++pageCount;
         }
      }

      pageCount += 8;
      MapPrintable mapPrintable = new MapPrintable(this, pageCount, controller.graph, controller.getDocument(), this.printer.getPageFormat(), this.getColumnCount(), this.getRowCount());
      this.printer.clearPageable();
      if(this.mainFrame.getActiveMapPanel().getMindMap().hasTimeline() && FeatureFlags.isEnabled(39)) {
         this.mainFrame.getActiveMapPanel().buildTimeline();
         Component view = this.mainFrame.getActiveMapPanel().timelineView.getChart().getViewport().getView();
         Component header = this.mainFrame.getActiveMapPanel().timelineView.getChart().getColumnHeader().getView();
         ViewAndHeaderPrintable viewPrintable = new ViewAndHeaderPrintable(this, header, view);
         if(this.componentCheck.isSelected()) {
            added = true;
            this.componentPrinter = new J2ComponentPrinter(mapPrintable);
            this.componentPrinter.setWhiteBackground(false);
            this.printer.setPageable(this.componentPrinter);
            if(this.allPagesCheck.isSelected()) {
               Iterator pageables = mapPrintable.getPageables().iterator();
               skipCheck = demo != 0;

               while(skipCheck || pageables.hasNext()) {
                  skipCheck = false;
                  Pageable pageable = (Pageable)pageables.next();
                  this.printer.addPageable(pageable);
               }
            }

            this.addHeaders();
            this.applyPageRules();
         }

         extraPages: {
            if(this.combinedCheck.isSelected()) {
               if(this.tableCheck.isSelected() && this.tableCheck.isShowing()) {
                  added = true;
                  J2TablePrinter tablePrinter = new J2TablePrinter(this.mainFrame.getActiveMapPanel().timelineView);
                  tablePrinter.setHorizontalPageRule(0);
                  tablePrinter.setVerticalPageRule(0);
                  tablePrinter.setHorizontalAlignment(0);
                  tablePrinter.setVerticalAlignment(0);
                  this.printer.addPageable(tablePrinter);
               }

               if(!this.viewCheck.isSelected() || !this.viewCheck.isShowing()) {
                  break extraPages;
               }

               added = true;
               J2ComponentPrinter viewPrinter = new J2ComponentPrinter(viewPrintable);
               viewPrinter.setHorizontalPageRule(0);
               viewPrinter.setVerticalPageRule(0);
               viewPrinter.setHorizontalAlignment(0);
               viewPrinter.setVerticalAlignment(0);
               this.printer.addPageable(viewPrinter);
               if(demo == 0) {
                  break extraPages;
               }
            }

            if(this.tableCheck.isSelected() && this.tableCheck.isShowing()) {
               added = true;
               J2TablePrinter tablePrinter = new J2TablePrinter(this.mainFrame.getActiveMapPanel().timelineView);
               this.printer.addPageable(tablePrinter);
            }

            if(this.viewCheck.isSelected() && this.viewCheck.isShowing()) {
               added = true;
               J2ComponentPrinter viewPrinter = new J2ComponentPrinter(viewPrintable);
               viewPrinter.setHorizontalPageRule(1);
               viewPrinter.setVerticalPageRule(1);
               viewPrinter.setHorizontalAlignment(-1);
               viewPrinter.setVerticalAlignment(-1);
               this.printer.addPageable(viewPrinter);
            }
         }

         if(!added) {
            JOptionPane.showMessageDialog(this, Messages.getString(encodedStrings[28]), Messages.getString(encodedStrings[6]), 2);
            return;
         }
      } else {
         this.componentPrinter = new J2ComponentPrinter(mapPrintable);
         this.componentPrinter.setWhiteBackground(false);
         this.printer.setPageable(this.componentPrinter);
         if(this.allPagesCheck.isSelected()) {
            Iterator pageables = mapPrintable.getPageables().iterator();
            skipCheck = demo != 0;

            while(skipCheck || pageables.hasNext()) {
               skipCheck = false;
               Pageable pageable = (Pageable)pageables.next();
               this.printer.addPageable(pageable);
            }
         }

         this.addHeaders();
         this.applyPageRules();
      }

      // The preview is shown first; a pending savedOrientation is then restored and reset to -1,
      // so it is applied only once.
      this.printer.showPrintPreviewDialog(this.dialog);
      if(this.savedOrientation != -1) {
         this.printer.setOrientation(this.savedOrientation);
         this.savedOrientation = -1;
      }

   }

   /**
    * Maps the layout label to columns: ONE_PAGE 1, TWO_PAGES 2, FOUR_PAGES 2, THREE_PAGES 3. Any
    * other label throws UnsupportedOperationException.
    */
   private int getColumnCount() {
      if(this.selectedPages.equals(ONE_PAGE)) {
         return 1;
      } else if(this.selectedPages.equals(TWO_PAGES)) {
         return 2;
      } else if(this.selectedPages.equals(FOUR_PAGES)) {
         return 2;
      } else if(this.selectedPages.equals(THREE_PAGES)) {
         return 3;
      } else {
         throw new UnsupportedOperationException(Messages.getString(encodedStrings[4]));
      }
   }

   /**
    * Maps the layout label to rows: ONE_PAGE 1, TWO_PAGES 1, FOUR_PAGES 2, THREE_PAGES 3. Together
    * with getColumnCount, FOUR_PAGES gives a 2x2 grid and THREE_PAGES a 3x3 grid.
    */
   private int getRowCount() {
      if(this.selectedPages.equals(ONE_PAGE)) {
         return 1;
      } else if(this.selectedPages.equals(TWO_PAGES)) {
         return 1;
      } else if(this.selectedPages.equals(FOUR_PAGES)) {
         return 2;
      } else if(this.selectedPages.equals(THREE_PAGES)) {
         return 3;
      } else {
         throw new UnsupportedOperationException(Messages.getString(encodedStrings[4]));
      }
   }

   /**
    * With withHeader set, the centre header becomes an icon label with localized text and the left
    * and right headers are blanked. Otherwise, when FeatureFlags.isBranded() holds, a branding
    * label takes the centre instead.
    */
   private void addHeaders() {
      int demo = MindMapPanel.isDemo;
      if(this.withHeader) {
         JLabel headerLabel = new JLabel();
         // The icon is resolved relative to the ResourceFlags class; a missing resource gives a
         // null URL, which the ImageIcon constructor cannot accept, so the resource must exist.
         URL iconUrl = (new ResourceFlags()).getClass().getResource(encodedStrings[1]);
         headerLabel.setIcon(new ImageIcon(iconUrl));
         headerLabel.setText(Messages.getString(encodedStrings[3]));
         this.printer.setLeftHeader("");
         this.printer.setRightHeader("");
         this.printer.setCenterHeader(headerLabel);
         this.printer.setHeaderStyle(0);
         if(demo == 0) {
            return;
         }
      }

      if(FeatureFlags.isBranded()) {
         JLabel brandLabel = new JLabel();
         URL iconUrl = (new ResourceFlags()).getClass().getResource(encodedStrings[0]);
         brandLabel.setIcon(new ImageIcon(iconUrl));
         brandLabel.setText(encodedStrings[2]);
         this.printer.setLeftHeader("");
         this.printer.setRightHeader("");
         this.printer.setCenterHeader(brandLabel);
         this.printer.setHeaderStyle(0);
      }

   }

   /**
    * Fills the printer list, stores the printer count, builds the layout combo, and lays out both
    * combos with their labels in a 2x2 grid.
    */
   private JPanel createPrinterPanel() {
      int demo = MindMapPanel.isDemo;
      this.printerCombo = new JComboBox();
      this.printerCombo.setEditable(false);
      this.printerCombo.setOpaque(false);
      ArrayList printerNames = new ArrayList();
      // Null flavor and null attributes request every installed print service.
      PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
      int index = 0;
      boolean skipCheck = demo != 0;

      while(skipCheck || index < services.length) {
         skipCheck = false;
         printerNames.add(services[index].getName());
         ++index;
      }

      this.printerCount = printerNames.size();
      printers: {
         // With no printers, a single placeholder entry is shown instead of printer names.
         if(this.printerCount == 0) {
            this.printerCombo.addItem(Messages.getString(encodedStrings[30]));
            if(demo == 0) {
               break printers;
            }
         }

         // Names are sorted so the list is alphabetical whatever order the lookup returned.
         Collections.sort(printerNames);
         index = 0;
         skipCheck = demo != 0;

         while(skipCheck || index < this.printerCount) {
            skipCheck = false;
            this.printerCombo.addItem(printerNames.get(index));
            ++index;
         }

         String defaultPrinterName;
         // A NullPointerException from the default-printer lookup is logged and treated as having
         // no default.
         try {
            defaultPrinterName = this.printer.getDefaultPrinterName();
         } catch (NullPointerException e) {
            e.printStackTrace();
            defaultPrinterName = null;
         }

         // On a non-editable JComboBox, setSelectedItem changes the selection only when the name
         // is already in the list; otherwise the first sorted printer stays selected.
         if(defaultPrinterName != null) {
            this.printerCombo.setSelectedItem(defaultPrinterName);
         }
      }

      this.layoutCombo = new JComboBox();
      this.layoutCombo.setEditable(false);
      this.layoutCombo.setOpaque(false);
      // The labels are added in the order selectPageLayout indexes them: 0 ONE_PAGE, 1 TWO_PAGES,
      // 2 FOUR_PAGES, 3 THREE_PAGES.
      this.layoutCombo.addItem(ONE_PAGE);
      this.layoutCombo.addItem(TWO_PAGES);
      this.layoutCombo.addItem(FOUR_PAGES);
      this.layoutCombo.addItem(THREE_PAGES);
      // This runs before the combo listeners are attached at the end, so its selection reaches no
      // listener.
      this.selectPageLayout();
      JPanel panel = new JPanel(new SpringLayout());
      panel.setOpaque(false);
      // Alignment 11 is SwingConstants.TRAILING, which aligns each label toward its combo.
      JLabel printerLabel = new JLabel(Messages.getString(encodedStrings[29]), 11);
      panel.add(printerLabel);
      printerLabel.setLabelFor(this.printerCombo);
      panel.add(this.printerCombo);
      JLabel layoutLabel = new JLabel(Messages.getString(encodedStrings[31]), 11);
      panel.add(layoutLabel);
      layoutLabel.setLabelFor(this.layoutCombo);
      panel.add(this.layoutCombo);
      // Components were added as label, combo, label, combo, which fills the 2 rows and 2 columns
      // row by row.
      SpringLayoutUtils.makeCompactGrid(panel, 2, 2, 4, 4, 4, 4);
      this.printerCombo.addActionListener(new PrinterComboListener(this));
      this.layoutCombo.addActionListener(new LayoutComboListener(this));
      return panel;
   }

   /**
    * Configures componentPrinter for the selected layout; call it only after componentPrinter is
    * assigned, as doPrint and openPrintPreview do.
    */
   public final void applyPageRules() {
      int demo = MindMapPanel.isDemo;
      // ONE_PAGE uses page rule 0 and alignment 0 on both axes.
      if(this.selectedPages.equals(ONE_PAGE)) {
         this.componentPrinter.setHorizontalPageRule(0);
         this.componentPrinter.setVerticalPageRule(0);
         this.componentPrinter.setHorizontalAlignment(0);
         this.componentPrinter.setVerticalAlignment(0);
         if(demo == 0) {
            return;
         }
      }

      // TWO_PAGES uses rule 1 and alignment -1 and allows at most 2 by 1 pages.
      if(this.selectedPages.equals(TWO_PAGES)) {
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalPageRule(1);
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalAlignment(-1);
         this.componentPrinter.setVerticalAlignment(-1);
         this.componentPrinter.setMaximumPages(2, 1);
         if(demo == 0) {
            return;
         }
      }

      // FOUR_PAGES first caps output at 1 by 1 page, reads the resulting scale, doubles it, then
      // allows 2 by 2 pages; for example, a one-page scale of 0.3 becomes 0.6.
      if(this.selectedPages.equals(FOUR_PAGES)) {
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalPageRule(1);
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalAlignment(-1);
         this.componentPrinter.setVerticalAlignment(-1);
         this.componentPrinter.setMaximumPages(1, 1);
         double scale = this.componentPrinter.getScale();
         this.componentPrinter.setScale(scale * 2.0D);
         this.componentPrinter.setMaximumPages(2, 2);
         if(demo == 0) {
            return;
         }
      }

      // THREE_PAGES also caps output at one page, then multiplies the scale by 3 and divides by
      // 1.05, so 0.35 becomes 1.0; no maximum page count is set afterward.
      if(this.selectedPages.equals(THREE_PAGES)) {
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalPageRule(1);
         this.componentPrinter.setVerticalPageRule(1);
         this.componentPrinter.setHorizontalAlignment(-1);
         this.componentPrinter.setVerticalAlignment(-1);
         this.componentPrinter.setMaximumPages(1, 1);
         double scale = this.componentPrinter.getScale();
         this.componentPrinter.setScale(scale * 3.0D / 1.05D);
      }

   }

   /**
    * Restores the combo from the pair savePreferences wrote, reading the zoom index as columns and
    * the default zoom as rows. The pairs 1/1, 2/1, 2/2 and 3/3 select indexes 0 to 3; any other
    * pair leaves the combo on its current item.
    */
   private void selectPageLayout() {
      int demo = MindMapPanel.isDemo;
      int columns = GeneralSettings.getZoomIndex();
      int rows = GeneralSettings.getDefaultZoom();
      if(columns == 1 && rows == 1) {
         this.layoutCombo.setSelectedIndex(0);
         if(demo == 0) {
            return;
         }
      }

      if(columns == 2 && rows == 1) {
         this.layoutCombo.setSelectedIndex(1);
         if(demo == 0) {
            return;
         }
      }

      if(columns == 2 && rows == 2) {
         this.layoutCombo.setSelectedIndex(2);
         if(demo == 0) {
            return;
         }
      }

      if(columns == 3 && rows == 3) {
         this.layoutCombo.setSelectedIndex(3);
      }

   }

   /**
    * Writes the layout as a column/row pair plus the printer's orientation, which selectPageLayout
    * and the constructor read back. For example, TWO_PAGES stores 2 and 1; a label matching none
    * of the four stores 0 and 0, which selectPageLayout does not recognize.
    */
   public final void savePreferences() {
      int demo = MindMapPanel.isDemo;
      int columns = 0;
      int rows = 0;
      if(this.selectedPages.equals(ONE_PAGE)) {
         columns = 1;
         rows = 1;
         if(demo == 0) {
            GeneralSettings.setZoomIndex(columns);
            GeneralSettings.setDefaultZoom(rows);
            GeneralSettings.setTempIndex(this.printer.getOrientation());
            return;
         }
      }

      if(this.selectedPages.equals(TWO_PAGES)) {
         columns = 2;
         rows = 1;
         if(demo == 0) {
            GeneralSettings.setZoomIndex(columns);
            GeneralSettings.setDefaultZoom(rows);
            GeneralSettings.setTempIndex(this.printer.getOrientation());
            return;
         }
      }

      if(this.selectedPages.equals(FOUR_PAGES)) {
         columns = 2;
         rows = 2;
         if(demo == 0) {
            GeneralSettings.setZoomIndex(columns);
            GeneralSettings.setDefaultZoom(rows);
            GeneralSettings.setTempIndex(this.printer.getOrientation());
            return;
         }
      }

      if(this.selectedPages.equals(THREE_PAGES)) {
         columns = 3;
         rows = 3;
      }

      GeneralSettings.setZoomIndex(columns);
      GeneralSettings.setDefaultZoom(rows);
      GeneralSettings.setTempIndex(this.printer.getOrientation());
   }

   /**
    * Each static accessor takes the dialog instance explicitly and returns one private field, so
    * other classes in the package can reach it.
    */
   static J2Printer14 getPrinter(PrintPreviewDialog previewDialog) {
      return previewDialog.printer;
   }

   static JDialog getDialog(PrintPreviewDialog previewDialog) {
      return previewDialog.dialog;
   }

   static JCheckBox getComponentCheck(PrintPreviewDialog previewDialog) {
      return previewDialog.componentCheck;
   }

   static JComboBox getLayoutCombo(PrintPreviewDialog previewDialog) {
      return previewDialog.layoutCombo;
   }

   static JCheckBox getAllPagesCheck(PrintPreviewDialog previewDialog) {
      return previewDialog.allPagesCheck;
   }

   static JCheckBox getTableCheck(PrintPreviewDialog previewDialog) {
      return previewDialog.tableCheck;
   }

   static JCheckBox getCombinedCheck(PrintPreviewDialog previewDialog) {
      return previewDialog.combinedCheck;
   }

   static JCheckBox getViewCheck(PrintPreviewDialog previewDialog) {
      return previewDialog.viewCheck;
   }

   /**
    * Lets callers outside the class start a preview or a print on a given dialog.
    */
   static void showPrintPreview(PrintPreviewDialog previewDialog) {
      previewDialog.openPrintPreview();
   }

   static void runPrint(PrintPreviewDialog previewDialog) {
      previewDialog.doPrint();
   }

   /**
    * Sets the label read by the layout methods; any value other than the four labels makes
    * getColumnCount and getRowCount throw, and null makes their equals calls throw
    * NullPointerException.
    */
   static void setSelectedPages(PrintPreviewDialog previewDialog, String pages) {
      previewDialog.selectedPages = pages;
   }

   // First decoding pass of the string constants: a lone character gets an extra mask.
   private static char[] decodeChars(String s) {
      char[] buf = s.toCharArray();
      // Empty input returns unchanged, so no mask is applied.
      if (buf.length == 0) return buf;
      int length;
      do {
         length = buf.length;
         if(length >= 2) {
            return buf;
         }
      } while(length == 0);

      // The single character is masked with 61, the same key decodeString uses where i % 5 is 4.
      buf[0] ^= 61;
      return buf;
   }

   // Second decoding pass: every character is masked with a five-value rolling key.
   private static String decodeString(char[] buf) {
      int length = buf.length;
      // Empty input returns the empty string before the do-while loop, which would otherwise index
      // an empty array.
      if (length == 0) return "";
      int i = 0;

      do {
         int key;
         // The key depends on the position modulo 5: 0 uses 113, 1 uses 20, 2 uses 13, 3 uses 125,
         // and 4 uses 61; for example, index 7 uses 13.
         switch(i % 5) {
         case 0:
            key = 113;
            break;
         case 1:
            key = 20;
            break;
         case 2:
            key = 13;
            break;
         case 3:
            key = 125;
            break;
         default:
            key = 61;
         }

         buf[i] = (char)(buf[i] ^ key);
         ++i;
      } while(i < length);

      // The result is interned, so equal decoded strings share one instance.
      return (new String(buf)).intern();
   }

   static {
      // Sets the title and the four layout labels once per class load; these labels are both the
      // combo items and the values selectedPages is compared with, so the four must differ for
      // each layout to be told apart.
      dialogTitle = Messages.getString(decodeString(decodeChars("")));
      ONE_PAGE = Messages.getString(decodeString(decodeChars("")));
      TWO_PAGES = Messages.getString(decodeString(decodeChars("")));
      FOUR_PAGES = Messages.getString(decodeString(decodeChars("")));
      THREE_PAGES = Messages.getString(decodeString(decodeChars("")));
   }
}
