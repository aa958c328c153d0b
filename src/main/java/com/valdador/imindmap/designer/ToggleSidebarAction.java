/*
 * Menu action that toggles the docked sidebars. It first dismisses the temporary pane, then,
 * unless a mode of the owning menus is active, records a sidebar's docked width through
 * setZoomLevel. When the fill-style item is selected, it shows only the first frame at that width
 * and clears the font, text and connector items. Otherwise it stores the first frame's width,
 * hides that frame and clicks the connector-style item.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getConnectorStyle;
import static com.valdador.imindmap.designer.DesignerMenus.getFillStyle;
import static com.valdador.imindmap.designer.DesignerMenus.getFontStyle;
import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;
import static com.valdador.imindmap.designer.DesignerMenus.getTextStyle;
import static com.valdador.imindmap.designer.DesignerMenus.getZoomLevel;
import static com.valdador.imindmap.designer.DesignerMenus.isModeActive;
import static com.valdador.imindmap.designer.DesignerMenus.setZoomLevel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleSidebarAction extends AbstractAction
{
    /**
     * Names of the docking frames of the sidebars.
     */
    private static final String[] frameNames=new String[]
      {
        decode(""),
        decode(""),
        decode("")};

    /**
     * Creates the <code>ToggleSidebarAction</code>.
     *
     * @param text          Reference to the text
     */
    ToggleSidebarAction(final DesignerMenus menus,
                        final String text)
    {
        super(text);
        this.owner=menus;
    }

    /**
     * Decodes an encoded string constant.
     */
    private static String decode(final String text)
    {
        // Each char is XORed with a key chosen by its position, so running the same keys over the
        // output gives back the input.
        final char[] chars=text.toCharArray();
        for(int index=0; index<chars.length; index++)
        {
            final int key;
            // Keys repeat every five characters: index 7 gives 7 % 5 = 2 and uses key 122, while
            // index 5 wraps back to key 37.
            switch(index%5)
            {
                case 0:
                    key=37;
                    break;
                case 1:
                    key=125;
                    break;
                case 2:
                    key=122;
                    break;
                case 3:
                    key=6;
                    break;
                default:
                    key=12;
                    break;
            }
            chars[index]=(char)(chars[index]^key);
        }
        // intern() returns the pooled instance, so equal results share one String object.
        return new String(chars).intern();
    }

    /**
     * The frame, items and stored width are all fetched from the owning menus at call time, so
     * this action holds no state of its own.
     */
    public void actionPerformed(final ActionEvent event)
    {
        // This runs before the mode check, so the temporary pane is dismissed even when the rest
        // of the toggle is skipped.
        getMainFrame(this.owner).hideTemporaryPane();

        /* Check if mode is not active */
        if(!isModeActive(this.owner))
        {
            /* Remember the width of a docked frame */
            if(getMainFrame(this.owner).getDockingManager().getFrame(frameNames[2])
              .isDocked())
            {
                // Frame 2 takes priority, and frame 1's width is used only when frame 2 is not
                // docked. If neither is docked, the value already stored in the menus is left
                // unchanged and is the one used below.
                setZoomLevel(this.owner,getMainFrame(this.owner).getDockingManager()
                  .getFrame(frameNames[2]).getDockedWidth());
            }
            else if(getMainFrame(this.owner).getDockingManager().getFrame(frameNames[1])
              .isDocked())
            {
                setZoomLevel(this.owner,getMainFrame(this.owner).getDockingManager()
                  .getFrame(frameNames[1]).getDockedWidth());
            }

            /* Check docking style */
            if(getFillStyle(this.owner).isSelected())
            {
                /* Hide All Sidebars */
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[2]);
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[1]);
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[0]);

                /* Set a new width */
                getMainFrame(this.owner).setLeftPanelWidth(getZoomLevel(this.owner));

                /* Dock Style Sidebar */
                getMainFrame(this.owner).getDockingManager().getFrame(frameNames[0])
                  .setDockedWidth(getZoomLevel(this.owner));
                // Frame 0 is shown only after all three frames are hidden, which leaves it as the
                // only visible sidebar, docked at the width read back with getZoomLevel.
                getMainFrame(this.owner).getDockingManager().showFrame(frameNames[0]);

                /* Hide the sidebars again */
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[2]);
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[1]);
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[0]);
                // The hide, resize and show sequence is repeated with the same width before frame
                // 0 is marked not auto-hidable.
                getMainFrame(this.owner).getDockingManager().getFrame(frameNames[0])
                  .setDockedWidth(getZoomLevel(this.owner));
                getMainFrame(this.owner).getDockingManager().showFrame(frameNames[0]);
                getMainFrame(this.owner).getDockingManager().getFrame(frameNames[0])
                  .setAutohidable(false);

                /* Uncheck Font, Text and Connector */
                getFontStyle(this.owner).setSelected(false);
                getTextStyle(this.owner).setSelected(false);
                getConnectorStyle(this.owner).setSelected(false);
            }
            else
            {
                /* Set sidebar width */
                setZoomLevel(this.owner,getMainFrame(this.owner).getDockingManager()
                  .getFrame(frameNames[0]).getDockedWidth());

                /* Hide entire sidebar! */
                getMainFrame(this.owner).getDockingManager().hideFrame(frameNames[0]);
                // Frame 0's docked width is stored before the frame is hidden. doClick then fires
                // the connector-style item's action listeners as a real click would, rather than
                // only changing its selected state.
                getConnectorStyle(this.owner).doClick();
            }
        }
    }

    // Parent menus
    final DesignerMenus owner;
}
