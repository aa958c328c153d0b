package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint SoundEffect interface; SoundEffectJCW wraps its COM pointer. */
public interface SoundEffect extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090069, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Type is an enumeration value sent as int. This interface declares no getter for it.
     */
    void setType(int Type) throws ComJniException;
}
