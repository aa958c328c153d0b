package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint AnimationSettings interface; AnimationSettingsJCW wraps its COM pointer. */
public interface AnimationSettings extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090008, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Write-only from Java: EntryEffect and AdvanceMode take plain int codes with no enum type.
     */
    void setEntryEffect(int EntryEffect) throws ComJniException;
    void setAdvanceMode(int AdvanceMode) throws ComJniException;
    /**
     * AdvanceTime is a float, unlike the int codes above.
     */
    void setAdvanceTime(float AdvanceTime) throws ComJniException;
}
