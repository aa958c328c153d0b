/*
 * Draws graph edges as spline lines whose labels are placed glyph by glyph along the edge path.
 * installAttributes copies the edge's attributes into the renderer fields and recomputes the label
 * margin, which it also writes back to the attributes. paintLabel then lays the text out with
 * layoutText, which may call wrapLabel to split it into two lines, and hands each run to
 * paintLine. paintLine picks a path with selectPath, trims the part covered by the source vertex
 * via measureOverlap, gets a start offset from computeTextOffset and rotates each glyph to the
 * local path angle. getLabelSize uses the same layout and sets the inherited metrics field, which
 * paintLabel needs to be non-null before it draws.
 */
package com.valdador;

import com.PathLengthMeasure;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.utils.SystemInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.EdgeRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.PortView;

public class BaseEdgeRenderer extends EdgeRenderer {
	/**
	 * View being painted or measured; its points and its linePath, outlinePath and arrowPath feed
	 * every placement method, so it must be set before any of them runs.
	 */
	protected transient EdgeShapeView edgeView;
	/**
	 * Height in pixels by which a single-line label, or the second line of a wrapped label, is
	 * lifted off the path; installAttributes recomputes it for each view.
	 */
	protected transient int labelMargin;
	/**
	 * installAttributes resets this to false for each view; together with hasCurve and
	 * labelSpacing it decides which path selectPath returns.
	 */
	protected transient boolean reversed = false;
	/**
	 * Read from the source port; when true, paintLine shortens the usable path by the part that
	 * lies inside the source vertex's bounds.
	 */
	protected transient boolean alignToPort = true;
	/**
	 * In paintLine, 2 means a double-line label and 3 always spreads the glyphs, whenever the run
	 * has more than one glyph.
	 */
	protected transient int labelPlacement = 1;
	/**
	 * Selects a case in computeTextOffset and in paintLine's overlap handling: 1 and 2 align
	 * towards an end, 3 and any other value centre the text.
	 */
	protected transient int textAlignment;
	protected transient boolean multiLine = false;
	protected transient List labelParts = null;
	/**
	 * The value 1 makes a reversed, descending edge use the outline path in selectPath.
	 */
	protected transient int labelSpacing = 0;
	protected Color highlightColor = Color.LIGHT_GRAY;
	/**
	 * Layout of the label being painted; paintLine reads its longest run to line up the starts of
	 * every line of a wrapped label.
	 */
	private GlyphRunList textLayout;
	protected boolean hasCurve = false;
	/**
	 * Index 0 is appended to a shortened second label line and index 1 is the message of
	 * selectPath's exception.
	 */
	private static final String[] STRINGS = loadClassStrings();
	
