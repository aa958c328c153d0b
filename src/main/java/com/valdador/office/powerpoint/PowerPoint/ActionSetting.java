package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint ActionSetting interface; ActionSettingJCW wraps its COM pointer. */
public interface ActionSetting extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090001, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Action and AnimateAction are write-only here, as plain int codes with no Java enum to bound
     * them.
     */
    void setAction(int Action) throws ComJniException;
    void setAnimateAction(int AnimateAction) throws ComJniException;
    /**
     * The getters return this package's PowerPoint types.
     */
    Hyperlink getHyperlink() throws ComJniException;
    SoundEffect getSoundEffect() throws ComJniException;
}
