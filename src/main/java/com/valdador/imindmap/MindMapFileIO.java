/*
 * Saves a map model into a zip archive or a plain XML document and loads it back, using reflection
 * over the model classes' instance fields rather than code for each class. Saving walks the object
 * graph starting at the map: idOf hands out ids and queues each model object it has not seen, and
 * writeDocument writes one object element per queued object, so references become ids and a shared
 * or cyclic object is written once. Loading reverses this in two passes, first creating every
 * object from its class attribute and then filling its fields, so a reference may point to an
 * object written later. The class also unpacks archives, searches stored texts without unpacking,
 * exports an HTML page with an image map, and reads and writes the settings file.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.DocumentInfo;
import com.zalbevio.mindmap.FileFormatException2;
import com.zalbevio.mindmap.TopicLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads and writes map files and the program's settings file.
 * <p>
 * A map file is a zip archive. Its entry {@value #DOCUMENT_ENTRY} holds the map document, an XML
 * file with one {@code object} element per object of the map model (the map, its topics,
 * relationships, attachments, note boxes, elements, settings and codes) that lists the object's fields;
 * objects refer to each other by id. The files of embedded attachments are stored as entries under
 * {@value #FILES_FOLDER}. A map document may also stand alone as a plain XML file.
 */
public final class MindMapFileIO
{
   /** The entry of the map document in a map file. */
   static final String DOCUMENT_ENTRY = "map.xml";

   /** The folder of embedded attachment files in a map file. */
   static final String FILES_FOLDER = "files/";

   /**
    * Prefix of the model classes' names. A runtime class whose name starts with it is stored by
    * reference, and the class attribute keeps the name with this prefix cut off, so loading must
    * prepend it again.
    */
   private static final String MODEL_PACKAGE = "com.valdador.imindmap.classlibrary.";

   /**
    * Written into the root element's version attribute; readDocument does not look at it.
    */
   private static final String FORMAT_VERSION = "1";

   private MindMapFileIO()
   {
   }

   // ---------------------------------------------------------------- saving maps

