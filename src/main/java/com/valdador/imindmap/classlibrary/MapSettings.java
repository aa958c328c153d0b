package com.valdador.imindmap.classlibrary;

import java.awt.Color;

/**
 * The settings of one map: spacing of the layout, grid, colours of text, fill and connectors,
 * the map style and three layout options. Changes made in the settings dialog are saved into
 * the map, which then needs saving.
 */
public class MapSettings
{
   private int spacing = 5;

   private int gridWidth = 40;

   private int gridHeight = 40;

   private Color textColor = Color.BLACK;

   private Color fillColor = Color.WHITE;

   private Color connectorColor = Color.BLACK;

   private boolean autoConnectorColor = true;

   private int styleIndex;

   private boolean firstOption;

   private boolean secondOption;

   private boolean thirdOption;

   /**
    * Transient, so Java serialization never writes the unsaved-changes mark.
    */
   private transient boolean dirty;

   public int getSpacing()
   {
      return spacing;
   }

   public void setSpacing(int spacing)
   {
      this.spacing = spacing;
   }

   /**
    * Puts the spacing back to the value it had before the dialog changed it.
    */
   public void restoreSpacing(int spacing)
   {
      // Writes the same field as setSpacing; it marks nothing dirty.
      this.spacing = spacing;
   }

   public int getGridWidth()
   {
      return gridWidth;
   }

   public void setGridWidth(int gridWidth)
   {
      this.gridWidth = gridWidth;
   }

   public int getGridHeight()
   {
      return gridHeight;
   }

   public void setGridHeight(int gridHeight)
   {
      this.gridHeight = gridHeight;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public void setTextColor(Color textColor)
   {
      this.textColor = textColor;
   }

   public Color getFillColor()
   {
      return fillColor;
   }

   public void setFillColor(Color fillColor)
   {
      this.fillColor = fillColor;
   }

   public Color getConnectorColor()
   {
      return connectorColor;
   }

   public void setConnectorColor(Color connectorColor)
   {
      this.connectorColor = connectorColor;
   }

   public boolean isAutoConnectorColor()
   {
      return autoConnectorColor;
   }

   public void setAutoConnectorColor(boolean autoConnectorColor)
   {
      this.autoConnectorColor = autoConnectorColor;
   }

   public int getStyleIndex()
   {
      return styleIndex;
   }

   public void setStyleIndex(int styleIndex)
   {
      this.styleIndex = styleIndex;
   }

   public boolean isFirstOptionEnabled()
   {
      return firstOption;
   }

   /**
    * This and setFirstCheck both write the first option; there is no separate enabled flag.
    */
   public void setOptionEnabled(boolean enabled)
   {
      firstOption = enabled;
   }

   public void setFirstCheck(boolean checked)
   {
      firstOption = checked;
   }

   public boolean isSecondOptionEnabled()
   {
      return secondOption;
   }

   public void setSecondOptionEnabled(boolean enabled)
   {
      secondOption = enabled;
   }

   public boolean isThirdOptionEnabled()
   {
      return thirdOption;
   }

   public void setThirdOptionEnabled(boolean enabled)
   {
      thirdOption = enabled;
   }

   /**
    * Keeps the current settings as the map's: the map now has changes to save.
    */
   public void save()
   {
      // Only raises the unsaved-changes mark; the values are already in the fields.
      dirty = true;
   }


   public void setDirty(boolean dirty)
   {
      this.dirty = dirty;
   }
}
