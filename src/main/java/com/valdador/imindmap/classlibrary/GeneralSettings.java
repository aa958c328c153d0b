/*
 * Holds the application's preferences as static fields behind static accessors, and converts them
 * to and from XML attributes. Loading the class runs the field initializers in source order. The
 * static block at the end then sets the default palette and fonts, calls
 * MindMapFileIO.loadGeneralSettings with the per-version settings directory, and snaps the three
 * locale strings onto known codes. readSettings fills the settings from an Element's attributes
 * and from colour, font and property elements under its parent. writeSettings appends the same
 * attributes and child entries to a StringBuffer, using the same encodedStrings index for each
 * setting so the two stay paired. A later group of methods gives other callers' names for
 * settings, many of them forwarding to the accessors above.
 */
package com.valdador.imindmap.classlibrary;

import com.zalbevio.mindmap.AnimationType;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.BranchStyle;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.constants.AppPaths;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.constants.LocaleNames;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.DocumentInfo;
import com.valdador.imindmap.utils.XmlAttributes;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * GeneralSettings is a collection of miscellaneous application settings, such
 * as file defaults, display options and locales.
 */
public class GeneralSettings {
	/**
	 * Each entry is passed through xorChars and then decodeString once, at class load. The entries
	 * are used by index as attribute names in readSettings and writeSettings, as the fixed text
	 * pieces around the child entries, and as path and font-family parts. This must stay the first
	 * static field: static initializers run in source order, and settingsDir, defaultDirectory and
	 * the static block all read the array, so a field placed above it would see null. Reading and
	 * writing a setting use the same index, so an index changed in one method has to change in the
	 * other.
	 */
	private static final String[] encodedStrings = {
			// 0
			decodeString(xorChars("")),
			// 1
			decodeString(xorChars("")),
			// 2
			decodeString(xorChars("")),
			// 3
			decodeString(xorChars("")),
			// 4
			decodeString(xorChars("")),
			// 5
			decodeString(xorChars("")),
			// 6
			decodeString(xorChars("")),
			// 7
			decodeString(xorChars("")),
			// 8
			decodeString(xorChars("")),
			// 9
			decodeString(xorChars("")),
			// 10
			decodeString(xorChars("")),
			// 11
			decodeString(xorChars("")),
			// 12
			decodeString(xorChars("")),
			// 13
			decodeString(xorChars("")),
			// 14
			decodeString(xorChars("")),
			// 15
			decodeString(xorChars("")),
			// 16
			decodeString(xorChars("")),
			// 17
			decodeString(xorChars("")),
			// 18
			decodeString(xorChars("")),
			// 19
			decodeString(xorChars("")),
			// 20
			decodeString(xorChars("")),
			// 21
			decodeString(xorChars("")),
			// 22
			decodeString(xorChars("")),
			// 23
			decodeString(xorChars("")),
			// 24
			decodeString(xorChars("")),
			// 25
			decodeString(xorChars("")),
			// 26
			decodeString(xorChars("")),
			// 27
			decodeString(xorChars("")),
			// 28
			decodeString(xorChars("")),
			// 29
			decodeString(xorChars("")),
			// 30
			decodeString(xorChars("")),
			// 31
			decodeString(xorChars("")),
			// 32
			decodeString(xorChars("")),
			// 33
			decodeString(xorChars("")),
			// 34
			decodeString(xorChars("")),
			// 35
			decodeString(xorChars("")),
			// 36
			decodeString(xorChars("")),
			// 37
			decodeString(xorChars("")),
			// 38
			decodeString(xorChars("")),
			// 39
			decodeString(xorChars("")),
			// 40
			decodeString(xorChars("")),
			// 41
			decodeString(xorChars("")),
			// 42
			decodeString(xorChars("")),
			// 43
			decodeString(xorChars("")),
			// 44
			decodeString(xorChars("")),
			// 45
			decodeString(xorChars("")),
			// 46
			decodeString(xorChars("")),
			// 47
			decodeString(xorChars("")),
			// 48
			decodeString(xorChars("")),
			// 49
			decodeString(xorChars("")),
			// 50
			decodeString(xorChars("")),
			// 51
			decodeString(xorChars("")),
			// 52
			decodeString(xorChars("")),
			// 53
			decodeString(xorChars("")),
			// 54
			decodeString(xorChars("")),
			// 55
			decodeString(xorChars("")),
			// 56
			decodeString(xorChars("")),
			// 57
			decodeString(xorChars("")),
			// 58
			decodeString(xorChars("")),
			// 59
			decodeString(xorChars("")),
			// 60
			decodeString(xorChars("")),
			// 61
			decodeString(xorChars("")),
			// 62
			decodeString(xorChars("")),
			// 63
			decodeString(xorChars("")),
			// 64
			decodeString(xorChars("")),
			// 65
			decodeString(xorChars("")),
			// 66
			decodeString(xorChars("")),
			// 67
			decodeString(xorChars("")),
			// 68
			decodeString(xorChars("")),
			// 69
			decodeString(xorChars("")),
			// 70
			decodeString(xorChars("")),
			// 71
			decodeString(xorChars("")),
			// 72
			decodeString(xorChars("")),
			// 73
			decodeString(xorChars("")),
			// 74
			decodeString(xorChars("")),
			// 75
			decodeString(xorChars("")),
			// 76
			decodeString(xorChars("")),
			// 77
			decodeString(xorChars("")),
			// 78
			decodeString(xorChars("")),
			// 79
			decodeString(xorChars("")),
			// 80
			decodeString(xorChars("")),
			// 81
			decodeString(xorChars("")),
			// 82
			decodeString(xorChars("")),
			// 83
			decodeString(xorChars("")),
			// 84
			decodeString(xorChars("")),
			// 85
			decodeString(xorChars("")),
			// 86
			decodeString(xorChars("")),
			// 87
			decodeString(xorChars("")),
			// 88
			decodeString(xorChars("")),
			// 89
			decodeString(xorChars("")),
			// 90
			decodeString(xorChars("")),
			// 91
			decodeString(xorChars("")),
			// 92
			decodeString(xorChars("")),
			// 93
			decodeString(xorChars("")),
			// 94
			decodeString(xorChars("")),
			// 95
			decodeString(xorChars("")),
			// 96
			decodeString(xorChars("")),
			// 97
			decodeString(xorChars("")),
			// 98
			decodeString(xorChars("")),
			// 99
			decodeString(xorChars("")),
			// 100
			decodeString(xorChars("")),
			// 101
			decodeString(xorChars("")),
			// 102
			decodeString(xorChars("")),
			// 103
			decodeString(xorChars("")),
			// 104
			decodeString(xorChars("")),
			// 105
			decodeString(xorChars("")),
			// 106
			decodeString(xorChars("")),
			// 107
			decodeString(xorChars("")),
			// 108
			decodeString(xorChars("")),
			// 109
			decodeString(xorChars("")),
			// 110
			decodeString(xorChars("")),
			// 111
			decodeString(xorChars("")),
			// 112
			decodeString(xorChars("")),
			// 113
			decodeString(xorChars("")),
			// 114
			decodeString(xorChars("")),
			// 115
			decodeString(xorChars("")),
			// 116
			decodeString(xorChars("")),
			// 117
			decodeString(xorChars("")),
			// 118
			decodeString(xorChars("")),
			// 119
			decodeString(xorChars("")),
			// 120
			decodeString(xorChars("")),
			// 121
			decodeString(xorChars("")),
			// 122
			decodeString(xorChars("")),
			// 123
			decodeString(xorChars("")),
			// 124
			decodeString(xorChars("")),
			// 125
			decodeString(xorChars("")),
			// 126
			decodeString(xorChars("")),
			// 127
			decodeString(xorChars("")),
			// 128
			decodeString(xorChars("")),
			// 129
			decodeString(xorChars("")),
			// 130
			decodeString(xorChars("")),
			// 131
			decodeString(xorChars("")),
			// 132
			decodeString(xorChars("")),
			// 133
			decodeString(xorChars("")),
			// 134
			decodeString(xorChars("")),
			// 135
			decodeString(xorChars("")),
			// 136
			decodeString(xorChars("")),
			// 137
			decodeString(xorChars("")),
			// 138
			decodeString(xorChars("")),
			// 139
			decodeString(xorChars("")),
			// 140
			decodeString(xorChars("")),
			// 141
			decodeString(xorChars("")),
			// 142
			decodeString(xorChars("")),
			// 143
			decodeString(xorChars("")),
			// 144
			decodeString(xorChars("")),
			// 145
			decodeString(xorChars("")),
			// 146
			decodeString(xorChars("")),
			// 147
			decodeString(xorChars("")),
			// 148
			decodeString(xorChars("")),
			// 149
			decodeString(xorChars("")),
			// 150
			decodeString(xorChars("")),
			// 151
			decodeString(xorChars("")),
			// 152
			decodeString(xorChars("")),
			// 153
			decodeString(xorChars("")),
			// 154
			decodeString(xorChars("")),
			// 155
			decodeString(xorChars("")),
			// 156
			decodeString(xorChars("")),
			// 157
			decodeString(xorChars("")),
			// 158
			decodeString(xorChars(""))

	};

	/**
	 * The per-version settings location is the application-data path, a separator, entry 157, the
	 * major and minor version numbers, and entry 156. Because the left side is already a String,
	 * both numbers append as text: major 6 with minor 10 gives the digits 610, not 16. The load in
	 * the static block and saveSettings both use this one directory.
	 */
	private static final File settingsDir = new File(
			AppPaths.getApplicationDataPath() + File.separator + encodedStrings[157]
					+ GeneralConstants.VERSION.getMajorVersion() + ""
					+ GeneralConstants.VERSION.getMinorVersion() + encodedStrings[156]);

	/**
	 * This starts non-null, and setAnimationType ignores null, so it stays non-null. readSettings
	 * replaces it only when the stored name parses with AnimationType.valueOf.
	 */
	private static AnimationType animationType = AnimationType.SingleBranchAnimation;

	public static final Color defaultGrayColor = Color.LIGHT_GRAY;
	/**
	 * Entries 154 and 155 are joined by the platform separator. defaultCentralImage resolves its
	 * name against this directory.
	 */
	public static final File defaultDirectory = new File(encodedStrings[154]
			+ File.separator + encodedStrings[155]);
	/**
	 * These initial values last only until readSettings runs. Each flag it reads takes the
	 * attribute value or the fallback it passes, not the value set here. The static block that
	 * triggers the load runs after every initializer in the class.
	 */
	private static boolean autoSave = true, showGrid = true, snapToGrid = true;

	private static boolean showRuler = false, useProxy = false, checkUpdates = false, showToolbar = false, showStatusBar = false;
	/**
	 * The four image-filter flags persist as separate attributes. filterStills alone starts true,
	 * and readSettings also passes true for it.
	 */
	private static boolean filterClipart = false, filterPhotoObjects = false,
			filterAnimations = false, filterStills = true;
	private static boolean useSmoothScroll = false;
	private static boolean legacyMode = false;
	private static boolean showNotes = true, showIcons = true,
			showImages = true, showAttachments = true, showWatermark = true, showMiniMap = true;
	private static boolean autoBackup = false, autoRestore = false, autoUpdate = false;
	private static boolean debugMode = false;
	private static boolean showPageNumbers = true;
	private static boolean imageSearchOnline = false;
	private static boolean generalIconsFeatureOn = true, businessIconsFeatureOn = true;
	/**
	 * These have no initializer, so they are false until readSettings runs. readSettings passes
	 * true for each of them.
	 */
	private static boolean imageCopyright, imageStock,
			imageCredit;
	private static boolean showRuler10 = false;
	private static boolean alwaysOnTop = false;
	private static boolean smoothEdges = false, cacheEnabled = true, compactMode = true;
	private static boolean showNumberedNodes = false, showAnnotations = true, showLinks = true, showSidebar = false;
	private static boolean showLegend = true, snapNodes = true;
	private static boolean showTimeline = true, showHidden = true, showCounts = true, showDates = true, showTags = true, showNotesPane = false,
			showOutline = false, showPreview = false, showGuides = true, showRulerMarks = false, showBreadcrumbs = false, showHeader = true, showFooter = true, showTooltips = false, showLabels = true, showShortcuts = false,
			showGallery = true;
	private static boolean showCaptions = true, showGridLabels = true, showHelp = true, useWideLayout = true, useTabs = true,
			showSearch = true, showTrash = true, showSplash = true, showRecent = true, showFavorites = true;
	/**
	 * These are three-state flags, and null means no choice has been made. readSettings sets them
	 * only when their attribute is present and non-empty, and writeSettings leaves the attribute
	 * out while they are null, so null survives a save and reload. The getters for text
	 * antialiasing and the third startup option read overrideFlag; the graphics acceleration
	 * getter and the fourth startup option read overrideFlagB.
	 */
	private static Boolean overrideFlag = null, overrideFlagB = null;
	/**
	 * Each Point2D holds an x/y pair, and windowSize's pair is width and height. The getters
	 * return these objects themselves, so a caller's setLocation changes what writeSettings stores
	 * under entries 148, 135, 144 and 141.
	 */
	private static Point2D windowPosition = new Point2D.Double(300, 300),
			windowSize = new Point2D.Double(150, 150);
	/**
	 * Both values are written by writeSettings under entries 132 and 145. No setter in this class
	 * changes them.
	 */
	private static double zoomScale = 150, maxZoom = 100;
	private static Color backgroundColor = Color.BLACK;
	/**
	 * Each string starts as the default locale's toString form, such as en_US. readSettings uses
	 * that same default for the first two strings. applyDefaultLocales later rewrites all three to
	 * entries of the LocaleNames lists.
	 */
	private static String localeString = Locale.getDefault().toString(), localeStringB = Locale
			.getDefault().toString(), applicationLocaleString = Locale
			.getDefault().toString();
	/**
	 * These strings start as decodeString output and are saved verbatim. The external-tool and
	 * argument getters further down return these same fields.
	 */
	private static String stringC = decodeString(xorChars(""));
	private static String stringA = decodeString(xorChars("")), stringB = decodeString(xorChars(""));
	/**
	 * hasTagA and hasTagB test these strings for length. readSettings fills them from
	 * getAttribute, which in the DOM returns an empty string for an absent attribute, so a missing
	 * attribute reads as no tag.
	 */
	private static String tagA = "", tagB = "", tagC = "";
	/**
	 * A path equal to new File("") is what getFileG, getFileH, getFileI and
	 * getImageCurrentFileLocation treat as an unset override, so these start as unset. fileF has
	 * no initializer and is null until setFileF runs.
	 */
	private static File fileD = new File(""),
			fileA = new File(""),
			fileC = new File(""),
			directoryHolder = new File(""),
			fileB = new File(""),
			fileIOverride = new File(""),
			imageCurrentFile = new File(""),
			fileHOverride = new File(""),
			fileGOverride = new File(""),
			fileE = new File(""),
			fileF;
	/**
	 * These are raw lists. getColor casts every element to Color, while getFont checks instanceof
	 * Font before using an element. The static block fills both before the saved settings are
	 * loaded.
	 */
	private static List colorList = new ArrayList(), fontList = new ArrayList();
	/**
	 * pageSize, connectorStyle and lineStyle start at values their validating setters accept.
	 * nodeSpacing and levelSpacing start at 30 and 7, but readSettings passes 20 and 5 for them,
	 * so a file that lacks those attributes changes them.
	 */
	private static int pageSize = 891, connectorStyle = 2, lineStyle = 2, nodeSpacing = 30, levelSpacing = 7, maxRecentFiles = 1;