   /**
    * Saves the map into a map file with its embedded attachments.
    *
    * @return whether the file was written
    */
   public static boolean saveZipArchive(MindMap map, File file)
   {
      // Any exception, whether from file I/O or from building the XML, is printed and turns into
      // false, so callers only see the boolean.
      try
      {
         // Worked out before the archive is opened so that writeDocument can give each embedded
         // attachment its entry name; attachments left out of this map are saved with their stored
         // path only.
         Map<Attachment, String> embedded = embeddedFiles(map);
         ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
         try
         {
            // The document is the first entry, followed by one entry for each embedded file under
            // the name chosen by embeddedFiles.
            zip.putNextEntry(new ZipEntry(DOCUMENT_ENTRY));
            writeDocument(map, embedded, zip);
            zip.closeEntry();
            for (Map.Entry<Attachment, String> e : embedded.entrySet())
            {
               // Entry names carry a running number, so two attachments whose files share a name
               // still get distinct entries.
               zip.putNextEntry(new ZipEntry(e.getValue()));
               copyFile(new File(e.getKey().getPath()), zip);
               zip.closeEntry();
            }
         }
         finally
         {
            // Closing in finally also runs when writing fails partway, so the archive file is
            // released before false is returned.
            zip.close();
         }
         return true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Saves the map document alone, as a plain XML file; attachments keep their paths.
    *
    * @return whether the file was written
    */
   public static boolean save(MindMap map, File file)
   {
      try
      {
         OutputStream out = new FileOutputStream(file);
         try
         {
            // With an empty map of embedded files no object gets an entry attribute, so every
            // attachment is saved with its own path.
            writeDocument(map, new HashMap<Attachment, String>(), out);
         }
         finally
         {
            out.close();
         }
         return true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * The embedded attachments of the map whose files exist, with the entries they are stored as.
    */
   private static Map<Attachment, String> embeddedFiles(MindMap map)
   {
      // A LinkedHashMap keeps the order of getAttachments, which is the order the entries are
      // written in.
      Map<Attachment, String> result = new LinkedHashMap<Attachment, String>();
      int n = 0;
      for (Attachment a : map.getAttachments())
      {
         // An attachment counts only when it is internal and its path names an existing regular
         // file. For example, the first such file /tmp/a.png becomes files/0/a.png and the next,
         // /x/a.png, becomes files/1/a.png; skipped attachments use up no number.
         if (a.isInternal() && a.getPath() != null && new File(a.getPath()).isFile())
            result.put(a, FILES_FOLDER + (n++) + "/" + new File(a.getPath()).getName());
      }
      return result;
   }

   private static void writeDocument(MindMap map, Map<Attachment, String> embedded, OutputStream out)
         throws Exception
   {
      // The whole document is built in memory before any byte reaches the stream.
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      // The declared XML version is what allows those characters in topic texts.
      doc.setXmlVersion("1.1"); // topic texts may hold control characters that XML 1.0 can't carry
      Element root = doc.createElement("map");
      root.setAttribute("version", FORMAT_VERSION);
      doc.appendChild(root);

      // Identity rather than equals decides whether two model objects are the same, so equal but
      // distinct objects get separate ids.
      Map<Object, String> ids = new IdentityHashMap<Object, String>();
      List<Object> pending = new ArrayList<Object>();
      // The map is queued first and so gets id o0 and the first object element; readDocument
      // relies on this to find the map.
      idOf(map, ids, pending);
      // The list grows while it is walked, because writing a field that refers to an unseen model
      // object queues that object. pending.size() is therefore read on every pass, and the loop
      // ends once every reachable object has been written.
      for (int i = 0; i < pending.size(); i++)
      {
         Object o = pending.get(i);
         Element element = doc.createElement("object");
         element.setAttribute("id", ids.get(o));
         // Only objects in the model package are ever queued, so cutting the prefix's length
         // always leaves the class name relative to that package, including any subpackage.
         element.setAttribute("class", o.getClass().getName().substring(MODEL_PACKAGE.length()));
         // Embedded attachments record their archive entry, which readDocument turns back into a
         // path inside the unpacked folder.
         if (embedded.containsKey(o))
            element.setAttribute("entry", embedded.get(o));
         for (Field f : fieldsOf(o.getClass()))
         {
            // writeValue returns null for kinds it does not handle; such fields are left out, so
            // on load they keep whatever the constructor set.
            Element field = writeValue(doc, f.get(o), ids, pending);
            if (field != null)
            {
               field.setAttribute("field", f.getName());
               element.appendChild(field);
            }
         }
         root.appendChild(element);
      }

      // The identity transformer serializes the DOM, indented and in UTF-8, into the given stream.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      transformer.transform(new DOMSource(doc), new StreamResult(out));
   }

   /**
    * Ids are o followed by the number of ids handed out so far, so they run o0, o1, o2 in the
    * order objects are first met. A new object is queued for writing at the same time.
    */
   private static String idOf(Object o, Map<Object, String> ids, List<Object> pending)
   {
      String id = ids.get(o);
      if (id == null)
      {
         id = "o" + ids.size();
         ids.put(o, id);
         pending.add(o);
      }
      return id;
   }

   private static boolean isModel(Object o)
   {
      // The package of the runtime class, not the declared field type, marks a model object that
      // must be stored by reference.
      return o.getClass().getName().startsWith(MODEL_PACKAGE);
   }

   /**
    * The fields of a model class and its model superclasses that make up its state.
    */
   private static List<Field> fieldsOf(Class c)
   {
      // Climbs from the class through its superclasses while they stay in the model package, so
      // fields of platform classes such as Object are never collected. Subclass fields come before
      // superclass fields. Static, transient and synthetic fields are skipped, and setAccessible
      // lets private fields be read and set.
      List<Field> result = new ArrayList<Field>();
      for (; c != null && c.getName().startsWith(MODEL_PACKAGE); c = c.getSuperclass())
      {
         Field[] fields = c.getDeclaredFields();
         for (int i = 0; i < fields.length; i++)
         {
            int m = fields[i].getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || fields[i].isSynthetic())
               continue;
            fields[i].setAccessible(true);
            result.add(fields[i]);
         }
      }
      return result;
   }

   /**
    * Writes one value as a {@code v} element; null for values of other kinds, which are not kept.
    */
   private static Element writeValue(Document doc, Object value, Map<Object, String> ids, List<Object> pending)
   {
      // Each value records its type code in attribute t. Numbers, booleans, colors (as packed
      // ARGB, for example opaque red is -65536), dates (as milliseconds) and files (as paths) keep
      // their text in attribute v through setValue. Strings and labels keep their text as element
      // content. Because List and Map are tested before isModel, a model object implementing
      // either is written as a collection.
      Element v = doc.createElement("v");
      if (value == null)
         v.setAttribute("t", "null");
      else if (value instanceof String)
      {
         v.setAttribute("t", "s");
         v.setTextContent((String) value);
      }
      else if (value instanceof Integer)
         setValue(v, "i", value.toString());
      else if (value instanceof Long)
         setValue(v, "l", value.toString());
      else if (value instanceof Double)
         setValue(v, "d", value.toString());
      else if (value instanceof Float)
         setValue(v, "f", value.toString());
      else if (value instanceof Boolean)
         setValue(v, "b", value.toString());
      else if (value instanceof Color)
         setValue(v, "color", Integer.toString(((Color) value).getRGB()));
      else if (value instanceof Date)
         setValue(v, "date", Long.toString(((Date) value).getTime()));
      else if (value instanceof File)
         setValue(v, "file", ((File) value).getPath());
      else if (value instanceof Font)
      {
         // Only name, style and size are stored, and readValue rebuilds the font from these three
         // alone.
         Font font = (Font) value;
         v.setAttribute("t", "font");
         v.setAttribute("name", font.getName());
         v.setAttribute("style", Integer.toString(font.getStyle()));
         v.setAttribute("size", Integer.toString(font.getSize()));
      }
      else if (value instanceof Point2D)
      {
         // Stored as doubles; readValue always returns a Point2D.Double, whatever subclass was
         // written. Rectangles below are treated the same way.
         Point2D p = (Point2D) value;
         v.setAttribute("t", "point");
         v.setAttribute("x", Double.toString(p.getX()));
         v.setAttribute("y", Double.toString(p.getY()));
      }
      else if (value instanceof Rectangle2D)
      {
         Rectangle2D r = (Rectangle2D) value;
         v.setAttribute("t", "rect");
         v.setAttribute("x", Double.toString(r.getX()));
         v.setAttribute("y", Double.toString(r.getY()));
         v.setAttribute("w", Double.toString(r.getWidth()));
         v.setAttribute("h", Double.toString(r.getHeight()));
      }
      else if (value instanceof TopicLabel)
      {
         v.setAttribute("t", "label");
         v.setTextContent(((TopicLabel) value).getText());
      }
      else if (value instanceof List)
      {
         // Items are written in order, and any item of an unhandled kind is dropped, so the loaded
         // list can be shorter than the saved one.
         v.setAttribute("t", "list");
         for (Object item : (List) value)
         {
            Element e = writeValue(doc, item, ids, pending);
            if (e != null)
               v.appendChild(e);
         }
      }
      else if (value instanceof Map)
      {
         // Entries are written as alternating key and value children. An entry is added only when
         // both of its sides are handled, which keeps the pairs aligned for readValue.
         v.setAttribute("t", "map");
         for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();)
         {
            Map.Entry entry = (Map.Entry) it.next();
            Element k = writeValue(doc, entry.getKey(), ids, pending);
            Element e = writeValue(doc, entry.getValue(), ids, pending);
            if (k != null && e != null)
            {
               v.appendChild(k);
               v.appendChild(e);
            }
         }
      }
      else if (isModel(value))
         setValue(v, "ref", idOf(value, ids, pending));
      else
         return null;
      // The caller adds the field attribute to this element.
      return v;
   }

   private static void setValue(Element v, String type, String value)
   {
      v.setAttribute("t", type);
      v.setAttribute("v", value);
   }

   // ---------------------------------------------------------------- loading maps

   /**
    * Loads a map from a map file, from a plain map document, or from the folder a map file was
    * unpacked into.
    *
    * @throws FileFormatException2 when the file holds no readable map
    */
   public static MindMap load(File file) throws IOException
   {
      // folder is where embedded entries are resolved, and document is the file that gets parsed.
      File folder;
      File document;
      // A folder is treated as an already unpacked map file, with map.xml at its top.
      if (file.isDirectory())
      {
         folder = file;
         document = new File(file, DOCUMENT_ENTRY);
         // the next map opened is unpacked into the same folder: the embedded files move into a folder of their own
         if (new File(file, FILES_FOLDER).isDirectory())
         {
            // createTempFile reserves a unique name inside the folder. Deleting that empty file
            // and making a directory under the same name gives a fresh folder, into which files/
            // is then moved.
            folder = File.createTempFile("map", "", file);
            folder.delete();
            folder.mkdir();
            new File(file, FILES_FOLDER).renameTo(new File(folder, FILES_FOLDER));
         }
      }
      else if (isArchive(file))
      {
         // An archive is unpacked into a new temporary folder so that embedded attachments have
         // real files to point at.
         folder = unpackToTemp(file);
         document = new File(folder, DOCUMENT_ENTRY);
      }
      else
      {
         // A plain document resolves any entry attributes relative to its own folder.
         folder = file.getAbsoluteFile().getParentFile();
         document = file;
      }
      // A missing document, such as a folder without map.xml, is reported as FileFormatException2
      // naming the path the caller passed.
      if (!document.isFile())
         throw new FileFormatException2(file.getPath());
      InputStream in = new FileInputStream(document);
      try
      {
         // Errors name the file the caller opened rather than the inner document.
         return readDocument(parse(in, file), folder, file);
      }
      finally
      {
         in.close();
      }
   }

   /**
    * Unpacks a map file into a folder (created if needed): the map document and the files of its
    * embedded attachments. A plain map document is copied into the folder.
    */
   static void unpack(File source, File folder) throws IOException
   {
      // The folder is created together with its parents; if it cannot be created, an IOException
      // naming it is thrown.
      if (!folder.isDirectory() && !folder.mkdirs())
         throw new IOException(folder.getPath());
      // Anything that does not start with the zip signature is copied into the folder as map.xml.
      if (!isArchive(source))
      {
         OutputStream out = new FileOutputStream(new File(folder, DOCUMENT_ENTRY));
         try
         {
            copyFile(source, out);
         }
         finally
         {
            out.close();
         }
         return;
      }
      ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(source)));
      try
      {
         boolean hasDocument = false;
         // The trailing separator keeps a sibling folder whose name merely starts with the same
         // text from passing the check below.
         String base = folder.getCanonicalPath() + File.separator;
         for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
         {
            String name = e.getName();
            // Directory entries are skipped, because parent folders of files are created as needed
            // below.
            if (e.isDirectory())
               continue;
            if (name.equals(DOCUMENT_ENTRY))
               hasDocument = true;
            File target = new File(folder, name);
            // An entry whose canonical path lands outside the folder, for example ../x, ends
            // unpacking with FileFormatException2; files written before it stay in place.
            if (!target.getCanonicalPath().startsWith(base))
               throw new FileFormatException2(source.getPath());
            target.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(target);
            try
            {
               // ZipInputStream reports end of stream at the end of the current entry, so copy
               // writes exactly that entry's bytes.
               copy(zip, out);
            }
            finally
            {
               out.close();
            }
         }
         // The check runs after all entries have been written: an archive with no map.xml at its
         // top level is not a map file.
         if (!hasDocument)
            throw new FileFormatException2(source.getPath());
      }
      finally
      {
         zip.close();
      }
   }

