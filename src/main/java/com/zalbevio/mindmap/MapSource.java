package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * The source of a map, ie where it's from.
 * <p>
 * 
 */
public abstract class MapSource
{
    /** The containing source or null if top level. */
    private final MapSource owner;

    /** The representation of this source. */
    protected MapFile file;

    protected MapCanvas map;

    /** True if the file that this source points to has been loaded. */
    protected boolean entryLoaded = false;

    /** The parent source of this source. */
    protected MapSource parent;

    /** The list of entries in this source. */
    private List<DocumentOwner> entries;

    /**
     * Creates a new map source.
     * 
     * @param owner
     *            map source or null if this is a top-level map
     */
    public MapSource(MapSource owner)
    {
        this.owner = owner;
        // by default, there is no file
        file = null;
    }

    /**
     * Sets the file for this source.
     * 
     * @param file
     *            file to set
     */
    public void setFile(MapFile file)
    {
        if (map != null)
        {
            map.release();
            // set the map to null
            map = null;
        }
        // set the file for this source
        this.file = file;
        // the file for this source has not been loaded
        entryLoaded = false;
        // the entries of the previous file are read again
        entries = null;
    }

    /**
     * Gets a list of the documents that comprise this source. If there is no map yet this method returns an empty
     * list.
     * 
     * @return list of documents
     */
    public final List<DocumentOwner> getEntries()
    {
        // check if there is an entry list for this source
        if (entries == null)
        {
            if (map == null)
            {
                // return an empty list
                return new LinkedList<DocumentOwner>();
            }
            // get the topics of this map
            List<Topic> topics = map.model.getTopics();
            // create a list to store the entries
            List<DocumentOwner> list = new ArrayList<DocumentOwner>();
            // create a set to store the checked locations
            Set<String> locations = new HashSet<String>();
            // check each topic
            for (Topic topic : topics)
            {
                // check the names associated with this topic
                for (Object name : topic.getNamedLinks())
                {
                    // get the named link as a string
                    String namedLink = name.toString();
                    // check if the named link may correspond to a document
                    if (DocumentOwner.isDocumentLink(namedLink) && !locations.contains(namedLink))
                    {
                        // add the document owner
                        list.add(new DocumentOwner(this, namedLink));
                        // add this location to the list of documents to ignore
                        locations.add(namedLink);
                    }
                }
            }
            // set the entries, making them unmodifiable
            entries = Collections.unmodifiableList(list);
        }
        // return the list of entries
        return entries;
    }

    /**
     * Locates a entry of the specified name.
     * 
     * @param name
     *            name
     * @return document owner with the specified name or null if none was found
     */
    public final DocumentOwner findEntry(String name)
    {
        // look through the entries
        for (DocumentOwner owner : getEntries())
        {
            // check if this is the desired entry
            if (owner.getName().equals(name))
            {
                return owner;
            }
        }
        return null;
    }

    /**
     * Gets the contents of this source. The exact representation of the contents will depend on the actual source.
     * 
     * @return the contents of this source
     */
    public abstract MapCanvas getMap();

    /**
     * Gets the file for this source.
     * 
     * @return the file for this source
     */
    public final MapFile getFile()
    {
        return file;
    }

    /**
     * Indicates whether this map source is the specified map source or one of its entries contains it.
     * 
     * @param mapSource
     *            a map source
     * @return true if found; otherwise, false
     */
    public final boolean containsSource(MapSource mapSource)
    {
        // check if this source is the one being searched for
        if (mapSource.equals(this))
        {
            return true;
        }
        // look through the entries
        for (DocumentOwner entry : getEntries())
        {
            // check if this entry contains the source
            if (entry.contains(mapSource))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Indicates whether this source points to the same location in the file system.
     * 
     * @param source
     *            source to test
     * @return true equal locations; otherwise, false
     */
    public final boolean sameLocation(MapSource source)
    {
        // compare the locations
        if (getLocation().equals(source.getLocation()))
        {
            // the locations are the same
            return true;
        }
        // the locations are not the same
        return false;
    }

    /**
     * Indicates whether this file has been loaded.
     * 
     * @return true if file loaded; otherwise, false
     */
    public abstract boolean isLoaded();

    /**
     * Gets the location of file for this map source. The exact interpretation of the location depends on the type of
     * source.
     * 
     * @return location of this map source in the file system
     */
    public abstract File getLocation();

    /**
     * Gets name of this file without the path information.
     * 
     * @return name of this file
     */
    public abstract String getName();

    /**
     * Gets the icon associated with this source. The exact nature of the icon depends on the type of map source.
     * 
     * @param width
     *            scale the icon to this width
     * @param height
     *            scale the icon to this height
     * @return icon associated with this source
     */
    public abstract ImageIcon getIcon(int width, int height);

    /**
     * Save this map source to the specified map source.
     * 
     * @param progress
     *            progress bar that is monitoring the save process
     * @param source
     *            map source to save to
     */
    public abstract void saveTo(AnimationClock progress, MapSource source) throws FileNotFoundException, FileFormatException2;

    /**
     * Indicates whether this source has been modified.
     * 
     * @return true if modified; otherwise, false
     */
    public abstract boolean isModified();

    /**
     * Gets the source that contains this source.
     * 
     * @return the source that contains this source
     */
    public final MapSource getParent()
    {
        return parent;
    }

    /**
     * Refreshes this map source.
     */
    public abstract void refresh();

}