	private static boolean showStatusInfo = false;
	private static boolean showFullPath = true;
	private static boolean useDarkTheme = false;
	private static int zoomIndex = 1, defaultZoom = 1;
	private static int nodeShape = 2, dashLength = 2,
			dashGap = 3, dashStyle = 2;
	/**
	 * Both indexes start at -1. For lastIndex, readSettings also passes -1 when its attribute is
	 * missing.
	 */
	private static int tempIndex = -1, lastIndex = -1;
	private static boolean debugFlag = false;
	private static boolean useLocalFiles = false;
	private static boolean useSoftWrap = true, useAltCursor = true, showTitleBar = true;
	/**
	 * This is null until readSettings stores the DocumentInfo its caller passed in.
	 * getDocumentInfo and getLastVersion both return it.
	 */
	private static DocumentInfo documentInfo;
	/**
	 * This is null until readSettings or setFontPropertyMap runs. writeSettings writes property
	 * entries only when the map is non-null.
	 */
	private static Map<String, String> propertyMap;
	/**
	 * This counter is raised by incrementImageLibraryImagesUsed and persisted under entry 35.
	 * readSettings starts it from 0 when the attribute is missing.
	 */
	private static int imageLibraryImagesUsed = 0;
	/**
	 * This is set through setImageLibraryCount, whose name differs, and read through
	 * getImageLimit. Both directions use entry 95.
	 */
	private static int imageLimit;
	private static int imageCacheCount = 0, imageCacheLimit = 0;
	/**
	 * Neither field has an initializer. When its attribute is missing, readSettings passes 2 for
	 * the limit and BranchStyle.NESTED.ordinal() for the count.
	 */
	private static int imageStockLimit, imageStockCount;
	private static int timeout = 60000;
	private static boolean showSpellcheck = false;
	/**
	 * A value of 0 means unset: getGridSizeOrDefault answers 40 until setGridSize stores a
	 * positive size.
	 */
	private static int gridSize;

	/**
	 * The value is read back both by isSmoothEdges and by isAntialiasingEnabled. It persists under
	 * entry 63, and readSettings passes true when that entry is missing.
	 */
	public static void setSmoothEdges(boolean smoothEdges) {
		GeneralSettings.smoothEdges = smoothEdges;
	}

	public static boolean isSmoothEdges() {
		return smoothEdges;
	}

	public static void setCacheEnabled(boolean cacheEnabled) {
		GeneralSettings.cacheEnabled = cacheEnabled;
	}

	public static boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public static void setCompactMode(boolean compactMode) {
		GeneralSettings.compactMode = compactMode;
	}

	public static boolean isCompactMode() {
		return compactMode;
	}

	/**
	 * The value is stored with no range check. readSettings passes 60000, the value the field
	 * starts at, and writeSettings saves it under entry 4.
	 */
	public static void setTimeout(int timeout) {
		GeneralSettings.timeout = timeout;
	}

	public static int getTimeout() {
		return timeout;
	}

	public static void setAlwaysOnTop(boolean alwaysOnTop) {
		GeneralSettings.alwaysOnTop = alwaysOnTop;
	}

	public static boolean isAlwaysOnTop() {
		return alwaysOnTop;
	}

	public static int getImageCacheCount() {
		return imageCacheCount;
	}

	public static int getImageCacheLimit() {
		return imageCacheLimit;
	}

	/**
	 * The count and the limit are stored as given, with no check between them. Both persist, and 0
	 * is passed when either attribute is missing.
	 */
	public static void setImageCacheCount(int imageCacheCount) {
		GeneralSettings.imageCacheCount = imageCacheCount;
	}

	public static void setImageCacheLimit(int imageCacheLimit) {
		GeneralSettings.imageCacheLimit = imageCacheLimit;
	}