  protected void installAttributes(CellView view) {
  	boolean debug = DebugFlags.enabled;
    AttributeMap map = view.getAllAttributes();
    // The highlight colour is refreshed only when highlighting is on and the graph reference is
    // still live; otherwise the last colour, light gray at first, stays.
    if(GeneralSettings.isHighlightEnabled() && graph != null
    		&& graph.get() != null) {
    	MindMapGraph g = ((MindMapGraph)graph.get());
    	MindMapUI ui = (MindMapUI)g.getUI();
    	highlightColor = ui.getDesigner().getHighlightColor();
    }
    lineWidth = GraphConstants.getLineWidth(map);
    lineDash = GraphConstants.getDashPattern(map);
    labelMargin = AttributeUtils.getLabelMargin(map);
    dashOffset = GraphConstants.getDashOffset(map);
    borderColor = GraphConstants.getBorderColor(map);
    Color lc = GraphConstants.getLineColor(map);
    setForeground((lc != null) ? lc : defaultForeground);
    Color bg = GraphConstants.getBackground(map);
    setBackground((bg != null) ? bg : defaultBackground);
    setGradientColor(GraphConstants.getGradientColor(map));
    setOpaque(GraphConstants.isOpaque(map));
    setFont(GraphConstants.getFont(map));
    // The font colour falls back to the line colour chosen just above, so these two steps must
    // stay in this order.
    Color fg = GraphConstants.getForeground(map);
    fontColor = (fg != null) ? fg : getForeground();
    labelTransformEnabled = GraphConstants.isLabelAlongEdge(map);
    textAlignment = AttributeUtils.getTextAlignment(map);
    CellView sourceView = ((EdgeShapeView)view).getSource();
    // When the source is not a port view, alignToPort keeps whatever value the previous view left
    // in this shared renderer.
    if(sourceView instanceof PortView) {
    	AttributeMap sourceMap = ((PortView)sourceView).getAllAttributes();
    	alignToPort = AttributeUtils.isAlignToPort(sourceMap);
    }
    labelPlacement = AttributeUtils.getLabelPlacement(map);
    // The line style is forced to spline whatever the attributes say.
    lineStyle = GraphConstants.STYLE_SPLINE;
    labelSpacing = AttributeUtils.getLabelSpacing(map);
    multiLine = AttributeUtils.isMultiLine(map);
    // In debug mode the multi-line parts are replaced by the single-line parts and the static
    // toggle flips on every call.
    if(multiLine) {
    	labelParts = AttributeUtils.getMultiLineLabelParts(map);
      if(debug) {
      	IMindMapMainFrame.multiLineToggle = !IMindMapMainFrame.multiLineToggle;
        labelParts = AttributeUtils.getLabelParts(map);
      }
    }
    else {
    	labelParts = AttributeUtils.getLabelParts(map);
    }
    // Both flags are cleared so that selectPath falls back to the arrow path unless something sets
    // them again.
    reversed = false;
    hasCurve = false;
    Topic topic = AttributeUtils.getTopic(map);
    Font font = GraphConstants.getFont(map);
    // For a topic without an extra icon the margin is a third of the font size, capped at 10: a 24
    // pt font gives 8, a 36 pt font gives 10. Outside debug mode it is stored and the method
    // returns here.
    if(topic != null && !topic.hasExtraIcon()) {
      labelMargin = Math.min(10, font.getSize() / 3);
      if(!debug) {
        AttributeUtils.setLabelMargin(map, labelMargin);
        return;
      }
    }
    // Otherwise the vertical gap between nodes widens the margin: gap 20 and font 12 give min(20,
    // 32/3) = 10. Debug mode, or no live graph, leaves the gap at 0, so a 12 pt font gives min(10,
    // 4) = 4.
    int sp = 0;
    if(graph != null && graph.get() != null) {
      MindMapGraph g = (MindMapGraph)graph.get();
      sp = g.getVerticalGap();
      if(debug) {
        sp = 0;
      }
    }
    labelMargin = Math.min(10 + (sp/2), (sp + font.getSize()) / 3);
    AttributeUtils.setLabelMargin(map, labelMargin);
  }

