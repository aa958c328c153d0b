/*
 * Wraps a COM text-range object behind the TextRange interface, turning each Java method into one
 * vtblCall on the wrapped pointer. Each call builds a Variant array with the input arguments first
 * and, where there is a result, a slot created with the true flag last. After the call the result
 * is read back, and interface pointers are detached and wrapped as TextRangeJCW, FontJCW or
 * another wrapper; then every Variant in the array is released. Overloads of one member share one
 * slot value and fill in any arguments the caller leaves out with fixed values. The static
 * factories return null for a zero pointer or null IUnknown, which is how an empty COM result
 * reaches callers as null.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ActionSettings;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Font;
import com.valdador.office.powerpoint.PowerPoint.ParagraphFormat;
import com.valdador.office.powerpoint.PowerPoint.TextRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Holds no state of its own: the COM pointer and vtblCall come from CollectionJCW, and each method
 * here is a stateless wrapper around one slot, so two calls never share a Variant or a result.
 */
public class TextRangeJCW extends CollectionJCW
    implements TextRange
{
	/**
	 * Every vtblCall in this class passes this value, and so do the constructors that take no
	 * explicit Guid. A subclass that needs calls made on another interface has to use the
	 * Guid-taking constructors rather than changing this field.
	 */
	private static final Guid IID = TextRange.IID; // the bare IID below means TextRange's, not Collection's
	/**
	 * Unlike the one-argument form, this goes to the constructor that passes only bAddRef to the
	 * superclass, with no IID; the getters below call it with false for the pointer they have just
	 * detached.
	 */
	public static TextRange getTextRangeFromComPtr(int p, boolean bAddRef) throws ComJniException
	{
		if (p == 0) return null;
		return new TextRangeJCW(p, bAddRef);
	}
	/**
	 * A zero pointer gives null before any wrapper is built, so callers must check for null
	 * instead of expecting a wrapper around nothing.
	 */
	public static TextRange getTextRangeFromComPtr(int p) throws ComJniException
	{
		if (p == 0) return null;
		return new TextRangeJCW(p);
	}
	/**
	 * The null check comes first, so a null IUnknown never reaches the superclass constructor.
	 */
	public static TextRange getTextRangeFromUnknown(IUnknown p) throws ComJniException
	{
		if (p == null) return null;
		return new TextRangeJCW(p);
	}
	/**
	 * Forwards releasePtr to the superclass together with this class's IID, through the
	 * three-argument constructor.
	 */
	public static TextRange convertComPtrToTextRange(int p, boolean releasePtr) throws ComJniException
	{
		if (p == 0) return null;
		return new TextRangeJCW(p, true, releasePtr);
	}

	/**
	 * Chosen only by the two-argument factory; no IID is passed, so the superclass handles the
	 * pointer by its bAddRef rule alone.
	 */
	protected TextRangeJCW(int p, boolean bAddRef) throws ComJniException
	{
		super(p, bAddRef);
	}
	protected TextRangeJCW(int p) throws ComJniException
	{
		super(p, IID);
	}
	protected TextRangeJCW(int p, Guid iid) throws ComJniException
	{
		super(p, iid);
	}
	
	protected TextRangeJCW(IUnknown p) throws ComJniException
	{
		super(p, IID);
	}
	protected TextRangeJCW(IUnknown p, Guid iid) throws ComJniException
	{
		super(p, iid);
	}

	/**
	 * The useQI flag is not passed on; the call always goes to the superclass with this class's
	 * IID and releasePtr.
	 */
	protected TextRangeJCW(int p, boolean useQI, boolean releasePtr)
		throws ComJniException
	{
		super(p, IID, releasePtr);
	}
	
	protected TextRangeJCW(int p, Guid iid, boolean releasePtr)
		throws ComJniException
	{
		super(p, iid, releasePtr);
	}
	
	/**
	 * The cast of the null rv to IDispatch picks the Variant constructor for an interface-pointer
	 * result slot; without it a plain null would not say which overload is meant.
	 */
	public Application getApplication()
		throws ComJniException
	{
		Application  rv = null;
		Variant[] _v = new Variant[] { new Variant((IDispatch) rv, true) };
		vtblCall(40, _v, IID);
		
		// The pointer is detached before the release loop runs, so releasing _v[0] afterwards does
		// not drop the reference now held by the returned Application.
		rv =  Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Returns a generic IDispatch wrapper rather than a typed one, because the owner of a text
	 * range is not fixed to a single type here.
	 */
	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(44, _v, IID);
		
		rv =  IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same shape as getApplication: one result slot at offset 48, detached and wrapped with
	 * bAddRef false, then null if COM returned a zero pointer.
	 */
	public ActionSettings getActionSettings()
		throws ComJniException
	{
		ActionSettings  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(48, _v, IID);
		
		rv =  ActionSettingsJCW.getActionSettingsFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Start and Length are read as VT_I4 through getInt; the value comes straight from COM, with
	 * no offset applied on the Java side.
	 */
	public int getStart()
		throws ComJniException
	{
		int  rv = 0;
		Variant[] _v = new Variant[] { new Variant(rv, Variant.VT_I4, true) };
		vtblCall(52, _v, IID);
		
		rv =  _v[0].getInt();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public int getLength()
		throws ComJniException
	{
		int  rv = 0;
		Variant[] _v = new Variant[] { new Variant(rv, Variant.VT_I4, true) };
		vtblCall(56, _v, IID);
		
		rv =  _v[0].getInt();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Each of the four bound getters uses a float result slot and getFloat. Their slot values rise
	 * by 4 (60, 64, 68, 72) in the order left, top, width, height, so adding or moving a member in
	 * between would shift every later value.
	 */
	public float getBoundLeft()
		throws ComJniException
	{
		float  rv = 0.0f;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(60, _v, IID);
		
		rv =  _v[0].getFloat();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public float getBoundTop()
		throws ComJniException
	{
		float  rv = 0.0f;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(64, _v, IID);
		
		rv =  _v[0].getFloat();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public float getBoundWidth()
		throws ComJniException
	{
		float  rv = 0.0f;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(68, _v, IID);
		
		rv =  _v[0].getFloat();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public float getBoundHeight()
		throws ComJniException
	{
		float  rv = 0.0f;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(72, _v, IID);
		
		rv =  _v[0].getFloat();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * The paragraphs, sentences, words, characters, lines and runs families each share one slot
	 * (76, 80, 84, 88, 92, 96) across their three overloads and differ only in which of Start and
	 * Length are sent.
	 */
	public TextRange paragraphs()
		throws ComJniException
	{
		TextRange  rv = null;
		// With no arguments both Start and Length go out as -1; the result is the third element,
		// so the read below uses index 2.
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(76, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Only Start comes from the caller; Length is still sent as -1. For example, paragraphs(2)
	 * sends Start 2 and Length -1.
	 */
	public TextRange paragraphs(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(76, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Both values are passed through unchecked, so ranges, zero and negative numbers are left for
	 * COM to judge; a failing call surfaces as ComJniException from vtblCall.
	 */
	public TextRange paragraphs(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(76, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same three-element layout as paragraphs, sent to slot 80.
	 */
	public TextRange sentences()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(80, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange sentences(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(80, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange sentences(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(80, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same layout, slot 84; a zero pointer in _v[2] comes back as null through
	 * getTextRangeFromComPtr.
	 */
	public TextRange words()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(84, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange words(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(84, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange words(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(84, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same layout, slot 88. For example, characters(5, 3) sends Start 5 and Length 3 with the
	 * result read from index 2.
	 */
	public TextRange characters()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(88, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange characters(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(88, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange characters(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(88, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same layout, slot 92.
	 */
	public TextRange lines()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(92, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange lines(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(92, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange lines(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(92, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Same layout, slot 96; this is the last of the six families that share the Start/Length
	 * pattern.
	 */
	public TextRange runs()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(-1,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(96, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange runs(int Start)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(-1,(short)22,false),new Variant(rv, true) };
		vtblCall(96, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange runs(int Start,int Length)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(Start,(short)22,false),new Variant(Length,(short)22,false),new Variant(rv, true) };
		vtblCall(96, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Takes no arguments, so the result slot is element 0, not element 2 as in the families above.
	 */
	public TextRange trimText()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(100, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * The result slot is typed VT_BSTR and read with getString after the call; a null rv only sets
	 * up an empty slot of that type.
	 */
	public String getText()
		throws ComJniException
	{
		String  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, Variant.VT_BSTR,true) };
		vtblCall(104, _v, IID);
		
		rv =  _v[0].getString();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * A setter has no result slot: the single Variant, flagged false, carries the new text in, and
	 * the release loop frees it once the call returns.
	 */
	public void setText(String Text)
		throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant(Text,Variant.VT_BSTR,false)};
		vtblCall(108, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * Sends the same slot 112 call as the one-argument form, with an empty string as the text; the
	 * new range is in element 1 because only one input comes before it.
	 */
	public TextRange insertAfter()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant("",Variant.VT_BSTR,false),new Variant(rv, true) };
		vtblCall(112, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange insertAfter(String NewText)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(NewText,Variant.VT_BSTR,false),new Variant(rv, true) };
		vtblCall(112, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Mirrors insertAfter at slot 116, with the same two-element layout and the result at index 1.
	 */
	public TextRange insertBefore()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant("",Variant.VT_BSTR,false),new Variant(rv, true) };
		vtblCall(116, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange insertBefore(String NewText)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(NewText,Variant.VT_BSTR,false),new Variant(rv, true) };
		vtblCall(116, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * InsertAsField is left out here, so 0 is sent in its place as VT_I4; the result sits third,
	 * at index 2.
	 */
	public TextRange insertDateTime(int DateTimeFormat)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DateTimeFormat,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(120, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange insertDateTime(int DateTimeFormat,int InsertAsField)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DateTimeFormat,Variant.VT_I4,false),new Variant(InsertAsField,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(120, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Takes no arguments, so the result is element 0 of a one-element array.
	 */
	public TextRange insertSlideNumber()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(124, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * CharNumber is sent with the same numeric variant type as the index arguments, while Unicode,
	 * defaulted here to 0, goes as VT_I4; the result is the fourth element, index 3.
	 */
	public TextRange insertSymbol(String FontName,int CharNumber)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FontName,Variant.VT_BSTR,false),new Variant(CharNumber,(short)22,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(128, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[3].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange insertSymbol(String FontName,int CharNumber,int Unicode)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FontName,Variant.VT_BSTR,false),new Variant(CharNumber,(short)22,false),new Variant(Unicode,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(128, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[3].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * The Font and ParagraphFormat getters follow the same pattern as getActionSettings, detaching
	 * the pointer and wrapping it with bAddRef false through their own JCW factories.
	 */
	public Font getFont()
		throws ComJniException
	{
		Font  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(132, _v, IID);
		
		rv =  FontJCW.getFontFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public ParagraphFormat getParagraphFormat()
		throws ComJniException
	{
		ParagraphFormat  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(136, _v, IID);
		
		rv =  ParagraphFormatJCW.getParagraphFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Unlike getStart, the result slot uses the numeric type code shared with the index arguments
	 * rather than VT_I4; setIndentLevel sends the same code, so getter and setter agree.
	 */
	public int getIndentLevel()
		throws ComJniException
	{
		int  rv = 0;
		Variant[] _v = new Variant[] { new Variant(rv, (short)22,true) };
		vtblCall(140, _v, IID);
		
		rv =  _v[0].getInt();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public void setIndentLevel(int IndentLevel)
		throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant(IndentLevel,(short)22,false)};
		vtblCall(144, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * The four action methods select, cut, copy and delete pass an empty array, so nothing is sent
	 * and the release loop does nothing; only the slot value (148 to 160) tells them apart.
	 */
	public void select()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(148, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	public void cut()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(152, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	public void copy()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(156, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	public void delete()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(160, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * Returns the range COM reports for the pasted text, read from element 0; a zero pointer gives
	 * null.
	 */
	public TextRange paste()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(rv, true) };
		vtblCall(164, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Type is passed through as VT_I4 without any check; a value COM rejects surfaces as
	 * ComJniException.
	 */
	public void changeCase(int Type)
		throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant(Type,Variant.VT_I4,false)};
		vtblCall(168, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * Like select, sends no arguments; removePeriods below is the same call at the next slot, 176.
	 */
	public void addPeriods()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(172, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	public void removePeriods()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(176, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * After, MatchCase and WholeWords are sent as 0 when the caller leaves them out. The result is
	 * the fifth element, index 4, and is null when COM hands back a zero pointer.
	 */
	public TextRange find(String FindWhat)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant(0,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(180, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[4].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * The find overloads differ only in how many of After, MatchCase and WholeWords come from the
	 * caller; any not given stay 0, and the layout does not change.
	 */
	public TextRange find(String FindWhat,int After)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(0,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(180, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[4].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange find(String FindWhat,int After,int MatchCase)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(MatchCase,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(180, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[4].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange find(String FindWhat,int After,int MatchCase,int WholeWords)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(MatchCase,Variant.VT_I4,false),new Variant(WholeWords,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(180, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[4].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Both strings come first, then After, MatchCase and WholeWords sent as 0, so the result sits
	 * at index 5, one later than in find.
	 */
	public TextRange replace(String FindWhat,String ReplaceWhat)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(ReplaceWhat,Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant(0,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(184, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[5].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Each longer replace overload takes one more argument from the caller, but the array keeps
	 * six elements, so the result stays at index 5.
	 */
	public TextRange replace(String FindWhat,String ReplaceWhat,int After)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(ReplaceWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(0,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(184, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[5].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange replace(String FindWhat,String ReplaceWhat,int After,int MatchCase)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(ReplaceWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(MatchCase,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(184, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[5].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange replace(String FindWhat,String ReplaceWhat,int After,int MatchCase,int WholeWords)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(FindWhat,Variant.VT_BSTR,false),new Variant(ReplaceWhat,Variant.VT_BSTR,false),new Variant(After,(short)22,false),new Variant(MatchCase,Variant.VT_I4,false),new Variant(WholeWords,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(184, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[5].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * Each of the eight arrays is both input and output; element i of _v pairs with the i-th
	 * parameter, so the argument order and the copy-back order below must stay in step.
	 */
	public void rotatedBounds(float[] X1,float[] Y1,float[] X2,float[] Y2,float[] X3,float[] Y3, float[] x4,float[] y4)
		throws ComJniException
	{
		
		// A non-null array of length 1 is sent as a single float slot flagged true; any other
		// array, including null, goes through wrapCStyleArray. For example, X1 = new float[1]
		// becomes new Variant(X1[0], true).
		Variant[] _v = new Variant[] { (X1!=null&&X1.length==1)?new Variant(X1[0],true) : Variant.wrapCStyleArray(X1),(Y1!=null&&Y1.length==1)?new Variant(Y1[0],true) : Variant.wrapCStyleArray(Y1),(X2!=null&&X2.length==1)?new Variant(X2[0],true) : Variant.wrapCStyleArray(X2),(Y2!=null&&Y2.length==1)?new Variant(Y2[0],true) : Variant.wrapCStyleArray(Y2),(X3!=null&&X3.length==1)?new Variant(X3[0],true) : Variant.wrapCStyleArray(X3),(Y3!=null&&Y3.length==1)?new Variant(Y3[0],true) : Variant.wrapCStyleArray(Y3),(x4!=null&&x4.length==1)?new Variant(x4[0],true) : Variant.wrapCStyleArray(x4),(y4!=null&&y4.length==1)?new Variant(y4[0],true) : Variant.wrapCStyleArray(y4) };
		vtblCall(188, _v, IID);
		
		// The same test as when the array was built picks how the value comes back: a length-1
		// array gets getFloat in element 0, and the others are filled by getCStyleArrayValues.
		if (X1!=null && X1.length==1)
			X1[0] = _v[0].getFloat();
		else
			_v[0].getCStyleArrayValues(X1);
		 
		if (Y1!=null && Y1.length==1)
			Y1[0] = _v[1].getFloat();
		else
			_v[1].getCStyleArrayValues(Y1);
		 
		if (X2!=null && X2.length==1)
			X2[0] = _v[2].getFloat();
		else
			_v[2].getCStyleArrayValues(X2);
		 
		if (Y2!=null && Y2.length==1)
			Y2[0] = _v[3].getFloat();
		else
			_v[3].getCStyleArrayValues(Y2);
		 
		if (X3!=null && X3.length==1)
			X3[0] = _v[4].getFloat();
		else
			_v[4].getCStyleArrayValues(X3);
		 
		if (Y3!=null && Y3.length==1)
			Y3[0] = _v[5].getFloat();
		else
			_v[5].getCStyleArrayValues(Y3);
		 
		if (x4!=null && x4.length==1)
			x4[0] = _v[6].getFloat();
		else
			_v[6].getCStyleArrayValues(x4);
		 
		if (y4!=null && y4.length==1)
			y4[0] = _v[7].getFloat();
		else
			_v[7].getCStyleArrayValues(y4);
		 
		// Release comes only after all eight copy-backs, since each of them reads from its
		// Variant.
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * Reads the VT_I4 result with toInt, where getStart and getLength use getInt.
	 */
	public int getLanguageID()
		throws ComJniException
	{
		int  rv = 0;
		Variant[] _v = new Variant[] { new Variant(rv, Variant.VT_I4,true) };
		vtblCall(192, _v, IID);
		
		rv =  _v[0].toInt();
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * LanguageID goes as VT_I4 unchanged; slot 196 directly follows the getter's 192.
	 */
	public void setLanguageID(int LanguageID)
		throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant(LanguageID,Variant.VT_I4,false)};
		vtblCall(196, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * rtlRun and ltrRun take no arguments and differ only in slot, 200 against 204.
	 */
	public void rtlRun()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(200, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	public void ltrRun()
		throws ComJniException
	{
		Variant[] _v = new Variant[] {};
		vtblCall(204, _v, IID);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
	}
	/**
	 * All six inputs are filled with fixed values: 0 for the VT_I4 ones, an empty string for the
	 * two string arguments, and 0 with the index type code for IconIndex. The result is the
	 * seventh element, index 6.
	 */
	public TextRange pasteSpecial()
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(0,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * From here each pasteSpecial overload takes one more leading argument from the caller and
	 * keeps the rest as in the no-argument form, so the layout and result index 6 never change.
	 */
	public TextRange pasteSpecial(int DataType)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(0,Variant.VT_I4,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange pasteSpecial(int DataType,int DisplayAsIcon)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(DisplayAsIcon,Variant.VT_I4,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * IconFileName replaces the first empty string; IconIndex and IconLabel keep their fixed
	 * values.
	 */
	public TextRange pasteSpecial(int DataType,int DisplayAsIcon,String IconFileName)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(DisplayAsIcon,Variant.VT_I4,false),new Variant(IconFileName,Variant.VT_BSTR,false),new Variant(0,(short)22,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange pasteSpecial(int DataType,int DisplayAsIcon,String IconFileName,int IconIndex)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(DisplayAsIcon,Variant.VT_I4,false),new Variant(IconFileName,Variant.VT_BSTR,false),new Variant(IconIndex,(short)22,false),new Variant("",Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	public TextRange pasteSpecial(int DataType,int DisplayAsIcon,String IconFileName,int IconIndex,String IconLabel)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(DisplayAsIcon,Variant.VT_I4,false),new Variant(IconFileName,Variant.VT_BSTR,false),new Variant(IconIndex,(short)22,false),new Variant(IconLabel,Variant.VT_BSTR,false),new Variant(0,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
	/**
	 * The only overload where the caller supplies all six inputs, including Link as VT_I4 in
	 * element 5.
	 */
	public TextRange pasteSpecial(int DataType,int DisplayAsIcon,String IconFileName,int IconIndex,String IconLabel,int Link)
		throws ComJniException
	{
		TextRange  rv = null;
		Variant[] _v = new Variant[] { new Variant(DataType,Variant.VT_I4,false),new Variant(DisplayAsIcon,Variant.VT_I4,false),new Variant(IconFileName,Variant.VT_BSTR,false),new Variant(IconIndex,(short)22,false),new Variant(IconLabel,Variant.VT_BSTR,false),new Variant(Link,Variant.VT_I4,false),new Variant(rv, true) };
		vtblCall(208, _v, IID);
		
		rv =  TextRangeJCW.getTextRangeFromComPtr(_v[6].detachUnknownPtr(), false);
		for (int i=0; i<_v.length; i++) _v[i].release(); 
		return rv;
	}
}
