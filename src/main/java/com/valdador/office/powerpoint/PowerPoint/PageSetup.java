package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint PageSetup interface; PageSetupJCW wraps its COM pointer. */
public interface PageSetup extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090040, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Later slides number upward from this value.
     */
    void setFirstSlideNumber(int FirstSlideNumber) throws ComJniException;
    /**
     * Sizes are in points, 72 per inch: a 10-inch slide is 720 wide.
     */
    void setSlideHeight(float SlideHeight) throws ComJniException;
    void setSlideWidth(float SlideWidth) throws ComJniException;
}