  /**
   * Returns the label as one line, or as two lines when it has at least as many characters as the
   * grid size and is wider in pixels than the edge is long.
   */
  private String[] wrapLabel(Graphics g, String label, boolean update) {
    int w = (int)EdgeShapeView.getLength(edgeView);
    // Cells of type 106 are never wrapped; this check runs before the null check, so for them even
    // a null label comes back as a one-element array.
    if(GeneralUtils.isCellType(edgeView.getCell(), 106)) {
      return new String[] {label};
    }
    if(label == null) {
      return new String[0];
    }
    Font f = g.getFont();
    FontMetrics metrics = g.getFontMetrics(f);
    // The grid size setting doubles as the per-line character limit.
    int maxChars = GeneralSettings.getGridSize();
    char[] c = label.toCharArray();
    int lblLen = c.length;
    int w2 = metrics.stringWidth(label);
    if(lblLen >= maxChars && w2 >= w) {
    	String lbl = label;
    	StringTokenizer tok = new StringTokenizer(label);
    	int cnt = tok.countTokens();
    	// Words are split at half the token count, rounded down: 5 words give 2 on the first line
    	// and 3 on the second; a single word leaves the first line empty.
    	int halfWay = (int)Math.floor(cnt/2);
    	String bit1 = "";
    	String bit2 = "";
    	for(int i=1 ; i<=halfWay ; i++) {
    		String word = tok.nextToken();
    		bit1 = bit1 + word;
    		if(i != halfWay) {
    			bit1 = bit1 + " ";
    		}
    	}
    	for(int i=halfWay ; i<cnt ; i++) {
    		String word = tok.nextToken();
    		bit2 = bit2 + word;
    		if(i != cnt-1) {
    			bit2 = bit2 + " ";
    		}
    	}
  		w2 = metrics.stringWidth(bit1);
  		// With a limit of 10, "abcdefghijklmnop" has one word, so the second half is too long and
  		// the lines become "abcdefghij" and "klmnop".
  		if(bit1.length() > maxChars
  				|| bit2.length() > maxChars) {
  			// too long to split on words: split at the character limit
  			bit2 = lbl.substring(maxChars);
  			bit1 = lbl.substring(0, maxChars);
  			if(!bit2.substring(0,1).equals(" ")
  					&& !bit1.substring(bit1.length() - 1).equals(" ")) {
        bit1 = bit1 + "";
  			}
  		}
  		w2 = metrics.stringWidth(bit2);
  		boolean needs3Dots = false;
  		// An over-long second line loses two characters per pass until it fits: with a limit of
  		// 10, a 15-character line shrinks to 13, 11 and then 9 characters.
  		while(bit2.length() > maxChars && bit2.length() - 2 > 0) {
  			bit2 = bit2.substring(0, bit2.length() - 2);
  			w2 = metrics.stringWidth(bit2);
  			needs3Dots = true;
  		}
  		// The suffix is added only when the line was shortened and more than three characters
  		// remain.
  		if(needs3Dots && bit2.length() > 3) {
  			bit2 = bit2 + STRINGS[0];
  		}
    	return new String[] { bit1.trim(), bit2.trim() };
    }
    return new String[] { label };
  }

  /**
   * Empty or null text yields the shared empty layout. Wrapping is measured with the font of g,
   * but glyphs are shaped with the renderer's own font.
   */
  private GlyphRunList layoutText(Graphics2D g, String text,
    FontMetrics metrics) {
    GlyphVector v;
    int i;
    int n;
    GlyphRunList textLayout;
    if ((text == null) || (text.length() == 0)) {
      return GlyphRunList.EMPTY;
    }
    // Text that needs bidirectional handling is treated as right-to-left as a whole and is never
    // wrapped.
    boolean requiresBidi = Bidi.requiresBidi(
        text.toCharArray(), 0, text.length());
    TextDirection dir = requiresBidi ?
        TextDirection.RIGHT_TO_LEFT : 
        	TextDirection.LEFT_TO_RIGHT;
    GlyphVector[] vectors;
    textLayout = new GlyphRunList(dir, text);
    // Each wrapped line becomes its own left-to-right run, so a two-line label gives two runs,
    // which paintLabel draws at different heights.
    if (!requiresBidi) {
    	String[] lines = wrapLabel(g, text, false);
    	for(String line : lines) {
	      n = line.length();
	      v = getFont().layoutGlyphVector(g.getFontRenderContext(),
	          line.toCharArray(), 0, n, java.awt.Font.LAYOUT_LEFT_TO_RIGHT);
	      textLayout.addRun(textLayout.createLeftToRightRun(v, line));
      }
      return textLayout;
    }
    // The bidi runs of a right-to-left paragraph are each shaped right-to-left and then merged
    // into one run, so this branch always yields a single run.
    Bidi bidi = new Bidi(text, Bidi.DIRECTION_RIGHT_TO_LEFT);
    vectors = new GlyphVector[bidi.getRunCount()];
    for (i = 0; i < bidi.getRunCount(); i++) {
      String line = text.substring(bidi.getRunStart(i),
          bidi.getRunLimit(i));
      v = getFont().layoutGlyphVector(g.getFontRenderContext(),
          line.toCharArray(), 0, line.length(),
          java.awt.Font.LAYOUT_RIGHT_TO_LEFT);
      vectors[i] = v;
    }
    textLayout.addRun(textLayout.createRightToLeftRun(vectors, text));
    return textLayout;
  }

