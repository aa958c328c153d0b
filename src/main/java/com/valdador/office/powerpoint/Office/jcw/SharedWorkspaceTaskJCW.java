/*
 * Wraps a native COM shared-workspace task. Java code can read and write the task's title,
 * assignee, status, priority, description and due date, read its creation and modification
 * details, save or delete it, and reach its parent. Getters place a single output Variant in an
 * array, call vtblCall with SharedWorkspaceTask.IID and a value unique to the accessor, and then
 * read the result. Setters place the new value as a single input Variant and read nothing back.
 * Every method ends by releasing all Variants in its array. Each writable property pairs a getter
 * with a setter on an adjacent vtblCall value.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceTask;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * A class representing a task from a shared workspace.  The values of this
 * task should be committed to shared workspace with the Save() method.
 * 
 * @hidden
 */

public class SharedWorkspaceTaskJCW extends _IMsoDispObjJCW implements SharedWorkspaceTask
{
	/**
	 * Returns null for a zero pointer. Otherwise bAddRef decides, in the base class, how the
	 * wrapper takes its reference.
	 */
	static public SharedWorkspaceTask getSharedWorkspaceTaskFromComPtr(int dwComPtr, boolean bAddRef) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceTaskJCW(dwComPtr, bAddRef);

	}

	static public SharedWorkspaceTask getSharedWorkspaceTaskFromComPtr(int dwComPtr) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceTaskJCW(dwComPtr);

	}

	static public SharedWorkspaceTask getSharedWorkspaceTaskFromUnknown(IUnknown unk) throws ComJniException
	{ 
		return unk == null ? null : new SharedWorkspaceTaskJCW(unk);

	}

	/**
	 * Supplies true for bUseQI and forwards bRelease. The constructor called passes only the
	 * pointer, SharedWorkspaceTask.IID and bRelease to the base class.
	 */
	static public SharedWorkspaceTask convertComPtrToSharedWorkspaceTask(int dwComPtr, boolean bRelease) throws ComJniException
	{ 
		return dwComPtr == 0 ? null : new SharedWorkspaceTaskJCW(dwComPtr, true, bRelease);

	}

	protected SharedWorkspaceTaskJCW(int dwComPtr, boolean bAddRef) throws ComJniException
	{
		super(dwComPtr, bAddRef);
	}

	protected SharedWorkspaceTaskJCW(int dwComPtr) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceTask.IID);
	}

	protected SharedWorkspaceTaskJCW(int dwComPtr, Guid iid) throws ComJniException
	{
		super(dwComPtr, iid);
	}

	protected SharedWorkspaceTaskJCW(IUnknown unk) throws ComJniException
	{
		super(unk, SharedWorkspaceTask.IID);
	}

	protected SharedWorkspaceTaskJCW(IUnknown unk, Guid iid) throws ComJniException
	{
		super(unk, iid);
	}

	/**
	 * Only dwComPtr, this interface's IID and bRelease reach the base constructor here.
	 */
	protected SharedWorkspaceTaskJCW(int dwComPtr, boolean bUseQI, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, SharedWorkspaceTask.IID, bRelease);
	}

	protected SharedWorkspaceTaskJCW(int dwComPtr, Guid iid, boolean bRelease) throws ComJniException
	{
		super(dwComPtr, iid, bRelease);
	}

      /**
       * Returns the task title from the single VT_BSTR output slot. The value is read before the
       * slot is released.
       */
      public String getTitle() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(36, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    /**
     * The title goes in as the only Variant, marked as input (false), and nothing is read back.
     */
    public void setTitle(String Title) throws ComJniException
    {
        // Unlike the getters, no result slot is added, so the array holds exactly one input
        // Variant.
        Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Title, VT_BSTR, false) };
        vtblCall(40, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * Returns the assignee as a string through the same single-slot read as getTitle.
       */
      public String getAssignedTo() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(44, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    public void setAssignedTo(String AssignedTo) throws ComJniException
    {
        Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(AssignedTo, VT_BSTR, false) };
        vtblCall(48, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * Status travels as a four-byte integer (VT_I4). toInt returns the value and the cast keeps
       * it an int.
       */
      public int getStatus() throws ComJniException {
    	    
            int cxx_return_value = 0;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_I4, true) };
                vtblCall(52, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = (int)cxx_autovariant_array_[0].toInt();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    /**
     * Writes the status as a VT_I4 input. Which integers are accepted is decided by the native
     * side, and a rejected value surfaces from vtblCall as a ComJniException.
     */
    public void setStatus(int Status) throws ComJniException
    {
        Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Status, VT_I4, false) };
        vtblCall(56, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * Returns the priority, read the same way as getStatus.
       */
      public int getPriority() throws ComJniException {
    	    
            int cxx_return_value = 0;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_I4, true) };
                vtblCall(60, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = (int)cxx_autovariant_array_[0].toInt();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    /**
     * Writes the priority as a VT_I4 input, like setStatus.
     */
    public void setPriority(int Priority) throws ComJniException
    {
        Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Priority, VT_I4, false) };
        vtblCall(64, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * Returns the description string from the single output slot.
       */
      public String getDescription() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(68, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    /**
     * Writes the description as a BSTR input.
     */
    public void setDescription(String Description) throws ComJniException
    {
        Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(Description, VT_BSTR, false) };
        vtblCall(72, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * The due date is returned as a raw Variant, not converted to a Java date type. The caller
       * inspects its type, which may indicate no value.
       */
      public Variant getDueDate() throws ComJniException {
    	    
            // Starts as an empty Variant, and getVariant replaces it with the value in the output
            // slot.
            Variant cxx_return_value = new Variant();
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(76, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getVariant();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
        
    /**
     * createVTblVArg turns the caller's Variant into the argument form that vtblCall expects. The
     * release loop then frees that argument, not the caller's Variant.
     */
    public void setDueDate(Variant DueDate) throws ComJniException
    {
        Variant[] cxx_autovariant_array_ = new Variant[] { createVTblVArg(DueDate) };
        vtblCall(80, cxx_autovariant_array_, SharedWorkspaceTask.IID);
        
        for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
                cxx_autovariant_array_[cxx_autovariant_index_].release();
                      
    }
   

      /**
       * Read-only: this class offers no setter for the creator.
       */
      public String getCreatedBy() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(84, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Returns the creation date as a raw Variant, in the same way as getDueDate. No setter
       * exists for it here.
       */
      public Variant getCreatedDate() throws ComJniException {
    	    
            Variant cxx_return_value = new Variant();
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(88, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getVariant();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Returns the last modifier's name. Like CreatedBy, it has no setter here.
       */
      public String getModifiedBy() throws ComJniException {
    	    
            String cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, VT_BSTR, true) };
                vtblCall(92, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getString();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Returns the modification date as a raw Variant. It is read-only in this class.
       */
      public Variant getModifiedDate() throws ComJniException {
    	    
            Variant cxx_return_value = new Variant();
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(96, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                cxx_return_value = cxx_autovariant_array_[0].getVariant();
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

      /**
       * Sends no arguments and expects no result, so the array is empty and the release loop does
       * nothing.
       */
      public void save() throws ComJniException {
    	    
            	Variant[] cxx_autovariant_array_ = new Variant[] {  };
                vtblCall(100, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        }
      

      /**
       * Also takes an empty array. The native call on this wrapper's own pointer performs the
       * deletion.
       */
      public void delete() throws ComJniException {
    	    
            	Variant[] cxx_autovariant_array_ = new Variant[] {  };
                vtblCall(104, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        }
      

      /**
       * Returns the object that contains this task, as a plain IDispatch wrapper.
       */
      public IDispatch getParent() throws ComJniException {
    	    
            IDispatch cxx_return_value = null;
            
 
            	Variant[] cxx_autovariant_array_ = new Variant[] { new Variant(cxx_return_value, true) };
                vtblCall(108, cxx_autovariant_array_, SharedWorkspaceTask.IID);
                // The pointer is detached from the slot before the release loop, and wrapped with
                // bAddRef false. The returned wrapper therefore holds the one reference the call
                // produced.
                cxx_return_value = IDispatchJCW.getIDispatchFromComPtr(cxx_autovariant_array_[0].detachUnknownPtr(), false);
                  
               


 	           for(int cxx_autovariant_index_ = 0; cxx_autovariant_index_ < cxx_autovariant_array_.length; ++cxx_autovariant_index_)
	               cxx_autovariant_array_[cxx_autovariant_index_].release();
	        
        	return cxx_return_value;
        }
      

}
