package com.valdador.imindmap.classlibrary;

import com.valdador.AttributeUtils;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphCell;

/**
 * A mind map document: its topics (with the central topic at the root of the tree), the
 * relationships between topics, attachments, note boxes, labels and other elements, and the
 * settings of the map: title and name, theme and colours, layout, view and zoom.
 */
public class MindMap
{
   /** Layout types. */
   public static final int LAYOUT_ORGANIC = 1;

   public static final int LAYOUT_RADIAL = 2;

   private String title = "";

   private String name = "";

   private String formatVersion = "1";

   /**
    * When null, or matching no topic, getCentralTopic falls back to the first topic without a
    * parent.
    */
   private String centralTopicId;

   /**
    * A flat list of every topic, descendants included, not only the central topic's children.
    */
   private final List<Topic> topics = new ArrayList<Topic>();

   private final List<Branch> branches = new ArrayList<Branch>();

   private final List<Attachment> attachments = new ArrayList<Attachment>();

   private final List<NodeData> nodes = new ArrayList<NodeData>();

   private final List<MindMapElement> labels = new ArrayList<MindMapElement>();

   private final List<MapElement> elements = new ArrayList<MapElement>();

   private final List<MapElement> links = new ArrayList<MapElement>();

   private MapSettings options = new MapSettings();

   private CodeTable codes = new CodeTable(this);

   private int theme;

   /**
    * -1 means no alternate theme; usesAlternateTheme tests for 0 or more.
    */
   private int alternateTheme = -1;

   private int defaultColorIndex;

   private Color backgroundColor = Color.WHITE;

   private Color textColor = Color.BLACK;

   private boolean backgroundInheritable;

   private int backgroundRecursions;

   private boolean textColoredByLine;

   private boolean colorized = true;

   private boolean textColorable = true;

   private boolean branchColorForText;

   private boolean showTaskIcons = true;

   private boolean iconDisplay = true;

   private int layoutType = LAYOUT_ORGANIC;

   private int layoutMode = 1;

   private boolean autoLayout;

   private int direction;

   private int style;

   private int mode;

   private int viewMode;

   private int type = 1;

   private int state;

   private double zoom = 1.0;

   private double scale = 1.0;

   private int horizontalGap = 40;

   private int verticalGap = 20;

   private int indent = 20;

   private int highlightPadding = 6;

   private boolean locked;

   private boolean readOnly;

   private int startLevel;

   private boolean subMap;

   private Object mapStyle;

   private boolean branchMode;

   /**
    * -1 stands for no selected branch.
    */
   private int selectedBranch = -1;

   /**
    * The transient flags are never written by Java serialization. loading, updating, suppressed,
    * batchMode and busy feed isLoading.
    */
   private transient boolean loading;

   private transient boolean updating;

   private transient boolean suppressed;

   private transient boolean pendingUpdate;

   private transient boolean batchMode;

   private transient boolean busy;

   /**
    * Replaced as a whole by each call of selectedTopics.
    */
   private transient List selection = new ArrayList();

   public MindMap()
   {
   }

   /**
    * Puts the map in the state of a new document: default theme, colours and layout, no topics.
    */
   public void initialize()
   {
      // Every element list is emptied, but only the settings named below are reset; title, name,
      // options, gaps, layout mode and the flags keep their values.
      topics.clear();
      branches.clear();
      attachments.clear();
      nodes.clear();
      labels.clear();
      elements.clear();
      links.clear();
      centralTopicId = null;
      theme = 0;
      defaultColorIndex = 0;
      backgroundColor = Color.WHITE;
      textColor = Color.BLACK;
      layoutType = LAYOUT_ORGANIC;
      zoom = 1.0;
      scale = 1.0;
      state = 0;
   }

   // ---------------------------------------------------------------- topics

   /**
    * Adds a topic to the map, with its descendants.
    */
   public void addTopic(Topic topic)
   {
      // Each topic is listed once, yet every one gets its map pointed here, even if it was already
      // listed.
      for (Topic t : topic.getAllTopics())
      {
         if (!topics.contains(t))
            topics.add(t);
         t.map = this;
      }
   }