  /**
   * True when the first point lies to the right of the last one, or lies directly below it with an
   * equal x: (10,50) to (10,0) is descending, and (0,0) to (5,10) is not.
   */
  private boolean isEdgeDescending() {
    Point2D pt1 = edgeView.getPoint(0);
    Point2D pt2 = edgeView.getPoint(edgeView.getPointCount() - 1);
    if(pt1.getY() > pt2.getY()) {
      return pt1.getX() >= pt2.getX();
    }
    if((pt1.getX() > pt2.getX())) {
      return true;
    }
    return false;
  }

  /**
   * Compares only the y values of the first and last points; the first point having the larger y
   * gives true.
   */
  private boolean isDownward() {
    Point2D pt1 = edgeView.getPoint(0);
    Point2D pt2 = edgeView.getPoint(edgeView.getPointCount() - 1);
    if(pt1.getY() > pt2.getY()) {
      return true;
    }
    return false;
  }

  /**
   * A reversed edge uses the outline path when labelSpacing is 1 and it descends, and the line
   * path otherwise. An edge that is not reversed uses the arrow path without a curve, and with a
   * curve uses the outline or line path by direction.
   */
  private GeneralPath selectPath(String text, GlyphRun run) {
    boolean descending = isEdgeDescending();    
    if (reversed) {
      if(reversed
      		&& labelSpacing == 1
      		&& descending) {
        return edgeView.outlinePath;        
      }
      return edgeView.linePath;
    }
    if (!reversed && !hasCurve) {
      return edgeView.arrowPath;
    }
    if(hasCurve) {
    	if(descending) {
        return edgeView.outlinePath;        
    	}
    	return edgeView.linePath;
    }
    throw new IllegalStateException(STRINGS[1]);
  }

  /**
   * Returns the distance along the path where the text starts. leftOver centres it: a 200-long
   * path and an 80-wide label give 60.
   */
  private float computeTextOffset(int w, float from, float to, float length,
      int width, boolean desc, int fmWidth, boolean nearPort) {
  	boolean debug = DebugFlags.enabled;
    float leftOver = (length - width) / 2f;
    AttributeMap cellMap;
    switch (textAlignment) {
      // When the label fills at least 85% of the path it is centred; otherwise a descending edge
      // starts at the larger candidate offset and any other edge at the smaller one.
      case 1: {
        double low = 0.15;
        if (width >= (length - (length * low))) {
          return leftOver;
        }
        return desc ? Math.max(from, to) : Math.min(from, to);
      }
      case 2: {
      	double xOffset = 0D;
      	Rectangle2D attachBounds;
      	boolean attachOnLeftEdge = false,
      			isTopic = false;
      	// For topic cells (type 100) the widths of the attachments are summed, and each
      	// attachment's bounds are moved by the label point to test whether it sits near the
      	// topic's anchor point.
      	isTopic = GeneralUtils.isCellType(edgeView.getCell(), 100);
      	if(isTopic) {
        	cellMap = ((LabelledEdgeView)edgeView).getAllAttributes();
        	Topic topic = AttributeUtils.getTopic(cellMap);
     	  if(topic.getAttachmentCount() > 0) {
          	List attach = topic.getAttachments();
          	for(int i=0 ; i<attach.size() ; i++) {
       	  	  if(attach.get(i) instanceof Attachment) {
      	  	    xOffset = xOffset +
                    ((Attachment)attach.get(i)).getBounds().getWidth();
       	  	  }
          	  Point2D pt = ((LabelledEdgeView)edgeView).getLabelPoint();
       	  	  attachBounds = ((Attachment)attach.
                     get(i)).getBounds();
       	  	  attachBounds = new Rectangle2D.Double(
                     pt.getX() + attachBounds.getMinX(),
       	  	  		 pt.getY() + attachBounds.getMinY(),
       	  	  		 attachBounds.getWidth(),
       	  	  		 attachBounds.getHeight());
          		Point2D nearest = topic.getAnchorPoint();
          		Point2D pt3 = new Point2D.Double();
          		pt3.setLocation(attachBounds.getMinX(),
          				attachBounds.getMinY());
          		// The corner compared with the anchor is the attachment's left corner, or its
          		// right corner when the anchor lies to the right of the label point; a distance
          		// under 20 pixels counts as attached on that edge.
          		if(nearest.getX() > pt.getX()) {
          			pt3.setLocation(attachBounds.getMaxX(),
              				attachBounds.getMinY());
          			if(debug) {
          				pt3.setLocation(attachBounds.getMinX(),
                			attachBounds.getMinY());
          			}
          		}
          		double dist = nearest.distance(
          				pt3.getX(), pt3.getY());
           		if(dist < 20) {
           			attachOnLeftEdge = true;
           		}
       	  	}
     	  }
      	} 
      	if(isTopic) {
      		cellMap = ((LabelledEdgeView)edgeView).getAllAttributes();
         	Topic topic = AttributeUtils.getTopic(cellMap);
         	float off;
         	if(attachOnLeftEdge) {
         		off = (float)xOffset;
           		if(debug) {
         		  off = 0F;
           		}
         	}
         	else {
         		off = 0F;
         	}
         	boolean drawNotes = ((MindMapUI)((JGraph)graph.get()
         			).getUI()).getDesigner().isDrawNotes();
          	// When the label is visible and notes are drawn, icon widths are added to the offset:
          	// the topic icon plus the end icon for an extra-icon topic without near attachments,
          	// and the topic icon alone otherwise.
          	if(!topic.isLabelHidden()
         			&& drawNotes) {
          	  if(topic.hasExtraIcon()
          			  && !attachOnLeftEdge) {
              	off = off + topic.getIcon().getIconWidth()
         	             + MindMapEdgeRenderer.endIcon.getIconWidth();
           		if(debug) {
           		  off = off + (float)topic.getIcon().getIconWidth();
           		}
        		}
        		else {
        		  off = off + (float)topic.getIcon().getIconWidth();
        		}
        	}
        	// Descending edges place the text 20 pixels plus the offset from the start; others
        	// right-align it: length 300, text width 100 and offset 16 give 164.
        	if(desc) {
        		float result = 20F + off;
        		if(!debug) {
        		  return result;
        		}
        	}
        	return length - fmWidth - 20F - off;
       	}
        // Non-topic cells apply the same 85% rule, but pick the smaller candidate when descending
        // and the larger one otherwise.
        double low = 0.15;
        if (width >= (length - (length * low))) {
          return leftOver;
        }
        return desc ? Math.min(from, to) : Math.max(from, to);
      }
      case 3: {
        return leftOver;
      }
    }
    return leftOver;
  }

