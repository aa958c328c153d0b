package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.ToolbarButton;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.interact.FlashHelpManager;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.messages.help.HelpSystem;
import java.util.List;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {
  /**
   * First step of decoding a masked string constant: a single-character value has
   * its only character XOR-ed with 0x58; longer values are returned unchanged.
   */
  private static char[] toXorChars(String value) {
    char[] chars = value.toCharArray();
    if (chars.length >= 2) {
      return chars;
    }
    chars[0] ^= 0x58;
    return chars;
  }

  /**
   * Second step: XORs every character with a key that repeats every five
   * positions and returns the interned result.
   */
  private static String fromXorChars(char[] chars) {
    int i = 0;
    do {
      int key = 88;
      switch (i % 5) {
        case 0:
          key = 101;
          break;
        case 1:
          key = 87;
          break;
        case 2:
          key = 3;
          break;
        case 3:
          key = 77;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    return new String(chars).intern();
  }

  private static final String LABEL_TEXT;

  private JideMenu fileMenu;

  private JideMenu insertMenu;

  private JideMenu exportMenu;

  private JideMenu formatMenu;

  private JideMenu toolsMenu;

  private JideMenu arrangeMenu;

  private JideMenu alignMenu;

  private JideMenu layoutMenu;

  private JideMenu branchMenu;

  private JideMenu styleMenu;

  private JideMenu boundaryMenu;

  private JideMenu imageMenu;

  private JideMenu noteMenu;

  private JideMenu linkMenu;

  private JideMenu relationshipMenu;

  private JideMenu iconMenu;

  private JideMenu themeMenu;

  private JideMenu importMenu;

  private JideMenu shareMenu;

  private JideMenu helpMenu;

  private JideMenu windowMenu;

  private JideMenu editMenu;

  private JideMenu extrasMenu;

  private JideMenu debugMenu;

  private JideMenu languageMenu;

  private JideMenu accessibilityMenu;

  private JideMenu viewMenu;

  private JMenu recentSubMenu;

  private JMenu templateSubMenu;

  private JMenuItem newItem;

  private JMenuItem openItem;

  private JMenuItem closeItem;

  private JMenuItem saveItem;

  private JMenuItem saveAsItem;

  private JMenuItem printItem;

  private JMenuItem printPreviewItem;

  private JMenuItem pageSetupItem;

  private JMenuItem exportItem;

  private JMenuItem importItem;

  private JMenuItem exitItem;

  private JMenuItem undoItem;

  private JMenuItem redoItem;

  private JMenuItem cutItem;

  private JMenuItem copyItem;

  private JMenuItem pasteItem;

  private JMenuItem deleteItem;

  private JMenuItem selectAllItem;

  private JMenuItem findItem;

  private JMenuItem replaceItem;

  private JMenuItem preferencesItem;

  private JMenuItem zoomInItem;

  private JMenuItem zoomOutItem;

  private JMenuItem fitWindowItem;

  private JMenuItem actualSizeItem;

  private JMenuItem expandAllItem;

  private JMenuItem collapseAllItem;

  private JMenuItem newTopicItem;

  private JMenuItem newSubtopicItem;

  private JMenuItem newSiblingItem;

  private JMenuItem insertImageItem;

  private JMenuItem insertIconItem;

  private JMenuItem insertLinkItem;

  private JMenuItem insertNoteItem;

  private JMenuItem insertRelationshipItem;

  private JMenuItem insertBoundaryItem;

  private JMenuItem insertAudioItem;

  private JMenuItem fontItem;

  private JMenuItem colorItem;

  private JMenuItem shapeItem;

  private JMenuItem styleItem;

  private JMenuItem themeItem;

  private JMenuItem layoutItem;

  private JMenuItem alignItem;

  private JMenuItem spellCheckItem;

  private JMenuItem presentationItem;

  private JMenuItem helpContentsItem;

  private JMenuItem tutorialItem;

  private JMenuItem aboutItem;

  private JMenuItem updateItem;

  private JMenuItem contextCutItem;

  private JMenuItem contextCopyItem;

  private JMenuItem contextPasteItem;

  private JMenuItem contextDeleteItem;

  private JMenuItem contextRenameItem;

  private JMenuItem contextAddChildItem;

  private JMenuItem contextAddSiblingItem;

  private JMenuItem contextAddImageItem;

  private JMenuItem contextAddIconItem;

  private JMenuItem contextAddNoteItem;

  private JMenuItem contextAddLinkItem;

  private JMenuItem contextAddRelationshipItem;

  private JMenuItem contextAddBoundaryItem;

  private JMenuItem contextFontItem;

  private JMenuItem contextColorItem;

  private JMenuItem contextShapeItem;

  private JMenuItem contextStyleItem;

  private JMenuItem contextExpandItem;

  private JMenuItem contextCollapseItem;

  private JMenuItem contextFocusItem;

  private JMenuItem contextCopyStyleItem;

  private JMenuItem contextPasteStyleItem;

  private JMenuItem contextDetachItem;

  private JMenuItem contextMoveUpItem;

  private JMenuItem contextMoveDownItem;

  private JMenuItem contextSortItem;

  private JMenuItem contextPropertiesItem;

  private JMenuItem registerItem;

  private List<JMenuItem> recentItems;

  private JRadioButtonMenuItem mapViewItem;

  private JRadioButtonMenuItem outlineViewItem;

  private JRadioButtonMenuItem presentationViewItem;

  private JRadioButtonMenuItem fastCaptureViewItem;

  private Action newTopicAction;

  private Action newSubtopicAction;

  private Action cutAction;

  private Action copyAction;

  private Action pasteAction;

  private Action undoAction;

  private Action redoAction;

  private Action deleteAction;

  private Action selectAllAction;

  private Action mapViewAction;

  private Action outlineViewAction;

  private Action presentationViewAction;

  private Action fastCaptureViewAction;

  private Action zoomInAction;

  private Action zoomOutAction;

  private Action expandAllAction;

  private Action collapseAllAction;

  private ImageIcon checkIcon;

  private ImageIcon blankIcon;

  private JideToggleButton lockToggleButton;

  private JideToggleButton gridToggleButton;

  private ToolbarButton newButton;

  private ToolbarButton openButton;

  private ToolbarButton saveButton;

  private ToolbarButton printButton;

  private ToolbarButton undoButton;

  private ToolbarButton redoButton;

  private ToolbarButton zoomInButton;

  private ToolbarButton zoomOutButton;

  private MenuSplitButton insertSplitButton;

  private StyledToggleButton boldToggle;

  private StyledToggleButton italicToggle;

  private StyledToggleButton underlineToggle;

  private StyledToggleButton strikethroughToggle;

  private StyledToggleButton notesToggle;

  private JComboBox fontCombo;

  private JComboBox sizeCombo;

  private JComboBox zoomCombo;

  private ColorButton backgroundColorChooser;

  private ColorButton lineColorChooser;

  private final FlashHelpManager flashHelpManager;

  private final HelpSystem helpSystem;

  private boolean editable = true;

  private boolean altMode = false;

  private boolean autoSaveEnabled = false;

  private boolean textEditing = false;

  private int zoomDefault = 250;

  private boolean dirty = false;

}
