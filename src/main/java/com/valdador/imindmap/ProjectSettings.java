/*
 * Holds application-wide editor state in static fields, with static getters and setters so that
 * every caller reaches the same main frame, designer panel, file path and name, zoom level, status
 * text, title, history and pending items. A static initializer fills in the defaults, creating
 * empty lists and stacks and setting zoom to 1. The list getters return the live fields, so
 * callers that change a returned list change the shared state.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ProjectSettings
{
  private static IMindMapMainFrame mainFrame;
  private static String filePath;
  private static String fileName;
  private static int zoomLevel;
  private static boolean dirty;
  private static String lastMessage;
  private static List<String> recentFiles;
  private static String title;
  private static List<String> history;
  private static MindMapDesignerPanel designer;
  private static String statusText;
  private static GraphEditor openedDocument;
  private static boolean busy;
  private static boolean dragging;
  private static String lastOpened;
  private static boolean historyEnabled;
  private static Stack<Integer> savedPositions;
  private static List<String> pendingItems;
  private static Stack<Integer> redoStack;
  /**
   * When true, setZoomLevel stores out-of-range values after reporting them, instead of ignoring
   * them.
   */
  public static boolean strictMode = false;
  private static final String errorMessage = "".intern();

  public static final IMindMapMainFrame getMainFrame()
  {
    return mainFrame;
  }

  public static final MindMapDesignerPanel getDesigner()
  {
    return designer;
  }

  public static final String getFilePath()
  {
    return filePath;
  }

  public static final String getFileName()
  {
    return fileName;
  }

  public static final int getZoomLevel() {
    return zoomLevel;
  }

  public static final String getLastMessage() {
    return lastMessage;
  }

  public static final String getStatusText()
  {
    return statusText;
  }

  public static final List<String> getRecentFiles() {
    return recentFiles;
  }

  public static final String getTitle() {
    return title;
  }

  public static final List<String> getHistory() {
    return history;
  }

  public static final boolean isDirty() {
    return dirty;
  }

  public static final boolean isHistoryEnabled() {
    return historyEnabled;
  }

  public static final void setMainFrame(IMindMapMainFrame mainFrame2)
  {
    mainFrame = mainFrame2;
  }

  public static final void setDesigner(MindMapDesignerPanel designer2)
  {
    designer = designer2;
  }

  public static final void setFilePath(String filePath2)
  {
    filePath = filePath2;
  }

  public static final void setFileName(String fileName2) {
    fileName = fileName2;
  }

  public static final void setZoomLevel(int zoomLevel2) {
    // The valid range is 1 to 21 inclusive. With strictMode false, setZoomLevel(25) prints
    // errorMessage to System.err and leaves zoomLevel as it was; with strictMode true the same
    // call prints and then stores 25.
    if ((zoomLevel2 < 1) || (zoomLevel2 > 21))
    {
      System.err.println(errorMessage);
      if (!strictMode)
      {
        return;
      }
    }
    zoomLevel = zoomLevel2;
  }

  public static final void setStatusText(String statusText2) {
    statusText = statusText2;
  }

  public static final void pushSavedPosition(int position)
  {
    // Boxes the position and pushes it onto the savedPositions stack created in the static
    // initializer.
    savedPositions.push(Integer.valueOf(position));
  }

  public static void setTitle(String title2) {
    title = title2;
  }

  public static final boolean isDragging()
  {
    return dragging;
  }

  public static final void setDragging(boolean dragging2)
  {
    dragging = dragging2;
  }

  /**
   * Runs once at class load, after strictMode and errorMessage are set, so every collection exists
   * before any static method can use it; zoom starts at 1, the lowest value setZoomLevel accepts.
   */
  static
  {
    mainFrame = null;
    designer = null;
    openedDocument = null;
    dragging = false;
    recentFiles = new ArrayList();
    historyEnabled = false;
    history = new ArrayList();
    busy = false;
    lastOpened = null;
    statusText = null;
    pendingItems = new ArrayList();
    savedPositions = new Stack();
    redoStack = new Stack();
    filePath = null;
    fileName = null;
    zoomLevel = 1;
    dirty = false;
    lastMessage = null;
  }

  public static final void addHistory(String historyItem)
  {
    // Appends to the shared history list whatever the value of historyEnabled.
    history.add(historyItem);
  }

  public static final void clearHistory() {
    history.clear();
  }

  public static final void addPendingItem(String item)
  {
    pendingItems.add(item);
  }

  public static final void clearPendingItems() {
    // Empties the shared list in place, so any list already obtained from getPendingItems becomes
    // empty too.
    pendingItems.clear();
  }

  public static final List<String> getPendingItems()
  {
    return pendingItems;
  }
}