  protected void paintLabel(Graphics g, String label, Point2D p0,
      boolean isLastPoint) {
  	boolean debug = DebugFlags.enabled;
  	AttributeMap attributes = ((DefaultGraphCell)edgeView.getCell()).getAttributes();
  	Topic topic = AttributeUtils.getTopic(attributes);
  	// Hidden topic labels become empty, so the empty-label check below ends painting.
  	if(topic != null
  			&& topic.isLabelHidden()) {
  		label = "";
  	}
    Graphics2D g2 = (Graphics2D) g;
    // This checks the inherited metrics field, which getLabelSize assigns; while it is null
    // nothing is painted.
    if(metrics == null) {
      return;
    }
    if ((label == null) || (label.length() == 0)) {
      return;
    }
    if (p0 == null) {
      return;
    }
    FontMetrics metrics = g.getFontMetrics(g.getFont());
    // The layout is kept in the field so that paintLine can read the longest run of this same
    // label.
    textLayout = layoutText(g2, label, metrics);
    if (!textLayout.hasRuns()) {
      return;
    }
	GlyphRun run;
	// For a wrapped label the first line is lifted by a full line height, 15% more on macOS
	// (height 15 becomes 17), and the second line sits at labelMargin. In debug mode later
	// branches paint again.
	if(textLayout.runCount() >= 2) {
      run = textLayout.getRun(0);
	  GlyphRun run1 = textLayout.getRun(1);
      int height = metrics.getHeight();
      if(SystemInfo.isMacOSX()) {
        paintLine(g2, textLayout, run, height 
        		 + (int)(height*.15), metrics);   
        paintLine(g2, textLayout, run1, labelMargin, metrics);  
        if(!debug) {
          return;
        }
      }
      paintLine(g2, textLayout, run, height, metrics);   
      paintLine(g2, textLayout, run1, labelMargin, metrics);     
      if(!debug) {
        return;
      }
	}
    // A single run is drawn at labelMargin.
    if(textLayout.runCount() >= 1) {
      run = textLayout.getRun(0);
      paintLine(g2, textLayout, run, labelMargin, metrics);      	
    }
    return;
  }

