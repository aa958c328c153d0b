/*
 * Wraps a native COM collection of shared-workspace members, giving Java code the count, indexed
 * access, an enumerator, a way to add members, the parent object, and a flag reporting whether the
 * item count was exceeded. The static factories and constructors mirror the single-member wrapper
 * and bind to SharedWorkspaceMembers.IID. Every method packs its inputs and a trailing result slot
 * into one Variant array and calls vtblCall. It then reads or detaches the result from that slot
 * and releases every Variant in the array. The collection methods that return a member hand the
 * detached pointer to SharedWorkspaceMemberJCW's factory, so a zero pointer becomes null.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceMember;
import com.valdador.office.powerpoint.Office.SharedWorkspaceMembers;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * A collection of workspace members.
 * 
 * @hidden
 */

public class SharedWorkspaceMembersJCW extends _IMsoDispObjJCW implements SharedWorkspaceMembers
{
	static public SharedWorkspaceMembers getSharedWorkspaceMembersFromComPtr(int dwComPtr, boolean bAddRef) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMembersJCW(dwComPtr, bAddRef);

	}

	static public SharedWorkspaceMembers getSharedWorkspaceMembersFromComPtr(int dwComPtr) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMembersJCW(dwComPtr);

	}

	static public SharedWorkspaceMembers getSharedWorkspaceMembersFromUnknown(IUnknown unk) throws ComJniException
	{ 
		return unk == null ? null : new SharedWorkspaceMembersJCW(unk);

	}

	/**
	 * Passes true for bUseQI along with bRelease. The constructor called uses only the pointer,
	 * this interface's IID and bRelease.
	 */
	static public SharedWorkspaceMembers convertComPtrToSharedWorkspaceMembers(int dwComPtr, boolean bRelease) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceMembersJCW(dwComPtr, true, bRelease);

	}

	protected SharedWorkspaceMembersJCW(int dwComPtr, boolean bAddRef) throws ComJniException
	{
		super(dwComPtr, bAddRef);
	}

	protected SharedWorkspaceMembersJCW(int dwComPtr) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceMembers.IID);
	}

	protected SharedWorkspaceMembersJCW(int dwComPtr, Guid iid) throws ComJniException
	{
		super(dwComPtr, iid);
	}

	protected SharedWorkspaceMembersJCW(IUnknown unk) throws ComJniException
	{
		super(unk, SharedWorkspaceMembers.IID);
	}

	protected SharedWorkspaceMembersJCW(IUnknown unk, Guid iid) throws ComJniException
	{
		super(unk, iid);
	}

	protected SharedWorkspaceMembersJCW(int dwComPtr, boolean bUseQI, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceMembers.IID, bRelease);
	}

	protected SharedWorkspaceMembersJCW(int dwComPtr, Guid iid, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, iid, bRelease);
	}

      /**
       * Returns the collection's enumerator as a bare IUnknown wrapper, which the caller must
       * query for the interface it needs.
       */
      public IUnknown get_NewEnum() throws ComJniException {
    	    
            IUnknown cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(36, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                // Detaching hands the pointer's reference to the new wrapper, which is created
                // without an extra AddRef. The release loop then no longer holds that reference.
                cxx_return_value = IUnknownJCW.getIUnknownFromComPtr(cxx_autovariant_array_[0].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Fetches one member by integer index. The native side decides which index values are valid
       * and signals an out-of-range index through the call.
       */
      public SharedWorkspaceMember getItem(int Index) throws ComJniException {
    	    
            SharedWorkspaceMember cxx_return_value = null;
            
 
            	// Slot 0 carries Index as an input (false), and slot 1 is the output slot (true).
            	// The output's position is why the result is read from index 1.
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Index, (short) 22, false), new Variant(cxx_return_value, true) };
                vtblCall(40, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                // getSharedWorkspaceMemberFromComPtr maps a zero pointer to null, so a missing
                // member comes back as null rather than a wrapper.
                cxx_return_value = SharedWorkspaceMemberJCW.getSharedWorkspaceMemberFromComPtr(cxx_autovariant_array_[1].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Reads the member count as an int from the single output slot, tagged with the same type
       * code that getItem uses for its index.
       */
      public int getCount() throws ComJniException {
    	    
            int cxx_return_value = 0;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, (short) 22, true) };
                vtblCall(44, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                cxx_return_value = cxx_autovariant_array_[0].getInt();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Creates a member from the email, domain name and display name, with Role passed through as
       * a Variant. The new member is returned wrapped, or null if the native side hands back a
       * zero pointer.
       */
      public SharedWorkspaceMember add(String Email, String DomainName, String DisplayName, Variant Role) throws ComJniException {
    	    
            SharedWorkspaceMember cxx_return_value = null;
            
 
            	// Five slots in call order: three BSTR inputs, Role converted by createVTblVArg,
            	// and the output slot at index 4. Adding or removing an argument shifts the index
            	// read two lines below.
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Email, VT_BSTR, false), new Variant(DomainName, VT_BSTR, false), new Variant(DisplayName, VT_BSTR, false), createVTblVArg(Role), new Variant(cxx_return_value, true) };
                vtblCall(48, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                cxx_return_value = SharedWorkspaceMemberJCW.getSharedWorkspaceMemberFromComPtr(cxx_autovariant_array_[4].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Calls the same native entry as the four-argument add, with Role left out.
       */
      public SharedWorkspaceMember add(String Email, String DomainName, String DisplayName) throws ComJniException {
    	    
            SharedWorkspaceMember cxx_return_value = null;
            
  // Variant.createNoParam takes Role's place, so the array keeps the same five-slot layout and the
  // result is still read from index 4.
  Variant defaultArgVar_ = Variant.createNoParam();

            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Email, VT_BSTR, false), new Variant(DomainName, VT_BSTR, false), new Variant(DisplayName, VT_BSTR, false), createVTblVArg(defaultArgVar_), new Variant(cxx_return_value, true) };
                vtblCall(48, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                cxx_return_value = SharedWorkspaceMemberJCW.getSharedWorkspaceMemberFromComPtr(cxx_autovariant_array_[4].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Returns the object that contains this collection, as a plain IDispatch wrapper.
       */
      public IDispatch getParent() throws ComJniException {
    	    
            IDispatch cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(52, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                cxx_return_value = IDispatchJCW.getIDispatchFromComPtr(cxx_autovariant_array_[0].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Reports through a boolean output slot whether the collection's item count was exceeded.
       * The value is read with getBoolean.
       */
      public boolean getItemCountExceeded() throws ComJniException {
    	    
            boolean cxx_return_value = false;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(56, cxx_autovariant_array_, SharedWorkspaceMembers.IID);
                cxx_return_value = cxx_autovariant_array_[0].getBoolean();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

}