   /**
    * All topics of the map, the central topic first.
    */
   public List<Topic> getTopics()
   {
      // The live list, unlike getAttachments and getNodes, so changes to it change the map.
      return topics;
   }

   public int getTopicCount()
   {
      return topics.size();
   }

   public void setCentralTopicId(String id)
   {
      centralTopicId = id;
   }

   public Topic getCentralTopic()
   {
      if (centralTopicId != null)
         for (Topic t : topics)
            if (centralTopicId.equals(t.getId()))
               return t;
      // The first parentless topic in list order; an empty map gives null.
      for (Topic t : topics)
         if (t.getParent() == null)
            return t;
      return null;
   }

   public Topic getRootTopic()
   {
      return getCentralTopic();
   }

   public Topic getRoot()
   {
      return getCentralTopic();
   }

   public Topic getCentralIdea()
   {
      return getCentralTopic();
   }

   public Topic findTopic(String id)
   {
      // Every listed topic must have a non-null id, as getId is called on each. A null id argument
      // finds nothing.
      for (Topic t : topics)
         if (t.getId().equals(id))
            return t;
      return null;
   }

   /**
    * The number of levels of the topic tree below the central topic.
    */
   public int getLevelCount()
   {
      // An empty map gives 0; otherwise the result is the largest getDepth of any topic.
      int levels = 0;
      for (Topic t : topics)
         levels = Math.max(levels, t.getDepth());
      return levels;
   }

   /**
    * Takes a topic out of the map: out of its parent, with its descendants, and the
    * relationships, attachments and note boxes tied to them.
    */
   public void removeFrom(Topic topic)
   {
      // The subtree is gathered before the topic leaves its parent, so all of it is removed.
      List<Topic> gone = topic.getAllTopics();
      if (topic.getParent() != null)
         topic.getParent().removeChild(topic, false, false, false);
      topics.removeAll(gone);
      // Loops run over copies so that removing entries does not break the iteration.
      for (Branch b : new ArrayList<Branch>(branches))
         if (gone.contains(b.getSourceTopic()) || gone.contains(b.getTargetTopic()))
            branches.remove(b);
      for (Attachment a : new ArrayList<Attachment>(attachments))
         if (gone.contains(a.getTopic()))
            attachments.remove(a);
      // Note boxes without a topic stay in the map.
      for (NodeData n : new ArrayList<NodeData>(nodes))
         if (n.getTopic() != null && gone.contains(n.getTopic()))
            nodes.remove(n);
      // Topics are marked deleted once they are out of the lists. Labels, elements and links are
      // not searched.
      for (Topic t : gone)
         t.setDeleted(true);
   }

   /**
    * Shows or hides the label of the given topic.
    */
   public void toggle(Topic topic)
   {
      topic.toggleLabel();
   }

   // ---------------------------------------------------------------- other elements

   public List<Branch> getBranches()
   {
      return branches;
   }

   public void addBranch(Branch branch)
   {
      // Like the other add methods, this ignores an element already listed, as judged by equals.
      if (!branches.contains(branch))
         branches.add(branch);
   }

   /**
    * The attachments of the map (a copy; the caller may change it).
    */
   public List<Attachment> getAttachments()
   {
      return new ArrayList<Attachment>(attachments);
   }

   public void addAttachment(Attachment attachment)
   {
      if (!attachments.contains(attachment))
         attachments.add(attachment);
   }

   /**
    * A boundary cell's element comes into the map with its cell: it goes to the labels.
    */
   public void addAttachment(MindMapElement element)
   {
      // The overload is chosen by static type. An Attachment passed as a MindMapElement reaches
      // addElement and lands in elements, not attachments.
      addElement(element);
   }

   void removeAttachment(Attachment attachment)
   {
      attachments.remove(attachment);
   }

   /**
    * The note boxes of the map (a copy; the caller may change it).
    */
   public List<Node> getNodes()
   {
      // The NodeData entries copied into a list typed by Node.
      return new ArrayList<Node>(nodes);
   }