  private void paintLine(Graphics2D g2, GlyphRunList textLayout, GlyphRun run,
      int heightOffset, FontMetrics labelMetrics) {
  	boolean debug = DebugFlags.enabled;
    if (run == null) {
      return;
    }
    GlyphVector[] vectors = run.getVectors();
    GlyphMetrics gm;
    float length;
    GlyphVector v;
    float xOffset;
    float oldXOffset;
    float trimFraction = 0.15f;
    double prevAngle = 0;
    double thetaDelta;
    Point2D p;
    boolean descending;
    AffineTransform oldTransform;
    double theta;
    boolean doubleLine;
    int labelWidth;
    GeneralPath relevantPath;
    // The path is chosen separately for each run, and all distances below are measured along it.
    relevantPath = selectPath(run.getLabel(), run);       
    PathLengthMeasure aPath = new PathLengthMeasure(relevantPath);
    descending = isEdgeDescending();
    length = aPath.getLength();
    labelWidth = (int)run.getAdvanceWidth();
    int nGlyphs = run.getGlyphCount();
    float xOffset2 = ((float)length - (float)labelWidth) / 2f;   
    float adjTrimFraction = 0.15f;
    // Pixel width of the run's text from the font metrics, used both for the fit test and for
    // right alignment.
    int width2 = labelMetrics.stringWidth(run.getLabel());
    JGraph g = null;
    GraphModel m = null;
    CellView assocView = null;
    Rectangle2D bounds = null;
    float percCovered = -1;
    float adjLabelLength = length;
    doubleLine = labelPlacement == 2;
    // The view of the source port's parent cell gives the bounds to measure against; a 200-long
    // path with 50 covered gives a fraction of 0.25, which is above 0.15, so the fitting length
    // becomes 150.
    if(alignToPort) {
       if(graph != null) {
         g = (JGraph)graph.get();          	
       }
       if(g != null) {
         m = g.getModel();
         if(m != null) {
           Object parent1 =
               (m.getParent(m.getSource(edgeView.getCell())));
           assocView = g.getGraphLayoutCache().getMapping(parent1, false);
           if(assocView != null) {
             bounds = assocView.getBounds();
             if(bounds != null) {
               percCovered = measureOverlap(aPath, bounds);
               float covered = percCovered / length;
               if(covered > trimFraction) {
                 adjLabelLength = length - (length * covered);
               }
             }
           }
         }
       }            	
    }
    // spread the glyphs along the edge when the label does not fit
    boolean justify = !((labelPlacement != 3 && !doubleLine
    		&& !(width2 > adjLabelLength)) || run.getGlyphCount() <= 1);
    // The glyphs are spread when the run has at least two glyphs and the placement is 3, or the
    // label is double-line, or it is wider than the fitting length. Otherwise width and glyph
    // count come from the longest run, so every line starts at the same offset.
    if(!doubleLine && !justify) {
    	labelWidth = (int)textLayout.longestRun().getAdvanceWidth();
    	nGlyphs = textLayout.longestRun().getGlyphCount();
    }
    float glyphGap = 0f;
    // Spread glyphs use the middle 70% of the path: length 300, label width 150 and 7 glyphs give
    // a gap of (210 - 150) / 6 = 10.
    if(justify) {
       glyphGap = (length * (1f - (trimFraction + adjTrimFraction))
           - labelWidth) / (nGlyphs - 1f);
    }
    if(justify && !debug) {
      xOffset = length * trimFraction;
    }
    else {
      // The two candidates are 15% from one end and a label width short of 85%: length 300 and
      // width 100 give 45 and 155, and descending edges use 155 as the first.
      float from;
      if(descending) {
        from = length - length * trimFraction - labelWidth;
        xOffset2 = length * adjTrimFraction;
        if(debug) {
          from = length * adjTrimFraction;
          xOffset2 = length - length * trimFraction - labelWidth;
        }
      }
      else {
        from = length * adjTrimFraction;
        xOffset2 = length - length * trimFraction - labelWidth;
      }
      xOffset = computeTextOffset(textAlignment, from, xOffset2,
          length, labelWidth, descending, width2, alignToPort);
    }
    // When the source vertex covers more than 15% of the path, text starts past the covered part;
    // for length 300 and covered 0.25 that is 75, or a label width short of 225 when descending.
    if(percCovered > 0f) {
      float covered = percCovered / (float)length;
      if(covered > trimFraction) {
      	if(justify) {
          if(!descending) {
          	xOffset = covered * length;
          }
       	}
      	else {
      		oldXOffset = xOffset2;
      		float start;
      		if(descending) {
      			start = length - length * covered - labelWidth;
      			if(debug) {
      				start = length * covered;
      			}
      		}
      		else {
      			start = length * covered;
      		}
           switch (textAlignment) {
	         case 1: {
	           xOffset = start;
	           if(debug) {
               xOffset = (oldXOffset + start) / 2f;
             }
	           break;
	         }
	         case 3: {
	           xOffset = (oldXOffset + start) / 2f;
	           break;
	         }
	         default:
	           break;
	        }
        }
      	// A spread label then runs from the covered part to 85%: length 300, covered 0.25, width
      	// 150 and 7 glyphs give a gap of (180 - 150) / 6 = 5.
      	glyphGap = justify ? (length * (0.85f - covered) - labelWidth)
      			/ (run.getGlyphCount() - 1f) : 0f;
      }
    }
    int space;
    float horizSpace = 6f;
    // A double-line label whose gap exceeds 6 pixels also has each glyph stretched horizontally by
    // gap divided by glyph width.
    boolean justifyHoriz = doubleLine && (glyphGap > horizSpace);
    if(justifyHoriz || justify) {
      space = (int)glyphGap;
    }
    else {
      space = 0;
    }
    g2.setColor(fontColor);
    for (int i = 0; i < vectors.length; i++) {
      v = vectors[i];
      for (int j = 0; j < v.getNumGlyphs(); j++) {
        gm = v.getGlyphMetrics(j);
        int charWidth = (int)gm.getBounds2D().getWidth();
        // Each glyph is moved to its own origin so that only the transform below decides where it
        // lands.
        v.setGlyphPosition(j, new Point(0, 0));
        p = aPath.pointAtLength(xOffset);
        theta = aPath.angleAtLength(xOffset);
        if(j != 0) { 
          // push the glyph further along where the path bends sharply
          thetaDelta = prevAngle - theta;
          // Only an angle decrease above 0.02 radians pushes the glyph on, by 20 pixels per
          // radian: a decrease of 0.1 adds 2.
          if(thetaDelta > 0.02d) {
             xOffset = (float)(xOffset + thetaDelta * 20d);
             p = aPath.pointAtLength(xOffset);
             theta = aPath.angleAtLength(xOffset);
          }
        }
        // Where the path yields no point the glyph is skipped, but its advance is still added.
        if(p != null) {
          Shape s = v.getGlyphOutline(j);
          // The transform is saved and restored so that each glyph's translate, rotate and scale
          // start from the same base.
          oldTransform = g2.getTransform();
          g2.translate(p.getX(), p.getY());
          g2.rotate(theta);
          g2.translate(0, -heightOffset);
          if(justifyHoriz) {
            double scaleFactor = glyphGap / charWidth;
            g2.scale(scaleFactor, 1d);
          }
          g2.fill(s);
          g2.setTransform(oldTransform);
        }
        prevAngle = theta;
        xOffset = xOffset + gm.getAdvance() + space;
      }
    }
  }

