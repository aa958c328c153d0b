package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Assistant;
import com.valdador.office.powerpoint.Office.Balloon;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
	Wraps a native Office <tt>Assistant</tt> COM object.
	<p>
	Each Java property accessor and method converts its arguments to Variant
	and calls the matching vtable slot of the native object through vtblCall().
*/
public class AssistantJCW
	extends _IMsoDispObjJCW
	implements	Assistant {


	/** 
		Creates a new AssistantJCW wrapping the 
		COM object denoted by <tt>comPtr</tt>, or returns <tt>null</tt> if <tt>comPtr</tt> is 0.
		@param comPtr the native pointer for the COM object that this AssistantJCW wraps
		@param bAddRef passed on to the wrapper's constructor
	 */
	public static Assistant getAssistantFromComPtr( int comPtr, boolean bAddRef ) throws ComJniException {
		// A zero pointer gives null rather than a wrapper, so callers must check for null.
		return comPtr == 0 ? null : new AssistantJCW( comPtr, bAddRef );
	}


	/** 
		Creates a new AssistantJCW wrapping the 
		COM object denoted by <tt>comPtr</tt>, or returns <tt>null</tt> if <tt>comPtr</tt> is 0.
		@param comPtr the native pointer for the COM object that this AssistantJCW wraps
	*/
	public static Assistant getAssistantFromComPtr( int comPtr ) throws ComJniException {
		return comPtr == 0 ? null : new AssistantJCW( comPtr );
	}


	/** Creates a new AssistantJCW wrapping the given <tt>IUnknown</tt>, or returns <tt>null</tt> for <tt>null</tt>. */
	public static Assistant getAssistantFromUnknown( IUnknown unk ) throws ComJniException {
		return unk == null ? null : new AssistantJCW( unk );
	}


	/**
		Converts a native COM pointer to an AssistantJCW, or returns <tt>null</tt> if <tt>comPtr</tt> is 0.
		@param comPtr a native pointer that implements <tt>Assistant</tt>.
		@param releaseComPtr passed on to the wrapper's constructor
	*/
	public static Assistant convertComPtrToAssistant( int comPtr, boolean releaseComPtr ) throws ComJniException {
		// The useQI argument is passed as true but the constructor it reaches ignores it. Only
		// releaseComPtr is forwarded, together with Assistant.IID.
		return comPtr == 0 ? null : new AssistantJCW( comPtr, true, releaseComPtr );
	}

	// For internal use only.
	protected AssistantJCW( int comPtr, boolean bAddRef ) throws ComJniException {
		super( comPtr, bAddRef );
	}

	// For internal use only.
	protected AssistantJCW( int comPtr ) throws ComJniException {
		// Without an explicit iid, the wrapper is built against Assistant.IID.
		super( comPtr, Assistant.IID );
	}

	// For internal use only.
	protected AssistantJCW( int comPtr, Guid iid ) throws ComJniException {
		super( comPtr, iid );
	}

	// For internal use only.
	protected AssistantJCW( IUnknown unk ) throws ComJniException {
		super( unk, Assistant.IID );
	}

	// For internal use only.
	protected AssistantJCW( IUnknown unk, Guid iid ) throws ComJniException {
		super( unk, iid );
	}

	// For internal use only.
	protected AssistantJCW( int comPtr, boolean useQI, boolean releaseComPtr  ) throws ComJniException {
		super( comPtr, Assistant.IID, releaseComPtr  );
	}

	// For internal use only.
	protected AssistantJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException {
		super( comPtr, iid, releaseComPtr );
	}




	public IDispatch getParent() throws ComJniException {
		IDispatch tempResult;
		tempResult = null;
		
		// The true flag makes this a by-reference out argument. The native call fills it in, and
		// it is then read back below.
		Variant[] tempArgs = { new Variant(tempResult, true) };

		// The slot offsets in this class step by 4 per method, from 36 up to 232. Each number must
		// match the position of that member in the native interface, or the call reaches a
		// different method.
		vtblCall( 36, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = IDispatchJCW.getIDispatchFromComPtr( tempArgs[0].detachUnknownPtr(), false );

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void move( int xLeft , int yTop) throws ComJniException {
		
		// Coordinates are passed as type 22, as in setTop and setLeft and as the results of getTop
		// and getLeft. Arguments go in the order xLeft, then yTop.
		Variant[] tempArgs = { 
			new Variant( xLeft, (short) 22, false ) ,
			new Variant( yTop, (short) 22, false )
			 };

		vtblCall( 40, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public void setTop( int pyTop) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pyTop, (short) 22, false ) 
						 };

		vtblCall( 44, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public int getTop() throws ComJniException {
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( tempResult, (short) 22, true ) };

		vtblCall( 48, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setLeft( int pxLeft) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pxLeft, (short) 22, false ) 
						 };

		vtblCall( 52, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public int getLeft() throws ComJniException {
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( tempResult, (short) 22, true ) };

		vtblCall( 56, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void help() throws ComJniException {
		
		// The empty array still goes through vtblCall with the interface id, and the release loop
		// does nothing.
		Variant[] tempArgs = {};

		vtblCall( 60, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	/**
	 * Every startWizard overload calls the same native slot with ten Variants, so each must keep
	 * that shape: three fixed arguments, six optional Variant slots, then the by-reference return
	 * Variant at index 9. Omitted optional slots are filled with a no-param Variant so the native
	 * side sees them as absent.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX) throws ComJniException {
		
		// placeholder for the omitted optional arguments
		Variant tempOrigArarg3;
		// One no-param Variant is reused for every omitted slot, and each use goes through
		// createVTblVArg.
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Same ten-slot layout as the three-argument form, with Animation in slot 3 and the remaining
	 * five optional slots passed as no-param placeholders.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation ) throws ComJniException {
		
		// placeholder for the omitted optional arguments
		Variant tempOrigArarg3;
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Same ten-slot layout, with Animation and CustomTeaser in slots 3 and 4 and four no-param
	 * placeholders after them.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation, 
							Variant CustomTeaser ) throws ComJniException {
		
		// placeholder for the omitted optional arguments
		Variant tempOrigArarg3;
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( CustomTeaser ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Same ten-slot layout, with Animation, CustomTeaser and Top in slots 3 to 5 and three
	 * no-param placeholders after them.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation, 
							Variant CustomTeaser, Variant Top ) throws ComJniException {
		
		// placeholder for the omitted optional arguments
		Variant tempOrigArarg3;
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( CustomTeaser ) ,
			createVTblVArg( Top ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Same ten-slot layout, with the optional arguments up to Left in slots 3 to 6 and two
	 * no-param placeholders after them.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation, 
							Variant CustomTeaser, Variant Top, Variant Left) throws ComJniException {
		
		// placeholder for the omitted optional arguments
		Variant tempOrigArarg3;
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( CustomTeaser ) ,
			createVTblVArg( Top ) ,
			createVTblVArg( Left ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Same ten-slot layout, with the optional arguments up to Bottom in slots 3 to 7 and one
	 * no-param placeholder in slot 8.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation, 
							Variant CustomTeaser, Variant Top, Variant Left, Variant Bottom) throws ComJniException {
		
		// placeholder for the omitted optional argument
		Variant tempOrigArarg3;
		tempOrigArarg3 = Variant.createNoParam();
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( CustomTeaser ) ,
			createVTblVArg( Top ) ,
			createVTblVArg( Left ) ,
			createVTblVArg( Bottom ) ,
			createVTblVArg( tempOrigArarg3 ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

	/**
	 * Full form: all six optional Variants are passed, so no placeholder is built. The result
	 * still sits at index 9 because the optional slots stay in the same order.
	 */
	public int startWizard( boolean On , String Callback , int PrivateX, Variant Animation, 
							Variant CustomTeaser, Variant Top, Variant Left, Variant Bottom, Variant Right 
					 ) throws ComJniException {
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( On, false ) ,
			new Variant( Callback, (short) 8, false ) ,
			new Variant( PrivateX, (short) 3, false ) ,
			createVTblVArg( Animation ) ,
			createVTblVArg( CustomTeaser ) ,
			createVTblVArg( Top ) ,
			createVTblVArg( Left ) ,
			createVTblVArg( Bottom ) ,
			createVTblVArg( Right ) ,
			new Variant( tempResult, (short) 3, true )
						 };

		vtblCall( 64, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[9].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	/**
	 * This form passes a no-param placeholder in the third slot, so the native call always
	 * receives three arguments, the same count as the overload that takes Animation.
	 */
	public void endWizard( int WizardID , boolean varfSuccess) throws ComJniException {
		
		// placeholder for the omitted optional argument
		Variant tempOrigArarg2;
		tempOrigArarg2 = Variant.createNoParam();
		
		Variant[] tempArgs = { 
			new Variant( WizardID, (short) 3, false ) ,
			new Variant( varfSuccess, false ) ,
			createVTblVArg( tempOrigArarg2 )
						 };

		vtblCall( 68, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}

	public void endWizard(int WizardID, boolean varfSuccess, Variant Animation) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( WizardID, (short) 3, false ) ,
			new Variant( varfSuccess, false ) ,
			createVTblVArg( Animation )
						 };

		vtblCall( 68, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	/**
	 * As with endWizard, the third slot is a no-param placeholder so the argument count matches
	 * the overload that takes Animation.
	 */
	public void activateWizard( int WizardID , int act) throws ComJniException {
		
		// placeholder for the omitted optional argument
		Variant tempOrigArarg2;
		tempOrigArarg2 = Variant.createNoParam();
		
		Variant[] tempArgs = { 
			new Variant( WizardID, (short) 3, false ) ,
			new Variant( act, (short) 3, false ) ,
			createVTblVArg( tempOrigArarg2 )
						 };

		vtblCall( 72, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}

	public void activateWizard(int WizardID, int act, Variant Animation) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( WizardID, (short) 3, false ) ,
			new Variant( act, (short) 3, false ) ,
			createVTblVArg( Animation )
						 };

		vtblCall( 72, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public void resetTips() throws ComJniException {
		
		Variant[] tempArgs = {};

		vtblCall( 76, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public Balloon getNewBalloon() throws ComJniException {
		Balloon tempResult;
		tempResult = null;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 80, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = BalloonJCW.getBalloonFromComPtr( tempArgs[0].detachUnknownPtr(), false );

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public int getBalloonError() throws ComJniException {
		int tempResult;
		tempResult = 0;
		
		// The result Variant is type 3 here, while the position getters use type 22.
		Variant[] tempArgs = { new Variant(tempResult, (short) 3, true) };

		vtblCall( 84, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].toInt();

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public boolean getVisible() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		// Boolean Variants are built without an explicit type code, unlike the int and string
		// Variants. The result is read back with getBoolean.
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 88, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setVisible( boolean pvarfVisible) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfVisible, false )
						 };

		vtblCall( 92, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public int getAnimation() throws ComJniException {
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { new Variant(tempResult, (short) 3, true) };

		vtblCall( 96, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].toInt();

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	/**
	 * The animation value is passed as type 3, the same type getAnimation reads back.
	 */
	public void setAnimation( int pfca) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pfca, (short) 3, false )
						 };

		vtblCall( 100, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getReduced() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 104, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setReduced( boolean pvarfReduced) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfReduced, false )
						 };

		vtblCall( 108, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public void setAssistWithHelp( boolean pvarfAssistWithHelp) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfAssistWithHelp, false )
						 };

		vtblCall( 112, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getAssistWithHelp() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 116, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setAssistWithWizards( boolean pvarfAssistWithWizards) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfAssistWithWizards, false )
						 };

		vtblCall( 120, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getAssistWithWizards() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 124, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setAssistWithAlerts( boolean pvarfAssistWithAlerts) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfAssistWithAlerts, false )
						 };

		vtblCall( 128, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getAssistWithAlerts() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 132, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setMoveWhenInTheWay( boolean pvarfMove) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfMove, false )
						 };

		vtblCall( 136, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getMoveWhenInTheWay() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 140, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setSounds( boolean pvarfSounds) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfSounds, false )
						 };

		vtblCall( 144, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getSounds() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 148, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setFeatureTips( boolean pvarfFeatures) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfFeatures, false )
						 };

		vtblCall( 152, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getFeatureTips() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 156, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setMouseTips( boolean pvarfMouse) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfMouse, false )
						 };

		vtblCall( 160, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getMouseTips() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 164, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setKeyboardShortcutTips( boolean pvarfKeyboardShortcuts) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfKeyboardShortcuts, false )
						 };

		vtblCall( 168, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getKeyboardShortcutTips() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 172, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setHighPriorityTips( boolean pvarfHighPriorityTips) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfHighPriorityTips, false )
						 };

		vtblCall( 176, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getHighPriorityTips() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 180, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setTipOfDay( boolean pvarfTipOfDay) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfTipOfDay, false )
						 };

		vtblCall( 184, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getTipOfDay() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 188, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setGuessHelp( boolean pvarfGuessHelp) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfGuessHelp, false )
						 };

		vtblCall( 192, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getGuessHelp() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 196, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setSearchWhenProgramming( boolean pvarfSearchInProgram) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfSearchInProgram, false )
						 };

		vtblCall( 200, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public boolean getSearchWhenProgramming() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 204, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public String getItem() throws ComJniException {
		String tempResult;
		tempResult = null;
		
		// Type 8 is used for string arguments and string results throughout this class, as in
		// getFileName, getName and setFileName.
		Variant[] tempArgs = { new Variant(tempResult, (short) 8, true) };

		vtblCall( 208, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getString();

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public String getFileName() throws ComJniException {
		String tempResult;
		tempResult = null;
		
		Variant[] tempArgs = { new Variant(tempResult, (short) 8, true) };

		vtblCall( 212, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getString();

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	/**
	 * The string is passed by value as type 8 and released right after the call.
	 */
	public void setFileName( String pbstr) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pbstr, (short) 8, false )
						 };

		vtblCall( 216, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	public String getName() throws ComJniException {
		String tempResult;
		tempResult = null;
		
		Variant[] tempArgs = { new Variant(tempResult, (short) 8, true) };

		vtblCall( 220, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getString();

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public boolean getOn() throws ComJniException {
		boolean tempResult;
		tempResult = false;
		
		Variant[] tempArgs = { new Variant(tempResult, true) };

		vtblCall( 224, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[0].getBoolean(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}



	public void setOn( boolean pvarfOn) throws ComJniException {
		
		Variant[] tempArgs = { 
			new Variant( pvarfOn, false )
						 };

		vtblCall( 228, tempArgs, Assistant.IID);

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();
	}



	/**
	 * Seven by-value arguments are followed by the by-reference result at index 7. The title and
	 * text go as type 8, the four ints as type 3, and the result is created with type 22.
	 */
	public int doAlert( String bstrAlertTitle , String bstrAlertText , int alb , int alc , int ald , int alq , boolean varfSysAlert) throws ComJniException {
		
		int tempResult;
		tempResult = 0;
		
		Variant[] tempArgs = { 
			new Variant( bstrAlertTitle, (short) 8, false ) ,
			new Variant( bstrAlertText, (short) 8, false ) ,
			new Variant( alb, (short) 3, false ) ,
			new Variant( alc, (short) 3, false ) ,
			new Variant( ald, (short) 3, false ) ,
			new Variant( alq, (short) 3, false ) ,
			new Variant( varfSysAlert, false ) ,
			new Variant( tempResult, (short) 22, true ) // return value
		};

		vtblCall( 232, tempArgs, Assistant.IID);
		
		// Convert Variant results to translated values
		tempResult = tempArgs[7].getInt(); // convert variant arg to java type

		// Release the native variants
		for ( int i = 0 ; i < tempArgs.length; i++ ) tempArgs[i].release();

		return tempResult;
	}

}