   private static File unpackToTemp(File file) throws IOException
   {
      // Each unpacked map gets a folder of its own under the program's temporary directory, made
      // the same way as in load.
      File base = GeneralConstants.tempDirectory;
      base.mkdirs();
      File folder = File.createTempFile("map", "", base);
      folder.delete();
      unpack(file, folder);
      folder.deleteOnExit();
      return folder;
   }

   /**
    * Tells whether a file is a zip archive (it starts with the zip signature).
    */
   static boolean isArchive(File file) throws IOException
   {
      InputStream in = new FileInputStream(file);
      try
      {
         // Only the first two bytes are checked. An empty file reads -1 and counts as not an
         // archive, and && stops reading after the first mismatch.
         return in.read() == 'P' && in.read() == 'K';
      }
      finally
      {
         in.close();
      }
   }

   /**
    * Rejects well-formed XML whose root element is not map, and turns every other parse failure
    * into FileFormatException2 carrying the cause.
    */
   private static Document parse(InputStream in, File file) throws IOException
   {
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // These settings stop the parser from loading external entities, external DTDs and
         // XInclude documents, so it reads only the given stream.
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setXIncludeAware(false);
         Document doc = factory.newDocumentBuilder().parse(in);
         if (!"map".equals(doc.getDocumentElement().getTagName()))
            throw new FileFormatException2(file.getPath());
         return doc;
      }
      catch (FileFormatException2 e)
      {
         // Rethrown as is, so the catch below does not wrap it a second time.
         throw e;
      }
      catch (Exception e)
      {
         throw new FileFormatException2(file.getPath(), e);
      }
   }

   private static MindMap readDocument(Document doc, File folder, File file) throws IOException
   {
      // getElementsByTagName finds object elements at any depth and returns them in document
      // order.
      NodeList elements = doc.getDocumentElement().getElementsByTagName("object");
      Map<String, Object> objects = new HashMap<String, Object>();
      try
      {
         // First pass: an empty instance is made for every id before any field is read, so a ref
         // can point to an object that appears later. If an id repeats, only the last object made
         // for it stays reachable.
         for (int i = 0; i < elements.getLength(); i++)
         {
            Element e = (Element) elements.item(i);
            objects.put(e.getAttribute("id"), newInstance(Class.forName(MODEL_PACKAGE + e.getAttribute("class"))));
         }
         // Second pass: each child element is matched to a field through its field attribute;
         // names the class does not have are ignored.
         for (int i = 0; i < elements.getLength(); i++)
         {
            Element e = (Element) elements.item(i);
            Object o = objects.get(e.getAttribute("id"));
            Map<String, Field> fields = new HashMap<String, Field>();
            for (Field f : fieldsOf(o.getClass()))
               fields.put(f.getName(), f);
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            {
               if (!(n instanceof Element))
                  continue;
               Field f = fields.get(((Element) n).getAttribute("field"));
               if (f != null)
                  setField(o, f, readValue((Element) n, objects));
            }
            // Runs after the fields are set, so the entry overrides any stored path and the
            // attachment points at its file inside the unpacked folder.
            if (o instanceof Attachment && e.getAttribute("entry").length() > 0)
               ((Attachment) o).setPath(new File(folder, e.getAttribute("entry")).getPath());
         }
      }
      catch (IOException e)
      {
         // I/O errors pass through, including those readValue raises for unknown types or
         // unresolved refs. Anything else, such as an unknown class name or a malformed number,
         // becomes a format error.
         throw e;
      }
      catch (Exception e)
      {
         throw new FileFormatException2(file.getPath(), e);
      }
      // The first object element must hold the map, as writeDocument arranges. An empty document,
      // or another class in that place, is a format error.
      Object map = elements.getLength() > 0 ? objects.get(((Element) elements.item(0)).getAttribute("id")) : null;
      if (!(map instanceof MindMap))
         throw new FileFormatException2(file.getPath());
      return (MindMap) map;
   }

   /**
    * Makes an empty model object through its constructor (one without arguments, or one taking
    * the map or topic it belongs to, given as null; the fields are read in afterwards).
    */
   private static Object newInstance(Class c) throws Exception
   {
      // Takes the first declared constructor, in the order reflection returns them, that has no
      // parameters or a single parameter of a model type. new Object[1] passes null for that
      // argument, and setAccessible also opens private constructors.
      Constructor[] constructors = c.getDeclaredConstructors();
      for (int i = 0; i < constructors.length; i++)
      {
         Class[] types = constructors[i].getParameterTypes();
         if (types.length == 0 || (types.length == 1 && types[0].getName().startsWith(MODEL_PACKAGE)))
         {
            constructors[i].setAccessible(true);
            return constructors[i].newInstance(new Object[types.length]);
         }
      }
      throw new InstantiationException(c.getName());
   }

   private static void setField(Object o, Field f, Object value) throws IllegalAccessException
   {
      // A primitive field takes its value through Number or Boolean, so an Integer read for a long
      // field still fits. A null value leaves the primitive as the constructor set it, and
      // primitive kinds with no branch below are also left alone.
      Class type = f.getType();
      if (type.isPrimitive())
      {
         if (value == null)
            return;
         if (type == int.class)
            f.setInt(o, ((Number) value).intValue());
         else if (type == long.class)
            f.setLong(o, ((Number) value).longValue());
         else if (type == double.class)
            f.setDouble(o, ((Number) value).doubleValue());
         else if (type == float.class)
            f.setFloat(o, ((Number) value).floatValue());
         else if (type == boolean.class)
            f.setBoolean(o, ((Boolean) value).booleanValue());
         return;
      }
      // A final list field keeps the list object its constructor made, which is cleared and
      // refilled with the loaded items rather than replaced; final map fields are handled the same
      // way below.
      if (value instanceof List && Modifier.isFinal(f.getModifiers()) && f.get(o) instanceof List)
      {
         List list = (List) f.get(o);
         list.clear();
         list.addAll((List) value);
         return;
      }
      if (value instanceof Map && Modifier.isFinal(f.getModifiers()) && f.get(o) instanceof Map)
      {
         Map map = (Map) f.get(o);
         map.clear();
         map.putAll((Map) value);
         return;
      }
      // Any other value is set only when it fits the field's type; a value of another type leaves
      // the field as the constructor set it.
      if (value == null || type.isInstance(value))
         f.set(o, value);
   }

   private static Object readValue(Element v, Map<String, Object> objects) throws IOException
   {
      // Reverses writeValue by type code. s holds the v attribute, which is empty for types that
      // do not use it.
      String t = v.getAttribute("t");
      String s = v.getAttribute("v");
      if (t.equals("null"))
         return null;
      if (t.equals("s"))
         return v.getTextContent();
      if (t.equals("i"))
         return Integer.valueOf(s);
      if (t.equals("l"))
         return Long.valueOf(s);
      if (t.equals("d"))
         return Double.valueOf(s);
      if (t.equals("f"))
         return Float.valueOf(s);
      if (t.equals("b"))
         return Boolean.valueOf(s);
      // The true argument keeps the alpha bits of the stored packed int.
      if (t.equals("color"))
         return new Color(Integer.parseInt(s), true);
      if (t.equals("date"))
         return new Date(Long.parseLong(s));
      if (t.equals("file"))
         return new File(s);
      if (t.equals("font"))
         return new Font(v.getAttribute("name"), Integer.parseInt(v.getAttribute("style")),
               Integer.parseInt(v.getAttribute("size")));
      if (t.equals("point"))
         return new Point2D.Double(Double.parseDouble(v.getAttribute("x")), Double.parseDouble(v.getAttribute("y")));
      if (t.equals("rect"))
         return new Rectangle2D.Double(Double.parseDouble(v.getAttribute("x")), Double.parseDouble(v.getAttribute("y")),
               Double.parseDouble(v.getAttribute("w")), Double.parseDouble(v.getAttribute("h")));
      if (t.equals("label"))
         return new TopicLabel(v.getTextContent());
      // Children are read in order; the whitespace text between elements is skipped.
      if (t.equals("list"))
      {
         List list = new ArrayList();
         for (Node n = v.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
               list.add(readValue((Element) n, objects));
         return list;
      }
      if (t.equals("map"))
      {
         // A loaded map is a Hashtable, whatever map type was saved, unless setField copies it
         // into a final field's own map.
         Map map = new Hashtable();
         Object key = null;
         // Children alternate between key and value, and isKey flips after each element, so a
         // trailing key without a value is never put.
         boolean isKey = true;
         for (Node n = v.getFirstChild(); n != null; n = n.getNextSibling())
         {
            if (!(n instanceof Element))
               continue;
            if (isKey)
               key = readValue((Element) n, objects);
            else
               map.put(key, readValue((Element) n, objects));
            isKey = !isKey;
         }
         return map;
      }
      // A ref resolves only to ids created in the first pass. An unknown id or an unknown type
      // ends in an IOException naming the type and the value.
      if (t.equals("ref") && objects.containsKey(s))
         return objects.get(s);
      throw new IOException(t + " " + s);
   }

   /**
    * Tells whether the text of a map file holds the pattern (as written, or in lower case).
    */
   public static boolean mapFileContains(String pattern, File file)
   {
      // Only values of type s are searched. Any IOException while opening or parsing the file
      // gives false instead of an error.
      try
      {
         InputStream in = documentStream(file);
         try
         {
            Document doc = parse(in, file);
            NodeList values = doc.getElementsByTagName("v");
            for (int i = 0; i < values.getLength(); i++)
            {
               Element v = (Element) values.item(i);
               if (!"s".equals(v.getAttribute("t")))
                  continue;
               String text = v.getTextContent();
               // The pattern is looked for both in the stored text and in its lower-case form. For
               // example, the pattern map finds Map, while the pattern Map finds Map but not MAP.
               if (text.indexOf(pattern) >= 0 || text.toLowerCase().indexOf(pattern) >= 0)
                  return true;
            }
            return false;
         }
         finally
         {
            in.close();
         }
      }
      catch (IOException e)
      {
         return false;
      }
   }

   /**
    * The map document of a map file or plain document, read without unpacking the archive.
    */
   private static InputStream documentStream(File file) throws IOException
   {
      // A plain document is read as it is.
      if (!isArchive(file))
         return new FileInputStream(file);
      ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
      // Stops at the entry named map.xml and returns the zip stream positioned there, so reading
      // yields only that entry and closing the stream closes the archive.
      for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
         if (e.getName().equals(DOCUMENT_ENTRY))
            return zip;
      zip.close();
      throw new FileFormatException2(file.getPath());
   }

   // ---------------------------------------------------------------- export

   /**
    * Writes a web page that shows the map's picture, with the attachments (copied into the
    * folder beside the picture) as links placed where they are on the map.
    *
    * @param map the map
    * @param target the page to write
    * @param imageFile the picture of the map, in the folder
    * @param folder the folder of the picture and the attachment files
    * @param attachments the attachments to link
    * @param origin the point of the map at the picture's top left corner
    * @param scale the scale of the picture
    * @return whether the page was written
    */
   public static boolean exportBundle(MindMap map, File target, File imageFile, File folder,
         List<Attachment> attachments, Point2D origin, double scale)
   {
      // The page is built whole in memory and written only at the end. Links are relative to the
      // page and go through the folder's name.
      StringBuilder html = new StringBuilder();
      String base = escape(folder.getName()) + "/";
      html.append("<html>\n<head><meta charset=\"UTF-8\"><title>").append(escape(map.getTitle()))
            .append("</title></head>\n<body>\n");
      html.append("<img src=\"").append(base).append(escape(imageFile.getName()))
            .append("\" usemap=\"#map\" border=\"0\">\n<map name=\"map\">\n");
      for (Iterator<Attachment> it = attachments.iterator(); it.hasNext();)
      {
         Attachment a = it.next();
         Rectangle2D b = a.getBounds();
         // Attachments without bounds or without a path get no link.
         if (b == null || a.getPath() == null)
            continue;
         // Map coordinates become picture pixels by shifting by the origin, scaling, and rounding
         // to the nearest pixel. For example, a bound from x 150 to 250 with origin x 100 and
         // scale 0.5 gives x1 25 and x2 75.
         int x1 = (int) Math.round((b.getMinX() - origin.getX()) * scale);
         int y1 = (int) Math.round((b.getMinY() - origin.getY()) * scale);
         int x2 = (int) Math.round((b.getMaxX() - origin.getX()) * scale);
         int y2 = (int) Math.round((b.getMaxY() - origin.getY()) * scale);
         html.append("<area shape=\"rect\" coords=\"").append(x1).append(',').append(y1).append(',').append(x2)
               .append(',').append(y2).append("\" href=\"").append(base)
               .append(escape(new File(a.getPath()).getName())).append("\" title=\"")
               .append(escape(a.getTitle())).append("\">\n");
      }
      html.append("</map>\n</body>\n</html>\n");
      try
      {
         // UTF-8 here matches the charset meta element written in the head.
         Writer out = new OutputStreamWriter(new FileOutputStream(target), "UTF-8");
         try
         {
            out.write(html.toString());
         }
         finally
         {
            out.close();
         }
         return true;
      }
      catch (IOException e)
      {
         e.printStackTrace();
         return false;
      }
   }

   private static String escape(String s)
   {
      // Escapes the four characters that matter in HTML text and double-quoted attributes. The
      // ampersand goes first so the entities added afterwards are not escaped again, and null
      // gives an empty string.
      if (s == null)
         return "";
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
   }

   // ---------------------------------------------------------------- general settings

   /**
    * Writes the general settings into their file.
    */
   public static void saveGeneralSettings(File file)
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n");
      // GeneralSettings appends its own elements between the settings tags; the text is written as
      // UTF-8 to match the declaration.
      GeneralSettings.writeSettings(buffer);
      buffer.append("\n</settings>\n");
      try
      {
         // Parent folders are created so the first save works; a failed write is only printed.
         if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
         Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
         try
         {
            out.write(buffer.toString());
         }
         finally
         {
            out.close();
         }
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Reads the general settings from their file, when there is one; a file that cannot be read
    * leaves the defaults.
    */
   public static void loadGeneralSettings(File file)
   {
      // Without a file, the current settings stay as they are.
      if (!file.isFile())
         return;
      try
      {
         InputStream in = new FileInputStream(file);
         Document doc;
         try
         {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
         }
         finally
         {
            in.close();
         }
         // Only the first element under the root is passed to readSettings, together with a fresh
         // DocumentInfo; any later elements are ignored.
         for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
         {
            if (n instanceof Element)
            {
               GeneralSettings.readSettings((Element) n, new DocumentInfo());
               return;
            }
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   // ---------------------------------------------------------------- streams

   private static void copy(InputStream in, OutputStream out) throws IOException
   {
      // Copies until read returns -1 at the end of the stream. Neither stream is closed here.
      byte[] buffer = new byte[8192];
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
         out.write(buffer, 0, n);
   }

   /**
    * Closes only the file it opens and leaves the output open, which lets saveZipArchive keep
    * writing further entries into the same zip.
    */
   private static void copyFile(File file, OutputStream out) throws IOException
   {
      InputStream in = new FileInputStream(file);
      try
      {
         copy(in, out);
      }
      finally
      {
         in.close();
      }
   }
}