  /**
   * Returns how far the path runs inside the bounds grown by 10 pixels on each side, plus 20,
   * stepping 2 units at a time. Only a path with exactly one end inside counts: leaving at 36 from
   * the start gives 56, and leaving 30 before the end gives 50. Null bounds, or both ends inside
   * or both outside, give 0.
   */
  private float measureOverlap(PathLengthMeasure aPath, Rectangle2D bounds) {
  	// measure overlap, if any, with bounds of supplied rect
    float padding = 10f;
    Point2D pt1;
    Point2D pt2;
    Point2D pt3;
    Point2D pt4;
    if(bounds == null) {
      return 0f;
    }
    Rectangle2D aRect = new Rectangle2D.Double(bounds.getX() - padding,
        bounds.getY() - padding, bounds.getWidth() + (padding *2D),
        bounds.getHeight() + (padding *2D));
    float length = aPath.getLength();
    float xCoord = 0f;
    pt1 = aPath.pointAtLength(xCoord);
    pt3 = aPath.pointAtLength(length);
    if(aRect.contains(pt1) && !aRect.contains(pt3)) {
      while(xCoord <= length) {
      	pt2 = aPath.pointAtLength(xCoord);
        if(pt2 != null && !aRect.contains(pt2)) {
          return xCoord + 20F;
        }
        xCoord = xCoord + 2F;
      }
      return 0f;
    }
    else if(!aRect.contains(pt1) && aRect.contains(pt3)) {
      xCoord = length;
      while(xCoord >= 0F) {
      	pt4 = aPath.pointAtLength(xCoord);
        if(pt4 != null && !aRect.contains(pt4)) {
        	return length - xCoord + 20F;
        }
        xCoord = xCoord - 2F;
      }
      return 0f;
    }
    return 0f;
  }

