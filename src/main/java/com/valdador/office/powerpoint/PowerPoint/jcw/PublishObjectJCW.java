/*
 * Wraps a native publish object behind the PublishObject interface: it exposes export settings and
 * a publish() call. Each setting is a get/set pair on adjacent vtblCall offsets from 36 to 88, and
 * publish() uses 92. The class has no fields, so every read goes to the native object and every
 * write is sent there immediately. Callers set values such as source type, range and file name and
 * then call publish(), but the code itself enforces no order. Ints travel as code-3 or code-22
 * variants depending on the property, strings as code 8, and every call releases its variants
 * after reading any result.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PublishObject;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PublishObjectJCW extends IDispatchJCW implements PublishObject, IDispatch {

// methods to convert from ComPtr to Java wrapper
    public static PublishObject getPublishObjectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PublishObjectJCW(comPtr, bAddRef);
        }
    public static PublishObject getPublishObjectFromComPtr(int comPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PublishObjectJCW(comPtr);
        }
    public static PublishObject getPublishObjectFromUnknown(IUnknown unk) throws ComJniException {
        if (unk == null)
            return null;
        return new PublishObjectJCW(unk);
        }

/**
 * A zero pointer gives null; otherwise the three-argument constructor passes PublishObject.IID and
 * the caller's releaseComPtr flag.
 */
public static PublishObject convertComPtrToPublishObject(int comPtr, boolean releaseComPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PublishObjectJCW(comPtr, true, releaseComPtr);
        }

protected PublishObjectJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
        }
protected PublishObjectJCW(int comPtr) throws ComJniException {
        super(comPtr, PublishObject.IID);
        }
protected PublishObjectJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
        }
protected PublishObjectJCW(IUnknown unk) throws ComJniException {
        super(unk, PublishObject.IID);
        }
protected PublishObjectJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
        }

        protected PublishObjectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
                super(comPtr, PublishObject.IID, releaseComPtr);
        }
        protected PublishObjectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
            super(comPtr, iid, releaseComPtr);
    }




        public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.Application rv       = null;
                        Variant[] _v = {
                        new Variant((IDispatch) rv, true)
                };
                this.vtblCall( 28, _v, PublishObject.IID );
                // The Application result comes back through the static factory on the Application
                // type itself, not through a class in this package; false means no extra reference
                // is added to the detached pointer.
                rv = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public com.inzoom.comjni.IDispatch getParent() throws ComJniException {

        
                com.inzoom.comjni.IDispatch rv       = null;
                        Variant[] _v = {
                        new Variant(rv, true)
                };
                this.vtblCall( 32, _v, PublishObject.IID );
                // The parent is wrapped as a plain IDispatch via IDispatchJCW.
                rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public int getHTMLVersion() throws ComJniException {

        
                int rv       = 0;
                        // HTMLVersion, SourceType and SpeakerNotes use code 3 and toInt, while
                        // RangeStart and RangeEnd use code 22 and getInt, the same pairing
                        // PrintRangeJCW uses for Start and End.
                        Variant[] _v = {
                        new Variant(rv, (short) 3, true)
                };
                this.vtblCall( 36, _v, PublishObject.IID );
                rv = _v[0].toInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setHTMLVersion( int HTMLVersion) throws ComJniException {

        
                // A setter has one input slot flagged false and no result slot, so the release
                // loop frees just that argument.
                Variant[] _v = {
                new Variant(HTMLVersion, (short) 3, false)                };
                this.vtblCall( 40, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public int getSourceType() throws ComJniException {

        
                int rv       = 0;
                        Variant[] _v = {
                        new Variant(rv, (short) 3, true)
                };
                this.vtblCall( 44, _v, PublishObject.IID );
                rv = _v[0].toInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setSourceType( int SourceType) throws ComJniException {

        
                Variant[] _v = {
                new Variant(SourceType, (short) 3, false)                };
                this.vtblCall( 48, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public int getRangeStart() throws ComJniException {

        
                int rv       = 0;
                        // The read offset is 52 and the matching setter uses 56; RangeEnd follows
                        // at 60 and 64.
                        Variant[] _v = {
                        new Variant(rv, (short) 22, true)
                };
                this.vtblCall( 52, _v, PublishObject.IID );
                rv = _v[0].getInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setRangeStart( int RangeStart) throws ComJniException {

        
                // Nothing here checks RangeStart against RangeEnd. For example, setRangeStart(5)
                // followed by setRangeEnd(3) sends both values to the native object unchanged.
                Variant[] _v = {
                new Variant(RangeStart, (short) 22, false)                };
                this.vtblCall( 56, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public int getRangeEnd() throws ComJniException {

        
                int rv       = 0;
                        Variant[] _v = {
                        new Variant(rv, (short) 22, true)
                };
                this.vtblCall( 60, _v, PublishObject.IID );
                rv = _v[0].getInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setRangeEnd( int RangeEnd) throws ComJniException {

        
                Variant[] _v = {
                new Variant(RangeEnd, (short) 22, false)                };
                this.vtblCall( 64, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public java.lang.String getSlideShowName() throws ComJniException {

        
                java.lang.String rv       = null;
                        // The result slot holds a null String with code 8 and true; getString
                        // reads the value before the release loop frees the slot.
                        Variant[] _v = {
                        new Variant(rv, (short) 8, true)
                };
                this.vtblCall( 68, _v, PublishObject.IID );
                rv = _v[0].getString();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setSlideShowName( java.lang.String SlideShowName) throws ComJniException {

        
                // SlideShowName is handed to the Variant constructor as it is, with no null or
                // empty check on the Java side.
                Variant[] _v = {
                new Variant(SlideShowName, (short) 8, false)                };
                this.vtblCall( 72, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public int getSpeakerNotes() throws ComJniException {

        
                int rv       = 0;
                        // SpeakerNotes is an int on the Java side and uses code 3, so any value
                        // the native side defines for it passes through as a plain int.
                        Variant[] _v = {
                        new Variant(rv, (short) 3, true)
                };
                this.vtblCall( 76, _v, PublishObject.IID );
                rv = _v[0].toInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setSpeakerNotes( int SpeakerNotes) throws ComJniException {

        
                Variant[] _v = {
                new Variant(SpeakerNotes, (short) 3, false)                };
                this.vtblCall( 80, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public java.lang.String getFileName() throws ComJniException {

        
                java.lang.String rv       = null;
                        Variant[] _v = {
                        new Variant(rv, (short) 8, true)
                };
                this.vtblCall( 84, _v, PublishObject.IID );
                rv = _v[0].getString();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setFileName( java.lang.String FileName) throws ComJniException {

        
                // The file name is passed unchanged; no path check or normalisation happens in
                // this wrapper.
                Variant[] _v = {
                new Variant(FileName, (short) 8, false)                };
                this.vtblCall( 88, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public void publish() throws ComJniException {

        
                // publish takes no arguments and returns nothing, so the array is empty and the
                // release loop does nothing. Whatever the native object does with the settings
                // above happens inside this single vtblCall at offset 92.
                Variant[] _v = {        
};
                this.vtblCall( 92, _v, PublishObject.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }



}
