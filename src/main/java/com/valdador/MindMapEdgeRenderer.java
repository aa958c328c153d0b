/*
 * Renders mind-map edges for a JGraph. getRendererComponent copies the graph's colours, selection
 * state and client-property flags into fields, then setView stores the MindMapEdgeView, and
 * installAttributes derives arrowSize, lineWidth, arrowOffset and reversed from the graph's gap
 * settings. createShape writes the geometry into the view's GeneralPaths, either as a curve whose
 * control points come from the end points or, when labelSpacing is 1, from stored points with a
 * width that tapers along the path; a reversed edge becomes a closed outline made of two offset
 * curves, any other edge a single stroked path. paint, paintShadow and the hit and bounds methods
 * then read those paths, and paintIcons lays icons and a counter along the path using a length
 * measure cached on the view. Many settings and icons are static, so all renderer instances share
 * them, and calls to installAttributes or getRendererComponent overwrite some of them.
 */
package com.valdador;

import com.PathLengthMeasure;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.ImageIcon;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;
import org.jgraph.util.Bezier;
import org.jgraph.util.Spline;
import org.jgraph.util.Spline2D;

/**
 * Fields used here but not declared here, such as edgeView, graph, reversed, lineWidth,
 * labelSpacing, lineStyle, bezier, spline, alignToPort, multiLine and labelParts, come from
 * BaseEdgeRenderer. They carry state from the shape methods to the bounds and paint methods.
 */
public class MindMapEdgeRenderer extends BaseEdgeRenderer {
	/**
	 * When true, paint also draws the text label in preview mode; otherwise preview rendering
	 * skips it.
	 */
	public static boolean showLabelInPreview = false;
	/**
	 * Set on every getRendererComponent call. Only paintShadow reads it, and it draws nothing
	 * while it is false.
	 */
	protected transient boolean showLine;
	/** Weights used to place the control points of the edge curve. */
	public static double tensionA = 0.25, tensionB = 1.25;
	/**
	 * Each pair is a weight and a divisor: a control coordinate is (start + end * first) / second.
	 * Each divisor is 1 plus its weight, so the result is a weighted average on the segment. With
	 * start 0 and end 100, A/B gives 20, C/D about 56.5, E/F 50 and G/H 90.
	 */
	public static double tensionC = 1.3, tensionD = 2.3;
	public static double tensionE = 1.0, tensionF = 2.0;
	public static double tensionG = 9.0, tensionH = 10.0;
	/** Colors used for drawing the handles of the edge. */
	protected static Color selectedHandleColor, handleColor;
	/** Colour of the shadow drawn under the edge. */
	protected static Color shadowColor = new Color(0, 0, 0, 64);
	/** Whether the start icon is painted on the edge. */
	public static boolean showTopIcon = false;
	/** True when the target vertex of the edge has no edges. */
	public static boolean noChildEdges = false;
	/** Whether the graph is in read-only mode. */
	public static boolean graphFlag = false;
	/** Offset of the first icon from the end of the edge. */
	public static float iconOffset = 27;
	public static float maxLength = 120;
	public static float minRatio = .2f;
	/**
	 * Icons painted along the edge. Default is null
	 */
	public static ImageIcon primaryIcon = null, secondaryIcon = null, tertiaryIcon = null, sourceIcon = null, targetIcon = null, startIcon = null, endIcon = null;
	protected transient boolean isHovered = false;
	protected transient boolean isSelectedEdge = false;
	protected transient boolean isEditing = false;
	/**
	 * These flags are filled by installAttributes and masked by the matching allow flags. paint
	 * and paintIcons draw an icon only when its flag is set and the static icon for it is
	 * non-null.
	 */
	protected transient boolean showPrimaryIcon = false, showSourceIcon = false, showTargetIcon = false;
	protected transient boolean sourceIconShown = false;
	protected transient boolean isFocusedEdge = false;
	protected transient boolean isMoving = false;
	/**
	 * Each of these permissions defaults to true when the graph has no matching client property.
	 */
	protected transient boolean allowLabelEdit = false;
	protected transient boolean allowSourceEdit = false;
	protected transient boolean allowTargetEdit = false;
	protected transient boolean allowEdit = false;
	/**
	 * Defaults to false, so the counter box appears only when the graph's property turns it on.
	 */
	protected transient boolean showCounter = false;
	protected transient boolean isFlipped = false;
	/**
	 * When true, paint skips the text label but still draws the line, icons and handles.
	 */
	protected transient boolean isHidden = false;
	/**
	 * updateExportFlag refreshes this value at the start of paint and paintShadow. While it is
	 * true, paintShadow draws nothing.
	 */
	private boolean isExporting = false;
	/**
	 * Read from the view attributes in installAttributes. paint needs it, or preview mode, before
	 * it draws the edge label, and drawEdgeLabel uses it to decide whether to paint the rounded
	 * label box.
	 */
	private Object labelValue;
	/**
	 * These are static and shared. paint skips stroking lineShape only when both are true.
	 */
	public transient static boolean hideLine = false, hideShape = false;
	/**
	 * These are static, so the last installAttributes call on any instance decides whether
	 * drawEdgeLabel runs and how far paintIcons starts from the path end.
	 */
	private static boolean showLabelText = false, isReversed = false;
	/**
	 * Static memory of the label box width from the last drawEdgeLabel call. The next call
	 * compares its own width against this value plus the adjust amount.
	 */
	private static double lastLabelWidth = 0;

	/**
	 * True only when the graph's client property at KEYS[4] holds this very cell. paint then draws
	 * handles just as it does for a selected edge.
	 */
	protected transient boolean isDragged = false;

	/**
	 * The width of the tapered or outlined shape at the source end. installAttributes replaces the
	 * attribute value with one derived from the graph gaps.
	 */
	protected transient double arrowSize = 0;

	/**
	 * The width at the target end of the tapered shape. installAttributes first reads it from the
	 * attributes, then always sets it to 1.
	 */
	protected transient double arrowOffset = 0;

	/** Encoded keys of the client properties and attributes read by this renderer. */
	private static final String[] KEYS = { decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };

