/*
 * Wraps a native COM shared-workspace member object so Java code can read its domain name, name,
 * email and id, get its parent, and delete it. The static factories turn a raw interface pointer
 * or an IUnknown into an instance and return null when there is nothing to wrap. Each accessor
 * follows one pattern. It builds a Variant array holding any inputs and a result slot, and hands
 * that array to vtblCall with this interface's IID and a value unique to the accessor. It reads
 * the result out of its slot and then releases every Variant in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceMember;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * A class representing a workspace member.
 * 
 * @hidden
 */

public class SharedWorkspaceMemberJCW extends _IMsoDispObjJCW implements SharedWorkspaceMember
{
	/**
	 * Returns null for a zero pointer instead of wrapping it. Otherwise bAddRef is passed through
	 * to the base constructor unchanged.
	 */
	static public SharedWorkspaceMember getSharedWorkspaceMemberFromComPtr(int dwComPtr, boolean bAddRef) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMemberJCW(dwComPtr, bAddRef);

	}

	/**
	 * Differs from the two-argument form in the constructor it calls: this one supplies
	 * SharedWorkspaceMember.IID to the base class and takes no bAddRef.
	 */
	static public SharedWorkspaceMember getSharedWorkspaceMemberFromComPtr(int dwComPtr) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMemberJCW(dwComPtr);

	}

	static public SharedWorkspaceMember getSharedWorkspaceMemberFromUnknown(IUnknown unk) throws ComJniException
	{ 
		return unk == null ? null : new SharedWorkspaceMemberJCW(unk);

	}

	/**
	 * Always passes true for bUseQI and forwards bRelease. That constructor hands the base class
	 * this interface's IID together with bRelease.
	 */
	static public SharedWorkspaceMember convertComPtrToSharedWorkspaceMember(int dwComPtr, boolean bRelease) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMemberJCW(dwComPtr, true, bRelease);

	}

	protected SharedWorkspaceMemberJCW(int dwComPtr, boolean bAddRef) throws ComJniException
	{
		super(dwComPtr, bAddRef);
	}

	protected SharedWorkspaceMemberJCW(int dwComPtr) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceMember.IID);
	}

	protected SharedWorkspaceMemberJCW(int dwComPtr, Guid iid) throws ComJniException
	{
		super(dwComPtr, iid);
	}

	protected SharedWorkspaceMemberJCW(IUnknown unk) throws ComJniException
	{
		super(unk, SharedWorkspaceMember.IID);
	}

	protected SharedWorkspaceMemberJCW(IUnknown unk, Guid iid) throws ComJniException
	{
		super(unk, iid);
	}

	/**
	 * Only dwComPtr and bRelease reach the base constructor here, with SharedWorkspaceMember.IID
	 * filling the IID position.
	 */
	protected SharedWorkspaceMemberJCW(int dwComPtr, boolean bUseQI, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceMember.IID, bRelease);
	}

	protected SharedWorkspaceMemberJCW(int dwComPtr, Guid iid, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, iid, bRelease);
	}

      /**
       * Returns the domain name string that the native getter wrote into the array's single slot.
       */
      public String getDomainName() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	// The trailing true marks this Variant as the slot that receives the result.
            	// Inputs elsewhere in these wrappers pass false in that position.
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(36, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                // The string is taken out before the release loop below runs, so the value is
                // captured while the Variant still holds it.
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           // Releases each Variant the call used. For the getters that is exactly one slot.
 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      public String getName() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(40, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      public String getEmail() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(44, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * The array is empty because delete sends no arguments and expects no result, so the release
       * loop below does nothing.
       */
      public void delete() throws ComJniException {
    	    
            	Variant[] cxx_autovariant_array_ = new Variant[] {  };
                vtblCall(48, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        }
      

      public String getId() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(52, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Returns the object that contains this member, as a plain IDispatch wrapper.
       */
      public IDispatch getParent() throws ComJniException {
    	    
            IDispatch cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(56, cxx_autovariant_array_, SharedWorkspaceMember.IID);
                // detachUnknownPtr moves the pointer out of the Variant, so the release loop no
                // longer touches it. It is wrapped with bAddRef false, so the new wrapper takes
                // over that reference without adding another.
                cxx_return_value = IDispatchJCW.getIDispatchFromComPtr(cxx_autovariant_array_[0].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

}