   public List<NodeData> getNodeDataList()
   {
      return nodes;
   }

   public void addNodeData(NodeData data)
   {
      if (!nodes.contains(data))
         nodes.add(data);
   }

   void removeNodeData(NodeData data)
   {
      nodes.remove(data);
   }

   /**
    * The labels of the map: elements spanning groups of topics.
    */
   public List<MindMapElement> getLabels()
   {
      return labels;
   }

   public void addElement(MapElement element)
   {
      // The label test comes first, so any MindMapElement other than an Attachment goes to labels.
      // Attachments fall through to elements.
      if (element instanceof MindMapElement && !(element instanceof Attachment))
      {
         if (!labels.contains(element))
            labels.add((MindMapElement) element);
      }
      else if (element instanceof Topic)
         addTopic((Topic) element);
      else if (!elements.contains(element))
         elements.add(element);
   }

   public void addLink(MapElement link)
   {
      if (!links.contains(link))
         links.add(link);
      // A topic link is also added as a topic, with its descendants.
      if (link instanceof Topic)
         addTopic((Topic) link);
   }

   /**
    * The bounds of all topics of the map.
    */
   public Rectangle2D getBounds()
   {
      // An empty map gives an empty rectangle at the origin.
      Rectangle2D bounds = null;
      for (Topic t : topics)
      {
         Rectangle2D r = new Rectangle2D.Double(t.getPosition().getX(), t.getPosition().getY(),
               t.getWidth(), t.getHeight());
         if (bounds == null)
            bounds = r;
         else
            bounds.add(r);
      }
      return bounds == null ? new Rectangle2D.Double() : bounds;
   }

   // ---------------------------------------------------------------- selection

   /**
    * The map's selection helper: it reads the selection of the map's graph.
    */
   public MindMap getSelectionHelper()
   {
      return this;
   }

   /**
    * Takes the selection of the given graph as the map's selection and answers its topics.
    */
   public List selectedTopics(JGraph graph)
   {
      // Each call starts a new selection, so the count and note-box queries read the graph last
      // passed here.
      selection = new ArrayList();
      List result = new ArrayList();
      Object[] cells = graph.getSelectionCells();
      for (int i = 0; i < cells.length; i++)
      {
         Object element = null;
         if (cells[i] instanceof GraphCell)
         {
            AttributeMap attributes = ((GraphCell) cells[i]).getAttributes();
            // The topic kept in the cell's attributes wins; a default cell's user object is only
            // the fallback.
            element = AttributeUtils.getTopic(attributes);
         }
         if (element == null && cells[i] instanceof org.jgraph.graph.DefaultGraphCell)
            element = ((org.jgraph.graph.DefaultGraphCell) cells[i]).getUserObject();
         // The selection keeps every element once; the result keeps only the topics.
         if (element != null && !selection.contains(element))
            selection.add(element);
         if (element instanceof Topic && !result.contains(element))
            result.add(element);
      }
      return result;
   }

   public int getSelectionCount()
   {
      return selection.size();
   }

   /**
    * Tells whether exactly one note box is selected; puts it into the list when one is given.
    */
   public boolean hasSingleNodeSelected(List out)
   {
      // Exactly one, not at least one; out is left untouched when the answer is false.
      List found = new ArrayList();
      for (Object o : selection)
         if (o instanceof NodeData)
            found.add(o);
      if (found.size() != 1)
         return false;
      if (out != null)
         out.addAll(found);
      return true;
   }

   /**
    * Sorts the selection into topics, note boxes and attachments.
    *
    * @return whether any note box is selected
    */
   public boolean collectSelectedNodes(List topicsOut, List nodesOut, List attachmentsOut)
   {
      boolean anyNode = false;
      // Selected elements of any other type are ignored.
      for (Object o : selection)
      {
         if (o instanceof NodeData)
         {
            anyNode = true;
            if (nodesOut != null)
               nodesOut.add(o);
         }
         else if (o instanceof Topic)
         {
            if (topicsOut != null)
               topicsOut.add(o);
         }
         else if (o instanceof Attachment)
         {
            if (attachmentsOut != null)
               attachmentsOut.add(o);
         }
      }
      return anyNode;
   }

