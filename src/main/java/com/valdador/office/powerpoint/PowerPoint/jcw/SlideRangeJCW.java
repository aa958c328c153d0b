/*
 * Exposes a PowerPoint slide range COM object through the SlideRange Java interface by calling its
 * methods directly through the interface's vtable. Static factories turn a raw int pointer or an
 * IUnknown into a wrapper, and the protected constructors hand the pointer and an IID to
 * IDispatchJCW. Every accessor follows one sequence: build a Variant array of inputs and result
 * slots, call vtblCall with a fixed offset and SlideRange.IID, read the result slot, wrap any
 * returned pointer with the matching factory, then release every Variant.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.Office.Scripts;
import com.valdador.office.powerpoint.Office.jcw.ScriptsJCW;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorScheme;
import com.valdador.office.powerpoint.PowerPoint.Comments;
import com.valdador.office.powerpoint.PowerPoint.Design;
import com.valdador.office.powerpoint.PowerPoint.HeadersFooters;
import com.valdador.office.powerpoint.PowerPoint.Hyperlinks;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.valdador.office.powerpoint.PowerPoint.Shapes;
import com.valdador.office.powerpoint.PowerPoint.Slide;
import com.valdador.office.powerpoint.PowerPoint.SlideRange;
import com.valdador.office.powerpoint.PowerPoint.SlideShowTransition;
import com.valdador.office.powerpoint.PowerPoint.Tags;
import com.valdador.office.powerpoint.PowerPoint.TimeLine;
import com.valdador.office.powerpoint.PowerPoint._Master;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Implementation of SlideRange using IDispatchJCW.
 */
