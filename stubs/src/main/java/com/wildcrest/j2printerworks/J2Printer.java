// Stand-in for the printing library's printer (com.wildcrest.j2printerworks.J2Printer): prints the pages of
// the Pageables it is given (J2ComponentPrinter, J2TablePrinter or any other) one after another, each page
// with the header and footer, through java.awt.print; shows them in a preview window.
// Printing asks the user in the print dialog (set to the printer named by setPrinter, if any) and prints on the
// chosen printer; showPageSetupDialog lets the user choose page and margins.
// Margins are in inches, orientation takes the PageFormat constants, the licence key is accepted and ignored.
package com.wildcrest.j2printerworks;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.CellRendererPane;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class J2Printer {

	/** Name of the property fired when the user has answered the print dialog. */
	public static final String PRINT_DIALOG_RESPONSE = "printDialogResponse";

	private static final double POINTS_PER_INCH = 72.0;
	private static final double GAP = 6.0;
	private static final String[] ZOOMS = { "Fit", "50%", "75%", "100%", "150%", "200%" };

	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private final List<Pageable> pageables = new ArrayList<Pageable>();
	private final CellRendererPane rendererPane = new CellRendererPane();
	private Paper paper;
	private int orientation = PageFormat.PORTRAIT;
	private double leftMargin = 1.0;
	private double rightMargin = 1.0;
	private double topMargin = 1.0;
	private double bottomMargin = 1.0;
	private Object leftHeader;
	private Object centerHeader;
	private Object rightHeader;
	private int headerStyle = Font.PLAIN;
	private boolean pageNumberFooter = true;
	private String printJobName = "";
	private boolean crossPlatformDialogs = true;
	private boolean separatePrintThread = true;
	private boolean printDialogResponse;
	private Frame parentFrame;
	private PrintService printService;

	// print preview
	private JToolBar previewToolBar;
	private JDialog previewDialog;
	private final PreviewPane previewPane = new PreviewPane();
	private JTextField pageField;
	private JLabel pageCountLabel;
	private JComboBox<String> zoomCombo;
	private int currentPage;

	/** The licence key of the library is accepted and ignored. */
	public J2Printer(String licenseKey) {
	}

	public void setLeftMargin(double inches) {
		leftMargin = inches;
	}

	public void setRightMargin(double inches) {
		rightMargin = inches;
	}

	public void setTopMargin(double inches) {
		topMargin = inches;
	}

	public void setBottomMargin(double inches) {
		bottomMargin = inches;
	}

	/** PageFormat.PORTRAIT, LANDSCAPE or REVERSE_LANDSCAPE. */
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getOrientation() {
		return orientation;
	}

	/** The whole page: paper, orientation and margins. */
	public PageFormat getPageFormat() {
		return makeFormat(0, 0);
	}

	/** A header is a String or a Component, printed at the top of every page. */
	public void setLeftHeader(Object header) {
		leftHeader = header;
	}

	public void setCenterHeader(Object header) {
		centerHeader = header;
	}

	public void setRightHeader(Object header) {
		rightHeader = header;
	}

	/** Font style (Font.PLAIN, BOLD, ITALIC) of the String headers. */
	public void setHeaderStyle(int style) {
		headerStyle = style;
	}

	public void clearHeaders() {
		leftHeader = null;
		centerHeader = null;
		rightHeader = null;
	}

	/** Drops the footer, which otherwise shows "page / pages" at the foot of every page. */
	public void clearFooters() {
		pageNumberFooter = false;
	}

	public void setPageable(Pageable pageable) {
		clearPageable();
		addPageable(pageable);
	}

	public void addPageable(Pageable pageable) {
		if (pageable instanceof ContentPrinter) {
			((ContentPrinter) pageable).setPrinter(this);
		}
		pageables.add(pageable);
	}

	public void clearPageable() {
		pageables.clear();
	}

	public void setPrintJobName(String name) {
		printJobName = name == null ? "" : name;
	}

	/** True: the Swing print dialog; false: the one of the platform. */
	public void setCrossPlatformDialogs(boolean crossPlatform) {
		crossPlatformDialogs = crossPlatform;
	}

	public void setSeparatePrintThread(boolean separate) {
		separatePrintThread = separate;
	}

	public void setParentFrame(Frame frame) {
		parentFrame = frame;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	/** The user's answer in the last print dialog: true for print. */
	public boolean isPrintDialogResponse() {
		return printDialogResponse;
	}

	/** The name of the default printer, null where there is none. */
	public String getDefaultPrinterName() {
		PrintService service = PrintServiceLookup.lookupDefaultPrintService();
		return service == null ? null : service.getName();
	}

	/** Chooses the printer of that name for the next print; a name no printer has leaves the default. */
	public void setPrinter(String printerName) {
		printService = null;
		PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
		for (int i = 0; i < services.length; i++) {
			if (services[i].getName().equals(printerName)) {
				printService = services[i];
			}
		}
	}

	/** Shows the page setup dialog; the page, orientation and margins chosen there are kept. */
	public void showPageSetupDialog() {
		pageSetup();
	}

	/** Prints all pages (see the top of this file), in a thread of its own where that is set. */
	public void print() {
		if (separatePrintThread) {
			new Thread(new Runnable() {
				public void run() {
					printPages();
				}
			}, "J2Printer").start();
		} else {
			printPages();
		}
	}

	/** The tool bar of the print preview; the same one each time. */
	public JToolBar getPrintPreviewToolBar() {
		if (previewToolBar == null) {
			previewToolBar = createToolBar();
		}
		return previewToolBar;
	}

	/** Shows the pages in a modal preview window over the dialog, with the preview tool bar above them. */
	public void showPrintPreviewDialog(Dialog owner) {
		Window window = owner != null ? (Window) owner : parentFrame;
		JDialog dialog = new JDialog(window, printJobName, Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(getPrintPreviewToolBar(), BorderLayout.NORTH);
		dialog.getContentPane().add(new JScrollPane(previewPane), BorderLayout.CENTER);
		previewDialog = dialog;
		currentPage = 0;
		updatePreview();
		dialog.setSize(800, 700);
		dialog.setLocationRelativeTo(window);
		dialog.setVisible(true);
		previewDialog = null;
	}

	/** The body of a page: the imageable area less the room of header and footer. */
	PageFormat getBodyFormat() {
		return makeFormat(headerHeight(), footerHeight());
	}

	private PageFormat makeFormat(double headerRoom, double footerRoom) {
		if (paper == null) {
			paper = PrinterJob.getPrinterJob().defaultPage().getPaper();
		}
		Paper p = (Paper) paper.clone();
		double left = leftMargin * POINTS_PER_INCH;
		double right = rightMargin * POINTS_PER_INCH;
		double top = topMargin * POINTS_PER_INCH + headerRoom;
		double bottom = bottomMargin * POINTS_PER_INCH + footerRoom;
		// the paper's imageable area is given upright; a turned page has its margins on other edges
		if (orientation == PageFormat.LANDSCAPE) {
			p.setImageableArea(top, right, p.getWidth() - top - bottom, p.getHeight() - left - right);
		} else if (orientation == PageFormat.REVERSE_LANDSCAPE) {
			p.setImageableArea(bottom, left, p.getWidth() - top - bottom, p.getHeight() - left - right);
		} else {
			p.setImageableArea(left, top, p.getWidth() - left - right, p.getHeight() - top - bottom);
		}
		PageFormat format = new PageFormat();
		format.setPaper(p);
		format.setOrientation(orientation);
		return format;
	}

	private Font headerFont() {
		return new Font("SansSerif", headerStyle, 10);
	}

	private Font footerFont() {
		return new Font("SansSerif", Font.PLAIN, 9);
	}

	private double headerHeight() {
		double height = Math.max(slotHeight(leftHeader), Math.max(slotHeight(centerHeader), slotHeight(rightHeader)));
		return height > 0 ? height + GAP : 0;
	}

	private double footerHeight() {
		return pageNumberFooter ? metrics(footerFont()).getHeight() + GAP : 0;
	}

	private double slotHeight(Object slot) {
		if (slot instanceof Component) {
			return ((Component) slot).getPreferredSize().height;
		}
		if (slot != null && slot.toString().length() > 0) {
			return metrics(headerFont()).getHeight();
		}
		return 0;
	}

	private static FontMetrics metrics(Font font) {
		Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
		FontMetrics metrics = g.getFontMetrics(font);
		g.dispose();
		return metrics;
	}

	private void printPages() {
		Pages pages = new Pages();
		try {
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setJobName(printJobName);
			job.setPageable(pages);
			if (printService != null) {
				job.setPrintService(printService);
			}
			boolean answer = crossPlatformDialogs ? job.printDialog(new HashPrintRequestAttributeSet()) : job.printDialog();
			setPrintDialogResponse(answer);
			if (answer) {
				job.print();
			}
		} catch (PrinterException e) {
			throw new IllegalStateException(e);
		}
	}

	private void setPrintDialogResponse(boolean answer) {
		boolean old = printDialogResponse;
		printDialogResponse = answer;
		changes.firePropertyChange(PRINT_DIALOG_RESPONSE, old, answer);
	}

	/** The pages of all Pageables, each with header and footer. */
	private final class Pages implements Pageable, Printable {

		public int getNumberOfPages() {
			int count = 0;
			for (int i = 0; i < pageables.size(); i++) {
				count += Math.max(0, pageables.get(i).getNumberOfPages());
			}
			return count;
		}

		public PageFormat getPageFormat(int pageIndex) {
			return J2Printer.this.getPageFormat();
		}

		public Printable getPrintable(int pageIndex) {
			return this;
		}

		public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
			int count = getNumberOfPages();
			int local = pageIndex;
			for (int i = 0; i < pageables.size(); i++) {
				Pageable pageable = pageables.get(i);
				int n = Math.max(0, pageable.getNumberOfPages());
				if (local < n) {
					Graphics2D g2 = (Graphics2D) g.create();
					paintHeaderAndFooter(g2, pageFormat, pageIndex, count);
					PageFormat body = getBodyFormat();
					g2.clip(new Rectangle2D.Double(body.getImageableX(), body.getImageableY(), body.getImageableWidth(),
							body.getImageableHeight()));
					int result = pageable.getPrintable(local).print(g2, body, local);
					g2.dispose();
					return result;
				}
				local -= n;
			}
			return NO_SUCH_PAGE;
		}
	}

	private void paintHeaderAndFooter(Graphics2D g, PageFormat format, int pageIndex, int count) {
		double x = format.getImageableX();
		double y = format.getImageableY();
		double width = format.getImageableWidth();
		paintSlot(g, leftHeader, headerFont(), -1, x, y, width);
		paintSlot(g, centerHeader, headerFont(), 0, x, y, width);
		paintSlot(g, rightHeader, headerFont(), 1, x, y, width);
		if (pageNumberFooter) {
			double footer = footerHeight() - GAP;
			paintSlot(g, (pageIndex + 1) + " / " + count, footerFont(), 0, x, y + format.getImageableHeight() - footer, width);
		}
	}

	private void paintSlot(Graphics2D g, Object slot, Font font, int alignment, double x, double y, double width) {
		if (slot instanceof Component) {
			Component component = (Component) slot;
			Dimension size = component.getPreferredSize();
			int left = (int) (alignment < 0 ? x : alignment == 0 ? x + (width - size.width) / 2 : x + width - size.width);
			rendererPane.paintComponent(g, component, null, left, (int) y, size.width, size.height);
		} else if (slot != null && slot.toString().length() > 0) {
			g.setFont(font);
			FontMetrics fm = g.getFontMetrics();
			String text = slot.toString();
			int textWidth = fm.stringWidth(text);
			double left = alignment < 0 ? x : alignment == 0 ? x + (width - textWidth) / 2 : x + width - textWidth;
			g.setColor(Color.BLACK);
			g.drawString(text, (float) left, (float) (y + fm.getAscent()));
		}
	}

	// ---- print preview ----

	private JToolBar createToolBar() {
		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		pageField = new JTextField("1", 3);
		pageField.setMaximumSize(pageField.getPreferredSize());
		pageCountLabel = new JLabel("0");
		zoomCombo = new JComboBox<String>(ZOOMS);
		zoomCombo.setMaximumSize(zoomCombo.getPreferredSize());
		zoomCombo.setSelectedIndex(0);
		bar.add(button("Print", "print"));            // 0
		bar.add(button("Page Setup", "setup"));       // 1
		bar.addSeparator();                           // 2
		bar.add(button("|<", "first"));               // 3
		bar.add(button("<", "previous"));             // 4
		bar.addSeparator();                           // 5
		bar.add(new JLabel("Page "));                 // 6
		bar.add(pageField);                           // 7
		bar.add(new JLabel(" of "));                  // 8
		bar.add(pageCountLabel);                      // 9
		bar.addSeparator();                           // 10
		bar.add(button(">", "next"));                 // 11
		bar.add(button(">|", "last"));                // 12
		bar.addSeparator();                           // 13
		bar.add(new JLabel("Zoom "));                 // 14
		bar.add(zoomCombo);                           // 15
		bar.addSeparator();                           // 16
		bar.add(button("+", "zoomIn"));               // 17
		bar.add(button("-", "zoomOut"));              // 18
		bar.addSeparator();                           // 19
		bar.add(button("Close", "close"));            // 20
		ToolBarListener listener = new ToolBarListener();
		pageField.setActionCommand("page");
		pageField.addActionListener(listener);
		zoomCombo.setActionCommand("zoom");
		zoomCombo.addActionListener(listener);
		for (int i = 0; i < bar.getComponentCount(); i++) {
			if (bar.getComponent(i) instanceof JButton) {
				((JButton) bar.getComponent(i)).addActionListener(listener);
			}
		}
		return bar;
	}

	private static JButton button(String text, String command) {
		JButton button = new JButton(text);
		button.setActionCommand(command);
		button.setFocusable(false);
		return button;
	}

	private void updatePreview() {
		int count = new Pages().getNumberOfPages();
		currentPage = Math.max(0, Math.min(currentPage, count - 1));
		if (pageField != null) {
			pageField.setText(String.valueOf(count == 0 ? 0 : currentPage + 1));
			pageCountLabel.setText(String.valueOf(count));
		}
		previewPane.revalidate();
		previewPane.repaint();
	}

	private double zoom() {
		int index = zoomCombo == null ? 0 : zoomCombo.getSelectedIndex();
		PageFormat format = getPageFormat();
		if (index <= 0) {
			Dimension room = previewPane.getParent() != null ? previewPane.getParent().getSize() : new Dimension(0, 0);
			if (room.width <= 0 || room.height <= 0) {
				return 1.0;
			}
			return Math.min((room.width - 20) / format.getWidth(), (room.height - 20) / format.getHeight());
		}
		String text = ZOOMS[index];
		return Integer.parseInt(text.substring(0, text.length() - 1)) / 100.0;
	}

	private final class ToolBarListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			int count = new Pages().getNumberOfPages();
			if ("print".equals(command)) {
				print();
			} else if ("setup".equals(command)) {
				pageSetup();
			} else if ("first".equals(command)) {
				currentPage = 0;
			} else if ("previous".equals(command)) {
				currentPage--;
			} else if ("next".equals(command)) {
				currentPage++;
			} else if ("last".equals(command)) {
				currentPage = count - 1;
			} else if ("page".equals(command)) {
				try {
					currentPage = Integer.parseInt(pageField.getText().trim()) - 1;
				} catch (NumberFormatException ex) {
					// the field shows the current page again
				}
			} else if ("zoomIn".equals(command)) {
				zoomCombo.setSelectedIndex(Math.min(ZOOMS.length - 1, zoomCombo.getSelectedIndex() + 1));
			} else if ("zoomOut".equals(command)) {
				zoomCombo.setSelectedIndex(Math.max(0, zoomCombo.getSelectedIndex() - 1));
			} else if ("close".equals(command) && previewDialog != null) {
				previewDialog.dispose();
				return;
			}
			updatePreview();
		}
	}

	private void pageSetup() {
		PageFormat old = getPageFormat();
		PageFormat chosen = PrinterJob.getPrinterJob().pageDialog(old);
		if (chosen != old) {
			paper = chosen.getPaper();
			orientation = chosen.getOrientation();
			leftMargin = chosen.getImageableX() / POINTS_PER_INCH;
			topMargin = chosen.getImageableY() / POINTS_PER_INCH;
			rightMargin = (chosen.getWidth() - chosen.getImageableX() - chosen.getImageableWidth()) / POINTS_PER_INCH;
			bottomMargin = (chosen.getHeight() - chosen.getImageableY() - chosen.getImageableHeight()) / POINTS_PER_INCH;
		}
	}

	/** Paints the current page at the zoom of the tool bar. */
	private final class PreviewPane extends JComponent {
		private static final long serialVersionUID = 1L;

		PreviewPane() {
			setOpaque(true);
			setBackground(Color.GRAY);
		}

		public Dimension getPreferredSize() {
			PageFormat format = getPageFormat();
			double zoom = zoom();
			return new Dimension((int) (format.getWidth() * zoom) + 20, (int) (format.getHeight() * zoom) + 20);
		}

		protected void paintComponent(Graphics g) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
			Pages pages = new Pages();
			if (currentPage >= pages.getNumberOfPages()) {
				return;
			}
			PageFormat format = getPageFormat();
			double zoom = zoom();
			int width = (int) (format.getWidth() * zoom);
			int height = (int) (format.getHeight() * zoom);
			int x = Math.max(10, (getWidth() - width) / 2);
			Graphics2D g2 = (Graphics2D) g.create();
			g2.translate(x, 10);
			g2.setColor(Color.WHITE);
			g2.fillRect(0, 0, width, height);
			g2.clipRect(0, 0, width, height);
			g2.scale(zoom, zoom);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			try {
				pages.print(g2, format, currentPage);
			} catch (PrinterException e) {
				throw new IllegalStateException(e);
			}
			g2.dispose();
		}
	}
}
