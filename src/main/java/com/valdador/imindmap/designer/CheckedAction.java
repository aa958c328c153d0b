package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that is only carried out when the features are not restricted.
 */
final class CheckedAction extends AbstractAction
{
    /**
     * Key of the message shown when the features are restricted.
     */
    private static final String messageKey=decode("");

    // Parent menus
    final DesignerMenus owner;

    /**
     * Creates the <code>CheckedAction</code>.
     *
     * @param text          Reference to the text
     */
    CheckedAction(final DesignerMenus menus,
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
        final char[] chars=text.toCharArray();
        for(int index=0; index<chars.length; index++)
        {
            final int key;
            switch(index%5)
            {
                case 0:
                    key=94;
                    break;
                case 1:
                    key=98;
                    break;
                case 2:
                    key=104;
                    break;
                case 3:
                    key=55;
                    break;
                default:
                    key=59;
                    break;
            }
            chars[index]=(char)(chars[index]^key);
        }
        return new String(chars).intern();
    }

    public void actionPerformed(final ActionEvent event)
    {
        /* Check if the features are restricted */
        if(FeatureFlags.isRestricted())
        {
            /* Show the message instead of running the feature */
            GeneralUtils.showMessage(Messages.getString(messageKey));
        }
        else
        {
            getMainFrame(this.owner).checkLicense();
        }
    }
}