public class SlideRangeJCW extends IDispatchJCW implements SlideRange, IDispatch  {
    /**
     * Returns a SlideRange from a raw int COM pointer
     * @param comPtr The native version of a COM interface pointer
     * @param bAddRef Whether a reference should be added to the passed interface pointer
     * @return A newly constructed SlideRange if comPtr is not 0, otherwise null
     * @throws ComJniException on COM errors
     */
    public static SlideRange getSlideRangeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // A zero pointer means there is no COM object, so null is returned instead of a wrapper;
        // the getters below rely on this to return null when a call yields no object.
        if (comPtr == 0) return null; else
        return new SlideRangeJCW(comPtr, bAddRef);
    }
    /**
     * Returns a SlideRange from a raw int COM pointer
     * @param comPtr The native version of a COM interface pointer
     * @return A newly constructed SlideRange if comPtr is not 0, otherwise null
     * @throws ComJniException on COM errors
     */
    public static SlideRange getSlideRangeFromComPtr(int comPtr) throws ComJniException {
        // Unlike the two-argument form, this goes through the constructor that passes
        // SlideRange.IID, so the base class is told which interface the pointer is bound to.
        if (comPtr == 0) return null; else
        return new SlideRangeJCW(comPtr);
    }
    /**
     * Returns a SlideRange from a raw IUnknown object
     * @param unk Existing IUnknown to create a SlideRange from
     * @return A newly constructed SlideRange if unk is not null, otherwise null
     * @throws ComJniException on COM errors
     */
    public static SlideRange getSlideRangeFromUnknown(IUnknown unk) throws ComJniException {
        // A null IUnknown yields null rather than a wrapper; otherwise the wrapper is bound with
        // SlideRange.IID.
        if (unk == null) return null; else
            return new SlideRangeJCW(unk);
    }
    /**
     * Converts a raw COM pointer into a SlideRange.
     * @param comPtr The native version of a COM interface pointer
     * @param releaseComPtr If the passed interface pointer should be released
     * @return A SlideRange constructed from the comPtr, or null if comPtr is 0
     * @throws ComJniException on COM errors
     */
    public static SlideRange convertComPtrToSlideRange(int comPtr, boolean releaseComPtr) throws ComJniException {
        // The true here fills the useQI slot of the three-argument constructor, while
        // releaseComPtr goes to the base class together with SlideRange.IID.
        if (comPtr == 0) return null; else
            return new SlideRangeJCW(comPtr, true, releaseComPtr);
    }

    protected SlideRangeJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
    protected SlideRangeJCW(int comPtr) throws ComJniException {
        // Defaults the interface identity to SlideRange.IID; the Guid overloads let a caller
        // supply a different IID.
        super(comPtr, SlideRange.IID);
    }
    protected SlideRangeJCW(int comPtr, Guid iid) throws ComJniException {
        super(comPtr, iid);
    }
    protected SlideRangeJCW(IUnknown unk) throws ComJniException {
        super(unk, SlideRange.IID);
    }
    protected SlideRangeJCW(IUnknown unk, Guid iid) throws ComJniException {
        super(unk, iid);
    }
    /**
     * Forwards comPtr, SlideRange.IID and releaseComPtr to the base class.
     */
    protected SlideRangeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, SlideRange.IID, releaseComPtr);
    }
    protected SlideRangeJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * Vtable offsets in this class rise by 4 from one COM method to the next, from 28 here up to
     * 188 in applyTemplate, so each number alone selects which method runs and must stay in step
     * with the interface layout.
     */
    @Override
    public Application getApplication() throws ComJniException {
        Application _Application = null;

        Variant args[] = new Variant[1];
        // The result slot is created with true and starts out null; vtblCall writes the returned
        // Application pointer into it.
        args[0] = new Variant((IDispatch)_Application, true);
        vtblCall(28, args, SlideRange.IID);
        // The pointer is detached from the Variant and wrapped with bAddRef false, so the
        // reference returned by the call passes to the wrapper instead of being counted twice; a
        // zero pointer gives null.
        _Application = (Application) Application.getApplicationFromComPtr((int)args[0].detachUnknownPtr(), false);
        // The release loop runs after the detach, so freeing the Variants leaves the reference now
        // held by the returned wrapper in place.
        for (int i=0; i<args.length; i++)
            args[i].release();
        return _Application;
    }
    @Override
    public IDispatch getParent() throws ComJniException {
        IDispatch Parent = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Parent, true);
        vtblCall(32, args, SlideRange.IID);
        // The parent is wrapped with the generic IDispatch factory, so the caller receives an
        // untyped dispatch object rather than a specific PowerPoint type.
        Parent = (IDispatch) IDispatchJCW.getIDispatchFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Parent;
    }
    @Override
    public Shapes getShapes() throws ComJniException {
        Shapes Shapes = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Shapes, true);
        vtblCall(36, args, SlideRange.IID);
        // Same detach-and-wrap step as getApplication, using the Shapes factory; a zero pointer
        // yields null.
        Shapes = (Shapes) ShapesJCW.getShapesFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Shapes;
    }
    @Override
    public HeadersFooters getHeadersFooters() throws ComJniException {
        HeadersFooters HeadersFooters = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(HeadersFooters, true);
        vtblCall(40, args, SlideRange.IID);
        HeadersFooters = (HeadersFooters) HeadersFootersJCW.getHeadersFootersFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return HeadersFooters;
    }
    @Override
    public SlideShowTransition getSlideShowTransition() throws ComJniException {
        SlideShowTransition SlideShowTransition = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(SlideShowTransition, true);
        vtblCall(44, args, SlideRange.IID);
        SlideShowTransition = (SlideShowTransition) SlideShowTransitionJCW.getSlideShowTransitionFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return SlideShowTransition;
    }
    @Override
    public ColorScheme getColorScheme() throws ComJniException {
        ColorScheme ColorScheme = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(ColorScheme, true);
        // Getter and setter of one property sit at adjacent offsets, here 48 for reading and 52
        // for writing the color scheme.
        vtblCall(48, args, SlideRange.IID);
        ColorScheme = (ColorScheme) ColorSchemeJCW.getColorSchemeFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return ColorScheme;
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) throws ComJniException {

        Variant args[] = new Variant[1];
        // Input values are created with false, and setters read nothing back after the call.
        args[0] = new Variant(ColorScheme, false);
        vtblCall(52, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public ShapeRange getBackground() throws ComJniException {
        ShapeRange Background = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Background, true);
        vtblCall(56, args, SlideRange.IID);
        // The background is returned as a ShapeRange and wrapped by its factory like the other
        // object getters.
        Background = (ShapeRange) ShapeRangeJCW.getShapeRangeFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Background;
    }
    @Override
    public String getName() throws ComJniException {
        String _result = null;

        Variant args[] = new Variant[1];
        // In the COM VARENUM, 8 is VT_BSTR, so this slot carries a string that getString reads
        // back after the call.
        args[0] = new Variant(_result, (short) 8, true);
        vtblCall(60, args, SlideRange.IID);
        _result = (String) args[0].getString();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return _result;
    }
    @Override
    public void setName(String Name) throws ComJniException {

        Variant args[] = new Variant[1];
        // The new name goes in as a VT_BSTR input; the release loop then frees that Variant.
        args[0] = new Variant(Name, (short) 8, false);
        vtblCall(64, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public int getSlideID() throws ComJniException {
        int SlideID=0;

        Variant args[] = new Variant[1];
        // In the COM VARENUM, 3 is VT_I4, a signed 32-bit integer, read back with getInt.
        args[0] = new Variant(SlideID, (short) 3, true);
        vtblCall(68, args, SlideRange.IID);
        SlideID = (int) args[0].getInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return SlideID;
    }
    @Override
    public int getPrintSteps() throws ComJniException {
        int PrintSteps=0;

        Variant args[] = new Variant[1];
        // In the COM VARENUM, 22 is VT_INT; the value is still read back with getInt into a Java
        // int.
        args[0] = new Variant(PrintSteps, (short) 22, true);
        vtblCall(72, args, SlideRange.IID);
        PrintSteps = (int) args[0].getInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return PrintSteps;
    }
    @Override
    public void select() throws ComJniException {
        // Parameterless methods pass an empty array, so the release loop after the call runs zero
        // times.
        Variant args[] = new Variant[0];
        vtblCall(76, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public void cut() throws ComJniException {
        Variant args[] = new Variant[0];
        vtblCall(80, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public void copy() throws ComJniException {
        Variant args[] = new Variant[0];
        vtblCall(84, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public int getLayout() throws ComJniException {
        int Layout=0;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Layout, (short) 3, true);
        vtblCall(88, args, SlideRange.IID);
        // This getter reads its result with toInt, as getDisplayMasterShapes and
        // getFollowMasterBackground also do, while the other integer getters use getInt.
        Layout = (int) args[0].toInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Layout;
    }
    @Override
    public void setLayout(int Layout) throws ComJniException {

        Variant args[] = new Variant[1];
        // The layout value goes in as a VT_I4 input at offset 92, the slot right after the
        // getter's 88.
        args[0] = new Variant(Layout, (short) 3, false);
        vtblCall(92, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public SlideRange duplicate() throws ComJniException {
        SlideRange SrOut = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(SrOut, true);
        vtblCall(96, args, SlideRange.IID);
        // The copy is wrapped by this class's own factory, so the result is another SlideRangeJCW,
        // or null when the call returns no pointer.
        SrOut = (SlideRange) SlideRangeJCW.getSlideRangeFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return SrOut;
    }
    @Override
    public void delete() throws ComJniException {
        Variant args[] = new Variant[0];
        vtblCall(100, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public Tags getTags() throws ComJniException {
        Tags Tags = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Tags, true);
        vtblCall(104, args, SlideRange.IID);
        Tags = (Tags) TagsJCW.getTagsFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Tags;
    }
    @Override
    public int getSlideIndex() throws ComJniException {
        int SlideIndex=0;

        Variant args[] = new Variant[1];
        // Slide index, slide number and print steps all travel as VT_INT and are read back with
        // getInt.
        args[0] = new Variant(SlideIndex, (short) 22, true);
        vtblCall(108, args, SlideRange.IID);
        SlideIndex = (int) args[0].getInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return SlideIndex;
    }
    @Override
    public int getSlideNumber() throws ComJniException {
        int SlideNumber=0;

        Variant args[] = new Variant[1];
        args[0] = new Variant(SlideNumber, (short) 22, true);
        vtblCall(112, args, SlideRange.IID);
        SlideNumber = (int) args[0].getInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return SlideNumber;
    }
    @Override
    public int getDisplayMasterShapes() throws ComJniException {
        int DisplayMasterShapes=0;

        Variant args[] = new Variant[1];
        args[0] = new Variant(DisplayMasterShapes, (short) 3, true);
        vtblCall(116, args, SlideRange.IID);
        DisplayMasterShapes = (int) args[0].toInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return DisplayMasterShapes;
    }
    @Override
    public void setDisplayMasterShapes(int DisplayMasterShapes) throws ComJniException {

        Variant args[] = new Variant[1];
        // Input flag for the master-shapes property at offset 120, paired with the getter at 116.
        args[0] = new Variant(DisplayMasterShapes, (short) 3, false);
        vtblCall(120, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public int getFollowMasterBackground() throws ComJniException {
        int FollowMasterBackground=0;

        Variant args[] = new Variant[1];
        args[0] = new Variant(FollowMasterBackground, (short) 3, true);
        vtblCall(124, args, SlideRange.IID);
        FollowMasterBackground = (int) args[0].toInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return FollowMasterBackground;
    }
    @Override
    public void setFollowMasterBackground(int FollowMasterBackground) throws ComJniException {

        Variant args[] = new Variant[1];
        // Input for the follow-master-background property at offset 128, paired with the getter at
        // 124.
        args[0] = new Variant(FollowMasterBackground, (short) 3, false);
        vtblCall(128, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public SlideRange getNotesPage() throws ComJniException {
        SlideRange NotesPage = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(NotesPage, true);
        vtblCall(132, args, SlideRange.IID);
        // The notes page comes back as a SlideRange, wrapped by this class's own factory rather
        // than a separate notes type.
        NotesPage = (SlideRange) SlideRangeJCW.getSlideRangeFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return NotesPage;
    }
    @Override
    public _Master getMaster() throws ComJniException {
        _Master Master = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Master, true);
        vtblCall(136, args, SlideRange.IID);
        // The master is wrapped through _MasterJCW with the same detach-and-wrap steps; a zero
        // pointer gives null.
        Master = (_Master) _MasterJCW.get_MasterFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Master;
    }
    @Override
    public Hyperlinks getHyperlinks() throws ComJniException {
        Hyperlinks Hyperlinks = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Hyperlinks, true);
        vtblCall(140, args, SlideRange.IID);
        Hyperlinks = (Hyperlinks) HyperlinksJCW.getHyperlinksFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Hyperlinks;
    }
    @Override
    public void export(String FileName, String FilterName) throws ComJniException {

        // All three export overloads call offset 144 with exactly four arguments: file name,
        // filter name, scale width and scale height.
        Variant args[] = new Variant[4];
        args[0] = new Variant(FileName, (short) 8, false);
        args[1] = new Variant(FilterName, (short) 8, false);
        // Scale width and height not given by the caller are sent as VT_INT zero, so
        // export("a.png", "PNG") passes 0 and 0.
        args[2] = new Variant(0, (short) 22, false);
        args[3] = new Variant(0, (short) 22, false);
        vtblCall(144, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public void export(String FileName, String FilterName, int ScaleWidth) throws ComJniException {

        Variant args[] = new Variant[4];
        args[0] = new Variant(FileName, (short) 8, false);
        args[1] = new Variant(FilterName, (short) 8, false);
        args[2] = new Variant(ScaleWidth, (short) 22, false);
        // Only the height is padded here, so export("a.png", "PNG", 800) sends 800 as width and 0
        // as height.
        args[3] = new Variant(0, (short) 22, false);
        vtblCall(144, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public void export(String FileName, String FilterName, int ScaleWidth, int ScaleHeight) throws ComJniException {

        Variant args[] = new Variant[4];
        args[0] = new Variant(FileName, (short) 8, false);
        args[1] = new Variant(FilterName, (short) 8, false);
        args[2] = new Variant(ScaleWidth, (short) 22, false);
        // Both scale values come from the caller, for example 800 and 600 for width and height.
        args[3] = new Variant(ScaleHeight, (short) 22, false);
        vtblCall(144, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public Slide item(Variant Index) throws ComJniException {
        Slide _result = null;

        Variant args[] = new Variant[2];
        // The caller's Variant index goes through createVTblVArg to become the first argument; the
        // result slot is second, so the index must stay at position 0.
        args[0] = createVTblVArg(Index);
        args[1] = new Variant((IDispatch)_result, true);
        vtblCall(148, args, SlideRange.IID);
        // The returned pointer is wrapped by the factory called on the Slide type itself, read
        // from args[1] because args[0] holds the index.
        _result = (Slide) Slide.getSlideFromComPtr((int)args[1].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return _result;
    }
    @Override
    public IUnknown get_NewEnum() throws ComJniException {
        IUnknown _NewEnum = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(_NewEnum, true);
        vtblCall(152, args, SlideRange.IID);
        // The enumerator is wrapped as a plain IUnknown, so the caller receives it without a
        // specific interface type.
        _NewEnum = (IUnknown) IUnknownJCW.getIUnknownFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return _NewEnum;
    }
    @Override
    public Variant _Index(int Index) throws ComJniException {
        // _it starts as an empty Variant only to build the result slot; after the call it is
        // replaced by the Variant read from args[1].
        Variant _it = new Variant();

        Variant args[] = new Variant[2];
        // The int index goes in as VT_INT ahead of the result slot.
        args[0] = new Variant(Index, (short) 22, false);
        args[1] = new Variant(_it, true);
        vtblCall(156, args, SlideRange.IID);
        _it = (Variant) args[1].getVariant();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return _it;
    }
    @Override
    public int getCount() throws ComJniException {
        int Count=0;

        Variant args[] = new Variant[1];
        // The count travels as VT_I4 and is read back with getInt; it starts at 0 before the call.
        args[0] = new Variant(Count, (short) 3, true);
        vtblCall(160, args, SlideRange.IID);
        Count = (int) args[0].getInt();
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Count;
    }
    @Override
    public Scripts getScripts() throws ComJniException {
        Scripts Scripts = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Scripts, true);
        vtblCall(164, args, SlideRange.IID);
        // Scripts are wrapped by ScriptsJCW from the Office package rather than the PowerPoint
        // one.
        Scripts = (Scripts) ScriptsJCW.getScriptsFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Scripts;
    }
    @Override
    public Comments getComments() throws ComJniException {
        Comments Comments = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Comments, true);
        vtblCall(168, args, SlideRange.IID);
        Comments = (Comments) CommentsJCW.getCommentsFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Comments;
    }
    @Override
    public Design getDesign() throws ComJniException {
        Design Design = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(Design, true);
        vtblCall(172, args, SlideRange.IID);
        // The design is wrapped by DesignJCW; a zero pointer gives null.
        Design = (Design) DesignJCW.getDesignFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return Design;
    }
    @Override
    public void setDesign(Design Design) throws ComJniException {

        Variant args[] = new Variant[1];
        // The Design object goes in as an input Variant created with false at offset 176, paired
        // with the getter at 172.
        args[0] = new Variant(Design, false);
        vtblCall(176, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public void moveTo(int toPos) throws ComJniException {

        Variant args[] = new Variant[1];
        // The target position goes in as VT_INT; there is no result slot, so nothing is read back.
        args[0] = new Variant(toPos, (short) 22, false);
        vtblCall(180, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
    @Override
    public TimeLine getTimeLine() throws ComJniException {
        TimeLine TimeLine = null;

        Variant args[] = new Variant[1];
        args[0] = new Variant(TimeLine, true);
        vtblCall(184, args, SlideRange.IID);
        // The timeline is wrapped by TimeLineJCW like the other object getters.
        TimeLine = (TimeLine) TimeLineJCW.getTimeLineFromComPtr((int)args[0].detachUnknownPtr(), false);
        for (int i=0; i<args.length; i++)
            args[i].release();
        return TimeLine;
    }
    @Override
    public void applyTemplate(String FileName) throws ComJniException {

        Variant args[] = new Variant[1];
        // The template file name goes in as the single VT_BSTR input at offset 188, the highest
        // offset this class calls.
        args[0] = new Variant(FileName, (short) 8, false);
        vtblCall(188, args, SlideRange.IID);
        for (int i=0; i<args.length; i++)
            args[i].release();
    }
};
