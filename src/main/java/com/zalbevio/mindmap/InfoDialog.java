package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
 * Dialog showing a scrollable list of text and image items
 * with an OK button. Text items are wrapped at word boundaries
 * so that they fit the width of the panel.
 * 
 * The escape key closes the dialog.
 */
public class InfoDialog extends JDialog {

	private static final Color background = Color.WHITE;
	
	/** Main panel of the dialog */
	private final JPanel mainPanel;

	/** Scroll pane */
	private JScrollPane scrollPane;
	
	/** Contains all the items */
	private JPanel contentPanel;	
	
	private JPanel buttonPanel;
	private JButton okButton;

	public static boolean debugFlag;
	
	/** 
	 * Encoded strings used for the action map key, the button
	 * label and the wrapped text.
	 */
	private static final String[] lookupStrings = new String[]{
		/* 0 */ decode(""),
		/* 1 */ decode(""),
		/* 2 */ decode(""),
		/* 3 */ decode(""),
		/* 4 */ decode("")
	};	
	
	/** Decodes a string stored XOR-ed with a five-value key. */
	private static String decode(String s) {
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 46;
				break;
			case 1:
				key = 109;
				break;
			case 2:
				key = 116;
				break;
			case 3:
				key = 34;
				break;
			default:
				key = 25;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Constructor. Builds the dialog content from the given items.
	 */
	public InfoDialog(Frame owner, String title, boolean isModal, List<DisplayItem> data) { 
		super(owner, isModal);
		boolean debug = debugFlag;

		/* non-resizable */
		setResizable(false);
		addWindowListener(new WindowCloseHandler2(this));
		
		/* Add the escape-key close dialog handler */
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, lookupStrings[4]);
        getRootPane().getActionMap().put(lookupStrings[4], new EscapeAction(this));
		
        	
		setTitle(title);
		
		/* Master container */
		this.mainPanel = new JPanel();
		this.mainPanel.setLayout(new BoxLayout(this.mainPanel, BoxLayout.Y_AXIS));
		this.mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		/* The content pane will be laid out on the Y axis */
		final Container c = this.getContentPane();
		c.setLayout(new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));

		/* Build the main content - a scroll pane */
		this.buildContent(data);
		this.buildScrollPane();
		
		/* some padding above buttons */
		this.mainPanel.add(javax.swing.Box.createVerticalStrut(5));
		
		/* Buttons */
		this.buildButtons();
		
		/* Add main panel to the dialog */
		this.add(this.mainPanel);
		
		/* Arrange the dialog */
		this.pack();
		
		if (debug){
			IMindMapMainFrame.debugFlag =  !IMindMapMainFrame.debugFlag;
		}
	}

	
	/**
	 * Build the content panel and fill it with the items.
	 */
	private void buildContent(List<DisplayItem> data) {
		
		/* Make a panel to contain the content - will be scrolled  */
		this.contentPanel = new JPanel();
		this.contentPanel.setLayout(new BoxLayout(this.contentPanel, BoxLayout.Y_AXIS));
		this.contentPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		this.contentPanel.setBackground(background);
		
		/* Fill it with items */
		this.addItems(data);		
	}

	/**
	 * Add the items
	 */		
	private void addItems(List<DisplayItem> data) {
		
		for (int i = 0; i < data.size(); i++) {
					
			/* If the item is text */
			final DisplayItem item = data.get(i);
			if (item.getType() == ItemType.TEXT) {

				final JLabel text = new JLabel();
				text.setText(wrapText((String)(item.getContent()), text.getFont(), 330));

				this.contentPanel.add(text);
				this.contentPanel.add(javax.swing.Box.createVerticalStrut(5));
			}

			/* If item is an image */
			else if (item.getType() == ItemType.IMAGE) {
				
				/* Add image */
				this.contentPanel.add(new JLabel(
					(javax.swing.ImageIcon)item.getContent()));
				this.contentPanel.add(javax.swing.Box.createVerticalStrut(5));
			}					
		}		
	}
	
	/**
	 * Add the scroll pane holding the content panel. Horizontal
	 * scrolling is disabled.
	 */
	private void buildScrollPane() {

		this.scrollPane = new JScrollPane(this.contentPanel);
		this.scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		this.scrollPane.setPreferredSize(new Dimension(350, 380));

		this.mainPanel.add(scrollPane);
	}	
	
	/**
	 * Build the button bar.
	 */
	private void buildButtons() {
		
		/* Button bar with an OK button */
		this.buttonPanel = new JPanel();
		final JButton okButton = this.okButton = new JButton(Messages.getString(lookupStrings[3]));
		okButton.addActionListener(new DisposeDialogListener(this));
		this.buttonPanel.add(okButton);
		this.mainPanel.add(this.buttonPanel);
	}

	/**
	 * Wrap text over multiple lines so that each line fits in the 
	 * given pixel width, breaking at word boundaries.
	 */
	private String wrapText(String s, Font font, int linePixels) {
		final boolean debug = debugFlag;
		
		/* Allocate a word breaker */
		final BreakIterator boundary = java.text.BreakIterator.getWordInstance(Locale.getDefault());
		boundary.setText(s);

		/* Get the FontMetrics for precise measurement */
		final JLabel label = new JLabel();
		final FontMetrics fontMetrics = label.getFontMetrics(font);

		/* Start iterating through the text */
		int start = boundary.first();
		int end = boundary.next();
		int wordPixels;
		final StringBuffer text = new StringBuffer();
		int count = 0;
		while (end != -1) {

			/* Get the word from left to right */
			final String word = s.substring(start, end);
			if ((count + (wordPixels = fontMetrics.stringWidth(word))) >= linePixels) {

				/* word does not fit on the current line */
				text.append(lookupStrings[1]);
				
				/* the new line starts with this word */
				count = wordPixels;
				
				if (debug) {
					count += fontMetrics.stringWidth(word);
				}
			} else {
				/* add word to count */
				count += wordPixels;
			}
			text.append(word);

			/* Get the next word */
			start = end;
			end = boundary.next();
		}

		/* Add prefix and suffix */
		text.insert(0, lookupStrings[2]);
		text.append(lookupStrings[0]);
		return text.toString();
	}

	final static JButton getOkButton(InfoDialog dialog) {
		return dialog.okButton;
	}	
}