   /**
    * Tells whether the selection holds note boxes and nothing else.
    */
   public boolean isOnlyNodesSelected(List topicsOut, List nodesOut, List attachmentsOut)
   {
      // Private lists collect topics and attachments even when the caller passes null, since the
      // answer depends on them.
      List t = new ArrayList();
      List a = new ArrayList();
      boolean anyNode = collectSelectedNodes(t, nodesOut, a);
      if (topicsOut != null)
         topicsOut.addAll(t);
      if (attachmentsOut != null)
         attachmentsOut.addAll(a);
      // False when no note box is selected, even if nothing else is selected either.
      return anyNode && t.isEmpty() && a.isEmpty();
   }

   // ---------------------------------------------------------------- tasks

   /**
    * The topics that carry a date between fromDay and toDay days from today, down to the given
    * depth below the central topic, in date order.
    */
   public List<Topic> getTaskList(int maxDepth, int fromDay, int toDay)
   {
      Date from = dayFromToday(fromDay);
      // The start of the day after toDay, so dates on toDay still count. Example: fromDay 0 and
      // toDay 6 cover today through the sixth day ahead.
      Date to = dayFromToday(toDay + 1);
      List<Topic> result = new ArrayList<Topic>();
      for (Topic t : topics)
      {
         if (t.getDepth() > maxDepth || t.getStatus() == Task.STATUS_NONE)
            continue;
         Date start = t.getStartDate();
         // A task without an end date lasts only on its start date.
         Date end = t.getEndDate() != null ? t.getEndDate() : start;
         // Overlap test: the task ends no earlier than from and starts before to. Topics without a
         // start date are left out.
         if (start != null && !end.before(from) && start.before(to))
            result.add(t);
      }
      // Every listed topic has a start date, so the comparator never meets null.
      Collections.sort(result, new Comparator<Topic>()
      {
         public int compare(Topic a, Topic b)
         {
            return a.getStartDate().compareTo(b.getStartDate());
         }
      });
      return result;
   }

   /**
    * Tells whether any topic of the map carries a date, so that the map has a timeline to show.
    */
   public boolean hasTimeline()
   {
      for (Topic t : topics)
      {
         if (t.getStartDate() != null)
            return true;
      }
      return false;
   }

   private static Date dayFromToday(int days)
   {
      // Midnight today in the default time zone, then moved by days. Negative values go back, and
      // months and years roll over.
      Calendar c = Calendar.getInstance();
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      c.add(Calendar.DAY_OF_YEAR, days);
      return c.getTime();
   }

   /**
    * Writes the map as an HTML outline down to the given depth, with the tasks due between
    * fromDay and toDay days from today listed at the end.
    */
   public String renderHtml(int maxDepth, int fromDay, int toDay)
   {
      StringBuilder html = new StringBuilder();
      html.append("<html><body>");
      html.append("<h1>").append(escape(title)).append("</h1>");
      Topic central = getCentralTopic();
      if (central != null)
      {
         html.append("<ul>");
         renderTopic(central, maxDepth, html);
         html.append("</ul>");
      }
      // The task table uses the same depth limit as the outline.
      List<Topic> tasks = getTaskList(maxDepth, fromDay, toDay);
      if (!tasks.isEmpty())
      {
         DateFormat format = DateFormat.getDateInstance();
         html.append("<table>");
         for (Topic t : tasks)
         {
            html.append("<tr><td>").append(escape(t.getTitle())).append("</td><td>");
            // The start date is never null here, because getTaskList keeps only dated topics.
            html.append(format.format(t.getStartDate())).append("</td><td>");
            if (t.getEndDate() != null)
               html.append(format.format(t.getEndDate()));
            // A negative progress is shown as 0%.
            html.append("</td><td>").append(Math.max(0, t.getProgress())).append("%</td></tr>");
         }
         html.append("</table>");
      }
      html.append("</body></html>");
      return html.toString();
   }

