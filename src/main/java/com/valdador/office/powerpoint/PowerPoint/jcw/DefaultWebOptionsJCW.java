/*
 * Wraps a COM default-web-options object so that Java code can read and set the options used when
 * saving as web pages. Almost every option is an int, exposed as a getter and setter pair on
 * consecutive vtblCall slots, getter first. For example, navigation uses slots 28 and 32 and frame
 * colors use 36 and 40. Each call builds a Variant array, invokes vtblCall with
 * DefaultWebOptions.IID, reads slot 0 for getters, then releases every Variant. getFonts returns a
 * WebPageFonts wrapped by WebPageFontsJCW and getFolderSuffix returns a String, and neither has a
 * setter here. The factories return null for a zero pointer or a null IUnknown.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.Office.jcw.WebPageFontsJCW;
import com.valdador.office.powerpoint.PowerPoint.DefaultWebOptions;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Holds no fields, so each getter and setter reaches the COM object afresh through vtblCall and
 * nothing is cached between calls.
 */
public class DefaultWebOptionsJCW extends IDispatchJCW implements DefaultWebOptions, IDispatch {

	// factory methods
	public static DefaultWebOptions getDefaultWebOptionsFromComPtr(int comPtr, boolean bAddRef ) throws ComJniException {
		// A zero pointer returns null before any constructor runs, and bAddRef is passed to the
		// base unchanged.
		return (comPtr == 0) ? null : new DefaultWebOptionsJCW( comPtr, bAddRef );
	}
	public static DefaultWebOptions getDefaultWebOptionsFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new DefaultWebOptionsJCW( comPtr );
	}
	public static DefaultWebOptions getDefaultWebOptionsFromUnknown( IUnknown unk ) throws ComJniException {
		// A null IUnknown gives null. Otherwise the wrapper is built against
		// DefaultWebOptions.IID.
		return (unk == null) ? null : new DefaultWebOptionsJCW( unk );
	}
	public static DefaultWebOptions convertComPtrToDefaultWebOptions( int comPtr, boolean releaseComPtr ) throws ComJniException {
		// The literal true is the ignored useQI argument, so releaseComPtr is the only flag
		// forwarded.
		return (comPtr == 0) ? null : new DefaultWebOptionsJCW( comPtr, true, releaseComPtr );
	}	
	
	// base constructors
	protected DefaultWebOptionsJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super( comPtr, bAddRef );
	}
	protected DefaultWebOptionsJCW(int comPtr) throws ComJniException {
		super( comPtr, DefaultWebOptions.IID );
	}	
	protected DefaultWebOptionsJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException {
		super( comPtr, guid );
	}
	protected DefaultWebOptionsJCW(IUnknown unk) throws ComJniException {
		super( unk, DefaultWebOptions.IID );
	}
	protected DefaultWebOptionsJCW(IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException {
		super( unk, guid );
	}
	/**
	 * useQI is dropped, and the interface id is fixed to DefaultWebOptions.IID.
	 */
	protected DefaultWebOptionsJCW(int comPtr, boolean useQI /* ignored param */, boolean releaseComPtr ) throws ComJniException {
		super( comPtr, DefaultWebOptions.IID, releaseComPtr );
	}	
	protected DefaultWebOptionsJCW(int comPtr, com.inzoom.util.Guid guid, boolean releaseComPtr) throws ComJniException {
		super( comPtr, guid, releaseComPtr );
	}	
	
	/**
	 * Pattern for every int getter below: slot 0 is a return Variant (flag true) seeded with 0,
	 * vtblCall fills it, and toInt reads it. The read must come before the release loop that
	 * follows it. If vtblCall throws, the exception propagates before that loop runs.
	 */
	public int getIncludeNavigation() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 28, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Pattern for every int setter below: the value goes into one input Variant (flag false) on
	 * the slot right after its getter, here 32 after 28, and nothing is read back.
	 */
	public void setIncludeNavigation(int IncludeNavigation) throws ComJniException {		
		Variant[] variants = {
			new Variant( IncludeNavigation, (short) 3, false )// arg: int
		};
		this.vtblCall( 32, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 36, paired with setFrameColors on 40.
	 */
	public int getFrameColors() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 36, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * The int is passed through with no range check here, so any limits on valid values are left
	 * to the COM object.
	 */
	public void setFrameColors(int FrameColors) throws ComJniException {		
		Variant[] variants = {
			new Variant( FrameColors, (short) 3, false )// arg: int
		};
		this.vtblCall( 40, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 44, with its setter on 48.
	 */
	public int getResizeGraphics() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 44, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setResizeGraphics(int ResizeGraphics) throws ComJniException {		
		Variant[] variants = {
			new Variant( ResizeGraphics, (short) 3, false )// arg: int
		};
		this.vtblCall( 48, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 52, paired with setShowSlideAnimation on 56.
	 */
	public int getShowSlideAnimation() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 52, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setShowSlideAnimation(int ShowSlideAnimation) throws ComJniException {		
		Variant[] variants = {
			new Variant( ShowSlideAnimation, (short) 3, false )// arg: int
		};
		this.vtblCall( 56, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 60, with its setter on 64.
	 */
	public int getOrganizeInFolder() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 60, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setOrganizeInFolder(int OrganizeInFolder) throws ComJniException {		
		Variant[] variants = {
			new Variant( OrganizeInFolder, (short) 3, false )// arg: int
		};
		this.vtblCall( 64, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 68, paired with setUseLongFileNames on 72.
	 */
	public int getUseLongFileNames() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 68, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setUseLongFileNames(int UseLongFileNames) throws ComJniException {		
		Variant[] variants = {
			new Variant( UseLongFileNames, (short) 3, false )// arg: int
		};
		this.vtblCall( 72, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 76, with its setter on 80.
	 */
	public int getRelyOnVML() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 76, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setRelyOnVML(int RelyOnVML) throws ComJniException {		
		Variant[] variants = {
			new Variant( RelyOnVML, (short) 3, false )// arg: int
		};
		this.vtblCall( 80, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 84, paired with setAllowPNG on 88.
	 */
	public int getAllowPNG() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 84, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setAllowPNG(int AllowPNG) throws ComJniException {		
		Variant[] variants = {
			new Variant( AllowPNG, (short) 3, false )// arg: int
		};
		this.vtblCall( 88, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 92, with its setter on 96.
	 */
	public int getScreenSize() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 92, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setScreenSize(int ScreenSize) throws ComJniException {		
		Variant[] variants = {
			new Variant( ScreenSize, (short) 3, false )// arg: int
		};
		this.vtblCall( 96, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 100, with setEncoding on 104. The int is returned as the COM object reports it, with no
	 * mapping in this class.
	 */
	public int getEncoding() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 100, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setEncoding(int Encoding) throws ComJniException {		
		Variant[] variants = {
			new Variant( Encoding, (short) 3, false )// arg: int
		};
		this.vtblCall( 104, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 108, paired with setUpdateLinksOnSave on 112.
	 */
	public int getUpdateLinksOnSave() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 108, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setUpdateLinksOnSave(int UpdateLinksOnSave) throws ComJniException {		
		Variant[] variants = {
			new Variant( UpdateLinksOnSave, (short) 3, false )// arg: int
		};
		this.vtblCall( 112, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 116, with its setter on 120.
	 */
	public int getCheckIfOfficeIsHTMLEditor() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 116, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setCheckIfOfficeIsHTMLEditor(int CheckIfOfficeIsHTMLEditor) throws ComJniException {		
		Variant[] variants = {
			new Variant( CheckIfOfficeIsHTMLEditor, (short) 3, false )// arg: int
		};
		this.vtblCall( 120, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 124, paired with setAlwaysSaveInDefaultEncoding on 128.
	 */
	public int getAlwaysSaveInDefaultEncoding() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 124, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setAlwaysSaveInDefaultEncoding(int AlwaysSaveInDefaultEncoding) throws ComJniException {		
		Variant[] variants = {
			new Variant( AlwaysSaveInDefaultEncoding, (short) 3, false )// arg: int
		};
		this.vtblCall( 128, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Unlike the int getters, this returns an object wrapper, and slot 0 is seeded with a null
	 * WebPageFonts.
	 */
	public com.valdador.office.powerpoint.Office.WebPageFonts getFonts() throws ComJniException {
		com.valdador.office.powerpoint.Office.WebPageFonts rv = null;				
		Variant[] variants = {
			new Variant( rv, true ) // ret: com.valdador.office.powerpoint.Office:WebPageFonts
		};
		this.vtblCall( 132, variants, DefaultWebOptions.IID );
		// The pointer is detached from slot 0 before the release loop and handed to
		// WebPageFontsJCW with bAddRef false.
		rv = WebPageFontsJCW.getWebPageFontsFromComPtr(variants[0].detachUnknownPtr(), false);
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Slot 0 is seeded with a null String under type code 8 and read with getString before
	 * release. There is no setter on the next slot, so the suffix is read-only through this
	 * wrapper.
	 */
	public String getFolderSuffix() throws ComJniException {
		String rv = null;				
		Variant[] variants = {
			new Variant( rv, (short) 8, true ) // ret: String
		};
		this.vtblCall( 136, variants, DefaultWebOptions.IID );
		rv = variants[0].getString();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Slots 140 and 144. The numbering resumes after getFonts at 132 and getFolderSuffix at 136,
	 * which are single slots because neither has a setter.
	 */
	public int getTargetBrowser() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 140, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setTargetBrowser(int TargetBrowser) throws ComJniException {		
		Variant[] variants = {
			new Variant( TargetBrowser, (short) 3, false )// arg: int
		};
		this.vtblCall( 144, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 148, paired with setSaveNewWebPagesAsWebArchives on 152.
	 */
	public int getSaveNewWebPagesAsWebArchives() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 148, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	public void setSaveNewWebPagesAsWebArchives(int SaveNewWebPagesAsWebArchives) throws ComJniException {		
		Variant[] variants = {
			new Variant( SaveNewWebPagesAsWebArchives, (short) 3, false )// arg: int
		};
		this.vtblCall( 152, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
	
	/**
	 * Slot 156, with its setter on 160.
	 */
	public int getHTMLVersion() throws ComJniException {
		int rv = 0;				
		Variant[] variants = {
			new Variant( rv, (short) 3, true ) // ret: int
		};
		this.vtblCall( 156, variants, DefaultWebOptions.IID );
		rv = variants[0].toInt();
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		return rv;
	}
	
	
	/**
	 * Slot 160 is the highest one used by this class, and like the other setters it reads nothing
	 * back.
	 */
	public void setHTMLVersion(int HTMLVersion) throws ComJniException {		
		Variant[] variants = {
			new Variant( HTMLVersion, (short) 3, false )// arg: int
		};
		this.vtblCall( 160, variants, DefaultWebOptions.IID );		
		for(int i = 0; i < variants.length; i++) {
			variants[i].release();
		}
		
	}
	
}