  /**
   * Tick points are taken along the arrow path using the edge's direction flags; without an arrow
   * path the result is an empty list.
   */
  public List<Point2D> computeCurvePoints(float lineWidth,
      float lBreathingSpace, float lArrowSize) {
    if (edgeView.arrowPath != null) {
      PathLengthMeasure aPath = new PathLengthMeasure(edgeView.arrowPath);
      return aPath.createTicks(lineWidth, lBreathingSpace, 
          lArrowSize, isEdgeDescending(), isDownward());
    }
    return new ArrayList<>(0);
  }

  /**
   * Returns null for a null label or without font graphics. Height is the longest run's height
   * times the number of runs, and width is the longest run's width.
   */
  public Dimension getLabelSize(EdgeView ev, String label) {
	Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)ev.getCell()).getAttributes());
	if(topic != null
			&& topic.isLabelHidden()) {
		label = "";
	}
    Graphics2D g2;
    int wd = 0;
    int ht = 0;
    if(label == null) {
      return null;
    }
    if(fontGraphics == null) {
      return null;
    }
    // Wrapping is measured with the edge's attribute font set on the shared font graphics, so the
    // line count matches what paintLabel draws with the same font.
    fontGraphics.setFont(
	    GraphConstants.getFont(ev.getAllAttributes()));
	g2 = (Graphics2D)fontGraphics;
    FontMetrics metrics = fontGraphics.getFontMetrics(fontGraphics.getFont());
    GlyphRunList textLayout2 =
        layoutText(g2, label, metrics);
	if(textLayout2 != null) {
      GlyphRun textLayout3 = textLayout2.longestRun();
      if(textLayout3 != null) {
        ht = textLayout3.getHeight() * textLayout2.runCount();
        wd = textLayout3.getWidth();
      }
      // Assigning the inherited metrics field here is what lets paintLabel proceed past its
      // metrics check.
      this.metrics = fontGraphics.getFontMetrics();
    }
    return new Dimension(wd, ht);
  }

  // decodes the XOR-masked class strings
  private static String[] loadClassStrings() {
    String[] aStr = new String[2];
    String[] encoded = { "", "" };
    for(int context = 0; context < encoded.length; context++) {
      char[] arr = encoded[context].toCharArray();
      for(int idx = 0; idx < arr.length; idx++) {
        int nextMask;
        switch(idx % 5) {
          case 0 :
            nextMask = 'G';
            break;
          case 1 :
            nextMask = 15;
            break;
          case 2 :
            nextMask = '|';
            break;
          case 3 :
            nextMask = 11;
            break;
          default :
            nextMask = ']';
        }
        arr[idx] = (char)(arr[idx] ^ nextMask);
      }
      aStr[context] = new String(arr).intern();
    }
    return aStr;
  }
}
