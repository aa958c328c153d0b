package com.valdador.imindmap.classlibrary;

import java.awt.datatransfer.DataFlavor;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;

import javax.swing.ImageIcon;

/**
 * A file or image placed on a map: attached to a topic (or a relationship) or standing free.
 * The file is linked by its path, or embedded, that is kept inside the map file.
 */
public class Attachment extends MindMapElement implements TopicItem, AttachedItem, MapItem, Link
{
   /** Clipboard flavour of copied attachments. */
   public static final DataFlavor FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
         + ";class=\"" + Attachment[].class.getName() + "\"", "Attachment");

   private static final String[] IMAGE_TYPES = { "png", "jpg", "jpeg", "gif", "bmp" };

   private String path;

   private String imagePath;

   private String directory;

   private String name;

   private String displayText;

   private boolean embedded;

   private boolean mapReference;

   private double angle;

   private int duration;

   private Object storedValue = "";

   private Point2D.Double offset = new Point2D.Double();

   /**
    * Set by the copy constructor when its target is a String; attach() looks the topic up by it.
    */
   private String parentId;

   private transient ImageIcon icon;

   private transient boolean editing;

   public Attachment(MindMap map)
   {
      super(map);
   }

   /**
    * Copies an attachment.
    *
    * @param original the attachment to copy
    * @param target the map of the copy (a {@link MindMap}), or the id of the topic the copy is
    *           to be attached to (a String), or null to keep the original's map
    * @param topic the topic the copy is attached to, or null
    */
   public Attachment(Attachment original, Object target, Topic topic)
   {
      // A MindMap target gives the copy that map; a String or null keeps the original's map.
      super(target instanceof MindMap ? (MindMap) target : original.map);
      if (target instanceof String)
         parentId = (String) target;
      title = original.title;
      notes = original.notes;
      // Bounds and offset are new objects, so moving the copy leaves the original in place; stored
      // value and icon are shared.
      bounds = new Rectangle2D.Double(original.bounds.getX(), original.bounds.getY(), original.bounds.getWidth(),
            original.bounds.getHeight());
      path = original.path;
      imagePath = original.imagePath;
      directory = original.directory;
      name = original.name;
      displayText = original.displayText;
      embedded = original.embedded;
      mapReference = original.mapReference;
      angle = original.angle;
      duration = original.duration;
      storedValue = original.storedValue;
      offset = new Point2D.Double(original.offset.getX(), original.offset.getY());
      icon = original.icon;
      // Placed last, so the copy is complete when its topic takes it.
      if (topic != null)
         setTopic(topic);
   }

   /**
    * Puts the attachment in its starting state: no file, not placed on anything.
    */
   public void reset()
   {
      initialize();
      // Directory, offset, angle, duration and stored value are kept.
      path = null;
      imagePath = null;
      name = null;
      displayText = null;
      embedded = false;
      icon = null;
      label = null;
   }

   public void init()
   {
      super.init();
      embedded = false;
   }

   // ---------------------------------------------------------------- file

   public String getPath()
   {
      // Relative paths are resolved against the directory: directory "maps" and path "a.png" give
      // "maps/a.png" on a system using '/'.
      return resolve(path);
   }

   public void setPath(String path)
   {
      this.path = path;
      // the folder's default picture stands only for an attachment with no file of its own
      if (path != null && imagePath != null && imagePath.equals(GeneralSettings.defaultCentralImage.getName()))
         imagePath = null;
      // Must follow the test above: a leftover default picture would make isImage() true for any
      // file. With path null and a picture set, isImage() is true and the picture is cleared.
      if (isImage())
         imagePath = path;
   }

   public String getFilePath()
   {
      return getPath();
   }

   public void setFilePath(String path)
   {
      setPath(path);
   }

   public String getSource()
   {
      return getPath();
   }

   public String getLinkTarget()
   {
      return getPath();
   }

   public void setDirectory(String directory)
   {
      this.directory = directory;
      // with no file of its own, the attachment shows the default picture of the folder (as a new map's central topic)
      if (path == null && imagePath == null)
         imagePath = GeneralSettings.defaultCentralImage.getName();
   }

   private String resolve(String p)
   {
      // Null, no directory or an absolute path returns the path as given.
      if (p == null || directory == null || new File(p).isAbsolute())
         return p;
      return new File(directory, p).getPath();
   }

   public String getFileName()
   {
      String p = getPath();
      return p == null ? null : new File(p).getName();
   }

   /**
    * The type of the file: "map" for a reference to another map, else the file's extension.
    */
   public String getFileType()
   {
      // A map reference is "map" whatever its extension. Otherwise "Photo.JPG" gives "jpg",
      // "a.tar.gz" gives "gz" and "README" an empty string.
      if (mapReference)
         return "map";
      String fileName = getFileName();
      if (fileName == null || fileName.lastIndexOf('.') < 0)
         return "";
      return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
   }

   public boolean isImage()
   {
      String type = getFileType();
      for (int i = 0; i < IMAGE_TYPES.length; i++)
         if (IMAGE_TYPES[i].equals(type))
            return true;
      // given a picture (setImagePath), it stays an image when the picture is missing
      return imagePath != null;
   }

   public void setExternalMapReference(boolean mapReference)
   {
      this.mapReference = mapReference;
   }

   public void setEmbedded(boolean embedded)
   {
      this.embedded = embedded;
   }

   /**
    * Keeps the attachment's file inside the map file.
    */
   public void makeInline()
   {
      embedded = true;
   }

   public boolean isInternal()
   {
      return embedded;
   }

   public boolean isExternal()
   {
      return !embedded;
   }

   public boolean isMissing()
   {
      String p = getPath();
      // Checked on disk at each call, on the resolved path; no path counts as missing.
      return p == null || !new File(p).exists();
   }

   public int getDuration()
   {
      return duration;
   }

   // ---------------------------------------------------------------- image

   public void setImagePath(String imagePath)
   {
      this.imagePath = imagePath;
   }

   /**
    * Reads the image of the attachment and sizes the attachment to it.
    */
   public void loadImage()
   {
      // The picture path comes first; the file's own path is used only when its type is an image.
      String p = resolve(imagePath != null ? imagePath : (isImage() ? path : null));
      // a missing picture gives an icon that paints nothing (size -1), as ImageIcon does
      if (p == null)
      {
         icon = null;
         return;
      }
      icon = new ImageIcon(p);
      // Only a picture that loaded changes the size; the position is kept.
      if (icon.getIconWidth() > 0 && icon.getIconHeight() > 0)
         bounds = new Rectangle2D.Double(bounds.getX(), bounds.getY(), icon.getIconWidth(), icon.getIconHeight());
      // The unresolved picture path becomes the path, so getPath() resolves both the same way.
      if (path == null)
         path = imagePath;
   }

   public ImageIcon getIcon()
   {
      // With nothing to load the icon stays null and each call tries again.
      if (icon == null)
         loadImage();
      return icon;
   }

   public double getAngle()
   {
      return angle;
   }

   public boolean isImageHidden()
   {
      return !visible || isMissing();
   }

   // ---------------------------------------------------------------- text

   public String getName()
   {
      return name != null ? name : getFileName();
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public void setDisplayText(String displayText)
   {
      this.displayText = displayText;
   }

   public String getText()
   {
      return displayText != null ? displayText : getName();
   }

   public String getTitle()
   {
      return title.length() > 0 ? title : getName();
   }

   public String getCaption()
   {
      return getText();
   }

   public Object getStoredValue()
   {
      return storedValue;
   }

   public void setStoredValue(Object storedValue)
   {
      this.storedValue = storedValue == null ? "" : storedValue;
   }

   // ---------------------------------------------------------------- placing

   public Topic getTopic()
   {
      // A relationship can hold the attachment too; then this is null while isLinked() is true.
      return label instanceof Topic ? (Topic) label : null;
   }

   public Topic getParent()
   {
      return getTopic();
   }

   public Topic getOwner()
   {
      return getTopic();
   }

   /**
    * Places the attachment on a topic (null takes it off its topic).
    */
   public void setTopic(Topic topic)
   {
      // Leaves the old holder's list unless it is the same topic; label stays null unless
      // addAttachment sets it.
      if (label != null && label != topic)
         label.getAttachments().remove(this);
      label = null;
      if (topic != null)
         topic.addAttachment(this, false);
   }

   public void setOwner(Topic topic)
   {
      setTopic(topic);
   }

   /**
    * Tells whether the attachment is placed on a topic or relationship.
    */
   public boolean isLinked()
   {
      return label != null;
   }

   public boolean isAnchored()
   {
      return label != null;
   }

   public boolean isHidden()
   {
      return !visible;
   }

   public int getOrder()
   {
      // 1-based place in its holder's list; 0 when free, and also when absent from that list
      // (indexOf gives -1).
      return label == null ? 0 : label.getAttachments().indexOf(this) + 1;
   }

   /**
    * Puts the attachment into its map and onto its topic.
    */
   public void attach()
   {
      if (map != null)
         map.addAttachment(this);
      // Map first, then the holder. A free copy gets the topic with its parentId, or stays free if
      // none has it; a placed one joins its holder's list only when not there.
      if (label == null && parentId != null && map != null)
      {
         Topic topic = map.findTopic(parentId);
         if (topic != null)
            topic.addAttachment(this, false);
      }
      else if (label != null && !label.getAttachments().contains(this))
         label.getAttachments().add(this);
   }

   /**
    * Takes the attachment off its topic and out of its map.
    */
   public void dispose()
   {
      // Label.removeAttachment also clears label, so afterwards isLinked() is false.
      if (label != null)
         label.removeAttachment(this);
      if (map != null)
         map.removeAttachment(this);
   }

   public void remove()
   {
      dispose();
      setDeleted(true);
   }

   public void beginEdit()
   {
      editing = true;
   }

   public void endEdit()
   {
      editing = false;
      update();
   }

   /**
    * Reloads the image. The bounds of an attachment on a topic are kept relative to its branch's
    * label point (as ResizableVertexView and addNodesNearSelection take them), so they are not moved.
    */
   public void update()
   {
      // Updates are held back while editing; endEdit() runs the one missed.
      if (editing)
         return;
      if (imagePath != null || isImage())
         loadImage();
   }

   public void refresh()
   {
      update();
   }

   public void invalidate()
   {
      update();
   }

   /**
    * Tells whether the attachment is protected: its topic or its map is.
    */
   public boolean isReadOnly()
   {
      Topic topic = getTopic();
      // A topic decides alone; an attachment off any topic follows its map.
      if (topic != null)
         return topic.isReadOnly();
      return map != null && map.isReadOnly().booleanValue();
   }

   public void setOffset(Point2D offset)
   {
      // Copied, so later changes to the caller's point do not move it; null throws.
      this.offset = new Point2D.Double(offset.getX(), offset.getY());
      update();
   }

   public void setLocation(Point2D location)
   {
      setPosition(location);
      Topic topic = getTopic();
      // The offset is taken from the topic's position: location (120, 80) on a topic at (100, 50)
      // gives (20, 30). Unlike setOffset, no update runs.
      if (topic != null)
         offset = new Point2D.Double(location.getX() - topic.getPosition().getX(),
               location.getY() - topic.getPosition().getY());
   }

   public void setBounds(Rectangle2D bounds)
   {
      this.bounds = new Rectangle2D.Double(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }
}
