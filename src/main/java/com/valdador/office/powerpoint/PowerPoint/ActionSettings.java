package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint ActionSettings interface; ActionSettingsJCW wraps its COM pointer. */
public interface ActionSettings extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090002, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Typed accessor that narrows this Collection's items to ActionSetting.
     */
    ActionSetting item(int Index) throws ComJniException;
}
