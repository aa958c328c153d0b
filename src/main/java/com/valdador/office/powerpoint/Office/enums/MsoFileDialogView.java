/*
 * Int codes 1 to 9 for the layout a file dialog uses to show its items, from lists and details
 * through previews, thumbnails and icon sizes to web view and tiles.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFileDialogView {

	public final static int msoFileDialogViewList = 1;
	public final static int msoFileDialogViewDetails = 2;
	public final static int msoFileDialogViewProperties = 3;
	public final static int msoFileDialogViewPreview = 4;
	public final static int msoFileDialogViewThumbnail = 5;
	public final static int msoFileDialogViewLargeIcons = 6;
	public final static int msoFileDialogViewSmallIcons = 7;
	public final static int msoFileDialogViewWebView = 8;
	public final static int msoFileDialogViewTiles = 9;

}