	/** Reverses the XOR encoding of a stored key. */
	private static String decode(String encoded) {
		// KEYS is indexed by position up to 13, so the array must keep at least 14 entries in this
		// order.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			// The mask depends only on i % 5, so it repeats every five characters. XOR is its own
			// inverse, so applying the same masks again restores the stored text.
			switch (i % 5) {
			case 0:
				mask = 96;
				break;
			case 1:
				mask = 72;
				break;
			case 2:
				mask = 116;
				break;
			case 3:
				mask = 16;
				break;
			default:
				mask = 119;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		// Interning makes equal decoded keys share one String instance.
		return new String(chars).intern();
	}

	/** Sets the edge view for this edge renderer. */
	void setView(CellView view) {
		// A MindMapEdgeView is stored, and its attributes are installed before returning. Any
		// other view leaves edgeView null, and the shape, paint and hit methods dereference
		// edgeView, so they need a MindMapEdgeView here.
		if (view instanceof MindMapEdgeView) {
			edgeView = (MindMapEdgeView) view;
			installAttributes(edgeView);
			if (!MindMapCell.alternateFlow)
				return;
		}
		edgeView = null;
	}

	/** Returns the renderer component used by the graph to paint the cell. */
	public Component getRendererComponent(JGraph g, CellView view, boolean sel, boolean focus, boolean preview) {

		// Returns null for a non-edge view or a null graph. Otherwise it copies the graph's
		// colours and selection state, resolves the flags, and returns this renderer configured
		// for the cell.
		if (view instanceof EdgeView && g != null) {
			this.gridColor = g.getGridColor();
			this.lockedHandleColor = g.getLockedHandleColor();
			this.highlightColor = g.getHighlightColor();
			this.isMoveBelowZero = g.isMoveBelowZero();
			// The weak reference does not keep the graph reachable, so every reader of this field
			// has to allow get() to return null.
			this.graph = new WeakReference(g);
			this.focus = focus;
			this.selected = sel;
			this.preview = preview;
			// These comparisons use identity: a flag is true only when the client property holds
			// this exact cell object, not an equal one.
			isDragged = g.getClientProperty(KEYS[4]) == view.getCell();
			isHovered = g.getClientProperty(KEYS[5]) == view.getCell();
			isSelectedEdge = g.getClientProperty(KEYS[13]) == view.getCell();
			isEditing = g.getClientProperty(KEYS[6]) == view.getCell();
			// Each Boolean property below follows one rule. If it is absent, the default applies:
			// true for showLine and the edit flags, false for showCounter. If it is present, its
			// value applies, except that MindMapCell.alternateFlow forces the default. A property
			// of any type other than Boolean makes the cast throw ClassCastException.
			Boolean lineShow = (Boolean) g.getClientProperty(KEYS[9]);
			if (lineShow != null) {
				showLine = lineShow.booleanValue();
				if (MindMapCell.alternateFlow) {
					showLine = true;
				}
			} else {
				showLine = true;
			}
			Boolean editLabel = (Boolean) g.getClientProperty(KEYS[10]);
			if (editLabel != null) {
				this.allowLabelEdit = editLabel.booleanValue();
				if (MindMapCell.alternateFlow) {
					this.allowLabelEdit = true;
				}
			} else {
				this.allowLabelEdit = true;
			}
			Boolean editSource = (Boolean) g.getClientProperty(KEYS[12]);
			if (editSource != null) {
				this.allowSourceEdit = editSource.booleanValue();
				if (MindMapCell.alternateFlow) {
					this.allowSourceEdit = true;
				}
			} else {
				this.allowSourceEdit = true;
			}

			Boolean editTarget = (Boolean) g.getClientProperty(KEYS[8]);
			if (editTarget != null) {
				this.allowTargetEdit = editTarget.booleanValue();
				if (MindMapCell.alternateFlow) {
					this.allowTargetEdit = true;
				}
			} else {
				this.allowTargetEdit = true;
			}
			Boolean edit = (Boolean) g.getClientProperty(KEYS[7]);
			if (edit != null) {
				this.allowEdit = edit.booleanValue();
				if (MindMapCell.alternateFlow) {
					this.allowEdit = true;
				}
			} else {
				this.allowEdit = true;
			}
			Boolean showCount = (Boolean) g.getClientProperty(KEYS[11]);
			if ((showCount != null)) {
				this.showCounter = showCount.booleanValue();
				if (MindMapCell.alternateFlow) {
					this.showCounter = false;
				}
			} else {
				this.showCounter = false;
			}
			
			// handleColor and selectedHandleColor are static, so this call changes the handle
			// colours for every renderer. Organic layouts use gray for selected handles and other
			// layouts use blue.
			handleColor = Color.white;
			// The graph's UI must be a MindMapUI, or this cast throws.
			if (((MindMapUI) g.getUI()).getDocument().getLayoutType() == MindMap.LAYOUT_ORGANIC) {
				selectedHandleColor = Color.gray;
				if (MindMapCell.alternateFlow) {
					selectedHandleColor = Color.blue;
				}
			} else {
				selectedHandleColor = Color.blue;
			}
			// paintSelectionBorder reads this value to choose its colour.
			childrenSelected = g.getSelectionModel().isChildrenSelected(view.getCell());
			// setView runs last because installAttributes reads the allow flags and the graph
			// reference assigned above. Calling it earlier would mask the icon flags with the
			// previous cell's permissions.
			setView(view);
			return this;
		}
		return null;
	}

	/**
	 * Returns true if the rectangle hits the shape of the given edge view.
	 * 
	 * @see #hitTest
	 */
	public boolean intersects(JGraph graph, CellView view, Rectangle rect) {
		return hitTest(graph, view, rect);
	}

	/**
	 * Returns true if the rectangle hits the shape of the given edge view.
	 * 
	 * @param graph the graph the view belongs to.
	 * @param view  the edge view to test.
	 * @param rect  the rectangle to test.
	 * @return true if the rectangle hits the edge shape.
	 */
	public boolean hitTest(JGraph graph, CellView view, Rectangle rect) {
		if (view instanceof EdgeView && graph != null) {
			setView(view);
			Graphics2D g = (Graphics2D) graph.getGraphics();
			// Graphics2D.hit tests against the stroked outline when its last argument is true. A
			// non-reversed edge, drawn as a single line, is therefore hit by its stroke, and a
			// reversed filled shape by its interior.
			return g.hit(rect, edgeView.getShape(), !reversed);
		}
		return false;
	}

	/**
	 * Returns true if the label bounds of the given edge view intersect the given
	 * rectangle.
	 * 
	 * @param graph the graph the view belongs to.
	 * @param view  the edge view to test.
	 * @param rect  the rectangle to test against.
	 * @return true if the label bounds intersect the rectangle.
	 */
	public boolean labelIntersects(JGraph graph, CellView view, Rectangle rect) {
		if (view instanceof EdgeView && graph != null && view != null) {
			setView(view);
			// getLabelBounds returns the view's stored paintBounds when it has one, and otherwise
			// computes the box from the label position and size.
			Rectangle2D labelBounds = getLabelBounds(graph, edgeView);
			if (labelBounds != null && labelBounds.intersects(rect)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the bounding rectangle of the edge, including its label, its stroke
	 * and, in preview, the space used by the preview.
	 * 
	 * @param view A cell view (instance of MindMapEdgeView) being
	 *             rendered by this renderer (MindMapEdgeRenderer).
	 */
	public Rectangle2D getBounds(CellView view) {
		if (view instanceof MindMapEdgeView && view != null) {
			edgeView = (MindMapEdgeView) view;
			// The box starts from getPaintBounds, then grows by the label height, then by the
			// stroke, then in preview by the preview area.
			Rectangle2D bounds = getPaintBounds(edgeView);
			JGraph graph = null;
			Dimension size = null;
			if (this.graph != null) {
				graph = (JGraph) this.graph.get();
			}
			String str = (graph != null) ? graph.convertValueToString(edgeView) : String.valueOf(edgeView.getCell());
			if (str != null) {
				size = getLabelSize(edgeView, str);
			}
			if (size != null) {
				// Grows every side by the label height plus labelMargin. For example, height 14
				// and margin 4 expand a 100 x 50 box by 18 on each side, to 136 x 86.
				double h = size.height + labelMargin;
				bounds.setFrame(bounds.getX() - h, bounds.getY() - h, bounds.getWidth() + 2 * h, bounds.getHeight() + 2 * h);
			}
			// The stroke padding is the larger of the rounded-up lineWidth and half of
			// strokeMargin (integer division). For example, lineWidth 2.3 becomes 3, and with
			// strokeMargin 10 the padding is 5.
			int wid1 = (int) Math.ceil(lineWidth), wid2 = Math.max(LayoutConstants.strokeMargin / 2, wid1);
			bounds.setFrame(bounds.getX() - wid2, bounds.getY() - wid2, bounds.getWidth() + 2 * wid2, bounds.getHeight() + 2 * wid2);
			// In preview the box gains the stored preview height above and below. Without stored
			// preview bounds it gains 100 above and 100 below instead.
			if (preview) {
				Rectangle2D previewRect = AttributeUtils.getPreviewBounds(edgeView.getAllAttributes());
				if (previewRect != null) {
					bounds.setRect(bounds.getX(), bounds.getY() - previewRect.getHeight(), bounds.getWidth(), bounds.getHeight() + previewRect.getHeight() * 2);
					if (!MindMapCell.alternateFlow)
						return bounds;
				}
				bounds.setRect(bounds.getX(), bounds.getY() - 100, bounds.getWidth(), bounds.getHeight() + 200);
			}
			return bounds;
		}
		return null;
	}

	/**
	 * Return the smallest rectangle (in screen dots) that will contain the label of
	 * this cell
	 * 
	 * @param graph the given graph (JGraph).
	 * @param view  the given edge view.
	 * @return the smallest rectangle (in screen dots) that will contain the
	 *         label of this cell
	 */
	public Rectangle2D getLabelBounds(JGraph graph, EdgeView view) {
		// Falls back to the graph this renderer holds. With no graph, the text comes from
		// String.valueOf of the cell, which gives "null" for a null cell rather than null.
		if (graph == null && this.graph != null) {
			graph = (JGraph) this.graph.get();
		}
		String str = (graph != null) ? graph.convertValueToString(view) : String.valueOf(view.getCell());
		if (str != null) {
			// A stored paintBounds on a MindMapEdgeView takes precedence over the computed label
			// box.
			if (view instanceof MindMapEdgeView && ((MindMapEdgeView) view).paintBounds != null) {
				return ((MindMapEdgeView) view).paintBounds;
			}
			return getLabelBounds(getLabelPosition(view), getLabelSize(view, str), str);
		}
		return null;
	}

	/**
	 * Sets the renderer's attributes from the attributes of the given view and
	 * from the settings of the graph.
	 * 
	 * @param view the given cell view, that this method will apply the current
	 *             cell's attributes from.
	 */
	@Override
	protected void installAttributes(CellView view) {
		// super runs first so the inherited fields start from the attribute values. The gap-based
		// block below then overwrites lineWidth, arrowSize, arrowOffset and reversed.
		super.installAttributes(view);
		Map map = view.getAllAttributes();
		labelValue = map.get(KEYS[1]);
		arrowSize = AttributeUtils.getArrowSize(map);
		arrowOffset = AttributeUtils.getArrowOffset(map);
		showPrimaryIcon = AttributeUtils.isPrimaryIconShown(map);
		showSourceIcon = AttributeUtils.isSourceIconShown(map);
		showTargetIcon = AttributeUtils.isTargetIconShown(map);
		// Icon visibility is ANDed with the edit permissions that getRendererComponent set for
		// this cell.
		showPrimaryIcon = showPrimaryIcon && allowLabelEdit;
		showSourceIcon = showSourceIcon && allowSourceEdit;
		showTargetIcon = showTargetIcon && allowTargetEdit;
		sourceIconShown = showSourceIcon;
		int horizontalGap = 30, verticalGap = 5, indentation = 1;
		// noChildEdges is static and is reset to true on each install. It becomes false only when
		// the target vertex has edges and the topic, if there is one, shows child edges.
		noChildEdges = true;
		if (graph != null) {
			JGraph g = (JGraph) graph.get();
			if (g != null) {
				GraphModel gMod = g.getModel();
				Object target = null;
				target = DefaultGraphModel.getTargetVertex(gMod, view.getCell());
				Object[] e = DefaultGraphModel.getEdges(gMod, target, false);
				boolean showLastEdge = true;
				// The cell must be a MindMapCell, or this cast throws.
				Topic t = AttributeUtils.getTopic(((MindMapCell) view.getCell()).getAttributes());
				if (t != null) {
					isReversed = (t.getDocument().getLayoutType() == MindMap.LAYOUT_ORGANIC) ? true : false;
					showLastEdge = t.isChildEdgeVisible();
					showLabelText = t.isLabelShown();
					
					if (MindMapCell.alternateFlow)
						showLabelText = AttributeUtils.isLabelShown(view.getAllAttributes());
				} else {
					showLabelText = AttributeUtils.isLabelShown(view.getAllAttributes());
				}
				g.getGraphLayoutCache().getOutgoingEdges(target, null, true, false).size();
				if (e != null && e.length > 0 && showLastEdge) {
					noChildEdges = false;
					showTopIcon = t != null && t.isStartIconShown();
				}
				// The graph must be a MindMapGraph. When no graph is held, the gaps keep their
				// defaults of 30, 5 and 1.
				graphFlag = ((MindMapGraph) g).isReadOnlyMode();

				// When this property is absent, the edge is not hidden.
				Boolean hidden = (Boolean) g.getClientProperty(KEYS[0]);
				if (hidden == null) {
					isHidden = false;
					if (MindMapCell.alternateFlow) {
						isHidden = hidden.booleanValue();
					}
				} else {
					isHidden = hidden.booleanValue();
				}
				horizontalGap = ((MindMapGraph) g).getHorizontalGap();
				verticalGap = ((MindMapGraph) g).getVerticalGap();
				indentation = ((MindMapGraph) g).getIndent();
			}
		}
		// From here the gaps decide the shape. A true reversed value means a filled tapered or
		// outlined shape, and false means a plain stroked line.
		arrowOffset = 1;
		reversed = true;
		// With alignToPort set, horizontalGap 30, verticalGap 5 and indent 1: an edge with no
		// child edges gets arrowSize 30 and lineWidth 1, and one with child edges gets arrowSize
		// 25 and lineWidth 5. Both stay reversed.
		if (alignToPort) {
			if (noChildEdges) {
				arrowSize = horizontalGap;
				lineWidth = indentation;
				if (!MindMapCell.alternateFlow)
					return;
			}
			arrowSize = horizontalGap - verticalGap;
			lineWidth = verticalGap;
			
			if (!MindMapCell.alternateFlow)
				return;
		}
		// Without alignToPort, an edge with no child edges gets arrowSize 5 (verticalGap) and
		// lineWidth 1 (indent) and stays reversed. Any other edge falls through to arrowSize 1,
		// lineWidth 5 and reversed false.
		if (noChildEdges) {
			arrowSize = verticalGap;
			lineWidth = indentation;
			if (!MindMapCell.alternateFlow)
				return;
		}
		arrowSize = 1;
		reversed = false;
		lineWidth = verticalGap;
	}

	/** Returns whether the given line end decoration can be filled. */
	@Override
	protected boolean isFillable(int lineEnd) {
		// Simple, line and double-line ends are open strokes. Every other end decoration counts as
		// fillable.
		return (lineEnd != GraphConstants.ARROW_SIMPLE && lineEnd != GraphConstants.ARROW_LINE && lineEnd != GraphConstants.ARROW_DOUBLELINE);
	}

	/**
	 * Returns the bounds painted for the given edge view.
	 */
	@Override
	public Rectangle2D getPaintBounds(EdgeView view) {
		// The result starts as an empty box at the origin. It stays that way when labelSpacing is
		// neither 1 nor 2, or when the first point is missing.
		Rectangle2D rect = new Rectangle2D.Double(0, 0, 0, 0);
		setView(view);
		// The view must be a MindMapEdgeView, or this cast throws.
		MindMapEdgeView mmView = (MindMapEdgeView) view;
		Point2D[] points = null;
		
		// Only the first and last points are measured, so middle control points can fall outside
		// the box. The padding is half the larger of arrowSize and lineWidth on each side. For
		// example, ends (10,20) and (110,60) with arrowSize 25 give (-2.5, 7.5, 125, 65).
		if (labelSpacing == 2) {
			points = new Point2D[2];
			points[0] = view.getPoint(0);
			points[1] = view.getPoint(view.getPointCount() - 1);
			if (points[0] != null) {
				double minx = points[0].getX();
				double miny = points[0].getY();
				double maxx = minx;
				double maxy = miny;
				for (int i = 1; i < points.length; i++) {
					if (points[i] != null) {
						minx = Math.min(points[i].getX(), minx);
						miny = Math.min(points[i].getY(), miny);
						maxx = Math.max(points[i].getX(), maxx);
						maxy = Math.max(points[i].getY(), maxy);
					}
				}
				double d = Math.max(arrowSize, lineWidth);
				rect = new Rectangle2D.Double(minx - d / 2, miny - d / 2, maxx - minx + d, maxy
						- miny + d);
				if (MindMapCell.alternateFlow)
					return rect;
			}
			return rect;
		}
		// Uses the inherited bounds, then updates the view against the graph's layout cache.
		if (labelSpacing == 1 && mmView != null) {
			rect = super.getPaintBounds(view);
			JGraph graph = null;
			if (this.graph != null) {
				graph = (JGraph) this.graph.get();
			}
			if (graph != null) {
				view.update(graph.getGraphLayoutCache());
			}
		}
		return rect;
	}
	
	/** Paints the shadow of the edge. */
	public void paintShadow(Graphics g) {
		// Nothing is drawn while exporting.
		updateExportFlag();
		if (isExporting)
			return;
		
		if (edgeView.getShape() != null) {
			if (showLine) {
				Graphics2D g2 = (Graphics2D) g;
				g2.setColor(shadowColor);
				int cap = BasicStroke.CAP_ROUND, join = BasicStroke.JOIN_ROUND;
				// A reversed edge draws both outline paths shifted by 2, with a stroke at least 3
				// wide. Any other edge strokes lineShape shifted by 3. Each translate is undone so
				// that later painting on the same Graphics is not offset.
				if (reversed) {
					g2.setStroke(new BasicStroke(Math.max(3, lineWidth), cap, join));
					g.translate(2, 2);
					g2.draw(edgeView.outlinePath);
					g2.draw(edgeView.linePath);
					g.translate(-2, -2);
					if (!MindMapCell.alternateFlow)
						return;
				}
				g2.setStroke(new BasicStroke(lineWidth, cap, join));
				g.translate(3, 3);
				g2.draw(edgeView.lineShape);
				g.translate(-3, -3);
			}
		}
	}
	
	/**
	 * Paints the edge, its label, its icons and, when the edge is selected, its
	 * handles.
	 * 
	 * @param g the Graphics object to paint on
	 */
	@Override
	public void paint(Graphics g) {
		updateExportFlag();

		if (edgeView.getShape() != null) {
			Graphics2D g2 = (Graphics2D) g;
			// STROKE_PURE asks Java 2D not to normalise strokes, so thin curves keep the geometry
			// computed in the shape methods.
			g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
			int cap = BasicStroke.CAP_ROUND, join = BasicStroke.JOIN_ROUND;
			setOpaque(false);
			// The shapes are in graph coordinates. Translating by the negative component location
			// maps them into this component.
			translateGraphics(g);
			JGraph graph = null;
			if (this.graph != null) {
				graph = (JGraph) this.graph.get();
			}
			if (edgeView.lineShape != null && arrowSize > 0 || arrowOffset > 0) {
				g2.setStroke(new BasicStroke(lineWidth, cap, join));
				// A reversed edge is a closed tapered shape. It is filled with the background
				// first, and the draw below then outlines it in the foreground colour.
				if (reversed) {
					g2.setColor(getBackground());
					g2.fill(edgeView.lineShape);
				}
				g.setColor(getForeground());
				// Outside preview, a cyclic gradient runs from the background colour at the
				// top-left to gradientColor at the component's bottom-right.
				if (gradientColor != null && !preview) {
					g2.setPaint(new GradientPaint(0, 0, getBackground(), getWidth(), getHeight(), gradientColor, true));
				}
				// Apply Dash Pattern
				if (lineDash != null) {
					// The dashed stroke replaces the plain one, with a miter limit of 10 and the
					// stored dash offset.
					g2.setStroke(new BasicStroke(lineWidth, cap, join, 10f, lineDash, dashOffset));
				}
				if (!hideLine || !hideShape)
				 g2.draw(edgeView.lineShape);
				// drawEdgeLabel needs showLabelText plus either a label value or preview mode.
				if (showLabelText && (labelValue != null || preview)) {
					drawEdgeLabel(g2);
				}
			}
			// The text label is drawn outside preview, or in preview when showLabelInPreview is
			// set, and never when the edge is hidden.
			if (!preview || showLabelInPreview) {
				if (!isHidden) {
					if (isExporting && g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING) == RenderingHints.VALUE_ANTIALIAS_ON) {
						g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					}
					g2.setStroke(new BasicStroke(1));
					g.setFont(getFont());
					String str = graph.convertValueToString(edgeView);
					paintLabel(g, (str != null) ? str.toString() : null, getLabelPosition(edgeView), true);
					
					if (isExporting) {
						g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
					}
				}
			}
			// Every hit box on the view is cleared before the icons are painted, so only icons
			// drawn in this pass leave bounds behind. paintIcons is the only method here that sets
			// middleLabelBounds, headBounds and hitBounds.
			edgeView.endLabelBounds = null;
			edgeView.middleLabelBounds = null;
			edgeView.startLabelBounds = null;
			edgeView.labelBounds = null;
			edgeView.hitBounds = null;
			edgeView.tailBounds = null;
			edgeView.headBounds = null;
			// paintIcons runs when any of these holds: an icon flag has its image; the edge has
			// child edges and both start and end icons exist; the counter is on; or the graph's
			// KEYS[3] property is true. Otherwise the icon bounds stay null.
			if ((showPrimaryIcon && primaryIcon != null) || (showSourceIcon && sourceIcon != null) || (showTargetIcon && targetIcon != null) || (!noChildEdges && startIcon != null && endIcon != null) || showCounter || (graph.getClientProperty(KEYS[3]) != null && ((Boolean) graph.getClientProperty(KEYS[3])).booleanValue())) {
				paintIcons(g);
				if (MindMapCell.alternateFlow) {
					edgeView.labelBounds = null;
					edgeView.endLabelBounds = null;
					edgeView.startLabelBounds = null;
					edgeView.tailBounds = null;
				}
			} else {
				edgeView.labelBounds = null;
				edgeView.endLabelBounds = null;
				edgeView.startLabelBounds = null;
				edgeView.tailBounds = null;
			}
			// Draws one circle of radius handleSize at each control point. A selected edge is
			// filled with selectedHandleColor and outlined with handleColor. A dragged but
			// unselected edge uses the reverse.
			if (isDragged || selected) {
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				Color c = g.getColor();
				int s = graph.getHandleSize();
				for (int i = 0, n = edgeView.getPointCount(); i < n || (MindMapCell.alternateFlow && i == 0); i++) {
					Point2D p = edgeView.getPoint(i);
					if (selected) {
						g2.setColor(selectedHandleColor);
						if (MindMapCell.alternateFlow) {
							g2.setColor(handleColor);
						}
					} else {
						g2.setColor(handleColor);
					}
					// Offsetting by s and sizing by 2s centres the circle on the point. For
					// example, s 3 at (50,40) covers x 47 to 53 and y 37 to 43.
					g2.fillOval((int) p.getX() - s, (int) p.getY() - s, 2 * s, 2 * s);
					if (selected) {
						g2.setColor(handleColor);
						if (MindMapCell.alternateFlow)
							g2.setColor(selectedHandleColor);
					} else {
						g2.setColor(selectedHandleColor);
					}
					g2.drawOval((int) p.getX() - s, (int) p.getY() - s, 2 * s, 2 * s);
				}
				// Restores the colour that was set before the handles, so the caller's Graphics
				// state is unchanged.
				g.setColor(c);
			}
		}
	}

	/***
	 * Paints the current edge label. 'Called from #paint'
	 * 
	 * @param g2 the given graphics object (instance of Graphics2D).
	 */
	private void drawEdgeLabel(Graphics2D g2) {
		Rectangle2D bounds = edgeView.lineShape.getBounds2D();
		// The offset is half the width of the source's parent view when that parent is a
		// VertexView2, and 0 otherwise. A non-zero offset moves the label box origin to that
		// parent's centre.
		double offset = (edgeView.getSource() != null && edgeView.getSource()
				.getParentView() != null && edgeView.getSource()
				.getParentView() instanceof VertexView2) ? edgeView.getSource().getParentView().getBounds().getWidth() / 2.0 : 0;
		if (MindMapCell.alternateFlow) {
			offset = 0.0;
		}
		String labelText = "";
		Font topicFont = g2.getFont();
		AttributeMap map = edgeView.getAllAttributes();
		Topic topic = AttributeUtils.getTopic(map);
		// The topic's label text and font are used when a topic exists. Otherwise the font
		// attribute of the view, if set, replaces the current Graphics font.
		if (topic != null && topic.getLabel() != null) {
			labelText = topic.getLabel().getText();
			topicFont = topic.getLabel().getFont();
			if (MindMapCell.alternateFlow) {
				Font currentFont = GraphConstants.getFont(map);
				if (currentFont != null) {
					topicFont = currentFont;
				}
			}
		} else {
			Font currentFont = GraphConstants.getFont(map);
			if (currentFont != null) {
				topicFont = currentFont;
			}
		}
		// The measure over arrowPath is built lazily and cached on the view. resetPaths clears the
		// cache, so each new shape gets a fresh measure.
		PathLengthMeasure layout = edgeView.labelLayout;
		if (layout == null) {
		    layout = new PathLengthMeasure(edgeView.arrowPath,
							 null);
		    edgeView.labelLayout = layout;
		}
		// The label is anchored at the point halfway along the path length.
		Point2D lPos = layout.pointAtLength((float)(layout.getLength()/2d));
		
		final double h = bounds.getHeight();
		final Rectangle2D newBounds = (offset != 0) ? new Rectangle2D.Double(edgeView.getSource().getParentView().getBounds().getCenterX(), edgeView.getSource().getParentView().getBounds().getCenterY(), edgeView.getBounds().getWidth(), h) : edgeView.getBounds();
		Rectangle2D text = GeneralUtils.computeLabelBounds(newBounds, lPos, offset, g2, labelText, topicFont);
		if (text == null) {
			return;
		}
		// Without a topic and with an offset, the text box moves 20 right and narrows by 20. For
		// example, (10, 5, 100, 20) becomes (30, 5, 80, 20).
		if (topic == null && offset != 0) {
			if (lPos.getX() > edgeView.getSource().getParentView().getBounds().getCenterX()) {
				text = new java.awt.geom.Rectangle2D.Double(text.getX() + 20, text.getY(), text.getWidth() - 20, text.getHeight());
				if (MindMapCell.alternateFlow)
					text = new java.awt.geom.Rectangle2D.Double(text.getX() + 20, text.getY(), text.getWidth() - 20, text.getHeight());
			} else {
				text = new java.awt.geom.Rectangle2D.Double(text.getX() + 20, text.getY(), text.getWidth() - 20, text.getHeight());
			}
		}
		
		// adjust is 40, or 80 when the default icon size is 50. It is added to the last recorded
		// width in the comparison below.
		double adjust = 40;
		if (LayoutConstants.defaultIconSize == 50) {
			adjust = 80;
		}

		// Only boxes wider than 220 plus the offset can get a rounded background. Every exit
		// stores the text box in the view's attributes and records this width in lastLabelWidth.
		if (newBounds.getWidth() > (220 + offset)) {
			// Outside preview, the rounded box is painted only when a label value exists and this
			// width equals the last width plus adjust. For example, with last width 300 and adjust
			// 40, a 340 box is painted and a 320 box is only recorded.
			if (!preview && (labelValue == null || newBounds.getWidth() != (lastLabelWidth + adjust))) {
				lastLabelWidth = newBounds.getWidth();
				AttributeUtils.setLabelBounds(edgeView.getAllAttributes(), text);
				return;
			}
			Color old = g2.getColor();
			if (graph == null) {
				lastLabelWidth = newBounds.getWidth();
				AttributeUtils.setLabelBounds(edgeView.getAllAttributes(), text);
				return;
			}
			JGraph g = (JGraph) graph.get();
			if (g == null) {
				lastLabelWidth = newBounds.getWidth();
				AttributeUtils.setLabelBounds(edgeView.getAllAttributes(), text);
				return;
			}
			g2.setColor(g.getBackground());
			// Draws a rounded rectangle with 20-pixel corner arcs, filled with the graph
			// background and then outlined in the previous colour.
			g2.fillRoundRect((int) text.getX(), (int) text.getY(), (int) text.getWidth(), (int) text.getHeight(), 20, 20);
			g2.setColor(old);
			g2.drawRoundRect((int) text.getX(), (int) text.getY(), (int) text.getWidth(), (int) text.getHeight(), 20, 20);
			if (!MindMapCell.alternateFlow) {
				lastLabelWidth = newBounds.getWidth();
				AttributeUtils.setLabelBounds(edgeView.getAllAttributes(), text);
				return;
			}
		}
		// Narrow labels store a zero-width box that keeps the position and height.
		text = new java.awt.geom.Rectangle2D.Double(text.getX(), text.getY(), 0, text.getHeight());
		lastLabelWidth = newBounds.getWidth();
		AttributeUtils.setLabelBounds(edgeView.getAllAttributes(), text);
	}

	/** Paints the selection border of the edge. */
	protected void paintSelectionBorder(Graphics g) {
		((Graphics2D)g).setStroke(GraphConstants.SELECTION_STROKE);
		
		// Colour precedence: gridColor when children are selected, then lockedHandleColor when
		// focused and selected, then highlightColor when only selected. The labelled break skips
		// the lower checks.
		selectColor: {
			if (childrenSelected) {
				g.setColor(gridColor);
				if (!MindMapCell.alternateFlow)
					break selectColor;
			}
			if (focus && selected) {
				g.setColor(lockedHandleColor);
				if (!MindMapCell.alternateFlow)
					break selectColor;
			}
			if (selected) {
				g.setColor(highlightColor);
			}
		}
        // The border is drawn one pixel inside the component's size, and only when it or its
        // children are selected.
        if (childrenSelected || selected) {
		Dimension d = getSize();
		g.drawRect(0, 0, d.width - 1, d.height - 1);
        }
	}

	/**
	 * Translates the graphics by the negative location of this component.
	 */
	@Override
	protected void translateGraphics(Graphics g) {
		g.translate(-getX(), -getY());
	}

	/** Paints the icons and the counter along the edge. */
	protected void paintIcons(Graphics g) {
		int counter = 0;
		PathLengthMeasure measure = edgeView.labelLayout;
		if (measure == null) {
		    measure = new PathLengthMeasure(edgeView.arrowPath,
							 null);
		    edgeView.labelLayout = measure;
		}
		// l is the starting length along the path, the smaller of length - off and length - half
		// the default icon size - 8. With length 200, iconOffset 27 and icon size 32 this gives
		// min(173, 176) = 173.
		float length = measure.getLength();
		float off = (showLabelText && !MindMapCell.alternateFlow) ? 0 : iconOffset;
		float l = Math.min(length - off, length - LayoutConstants.defaultIconSize / 2 - 8);
		boolean flipped = false;
		// For a non-reversed edge drawn right to left, l is mirrored from the other end. Later
		// icons then step forward along the path instead of back.
		if (!reversed) {
			Point2D start = edgeView.getPoint(0);
			Point2D end = edgeView.getPoint(edgeView.getPointCount() - 1);
			if (end.getX() < start.getX()) {
				flipped = true;
				l = length - l;
			}
		}
		// Start and end icons need FeatureFlags.isEnabled(37), edit permission and child edges.
		// Once the start icon is handled, the block exits, so endIcon is drawn only when the start
		// icon is off or missing.
		headIcons: if (FeatureFlags.isEnabled(37) && allowEdit) {
			if (!noChildEdges) {
				if (showTopIcon && startIcon != null) {
					Image image = startIcon.getImage();
					Point2D pos = measure.pointAtLength(l);
					if (pos == null || image == null) {
						break headIcons;
					}
					int w = image.getWidth(null);
					int h = image.getHeight(null);
					// The x and y values centre the image on the path point. For example, a 16 x
					// 16 image at (100,50) is drawn from (92,42).
					int x = (int) pos.getX() - w / 2;
					int y = (int) pos.getY() - h / 2;
					// In read-only mode the start icon's bounds are cleared and it is not drawn.
					if (graphFlag) {
						edgeView.endLabelBounds = null;
						if (!MindMapCell.alternateFlow)
							break headIcons;
					}
					edgeView.endLabelBounds = new java.awt.geom.Rectangle2D.Double(x, y, w, h);
					g.drawImage(image, x, y, w, h, this);
					if (flipped) {
						// Each painted icon moves l by its larger side, so the next icon sits
						// beside it along the path.
						l += (float)Math.max(w, h);
						if (!MindMapCell.alternateFlow)
							break headIcons;
					}
					l -= (float)Math.max(w, h);
					if (!MindMapCell.alternateFlow)
						break headIcons;
				}
				if (endIcon != null) {
					Image image = endIcon.getImage();
					Point2D pos = measure.pointAtLength(l);
					if (pos != null && image != null) {
						int w = image.getWidth(null);
						int h = image.getHeight(null);
						int x = (int) pos.getX() - w / 2;
						int y = (int) pos.getY() - h / 2;
						g.drawImage(image, x, y, w, h, this);
						if (flipped) {
							l += (float) Math.max(w, h);
							if (MindMapCell.alternateFlow)
								l -= (float)Math.max(w, h);
						} else {
							l -= (float)Math.max(w, h);
						}
						edgeView.middleLabelBounds = new Rectangle2D.Double(x, y, w, h);
					}
				}
			}
		}
		// The status icon is drawn only when the graph's KEYS[3] property is true and the document
		// has icon display enabled.
		if (((JGraph) graph.get()).getClientProperty(KEYS[3]) != null && (Boolean) ((JGraph) graph.get()).getClientProperty(KEYS[3])) {
			JGraph jgraph = (JGraph) graph.get();
			if (jgraph != null && ((MindMapUI) jgraph.getUI()).getDocument().isIconDisplayEnabled()) {
				Topic floatingTopic = AttributeUtils.getTopic(((DefaultGraphCell) edgeView.getCell()).getAttributes());
				if (floatingTopic != null && floatingTopic.getStatusIcon() != null) {
					Point2D pos = null;
					// With the topic label shown, the icon sits just past the label's right edge,
					// or its left edge when flipped, and its y comes from the path. When y comes
					// back as -1, the position is tried at the label's other edge.
					if (floatingTopic.isLabelShown()) {
						Rectangle2D newBounds = floatingTopic.getLabel().getBounds();

						if (flipped) {
							pos = new Point2D.Double(newBounds.getMinX() - floatingTopic.getStatusIcon().getIconWidth() / 2, measure.interpolateYInclusive((newBounds.getMinX() - floatingTopic.getStatusIcon().getIconWidth() / 2), false));
							if (pos.getY() == -1) {
								pos = new Point2D.Double(newBounds.getMaxX() - floatingTopic.getStatusIcon().getIconWidth() / 2 - newBounds.getWidth(), measure.interpolateYInclusive((newBounds.getMaxX() - floatingTopic.getStatusIcon().getIconWidth() / 2 - newBounds.getWidth()), true));
							}
						} else {
							pos = new Point2D.Double(newBounds.getMaxX() + floatingTopic.getStatusIcon().getIconWidth() / 2 - 2, measure.interpolateYInclusive((newBounds.getMaxX() + floatingTopic.getStatusIcon().getIconWidth() / 2), true));
							if (pos.getY() == -1) {
								pos = new Point2D.Double(newBounds.getMinX() - floatingTopic.getStatusIcon().getIconWidth() / 2, measure.interpolateYInclusive((newBounds.getMinX() - floatingTopic.getStatusIcon().getIconWidth() / 2), false));
							}
						}
					} else {
						// Without a label, the icon is placed 2 units from l, in the direction the
						// icons are moving.
						if (flipped) {
							pos = measure.pointAtLength(l + 2);
						} else {
							pos = measure.pointAtLength(l -2);
						}
					}
					if (pos != null) {
						int w = floatingTopic.getStatusIcon().getIconWidth();
						int h = floatingTopic.getStatusIcon().getIconWidth();
						int x = (int) pos.getX() - w / 2;
						int y = (int) pos.getY() - h / 2;
						if (floatingTopic.isStatusIconShown()) {
							// The icon's state is set from the topic status before drawing, and
							// the drawn box is stored both on the view and on the icon.
							floatingTopic.getStatusIcon().setState(floatingTopic.getStatus());
							g.drawImage(floatingTopic.getStatusIcon().getImage(), x, y, w,h, this);
							edgeView.headBounds = new Rectangle2D.Double(x, y, w, h);
							floatingTopic.getStatusIcon().paintedBounds = edgeView.headBounds;
							counter++;
							// A label-anchored status icon does not use up path space, so l moves
							// only when the label is hidden.
							if (!floatingTopic.isLabelShown()) {
								if (flipped) {
									l += Math.max(w, h);
									if (MindMapCell.alternateFlow)
										l -= Math.max(w, h);
								} else {
									l -= Math.max(w, h);
								}
							}
						}
					}
				}
			}
		}
		if (showPrimaryIcon && primaryIcon != null) {
			Topic floatingTopic = AttributeUtils.getTopic(((DefaultGraphCell) edgeView.getCell()).getAttributes());
			Image image = null;
			if (floatingTopic != null) {
				// Icon type 1 selects primaryIcon and 2 selects secondaryIcon; any other type
				// selects tertiaryIcon. An edge without a topic uses primaryIcon.
				int dir = floatingTopic.getIconType();
				if (dir == 1) {
					image = primaryIcon.getImage();
				} else if (dir == 2) {
					image = secondaryIcon.getImage();
				} else {
					image = tertiaryIcon.getImage();
				}
			} else {
				image = primaryIcon.getImage();
			}
			
			Point2D pos = measure.pointAtLength(l);
			if (pos != null && image != null) {
				int w = image.getWidth(null);
				int h = image.getHeight(null);
				int x = (int) pos.getX() - w / 2;
				int y = (int) pos.getY() - h / 2;
				g.drawImage(image, x, y, w, h, this);
				if (flipped) {
					l += Math.max(w, h);
					if (MindMapCell.alternateFlow)
						l -= Math.max(w, h);
				} else {
					l -= Math.max(w, h);
				}
				// Each drawn icon records its box on its own view field (labelBounds,
				// startLabelBounds, tailBounds) for later hit tests.
				edgeView.labelBounds = new Rectangle2D.Double(x, y, w, h);
				counter++;
			}
		}
		if (showSourceIcon && sourceIcon != null) {
			Image image = sourceIcon.getImage();
			Point2D pos = measure.pointAtLength(l);
			if (pos != null && image != null) {
				int w = image.getWidth(null);
				int h = image.getHeight(null);
				int x = (int) pos.getX() - w / 2;
				int y = (int) pos.getY() - h / 2;
				g.drawImage(image, x, y, w, h, this);
				if (flipped) {
					l += Math.max(w, h);
					if (MindMapCell.alternateFlow)
						l -= Math.max(w, h);
				} else {
					l -= Math.max(w, h);
				}
				edgeView.startLabelBounds = new Rectangle2D.Double(x, y, w, h);
				counter++;
			}
		}

		if (showTargetIcon && targetIcon != null) {
			Image image = targetIcon.getImage();
			Point2D pos = measure.pointAtLength(l);
			if (pos != null && image != null) {
				int w = image.getWidth(null);
				int h = image.getHeight(null);
				int x = (int) pos.getX() - w / 2;
				int y = (int) pos.getY() - h / 2;
				g.drawImage(image, x, y, w, h, this);
				if (flipped) {
					l += Math.max(w, h);
					if (MindMapCell.alternateFlow)
						l -= Math.max(w, h);
				} else {
					l -= Math.max(w, h);
				}
				edgeView.tailBounds = new Rectangle2D.Double(x, y, w, h);
				counter++;
			}
		}
		if (showCounter) {
			AttributeUtils.getTopic(((DefaultGraphCell) edgeView.getCell()).getAttributes());
			Point2D pos = measure.pointAtLength(l);
			MindMapCell renderedTopic = (MindMapCell) edgeView.getCell();
			Topic t = AttributeUtils.getTopic(((JGraph) graph.get()).getModel().getAttributes(renderedTopic));
			if (t != null && pos != null) {
				String counterText = Integer.toString(t.getCounter());
				// The counter uses the font family in KEYS[2] at size 20, drawn in black on a pale
				// yellow box.
				g.setFont(new Font(KEYS[2], Font.PLAIN, 20));
				Rectangle2D bounds = g.getFontMetrics().getStringBounds(counterText, g);
				g.setColor(new Color(255, 255, 190));
				// The fill is the text width plus 2 on each side, over a half-height band centred
				// on pos. The outline and hitBounds are 1 larger on each side. For example, 30 x
				// 24 text at (100,50) fills (83,42,34,16), is outlined at (82,41,36,18) and has
				// its baseline at 56.
				g.fillRect((int) (pos.getX() - bounds.getWidth() / 2 - 2), (int) (pos.getY() - bounds.getHeight() / 4 - 2), (int) bounds.getWidth() + 4, (int) (bounds.getHeight() / 2 + 4));
				g.setColor(Color.BLACK);
				g.drawRect((int) (pos.getX() - bounds.getWidth() / 2 - 3), (int) (pos.getY() - bounds.getHeight() / 4 - 3), (int) bounds.getWidth() + 6, (int) (bounds.getHeight() / 2 + 6));
				g.drawString(counterText, (int) (pos.getX() - bounds.getWidth() / 2), (int) (pos.getY() + bounds.getHeight() / 4));
				edgeView.hitBounds = new java.awt.geom.Rectangle2D.Double(pos.getX() - bounds.getWidth() / 2 - 3, pos.getY() - bounds.getHeight() / 4 - 3, bounds.getWidth() + 6, bounds.getHeight() / 2 + 6);
				counter++;
				if (flipped) {
					l += Math.max(bounds.getWidth() + 6, bounds.getHeight() / 2 + 6);
					if (!MindMapCell.alternateFlow)
						return;
				}
				l -= Math.max(bounds.getWidth() + 6, bounds.getHeight() / 2 + 6);
			}
		}
	}

	/**
	 * Builds the shape of the current edge view.
	 */
	protected Shape createShape() {
		// labelSpacing 1 builds from stored points with a tapered width; any other value builds
		// the computed curve. The view is invalidated after either one.
		if (labelSpacing == 1) {
			Shape simple = buildSimpleShape();
			edgeView.invalidate();
			return simple;
		}
		Shape shape = buildCurvedShape();
		edgeView.invalidate();
		return shape;
	}

	/**
	 * Rebuilds the shape of the current edge view.
	 */
	public void rebuildShape() {
		// The shape itself is discarded here; the builders have already stored it on the view's
		// paths and in lineShape.
		createShape();
	}

	/**
	 * Builds the edge shape with middle control points computed from the end
	 * points of the edge.
	 */
	protected Shape buildCurvedShape() {
		// Needs at least two points and returns null if any point is missing. The points are
		// copied, so the view changes only through the setPoint calls below.
		int n = edgeView.getPointCount();
		if (n > 1) {
			{
				EdgeShapeView cEdgeView = edgeView;
				{
					// Create array of points
					Point2D[] points = null;
					{
						Point2D p0 = cEdgeView.getPoint(0);
						if (p0 == null)
							return null;
						points = new Point2D[n];
						points[0] = new Point2D.Double(p0.getX(), p0.getY());
						for (int i = 1; i < n; i++) {
							Point2D p = cEdgeView.getPoint(i);
							if (p == null)
								return null;
							points[i] = new Point2D.Double(p.getX(), p.getY());
						}
					}
					if (edgeView != cEdgeView) {
						edgeView = cEdgeView;
						installAttributes(edgeView);
					}
					// Clears or creates the four paths and drops the cached length measure before
					// new geometry is appended.
					resetPaths(n);
					Point2D q = points[n - 1];
					Point2D p = points[n - 2];
					double c1x = q.getX();
					double c1y = q.getY();
					double c2x = q.getX();
					double c2y = q.getY();
					// slope is |dy| / |dx|, capped at 2, and is 2 when dx is zero; vert is true
					// when the edge is taller than it is wide. For example, start (0,0) and end
					// (100,50) give slope 0.5, not vertical.
					double deltaX = points[0].getX() - q.getX();
					double deltaY = points[0].getY() - q.getY();
					double absX = Math.abs(deltaX);
					double absY = Math.abs(deltaY);
					double slope = 2.0;
					double minTan = 2.0;
					slope = (absX > 0) ? absY / absX : slope;
					slope = slope > minTan ? minTan : slope;
					boolean vert = false;
					vert = (absY > absX) ? true : false;
					// With more than two points, points 1 and 2 are replaced by computed control
					// points and written back to the view.
					if (n > 2) {
						if (vert) {
							double dsTop2 = Math.abs(points[0].getY() - q.getY());
							double mul = 5.0;
							// The vertical bend is min(d / 10 + 5, d / 4). A distance of 100 gives
							// 15, and 12 gives 3.
							dsTop2 = Math.min((dsTop2 / 10d) + mul, (dsTop2) / 4d);
							if (deltaY > 0) {
								c1y = q.getY() + dsTop2;
								if (MindMapCell.alternateFlow)
									c1y = q.getY() - dsTop2;
							} else {
								c1y = q.getY() - dsTop2;
							}
							if (MindMapCell.alternateFlow)
								c1y = (points[0].getY() + q.getY() * 7.0) / 8.0;
						} else {
							c1y = (points[0].getY() + q.getY() * 7) / 8;
						}
						c1x = (points[0].getX() + q.getX() * 3) / 4;

						// The alignToPort weights sum to 8. With start (0,0), end (100,50) and
						// slope 0.5, c2 is (25, 9.375).
						if (alignToPort) { // use diff formula for horizontal port
							c2y = (points[0].getY() * (7.0 - slope) + q.getY() * (1.0 + slope)) / 8.0;
							c2x = (points[0].getX() * 3.0 + q.getX()) / 4.0;
							if (MindMapCell.alternateFlow) {
								c2y = (points[0].getY() + q.getY() * tensionC) / tensionD;
								c2x = (points[0].getX() + q.getX() * tensionA) / tensionB;
								c1y = (points[0].getY() + q.getY() * tensionG) / tensionH;
								c1x = (points[0].getX() + q.getX() * tensionE) / tensionF;
							}
						} else {
							// Uses the tension pairs. With start (0,0) and end (100,50), c2 is
							// (20, about 28.26) and c1 is (50, 45).
							c2y = (points[0].getY() + q.getY() * tensionC) / tensionD;
							c2x = (points[0].getX() + q.getX() * tensionA) / tensionB;
							c1y = (points[0].getY() + q.getY() * tensionG) / tensionH;
							c1x = (points[0].getX() + q.getX() * tensionE) / tensionF;
						}
						points[1] = edgeView.getAttributes().createPoint(c2x, c2y);
						points[2] = edgeView.getAttributes().createPoint(c1x, c1y);
						edgeView.setPoint(1, points[1]);
						edgeView.setPoint(2, points[2]);
						// A non-reversed edge whose start lies right of its end is reversed, so
						// the curve always runs left to right.
						if (!reversed) {
							if (points[0].getX() > q.getX()) {
								reversePoints(points);
								isFlipped = true;
								
							}
						}
					}
					if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
						bezier = new Bezier(points);
						p = bezier.getPoint(bezier.getPointCount() - 1);
					}
					if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
						spline = new Spline2D(points);
						double[] t = spline.getPoint(0.9875);
						// p aliases points[n - 2], so this moves that entry to q minus 128 times
						// the offset from q to the spline sample at 0.9875.
						p.setLocation(q.getX() - (q.getX() - t[0]) * 128d, q.getY() - (q.getY() - t[1]) * 128d);
					}
					// arrowPath always gets the centre curve. The label and icon length measure is
					// built over it even when the visible shape is the outline.
					appendCurve(n, points, edgeView.arrowPath);
					if (reversed) {
						Point2D[] points1 = new Point2D.Double[n];
						Point2D[] points2 = new Point2D.Double[n];
						boolean flip = false;
						if (n > 2) {
							if (vert) {
								// top and bottom outline, chosen by the quadrant of the target
								Point2D[] top;
								Point2D[] bottom;
								// For a vertical edge, which array becomes the top outline depends
								// on the quadrant of the start relative to the target. The top
								// runs from the start to q and the bottom from q back to the
								// start, so together they form one loop.
								if (points[0].getX() < q.getX() && points[0].getY() > q.getY() || points[0].getX() > q.getX() && (points[0].getY() < q.getY())) {
									top = points2;
									bottom = points1;
									if (MindMapCell.alternateFlow) {
										top = points1;
										bottom = points2;
									}
								} else {
									top = points1;
									bottom = points2;
								}
								// The two outlines start arrowSize / 2 either side of the start
								// horizontally and meet at q. For example, arrowSize 25 at x 0
								// gives x 12.5 and x -12.5.
								top[0] = edgeView.getAttributes().createPoint(points[0].getX() + arrowSize / 2, points[0].getY());
								bottom[n - 1] = edgeView.getAttributes().createPoint(points[0].getX() - arrowSize / 2, points[0].getY());
								double dsTopx = Math.abs(top[0].getY() - q.getY());
								double mul = 5.0;
								dsTopx = Math.min((dsTopx / 10d) + mul, (dsTopx) / 4d);
								if (deltaY > 0) {
									c1y = q.getY() + dsTopx;
									if (MindMapCell.alternateFlow)
										c1y = q.getY() - dsTopx;
								} else {
									c1y = q.getY() - dsTopx;
								}
								c1x = (top[0].getX() + q.getX() * 3) / 4;
								if (alignToPort) { // use diff formula for horizontal port
									c2y = (top[0].getY() * (7.0 - slope) + q.getY() * (1.0 + slope)) / 8.0;
									c2x = (top[0].getX() * 3.0 + q.getX()) / 4.0;
									if (MindMapCell.alternateFlow) {
										c2x = (top[0].getX() + q.getX() * tensionA) / tensionB;
										c2y = (top[0].getY() + q.getY() * tensionC) / tensionD;
										c1x = (top[0].getX() + q.getX() * tensionE) / tensionF;
										c1y = (top[0].getY() + q.getY() * tensionG) / tensionH;
									}
								} else {
									c2x = (top[0].getX() + q.getX() * tensionA) / tensionB;
									c2y = (top[0].getY() + q.getY() * tensionC) / tensionD;
									c1x = (top[0].getX() + q.getX() * tensionE) / tensionF;
									c1y = (top[0].getY() + q.getY() * tensionG) / tensionH;

								}
								top[1] = edgeView.getAttributes().createPoint(c2x, c2y);
								top[2] = edgeView.getAttributes().createPoint(c1x, c1y);
								top[3] = edgeView.getAttributes().createPoint(q.getX(), q.getY());
								double dsBot1 = Math.abs(bottom[n - 1].getY() - q.getY());
								double botOffset;
								if (alignToPort) {
									botOffset = (dsBot1 / 10d) + mul;
									if (MindMapCell.alternateFlow)
										botOffset = tensionG * dsBot1 / tensionH;
								} else {
									botOffset = tensionG * dsBot1 / tensionH;
								}
								// The bottom bend is capped at a quarter of its vertical distance,
								// just as the top bend is.
								botOffset = Math.min(botOffset, (dsBot1) / 4d);
								if (deltaY > 0) {
									c1y = q.getY() + botOffset;
									if (MindMapCell.alternateFlow)
										c1y = q.getY() - botOffset;
								} else {
									c1y = q.getY() - botOffset;
								}
								c1x = (bottom[n - 1].getX() + q.getX() * 3) / 4;
								if (alignToPort) { // use diff formula for horizontal port
									c2y = (bottom[n - 1].getY() * (7.0 - slope) + q.getY() * (1.0 + slope)) / 8.0;
									c2x = (bottom[n - 1].getX() * 3.0 + q.getX()) / 4.0;
									if (MindMapCell.alternateFlow) {
										c2y = (bottom[n - 1].getY() + q.getY() * tensionC) / tensionD;
										c2x = (bottom[n - 1].getX() + q.getX() * tensionA) / tensionB;
										c1y = (bottom[n - 1].getY() + q.getY() * tensionG) / tensionH;
										c1x = (bottom[n - 1].getX() + q.getX() * tensionE) / tensionF;
									}
								} else {
									c2y = (bottom[n - 1].getY() + q.getY() * tensionC) / tensionD;
									c2x = (bottom[n - 1].getX() + q.getX() * tensionA) / tensionB;
									c1y = (bottom[n - 1].getY() + q.getY() * tensionG) / tensionH;
									c1x = (bottom[n - 1].getX() + q.getX() * tensionE) / tensionF;
								}
								// The bottom control points are stored in reverse, so that outline
								// runs from q back toward the start.
								bottom[2] = edgeView.getAttributes().createPoint(c2x, c2y);
								bottom[1] = edgeView.getAttributes().createPoint(c1x, c1y);
								bottom[0] = edgeView.getAttributes().createPoint(q.getX(), q.getY());
								if (points[0].getY() > q.getY()) {
									flip = true;
								}
							}
							// For a horizontal edge the outlines start arrowSize / 2 above and
							// below the start. For example, arrowSize 25 at (0,0) gives (0,-12.5)
							// and (0,12.5).
							if (!vert || (MindMapCell.alternateFlow && points[0].getY() > q.getY())) {
								points1[0] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() - arrowSize / 2);
								points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() + arrowSize / 2);
								if (alignToPort) {
									c1y = (points1[0].getY() + q.getY() * 7.0) / 8.0;
									c2y = (points1[0].getY() * (7.0 - slope) + q.getY() * (1.0 + slope)) / 8.0;
									c1x = (points1[0].getX() + q.getX() * 3.0) / 4.0;
									c2x = (points1[0].getX() * 3.0 + q.getX()) / 4.0;
									if (MindMapCell.alternateFlow) {
										c2y = (points1[0].getY() + q.getY() * tensionC) / tensionD;
										c1y = (points1[0].getY() + q.getY() * tensionG) / tensionH;
										c2x = (points1[0].getX() + q.getX() * tensionA) / tensionB;
										c1x = (points1[0].getX() + q.getX() * tensionE) / tensionF;
									}
								} else {
									c2y = (points1[0].getY() + q.getY() * tensionC) / tensionD;
									c1y = (points1[0].getY() + q.getY() * tensionG) / tensionH;
									c2x = (points1[0].getX() + q.getX() * tensionA) / tensionB;
									c1x = (points1[0].getX() + q.getX() * tensionE) / tensionF;
								}
								points1[n - 3] = edgeView.getAttributes().createPoint(c2x, c2y);
								points1[n - 2] = edgeView.getAttributes().createPoint(c1x, c1y);
								points1[n - 1] = edgeView.getAttributes().createPoint(q.getX(), q.getY());
								// second line the bottom line
								if (alignToPort) {
									// Without the tension branch, the x values computed for the
									// upper outline are reused, since both outlines start at the
									// same x.
									c1y = (points2[n - 1].getY() + q.getY() * 7.0) / 8.0;
									c2y = (points2[n - 1].getY() * (7.0 - slope) + q.getY() * (1.0 + slope)) / 8.0;
									if (MindMapCell.alternateFlow) {
										c2y = (points2[n - 1].getY() + q.getY() * tensionC) / tensionD;
										c1y = (points2[n - 1].getY() + q.getY() * tensionG) / tensionH;
										c2x = (points2[n - 1].getX() + q.getX() * tensionA) / tensionB;
										c1x = (points2[n - 1].getX() + q.getX() * tensionE) / tensionF;
									}
								} else {
									c2y = (points2[n - 1].getY() + q.getY() * tensionC) / tensionD;
									c1y = (points2[n - 1].getY() + q.getY() * tensionG) / tensionH;
									c2x = (points2[n - 1].getX() + q.getX() * tensionA) / tensionB;
									c1x = (points2[n - 1].getX() + q.getX() * tensionE) / tensionF;
								}
								points2[n - 2] = edgeView.getAttributes().createPoint(c2x, c2y);
								points2[n - 3] = edgeView.getAttributes().createPoint(c1x, c1y);
								points2[0] = edgeView.getAttributes().createPoint(q.getX(), q.getY());
								if (points[0].getX() > q.getX()) {
									flip = true;
								}
							}

						}
						// swapEnds reverses both outlines when the start lies below or right of
						// the target.
						if (flip) {
							swapEnds(points1, points2);
						}
						if (n > 2) {
							// The closed shape chains outlinePath and then linePath, connected,
							// and closes back to the start.
							buildArrowPaths(n, q, points1, points2);
							edgeView.shapePath.append(edgeView.outlinePath, true);
							edgeView.shapePath.append(edgeView.linePath, true);
							edgeView.shapePath.closePath();
						}
						edgeView.lineShape = edgeView.shapePath;
						return edgeView.shapePath;
					}
					// Build Stroked Shape
					edgeView.arrowPath.moveTo((float) points[0].getX(), (float) points[0].getY());
					// A non-reversed edge is stroked as a single line along the centre curve.
					edgeView.lineShape = edgeView.arrowPath;
					return edgeView.arrowPath;
				}
			}
		}
		return null;
	}

	// swap the first and last points of both outlines
	private void swapEnds(Point2D[] points1, Point2D[] points2) {
		// Swaps the first and last entries of both arrays, and for four-point arrays also the two
		// middle ones, which fully reverses them. Both arrays must have the same length.
		int sz=points1.length;
		Point2D pTmp=points1[0];
		points1[0]=points1[sz-1];
		points1[sz-1]=pTmp;

		Point2D pTmp2=points2[0];
		points2[0]=points2[sz-1];
		points2[sz-1]=pTmp2;

		if (points1.length==4) {
			pTmp=points1[1];
			points1[1]=points1[2];
			points1[2]=pTmp;
			pTmp=points2[1];
			points2[1]=points2[2];
			points2[2]=pTmp;
		}
	}

	/**
	 * Reverses the array in place; the middle entry of an odd-length array stays where it is.
	 */
	private void reversePoints(Point2D[] points) {
		for (int i = 0; i < points.length / 2; i++) {
			Point2D x = points[i];
			points[i] = points[points.length - i - 1];
			points[points.length - i - 1] = x;
		}
	}

	// builds the two outline paths of a thick edge
	private void buildArrowPaths(int n, Point2D q, Point2D[] points1, Point2D[] points2) {
		// points1 becomes linePath and points2 becomes outlinePath. The bezier or spline field is
		// rebuilt before each appendCurve, because appendCurve reads that field rather than the
		// array.
		Point2D p1 = points1[n - 2];
		Point2D p2 = points2[n - 2];
		if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
			bezier = new Bezier(points1);
			appendCurve(n, points1, edgeView.linePath);
			bezier = new Bezier(points2);
			appendCurve(n, points2, edgeView.outlinePath);
			if (!MindMapCell.alternateFlow)
				return;
		}
		if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
			spline = new Spline2D(points1);
			double[] t = spline.getPoint(0.9875);
			p1.setLocation(q.getX() - (q.getX() - t[0]) * 128d, q.getY() - (q.getY() - t[1]) * 128d);
			appendCurve(n, points1, edgeView.linePath);
			spline = new Spline2D(points2);
			t = spline.getPoint(0.9875);
			p2.setLocation(q.getX() - (q.getX() - t[0]) * 128d, q.getY() - (q.getY() - t[1]) * 128d);
			appendCurve(n, points2, edgeView.outlinePath);
		}
	}

	// build the shape from the stored control points, tapering along the path length
	protected Shape buildSimpleShape() {
		int n = edgeView.getPointCount();
		if (n > 1) {
			Point2D[] points = null;
			EdgeShapeView cEdgeView = edgeView;
			// multiLine uses the view's point count. Otherwise the array holds the labelParts
			// points plus the two ends, and n is reset to that size.
			if (multiLine) {
				points = new Point2D[n];
			}
			if (!multiLine || MindMapCell.alternateFlow) {
				if (labelParts == null) {
					labelParts = new ArrayList();
				}
				points = new Point2D[labelParts.size() + 2];
			}
			Point2D p0 = cEdgeView.getPoint(0);
			if (p0 == null) {
				return null;
			}
			points[0] = new Point2D.Double(p0.getX(), p0.getY());
			{ // Last point
				Point2D p0s = cEdgeView.getPoint(n - 1);
				if (p0s == null)
					return null;
				if (!multiLine) {
					n = labelParts.size() + 2;
				}
				points[n - 1] = new Point2D.Double(p0s.getX(), p0s.getY());
			}
			// Middle points come from fillPoints. A missing point aborts the shape with null.
			if (!fillPoints(cEdgeView, points, n)) {
				return null;
			}
			if (edgeView != cEdgeView) {
				edgeView = cEdgeView;
				installAttributes(edgeView);
			}
			resetPaths(n);
			Point2D q = points[n - 1];
			Point2D p = points[n - 2];
			boolean flipped = false;
			if (!reversed) {
				if (points[0].getX() > points[n - 1].getX()) {
					reversePoints(points);
					flipped = true;
				}
			}
		
			if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
				bezier = new Bezier(points);
				p = bezier.getPoint(bezier.getPointCount() - 1);
			}
			// Unless flipped, the last point is dropped when it lies within 5 units of the point
			// before it. For example, q (100,50) and p (102,52), about 2.8 apart, drop it, and p
			// (103,54), exactly 5 apart, keeps it.
			if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
				double thresh = 10d;
				if (!flipped) {
					thresh = q.distance(p);
				}
				if (thresh < 5 && !flipped) {
					Point2D[] nPoints = new Point2D[points.length - 1];
					System.arraycopy(points, 0, nPoints, 0, points.length - 1);
					points = nPoints;
					n -= 1;
				}
				spline = new Spline2D(points);
			}
			if (reversed) {
				appendCurve(n, points, edgeView.arrowPath);
					PathLengthMeasure measure = 
					    new PathLengthMeasure(edgeView.arrowPath,
								 points);
					edgeView.labelLayout = measure;
					double l = measure.getLength();
					double d[] = new double[n];
					double dl[] = measure.getSegmentLengths();
					// The width tapers from arrowSize toward arrowOffset: d[i] = (arrowSize -
					// arrowOffset) * (1 - dl[i] / l) + arrowOffset. With arrowSize 25, offset 1, l
					// 200 and dl[i] 50 this gives 19. The last point always gets arrowOffset.
					double pf = arrowSize - arrowOffset;
					for (int i = 0; i < n - 1; i++) {
						d[i] = (pf * (1 - (dl[i] / l))) + arrowOffset;
					}
					d[n - 1] = arrowOffset;
					Point2D[] points1 = new Point2D.Double[n];
					Point2D[] points2 = new Point2D.Double[n];
					// Each point is offset perpendicular to the path angle by half its width:
					// points1 on one side, and points2 on the other in reverse order so the two
					// chain into a loop. At angle 0 that means y - d/2 and y + d/2.
					double angles[] = measure.getAngles();
					if (angles != null) {
						for (int i = 0; i < points.length; i++) {
							double sin = Math.sin(angles[i]);
							double cos = Math.cos(angles[i]);
							double ofx = sin * (d[i] / 2);
							double ofy = cos * (d[i] / 2);
							points1[i] = edgeView.getAttributes().createPoint(points[i].getX() + ofx, points[i].getY() - ofy);
							points2[points.length - 1 - i] = edgeView.getAttributes().createPoint(points[i].getX() - ofx, points[i].getY() + ofy);
						}
						// The start cap is realigned to the first segment. A vertical start gets a
						// horizontal cap and a horizontal start a vertical one, and the side of
						// each outline depends on the segment's direction.
						double deltaX = points[0].getX() - points[1].getX();
						double deltaY = points[0].getY() - points[1].getY();
						double absX = Math.abs(deltaX);
						double absY = Math.abs(deltaY);
						double slope = 2;
						double minTan = 2;
						slope = (absX > 0) ? absY / absX : slope;
						slope = slope > minTan ? minTan : slope;
						boolean vert = false;
						vert = (absY > absX) ? true : false;
						if (vert) {
							if (deltaY < 0) {
								points1[0] = edgeView.getAttributes().createPoint(points[0].getX() + arrowSize / 2, points[0].getY());
								points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX() - arrowSize / 2, points[0].getY());
							} else {
								points1[0] = edgeView.getAttributes().createPoint(points[0].getX() - arrowSize / 2, points[0].getY());
								points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX() + arrowSize / 2, points[0].getY());
							}
							
						} else {
							if (deltaX < 0) {
								points1[0] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() - arrowSize / 2);
								points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() + arrowSize / 2);
							} else {
								points1[0] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() + arrowSize / 2);
								points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() - arrowSize / 2);
							}
						}
						if (MindMapCell.alternateFlow) {
							points1[0] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() + arrowSize / 2);
							points2[n - 1] = edgeView.getAttributes().createPoint(points[0].getX(), points[0].getY() - arrowSize / 2);
						}
						buildArrowPaths(n, q, points1, points2);
						// The closed shape runs linePath then outlinePath and closes back at
						// points1[0].
						edgeView.shapePath.moveTo((float) points1[0].getX(), (float) points1[0].getY());
						edgeView.shapePath.append(edgeView.linePath, true);
						edgeView.shapePath.append(edgeView.outlinePath, true);
						edgeView.shapePath.closePath();
						edgeView.lineShape = edgeView.shapePath;
						return edgeView.shapePath;
					}
					// Build Stroked Shape
					edgeView.arrowPath.moveTo((float) points[0].getX(), (float) points[0].getY());
					// When the measure yields no angles, the edge falls back to a stroked centre
					// line.
					edgeView.lineShape = edgeView.arrowPath;
					return edgeView.arrowPath;
			}
			// A non-reversed simple edge is the stroked centre curve. No length measure is built
			// here, so drawEdgeLabel and paintIcons create one when needed.
			appendCurve(n, points, edgeView.arrowPath);
			edgeView.lineShape = edgeView.arrowPath;
			return edgeView.arrowPath;
		}
		return null;
	}

	// fills the inner points of the edge into the array of points
	private boolean fillPoints(EdgeShapeView cEdgeView, Point2D[] points, int n) {
		// In multiLine mode each stored point is relative to the chord: x / 1000 is the fraction
		// along it and y a perpendicular offset. With start (0,0), end (200,0) and stored
		// (500,10), the result is (100,10). A zero-length chord treats stored points as offsets
		// from the start.
		if (multiLine) {
			int max = 1000;
			double deltaX = points[n - 1].getX() - points[0].getX();
			double deltaY = points[n - 1].getY() - points[0].getY();
			double len = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			for (int i = 1; i < n - 1 || (MindMapCell.alternateFlow && i == 1); i++) {
				Point2D p = cEdgeView.getPoint(i);
				if (p == null)
					return false;
				if (len > 0) {
					double x = points[0].getX() + (deltaX * p.getX() / max);
					double y = points[0].getY() + (deltaY * p.getX() / max);
					x += (-deltaY) * p.getY() / len;
					y += (deltaX) * p.getY() / len;
					points[i] = new Point2D.Double(x, y);
				}
				if (!(len > 0) || MindMapCell.alternateFlow) {
					points[i] = new Point2D.Double(points[0].getX() + p.getX(), points[0].getY() + p.getY());
				}
			}
			return true;
		}
		// Otherwise the labelParts points are copied as absolute points into positions 1 to n - 2.
		// A null entry aborts.
		for (int i = 0; i < n - 2 || (MindMapCell.alternateFlow && i == 0); i++) {
			Point2D p = (Point2D) labelParts.get(i);
			if (p == null)
				return false;
			points[i + 1] = new Point2D.Double(p.getX(), p.getY());
		}
		return true;
	}

	// creates or clears the paths of the edge view
	private void resetPaths(int n) {
		// Each path is created with capacity n * 2 the first time and reset afterward, so repeated
		// builds reuse the view's path objects.
		if (edgeView.arrowPath == null) {
			edgeView.arrowPath = new GeneralPath(GeneralPath.WIND_NON_ZERO, n * 2);
			if (MindMapCell.alternateFlow) {
				edgeView.arrowPath.reset();
			}
		} else {
			edgeView.arrowPath.reset();
		}

		if (edgeView.linePath == null) {
			edgeView.linePath = new GeneralPath(GeneralPath.WIND_NON_ZERO, n * 2);
			if (MindMapCell.alternateFlow) {
				edgeView.linePath.reset();
			}
		} else {
			edgeView.linePath.reset();
		}

		if (edgeView.outlinePath == null) {
			edgeView.outlinePath = new GeneralPath(GeneralPath.WIND_NON_ZERO, n * 2);
			if (MindMapCell.alternateFlow) {
				edgeView.outlinePath.reset();
			}
		} else {
			edgeView.outlinePath.reset();
		}

		if (edgeView.shapePath == null) {
			edgeView.shapePath = new GeneralPath(GeneralPath.WIND_NON_ZERO, n * 2);
			if (MindMapCell.alternateFlow) {
				edgeView.shapePath.reset();
			}
		} else {
			edgeView.shapePath.reset();
		}
		// Clearing the measure makes drawEdgeLabel and paintIcons rebuild it over the new
		// arrowPath.
		edgeView.labelLayout = null;
	}

	// appends the bezier or spline curve through the points to the path
	protected void appendCurve(int n, Point2D[] points, GeneralPath path) {
		// For a bezier, a quadratic segment runs to point 1, a cubic through each middle point
		// uses control pairs b[2i-3] and b[2i-2], and a quadratic closes at the end. With four
		// points there is one cubic, to point 2. The bezier field must have been built from these
		// same points.
		path.moveTo((float) points[0].getX(), (float) points[0].getY());
		if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
			Point2D[] b = bezier.getPoints();
			path.quadTo((float) b[0].getX(), (float) b[0].getY(), (float) points[1].getX(), (float) points[1].getY());
			for (int i = 2; i < n - 1 || (MindMapCell.alternateFlow && i == 2); i++) {
				Point2D c1 = b[2 * i - 3];
				Point2D c2 = b[2 * i - 2];
				path.curveTo(((float) c1.getX()), (float) c1.getY(), ((float) c2.getX()), (float) c2.getY(), (float) points[i].getX(), (float) points[i].getY());
			}
			path.quadTo((float) b[b.length - 1].getX(), (float) b[b.length - 1].getY(), (float) points[n - 1].getX(), (float) points[n - 1].getY());
			if (!MindMapCell.alternateFlow) {
				return;
			}
		}
		if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
			// For a spline, the step is 1 / length, raised to at least 0.002 unless the length
			// exceeds 1000 or alignToPort is set. Length 100 gives 0.01, length 1000 gives 0.002
			// and length 2000 gives 0.0005. A NaN length or failed value check leaves only the
			// moveTo.
			double steps = spline.getLength();
			if (Double.isNaN(steps))
				return;
			if (steps < 1)
				steps = 1;
			if (!spline.checkValues())
				return;
			Spline xSpline = spline.getSplineX();
			Spline ySpline = spline.getSplineY();
			double t = 1.0 / steps;
			boolean segmentLong = false;
			if (steps > 1000) {
				segmentLong = true;
			}
			if (alignToPort)
				segmentLong = true;
			if (!segmentLong) {
				if (t < 0.002)
					t = 0.002;
			}
			double increment = t;
			double x = 0d;
			for (double s = 0d; s <= 1d; s += increment) {
				// When less than one step remains, the final sample is taken at 1.0001, just past
				// the end, and the loop then stops.
				if (1.0 - s < increment)
					s = 1.0001;
				x = xSpline.getFastValue(s);
				double y = ySpline.getFastValue(s);
				path.lineTo((float) x, (float) y);
			}
		}
	}

	/** Updates the export flag from the graph. */
    private void updateExportFlag() {
		// isExporting mirrors the layout-dirty state of the held MindMapGraph and is false when no
		// graph is held. The held graph must be a MindMapGraph.
		if (graph != null) {
			isExporting = ((MindMapGraph) (graph.get())).isLayoutDirty();
			if (!MindMapCell.alternateFlow)
				return;
		}
		isExporting = false;
	}
}
