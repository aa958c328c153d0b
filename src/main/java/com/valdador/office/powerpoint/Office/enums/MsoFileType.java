package com.valdador.office.powerpoint.Office.enums;

/**
 * This uses the same names as the file-type entries of MsoCondition, but with different numbers.
 * Here Outlook items are 9 to 15, while in MsoCondition they are 43 to 49. Only types 1 to 8 share
 * a value between the two interfaces. A value from one interface must be mapped by name, not
 * passed across as a number. In this interface the values run 1 to 23 with no gaps.
 */
public interface MsoFileType {

	/**
	 * Any file
	 */
	public final static int msoFileTypeAllFiles = 1;
	/**
	 * All Office files
	 */
	public final static int msoFileTypeOfficeFiles = 2;
	/**
	 * Word documents
	 */
	public final static int msoFileTypeWordDocuments = 3;
	/**
	 * Excel workbooks
	 */
	public final static int msoFileTypeExcelWorkbooks = 4;
	/**
	 * PowerPoint presentations
	 */
	public final static int msoFileTypePowerPointPresentations = 5;
	/**
	 * Office binders
	 */
	public final static int msoFileTypeBinders = 6;
	/**
	 * Access databases
	 */
	public final static int msoFileTypeDatabases = 7;
	/**
	 * Templates
	 */
	public final static int msoFileTypeTemplates = 8;
	/**
	 * All Outlook items
	 */
	public final static int msoFileTypeOutlookItems = 9;
	/**
	 * Outlook e-mail messages
	 */
	public final static int msoFileTypeMailItem = 10;
	/**
	 * Outlook calendar events
	 */
	public final static int msoFileTypeCalendarItem = 11;
	/**
	 * Outlook contacts
	 */
	public final static int msoFileTypeContactItem = 12;
	/**
	 * Outlook notes
	 */
	public final static int msoFileTypeNoteItem = 13;
	/**
	 * Outlook Journal entries
	 */
	public final static int msoFileTypeJournalItem = 14;
	/**
	 * Outlook tasks
	 */
	public final static int msoFileTypeTaskItem = 15;
	/**
	 * Photo Draw Documents
	 */
	public final static int msoFileTypePhotoDrawFiles = 16;
	/**
	 * Data Connection Files
	 */
	public final static int msoFileTypeDataConnectionFiles = 17;
	/**
	 * Publisher Files
	 */
	public final static int msoFileTypePublisherFiles = 18;
	/**
	 * Project Files
	 */
	public final static int msoFileTypeProjectFiles = 19;
	/**
	 * Doc Image Files
	 */
	public final static int msoFileTypeDocumentImagingFiles = 20;
	/**
	 * Visio Files
	 */
	public final static int msoFileTypeVisioFiles = 21;
	/**
	 * Designer Files
	 */
	public final static int msoFileTypeDesignerFiles = 22;
	/**
	 * Web Pages
	 */
	public final static int msoFileTypeWebPages = 23;

}
