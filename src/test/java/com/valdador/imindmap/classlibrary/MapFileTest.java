package com.valdador.imindmap.classlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valdador.imindmap.MapImporter;
import com.valdador.imindmap.MindMapFileIO;

import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The map file: saved through the program's own save (MindMapDesignerPanel.saveMap →
 * MindMapFileIO.saveZipArchive) and opened through its own open (FileLoadTask →
 * MapImporter.convertMap into the working folder → MindMapFileIO.load).
 */
public class MapFileTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private Topic central;

   /** A map built as the program builds one: createMindMap, then createTopic, addRelation, attachFile, a note box. */
   private MindMap newMap(File attached) throws IOException
   {
      MindMap map = new MindMap();
      map.initialize();
      map.setTitle("Plans");
      central = new Topic(map);
      central.initialize();
      central.setText("Plans");
      central.setPosition(new Point2D.Double(300, 200));
      map.addTopic(central);
      map.setCentralTopicId(central.getId());
      Topic[] children = new Topic[3];
      String[] texts = { "Work", "Home", "Travel" };
      for (int i = 0; i < 3; i++)
      {
         children[i] = new Topic(map);
         children[i].init();
         central.addChild(children[i]);
         children[i].setText(texts[i]);
         children[i].setLocation(new Point2D.Double(450, 100 + 100 * i));
      }
      children[1].setNote("buy paint");

      Branch relation = new Branch(map);
      relation.initialize();
      relation.setText("depends on");
      relation.setSource(children[0]);
      relation.setTarget(children[2]);
      map.addBranch(relation);

      Attachment attachment = new Attachment(map);
      attachment.init();
      attachment.setOwner(children[2]);
      attachment.setPath(attached.getAbsolutePath());
      attachment.setEmbedded(true);
      map.addAttachment(attachment);

      NodeData note = new NodeData(map);
      note.setPosition(note.getDefaultPosition());
      note.setTitle("Reminder");
      note.setText("book the flight");
      note.setTopicId(children[2].getId());
      map.addNodeData(note);
      return map;
   }

   private File attachedFile(String name, String content) throws IOException
   {
      File f = tmp.newFile(name);
      Files.write(f.toPath(), content.getBytes("UTF-8"));
      return f;
   }

   /** Opens a map file as FileLoadTask does: unpacked into the working folder, then loaded from there. */
   private static MindMap open(File mapFile, File workFolder) throws IOException
   {
      new MapImporter().convertMap(mapFile.getAbsolutePath(), workFolder.getAbsolutePath(), null);
      return MindMapFileIO.load(workFolder);
   }

   private static Topic topic(MindMap map, String text)
   {
      for (Topic t : map.getTopics())
         if (text.equals(t.getText()))
            return t;
      fail("no topic " + text);
      return null;
   }

   @Test
   public void savedMapOpensWithItsTopicsRelationshipAttachmentAndNote() throws IOException
   {
      File picture = attachedFile("sketch.txt", "the sketch");
      MindMap map = newMap(picture);
      File mapFile = new File(tmp.getRoot(), "plans.map");
      assertTrue(MindMapFileIO.saveZipArchive(map, mapFile));
      assertTrue(picture.delete());

      MindMap loaded = open(mapFile, new File(tmp.getRoot(), "work"));

      assertEquals("Plans", loaded.getTitle());
      Topic root = loaded.getCentralTopic();
      assertEquals(central.getId(), root.getId());
      assertEquals(4, loaded.getTopicCount());
      Topic work = topic(loaded, "Work"), home = topic(loaded, "Home"), travel = topic(loaded, "Travel");
      assertEquals(Arrays.asList(work, home, travel), root.getChildren());
      assertSame(root, travel.getParent());
      assertEquals(root.getId(), travel.getParentId());
      assertSame(loaded, travel.getMindMap());
      assertEquals(new Point2D.Double(450, 300), travel.getLocation());
      assertEquals("buy paint", home.getNotes());

      Branch relation = loaded.getBranches().get(0);
      assertEquals("depends on", relation.getText());
      assertSame(work, relation.getSourceTopic());
      assertSame(travel, relation.getTargetTopic());

      Attachment attachment = loaded.getAttachments().get(0);
      assertSame(travel, attachment.getTopic());
      assertEquals(Arrays.asList(attachment), travel.getAttachments());
      assertTrue(attachment.isInternal());
      assertEquals("sketch.txt", attachment.getName());
      assertEquals("the sketch", new String(Files.readAllBytes(new File(attachment.getPath()).toPath()), "UTF-8"));

      NodeData note = loaded.getNodeDataList().get(0);
      assertEquals("book the flight", note.getText());
      assertSame(travel, note.getTopic());
   }

   /** The plain document save (used for sub-maps) opens too; a linked file keeps its path. */
   @Test
   public void plainDocumentSaveOpensWithLinkedFileInPlace() throws IOException
   {
      File linked = attachedFile("linked.txt", "linked");
      MindMap map = newMap(linked);
      map.getAttachments().get(0).setEmbedded(false);
      File mapFile = new File(tmp.getRoot(), "sub.map");
      assertTrue(MindMapFileIO.save(map, mapFile));

      MindMap loaded = open(mapFile, new File(tmp.getRoot(), "work"));

      assertEquals(Arrays.asList("Plans", "Work", "Home", "Travel"), texts(loaded.getTopics()));
      assertEquals(linked.getAbsolutePath(), loaded.getAttachments().get(0).getPath());
   }

   /** Text pasted from other programs may carry control characters; the saved map must still open. */
   @Test
   public void topicTextWithControlCharactersSurvivesSaveAndOpen() throws IOException
   {
      MindMap map = newMap(attachedFile("sketch.txt", "x"));
      map.getTopics().get(1).setText("line\u000bbreak");
      File mapFile = new File(tmp.getRoot(), "pasted.map");
      assertTrue(MindMapFileIO.saveZipArchive(map, mapFile));

      assertEquals("line\u000bbreak", open(mapFile, new File(tmp.getRoot(), "work")).getTopics().get(1).getText());
   }

   /** FileLoadTask unpacks every map it opens into one working folder: an open map must keep its own files. */
   @Test
   public void mapsOpenedInTurnKeepTheirOwnEmbeddedFiles() throws IOException
   {
      File work = new File(tmp.getRoot(), "work");
      File first = new File(tmp.getRoot(), "first.map");
      File second = new File(tmp.getRoot(), "second.map");
      assertTrue(MindMapFileIO.saveZipArchive(newMap(attachedFile("sketch.txt", "first")), first));
      File other = new File(tmp.newFolder("other"), "sketch.txt");
      Files.write(other.toPath(), "second".getBytes("UTF-8"));
      assertTrue(MindMapFileIO.saveZipArchive(newMap(other), second));

      MindMap firstLoaded = open(first, work);
      open(second, work);

      String path = firstLoaded.getAttachments().get(0).getPath();
      assertEquals("first", new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));
   }

   /**
    * A file that holds no readable map makes the open fail with the loader's error (FileLoadTask then shows its
    * error), also where the working folder still holds the map opened before.
    */
   @Test
   public void damagedOrForeignFilesFailToOpen() throws IOException
   {
      File work = new File(tmp.getRoot(), "work");
      File mapFile = new File(tmp.getRoot(), "plans.map");
      assertTrue(MindMapFileIO.saveZipArchive(newMap(attachedFile("sketch.txt", "the sketch")), mapFile));
      open(mapFile, work);
      byte[] bytes = Files.readAllBytes(mapFile.toPath());

      File truncated = write("truncated.map", Arrays.copyOf(bytes, bytes.length / 2));
      byte[] damagedBytes = bytes.clone();
      for (int i = 60; i < damagedBytes.length - 60; i++)
         damagedBytes[i] ^= 0x5A;
      File damaged = write("damaged.map", damagedBytes);
      File text = write("notes.txt", "just some text".getBytes("UTF-8"));
      File otherXml = write("page.xml", "<?xml version=\"1.0\"?><html><body/></html>".getBytes("UTF-8"));
      File empty = write("empty.map", new byte[0]);
      File otherZip = new File(tmp.getRoot(), "other.zip");
      ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(otherZip));
      zip.putNextEntry(new ZipEntry("readme.txt"));
      zip.write("no map here".getBytes("UTF-8"));
      zip.close();

      for (File f : new File[] { truncated, damaged, text, otherXml, empty, otherZip })
      {
         try
         {
            open(f, work);
            fail(f.getName() + " opened");
         }
         catch (IOException expected)
         {
         }
      }
   }

   /** A save that cannot write answers false, on which MindMapDesignerPanel.saveMap shows its save error. */
   @Test
   public void saveThatCannotWriteAnswersFalse() throws IOException
   {
      assertFalse(MindMapFileIO.saveZipArchive(newMap(attachedFile("sketch.txt", "x")), new File(tmp.getRoot(), "gone/plans.map")));
   }

   private File write(String name, byte[] bytes) throws IOException
   {
      File f = new File(tmp.getRoot(), name);
      OutputStream out = new FileOutputStream(f);
      out.write(bytes);
      out.close();
      return f;
   }

   private static List<String> texts(List<Topic> topics)
   {
      String[] result = new String[topics.size()];
      for (int i = 0; i < result.length; i++)
         result[i] = topics.get(i).getText();
      return Arrays.asList(result);
   }
}
