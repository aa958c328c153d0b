package com.valdador.office.powerpoint.Office.enums;

/**
 * Each constant is a plain int, so nothing stops a caller passing a value from another interface.
 * Values run 1 to 73 with no gaps. The file-type entries sit at 1 to 8 and again from 43 on, while
 * text, date, number, yes/no, importance and task-status conditions fill 9 to 42 and 58 to 73. A
 * new value must take a number not yet used, or it will collide with an existing condition.
 */
public interface MsoCondition {

	/**
	 * Any file
	 */
	public final static int msoConditionFileTypeAllFiles = 1;
	/**
	 * All Office files
	 */
	public final static int msoConditionFileTypeOfficeFiles = 2;
	/**
	 * Word documents
	 */
	public final static int msoConditionFileTypeWordDocuments = 3;
	/**
	 * Excel workbooks
	 */
	public final static int msoConditionFileTypeExcelWorkbooks = 4;
	/**
	 * PowerPoint presentations
	 */
	public final static int msoConditionFileTypePowerPointPresentations = 5;
	/**
	 * Office binders
	 */
	public final static int msoConditionFileTypeBinders = 6;
	/**
	 * Access databases
	 */
	public final static int msoConditionFileTypeDatabases = 7;
	/**
	 * Templates
	 */
	public final static int msoConditionFileTypeTemplates = 8;
	/**
	 * Includes
	 */
	public final static int msoConditionIncludes = 9;
	/**
	 * Includes the phrase
	 */
	public final static int msoConditionIncludesPhrase = 10;
	/**
	 * Begins with
	 */
	public final static int msoConditionBeginsWith = 11;
	/**
	 * Ends with
	 */
	public final static int msoConditionEndsWith = 12;
	/**
	 * Includes words near each other
	 */
	public final static int msoConditionIncludesNearEachOther = 13;
	/**
	 * Is exactly
	 */
	public final static int msoConditionIsExactly = 14;
	/**
	 * Is not
	 */
	public final static int msoConditionIsNot = 15;
	/**
	 * Yesterday
	 */
	public final static int msoConditionYesterday = 16;
	/**
	 * Today
	 */
	public final static int msoConditionToday = 17;
	/**
	 * Tomorrow
	 */
	public final static int msoConditionTomorrow = 18;
	/**
	 * Last week
	 */
	public final static int msoConditionLastWeek = 19;
	/**
	 * This week
	 */
	public final static int msoConditionThisWeek = 20;
	/**
	 * Next week
	 */
	public final static int msoConditionNextWeek = 21;
	/**
	 * Last month
	 */
	public final static int msoConditionLastMonth = 22;
	/**
	 * This month
	 */
	public final static int msoConditionThisMonth = 23;
	/**
	 * Next month
	 */
	public final static int msoConditionNextMonth = 24;
	/**
	 * Anytime
	 */
	public final static int msoConditionAnytime = 25;
	/**
	 * Anytime between
	 */
	public final static int msoConditionAnytimeBetween = 26;
	/**
	 * On
	 */
	public final static int msoConditionOn = 27;
	/**
	 * On or after
	 */
	public final static int msoConditionOnOrAfter = 28;
	/**
	 * On or before
	 */
	public final static int msoConditionOnOrBefore = 29;
	/**
	 * In the next
	 */
	public final static int msoConditionInTheNext = 30;
	/**
	 * In the last
	 */
	public final static int msoConditionInTheLast = 31;
	/**
	 * Equals
	 */
	public final static int msoConditionEquals = 32;
	/**
	 * Does not equal
	 */
	public final static int msoConditionDoesNotEqual = 33;
	/**
	 * Any number between
	 */
	public final static int msoConditionAnyNumberBetween = 34;
	/**
	 * At most
	 */
	public final static int msoConditionAtMost = 35;
	/**
	 * At least
	 */
	public final static int msoConditionAtLeast = 36;
	/**
	 * More than
	 */
	public final static int msoConditionMoreThan = 37;
	/**
	 * Less than
	 */
	public final static int msoConditionLessThan = 38;
	/**
	 * Is yes
	 */
	public final static int msoConditionIsYes = 39;
	/**
	 * Is no
	 */
	public final static int msoConditionIsNo = 40;
	/**
	 * Includes forms of
	 */
	public final static int msoConditionIncludesFormsOf = 41;
	/**
	 * Free text value
	 */
	public final static int msoConditionFreeText = 42;
	/**
	 * All Outlook items
	 */
	public final static int msoConditionFileTypeOutlookItems = 43;
	/**
	 * Outlook e-mail messages
	 */
	public final static int msoConditionFileTypeMailItem = 44;
	/**
	 * Outlook calendar events
	 */
	public final static int msoConditionFileTypeCalendarItem = 45;
	/**
	 * Outlook contacts
	 */
	public final static int msoConditionFileTypeContactItem = 46;
	/**
	 * Outlook notes
	 */
	public final static int msoConditionFileTypeNoteItem = 47;
	/**
	 * Outlook Journal entries
	 */
	public final static int msoConditionFileTypeJournalItem = 48;
	/**
	 * Outlook tasks
	 */
	public final static int msoConditionFileTypeTaskItem = 49;
	/**
	 * Photo Draw Documents
	 */
	public final static int msoConditionFileTypePhotoDrawFiles = 50;
	/**
	 * Data Connection Files
	 */
	public final static int msoConditionFileTypeDataConnectionFiles = 51;
	/**
	 * Publisher Files
	 */
	public final static int msoConditionFileTypePublisherFiles = 52;
	/**
	 * Project Files
	 */
	public final static int msoConditionFileTypeProjectFiles = 53;
	/**
	 * Doc Image Files
	 */
	public final static int msoConditionFileTypeDocumentImagingFiles = 54;
	/**
	 * Visio Files
	 */
	public final static int msoConditionFileTypeVisioFiles = 55;
	/**
	 * Designer Files
	 */
	public final static int msoConditionFileTypeDesignerFiles = 56;
	/**
	 * Web Pages
	 */
	public final static int msoConditionFileTypeWebPages = 57;
	/**
	 * Low importance
	 */
	public final static int msoConditionEqualsLow = 58;
	/**
	 * Normal importance
	 */
	public final static int msoConditionEqualsNormal = 59;
	/**
	 * High importance
	 */
	public final static int msoConditionEqualsHigh = 60;
	/**
	 * Not low importance
	 */
	public final static int msoConditionNotEqualToLow = 61;
	/**
	 * Not normal importance
	 */
	public final static int msoConditionNotEqualToNormal = 62;
	/**
	 * Not high importance
	 */
	public final static int msoConditionNotEqualToHigh = 63;
	/**
	 * Not started
	 */
	public final static int msoConditionEqualsNotStarted = 64;
	/**
	 * In progress
	 */
	public final static int msoConditionEqualsInProgress = 65;
	/**
	 * Completed
	 */
	public final static int msoConditionEqualsCompleted = 66;
	/**
	 * Waiting for someone else
	 */
	public final static int msoConditionEqualsWaitingForSomeoneElse = 67;
	/**
	 * Deferred
	 */
	public final static int msoConditionEqualsDeferred = 68;
	/**
	 * Anything but not started
	 */
	public final static int msoConditionNotEqualToNotStarted = 69;
	/**
	 * Anything but in progress
	 */
	public final static int msoConditionNotEqualToInProgress = 70;
	/**
	 * Anything but completed
	 */
	public final static int msoConditionNotEqualToCompleted = 71;
	/**
	 * Anything but waiting for someone else
	 */
	public final static int msoConditionNotEqualToWaitingForSomeoneElse = 72;
	/**
	 * Anything but deferred
	 */
	public final static int msoConditionNotEqualToDeferred = 73;

}
