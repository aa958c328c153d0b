/*
 * Serves a tree of Topic nodes to a tree table with ten columns. Column headers and declared
 * classes come from two parallel static arrays indexed by column. Child lookups sort the topic's
 * child list, and valueAt turns each column index into a value built from the topic and the
 * ItemRegistry. Several loops read the shared MindMapPanel2.controlFlag, and formatElapsedTime can
 * invert that flag.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class ProjectTableModel extends AbstractTreeTableModel implements
		TreeTableModel {
	/**
	 * The first two headers are literals and the other eight come from Messages. The length of ten
	 * sets columnCount and must match columnClasses.
	 */
	protected static String[] columnNames = {
			(""), (" "), Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))),
			Messages.getString(
					(charsToString(xorChars("")))) };
	/**
	 * Entry i is the class of column i, so reordering columns means changing this array,
	 * columnNames and the switch in valueAt together.
	 */
	protected static Class[] columnClasses = { ImageIcon.class, String.class,
			TreeTableModel.class, String.class, String.class, String.class,
			JProgressBar.class, String.class, String.class, Integer.class };
	public final ItemRegistry formatter;
	/**
	 * Going by their use below: 0 is the tooltip key, 1 the icon file path, 2 the read-failure
	 * message key, 3 the DecimalFormat pattern, 4 the unit label key and 5 the milestone label
	 * key.
	 */
	private static final String[] labelKeys = {
			charsToString(xorChars("")),
			charsToString(xorChars("")),
			charsToString(xorChars("")),
			charsToString(xorChars("")),
			charsToString(xorChars("")),
			charsToString(xorChars("")), };

	public ProjectTableModel(Topic root, ItemRegistry formatter) {
		super(root);
		this.formatter = formatter;
	}

	/**
	 * Returns the number of children of the specified node
	 * <code>parent</code>, or <code>0</code> if no child array is available.
	 * 
	 * @param parent
	 * @return the number of children
	 */
	public final int getChildCount(Object parent) {
		Object[] children = ((Topic) parent).getChildren()
				.toArray();
		if (children == null)
			return 0;
		return children.length;
	}

	/**
	 * Returns the child of parent at index <code>index</code> in the parent's
	 * sorted child array.
	 * 
	 * @param parent
	 *            A node in this tree, must be an instance of {@link Topic}.
	 * @param index
	 *            The index of the child.
	 * @return the child of parent at index <code>index</code>
	 */
	public final Object getChild(Object parent, int index) {
		List<Topic> nodes = ((Topic) parent).getChildren();
		// The list is sorted in place on every call, so index refers to sorted order and each
		// lookup costs a full sort. getChildCount counts the same list, so the sizes agree.
		Collections.sort(nodes, new NodeOrderComparator(this, null));
		return nodes.get(index);
	}

	/**
	 * Returns whether the node <code>node</code> is a leaf, that is, whether
	 * it has no children.
	 * 
	 * @param node
	 *            A node in this tree
	 * @return true if the node is a leaf node
	 */
	@Override
	public final boolean isLeaf(Object node) {
		boolean result = !((Topic) node).hasChildren();
		return result;
	}

	/** Number of columns to display */
	public final int columnCount() {
		return columnNames.length;
	}

	public final String columnName(int column) {
		return columnNames[column];
	}

	@Override
	public final Class columnClass(int column) {
		return columnClasses[column];
	}

	/**
	 * The values to display.
	 */
	public final Object valueAt(Object node, int column) {
		Topic topic = ((Topic) node);
		// A hidden topic yields null in every column.
		if (!topic.isVisible()) {
			return null;
		}
		try {
			// Any column outside 0–9 falls out of the switch and returns null.
			switch (column) {
			case 0:
				return createIconLabel(topic.hasNotes(), topic);
			case 1:
				return formatter.idStringFor(topic);
			case 2:
				return topic.getText();
			case 3:
				return formatElapsedTime(topic);
			case 4:
				return formatCreatedDate(topic);
			case 5:
				return formatDateOrNow(topic);
			case 6:
				return createProgressBar(topic.getProgress());
			case 7:
				return joinChildLabels(topic, formatter);
			case 8:
				return topic.getDetails();
			case 9:
				return findLatestChildValue(topic, formatter);
			}
		} catch (SecurityException e) {
			System.out.println(e.toString());
			return null;
		}
		return null;
	}

	private String joinChildLabels(Topic topic, ItemRegistry formatter) {
		boolean controlFlag = MindMapPanel2.controlFlag;
		String result = "";
		// With the control flag set, the first pass skips the bound check.
		boolean checkBound = !controlFlag;
		for (int x = 0;; x++) {
			if (checkBound && x >= topic.getLinkedTopics().size())
				break;
			checkBound = true;
			Topic t = topic.getLinkedTopics().get(x);
			// With the flag clear, each linked topic's id is followed by the separator literal
			// except the last, whose id ends the result. No linked topics gives an empty result.
			if (x == topic.getLinkedTopics().size() - 1) {
				result += formatter.idStringFor(t);
				if (!controlFlag)
					continue;
			}
			result += formatter.idStringFor(t).toString() + "";
		}
		return result;
	}

	private Integer findLatestChildValue(Topic topic, ItemRegistry formatter) {
		boolean controlFlag = MindMapPanel2.controlFlag;
		Integer result = 0;
		List<Topic> children = topic.getLinkedTopics();
		// Starting from the epoch means only later end dates can win. Null end dates are skipped,
		// and a tie keeps the earlier topic because the comparison is strict.
		Date latest = new Date(0);
		boolean checkBound = !controlFlag;
		for (int x = 0;; x++) {
			if (checkBound && x >= children.size())
				break;
			checkBound = true;
			Date date = children.get(x).getEndDate();
			if (date != null && latest.compareTo(date) < 0) {
				latest = date;
			}
		}
		checkBound = !controlFlag;
		// Returns the id of the first linked topic whose end date equals the latest. For example,
		// end times 5, 9, 9 ms give index 1. If no date passed the epoch, only an end date equal
		// to the epoch matches; otherwise the result stays 0.
		for (int x = 0;; x++) {
			if (checkBound && x >= children.size())
				break;
			checkBound = true;
			if (latest.equals(children.get(x).getEndDate())) {
				result = formatter.idFor(topic.getLinkedTopics().get(x));
				break;
			}
		}
		return result;
	}

	public final int getProgressValue(Topic topic) {
		return formatter.idFor(topic);
	}

	public final String formatCreatedDate(Topic topic) {
		return DateFormat.getDateInstance().format(topic.getStartDate());
	}

	public final String formatDateOrNow(Topic topic) {
		if (topic.isMilestone()) {
			return formatCreatedDate(topic);
		}
		if (topic.hasChildren()) {
			// The computed end date is written back into the topic, so rendering this column
			// updates the model for parent topics.
			topic.setEndDate(topic.computeEndDate());
		}
		return topic.getEndDate() == null ? "" : DateFormat.getDateInstance().format(topic.getEndDate());
	}

	public final JProgressBar createProgressBar(int value) {
		// A new bar is built on each call, with range 0–100 and the percentage painted as text.
		JProgressBar jpb = new JProgressBar(0, 100);
		jpb.setValue(value);
		jpb.setStringPainted(true);
		return jpb;
	}

	private JLabel createIconLabel(boolean hasNotes, Topic topic) {
		JLabel jl = new JLabel("");
		if (hasNotes) {
			try {
				File f = new File(labelKeys[1]);
				// The image is read from disk each time a topic with notes is rendered. An
				// IOException prints a message and leaves the label with neither icon nor tooltip.
				jl.setIcon(new ImageIcon(ImageIO.read(f)));
				jl.setToolTipText(Messages.getString(
						(labelKeys[0])));
			} catch (IOException e) {
				System.out
						.println(Messages.getString(
								(labelKeys[2])));
			}
		}
		return jl;
	}

	public final String formatElapsedTime(Topic topic) {
		boolean controlFlag = MindMapPanel2.controlFlag;
		String result = "";

		Date startDate = topic.getStartDate();
		Date endDate = topic.getEndDate();
		// A null end date gives an empty result; otherwise the start date must be non-null.
		if (endDate == null) {
			return result;
		}
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		start.setTimeInMillis(startDate.getTime());
		end.setTimeInMillis(endDate.getTime());
		// Copying the start's millisecond field onto the end drops sub-second differences.
		end.set(Calendar.MILLISECOND, start.get(Calendar.MILLISECOND));
		long milliseconds1 = start.getTimeInMillis();
		long milliseconds2 = end.getTimeInMillis();
		long diff = milliseconds2 - milliseconds1;

		// Integer division truncates to whole hours, and dividing by 24 gives fractional days: 36
		// h 59 min becomes 36 h, then 1.5 days.
		long diffHours = diff / (60 * 60 * 1000);

		float diffDays = diffHours / new Float(24);
		DecimalFormat formatter = new DecimalFormat(labelKeys[3]);

		result = "";

		String unitLabel = Messages.getString(
				labelKeys[4]);
		String unitSuffix = " " + unitLabel;
		result = formatter.format(diffDays) + unitSuffix;
		// Milestones get the fixed label and the computed text is discarded. Other results end
		// with a trailing space.
		if (topic.isMilestone()) {
			return Messages.getString(labelKeys[5]);
		}
		result += " ";

		// Flips the shared control flag when the main frame's switch is set.
		if (IMindMapMainFrame.controlSwitch) {
			// The flag was read at entry, so repeated non-milestone calls with the switch set
			// alternate it. This changes the first-pass bound checks here and in IndentedLabel.
			MindMapPanel2.controlFlag = !controlFlag;
		}
		return result;
	}

	private static char[] xorChars(String string) {
		// Only a one-character string gets an extra XOR on its single character. Any other length
		// is returned unchanged.
		char[] chars = string.toCharArray();

		if (chars.length == 1) {
			chars[0] ^= 71;
		}

		return chars;
	}

	/*
	 * Decodes a string constant by XOR-ing each character with a rotating key.
	 */
	private static String charsToString(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] = (char) (chars[i] ^ 17);
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ 34);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ 63);
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ 15);
				break;
			default:
				chars[i] = (char) (chars[i] ^ 71);
				break;
			}
		}
		return new String(chars).intern();
	}
}
