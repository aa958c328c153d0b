package com.valdador.imindmap;

import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * A CellEditor that never returns a value from getCellEditorValue.
 * Updating of values must therefore be performed separately.
 *  
 * @see
 *     {@link javax.swing.CellEditor} 
 *   
 */
public class NullCellEditor implements CellEditor {
  
  /**
   * The list of listeners
   */
  protected EventListenerList listeners = new EventListenerList();
   
  /**
   * This implementation always returns null
   */
  public final Object getCellEditorValue() {
    return null;
  }
  
  /**
   * This implementation always returns true
   */
  public boolean isCellEditable(EventObject arg0) {
    return true;
  }

  /**
   * This implementation does not select the cell
   */
  public final boolean shouldSelectCell(EventObject anEvent) { 
    return false;
  }
  
  /**
   * This implementation always accepts stopping the editing and tells the listeners
   */
  public final boolean stopCellEditing() {
    ChangeEvent event = new ChangeEvent(this);
    for (CellEditorListener l : listeners.getListeners(CellEditorListener.class)) {
      l.editingStopped(event);
    }
    return true;
  }
  
  /**
   * This implementation does nothing
   */
  public void cancelCellEditing() {
  }
  
  /**
   * This implementation adds the listener to the internal listener list
   */
  public final void addCellEditorListener(CellEditorListener l) {
    listeners.add(CellEditorListener.class, l);
  }
  
  /**
   * This implementation removes the listener from the internal listener list
   */
  public final void removeCellEditorListener(CellEditorListener l) {
    listeners.remove(CellEditorListener.class, l);
  }
}