	/**
	 * This is true exactly when tagA has at least one character. Because readSettings copies the
	 * raw attribute, an absent attribute gives an empty string and the result is false.
	 */
	public static boolean hasTagA() {
		if (tagA.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public static String getTagA() {
		return tagA;
	}

	public static void setTagA(String tagA) {
		GeneralSettings.tagA = tagA;
	}

	/**
	 * This is the same test for tagB. tagC has no such check and is only read and written.
	 */
	public static boolean hasTagB() {
		if (tagB.length() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public static String getTagB() {
		return tagB;
	}

	public static void setTagB(String tagB) {
		GeneralSettings.tagB = tagB;
	}

	public static String getTagC() {
		return tagC;
	}

	public static void setTagC(String tagC) {
		GeneralSettings.tagC = tagC;
	}

	/**
	 * The value is restored from entry 83, with -1 passed when the attribute is missing, which
	 * matches the field's start value.
	 */
	public static int getLastIndex() {
		return lastIndex;
	}

	public static void setLastIndex(int lastIndex) {
		GeneralSettings.lastIndex = lastIndex;
	}

	/**
	 * autoBackup, autoRestore and autoUpdate are restored with Boolean.valueOf on the raw
	 * attribute rather than through XmlAttributes. Only a case-insensitive "true" sets them, and
	 * any other text, including an absent attribute, gives false.
	 */
	public static boolean isAutoBackup() {
		return autoBackup;
	}

	public static void setAutoBackup(boolean autoBackup) {
		GeneralSettings.autoBackup = autoBackup;
	}

	public static boolean isAutoRestore() {
		return autoRestore;
	}

	public static void setAutoRestore(boolean autoRestore) {
		GeneralSettings.autoRestore = autoRestore;
	}

	public static boolean isAutoUpdate() {
		return autoUpdate;
	}

	public static void setAutoUpdate(boolean autoUpdate) {
		GeneralSettings.autoUpdate = autoUpdate;
	}

	public static boolean isShowWatermark() {
		return showWatermark;
	}

	public static void setShowWatermark(boolean showWatermark) {
		GeneralSettings.showWatermark = showWatermark;
	}

	public static void setShowMiniMap(boolean showMiniMap) {
		GeneralSettings.showMiniMap = showMiniMap;
	}

	public static void setShowNumberedNodes(boolean showNumberedNodes) {
		GeneralSettings.showNumberedNodes = showNumberedNodes;
	}

	public static void setShowAnnotations(boolean showAnnotations) {
		GeneralSettings.showAnnotations = showAnnotations;
	}

	public static boolean isShowNumberedNodes() {
		return showNumberedNodes;
	}

	public static boolean isShowMiniMap() {
		return showMiniMap;
	}

	/**
	 * These fields are declared between methods but are still initialized before the static block,
	 * which is the last static initializer in the class. Values loaded there therefore replace
	 * these.
	 */
	private static int iconSize = 1;
	private static int iconSpacing = 2;
	private static int iconCount = 3;
	private static int iconLimit = 5;

	/**
	 * Icon size, spacing, count and limit each take any int. readSettings passes 1, 2, 3 and 5 for
	 * them, the same values these fields start at.
	 */
	public static void setIconSize(int iconSize) {
		GeneralSettings.iconSize = iconSize;
	}

	public static int getIconSize() {
		return iconSize;
	}

	public static void setShowLinks(boolean showLinks) {
		GeneralSettings.showLinks = showLinks;
	}

	public static boolean isShowLinks() {
		return showLinks;
	}

	public static void setIconSpacing(int iconSpacing) {
		GeneralSettings.iconSpacing = iconSpacing;
	}

	public static int getIconSpacing() {
		return iconSpacing;
	}

	public static void setIconCount(int iconCount) {
		GeneralSettings.iconCount = iconCount;
	}

	public static int getIconCount() {
		return iconCount;
	}

	public static void setIconLimit(int iconLimit) {
		GeneralSettings.iconLimit = iconLimit;
	}

	public static int getIconLimit() {
		return iconLimit;
	}

	public static void setShowSidebar(boolean showSidebar) {
		GeneralSettings.showSidebar = showSidebar;
	}

	public static boolean isShowSidebar() {
		return showSidebar;
	}

	public static void setShowLegend(boolean showLegend) {
		GeneralSettings.showLegend = showLegend;
	}

	public static boolean isShowLegend() {
		return showLegend;
	}

	/**
	 * Dash length, gap and style are stored without checks. Unlike lineStyle and connectorStyle,
	 * an unknown dash style is kept as given rather than turned into -1.
	 */
	public static void setDashLength(int dashLength) {
		GeneralSettings.dashLength = dashLength;
	}

	public static int getDashLength() {
		return dashLength;
	}

	public static void setDashGap(int dashGap) {
		GeneralSettings.dashGap = dashGap;
	}

	public static int getDashGap() {
		return dashGap;
	}

	public static boolean isSnapNodes() {
		return snapNodes;
	}

	public static void setSnapNodes(boolean snapNodes) {
		GeneralSettings.snapNodes = snapNodes;
	}

	public static void setDashStyle(int dashStyle) {
		GeneralSettings.dashStyle = dashStyle;
	}

	public static int getDashStyle() {
		return dashStyle;
	}

	public static void setShowTimeline(boolean showTimeline) {
		GeneralSettings.showTimeline = showTimeline;
	}

	public static boolean isShowTimeline() {
		return showTimeline;
	}

	public static void setShowHidden(boolean showHidden) {
		GeneralSettings.showHidden = showHidden;
	}

	public static boolean isShowHidden() {
		return showHidden;
	}

	public static void setShowCounts(boolean showCounts) {
		GeneralSettings.showCounts = showCounts;
	}

	public static boolean isShowCounts() {
		return showCounts;
	}

	public static void setShowDates(boolean showDates) {
		GeneralSettings.showDates = showDates;
	}

	public static boolean isShowDates() {
		return showDates;
	}

	/**
	 * roundRadius, gradientSteps and curveSteps start at 3, 9 and 11. readSettings passes those
	 * same values for missing attributes, so a file without them leaves these defaults in place.
	 */
	private static int roundRadius = 3;
	private static int gradientSteps = 9;
	private static int curveSteps = 11;

	public static void setRoundRadius(int roundRadius) {
		GeneralSettings.roundRadius = roundRadius;
	}

	public static int getRoundRadius() {
		return roundRadius;
	}

	public static void setGradientSteps(int gradientSteps) {
		GeneralSettings.gradientSteps = gradientSteps;
	}

	public static int getGradientSteps() {
		return gradientSteps;
	}

	public static void setShowTags(boolean showTags) {
		GeneralSettings.showTags = showTags;
	}

	public static boolean isShowTags() {
		return showTags;
	}

	public static void setCurveSteps(int curveSteps) {
		GeneralSettings.curveSteps = curveSteps;
	}

	public static int getCurveSteps() {
		return curveSteps;
	}

	public static void setShowNotesPane(boolean showNotesPane) {
		GeneralSettings.showNotesPane = showNotesPane;
	}

	public static boolean isShowNotesPane() {
		return showNotesPane;
	}

	public static void setShowOutline(boolean showOutline) {
		GeneralSettings.showOutline = showOutline;
	}

	public static boolean isShowOutline() {
		return showOutline;
	}

	public static void setShowPreview(boolean showPreview) {
		GeneralSettings.showPreview = showPreview;
	}

	public static boolean isShowPreview() {
		return showPreview;
	}

	public static void setShowGuides(boolean showGuides) {
		GeneralSettings.showGuides = showGuides;
	}

	public static boolean isShowGuides() {
		return showGuides;
	}

	public static void setShowRulerMarks(boolean showRulerMarks) {
		GeneralSettings.showRulerMarks = showRulerMarks;
	}

	public static boolean isShowRulerMarks() {
		return showRulerMarks;
	}

	public static void setShowBreadcrumbs(boolean showBreadcrumbs) {
		GeneralSettings.showBreadcrumbs = showBreadcrumbs;
	}

	public static boolean isShowBreadcrumbs() {
		return showBreadcrumbs;
	}

	public static void setShowHeader(boolean showHeader) {
		GeneralSettings.showHeader = showHeader;
	}

	public static boolean isShowHeader() {
		return showHeader;
	}

	public static void setShowFooter(boolean showFooter) {
		GeneralSettings.showFooter = showFooter;
	}

	public static boolean isShowFooter() {
		return showFooter;
	}

	public static void setShowTooltips(boolean showTooltips) {
		GeneralSettings.showTooltips = showTooltips;
	}

	public static boolean isShowTooltips() {
		return showTooltips;
	}

	public static boolean isShowLabels() {
		return showLabels;
	}

	public static void setShowLabels(boolean showLabels) {
		GeneralSettings.showLabels = showLabels;
	}

	public static boolean isShowShortcuts() {
		return showShortcuts;
	}

	public static void setShowShortcuts(boolean showShortcuts) {
		GeneralSettings.showShortcuts = showShortcuts;
	}

	public static void setShowGallery(boolean showGallery) {
		GeneralSettings.showGallery = showGallery;
	}

	public static boolean isShowGallery() {
		return showGallery;
	}

	public static void setShowPalette(boolean showPalette) {
		GeneralSettings.showPalette = showPalette;
	}

	public static boolean isShowPalette() {
		return showPalette;
	}

	/**
	 * This field is declared after its accessors. Java still initializes it in textual order,
	 * ahead of the static block. It has no attribute in readSettings or writeSettings.
	 */
	private static boolean showPalette = false;

	public static void setShowStatusInfo(boolean showStatusInfo) {
		GeneralSettings.showStatusInfo = showStatusInfo;
	}

	public static boolean isShowStatusInfo() {
		return showStatusInfo;
	}

	public static void setShowFullPath(boolean showFullPath) {
		GeneralSettings.showFullPath = showFullPath;
	}

	public static boolean isShowFullPath() {
		return showFullPath;
	}

	public static void setUseDarkTheme(boolean useDarkTheme) {
		GeneralSettings.useDarkTheme = useDarkTheme;
	}

	public static boolean isUseDarkTheme() {
		return useDarkTheme;
	}

	/**
	 * Any int is stored. setStartupMode, setButtonMode and getShapeStyle further down all go
	 * through this field.
	 */
	public static void setNodeShape(int nodeShape) {
		GeneralSettings.nodeShape = nodeShape;
	}

	public static int getNodeShape() {
		return nodeShape;
	}

	public static void setShowCaptions(boolean showCaptions) {
		GeneralSettings.showCaptions = showCaptions;
	}

	public static boolean isShowCaptions() {
		return showCaptions;
	}

	public static void setShowGridLabels(boolean showGridLabels) {
		GeneralSettings.showGridLabels = showGridLabels;
	}

	public static boolean isShowGridLabels() {
		return showGridLabels;
	}

	public static void setShowHelp(boolean showHelp) {
		GeneralSettings.showHelp = showHelp;
	}

	public static boolean isShowHelp() {
		return showHelp;
	}

	public static void setUseWideLayout(boolean useWideLayout) {
		GeneralSettings.useWideLayout = useWideLayout;
	}

	public static boolean isUseWideLayout() {
		return useWideLayout;
	}

	public static void setUseTabs(boolean useTabs) {
		GeneralSettings.useTabs = useTabs;
	}

	public static boolean isUseTabs() {
		return useTabs;
	}

	public static void setShowSearch(boolean showSearch) {
		GeneralSettings.showSearch = showSearch;
	}

	public static boolean isShowSearch() {
		return showSearch;
	}

	public static void setShowTrash(boolean showTrash) {
		GeneralSettings.showTrash = showTrash;
	}

	public static boolean isShowTrash() {
		return showTrash;
	}

	public static void setShowSplash(boolean showSplash) {
		GeneralSettings.showSplash = showSplash;
	}

	public static boolean isShowSplash() {
		return showSplash;
	}

	public static void setShowRecent(boolean showRecent) {
		GeneralSettings.showRecent = showRecent;
	}

	public static boolean isShowRecent() {
		return showRecent;
	}

	public static void setShowFavorites(boolean showFavorites) {
		GeneralSettings.showFavorites = showFavorites;
	}

	public static boolean isShowFavorites() {
		return showFavorites;
	}

	/**
	 * Passing null clears the choice. writeSettings then leaves the attribute out, and on the next
	 * load readSettings leaves the field untouched because the attribute is absent.
	 */
	public static void setOverrideFlag(Boolean overrideFlag) {
		GeneralSettings.overrideFlag = overrideFlag;
	}

	public static Boolean getOverrideFlag() {
		return overrideFlag;
	}

	public static void setOverrideFlagB(Boolean overrideFlagB) {
		GeneralSettings.overrideFlagB = overrideFlagB;
	}

	public static Boolean getOverrideFlagB() {
		return overrideFlagB;
	}

	public static void setShowTitleBar(boolean showTitleBar) {
		GeneralSettings.showTitleBar = showTitleBar;
	}

	public static boolean isShowTitleBar() {
		return showTitleBar;
	}

	public static boolean isShowAnnotations() {
		return showAnnotations;
	}

	public static boolean isShowPageNumbers() {
		return showPageNumbers;
	}

	public static void setShowPageNumbers(boolean showPageNumbers) {
		GeneralSettings.showPageNumbers = showPageNumbers;
	}

	/**
	 * This returns the stored flag only when FeatureFlags reports feature 52 and not feature 63,
	 * so a stored true can read as false. writeSettings saves this combined result, so saving
	 * while the features block it makes the flag false after the next load.
	 */
	public static boolean isImageSearchOnline() {
		if (imageSearchOnline && FeatureFlags.hasFeature(52)
				&& !FeatureFlags.hasFeature(63)) {
			return true;
		} else {
			return false;
		}
	}

	public static void setImageSearchOnline(boolean imageSearchOnline) {
		GeneralSettings.imageSearchOnline = imageSearchOnline;
	}

	/**
	 * The answer is derived from FeatureFlags on every call. There is no field behind it, so it
	 * cannot be set here.
	 */
	public static boolean isInternationalFeatureOn() {
		return !FeatureFlags.isInternationalDisabled();
	}

	/**
	 * generalIconsFeatureOn and businessIconsFeatureOn are private and assigned only at their
	 * declaration, so both getters report true.
	 */
	public static boolean isGeneralIconsFeatureOn() {
		return generalIconsFeatureOn;
	}

	public static boolean isBusinessIconsFeatureOn() {
		return businessIconsFeatureOn;
	}

	public static boolean isShowAttachments() {
		return showAttachments;
	}

	public static void setShowAttachments(boolean showAttachments) {
		GeneralSettings.showAttachments = showAttachments;
	}

	public static boolean isShowIcons() {
		return showIcons;
	}

	public static void setShowIcons(boolean showIcons) {
		GeneralSettings.showIcons = showIcons;
	}

	public static boolean isShowNotes() {
		return showNotes;
	}

	public static void setShowNotes(boolean showNotes) {
		GeneralSettings.showNotes = showNotes;
	}

	public static int getImageLibraryImagesUsed() {
		return imageLibraryImagesUsed;
	}

	public static void setImageLibraryImagesUsed(int imageLibraryImagesUsed) {
		GeneralSettings.imageLibraryImagesUsed = imageLibraryImagesUsed;
	}

	/**
	 * This adds one to the stored count with no upper bound. The running total is saved under
	 * entry 35 by writeSettings.
	 */
	public static void incrementImageLibraryImagesUsed() {
		GeneralSettings.imageLibraryImagesUsed++;
	}

	public static boolean isLegacyMode() {
		return legacyMode;
	}

	/**
	 * readSettings still calls this to restore the flag from entry 127.
	 */
	@Deprecated
	public static void setLegacyMode(boolean legacyMode) {
		GeneralSettings.legacyMode = legacyMode;
	}

	public static Color getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * writeSettings saves this colour as the int from getRGB. readSettings restores it through
	 * XmlAttributes.readColor, with black passed for a missing attribute.
	 */
	public static void setBackgroundColor(Color backgroundColor) {
		GeneralSettings.backgroundColor = backgroundColor;
	}

	public static String getStringA() {
		return stringA;
	}

	public static void setStringA(String s) {
		stringA = s;
	}

	public static String getStringB() {
		return stringB;
	}

	public static void setStringB(String s) {
		stringB = s;
	}

	public static String getStringC() {
		return stringC;
	}

	public static void setStringC(String s) {
		stringC = s;
	}

	public static boolean isImageFilterAnimations() {
		return filterAnimations;
	}

	public static void setImageFilterAnimations(boolean filterAnimations) {
		GeneralSettings.filterAnimations = filterAnimations;
	}

	public static boolean isImageFilterStills() {
		return filterStills;
	}

	public static void setImageFilterStills(boolean filterStills) {
		GeneralSettings.filterStills = filterStills;
	}

	public static boolean isImageFilterClipart() {
		return filterClipart;
	}

	public static void setImageFilterClipart(boolean filterClipart) {
		GeneralSettings.filterClipart = filterClipart;
	}

	public static boolean isImageFilterPhotoObjects() {
		return filterPhotoObjects;
	}

	public static void setImageFilterPhotoObjects(boolean filterPhotoObjects) {
		GeneralSettings.filterPhotoObjects = filterPhotoObjects;
	}

	public static int getImageLimit() {
		return imageLimit;
	}

	/**
	 * This sets imageLimit, the field that getImageLimit returns. readSettings and writeSettings
	 * both use entry 95 for it, and readSettings passes 1 when the attribute is missing.
	 */
	public static void setImageLibraryCount(int _imageLibraryCount) {
		imageLimit = _imageLibraryCount;
	}

	/**
	 * The value is restored from entry 32, with BranchStyle.NESTED.ordinal() passed when the
	 * attribute is missing.
	 */
	public static void setImageStockCount(int _imageStockCount) {
		imageStockCount = _imageStockCount;
	}

	public static boolean isImageCopyright() {
		return imageCopyright;
	}

	public static boolean isImageCredit() {
		return imageCredit;
	}

	public static boolean isImageStock() {
		return imageStock;
	}

	public static int getImageStockCount() {
		return imageStockCount;
	}

	public static void setImageCopyright(boolean imageCopyright) {
		GeneralSettings.imageCopyright = imageCopyright;
	}

	public static void setImageCredit(boolean imageCredit) {
		GeneralSettings.imageCredit = imageCredit;
	}

	public static void setImageStock(boolean imageStock) {
		GeneralSettings.imageStock = imageStock;
	}

	public static int getImageStockLimit() {
		return imageStockLimit;
	}

	public static void setImageStockLimit(int imageStockLimit) {
		GeneralSettings.imageStockLimit = imageStockLimit;
	}

	/**
	 * This returns the map itself, not a copy, so a caller's put appears in the next
	 * writeSettings. It is null until readSettings or setFontPropertyMap runs.
	 */
	public static Map<String, String> getFontPropertyMap() {
		return propertyMap;
	}

	public static void setFontPropertyMap(Map<String, String> propertyMap) {
		GeneralSettings.propertyMap = propertyMap;
	}

	/**
	 * This is null until readSettings runs. Afterwards it is the DocumentInfo object passed to
	 * readSettings, filled with the version numbers found in the loaded attributes.
	 */
	public static DocumentInfo getDocumentInfo() {
		return documentInfo;
	}

	/**
	 * The method is private, so only readSettings replaces the version record.
	 */
	private static void setDocumentInfo(DocumentInfo documentInfo) {
		GeneralSettings.documentInfo = documentInfo;
	}

	public static boolean isUseProxy() {
		return useProxy;
	}

	public static void setUseProxy(boolean _useProxy) {
		useProxy = _useProxy;
	}

	public static boolean isCheckUpdates() {
		return checkUpdates;
	}

	public static void setCheckUpdates(boolean _checkUpdates) {
		checkUpdates = _checkUpdates;
	}

	public static int getZoomIndex() {
		return zoomIndex;
	}

	public static void setZoomIndex(int zoomIndex) {
		GeneralSettings.zoomIndex = zoomIndex;
	}

	public static int getDefaultZoom() {
		return defaultZoom;
	}

	public static int getTempIndex() {
		return tempIndex;
	}

	public static void setTempIndex(int tempIndex) {
		GeneralSettings.tempIndex = tempIndex;
	}

	public static void setDefaultZoom(int defaultZoom) {
		GeneralSettings.defaultZoom = defaultZoom;
	}

	public static int getNodeSpacing() {
		return nodeSpacing;
	}

	public static void setNodeSpacing(int nodeSpacing) {
		GeneralSettings.nodeSpacing = nodeSpacing;
	}

	public static int getLevelSpacing() {
		return levelSpacing;
	}

	public static void setLevelSpacing(int levelSpacing) {
		GeneralSettings.levelSpacing = levelSpacing;
	}

	public static int getMaxRecentFiles() {
		return maxRecentFiles;
	}

	public static void setMaxRecentFiles(int maxRecentFiles) {
		GeneralSettings.maxRecentFiles = maxRecentFiles;
	}

	public static int getPageSize() {
		return pageSize;
	}

	/**
	 * Only 567, 891 and 3345 are stored; anything else becomes -1. For example, setPageSize(1000)
	 * leaves -1, writeSettings saves -1, and the next load passes -1 back through here, so -1
	 * remains until a listed size is set.
	 */
	public static void setPageSize(int pageSize) {
		if (pageSize == 567 || pageSize == 891 || pageSize == 3345)
			GeneralSettings.pageSize = pageSize;
		else
			GeneralSettings.pageSize = -1;
	}

	public static int getLineStyle() {
		return lineStyle;
	}

	/**
	 * The setter accepts 1, 2 and 4 and turns every other value into -1. For example,
	 * setLineStyle(3) stores -1, and so does setLineWidth(3), which forwards here.
	 */
	public static void setLineStyle(int lineStyle) {
		if (lineStyle == 1 || lineStyle == 2 || lineStyle == 4) {
			GeneralSettings.lineStyle = lineStyle;
		} else
			GeneralSettings.lineStyle = -1;
	}

	public static int getConnectorStyle() {
		return connectorStyle;
	}

	/**
	 * This uses the same 1, 2, 4 whitelist as setLineStyle and also stores -1 for anything else.
	 * setConnectorWidth forwards here, so setConnectorWidth(3) leaves -1.
	 */
	public static void setConnectorStyle(int connectorStyle) {
		if (connectorStyle == 1 || connectorStyle == 2 || connectorStyle == 4) {
			GeneralSettings.connectorStyle = connectorStyle;
		} else
			GeneralSettings.connectorStyle = -1;
	}

	public static boolean isShowGrid() {
		return showGrid;
	}

	public static void setShowGrid(boolean showGrid) {
		GeneralSettings.showGrid = showGrid;
	}

	public static boolean isSnapToGrid() {
		return snapToGrid;
	}

	public static void setSnapToGrid(boolean snapToGrid) {
		GeneralSettings.snapToGrid = snapToGrid;
	}

	/**
	 * This returns the live list. readSettings adds loaded colours through this getter right after
	 * installing a new list, so the additions land in the stored setting.
	 */
	public static List getColorList() {
		return colorList;
	}

	/**
	 * The caller's list itself is stored. Later changes the caller makes are seen by getColor and
	 * by writeSettings.
	 */
	public static void setColorList(List colorList) {
		GeneralSettings.colorList = colorList;
	}

	/**
	 * The index wraps around the list with the remainder operator. With nine colours, getColor(10)
	 * takes 10 % 9 = 1, the second colour. A null or empty list gives black.
	 */
	public static Color getColor(int i) {
		Color c = Color.BLACK;
		if (colorList != null && colorList.size() > 0) {
			int j = i % colorList.size();
			c = (Color) colorList.get(j);
		}
		return c;
	}

	public static List getFontList() {
		return fontList;
	}

	public static void setFontList(List fontList) {
		GeneralSettings.fontList = fontList;
	}

	/**
	 * The method starts from a plain 12-point font in the family named by entry 153 and keeps it
	 * unless the list supplies a Font. For an index inside the list, the entry at that index is
	 * used if it is a Font. For an index at or beyond the size, the last entry is used if it is a
	 * Font. For example, with five fonts, getFont(7) gives the fifth.
	 */
	public static Font getFont(int i) {
		Font f = new Font(encodedStrings[153], Font.PLAIN, 12);
		if (fontList != null && fontList.size() > 0) {
			if (fontList.size() > i && fontList.get(i) instanceof Font) {
				f = (Font) fontList.get(i);
				// When Link.flowState is zero, the method returns here. Otherwise control passes
				// the size check below, which is false for an in-range index, so f is returned
				// unchanged either way.
				if (Link.flowState == 0) {
					return f;
				}
			}
			// indexes past the end fall back to the last font
			if (fontList.size() <= i
					&& fontList.get(fontList.size() - 1) instanceof Font) {
				f = (Font) fontList.get(fontList.size() - 1);
			}
		}
		return f;
	}

	public static File getDirectoryHolder() {
		return directoryHolder;
	}

	public static void setDirectoryHolder(File directoryHolder) {
		GeneralSettings.directoryHolder = directoryHolder;
	}

	public static File getFileA() {
		return fileA;
	}

	public static File getFileB() {
		return fileB;
	}

	public static void setFileB(File fileB) {
		GeneralSettings.fileB = fileB;
	}

	public static void setFileA(File fileA) {
		GeneralSettings.fileA = fileA;
	}

	public static File getFileC() {
		return fileC;
	}

	public static void setFileC(File fileC) {
		GeneralSettings.fileC = fileC;
	}

	public static File getFileD() {
		return fileD;
	}

	public static void setFileD(File fileD) {
		GeneralSettings.fileD = fileD;
	}

	public static File getFileE() {
		return fileE;
	}

	public static void setFileE(File fileE) {
		GeneralSettings.fileE = fileE;
	}

	public static File getFileF() {
		return fileF;
	}

	public static void setFileF(File fileF) {
		GeneralSettings.fileF = fileF;
	}

	/**
	 * When the override path equals new File(""), the method falls back to directoryHolder.
	 * File.equals compares abstract path names, so any non-empty override path wins. The
	 * keyword-directory aliases below use this pair.
	 */
	public static File getFileG() {
		if (fileGOverride.equals(new File(""))) {
			return directoryHolder;
		} else {
			return fileGOverride;
		}
	}

	public static void setFileGOverride(File fileG) {
		GeneralSettings.fileGOverride = fileG;
	}

	/**
	 * An unset override falls back to fileA. After readSettings both hold the same path until
	 * setImageCurrentFileLocation changes the override alone.
	 */
	public static File getImageCurrentFileLocation() {
		if (imageCurrentFile.equals(new File(""))) {
			return fileA;
		} else {
			return imageCurrentFile;
		}
	}

	public static void setImageCurrentFileLocation(File imageCurrentFile) {
		GeneralSettings.imageCurrentFile = imageCurrentFile;
	}

	/**
	 * An unset override falls back to fileC. The template aliases below write fileC and this
	 * override separately.
	 */
	public static File getFileH() {
		if (fileHOverride.equals(new File(""))) {
			return fileC;
		} else {
			return fileHOverride;
		}
	}

	public static void setFileHOverride(File fileH) {
		GeneralSettings.fileHOverride = fileH;
	}

	/**
	 * An unset override falls back to fileD. getLastOpenedLocation returns this, and
	 * setLastOpenedLocation changes only the override.
	 */
	public static File getFileI() {
		if (fileIOverride.equals(new File(""))) {
			return fileD;
		} else {
			return fileIOverride;
		}
	}

	public static void setFileIOverride(File fileI) {
		GeneralSettings.fileIOverride = fileI;
	}

	public static boolean isAutoSave() {
		return autoSave;
	}

	public static void setAutoSave(boolean autoSave) {
		GeneralSettings.autoSave = autoSave;
	}

	/**
	 * This holds the raw text as read or set. getLocale parses it on each call, and the static
	 * block's applyDefaultLocales rewrites it to a known code.
	 */
	public static String getLocaleString() {
		return localeString;
	}

	public static void setLocaleString(String s) {
		localeString = s;
	}

	public static Locale getLocale() {
		return parseLocale(getLocaleString());
	}

	/**
	 * This stores Locale.toString(), so parseLocale has to split that same format back into
	 * language, country and variant.
	 */
	public static void setLocale(Locale l) {
		setLocaleString(l.toString());
	}

	public static Locale getLocaleB() {
		return parseLocale(getLocaleStringB());
	}

	public static void setLocaleB(Locale l) {
		setLocaleStringB(l.toString());
	}

	/**
	 * The getter has a side effect. When FeatureFlags is loaded and reports international support
	 * disabled, it overwrites the application locale string with entry 151 before parsing. That
	 * replacement persists and is what writeSettings later saves.
	 */
	public static Locale getLocaleC() {
		if (FeatureFlags.isLoaded()) {
			if (FeatureFlags.isInternationalDisabled()) {
				setApplicationLocaleString(encodedStrings[151]);
			}
		}
		return parseLocale(getApplicationLocaleString());
	}

	public static void setLocaleC(Locale l) {
		setApplicationLocaleString(l.toString());
	}

	/**
	 * The text is split at up to two separators into language, country and variant, and a Locale
	 * is built from the parts found. Each call creates a new Locale; nothing is cached.
	 */
	public static Locale parseLocale(String sLocale) {
		String language = null, country = null;
		String variant = null;
		boolean hasCountry = true, hasVariant = true;
		// the separator is hidden in this copy: an empty one is taken as not found
		String separator = "";
		int index = separator.length() > 0 ? sLocale.indexOf(separator) : -1;
		// Without a first separator, the whole string is the language and there is no country.
		// Setting index to the length makes the language substring take every character.
		if (index == -1) {
			hasCountry = false;
			index = sLocale.length();
		}
		// The second search starts one past the first separator. For an eight-character string
		// with separators at positions 2 and 5, this gives language [0,2), country [3,5) and
		// variant [6,8).
		int index2 = separator.length() > 0 ? sLocale.indexOf(separator, index + 1) : -1;
		// When the first separator is missing, index equals the length, so this search starts past
		// the end and fails. A variant is therefore only taken together with a country.
		if (index2 == -1) {
			hasVariant = false;
			index2 = sLocale.length();
		}
		language = sLocale.substring(0, index);
		if (hasCountry) {
			country = sLocale.substring(index + 1, index2);
		}
		if (hasVariant) {
			variant = sLocale.substring(index2 + 1);
		}
		Locale l = null;
		// The three-, two- or one-argument constructor is chosen by which parts were found.
		// hasVariant implies hasCountry, so the first branch covers every three-part case.
		if (hasCountry && hasVariant) {
			l = new Locale(language, country, variant);
		} else if (hasCountry) {
			l = new Locale(language, country);
		} else {
			l = new Locale(language);
		}
		return l;
	}

	public static String getLocaleStringB() {
		return localeStringB;
	}

	public static void setLocaleStringB(String s) {
		localeStringB = s;
	}

	public static String getApplicationLocaleString() {
		return applicationLocaleString;
	}

	public static void setApplicationLocaleString(String s) {
		applicationLocaleString = s;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}

	public static Point2D getWindowPosition() {
		return windowPosition;
	}

	public static Point2D getWindowSize() {
		return windowSize;
	}

	public static double getZoomScale() {
		return zoomScale;
	}

	public static double getMaxZoom() {
		return maxZoom;
	}

	public static boolean isShowRuler() {
		return showRuler;
	}

	public static void setShowRuler(boolean showRuler) {
		GeneralSettings.showRuler = showRuler;
	}

	public static boolean isShowToolbar() {
		return showToolbar;
	}

	public static void setShowToolbar(boolean showToolbar) {
		GeneralSettings.showToolbar = showToolbar;
	}

	public static boolean isShowStatusBar() {
		return showStatusBar;
	}

	public static void setShowStatusBar(boolean showStatusBar) {
		GeneralSettings.showStatusBar = showStatusBar;
	}

	/**
	 * The same settingsDir is passed to MindMapFileIO that the static block loads from. Settings
	 * saved in one run are therefore looked up from that directory at the next start of the same
	 * major and minor version.
	 */
	public static void saveSettings() {
		MindMapFileIO.saveGeneralSettings(settingsDir);
	}

	/**
	 * Each of the three locale strings is mapped onto an entry of its own LocaleNames list. Code
	 * that reads these strings afterwards sees only listed codes or entry 118.
	 */
	private static void applyDefaultLocales() {
		setLocaleString(matchLocale(getLocaleString(), LocaleNames.LOCALE_CODES));
		setLocaleStringB(matchLocale(getLocaleStringB(), LocaleNames.SECONDARY_LOCALE_CODES));
		setApplicationLocaleString(matchLocale(getApplicationLocaleString(),
				LocaleNames.APPLICATION_LOCALE_CODES));
	}

	/**
	 * The loop uses index as its state: -1 means keep trying, a non-negative value is a match in
	 * defaultLocales, and -2 means give up. Each failed lookup cuts the code at the position
	 * indexOf reports. A position of zero or less cannot shorten it and ends the search with -2.
	 */
	private static String matchLocale(String sXCode,
			final String[] defaultLocales) {
		int index = -1;
		String sDef = sXCode;
		while (index == -1) {
			index = indexOfLocale(sDef, defaultLocales);
			if (index == -1) {
				int i = sDef.indexOf("");
				if (i > 0) {
					sDef = sDef.substring(0, i);
				} else {
					index = -2;
				}
			}
		}
		// Index -2 marks no match and returns entry 118. readSettings passes that same entry for a
		// missing application locale.
		if (index > -2) {
			return defaultLocales[index];
		} else {
			return encodedStrings[118];
		}
	}

	/**
	 * This is a linear search that stops at the first equal entry, so a duplicate code later in
	 * the array is never chosen. An empty array gives -1.
	 */
	private static int indexOfLocale(final String s,
			final String[] defaultLocaleCodes) {
		boolean match = false;
		int index = 0;
		while (!match && index < defaultLocaleCodes.length) {
			// The post-increment leaves index one past the matching slot, which the return below
			// takes back. For example, a match on the second of three codes leaves index at 2, and
			// the method returns 1.
			match = defaultLocaleCodes[index++].equals(s);
		}
		if (match) {
			return index - 1;
		} else {
			return -1;
		}
	}

	/**
	 * Each call installs a new ArrayList holding the nine default colours. A list obtained earlier
	 * through getColorList is no longer the setting afterwards. applyFirstRunDefaults and the
	 * static block both call this.
	 */
	public static void initColors() {
		colorList = new ArrayList();
		colorList.add(new Color(-3141574));
		colorList.add(new Color(-37376));
		colorList.add(new Color(-11008));
		colorList.add(new Color(-7154688));
		colorList.add(new Color(-16732353));
		colorList.add(new Color(-16742194));
		colorList.add(new Color(-14342487));
		colorList.add(new Color(-9558651));
		colorList.add(new Color(-3866492));
	}

	/**
	 * Every persisted setting is restored through the same setters callers use, so the checks in
	 * setPageSize, setLineStyle, setConnectorStyle, setGridSize and setAnimationType apply to
	 * loaded values too. Attribute names are encodedStrings entries paired index for index with
	 * writeSettings. The DocumentInfo passed in becomes the shared version record.
	 */
	public static void readSettings(Element app,
			final DocumentInfo documentInfo) {
		// Version fields are copied into the caller's DocumentInfo, with -1 passed for a missing
		// attribute. Because writeSettings writes the running version under these entries, the
		// record describes whichever program build last saved the settings.
		documentInfo.setMajorVersion(XmlAttributes.readInt(app, encodedStrings[122],
				-1));
		documentInfo.setMinorVersion(XmlAttributes.readInt(app, encodedStrings[79],
				-1));
		documentInfo.setBuildNumber(XmlAttributes.readInt(app, encodedStrings[107],
				-1));
		documentInfo.setComments(XmlAttributes
				.readString(app, encodedStrings[64], ""));
		setDocumentInfo(documentInfo);

		// These four flags are read with true passed for missing attributes, matching their field
		// defaults.
		setAutoSave(XmlAttributes.readBoolean(app,
				encodedStrings[124], true));
		setShowGrid(XmlAttributes.readBoolean(app, encodedStrings[77],
				true));
		setSnapToGrid(XmlAttributes.readBoolean(app, encodedStrings[30],
				true));
		setShowTitleBar(XmlAttributes.readBoolean(app, encodedStrings[92],
				true));

		// The locale strings fall back to the default locale's text. They are not normalized here;
		// that happens in applyDefaultLocales, which runs after the load in the static block.
		setLocaleString(XmlAttributes
				.readString(app, encodedStrings[13],
						Locale.getDefault().toString()));
		setLocaleStringB(XmlAttributes
				.readString(app, encodedStrings[102],
						Locale.getDefault().toString()));

		// Each stored path sets both a base field and its override to the same File. The override
		// getters therefore return the loaded path until a caller changes one side. A missing
		// attribute gives new File(""), which the override getters treat as unset.
		String s = XmlAttributes
				.readString(app, encodedStrings[89], "");
		setFileD(new File(s));
		setFileIOverride(new File(s));
		s = XmlAttributes.readString(app,
				encodedStrings[62], "");
		setFileA(new File(s));
		setImageCurrentFileLocation(new File(s));
		s = XmlAttributes.readString(app,
				encodedStrings[75], "");
		setFileC(new File(s));
		setFileHOverride(new File(s));
		s = XmlAttributes.readString(app,
				encodedStrings[27], "");
		setDirectoryHolder(new File(s));
		setFileGOverride(new File(s));
		s = XmlAttributes.readString(app, encodedStrings[61],
				"");
		setFileE(new File(s));
		s = XmlAttributes.readString(app, encodedStrings[104],
				"");
		setFileB(new File(s));

		// These values go through the validating setters. The values passed for missing attributes
		// (891, 2, 2) are all accepted, so a missing attribute never produces -1.
		setPageSize(XmlAttributes.readInt(app,
				encodedStrings[103], 891));
		setConnectorStyle(XmlAttributes.readInt(app,
				encodedStrings[46], 2));
		setLineStyle(XmlAttributes.readInt(app,
				encodedStrings[115], 2));
		// For missing attributes this passes 20 and 5, not the fields' start values of 30 and 7.
		setNodeSpacing(XmlAttributes.readInt(app,
				encodedStrings[52], 20));
		setLevelSpacing(XmlAttributes.readInt(app,
				encodedStrings[18], 5));
		setMaxRecentFiles(XmlAttributes.readInt(app,
				encodedStrings[57], 1));

		setShowRuler(XmlAttributes.readBoolean(app,
				encodedStrings[114], false));
		setShowToolbar(XmlAttributes.readBoolean(app,
				encodedStrings[86], false));
		setShowStatusBar(XmlAttributes.readBoolean(app,
				encodedStrings[68], false));
		setCheckUpdates(XmlAttributes.readBoolean(app,
				encodedStrings[96], false));

		setImageFilterAnimations(XmlAttributes.readBoolean(app,
				encodedStrings[3], false));
		setImageFilterClipart(XmlAttributes.readBoolean(app,
				encodedStrings[91], false));
		setImageFilterPhotoObjects(XmlAttributes.readBoolean(app,
				encodedStrings[45], false));
		setImageFilterStills(XmlAttributes.readBoolean(app,
				encodedStrings[66], true));

		// The three strings are restored verbatim under entries 36, 110 and 55, with nothing
		// passed but an empty string for a missing attribute.
		setStringA(XmlAttributes.readString(app,
				encodedStrings[36], ""));
		setStringB(XmlAttributes.readString(app,
				encodedStrings[110], ""));
		setStringC(XmlAttributes.readString(app,
				encodedStrings[55], ""));
		setLegacyMode(XmlAttributes.readBoolean(app,
				encodedStrings[127], false));
		// writeSettings stores this colour as the int from getRGB, under the same entry 8.
		setBackgroundColor(XmlAttributes.readColor(app,
				encodedStrings[8], Color.BLACK));
		setImageLibraryImagesUsed(XmlAttributes.readInt(app,
				encodedStrings[35], 0));
		setShowNotes(XmlAttributes.readBoolean(app,
				encodedStrings[58], true));
		setShowIcons(XmlAttributes.readBoolean(app,
				encodedStrings[97], true));

		// The application locale falls back to entry 118. That is the same value matchLocale
		// answers when nothing matches, so an absent attribute and an unknown code end up alike.
		setApplicationLocaleString(XmlAttributes
				.readString(app, encodedStrings[121],
						encodedStrings[118]));
		// Boolean.valueOf on the raw attribute is true only for a case-insensitive "true". An
		// absent attribute yields the DOM's empty string and so false.
		setAutoBackup(Boolean.valueOf(app.getAttribute(encodedStrings[0]))
				.booleanValue());
		setAutoRestore(Boolean.valueOf(app.getAttribute(encodedStrings[41]))
				.booleanValue());
		setAutoUpdate(Boolean.valueOf(app.getAttribute(encodedStrings[98]))
				.booleanValue());
		// Tags are copied raw, with no fallback. hasTagA and hasTagB therefore report false for
		// missing attributes.
		setTagA(app.getAttribute(encodedStrings[112]));
		setTagB(app.getAttribute(encodedStrings[129]));
		setTagC(app.getAttribute(encodedStrings[117]));
		setLastIndex(XmlAttributes.readInt(app, encodedStrings[83], -1));
		setUseProxy(Boolean.valueOf(app.getAttribute(encodedStrings[90]))
				.booleanValue());
		setShowAttachments(XmlAttributes.readBoolean(app,
				encodedStrings[47], true));
		setShowPageNumbers(XmlAttributes.readBoolean(app,
				encodedStrings[53], true));
		setImageSearchOnline(XmlAttributes.readBoolean(app,
				encodedStrings[116], false));
		// This fills imageLimit, the field behind getImageLimit, from entry 95.
		setImageLibraryCount(XmlAttributes.readInt(app,
				encodedStrings[95], 1));
		setImageCopyright(XmlAttributes.readBoolean(app,
				encodedStrings[78], true));
		setImageCredit(XmlAttributes.readBoolean(app,
				encodedStrings[43], true));
		setImageStockLimit(XmlAttributes.readInt(app,
				encodedStrings[12], 2));
		setImageStock(XmlAttributes.readBoolean(app,
				encodedStrings[2], true));
		// For a missing attribute the value passed is the ordinal of BranchStyle.NESTED rather
		// than a literal.
		setImageStockCount(XmlAttributes.readInt(app,
				encodedStrings[32], BranchStyle.NESTED.ordinal()));
		setShowWatermark(XmlAttributes.readBoolean(app,
				encodedStrings[33], true));
		setShowMiniMap(XmlAttributes.readBoolean(app,
				encodedStrings[80], true));
		setShowNumberedNodes(XmlAttributes.readBoolean(app,
				encodedStrings[56], false));
		setShowAnnotations(XmlAttributes.readBoolean(app,
				encodedStrings[67], true));
		setShowLinks(XmlAttributes.readBoolean(app,
				encodedStrings[113], true));
		setIconSize(XmlAttributes.readInt(app,
				encodedStrings[88], 1));
		setIconSpacing(XmlAttributes.readInt(app,
				encodedStrings[21], 2));
		setIconCount(XmlAttributes.readInt(app,
				encodedStrings[74], 3));
		setIconLimit(XmlAttributes.readInt(app,
				encodedStrings[128], 5));
		setShowSidebar(XmlAttributes.readBoolean(app,
				encodedStrings[20], false));
		setShowLegend(XmlAttributes.readBoolean(app,
				encodedStrings[29], true));
		setDashLength(XmlAttributes.readInt(app,
				encodedStrings[1], 2));
		setDashGap(XmlAttributes.readInt(app,
				encodedStrings[100], 3));
		setSnapNodes(XmlAttributes.readBoolean(app,
				encodedStrings[17], true));
		setDashStyle(XmlAttributes.readInt(app,
				encodedStrings[31], 2));
		setShowTimeline(XmlAttributes.readBoolean(app,
				encodedStrings[22], true));
		setShowHidden(XmlAttributes.readBoolean(app,
				encodedStrings[10], true));
		setShowCounts(XmlAttributes.readBoolean(app,
				encodedStrings[109], true));
		setShowDates(XmlAttributes.readBoolean(app,
				encodedStrings[38], true));
		setRoundRadius(XmlAttributes.readInt(app,
				encodedStrings[42], 3));
		setGradientSteps(XmlAttributes.readInt(app,
				encodedStrings[84], 9));
		setShowTags(XmlAttributes.readBoolean(app,
				encodedStrings[39], true));
		setCurveSteps(XmlAttributes.readInt(app,
				encodedStrings[119], 11));
		setShowNotesPane(XmlAttributes.readBoolean(app,
				encodedStrings[50], false));
		setShowOutline(XmlAttributes.readBoolean(app,
				encodedStrings[15], false));
		setShowPreview(XmlAttributes.readBoolean(app,
				encodedStrings[28], false));
		setShowGuides(XmlAttributes.readBoolean(app,
				encodedStrings[60], true));
		setShowRulerMarks(XmlAttributes.readBoolean(app,
				encodedStrings[40], false));
		setShowBreadcrumbs(XmlAttributes.readBoolean(app,
				encodedStrings[59], false));
		setShowHeader(XmlAttributes.readBoolean(app,
				encodedStrings[25], true));
		setUseDarkTheme(XmlAttributes.readBoolean(app,
				encodedStrings[34], false));
		setNodeShape(XmlAttributes.readInt(app,
				encodedStrings[5], 2));
		setShowCaptions(XmlAttributes.readBoolean(app,
				encodedStrings[73], true));
		setShowGridLabels(XmlAttributes.readBoolean(app,
				encodedStrings[14], true));
		setShowHelp(XmlAttributes.readBoolean(app,
				encodedStrings[19], true));
		setUseWideLayout(XmlAttributes.readBoolean(app, encodedStrings[44],
				true));
		setUseTabs(XmlAttributes.readBoolean(app,
				encodedStrings[37], true));
		setShowSearch(XmlAttributes.readBoolean(app,
				encodedStrings[94], true));
		setShowTrash(XmlAttributes.readBoolean(app, encodedStrings[65],
				true));
		setShowSpellcheck(XmlAttributes.readBoolean(app, encodedStrings[11],
				false));
		setShowSplash(XmlAttributes.readBoolean(app,
				encodedStrings[93], true));
		setShowRecent(XmlAttributes.readBoolean(app,
				encodedStrings[16], true));
		setShowFavorites(XmlAttributes.readBoolean(app, encodedStrings[72],
				true));

		// The override flag is set only when its attribute holds text. An absent or empty
		// attribute leaves any earlier value, including null, in place.
		String s1 = app.getAttribute(encodedStrings[87]);
		if (s1 != null && !s1.equals("")) {
			setOverrideFlag(Boolean.valueOf(XmlAttributes.readBoolean(app, encodedStrings[87],
					true)));
		}

		s1 = app.getAttribute(encodedStrings[82]);
		if (s1 != null && !s1.equals("")) {
			setOverrideFlagB(Boolean.valueOf(XmlAttributes.readBoolean(app, encodedStrings[82],
					true)));
		}

		setImageCacheCount(XmlAttributes.readInt(app,
				encodedStrings[51], 0));
		setImageCacheLimit(XmlAttributes.readInt(app,
				encodedStrings[6], 0));
		setTimeout(XmlAttributes.readInt(app,
				encodedStrings[4], 60000));
		setAlwaysOnTop(XmlAttributes.readBoolean(app,
				encodedStrings[76], false));
		setShowFooter(XmlAttributes.readBoolean(app,
				encodedStrings[120], true));
		setShowTooltips(XmlAttributes.readBoolean(app,
				encodedStrings[105], false));
		setShowLabels(XmlAttributes.readBoolean(app,
				encodedStrings[123], true));
		setShowShortcuts(XmlAttributes.readBoolean(app,
				encodedStrings[101], false));
		setShowGallery(XmlAttributes.readBoolean(app,
				encodedStrings[7], true));
		setSmoothEdges(XmlAttributes.readBoolean(app,
				encodedStrings[63], true));
		setCacheEnabled(XmlAttributes.readBoolean(app,
				encodedStrings[99], true));
		setCompactMode(XmlAttributes.readBoolean(app,
				encodedStrings[126], true));
		// setGridSize throws IllegalArgumentException for a negative stored value. That exception
		// leaves readSettings before the later settings and the colour, font and property lists
		// are read.
		setGridSize(XmlAttributes.readInt(app,
				encodedStrings[85], 40));
		setUseLocalFiles(XmlAttributes.readBoolean(app,
				encodedStrings[71], false));
		setShowStatusInfo(XmlAttributes.readBoolean(app,
				encodedStrings[106], false));
		setShowFullPath(XmlAttributes.readBoolean(app,
				encodedStrings[108], true));
		setUseSoftWrap(XmlAttributes.readBoolean(app,
				encodedStrings[9], true));
		setUseAltCursor(XmlAttributes.readBoolean(app,
				encodedStrings[26], true));

		// The animation type is parsed only when its attribute holds text. An unknown name makes
		// AnimationType.valueOf throw; the exception is printed and the previous type is kept.
		s1 = app.getAttribute(encodedStrings[49]);
		if (s1 != null && !s1.equals("")) {
			try {
				setAnimationType(AnimationType.valueOf(s1));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// A new list is installed before colours are added, so loaded colours replace the defaults
		// rather than adding to them. getElementsByTagName searches the whole subtree of app's
		// parent element, in document order.
		setColorList(new ArrayList());
		final NodeList nodes_color = ((Element) app.getParentNode())
				.getElementsByTagName(encodedStrings[125]);
		for (int i = 0; i < nodes_color.getLength(); i++) {
			final Element e = (Element) nodes_color.item(i);
			// Each value is the signed int that writeSettings produced with getRGB. For example,
			// white is written as -1, parsed back to -1, and new Color(-1) is white again. Text
			// that is not an int makes Integer.parseInt throw NumberFormatException.
			getColorList().add(
					new Color(Integer.parseInt(e.getAttribute(encodedStrings[54]))));
		}

		// Fonts are rebuilt from a stored name, style and size, also from elements anywhere under
		// the parent. A non-numeric style or size makes Integer.parseInt throw.
		setFontList(new ArrayList());
		final NodeList nodes_font = ((Element) app.getParentNode())
				.getElementsByTagName(encodedStrings[70]);
		for (int i = 0; i < nodes_font.getLength(); i++) {
			final Element e = (Element) nodes_font.item(i);
			String fontFamily = e.getAttribute(encodedStrings[24]);
			int fontStyle = Integer.parseInt(e.getAttribute(encodedStrings[23]));
			int fontSize = Integer
					.parseInt(e.getAttribute(encodedStrings[69]));
			getFontList().add(new Font(fontFamily, fontStyle, fontSize));
		}

		// Property entries are collected into a new HashMap keyed by entry 111, with values from
		// entry 48.
		final NodeList nodes_property = ((Element) app.getParentNode())
				.getElementsByTagName(encodedStrings[81]);
		final Map oldPropertyMap = new HashMap();
		if (nodes_property != null) {
			for (int i = 0; i < nodes_property.getLength(); i++) {
				final Element e = (Element) nodes_property.item(i);
				// A key that appears twice keeps the value of the later element, because put
				// replaces the earlier one.
				oldPropertyMap.put(e.getAttribute(encodedStrings[111]), e
						.getAttribute(encodedStrings[48]));
			}
		}
		// The new map replaces the previous one outright. Entries present only in the old map are
		// dropped.
		setFontPropertyMap(oldPropertyMap);
	}

	/**
	 * The settings are appended as one run of attributes followed by colour, font and property
	 * entries, in the layout readSettings reads back. Attribute names use the same encodedStrings
	 * indexes as readSettings.
	 */
	public static void writeSettings(final StringBuffer storageBuffer) {
		// Link.flowState is read once, so all three loops below use the same value even if it
		// changes while the text is built.
		final int flowState = Link.flowState;
		// Entry 140 opens the output. All attributes follow it, and entry 142 ends the attribute
		// run before the child entries.
		storageBuffer.append(encodedStrings[140]);
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[124],
				isAutoSave()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[77],
				showGrid));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[30],
				snapToGrid));
		// Window position, size and the two zoom values are written as doubles from the live
		// Point2D objects and fields.
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[148],
				getWindowPosition().getX()));
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[135],
				getWindowPosition().getY()));
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[144],
				getWindowSize().getX()));
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[141],
				getWindowSize().getY()));
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[132],
				getZoomScale()));
		storageBuffer.append(XmlAttributes.formatDouble(encodedStrings[145],
				getMaxZoom()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[13],
				getLocaleString()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[102],
				getLocaleStringB()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[51],
				getImageCacheCount()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[6],
				getImageCacheLimit()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[4],
				getTimeout()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[120],
				isShowFooter()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[123],
				isShowLabels()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[105],
				isShowTooltips()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[101],
				isShowShortcuts()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[7],
				isShowGallery()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[63],
				isSmoothEdges()));
		// The grid size is written through getGridSizeOrDefault, so an unset 0 is saved as 40 and
		// comes back as 40.
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[85],
				getGridSizeOrDefault()));

		// Paths are written as absolute paths, and null files are skipped. The override fields are
		// not written. On load, readSettings sets each override to its base path.
		if (getFileD() != null) {
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[89],
					getFileD().getAbsolutePath()));
		}
		if (getFileB() != null)
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[104],
					getFileB().getAbsolutePath()));
		if (getFileA() != null)
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[62],
					getFileA().getAbsolutePath()));
		if (getFileC() != null)
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[75],
					getFileC().getAbsolutePath()));
		if (getDirectoryHolder() != null)
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[27],
					getDirectoryHolder().getAbsolutePath()));
		if (getFileE() != null)
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[61],
					getFileE().getAbsolutePath()));

		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[103],
				getPageSize()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[46],
				getConnectorStyle()));
		storageBuffer
				.append(XmlAttributes.formatInt(encodedStrings[115], getLineStyle()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[52],
				getNodeSpacing()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[18],
				getLevelSpacing()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[57],
				getMaxRecentFiles()));

		// The running program's version is written under the same entries readSettings copies into
		// DocumentInfo.
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[122],
				GeneralConstants.VERSION.getMajorVersion()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[79],
				GeneralConstants.VERSION.getMinorVersion()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[107],
				GeneralConstants.VERSION.getBuildNumber()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[64],
				GeneralConstants.VERSION.getComments()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[114],
				isShowRuler()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[86],
				isShowToolbar()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[68],
				isShowStatusBar()));

		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[139],
				getZoomIndex()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[137],
				getDefaultZoom()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[90],
				isUseProxy()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[96],
				isCheckUpdates()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[3],
				isImageFilterAnimations()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[91],
				isImageFilterClipart()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[45],
				isImageFilterPhotoObjects()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[66],
				isImageFilterStills()));

		storageBuffer.append(XmlAttributes.formatString(encodedStrings[36],
				getStringA()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[110],
				getStringB()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[55],
				getStringC()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[127],
				isLegacyMode()));
		// The background colour is saved as the signed int from getRGB, alpha bits included.
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[8],
				getBackgroundColor().getRGB()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[35],
				getImageLibraryImagesUsed()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[58],
				isShowNotes()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[97],
				isShowIcons()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[47],
				isShowAttachments()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[33],
				isShowWatermark()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[11],
				isShowSpellcheck()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[80],
				isShowMiniMap()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[56],
				isShowNumberedNodes()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[67],
				isShowAnnotations()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[113],
				isShowLinks()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[88],
				getIconSize()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[21],
				getIconSpacing()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[74],
				getIconCount()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[128],
				getIconLimit()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[20],
				isShowSidebar()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[29],
				isShowLegend()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[1],
				getDashLength()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[100],
				getDashGap()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[17],
				isSnapNodes()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[31],
				getDashStyle()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[22],
				isShowTimeline()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[10],
				isShowHidden()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[109],
				isShowCounts()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[38],
				isShowDates()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[42],
				getRoundRadius()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[84],
				getGradientSteps()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[39],
				isShowTags()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[119],
				getCurveSteps()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[50],
				isShowNotesPane()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[15],
				isShowOutline()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[28],
				isShowPreview()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[60],
				isShowGuides()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[40],
				isShowRulerMarks()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[59],
				isShowBreadcrumbs()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[25],
				isShowHeader()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[34],
				isUseDarkTheme()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[5],
				getNodeShape()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[73],
				isShowCaptions()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[14],
				isShowGridLabels()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[19],
				isShowHelp()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[44],
				isUseWideLayout()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[37],
				isUseTabs()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[94],
				isShowSearch()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[65],
				isShowTrash()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[106],
				isShowStatusInfo()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[108],
				isShowFullPath()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[9],
				isUseSoftWrap()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[26],
				isUseAltCursor()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[93],
				isShowSplash()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[16],
				isShowRecent()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[72],
				isShowFavorites()));

		// Each override flag is written only while it is non-null, which preserves its three
		// states across a save and load.
		if (getOverrideFlag() != null) {
			storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[87],
					getOverrideFlag().booleanValue()));
		}

		if (getOverrideFlagB() != null) {
			storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[82],
					getOverrideFlagB().booleanValue()));
		}

		storageBuffer.append(XmlAttributes.formatString(encodedStrings[121],
				getApplicationLocaleString()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[98],
				isAutoUpdate()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[0],
				isAutoBackup()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[41],
				isAutoRestore()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[112],
				getTagA()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[129],
				getTagB()));
		storageBuffer.append(XmlAttributes.formatString(encodedStrings[117],
				getTagC()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[83],
				getLastIndex()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[53],
				isShowPageNumbers()));
		// The combined result of isImageSearchOnline is saved, not the raw field, so a feature
		// check that fails now turns the stored flag false.
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[116],
				isImageSearchOnline()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[95],
				getImageLimit()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[78],
				isImageCopyright()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[43],
				isImageCredit()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[2],
				isImageStock()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[12],
				getImageStockLimit()));
		storageBuffer.append(XmlAttributes.formatInt(encodedStrings[32],
				getImageStockCount()));

		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[76],
				isAlwaysOnTop()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[99],
				isCacheEnabled()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[126],
				isCompactMode()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[71],
				isUseLocalFiles()));
		storageBuffer.append(XmlAttributes.formatBoolean(encodedStrings[92],
				isShowTitleBar()));
		
		// The type is written with toString and read back with AnimationType.valueOf, so the two
		// have to produce the same text for the type to survive a save.
		if (getAnimationType() != null) {
			storageBuffer.append(XmlAttributes.formatString(encodedStrings[49], getAnimationType()
					.toString()));
		}
		
		// Entry 142 closes the attribute run. Everything after it is a repeated child entry.
		storageBuffer.append(encodedStrings[142]);

		// a non-zero flow state enters each loop body without the hasNext check
		final Iterator colorIterator = getColorList().iterator();
		boolean skipCheck = flowState != 0;
		if (skipCheck) {
			IMindMapMainFrame.controlFlag = !IMindMapMainFrame.controlFlag;
		}
		// Each colour becomes one entry opened by entry 133, carrying its getRGB int between entry
		// 143 and entry 147, and closed by entry 134.
		while (skipCheck || colorIterator.hasNext()) {
			skipCheck = false;
			final Color c = (Color) colorIterator.next();
			storageBuffer.append(encodedStrings[133]);
			storageBuffer.append(encodedStrings[143] + c.getRGB()
					+ encodedStrings[147]);
			storageBuffer.append(encodedStrings[134]);
		}
		final Iterator fontIterator = getFontList().iterator();
		skipCheck = flowState != 0;
		while (skipCheck || fontIterator.hasNext()) {
			skipCheck = false;
			// Each font becomes an entry opened by entry 150 with three values, face name, style
			// and size. Each value sits between its own prefix and entry 147, and the entry is
			// closed by entry 134.
			final Font f = (Font) fontIterator.next();
			storageBuffer.append(encodedStrings[150]);
			storageBuffer.append(encodedStrings[138] + f.getFontName()
					+ encodedStrings[147]);
			storageBuffer.append(encodedStrings[130]
					+ Integer.toString(f.getStyle()) + encodedStrings[147]);
			storageBuffer.append(encodedStrings[146]
					+ Integer.toString(f.getSize()) + encodedStrings[147]);
			storageBuffer.append(encodedStrings[134]);
		}
		final Map oldPropertyMap = getFontPropertyMap();
		if (oldPropertyMap != null) {
			final Iterator propertyIterator = oldPropertyMap.keySet()
					.iterator();
			skipCheck = flowState != 0;
			// Property entries come out in HashMap iteration order, which has no fixed sequence,
			// so the written order can differ between saves. Each entry carries the name and value
			// between their prefixes and entry 147.
			while (skipCheck || propertyIterator.hasNext()) {
				skipCheck = false;
				final String propertyName = (String) propertyIterator.next();
				final String propertyValue = (String) oldPropertyMap
						.get(propertyName);
				storageBuffer.append(encodedStrings[136]);
				storageBuffer.append(encodedStrings[131]
						+ propertyName + encodedStrings[147]);
				storageBuffer.append(encodedStrings[149]
						+ propertyValue + encodedStrings[147]);
				storageBuffer.append(encodedStrings[134]);
			}
		}
	}

	/**
	 * A gridSize of zero or less counts as unset and gives 40. A positive size is returned
	 * unchanged.
	 */
	public static int getGridSizeOrDefault() {
		if (gridSize <= 0) {
			return 80 / 2;
		} else {
			return gridSize;
		}
	}

	/**
	 * Negative sizes are rejected with IllegalArgumentException. Zero is accepted and means "use
	 * the default" to getGridSizeOrDefault.
	 */
	public static void setGridSize(final int gridSize) {
		if (gridSize < 0) {
			throw new IllegalArgumentException(encodedStrings[152]);
		}
		GeneralSettings.gridSize = gridSize;
	}

	public static void setUseLocalFiles(final boolean useLocalFiles) {
		GeneralSettings.useLocalFiles = useLocalFiles;
	}

	public static boolean isUseLocalFiles() {
		return useLocalFiles;
	}

	public static void setDebugFlag(final boolean debugFlag) {
		GeneralSettings.debugFlag = debugFlag;
	}

	public static boolean isDebugFlag() {
		return debugFlag;
	}

	public static AnimationType getAnimationType() {
		return animationType;
	}

	/**
	 * A null argument is ignored, which keeps the field non-null.
	 */
	public static void setAnimationType(AnimationType animationType) {
		if (animationType != null) {
			GeneralSettings.animationType = animationType;
		}
	}

	public static boolean isUseAltCursor() {
		return useAltCursor;
	}

	public static void setUseAltCursor(boolean useAltCursor) {
		GeneralSettings.useAltCursor = useAltCursor;
	}

	public static boolean isUseSoftWrap() {
		return useSoftWrap;
	}

	public static void setUseSoftWrap(boolean useSoftWrap) {
		GeneralSettings.useSoftWrap = useSoftWrap;
	}

	public static boolean isShowSpellcheck() {
		return showSpellcheck;
	}

	public static void setShowSpellcheck(boolean showSpellcheck) {
		GeneralSettings.showSpellcheck = showSpellcheck;
	}

	// Settings kept under the names their callers use. Where a caller's name stands for a
	// setting above (same values, same pairing), it reads and writes that setting.

	public static Color defaultFillColor = Color.WHITE;

	/** The image a new central topic shows; its file name is hidden in this copy. */
	public static final File defaultCentralImage = new File(defaultDirectory, "");

	/**
	 * The fields from here on hold settings under the names their callers use. None of them appear
	 * in readSettings or writeSettings, so their values last only as long as the loaded class.
	 */
	private static boolean popupsEnabled = true;
	private static int autosaveInterval = 300000;
	private static File backupDirectory = GeneralConstants.tempDirectory;
	private static int backupInterval = 600000;
	private static boolean backupTimerEnabled = false;
	private static int desktopWidth = 0;
	/**
	 * Both start at the user's home directory from the user.home system property, read once at
	 * class load.
	 */
	private static File exportDirectory = new File(System.getProperty("user.home"));
	private static File mapsDirectory = new File(System.getProperty("user.home"));
	/**
	 * This is null until rememberFile runs. getSaveDirectory falls back to mapsDirectory while it
	 * is null.
	 */
	private static File saveDirectory;
	private static File tempDirectory = GeneralConstants.tempDirectory;
	private static File sampleDirectory;
	private static Map<String, String> flashViewports;
	private static Boolean preserveViewSettings = Boolean.TRUE;
	private static Boolean shadowEnabled = Boolean.FALSE, bevelEnabled = Boolean.FALSE,
			boldEnabled = Boolean.FALSE;
	/**
	 * Proxy host, user and password start empty and the port starts at -1. isProxyAuthentication
	 * reads the user field.
	 */
	private static String proxyHost = "", proxyUser = "", proxyPassword = "";
	private static int proxyPort = -1;
	private static int timelineView = 1;
	private static boolean dockBarEnabled = false, dockBarLocked = false;
	private static boolean secondBarVisible = false, altSecondBarVisible = false;
	private static boolean animationDisabled = false;
	private static boolean moveSubtopics = true, askMoveSubtopics = true;
	private static boolean autoLayout = true, freeLayout = false, treeLayout = false;
	private static boolean autoSize = true, autoSizeOnEdit = true, autoSizeOnLoad = true;
	private static boolean compactToolbar = false, fixedCompactToolbar = false;
	private static boolean toolbarLabels = true, fixedToolbarLabels = true;
	private static boolean largeIcons = false, largeIconsWhenLocked = false;
	private static boolean decorationsEnabled = false;
	private static boolean doubleBufferingEnabled = true;
	private static boolean edgeIconHidden = false, lockedEdgeIconHidden = false;
	private static boolean fullScreen = false, fullScreenStatusBarVisible = true;
	private static boolean highlightEnabled = true;
	private static boolean quietMode = false;
	private static boolean recordingPostProcessingEnabled = true;
	private static boolean selectionHintEnabled = true;
	private static boolean showAccelerators = false;
	private static boolean showImagesNoticePending = true;
	private static boolean showIntro = true;
	private static boolean showNotesFlag = false;
	private static boolean showOnStartup = true;
	private static boolean showPages = true;
	private static boolean showSettingsOnStartup = true;
	private static boolean showTemp = false, tempEnabled = true;
	private static boolean showTipOfTheDay = true;
	private static boolean simpleEditing = false;
	private static boolean snapToTopics = false, snapToBranches = false;
	private static boolean soundMuted = false;
	private static boolean startScreenShown = false;
	private static boolean startupOptionA = false, startupOptionB = false;
	private static boolean curved = true, autoFit = true, sticky = true;
	private static boolean directoriesInitialized = false;
	private static int windowCenterX = -1, windowCenterY = -1;

	/**
	 * This returns the same record as getDocumentInfo, which is null before readSettings runs.
	 */
	public static DocumentInfo getLastVersion() {
		return documentInfo;
	}

	/**
	 * This is the same as saveSettings: it writes to the per-version settings directory.
	 */
	public static void save() {
		saveSettings();
	}

	/**
	 * On the first run of the lite edition: the default branch colours.
	 */
	public static void applyFirstRunDefaults() {
		// Only the colour list is replaced. Fonts and other settings keep their values.
		initColors();
	}

	public static boolean arePopupsEnabled() {
		return popupsEnabled;
	}

	public static int getAutosaveInterval() {
		return autosaveInterval;
	}

	/**
	 * The autosave aliases read and write the autoSave field, so they agree with isAutoSave and
	 * setAutoSave.
	 */
	public static boolean isAutosaveEnabled() {
		return isAutoSave();
	}

	public static void setAutoSaveEnabled(boolean enabled) {
		setAutoSave(enabled);
	}

	public static File getBackupDirectory() {
		return backupDirectory;
	}

	public static void setBackupDirectory(File directory) {
		backupDirectory = directory;
	}

	public static int getBackupInterval() {
		return backupInterval;
	}

	public static void setBackupInterval(int interval) {
		backupInterval = interval;
	}

	public static boolean isBackupTimerEnabled() {
		return backupTimerEnabled;
	}

	public static void setBackupTimerEnabled(boolean enabled) {
		backupTimerEnabled = enabled;
	}

	/**
	 * The connector and line width names forward to the style setters, so their whitelist of 1, 2
	 * and 4 applies here too. Other widths are stored as -1.
	 */
	public static int getConnectorWidth() {
		return getConnectorStyle();
	}

	public static void setConnectorWidth(int width) {
		setConnectorStyle(width);
	}

	public static int getLineWidth() {
		return getLineStyle();
	}

	public static void setLineWidth(int width) {
		setLineStyle(width);
	}

	/**
	 * getShapeStyle, setStartupMode and setButtonMode all share nodeShape. A startup-mode call
	 * therefore changes what getShapeStyle returns.
	 */
	public static int getShapeStyle() {
		return getNodeShape();
	}

	public static void setStartupMode(int style) {
		setNodeShape(style);
	}

	public static void setButtonMode(int style) {
		setNodeShape(style);
	}

	/**
	 * setColors and setFonts store the caller's list itself, just as setColorList and setFontList
	 * do.
	 */
	public static void setColors(List colors) {
		setColorList(colors);
	}

	public static void setFonts(List fonts) {
		setFontList(fonts);
	}

	/**
	 * This returns the defaulted size, so an unset grid reads as 40 here as well.
	 */
	public static int getGridSize() {
		return getGridSizeOrDefault();
	}

	/** The map's grid, shown and snapped to: the setting the snap item of the view menu shows. */
	public static void setGridEnabled(boolean enabled) {
		setSnapToGrid(enabled);
	}

	/**
	 * setGridVisible and setSnapEnabled write snapToGrid, the same field as setGridEnabled.
	 * showGrid, which isShowGrid reads, is a separate field with its own setter.
	 */
	public static void setGridVisible(boolean visible) {
		setSnapToGrid(visible);
	}

	public static void setSnapEnabled(boolean enabled) {
		setSnapToGrid(enabled);
	}

	public static boolean isSnapToTopics() {
		return snapToTopics;
	}

	public static boolean isSnapToBranches() {
		return snapToBranches;
	}

	/**
	 * This writes showRuler, the field isShowRuler reads and writeSettings saves under entry 114.
	 */
	public static void setRulersVisible(boolean visible) {
		setShowRuler(visible);
	}

	/**
	 * isStatusBarVisible, isShowStatus and setShowStatus all use showStatusBar.
	 */
	public static boolean isStatusBarVisible() {
		return isShowStatusBar();
	}

	public static boolean isShowStatus() {
		return isShowStatusBar();
	}

	public static void setShowStatus(boolean show) {
		setShowStatusBar(show);
	}

	public static boolean isFullScreenStatusBarVisible() {
		return fullScreenStatusBarVisible;
	}

	public static void setFullScreenStatusBarVisible(boolean visible) {
		fullScreenStatusBarVisible = visible;
	}

	public static boolean isFullScreen() {
		return fullScreen;
	}

	public static void setFullScreen(boolean full) {
		fullScreen = full;
	}

	public static boolean isShowImages() {
		return showImages;
	}

	public static void setShowImages(boolean show) {
		showImages = show;
	}

	public static boolean isShowImagesNoticePending() {
		return showImagesNoticePending;
	}

	public static void setShowImagesNoticePending(boolean pending) {
		showImagesNoticePending = pending;
	}

	/**
	 * This reads showNotesPane, not showNotes. It can therefore differ from isShowNotes.
	 */
	public static boolean showNotes() {
		return showNotesPane;
	}

	public static boolean isShowNotesFlag() {
		return showNotesFlag;
	}

	public static boolean isShowTemp() {
		return showTemp;
	}

	public static void setShowTemp(boolean show) {
		showTemp = show;
	}

	public static boolean isTempEnabled() {
		return tempEnabled;
	}

	public static void setTempEnabled(boolean enabled) {
		tempEnabled = enabled;
	}

	public static boolean isShowPages() {
		return showPages;
	}

	public static void setShowPages(boolean show) {
		showPages = show;
	}

	public static boolean isShowIntro() {
		return showIntro;
	}

	public static void setShowIntro(boolean show) {
		showIntro = show;
	}

	public static boolean isShowOnStartup() {
		return showOnStartup;
	}

	public static void setShowOnStartup(boolean show) {
		showOnStartup = show;
	}

	public static boolean isShowSettingsOnStartup() {
		return showSettingsOnStartup;
	}

	/**
	 * The name differs, but this writes showSettingsOnStartup, the field isShowSettingsOnStartup
	 * reads.
	 */
	public static void setOptionEnabled(boolean enabled) {
		showSettingsOnStartup = enabled;
	}

	public static boolean isShowTipOfTheDay() {
		return showTipOfTheDay;
	}

	public static void setShowTipOfTheDay(boolean show) {
		showTipOfTheDay = show;
	}

	public static boolean isShowAccelerators() {
		return showAccelerators;
	}

	public static void setShowAccelerators(boolean show) {
		showAccelerators = show;
	}

	public static boolean isStartScreenShown() {
		return startScreenShown;
	}

	public static void setStartScreenShown(boolean shown) {
		startScreenShown = shown;
	}

	public static boolean isStartupOptionA() {
		return startupOptionA;
	}

	public static void setStartupOptionA(boolean option) {
		startupOptionA = option;
	}

	public static boolean isStartupOptionB() {
		return startupOptionB;
	}

	public static void setStartupOptionB(boolean option) {
		startupOptionB = option;
	}

	/** Text antialiasing: null leaves it to the system property. */
	public static Boolean getTextAntialiasing() {
		return getOverrideFlag();
	}

	/**
	 * The startup option C accessors read and write overrideFlag, the same field
	 * getTextAntialiasing returns.
	 */
	public static Boolean getStartupOptionC() {
		return getOverrideFlag();
	}

	public static void setStartupOptionC(Boolean option) {
		setOverrideFlag(option);
	}

	/** Graphics acceleration: null leaves it to the system property. */
	public static Boolean getGraphicsAcceleration() {
		return getOverrideFlagB();
	}

	/**
	 * The startup option D accessors use overrideFlagB, the same field getGraphicsAcceleration
	 * returns.
	 */
	public static Boolean getStartupOptionD() {
		return getOverrideFlagB();
	}

	public static void setStartupOptionD(Boolean option) {
		setOverrideFlagB(option);
	}

	public static boolean isDecorationsEnabled() {
		return decorationsEnabled;
	}

	public static void setDecorationsEnabled(boolean enabled) {
		decorationsEnabled = enabled;
	}

	/**
	 * This reads smoothEdges. It is separate from getTextAntialiasing, which reads the three-state
	 * overrideFlag.
	 */
	public static boolean isAntialiasingEnabled() {
		return isSmoothEdges();
	}

	public static boolean isDoubleBufferingEnabled() {
		return doubleBufferingEnabled;
	}

	public static boolean isHighlightEnabled() {
		return highlightEnabled;
	}

	public static boolean isSelectionHintEnabled() {
		return selectionHintEnabled;
	}

	public static void setSelectionHintEnabled(boolean enabled) {
		selectionHintEnabled = enabled;
	}

	public static Boolean isShadowEnabled() {
		return shadowEnabled;
	}

	public static Boolean isBevelEnabled() {
		return bevelEnabled;
	}

	public static Boolean isBoldEnabled() {
		return boldEnabled;
	}

	public static Boolean getPreserveViewSettings() {
		return preserveViewSettings;
	}

	/**
	 * The answer is checkUpdates, saved under entry 96.
	 */
	public static boolean isExternalLauncherEnabled() {
		return isCheckUpdates();
	}

	/**
	 * The external tool path and getWinPath both read stringC, and setWinPath writes it.
	 */
	public static String getExternalToolPath() {
		return getStringC();
	}

	/**
	 * The register arguments come from stringB and the unregister arguments from stringA.
	 */
	public static String getRegisterArguments() {
		return getStringB();
	}

	public static String getUnregisterArguments() {
		return getStringA();
	}

	public static boolean isProxyEnabled() {
		return isUseProxy();
	}

	public static String getProxyHost() {
		return proxyHost;
	}

	public static void setProxyHost(String host) {
		proxyHost = host;
	}

	public static int getProxyPort() {
		return proxyPort;
	}

	public static void setProxyPort(int port) {
		proxyPort = port;
	}

	public static String getProxyUser() {
		return proxyUser;
	}

	public static void setProxyUser(String user) {
		proxyUser = user;
	}

	public static String getProxyPassword() {
		return proxyPassword;
	}

	public static void setProxyPassword(String password) {
		proxyPassword = password;
	}

	/**
	 * This is true once a non-null, non-empty proxy user is set. The password is not consulted.
	 */
	public static boolean isProxyAuthentication() {
		return proxyUser != null && proxyUser.length() > 0;
	}

	public static String getWinPath() {
		return getStringC();
	}

	public static void setWinPath(String path) {
		setStringC(path);
	}

	/**
	 * getLanguage returns the raw locale string, while getLanguageLocale parses it into a Locale.
	 */
	public static String getLanguage() {
		return getLocaleString();
	}

	public static Locale getLanguageLocale() {
		return getLocale();
	}

	public static void setLanguageLocale(Locale locale) {
		setLocale(locale);
	}

	/**
	 * The country locale is the second locale string, kept separately from the language locale.
	 */
	public static Locale getCountryLocale() {
		return getLocaleB();
	}

	public static void setCountryLocale(Locale locale) {
		setLocaleB(locale);
	}

	/**
	 * The variant locale goes through getLocaleC and carries its side effect. When international
	 * support is disabled, reading it resets the application locale string.
	 */
	public static Locale getVariantLocale() {
		return getLocaleC();
	}

	public static void setVariantLocale(Locale locale) {
		setLocaleC(locale);
	}

	/**
	 * The raw language text is stored without parsing or normalizing. applyDefaultLocales runs
	 * only in the static block.
	 */
	public static void setTranslationLanguage(String language) {
		setApplicationLocaleString(language);
	}

	/**
	 * The image directory is fileA. getImageCurrentFileLocation falls back to it while its own
	 * override is unset.
	 */
	public static File getImageDirectory() {
		return getFileA();
	}

	public static void setImageDirectory(File directory) {
		setFileA(directory);
	}

	public static File getIconsDirectory() {
		return getFileD();
	}

	public static void setIconsDirectory(File directory) {
		setFileD(directory);
	}

	/**
	 * The last opened location comes through getFileI. Setting it changes only the override and
	 * leaves fileD as the icons directory.
	 */
	public static File getLastOpenedLocation() {
		return getFileI();
	}

	public static void setLastOpenedLocation(File location) {
		setFileIOverride(location);
	}

	/**
	 * This forwards to setLastOpenedLocation, so it too writes only the override behind getFileI.
	 */
	public static void setLastDirectory(File directory) {
		setLastOpenedLocation(directory);
	}

	/**
	 * The template directory is fileC. getFileH falls back to it while its override is unset.
	 */
	public static File getTemplateDirectory() {
		return getFileC();
	}

	public static void setTemplateDirectory(File directory) {
		setFileC(directory);
	}

	/**
	 * This writes the override behind getFileH and leaves the template directory itself unchanged.
	 */
	public static void setTemplateCurrentFileLocation(File location) {
		setFileHOverride(location);
	}

	/**
	 * The keyword directory is directoryHolder. setKeywordCurrentFileLocation writes the override
	 * behind getFileG.
	 */
	public static File getKeywordDirectory() {
		return getDirectoryHolder();
	}

	public static void setKeywordDirectory(File directory) {
		setDirectoryHolder(directory);
	}

	public static void setKeywordCurrentFileLocation(File location) {
		setFileGOverride(location);
	}

	public static void setSampleDirectory(File directory) {
		sampleDirectory = directory;
	}

	public static void setDirectoriesInitialized(boolean initialized) {
		directoriesInitialized = initialized;
	}

	public static File getMapsDirectory() {
		return mapsDirectory;
	}

	public static void setMapsDirectory(File directory) {
		mapsDirectory = directory;
	}

	public static File getUserDirectory() {
		return getMapsDirectory();
	}

	/**
	 * This returns the parent of the last remembered file, or mapsDirectory while none has been
	 * remembered.
	 */
	public static File getSaveDirectory() {
		return saveDirectory != null ? saveDirectory : getMapsDirectory();
	}

	/**
	 * Only the parent directory is kept. A file with no parent leaves saveDirectory null, and
	 * getSaveDirectory then falls back to mapsDirectory.
	 */
	public static void rememberFile(File file) {
		saveDirectory = file.getParentFile();
	}

	public static File getExportDirectory() {
		return exportDirectory;
	}

	public static void setExportDirectory(File directory) {
		exportDirectory = directory;
	}

	/**
	 * A null directory is ignored here, whereas setExportDirectory stores whatever it is given.
	 */
	public static void rememberDirectory(File directory) {
		if (directory != null) {
			exportDirectory = directory;
		}
	}

	public static File getTempDirectory() {
		return tempDirectory;
	}

	public static void setTempDirectory(File directory) {
		tempDirectory = directory;
	}

	public static int getDesktopWidth() {
		return desktopWidth;
	}

	public static Map<String, String> getFlashViewports() {
		return flashViewports;
	}

	public static void setFlashViewports(Map<String, String> viewports) {
		flashViewports = viewports;
	}

	public static int getTimelineView() {
		return timelineView;
	}

	public static void setTimelineView(int view) {
		timelineView = view;
	}

	/**
	 * isFirstBarVisible reads dockBarLocked and isAltFirstBarVisible reads dockBarEnabled. Each
	 * pairs with the setDockBar setter of the same field.
	 */
	public static boolean isFirstBarVisible() {
		return dockBarLocked;
	}

	public static boolean isAltFirstBarVisible() {
		return dockBarEnabled;
	}

	public static void setDockBarEnabled(boolean enabled) {
		dockBarEnabled = enabled;
	}

	public static void setDockBarLocked(boolean enabled) {
		dockBarLocked = enabled;
	}

	public static boolean isSecondBarVisible() {
		return secondBarVisible;
	}

	public static boolean isAltSecondBarVisible() {
		return altSecondBarVisible;
	}

	public static boolean isCompactToolbar() {
		return compactToolbar;
	}

	public static boolean isFixedCompactToolbar() {
		return fixedCompactToolbar;
	}

	public static void setToolbarLabels(boolean show) {
		toolbarLabels = show;
	}

	/**
	 * setUnlockedOption and setSecondaryFlag both set toolbarLabels.
	 */
	public static void setUnlockedOption(boolean show) {
		setToolbarLabels(show);
	}

	public static void setSecondaryFlag(boolean show) {
		setToolbarLabels(show);
	}

	/**
	 * This reads fixedToolbarLabels, which setFixedToolbarLabels, setLockedOption and
	 * setPrimaryFlag all write.
	 */
	public static boolean isShowLabelsWhenLocked() {
		return fixedToolbarLabels;
	}

	public static void setFixedToolbarLabels(boolean show) {
		fixedToolbarLabels = show;
	}

	/**
	 * This forwards to setFixedToolbarLabels, as does setPrimaryFlag.
	 */
	public static void setLockedOption(boolean show) {
		setFixedToolbarLabels(show);
	}

	public static void setPrimaryFlag(boolean show) {
		setFixedToolbarLabels(show);
	}

	public static boolean isLargeIcons() {
		return largeIcons;
	}

	public static boolean isLargeIconsWhenLocked() {
		return largeIconsWhenLocked;
	}

	public static boolean isEdgeIconHidden() {
		return edgeIconHidden;
	}

	public static boolean isLockedEdgeIconHidden() {
		return lockedEdgeIconHidden;
	}

	public static boolean isAnimationDisabled() {
		return animationDisabled;
	}

	public static boolean isQuietMode() {
		return quietMode;
	}

	public static boolean isSoundMuted() {
		return soundMuted;
	}

	public static boolean isRecordingPostProcessingEnabled() {
		return recordingPostProcessingEnabled;
	}

	public static boolean isSimpleEditing() {
		return simpleEditing;
	}

	public static boolean isMoveSubtopics() {
		return moveSubtopics;
	}

	public static void setMoveSubtopics(boolean move) {
		moveSubtopics = move;
	}

	public static boolean isAskMoveSubtopics() {
		return askMoveSubtopics;
	}

	public static void setAskMoveSubtopics(boolean ask) {
		askMoveSubtopics = ask;
	}

	public static boolean isAutoLayout() {
		return autoLayout;
	}

	public static boolean isFreeLayout() {
		return freeLayout;
	}

	public static boolean isTreeLayout() {
		return treeLayout;
	}

	public static boolean isAutoSize() {
		return autoSize;
	}

	public static void setAutoSize(boolean size) {
		autoSize = size;
	}

	public static void setAutoSizeOnEdit(boolean size) {
		autoSizeOnEdit = size;
	}

	public static void setAutoSizeOnLoad(boolean size) {
		autoSizeOnLoad = size;
	}

	public static void setCurved(boolean value) {
		curved = value;
	}

	public static void setAutoFit(boolean value) {
		autoFit = value;
	}

	public static void setSticky(boolean value) {
		sticky = value;
	}

	public static void setWindowCenterX(int x) {
		windowCenterX = x;
	}

	public static void setWindowCenterY(int y) {
		windowCenterY = y;
	}

	// runs after all field initializers so loaded settings are not overwritten
	static {
		// The default palette and fonts are set up before the load. A readSettings call during
		// loading, which starts both lists afresh, therefore takes precedence.
		colorList.add(new Color(-16777088));
		colorList.add(new Color(-65536));
		colorList.add(new Color(-16744448));
		colorList.add(new Color(-26368));
		colorList.add(new Color(-8388480));
		colorList.add(new Color(-13312));
		colorList.add(new Color(-16776961));
		colorList.add(new Color(-16777216));
		colorList.add(new Color(-16711936));
		// initColors installs a new list object, so the palette in force from here is the nine
		// colours it adds.
		initColors();
		// Five sizes of the family from entry 158 are added: bold 28 and 26, then plain 24, 22 and
		// 20. getFont(0) gives the bold 28, and an index of 5 or more gives the plain 20.
		fontList.add(new Font(encodedStrings[158], Font.BOLD, 28));
		fontList.add(new Font(encodedStrings[158], Font.BOLD, 26));
		fontList.add(new Font(encodedStrings[158], Font.PLAIN, 24));
		fontList.add(new Font(encodedStrings[158], Font.PLAIN, 22));
		fontList.add(new Font(encodedStrings[158], Font.PLAIN, 20));
		// The saved settings are loaded from the same per-version directory that saveSettings
		// writes to.
		MindMapFileIO.loadGeneralSettings(settingsDir);
		// The locale strings are normalized after loading, so codes read from the file are snapped
		// to listed ones as well.
		applyDefaultLocales();
		// debugFlag is cleared last, so any value set while loading does not outlast class
		// initialization.
		debugFlag = false;
	}

	/**
	 * Strings longer than one character come back as their unchanged characters. toCharArray
	 * returns a new array, so decodeString can change it in place.
	 */
	private static char[] xorChars(String s) {
		char[] chars = s.toCharArray();
		// single-character strings only have their first character flipped
		if (chars.length == 1) {
			chars[0] ^= 0x74;
		}
		return chars;
	}

	/**
	 * Each character is XORed with one of five key values chosen by its position modulo 5.
	 * Positions 0, 5, 10 and so on share the first key, positions 1, 6, 11 the second, and so on.
	 * The method then builds and interns the result.
	 */
	private static String decodeString(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			char _xorChar = (char) 0;
			// The key cycles every five characters. The default branch covers remainder 4.
			switch (i % 5) {
			case 0:
				_xorChar = 59;
				break;
			case 1:
				_xorChar = 3;
				break;
			case 2:
				_xorChar = 121;
				break;
			case 3:
				_xorChar = 65;
				break;
			default:
				_xorChar = 116;
				break;
			}
			chars[i] = (char) (chars[i] ^ _xorChar);
		}
		// Interning makes equal results share one String instance.
		return new String(chars).intern();
	}
}
