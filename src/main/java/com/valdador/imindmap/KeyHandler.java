/*
 * Turns key presses and typed characters on the mind-map graph into selection moves, toolbar
 * clicks, window and user shortcuts, and in-place topic editing. keyPressed first calls
 * updateModifierState, which sets two flags: whether the key carries modifiers and whether some
 * binding claims it. AWT delivers KEY_TYPED after KEY_PRESSED, so isTypingKey reads those flags
 * when keyTyped runs. A typed character on one selected topic with non-blank text first inserts a
 * new child topic inside a compound edit, then opens a cell editor and appends the character. The
 * key branches in keyPressed stop at the first match only when MindMapPanel.mode was zero at
 * entry.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.InputMethodTextField;
import com.valdador.MindMapCell;
import com.valdador.ResizableCell;
import com.valdador.TextCellEditor;
import com.valdador.TextCellEditor2;
import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.InputLocaleUtils;
import com.jidesoft.utils.SystemInfo;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.undo.CompoundEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.ParentMap;

class KeyHandler extends KeyAdapter {

	/**
	 * controller supplies selection moves, actions, the undo manager and the designer frames;
	 * graph supplies the UI's editing state and starts editing.
	 */
	final MindMapPanel controller;
	private final JGraph graph;

	/**
	 * Both flags are rewritten on each keyPressed and read by isTypingKey during the following
	 * keyTyped.
	 */
	private boolean shortcutActive;
	private boolean modifierPressed;

	public KeyHandler(MindMapPanel controller, JGraph graph) {
		this.controller = controller;
		this.graph = graph;
	}

	/**
	 * On a Mac with Meta down the key always counts as a shortcut, and modifierPressed keeps its
	 * previous value.
	 */
	public void updateModifierState(final KeyEvent event) {
		if ( SystemInfo.isAnyMac() && event.isMetaDown()) {
			shortcutActive = true;
			return;
		}
		// No modifiers, or a value equal to SHIFT_DOWN_MASK, clears both flags; with mode zero
		// that ends the update, while any other mode goes on to the lookup below.
		if (event.getModifiers() == 0 || event.getModifiers() == InputEvent.SHIFT_DOWN_MASK) {
			// Reset flags
			shortcutActive = false;
			modifierPressed = false;
			if (MindMapPanel.mode == 0) {
				return;
			}
		}
		modifierPressed = true;
		final KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(event);
		// The key counts as a shortcut when the frame root pane's WHEN_IN_FOCUSED_WINDOW input map
		// has any binding for its keystroke.
		shortcutActive = (controller.designer.getFrame().getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(keyStroke) != null);
		if (!shortcutActive) {
			if (event.isAltDown())
				shortcutActive |= (event.getKeyCode() == KeyEvent.VK_F);
			if (event.isAltDown() && event.isControlDown())
				shortcutActive |= (event.getKeyCode() == KeyEvent.VK_I);
		}
	}

	@Override
	public void keyPressed(final KeyEvent e) {
		// stub keeps the mode read once at entry; when it is zero each matched key below returns
		// after its action, otherwise control falls through to the later checks.
		int stub = MindMapPanel.mode;
		updateModifierState(e);
		// Shift-Tab
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			// With a nonzero stub, Shift+Tab selects the parent and then also reaches
			// selectSiblingNode, as plain Tab does.
			if (e.isShiftDown()) {
				controller.selectParentNode();
				if (stub == 0) return;
			}
			controller.selectSiblingNode();
			if (stub == 0) return;
		}

		// Alt+arrow clicks the matching toolbar button and consumes the event.
		if (e.getKeyCode() == KeyEvent.VK_UP && e.isAltDown()) {
			// With flag 37 off the method returns at once, so Alt+Up reaches neither the plain Up
			// selection nor the shortcut checks.
			if (!FeatureFlags.isEnabled(37)) return;
			MindMapPanel.getToolbar(controller).getUpButton().doClick();
			e.consume();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN && e.isAltDown()) {
			if (!FeatureFlags.isEnabled(37)) return;
			MindMapPanel.getToolbar(controller).getDownButton().doClick();
			e.consume();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT && e.isAltDown()) {
			if (!FeatureFlags.isEnabled(37)) return;
			MindMapPanel.getToolbar(controller).getRightButton().doClick();
			e.consume();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_LEFT && e.isAltDown()) {
			if (!FeatureFlags.isEnabled(37)) return;
			MindMapPanel.getToolbar(controller).getLeftButton().doClick();
			e.consume();
			if (stub == 0) return;
		}

		// Up calls selectLeftNode, Down selectRightNode, Right the first child and Left the last
		// child; with a nonzero stub, Alt+arrows reach these too.
		if (e.getKeyCode() == KeyEvent.VK_UP) {
			controller.selectLeftNode();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			controller.selectRightNode();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			controller.selectFirstChildNode();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			controller.selectLastChildNode();
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			// The delete action receives a null event, so it must not read its argument.
			controller.deleteAction.actionPerformed(null);
			if (stub == 0) return;
		}
		if (e.getKeyCode() == KeyEvent.VK_INSERT && e.isShiftDown()) {
			// Shift+Insert runs controller.action with an event carrying this key's source and id
			// and an empty command.
			controller.action.actionPerformed(new ActionEvent(e.getSource(), e.getID(), "")); //$NON-NLS-1$
			if (stub == 0) return;
		}

		// A key the window binds itself runs the window's action first, as it does when typed anywhere
		// else in the window, before the menu accelerators below (Ctrl+E adds a note)
		final JRootPane root = controller.designer.getMainFrame().getRootPane();
		final Object binding = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStrokeForEvent(e));
		// A binding name with no entry in the action map yields null and falls through to the user
		// shortcuts.
		final Action bound = binding == null ? null : root.getActionMap().get(binding);
		if (bound != null) {
			bound.actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
			e.consume();
			return;
		}

		// Check for user-defined shortcuts
		if (controller.designer.getMainFrame().menuFactory.isEnabled()) {
			final KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(e);
			// The event is consumed only when runShortcut reports that a user-defined shortcut
			// handled the keystroke.
			if (controller.designer.getMainFrame().menuFactory.runShortcut(keyStroke)) {
				e.consume();
			}
			// With the menu factory enabled, every key but Alt+D ends here whether or not a
			// shortcut ran; with a nonzero stub, Alt+D continues to the check below, which calls
			// showDocumentMenu again.
			if (e.getKeyCode() != KeyEvent.VK_D || !e.isAltDown()) return;
			MindMapPanel.getToolbar(controller).showDocumentMenu();
			if (stub == 0) return;
		}
		// Reached for Alt+D when the menu factory is disabled, or after the branch above with a
		// nonzero stub.
		if (e.getKeyCode() == KeyEvent.VK_D && e.isAltDown()) {
			MindMapPanel.getToolbar(controller).showDocumentMenu();
		}
	}

	/**
	 * Uses the flags left by the last keyPressed: a claimed shortcut is never a typing key.
	 * Example with no modifiers: 'a' gives true, Enter gives false because its character equals
	 * VK_ENTER.
	 */
	public boolean isTypingKey(final KeyEvent e) {
		// Check for shortcut key
		if (shortcutActive) {
			return false;
		}

		// Traditional control characters
		if (!modifierPressed) {
			// Key characters are compared with VK_ codes; for Tab, Escape, Delete, Backspace and
			// Enter these constants equal the characters those keys type.
			switch (e.getKeyChar()) {
				case KeyEvent.VK_TAB:
				case KeyEvent.VK_ESCAPE:
				case KeyEvent.VK_DELETE:
				case KeyEvent.VK_BACK_SPACE:
				case KeyEvent.VK_ENTER:
				case KeyEvent.VK_SHIFT:
				case KeyEvent.VK_INSERT:
					return false;
				default:
					// With mode zero, any other unmodified character is a typing key.
					if (MindMapPanel.mode == 0) {
						return true;
					}
			}
		}

		// With a modifier held, only letters and digits count as typing keys.
		if (!modifierPressed || Character.isLetterOrDigit(e.getKeyChar())) {
			return true;
		}
		return false;
	}

	/**
	 * Starts editing the current selection cell.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
			int stub = MindMapPanel.mode;
			// imeEnabled decides below whether the typed character is appended directly and
			// whether the Mac Robot keystrokes are sent.
			boolean imeEnabled =
					InputLocaleUtils.isImeLocale(controller.designer.getFrame().getInputContext().getLocale()); // ($JL-I18N$)
			// Nothing happens while the graph is already editing or when isTypingKey returns
			// false.
			if (!graph.getUI().isEditing(controller.graph) && isTypingKey(e)) {
				// The selection is filtered to cells of types 100, 101 and 106, and the handler
				// acts only when exactly one remains.
				Object[] cells = GeneralUtils.getCellsOfTypes(controller.graph.getSelectionCells(),
						new int[] { 100, 101, 106 });
				if (cells.length == 1) {
					Object cell = cells[0];
					Object originalCell = cell;
					boolean childCreated = false;
					// Handle mind mapping related task: as soon as we press a key, a new child topic should begin emerging 
					// under the currently selected topic
					if (controller.designer.getMainFrame().getActiveMapPanel().getMindMap().getSelectionCount() == 1
							&& (GeneralUtils.isCellOfType(cell, 100)
									|| AttributeUtils.isNodeAttributes(controller.graph.getModel().getAttributes(cell)))
							// Creating new topic now only if current one is non-blank
							) {
						// A child is created only under a topic whose text has non-whitespace
						// characters; with blank or null text the key edits the selected topic
						// itself.
						Topic selectedTopic = controller.designer.getMainFrame().getActiveMapPanel().mapView
								.getSelectedNode();
						if (selectedTopic.getText() != null && selectedTopic.getText().trim().length() > 0) {
							// A CompoundEdit accepts added edits only while in progress; this one
							// stays open until end() below, after the insert, layout and undo
							// refresh.
							CompoundEdit edit = new CompoundEdit();
							controller.getUndoManager().addEdit(edit);
							childCreated = true;
							List<Object> cellsToInsert = new ArrayList<Object>();
							AttributeMap attrs = new AttributeMap();
							ParentMap parents = new ParentMap();
							MindMapPanel mmpanel = controller.designer.getMainFrame().getActiveMapPanel().mapView;
							// createTopicRoot receives the lists that the single insert below
							// commits to the layout cache.
							Topic newTopic = controller.createTopicRoot(null, cellsToInsert, attrs, parents, mmpanel.getDesignerOptions()
									.isAutoLayout());
							NodeData data = null;
							// With auto layout the new topic also gets NodeData at level 1, with a
							// finished style and its title, and a node cell in the same batch.
							if (mmpanel.getDesignerOptions().isAutoLayout()) {
								NodeData nodeData = new NodeData(controller.mindMap);
								nodeData.setStyle(nodeData.finish());
								nodeData.setLevel(1);
								nodeData.setTitle(newTopic.getTitle());
								newTopic.setNode(nodeData);
								cellsToInsert.add(controller.createNodeCell(nodeData, attrs, new ArrayList(), false));
							}
							controller.graph.getGraphLayoutCache().insert(cellsToInsert.toArray(), attrs, null, parents);
							if(data != null){
								controller.positionNodeView(newTopic);
							}
							// Now select the first cell, first find it
							cells = GeneralUtils.getCellsOfType(cellsToInsert.toArray(), 100);
							if (cells.length == 1) {
								cell = cells[0];
							}
							// Now select it
							controller.graph.setSelectionCell(cell);

							final IMindMapMainFrame mainFrame = controller.designer.getMainFrame();
							final Topic p = mainFrame.getActiveMapPanel().mapView.getSelectedNode();
							final MindMapLayouter layouter = new MindMapLayouter();
							// Without an IME, a hidden cell of the now selected node p is passed
							// to applyVisibility and the change recorded for undo.
							if (!imeEnabled && p.getCell().isHidden()) {
								mainFrame.getActiveMapPanel().mapView.applyVisibility(
										GeneralUtils.getCellView(controller.graph, p.getCell()), false, false, false, false);
								mainFrame.getActiveMapPanel().mapView
										.recordUndo();
							}
							
							// Without auto layout, zoom level 7 and MindMapState's path and name,
							// taken from p's title and note, are set before layoutFromDesigner,
							// and the undo refresh runs only for a nonzero stub.
							if (!mmpanel.getDesignerOptions().isAutoLayout()) {
								MindMapState.setZoomLevel(7);
								final String path = p.getTitle();
								final String file = p.getNote();
								MindMapState.setFilePath(path);
								MindMapState.setFileName(file);
								layouter.layoutFromDesigner(mainFrame, mainFrame.getActiveMapPanel());
								if (stub != 0) {
									controller.recordUndoRefresh(true);
								}
							} else {
								controller.recordUndoRefresh(true);
							}
							// Ends the compound edit, so edits after this point are no longer
							// added to it.
							edit.end(); // Recorded the edit
							mmpanel.getDesignerOptions().refreshLayout();
							// select the parent of the new cell
							controller.graph.setSelectionCell(((MindMapCell) cell).getParent());
							controller.ensureCellVisible(p);
						}
					}
					// When the selection count is not one and the cell carries node attributes, a
					// CellDialog is shown instead of in-place editing.
					if (controller.designer.getMainFrame().getActiveMapPanel().getMindMap().getSelectionCount() != 1
							&& AttributeUtils.isNodeAttributes(
									controller.graph.getModel().getAttributes(cell))) {
						final CellDialog dialog = CellDialog.create(controller.designer.getMindMap(), controller.designer.getMainFrame(),
								(DefaultGraphCell) cell, controller.graph, false);
						dialog.initLayout();
						dialog.setVisible(true);
					} else {
						// Text cells edit in TextCellEditor2's text area, other topics in
						// TextCellEditor's input-method field; both append the typed character
						// unless an IME locale is active, then move the caret to the end.
						final Topic topic = AttributeUtils.getTopic(((DefaultGraphCell) cell).getAttributes());
						if (topic != null && topic.isTextCell()) {
							JTextArea textArea;
							if (!controller.graph.isEditing()) {
								final ResizableCell view = (ResizableCell) GeneralUtils.getCellView(controller.graph,
										topic.getTopicView());
								// A topic view narrower than its minimum width gets its topic
								// style applied before editing starts.
								if (topic.getTopicView().getBounds().getWidth() < topic.getTopicView().getMinWidth()) {
									((MindMapUI) controller.graph.getUI()).applyTopicStyle(topic, view);
								}
								controller.graph.startEditingAtCell(cell);
								textArea = ((TextCellEditor2) ((MindMapUI) graph.getUI()).getEditor()).textArea;
								((TextCellEditor2) ((MindMapUI) graph.getUI()).getEditor()).updateImeState();
								// If the newly opened editor shows the text for messageKey, it is
								// cleared so the typed character replaces it rather than following
								// it.
								if ((textArea.getText()).equals(Messages.getString(messageKey))) {
									textArea.setText("");
									if (stub != 0) {
										textArea = ((TextCellEditor2) ((MindMapUI) graph.getUI()).getEditor()).textArea;
									}
								}
							} else {
								textArea = ((TextCellEditor2) ((MindMapUI) graph.getUI()).getEditor()).textArea;
							}
							if (!imeEnabled) {
								textArea.setText(textArea.getText() + Character.toString(e.getKeyChar()));
							}
							textArea.setCaretPosition(textArea.getText().length());
							// On a Mac with an IME locale, a Robot posts Space then Backspace; if
							// the Robot cannot be created the error is only printed.
							if (SystemInfo.isAnyMac() && imeEnabled) {
								try {
									Robot robot = new Robot();
									robot.keyPress(KeyEvent.VK_SPACE);
									robot.keyRelease(KeyEvent.VK_SPACE);
									robot.keyPress(KeyEvent.VK_BACK_SPACE);
									robot.keyRelease(KeyEvent.VK_BACK_SPACE);
								} catch (final AWTException err) {
									err.printStackTrace();
								}
							}
						} else {
							InputMethodTextField textField;
							if (!graph.getUI().isEditing(controller.graph)) {
								graph.startEditingAtCell(cell);
								textField = ((TextCellEditor) ((MindMapUI) graph.getUI()).getEditor()).textField;
								textField.updateImeState();
								if (stub != 0) {
									textField = ((TextCellEditor) ((MindMapUI) graph.getUI()).getEditor()).textField;
								}
							} else {
								textField = ((TextCellEditor) ((MindMapUI) graph.getUI()).getEditor()).textField;
							}
							if (!imeEnabled) {
								textField.setText(textField.getText() + Character.toString(e.getKeyChar()));
							}
							textField.setCaretPosition(textField.getText().length());
							if (SystemInfo.isAnyMac() && imeEnabled) {
								try {
									Robot robot = new Robot();
									robot.keyPress(KeyEvent.VK_SPACE);
									robot.keyRelease(KeyEvent.VK_SPACE);
									robot.keyPress(KeyEvent.VK_BACK_SPACE);
									robot.keyRelease(KeyEvent.VK_BACK_SPACE);
								} catch (final AWTException err) {
									err.printStackTrace();
								}
							}
						}
						// Dragging state is set when the selection count differs from one or a
						// child was just created.
						if (controller.designer.getMainFrame().getActiveMapPanel().getMindMap().getSelectionCount() != 1 || childCreated) {
							MindMapState.setDragging(true);
						}
					}
					// Handle mind mapping related task
					if (childCreated) {
						// The topic selected before the key was typed is selected again once the
						// editor has been opened.
						controller.graph.setSelectionCell(originalCell);
					}
				}
			}
		}
	/**
	 * Key looked up through Messages for the text compared with the opened editor's content.
	 */
	private static final String messageKey = (""
			)
		.intern();
}
