package com.valdador.imindmap.designer;

import com.valdador.AttributeUtils;
import com.valdador.imindmap.ImportOptions;
import com.valdador.imindmap.LayoutBase;
import com.valdador.imindmap.MapImporter;
import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphCell;

/**
 * Class for the secondary thread to perform the load operation.
 */
class FileLoadTask implements Runnable
{
    final IMindMapMainFrame mainFrame;

    /**
     * MindMap panel for the map.
     */
    private final MindMapDesignerPanel mapView;

    /**
     * Options for the import.
     */
    private final ImportOptions options;

    /**
     * MindMap file.
     */
    private final File file;

    /**
     * The frame from which the import is run.
     */
    private final IMindMapMainFrame targetFrame;

    /**
     * Indicates whether importing of an existing MindMap file is in progress or not.
     */
    private final boolean importing;

    /**
     * When set, the panel is prepared and the file is not added to the recent files.
     */
    private boolean newFile;

    /**
     * Indicates whether the load process completed.
     */
    private boolean loaded;

    /**
     * When set, the map is opened read-only.
     */
    private boolean readOnly;

    /**
     * When set, the first document is brought to the front once the map is loaded.
     */
    private boolean snapToFirstPage;

    /**
     * Appended to the path of the work directory to form the path of the temporary file.
     */
    private static final String suffix=decode("");

    /**
     * Constructor for the task to load a file.
     *
     * @param mainframe     The main frame to use.
     * @param parentFrame   Reference to the parent window.
     * @param file          The file from which to load the mind map.
     * @param options       Options for the import.
     * @param importing     Indicates whether importing of an existing MindMap file is in progress or not.
     */
    public FileLoadTask(final IMindMapMainFrame mainframe,
                        final IMindMapMainFrame parentFrame,
                        final File file,
                        final ImportOptions options,
                        final boolean importing)
    {
        this.mainFrame=mainframe;
        this.mapView=null;
        this.loaded=false;
        this.file=file;
        this.targetFrame=parentFrame;
        this.options=options;
        this.importing=importing;
    }

    /**
     * Constructor for the task to open a map file.
     *
     * @param mainframe         The main frame to use.
     * @param parentFrame       Reference to the parent window.
     * @param file              The map file to open.
     * @param readOnly          Opens the map read-only.
     * @param newFile           Opens the map as a new document, kept out of the recent files.
     * @param snapToFirstPage   Brings the first document to the front once the map is loaded.
     */
    public FileLoadTask(final IMindMapMainFrame mainframe,
                        final IMindMapMainFrame parentFrame,
                        final File file,
                        final boolean readOnly,
                        final boolean newFile,
                        final boolean snapToFirstPage)
    {
        this(mainframe,parentFrame,file,(ImportOptions)null,false);
        this.readOnly=readOnly;
        this.newFile=newFile;
        this.snapToFirstPage=snapToFirstPage;
    }

    /**
     * Decodes an encoded string constant.
     */
    private static String decode(final String text)
    {
        final char[] chars=text.toCharArray();
        for(int index=0; index<chars.length; index++)
        {
            final int key;
            switch(index%5)
            {
                case 0:
                    key=97;
                    break;
                case 1:
                    key=48;
                    break;
                case 2:
                    key=63;
                    break;
                case 3:
                    key=17;
                    break;
                default:
                    key=88;
                    break;
            }
            chars[index]=(char)(chars[index]^key);
        }
        return new String(chars).intern();
    }

