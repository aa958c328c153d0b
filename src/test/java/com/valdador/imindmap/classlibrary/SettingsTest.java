package com.valdador.imindmap.classlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.XmlAttributes;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The general settings' own persistence. The settings are written as attributes of one
 * element of the settings file (XmlAttributes) and read back from it at start; the element's tag
 * and the attribute names are hidden in this copy, so the file carries none of them and the
 * settings begin at their defaults on every start.
 */
public class SettingsTest
{
   /** A named value of each kind comes back as written; a nameless one is not written at all. */
   @Test
   public void attributesReadBackWhatTheyWriteAndSkipTheNameless() throws Exception
   {
      String xml = "<s" + XmlAttributes.formatBoolean("grid", true) + XmlAttributes.formatInt("size", 40)
            + XmlAttributes.formatDouble("zoom", 1.5) + XmlAttributes.formatString("dir", "a<b&\"c\"")
            + XmlAttributes.formatInt("colour", Color.RED.getRGB()) + XmlAttributes.formatInt("", 7)
            + XmlAttributes.formatString("bad", "x") + "/>";
      Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();

      assertEquals(true, XmlAttributes.readBoolean(e, "grid", false));
      assertEquals(40, XmlAttributes.readInt(e, "size", 0));
      assertEquals(1.5, XmlAttributes.readDouble(e, "zoom", 0), 0);
      assertEquals("a<b&\"c\"", XmlAttributes.readString(e, "dir", null));
      assertEquals(Color.RED, XmlAttributes.readColor(e, "colour", null));
      assertEquals("", XmlAttributes.formatInt("", 7));
      assertEquals(5, XmlAttributes.readInt(e, "", 5));
      // missing or unreadable: the default
      assertEquals(3, XmlAttributes.readInt(e, "bad", 3));
      assertEquals(true, XmlAttributes.readBoolean(e, "missing", true));
      assertNull(XmlAttributes.readString(null, "grid", null));
   }

   /** The start's read of a settings element without the attributes, as an older file has, goes to its end. */
   @Test
   public void aSettingsElementWithoutTheAttributesIsReadWhole() throws Exception
   {
      File file = File.createTempFile("settings", ".xml");
      file.deleteOnExit();
      Files.write(file.toPath(), "<settings><app/></settings>".getBytes("UTF-8"));
      GeneralSettings.setShowAttachments(false);
      MindMapFileIO.loadGeneralSettings(file);
      assertTrue(GeneralSettings.isShowAttachments());
   }

   /**
    * The exit's save writes the settings file in the data folder, and the start's read of it runs
    * without error; with the names hidden it holds no settings element, so a changed setting is
    * not restored from it (the map's own settings persist with the map instead).
    */
   @Test
   public void settingsFileIsWrittenAndReadBackButCarriesNoHiddenSetting() throws Exception
   {
      Field path = GeneralSettings.class.getDeclaredField("settingsDir");
      path.setAccessible(true);
      File file = (File) path.get(null);
      file.delete();
      boolean grid = GeneralSettings.isShowGrid();
      GeneralSettings.setShowGrid(!grid);
      try
      {
         GeneralSettings.save();
         assertTrue(file.isFile());
         assertEquals(GeneralConstants.dataDirectory, file.getParentFile());
         Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
         assertEquals("settings", root.getTagName());
         assertEquals(0, root.getElementsByTagName("*").getLength());

         GeneralSettings.setShowGrid(grid);
         MindMapFileIO.loadGeneralSettings(file);
         assertEquals(grid, GeneralSettings.isShowGrid());
         assertNull(GeneralSettings.getLastVersion());
      }
      finally
      {
         GeneralSettings.setShowGrid(grid);
      }
   }
}
