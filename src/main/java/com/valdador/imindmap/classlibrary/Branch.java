package com.valdador.imindmap.classlibrary;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;

/**
 * A relationship drawn between two topics of a map: its source and target, its line (colour,
 * pattern, arrows, control points) and its text, title and description.
 */
public class Branch extends Label implements GMObject
{
   /** Clipboard flavour of copied relationships. */
   public static final DataFlavor FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
         + ";class=\"" + Branch[].class.getName() + "\"", "Branch");

   private Topic sourceTopic;

   private Topic targetTopic;

   private boolean startArrow;

   /**
    * On by default; isBidirectional() needs this and the start arrow.
    */
   private boolean endArrow = true;

   private int branchStyle;

   private int layoutStyle;

   private String label;

   private transient MapText titleText;

   private transient MapText descriptionText;

   /** The boundary that holds the relationship (the selection code treats it as a GMObject). */
   private transient MindMapElement element;

   public Branch(MindMap map)
   {
      super(map);
   }

   public void addTo(MindMapElement target)
   {
      element = target;
   }

   public boolean isGrouped()
   {
      return element != null;
   }

   public MindMapElement getElement()
   {
      return element;
   }

   public Topic getSourceTopic()
   {
      return sourceTopic;
   }

   public void setSource(Topic source)
   {
      this.sourceTopic = source;
   }

   public Topic getTargetTopic()
   {
      return targetTopic;
   }

   public void setTarget(Topic target)
   {
      this.targetTopic = target;
   }

   public void setHasStartArrow(boolean startArrow)
   {
      this.startArrow = startArrow;
   }

   /**
    * Tells whether the relationship is drawn with arrows at both ends.
    */
   public boolean isBidirectional()
   {
      return startArrow && endArrow;
   }

   /**
    * Sets the dash pattern of the line, given as a line style number.
    */
   public void setLinePattern(int pattern)
   {
      // The same field setLineStyle() sets.
      lineStyle = pattern;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   /**
    * The title of the relationship: its label, or its text when it has no label.
    */
   public MapText getTitleText()
   {
      if (titleText == null)
         titleText = new MapText(null);
      // One MapText is reused and its text reset on each call; an empty or null label falls back
      // to the text.
      titleText.setText(label != null && label.length() > 0 ? label : text);
      return titleText;
   }

   /**
    * The description of the relationship: its note.
    */
   public MapText getDescriptionText()
   {
      if (descriptionText == null)
         descriptionText = new MapText(null);
      // Reset on each call, like the title.
      descriptionText.setText(note);
      return descriptionText;
   }

   public int getBranchStyle()
   {
      return branchStyle;
   }

   public int getLayoutStyle()
   {
      return layoutStyle;
   }

   public void initialize()
   {
      super.initialize();
      // Label.initialize() already made both equal; getColor() below reports lineColor, so
      // setColor() alone does not change what it returns.
      color = lineColor;
   }

   public Color getColor()
   {
      return lineColor;
   }
}