    /**
     * Execute the load task.
     */
    public void run()
    {
        try
        {
            this.loaded=false;

            MindMap mindMap=null;
            final LayoutBase layoutEngine=new LayoutBase();

            /* Set the target file name */
            File targetFile;
            final String tempFile=GeneralConstants.WORK_DIRECTORY.getAbsolutePath()+suffix;
            final MapImporter importer=new MapImporter();

            /* Check if a file is being imported */
            if(this.importing)
            {
                /* Convert the file into the temporary file */
                importer.importMap(this.file.getAbsolutePath(),tempFile,this.targetFrame);

                /* Select the layout engine */
                LayoutBase.setEngine(3);
            }
            else
            {
                /* Select the layout engine */
                LayoutBase.setEngine(2);

                /* Convert the file into the temporary file */
                importer.convertMap(this.file.getAbsolutePath(),tempFile,this.targetFrame);
            }

            /* Load the temporary file */
            targetFile=new File(tempFile);
            mindMap=MindMapFileIO.load(targetFile);

            if(mindMap!=null)
            {
                /* Set the drawing mode */
                mindMap.setDrawingMode(1);

                if(this.readOnly)
                {
                    mindMap.setReadOnly(true);
                }

                /* Create new view; an opened map keeps its own file, an imported one the temporary one */
                final MindMapDesignerPanel view=new MindMapDesignerPanel(mindMap,this.targetFrame,
                    this.options==null ? this.file : targetFile);

                if(this.newFile)
                {
                    if(view.prepare(true)==null)
                    {
                        showOpenError();
                        return;
                    }
                }
                view.setModified(false);

                if(!this.newFile)
                {
                    /* Add the selected file to the Recently used file list */
                    this.mainFrame.licenseInfo.add(this.file);
                }

                this.mainFrame.menuFactory.updateActionStates();

                /* Positioning of nodes is done after the topics have been loaded */
                view.mapView.updateLayout();

                if(this.options!=null && this.options.applyLayout)
                {
                    targetFrame.getDesignerPanel().getMindMap().setLayoutType(MindMap.LAYOUT_ORGANIC);
                    targetFrame.getDesignerPanel().getMindMap().setLayoutStyle(this.options.layoutStyle);
                    targetFrame.getDesignerPanel().getMindMap().setAutoLayout(true);
                    targetFrame.getDesignerPanel().getMindMap().setStartLevel(0);

                    /* Run layout engine on the mind map */
                    layoutEngine.apply( layoutEngine.createLayout(targetFrame,view));

                    Topic currentTopic;
                    for(final Iterator topics=targetFrame.getDesignerPanel()
                        .mapView.getDocument().getCentralTopic().getAllTopics().iterator();
                        topics.hasNext();)
                    {
                        currentTopic=(Topic)topics.next();
                        if(currentTopic.needsPositioning())
                        {
                            /* Position the node on the screen */
                            targetFrame.getDesignerPanel().mapView.positionNodeView(currentTopic);
                        }
                    }

                    /* Mark the cell of the central topic, if necessary */
                    if(view.mapView.getDocument().getCentralTopic().isMarked())
                    {
                        final GraphCell boundary=(GraphCell)GeneralUtils.getCellFor(
                                  view.mapView.graph,
                                  view.mapView.getDocument().getCentralTopic());
                        AttributeUtils.setMarked(
                          boundary.getAttributes(),
                          true);
                        final AttributeMap nestedMap=new AttributeMap();

                        /* Create the nested map of changes */
                        final Map nestedCloneMap=new AttributeMap();
                        nestedCloneMap.put(boundary,nestedMap);

                        /* Apply the change to the layout cache */
                        view.mapView.graph.getGraphLayoutCache().edit(nestedCloneMap);
                    }
                }

                /* Clear the list of undo edits */
                targetFrame.getDesignerPanel().mapView.clearUndoHistory();

                /* Store the file parent folder as the default folder for the "Open" dialog */
                if(MindMapFileChooser.isAllowed(targetFile))
                {
                    GeneralSettings.setLastDirectory(targetFile.getParentFile());
                }

                /* Set the flag to indicate that the file was loaded OK */
                this.loaded=true;

                /* Mark the view as ready */
                view.setReady(true);
            }
            else
            {
                showError();
            }
        }
        catch(final Exception exception)
        {
            exception.printStackTrace();
            showError();
        }
        finally
        {
            /* Finish the load on the event thread */
            SwingUtilities.invokeLater(new LoadCompletionTask(this));
        }
    }

    /**
     * Schedules the notification that preparing the view failed.
     */
    private void showOpenError()
    {
        SwingUtilities.invokeLater(new OpenErrorNotifier(this));
    }

    /**
     * Schedules the notification that loading the file failed.
     */
    public void showError()
    {
        SwingUtilities.invokeLater(new LoadErrorNotifier(this));
    }

    /**
     * Returns the value of the <code>targetFrame</code> variable.
     *
     * @return  Returns the targetFrame.
     */
    static IMindMapMainFrame getTargetFrame(final FileLoadTask instanceObj)
    {
        return instanceObj.targetFrame;
    }

    /**
     * Returns the value of the <code>loaded</code> variable.
     *
     * @return  Returns the loaded.
     */
    static boolean isLoaded(final FileLoadTask instanceObj)
    {
        return instanceObj.loaded;
    }

    /**
     * Returns the value of the <code>snapToFirstPage</code> variable.
     *
     * @return  Returns the snapToFirstPage.
     */
    static boolean isSnapToFirstPage(final FileLoadTask instanceObj)
    {
        return instanceObj.snapToFirstPage;
    }
}