   private static void renderTopic(Topic topic, int maxDepth, StringBuilder html)
   {
      html.append("<li>").append(escape(topic.getText()));
      if (topic.hasNotes())
         html.append("<br><i>").append(escape(topic.getNote())).append("</i>");
      List<Topic> children = topic.getSubtopics();
      // A topic at maxDepth is written without its children.
      if (!children.isEmpty() && topic.getDepth() < maxDepth)
      {
         html.append("<ul>");
         for (Topic child : children)
            renderTopic(child, maxDepth, html);
         html.append("</ul>");
      }
      html.append("</li>");
   }

   private static String escape(String s)
   {
      // Null is written as empty text.
      if (s == null)
         return "";
      StringBuilder b = new StringBuilder();
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         // Only <, > and & are escaped, and a newline becomes a line break. Quotes stay as they
         // are, so the result suits element text only.
         if (c == '<')
            b.append("&lt;");
         else if (c == '>')
            b.append("&gt;");
         else if (c == '&')
            b.append("&amp;");
         else if (c == '\n')
            b.append("<br>");
         else
            b.append(c);
      }
      return b.toString();
   }

   // ---------------------------------------------------------------- settings

   public String getTitle()
   {
      return title;
   }

   public void setTitle(String title)
   {
      // Null is stored as the empty title; setName stores null as given.
      this.title = title == null ? "" : title;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getFormatVersion()
   {
      return formatVersion;
   }

   public void setFormatVersion(String formatVersion)
   {
      this.formatVersion = formatVersion;
   }

   public CodeTable getCodes()
   {
      return codes;
   }

   public MapSettings getOptions()
   {
      return options;
   }

   public MapSettings getMapSettings()
   {
      return options;
   }

   public int getTheme()
   {
      return theme;
   }

   public void setTheme(int theme)
   {
      this.theme = theme;
   }

   public int getThemeIndex()
   {
      return theme;
   }

   public boolean usesAlternateTheme()
   {
      return alternateTheme >= 0;
   }

   public int getAlternateTheme()
   {
      return alternateTheme;
   }

   public int getDefaultColorIndex()
   {
      return defaultColorIndex;
   }

   public Color getDefaultColor()
   {
      return GeneralSettings.getColor(defaultColorIndex);
   }

   public Color getBackgroundColor()
   {
      return backgroundColor;
   }

   public Color getBackground()
   {
      return backgroundColor;
   }

   public Color getTextColor()
   {
      return textColor;
   }

   public boolean isBackgroundInheritable()
   {
      return backgroundInheritable;
   }

   public int getBackgroundRecursions()
   {
      return backgroundRecursions;
   }

   public boolean isTextColoredByLine()
   {
      return textColoredByLine;
   }

   public boolean usesBranchColorForText()
   {
      return branchColorForText;
   }

   public boolean isColorized()
   {
      return colorized;
   }

   public boolean isTextColorable()
   {
      return textColorable;
   }

   public boolean showsTaskIcons()
   {
      return showTaskIcons;
   }

   public boolean isIconDisplayEnabled()
   {
      return iconDisplay;
   }

   public int getLayoutType()
   {
      return layoutType;
   }

   public int getLayoutMode()
   {
      return layoutMode;
   }

   public boolean isAutoLayout()
   {
      return autoLayout;
   }

   public void setLayoutType(int layoutType)
   {
      this.layoutType = layoutType;
   }

   /**
    * Sets the style the layout arranges the branches in: the layout mode.
    */
   public void setLayoutStyle(int layoutStyle)
   {
      // The value goes to layoutMode, which both getLayoutMode and getBranchStyle() return.
      this.layoutMode = layoutStyle;
   }

   public void setAutoLayout(boolean autoLayout)
   {
      this.autoLayout = autoLayout;
   }

   /**
    * Sets the level of topics below the central topic from which the layout starts.
    */
   public void setStartLevel(int startLevel)
   {
      this.startLevel = startLevel;
   }

   public int getDirection()
   {
      return direction;
   }

   public void setDirection(int direction)
   {
      this.direction = direction;
   }

   public int getStyle()
   {
      return style;
   }

   public void setStyle(int style)
   {
      this.style = style;
   }

   public int getMode()
   {
      return mode;
   }

   public int getViewMode()
   {
      return viewMode;
   }

   /** The drawing mode is the mode the map's views and handles read back through getMode. */
   public void setDrawingMode(int drawingMode)
   {
      this.mode = drawingMode;
   }

   public int getType()
   {
      return type;
   }

   public int getState()
   {
      return state;
   }

   public void setState(int state)
   {
      this.state = state;
   }

   public double getZoom()
   {
      return zoom;
   }

   public double getScale()
   {
      return scale;
   }

   public void setScale(double scale)
   {
      // The zoom always follows the scale; there is no separate zoom setter.
      this.scale = scale;
      this.zoom = scale;
   }

   public int getHorizontalGap()
   {
      return horizontalGap;
   }

   public int getVerticalGap()
   {
      return verticalGap;
   }

   public int getIndent()
   {
      return indent;
   }

   public int getHighlightPadding()
   {
      return highlightPadding;
   }

   /**
    * The colour style of the given branch: the topic of the central topic's children at that
    * index, or the central topic itself.
    */
   public Topic getBranchStyle(int branch)
   {
      Topic central = getCentralTopic();
      if (central == null)
         return null;
      List<Topic> children = central.getSubtopics();
      // An index out of range, -1 included, gives the central topic; an empty map gives null.
      return branch >= 0 && branch < children.size() ? children.get(branch) : central;
   }

   /**
    * The branch style of the map: its layout mode.
    */
   public int getBranchStyle()
   {
      return layoutMode;
   }

   public int getSelectedBranch()
   {
      return selectedBranch;
   }

   public boolean isLocked()
   {
      return locked;
   }

   public void setLocked(boolean locked)
   {
      this.locked = locked;
   }

   public Boolean isReadOnly()
   {
      // Boxed, but never null.
      return Boolean.valueOf(readOnly);
   }

   public void setReadOnly(boolean readOnly)
   {
      this.readOnly = readOnly;
   }

   public boolean isEditable()
   {
      return !locked && !readOnly;
   }

   public void setSubMap(boolean subMap)
   {
      this.subMap = subMap;
   }

   public void setMapStyle(Object mapStyle)
   {
      this.mapStyle = mapStyle;
   }

   public Object getMapStyle()
   {
      return mapStyle;
   }

   public boolean isBranchMode()
   {
      return branchMode;
   }

   public void setBranchMode(boolean branchMode)
   {
      this.branchMode = branchMode;
   }

   /**
    * Tells whether the map is being loaded or changed in a batch, so that listeners hold off.
    */
   public boolean isLoading()
   {
      // Any one flag holds listeners off; pendingUpdate is not among them.
      return loading || updating || suppressed || batchMode || busy;
   }

   public void setUpdating(boolean updating)
   {
      this.updating = updating;
   }

   public void setSuppressed(boolean suppressed)
   {
      this.suppressed = suppressed;
   }

   public void setPendingUpdate(boolean pendingUpdate)
   {
      this.pendingUpdate = pendingUpdate;
   }

   public void setBatchMode(boolean batchMode)
   {
      this.batchMode = batchMode;
   }

   public void setBusy(boolean busy)
   {
      this.busy = busy;
   }

   /**
    * Brings the map's derived state up to date: branch colours and the order of siblings.
    */
   public void refresh()
   {
      Topic central = getCentralTopic();
      // An empty map returns with pendingUpdate left as it was.
      if (central == null)
         return;
      for (Topic t : central.getAllTopics())
      {
         t.adjustChildren();
         t.updateStyle();
      }
      // Cleared only after every topic has been adjusted and restyled.
      pendingUpdate = false;
   }
}
