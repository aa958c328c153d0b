/*
 * Builds a modal Swing dialog that collects registration details over several pages and starts a
 * submission on a new thread. The first page holds a title, first and last name and an email pair.
 * An address page and either a business or an education page follow. The constructor builds every
 * panel up front, fixes the dialog size from the address page, and then shows the name page. The
 * listeners are built with a reference to the dialog, and the package-level static accessors at
 * the end expose its buttons, panels, pageIndex, customerType and the private page, trim, validate
 * and submit methods. The Japanese edition flag adds kana name fields, a year-month-day row and
 * Japanese customer classes. Label texts and message keys come from a string table built once by
 * XORing characters and are resolved through Messages.
 */
package com.zalbevio.mindmap;

import com.zalbevio.mindmap.registration.customers.BusinessCustomer;
import com.zalbevio.mindmap.registration.customers.Customer;
import com.zalbevio.mindmap.registration.customers.CustomerAddress;
import com.zalbevio.mindmap.registration.customers.EducationCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseBusinessCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseEducationalCustomer;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;

/**
 * Registration dialog
 */
public class RegistrationDialog extends JDialog {
	private static final long serialVersionUID = -2098398623442557514L;

	/**
	 * Combo boxes for title, country, address type, year, month and day. monthBox, countryBox and
	 * addressTypeBox are built by indexedComboBox, so their index is tracked apart from the item
	 * they show.
	 */
	private JComboBox titleBox;
	private JComboBox countryBox;
	private JComboBox addressTypeBox;
	private JComboBox dayBox;
	private JComboBox monthBox;
	private JComboBox yearBox;

	/**
	 * Text fields filled in by the build methods and read later by trimAllFields, the validate
	 * methods and submitForm, so every build method must have run before any of those; the
	 * constructor runs them all.
	 */
	private JTextField firstNameField;
	private JTextField lastNameField;
	private JTextField firstNameKanaField;
	private JTextField lastNameKanaField;
	private JTextField emailField;
	private JTextField emailConfirmField;
	private JTextField addressLine1Field;
	private JTextField addressLine2Field;
	private JTextField cityField;
	private JTextField postcodeField;
	private JTextField phoneField;
	private JTextField faxField;
	private JTextField departmentField;
	private JTextField companyNameField;
	private JTextField schoolNameField;
	private JTextField facultyField;
	private JTextField positionField;
	private JTextField extensionField;
	/**
	 * Created in buildButtonPanel; the constructor disables backButton and nextButton, and the
	 * static getters expose all four.
	 */
	private JButton cancelButton;
	private JButton nextButton;
	private JButton submitButton;
	private JButton backButton;
	/**
	 * Its checked state is passed to every customer constructor in submitForm, as the boolean
	 * after the address.
	 */
	private JCheckBox subscribeCheckBox;
	/**
	 * cardPanel is the single slot that showPage fills with one page at a time; currentPagePanel
	 * is the name page, holding a label column and a field column.
	 */
	private final JPanel currentPagePanel;
	private final JPanel cardPanel;
	/**
	 * Label and field columns for each page, kept as fields after construction; within each pair
	 * the two grids have the same row count, so each label lines up with its field.
	 */
	private JPanel nameLabelsPanel;
	private JPanel nameFieldsPanel;
	private JPanel educationPanel;
	private JPanel educationLabelsPanel;
	private JPanel educationFieldsPanel;
	private JPanel businessPanel;
	private JPanel businessLabelsPanel;
	private JPanel businessFieldsPanel;
	private JPanel addressPanel;
	private JPanel addressLabelsPanel;
	private JPanel addressFieldsPanel;
	/**
	 * Rows in the name page's label and field grids: 5, or 7 in the Japanese edition. Each grid
	 * must receive exactly this many children, because a GridLayout with a fixed row count derives
	 * its columns from the child count, and a sixth child in a 5-row grid would open a second
	 * column.
	 */
	private int rowCount = 5;
	/**
	 * Days 1 to 31, so a selected index is always the day minus one; isDayValidForMonth and
	 * submitForm both rely on that offset.
	 */
	private static final Integer[] dayValues = new Integer[] { 1, 2, 3, 4, 5,
			6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
			24, 25, 26, 27, 28, 29, 30, 31 };

	/**
	 * Twelve month labels, static and so built once per class load. They decode their keys inline:
	 * static fields initialise in textual order, and encodedStrings, declared below, is still null
	 * here, so indexing it would throw. Index 0 is the first month, which submitForm writes as 1.
	 */
	private static final String[] MONTHS = new String[] {
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))),
			Messages.getString(decodeString(decodeChars(""))) };

	/**
	 * Country labels in display order, resolved through Messages for each new dialog. Because this
	 * is an instance field it may index encodedStrings, since every static field is set before the
	 * first constructor runs. Index 0 counts as no choice, because validateAddressPage rejects a
	 * country index of 0.
	 */
	private final String[] countryNames = new String[] {
			Messages.getString(encodedStrings[206]), Messages.getString(encodedStrings[186]),
			Messages.getString(encodedStrings[55]), Messages.getString(encodedStrings[32]), Messages.getString(encodedStrings[110]),
			Messages.getString(encodedStrings[218]), Messages.getString(encodedStrings[58]), Messages.getString(encodedStrings[102]),
			Messages.getString(encodedStrings[267]), Messages.getString(encodedStrings[264]), Messages.getString(encodedStrings[236]),
			Messages.getString(encodedStrings[136]), Messages.getString(encodedStrings[127]), Messages.getString(encodedStrings[48]),
			Messages.getString(encodedStrings[164]), Messages.getString(encodedStrings[249]), Messages.getString(encodedStrings[198]),
			Messages.getString(encodedStrings[132]), Messages.getString(encodedStrings[150]), Messages.getString(encodedStrings[173]),
			Messages.getString(encodedStrings[265]), Messages.getString(encodedStrings[69]), Messages.getString(encodedStrings[262]),
			Messages.getString(encodedStrings[160]), Messages.getString(encodedStrings[82]), Messages.getString(encodedStrings[49]),
			Messages.getString(encodedStrings[161]), Messages.getString(encodedStrings[44]), Messages.getString(encodedStrings[157]),
			Messages.getString(encodedStrings[59]), Messages.getString(encodedStrings[225]), Messages.getString(encodedStrings[117]),
			Messages.getString(encodedStrings[51]), Messages.getString(encodedStrings[47]), Messages.getString(encodedStrings[113]),
			Messages.getString(encodedStrings[152]), Messages.getString(encodedStrings[134]), Messages.getString(encodedStrings[257]),
			Messages.getString(encodedStrings[85]), Messages.getString(encodedStrings[68]), Messages.getString(encodedStrings[140]),
			Messages.getString(encodedStrings[172]), Messages.getString(encodedStrings[201]), Messages.getString(encodedStrings[231]),
			Messages.getString(encodedStrings[34]), Messages.getString(encodedStrings[238]), Messages.getString(encodedStrings[217]),
			Messages.getString(encodedStrings[124]), Messages.getString(encodedStrings[241]), Messages.getString(encodedStrings[77]),
			Messages.getString(encodedStrings[52]), Messages.getString(encodedStrings[223]), Messages.getString(encodedStrings[81]),
			Messages.getString(encodedStrings[191]), Messages.getString(encodedStrings[107]), Messages.getString(encodedStrings[181]),
			Messages.getString(encodedStrings[97]), Messages.getString(encodedStrings[62]), Messages.getString(encodedStrings[234]),
			Messages.getString(encodedStrings[184]), Messages.getString(encodedStrings[66]), Messages.getString(encodedStrings[38]),
			Messages.getString(encodedStrings[197]), Messages.getString(encodedStrings[229]), Messages.getString(encodedStrings[196]),
			Messages.getString(encodedStrings[31]), Messages.getString(encodedStrings[251]), Messages.getString(encodedStrings[61]),
			Messages.getString(encodedStrings[141]), Messages.getString(encodedStrings[135]), Messages.getString(encodedStrings[167]),
			Messages.getString(encodedStrings[114]), Messages.getString(encodedStrings[65]), Messages.getString(encodedStrings[80]),
			Messages.getString(encodedStrings[259]), Messages.getString(encodedStrings[40]), Messages.getString(encodedStrings[243]),
			Messages.getString(encodedStrings[159]), Messages.getString(encodedStrings[79]), Messages.getString(encodedStrings[162]),
			Messages.getString(encodedStrings[211]), Messages.getString(encodedStrings[33]), Messages.getString(encodedStrings[84]),
			Messages.getString(encodedStrings[36]), Messages.getString(encodedStrings[246]), Messages.getString(encodedStrings[210]),
			Messages.getString(encodedStrings[166]), Messages.getString(encodedStrings[45]), Messages.getString(encodedStrings[261]),
			Messages.getString(encodedStrings[35]), Messages.getString(encodedStrings[147]), Messages.getString(encodedStrings[96]),
			Messages.getString(encodedStrings[123]), Messages.getString(encodedStrings[205]), Messages.getString(encodedStrings[250]),
			Messages.getString(encodedStrings[105]), Messages.getString(encodedStrings[104]), Messages.getString(encodedStrings[194]),
			Messages.getString(encodedStrings[108]), Messages.getString(encodedStrings[192]), Messages.getString(encodedStrings[270]),
			Messages.getString(encodedStrings[188]), Messages.getString(encodedStrings[266]), Messages.getString(encodedStrings[224]),
			Messages.getString(encodedStrings[112]), Messages.getString(encodedStrings[121]), Messages.getString(encodedStrings[118]),
			Messages.getString(encodedStrings[258]), Messages.getString(encodedStrings[50]), Messages.getString(encodedStrings[255]),
			Messages.getString(encodedStrings[227]), Messages.getString(encodedStrings[208]), Messages.getString(encodedStrings[268]),
			Messages.getString(encodedStrings[143]), Messages.getString(encodedStrings[57]), Messages.getString(encodedStrings[190]),
			Messages.getString(encodedStrings[94]), Messages.getString(encodedStrings[30]), Messages.getString(encodedStrings[221]),
			Messages.getString(encodedStrings[174]), Messages.getString(encodedStrings[207]), Messages.getString(encodedStrings[245]),
			Messages.getString(encodedStrings[74]), Messages.getString(encodedStrings[86]), Messages.getString(encodedStrings[214]),
			Messages.getString(encodedStrings[92]), Messages.getString(encodedStrings[269]), Messages.getString(encodedStrings[260]),
			Messages.getString(encodedStrings[153]), Messages.getString(encodedStrings[90]), Messages.getString(encodedStrings[120]),
			Messages.getString(encodedStrings[75]), Messages.getString(encodedStrings[163]), Messages.getString(encodedStrings[99]),
			Messages.getString(encodedStrings[178]), Messages.getString(encodedStrings[187]), Messages.getString(encodedStrings[183]),
			Messages.getString(encodedStrings[180]), Messages.getString(encodedStrings[139]), Messages.getString(encodedStrings[122]),
			Messages.getString(encodedStrings[70]), Messages.getString(encodedStrings[232]), Messages.getString(encodedStrings[222]),
			Messages.getString(encodedStrings[37]), Messages.getString(encodedStrings[151]), Messages.getString(encodedStrings[78]),
			Messages.getString(encodedStrings[137]), Messages.getString(encodedStrings[193]), Messages.getString(encodedStrings[119]),
			Messages.getString(encodedStrings[168]), Messages.getString(encodedStrings[271]), Messages.getString(encodedStrings[230]),
			Messages.getString(encodedStrings[244]), Messages.getString(encodedStrings[253]), Messages.getString(encodedStrings[149]),
			Messages.getString(encodedStrings[209]), Messages.getString(encodedStrings[76]), Messages.getString(encodedStrings[169]),
			Messages.getString(encodedStrings[111]), Messages.getString(encodedStrings[95]), Messages.getString(encodedStrings[240]),
			Messages.getString(encodedStrings[71]), Messages.getString(encodedStrings[215]), Messages.getString(encodedStrings[254]),
			Messages.getString(encodedStrings[154]), Messages.getString(encodedStrings[72]), Messages.getString(encodedStrings[100]),
			Messages.getString(encodedStrings[199]), Messages.getString(encodedStrings[116]), Messages.getString(encodedStrings[202]),
			Messages.getString(encodedStrings[133]), Messages.getString(encodedStrings[93]), Messages.getString(encodedStrings[248]),
			Messages.getString(encodedStrings[239]), Messages.getString(encodedStrings[156]), Messages.getString(encodedStrings[247]),
			Messages.getString(encodedStrings[130]), Messages.getString(encodedStrings[63]), Messages.getString(encodedStrings[103]),
			Messages.getString(encodedStrings[235]), Messages.getString(encodedStrings[185]), Messages.getString(encodedStrings[142]),
			Messages.getString(encodedStrings[73]), Messages.getString(encodedStrings[256]), Messages.getString(encodedStrings[101]),
			Messages.getString(encodedStrings[189]), Messages.getString(encodedStrings[216]), Messages.getString(encodedStrings[182]),
			Messages.getString(encodedStrings[67]), Messages.getString(encodedStrings[138]), Messages.getString(encodedStrings[39]),
			Messages.getString(encodedStrings[43]), Messages.getString(encodedStrings[88]), Messages.getString(encodedStrings[179]),
			Messages.getString(encodedStrings[237]), Messages.getString(encodedStrings[213]), Messages.getString(encodedStrings[171]),
			Messages.getString(encodedStrings[41]), Messages.getString(encodedStrings[219]), Messages.getString(encodedStrings[165]),
			Messages.getString(encodedStrings[155]), Messages.getString(encodedStrings[158]), Messages.getString(encodedStrings[64]),
			Messages.getString(encodedStrings[220]), Messages.getString(encodedStrings[128]), Messages.getString(encodedStrings[126]),
			Messages.getString(encodedStrings[145]), Messages.getString(encodedStrings[177]), Messages.getString(encodedStrings[176]),
			Messages.getString(encodedStrings[115]), Messages.getString(encodedStrings[98]), Messages.getString(encodedStrings[146]),
			Messages.getString(encodedStrings[54]), Messages.getString(encodedStrings[263]), Messages.getString(encodedStrings[228]),
			Messages.getString(encodedStrings[170]), Messages.getString(encodedStrings[203]), Messages.getString(encodedStrings[148]),
			Messages.getString(encodedStrings[131]), Messages.getString(encodedStrings[89]), Messages.getString(encodedStrings[195]),
			Messages.getString(encodedStrings[204]), Messages.getString(encodedStrings[242]), Messages.getString(encodedStrings[226]),
			Messages.getString(encodedStrings[56]), Messages.getString(encodedStrings[46]), Messages.getString(encodedStrings[109]),
			Messages.getString(encodedStrings[252]), Messages.getString(encodedStrings[91]), Messages.getString(encodedStrings[42]),
			Messages.getString(encodedStrings[129]), Messages.getString(encodedStrings[200]), Messages.getString(encodedStrings[125]),
			Messages.getString(encodedStrings[144]), Messages.getString(encodedStrings[87]), Messages.getString(encodedStrings[212]),
			Messages.getString(encodedStrings[83]), Messages.getString(encodedStrings[233]), Messages.getString(encodedStrings[175]),
			Messages.getString(encodedStrings[53])

	};

	/**
	 * Set in buildHeaderPanel to one of two link texts and given a LinkClickListener.
	 */
	private JLabel linkLabel;
	/**
	 * Selects the customer class in submitForm: 1 plain, 2 education, 3 business. The constructor
	 * sets 0, for which submitForm starts nothing, and setCustomerType changes it from outside.
	 */
	private int customerType;
	/**
	 * Page counter set to 1 by the constructor; beyond that it is only read and written through
	 * getPageIndex and setPageIndex.
	 */
	private int pageIndex;
	/**
	 * Labels from buildNameLabelsPanel. optionalLabel is created in every edition but is only
	 * added to the grid in the Japanese one.
	 */
	private JLabel optionalLabel;
	private JLabel extraLabelOne;
	private JLabel extraLabelTwo;
	/**
	 * Replaced by a new EditorCanvas each time startRegistration runs.
	 */
	private EditorCanvas registrationClient;
	/**
	 * The frame passed to the constructor, which also owns this modal dialog.
	 */
	private final Frame ownerFrame;
	/**
	 * Every year from startYear up to the current year, oldest first, filled in the constructor
	 * and shown in yearBox.
	 */
	private final Integer[] yearValues;
	/**
	 * First year in yearBox; the year list holds the current year minus this value, plus one,
	 * entries.
	 */
	private final int startYear = 1930;
	/**
	 * Columns requested for the first and last name rows: 2, or 4 in the Japanese edition.
	 */
	private int columnCount = 2;
	/**
	 * These values cap the number of characters a field accepts, through limitFieldLength and
	 * LengthLimitFilter; they limit text length, not pixels. For example, emailField and
	 * emailConfirmField take at most 180 characters and postcodeField at most 20.
	 */
	private final int nameFieldWidth = 120;
	private final int kanaFieldWidth = 120;
	private final int emailFieldWidth = 180;
	private final int cityFieldWidth = 120;
	private final int streetFieldWidth = 120;
	private final int buildingFieldWidth = 120;
	private final int postcodeFieldWidth = 20;
	private final int phoneFieldWidth = 80;
	private final int faxFieldWidth = 80;
	private final int shortFieldWidth = 60;
	private final int companyFieldWidth = 120;
	private final int departmentFieldWidth = 120;
	private final int positionFieldWidth = 120;
	private final int extensionFieldWidth = 120;
	private final int employeeFieldWidth = 80;
	private final int schoolFieldWidth = 120;
	private final int facultyFieldWidth = 120;
	/**
	 * Read in three places. Each constructor call flips IMindMapMainFrame.toggleFlag while it is
	 * set. buildHeaderPanel uses the first link text even in the Japanese edition. In the Japanese
	 * edition, submitForm goes on to start the non-Japanese registration as well as the Japanese
	 * one.
	 */
	public static boolean localeFlag;
	public static boolean flowFlag;

	/**
	 * Returns the char array of the input, changed in place; toCharArray gives a fresh copy, so
	 * the caller's string is untouched. An empty input returns at once, so the mask below never
	 * indexes an empty array. For a nonempty input the loop always ends on its first pass, because
	 * len is at least 1 and checking becomes either len == 0 or false. The XOR with 21 comes
	 * before decodeString's own, so a one-character input ends up XORed with 21 and then with 81.
	 */
	private static char[] decodeChars(String str) {
		char[] output = str.toCharArray();
		if (output.length == 0) return output;
		char[] cArr = output;
		int len = 0;
		boolean checking = true;
		while (checking) {
			len = cArr.length;
			cArr = output;
			if (len < 2) {
				checking = len == 0;
			} else {
				checking = false;
			}
		}
		// only single-character strings carry the extra mask
		if (len < 2) {
			cArr[0] = (char) (cArr[0] ^ 21);
		}
		return output;
	}

	/**
	 * XORs each character in place with a repeating five-value key picked by position modulo 5,
	 * then builds a String and interns it. For example, the character at position 7 uses
	 * constants[2], 62, and the one at position 10 uses constants[0], 81. The input array is
	 * overwritten, and interning makes equal results share one String instance. A zero-length
	 * array skips the loop.
	 */
	private static String decodeString(char[] input) {
		int[] constants = new int[] { 81, 32, 62, 6, 21 };
		int len = input.length;
		char[] output = input;
		int i = 0;
		while (true) {
			if (i >= len) {
				break;
			}
			int constant = constants[i % 5];
			output[i] = (char) (output[i] ^ constant);
			i++;
		}
		return new String(output).intern();
	}

	/**
	 * Table of decoded keys and texts, indexed by number throughout the class; each entry is
	 * decodeChars followed by decodeString. Most entries go through Messages.getString, but some
	 * are used directly: the logo resource path at 0, the link texts at 1 and 3, the pattern that
	 * isEmailMismatch compiles at 5, the layout constraints at 6, 8 and 292, and the first address
	 * type at 279.
	 */
	private static final String[] encodedStrings = {
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
			decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))

	};

	/**
	 * Constructor for RegistrationDialog.
	 * 
	 * @param originFrame
	 *            The main owner of this dialog box
	 */
	public RegistrationDialog(JFrame originFrame) {
		// Modal, so the owner frame is blocked while the dialog is shown.
		super(originFrame, true);
		this.ownerFrame = originFrame;
		// The current year comes from formatting the present time with a pattern taken from
		// Messages. If that text is not all digits, the Calendar year is used instead. The array
		// gets one slot per year from startYear inclusive, so a year 50 past startYear yields 51
		// slots.
		String yearText = new SimpleDateFormat(
				Messages.getString(encodedStrings[60])).format(new Date());
		yearValues = new Integer[(yearText.matches("[0-9]+") ? Integer.parseInt(yearText)
				: Calendar.getInstance().get(Calendar.YEAR)) - startYear + 1];
		// Each construction while localeFlag is set flips the main frame's static toggleFlag, so
		// two dialogs built in a row leave it as it started.
		if (localeFlag) {
			IMindMapMainFrame.toggleFlag = !IMindMapMainFrame.toggleFlag;
		}
		// Fills the slots with consecutive years, so yearValues[0] is startYear and the last slot
		// is the year counted above.
		int pos = 0;
		for (int startRangeYear = startYear; pos < yearValues.length; startRangeYear++) {
			yearValues[pos] = startRangeYear;
			pos++;
		}
		// Must come before any panel is built, because both name grids take rowCount and the name
		// rows take columnCount. The Japanese edition adds the date row and a glue row, plus a
		// kana label and field beside each name.
		if (FeatureFlags.isJapaneseEdition()) {
			rowCount += 2;
			columnCount += 2;
		}
		setTitle(Messages.getString(encodedStrings[106]));
		setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		cardPanel = new JPanel();
		cardPanel.setLayout(new BorderLayout());
		cardPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		currentPagePanel = new JPanel();
		currentPagePanel.setLayout(new BorderLayout());
		buildHeaderPanel();
		buildCopyrightPanel();
		// Labels and fields take separate regions of the name page's BorderLayout. A nonempty
		// table entry is used as the constraint, otherwise null, which BorderLayout places in the
		// center.
		currentPagePanel.add(buildNameLabelsPanel(), encodedStrings[6].length() > 0 ? encodedStrings[6] : null);
		currentPagePanel.add(buildNamePanel(), encodedStrings[8].length() > 0 ? encodedStrings[8] : null);
		add(cardPanel);
		buildAgreementPanel();
		buildButtonPanel();
		// Closing the window does nothing by itself; WindowCloseListener2 receives the close event
		// instead.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseListener2(this));
		// All three further pages are built now, so their fields exist before any validation or
		// submit. Only addressPanel is placed in cardPanel before the first pack.
		buildAddressPanel();
		buildBusinessPanel();
		buildEducationPanel();
		cardPanel.add(addressPanel);
		// Packing with the address page in cardPanel sets the dialog size, and the three size
		// setters then freeze it. Later pack calls in showPage keep this size whichever page is
		// shown.
		pack();
		// Starts with no customer type, on page 1, with back and next disabled; showPage then
		// replaces the address page in cardPanel with the name page.
		customerType = 0;
		pageIndex = 1;
		backButton.setEnabled(false);
		nextButton.setEnabled(false);
		setPreferredSize(getSize());
		setMinimumSize(getSize());
		setMaximumSize(getSize());
		showPage(currentPagePanel);
	}

	/**
	 * Initialise logo, label and panels.
	 */
	private void buildHeaderPanel() {
		// The logo is a classpath resource found relative to this class and is right-aligned on a
		// white panel.
		JLabel logoLabel = new JLabel(new ImageIcon(getClass().getResource(
				encodedStrings[0])));
		JPanel smallLayoutPanel = new JPanel();
		smallLayoutPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		smallLayoutPanel.setBackground(Color.WHITE);
		smallLayoutPanel.add(logoLabel);
		// Title at 24 points, keeping the label's default font name and style.
		JLabel title = new JLabel(Messages.getString(encodedStrings[2]));
		title.setFont(new Font(title.getFont().getName(), title.getFont()
				.getStyle(), 24));
		JPanel smallLayoutC = new JPanel(new FlowLayout(FlowLayout.LEFT));
		smallLayoutC.setBackground(Color.WHITE);
		smallLayoutC.add(title);
		// Title on the left and logo on the right share one horizontal row. That row is the first
		// of three stacked rows: title row, registration text, link.
		JPanel smallLayoutA = new JPanel();
		smallLayoutA.setLayout(new BoxLayout(smallLayoutA, BoxLayout.X_AXIS));
		smallLayoutA.add(smallLayoutC);
		smallLayoutA.add(smallLayoutPanel);
		JPanel registerPanel = new JPanel();
		registerPanel
				.setLayout(new BoxLayout(registerPanel, BoxLayout.Y_AXIS));
		registerPanel.setBackground(Color.WHITE);
		registerPanel.add(smallLayoutA);
		JLabel registerLabel = new JLabel(
				Messages.getString(encodedStrings[4]));
		registerLabel.setOpaque(false);
		JPanel smallLayoutE = new JPanel(new FlowLayout(FlowLayout.LEFT));
		smallLayoutE.setBackground(Color.WHITE);
		smallLayoutE.setOpaque(false);
		smallLayoutE.add(registerLabel);
		registerPanel.add(smallLayoutE);
		JPanel smallLayoutF = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// In the Japanese edition the link shows entry 3; otherwise, or when localeFlag is set,
		// entry 1 replaces it. Between them the two conditions cover every case, so linkLabel is
		// always assigned before it is styled below.
		boolean japanese = FeatureFlags.isJapaneseEdition();
		if (japanese) {
			linkLabel = new JLabel(encodedStrings[3]);
		}
		if (!japanese || localeFlag) {
			linkLabel = new JLabel(encodedStrings[1]);
		}
		linkLabel.setFont(new Font(linkLabel.getFont().getName(), linkLabel
				.getFont().getStyle(), 12));
		linkLabel.setForeground(Color.BLUE);
		// Blue 12-point text with a mouse listener, so the label acts as a clickable link.
		linkLabel.addMouseListener(new LinkClickListener(this));
		smallLayoutF.add(linkLabel);
		smallLayoutF.setOpaque(false);
		registerPanel.add(smallLayoutF);
		// Added first to the content pane, so it sits at the top of the dialog.
		add(registerPanel);
	}

	/**
	 * Initialise copyright panel.
	 */
	private void buildCopyrightPanel() {
		JPanel smallLayoutA = new JPanel();
		// A message text, then a space, then FeatureFlags' display text, shown in a bold 12-point
		// label centered by the panel's default FlowLayout.
		String copyrightText = Messages.getString(encodedStrings[291]) + " ";
		JLabel copyLabel = new JLabel(copyrightText
				+ FeatureFlags.getDisplayText());
		copyLabel.setFont(new Font(copyLabel.getText(), Font.BOLD, 12));
		smallLayoutA.add(copyLabel);
		add(smallLayoutA);
	}

	/**
	 * Render the labels panel for account panel.
	 * 
	 * @return labels panel
	 */
	private JPanel buildNameLabelsPanel() {
		// Rows pair with buildNamePanel's rows in order. Three labels face the title row and the
		// two name rows. optionalLabel and a glue row face the date row and its glue, in the
		// Japanese edition only. extraLabelOne and extraLabelTwo face the two email rows.
		nameLabelsPanel = new JPanel();
		nameLabelsPanel.setLayout(new GridLayout(rowCount, 1));
		nameLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[26])));
		nameLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[29])));
		nameLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[28])));
		optionalLabel = new JLabel(Messages.getString(encodedStrings[27]));
		if (FeatureFlags.isJapaneseEdition()) {
			nameLabelsPanel.add(optionalLabel);
			nameLabelsPanel.add(Box.createVerticalGlue());
		}
		extraLabelOne = new JLabel(Messages.getString(encodedStrings[24]));
		nameLabelsPanel.add(extraLabelOne);
		extraLabelTwo = new JLabel(Messages.getString(encodedStrings[25]));
		nameLabelsPanel.add(extraLabelTwo);
		// Right padding of 10 separates the labels from the field column.
		nameLabelsPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 10));
		return nameLabelsPanel;
	}

	/**
	 * Render name panel .
	 * 
	 * @return panel for name
	 */
	private JPanel buildNamePanel() {
		// Five or seven rows, in the same order as the label column.
		nameFieldsPanel = new JPanel();
		nameFieldsPanel.setLayout(new GridLayout(rowCount, 1));
		JPanel txtPanel = new JPanel();
		txtPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		txtPanel.setLayout(new GridLayout(1, 2));
		// Three titles from Messages; submitForm passes the selected text to the customer, not its
		// index.
		titleBox = new JComboBox(new String[] {
				Messages.getString(encodedStrings[17]),
				Messages.getString(encodedStrings[18]),
				Messages.getString(encodedStrings[19]) });
		// Two glue cells after the combo box in a one-row grid give three cells, so the grid
		// widens to three equal columns and the combo box takes a third of the row.
		txtPanel.add(titleBox);
		txtPanel.add(Box.createHorizontalGlue());
		txtPanel.add(Box.createHorizontalGlue());
		nameFieldsPanel.add(txtPanel);
		JPanel firstNamePanel = new JPanel();
		firstNamePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		// In the plain edition the row holds the field and a glue cell; in the Japanese edition it
		// holds the field, a label and the kana field.
		firstNamePanel.setLayout(new GridLayout(1, columnCount));
		firstNameField = new JTextField();
		limitFieldLength(nameFieldWidth, firstNameField);
		firstNamePanel.add(firstNameField);
		if (!FeatureFlags.isJapaneseEdition()) {
			firstNamePanel.add(Box.createHorizontalGlue());
		}
		// The kana field is always created and capped, even when it is not added, so trimAllFields
		// and submitForm can read it in either edition.
		firstNameKanaField = new JTextField();
		limitFieldLength(kanaFieldWidth, firstNameKanaField);
		if (FeatureFlags.isJapaneseEdition()) {
			firstNamePanel.add(new JLabel(new StringBuilder(" ").append(
					Messages.getString(encodedStrings[14])).toString()));
			firstNamePanel.add(firstNameKanaField);
		}
		nameFieldsPanel.add(firstNamePanel);
		JPanel lastNamePanel = new JPanel();
		lastNamePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		lastNamePanel.setLayout(new GridLayout(1, columnCount));
		lastNameField = new JTextField();
		limitFieldLength(nameFieldWidth, lastNameField);
		lastNamePanel.add(lastNameField);
		if (!FeatureFlags.isJapaneseEdition()) {
			lastNamePanel.add(Box.createHorizontalGlue());
		}
		lastNameKanaField = new JTextField();
		limitFieldLength(kanaFieldWidth, lastNameKanaField);
		if (FeatureFlags.isJapaneseEdition()) {
			lastNamePanel.add(new JLabel(new StringBuilder(" ").append(
					Messages.getString(encodedStrings[12])).toString()));
			lastNamePanel.add(lastNameKanaField);
		}
		nameFieldsPanel.add(lastNamePanel);
		JPanel datePanel = new JPanel();
		datePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		datePanel.setLayout(new BoxLayout(datePanel, BoxLayout.X_AXIS));
		JPanel daysPanel = new JPanel();
		daysPanel.setLayout(new BoxLayout(daysPanel, BoxLayout.X_AXIS));
		daysPanel.add(new JLabel(Messages.getString(encodedStrings[13])));
		// Year, month and day boxes, each after its label. monthBox comes from indexedComboBox, so
		// its index reflects the position chosen.
		yearBox = new JComboBox(yearValues);
		daysPanel.add(yearBox);
		daysPanel.add(new JLabel(new StringBuilder(" ").append(
				Messages.getString(encodedStrings[15])).toString()));
		monthBox = indexedComboBox(MONTHS);
		daysPanel.add(monthBox);
		daysPanel.add(new JLabel(new StringBuilder(" ").append(
				Messages.getString(encodedStrings[16])).toString()));
		dayBox = new JComboBox(dayValues);
		daysPanel.add(dayBox);
		datePanel.add(daysPanel);
		datePanel.add(Box.createHorizontalGlue());
		// The date row and its glue are added only in the Japanese edition, yet the boxes exist in
		// both editions. submitForm therefore always builds a date string from their selections,
		// which are the first year, first month and day 1 unless changed.
		if (FeatureFlags.isJapaneseEdition()) {
			nameFieldsPanel.add(datePanel);
			nameFieldsPanel.add(Box.createVerticalGlue());
		}
		// Email and confirmation rows; isEmailMismatch compares these two fields.
		JPanel emailFirstPanel = new JPanel();
		emailFirstPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		emailFirstPanel.setLayout(new BoxLayout(emailFirstPanel,
				BoxLayout.X_AXIS));
		emailField = new JTextField();
		limitFieldLength(emailFieldWidth, emailField);
		emailFirstPanel.add(emailField);
		emailFirstPanel.add(Box.createHorizontalGlue());
		nameFieldsPanel.add(emailFirstPanel);
		JPanel emailSecondPanel = new JPanel();
		emailSecondPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		emailSecondPanel.setLayout(new BoxLayout(emailSecondPanel,
				BoxLayout.X_AXIS));
		emailConfirmField = new JTextField();
		limitFieldLength(emailFieldWidth, emailConfirmField);
		emailSecondPanel.add(emailConfirmField);
		emailSecondPanel.add(Box.createHorizontalGlue());
		nameFieldsPanel.add(emailSecondPanel);
		nameFieldsPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 20));
		return nameFieldsPanel;
	}

	/**
	 * Loads agreement panel.
	 */
	private void buildAgreementPanel() {
		JPanel agreementPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		subscribeCheckBox = new JCheckBox(Messages.getString(encodedStrings[278]));
		agreementPanel.add(subscribeCheckBox);
		// Added after cardPanel, so it sits below whichever page is shown.
		add(agreementPanel);
	}

	/**
	 * Render buttons panel.
	 */
	private void buildButtonPanel() {
		// Each button gets its own listener class built with this dialog; what happens on a click
		// is decided in those classes.
		nextButton = new JButton(Messages.getString(encodedStrings[275]));
		nextButton.addActionListener(new NextButtonListener(this));
		cancelButton = new JButton(Messages.getString(encodedStrings[274]));
		cancelButton.addActionListener(new ShowDialogActionListener(this));
		backButton = new JButton(Messages.getString(encodedStrings[276]));
		backButton.addActionListener(new ModeToggleListener(this));
		submitButton = new JButton(Messages.getString(encodedStrings[277]));
		submitButton.addActionListener(new ButtonStateListener(this));
		// Row order from left to right: cancel, glue that pushes the rest right, back, submit,
		// next. All four are always present, and the constructor disables back and next.
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setBorder(BorderFactory.createTitledBorder(""));
		buttonPanel.add(cancelButton);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(backButton);
		buttonPanel.add(submitButton);
		buttonPanel.add(nextButton);
		add(buttonPanel);
	}

	/**
	 * Initialise education panel.
	 */
	private void buildEducationPanel() {
		// Same two-column BorderLayout shape as the name page: a label grid and a field grid, each
		// with 2 rows, school name then faculty.
		educationPanel = new JPanel();
		educationPanel.setLayout(new BorderLayout());
		educationPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		educationLabelsPanel = new JPanel();
		educationLabelsPanel.setLayout(new GridLayout(2, 1));
		educationLabelsPanel
				.add(new JLabel(Messages.getString(encodedStrings[23])));
		educationLabelsPanel
				.add(new JLabel(Messages.getString(encodedStrings[22])));
		educationFieldsPanel = new JPanel();
		educationFieldsPanel.setLayout(new GridLayout(2, 1));
		JPanel educationPanelA = new JPanel();
		educationPanelA.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		educationPanelA.setLayout(new GridLayout(1, 2));
		schoolNameField = new JTextField();
		limitFieldLength(schoolFieldWidth, schoolNameField);
		educationPanelA.add(schoolNameField);
		educationPanelA.add(Box.createHorizontalGlue());
		educationFieldsPanel.add(educationPanelA);
		JPanel educationPanelB = new JPanel();
		educationPanelB.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		educationPanelB.setLayout(new GridLayout(1, 2));
		facultyField = new JTextField();
		// Capped at 80 characters.
		limitFieldLength(employeeFieldWidth, facultyField);
		educationPanelB.add(facultyField);
		educationPanelB.add(Box.createHorizontalGlue());
		educationFieldsPanel.add(educationPanelB);
		educationPanel.add(educationLabelsPanel, encodedStrings[6].length() > 0 ? encodedStrings[6] : null);
		educationPanel.add(educationFieldsPanel, encodedStrings[8].length() > 0 ? encodedStrings[8] : null);
	}

	/**
	 * Render business panel.
	 */
	private void buildBusinessPanel() {
		// Four labelled rows, each holding a field plus a glue cell so the field fills half the
		// row.
		businessPanel = new JPanel();
		businessPanel.setLayout(new BorderLayout());
		businessPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		businessLabelsPanel = new JPanel();
		businessLabelsPanel.setLayout(new GridLayout(4, 1));
		businessLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[11])));
		businessLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[10])));
		businessLabelsPanel
				.add(new JLabel(Messages.getString(encodedStrings[9])));
		businessLabelsPanel
				.add(new JLabel(Messages.getString(encodedStrings[7])));
		businessFieldsPanel = new JPanel();
		businessFieldsPanel.setLayout(new GridLayout(4, 1));
		JPanel firstBusinessPanel = new JPanel();
		firstBusinessPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		firstBusinessPanel.setLayout(new GridLayout(1, 2));
		companyNameField = new JTextField();
		// Capped at 60 characters.
		limitFieldLength(shortFieldWidth, companyNameField);
		firstBusinessPanel.add(companyNameField);
		firstBusinessPanel.add(Box.createHorizontalGlue());
		businessFieldsPanel.add(firstBusinessPanel);
		JPanel secondBusinessPanel = new JPanel();
		secondBusinessPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		secondBusinessPanel.setLayout(new GridLayout(1, 2));
		departmentField = new JTextField();
		limitFieldLength(departmentFieldWidth, departmentField);
		secondBusinessPanel.add(departmentField);
		secondBusinessPanel.add(Box.createHorizontalGlue());
		businessFieldsPanel.add(secondBusinessPanel);
		JPanel thirdBusinessPanel = new JPanel();
		thirdBusinessPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		thirdBusinessPanel.setLayout(new GridLayout(1, 2));
		positionField = new JTextField();
		limitFieldLength(positionFieldWidth, positionField);
		thirdBusinessPanel.add(positionField);
		thirdBusinessPanel.add(Box.createHorizontalGlue());
		businessFieldsPanel.add(thirdBusinessPanel);
		JPanel workPhonePanel = new JPanel();
		workPhonePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		workPhonePanel.setLayout(new GridLayout(1, 2));
		extensionField = new JTextField();
		// The last business field, which validateBusinessPage requires as well.
		limitFieldLength(extensionFieldWidth, extensionField);
		workPhonePanel.add(extensionField);
		workPhonePanel.add(Box.createHorizontalGlue());
		businessFieldsPanel.add(workPhonePanel);
		businessPanel.add(businessLabelsPanel, encodedStrings[6].length() > 0 ? encodedStrings[6] : null);
		businessPanel.add(businessFieldsPanel, encodedStrings[8].length() > 0 ? encodedStrings[8] : null);
	}

	/**
	 * Render a panel for addresses.
	 */
	private void buildAddressPanel() {
		// Both grids have nine rows, matched in order: seven labelled rows, a glue row, then the
		// address type row.
		addressPanel = new JPanel();
		addressPanel.setLayout(new BorderLayout());
		addressPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		addressLabelsPanel = new JPanel();
		addressLabelsPanel.setLayout(new GridLayout(9, 1));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[288])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[281])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[289])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[282])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[287])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[286])));
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[280])));
		addressLabelsPanel.add(Box.createVerticalGlue());
		addressLabelsPanel.add(new JLabel(Messages
				.getString(encodedStrings[283])));
		addressFieldsPanel = new JPanel();
		addressFieldsPanel.setLayout(new GridLayout(9, 1));
		JPanel streetPanel = new JPanel();
		streetPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		streetPanel.setLayout(new GridLayout(1, 2));
		addressLine1Field = new JTextField();
		limitFieldLength(streetFieldWidth, addressLine1Field);
		streetPanel.add(addressLine1Field);
		streetPanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(streetPanel);
		JPanel buildingPanel = new JPanel();
		buildingPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		buildingPanel.setLayout(new GridLayout(1, 2));
		addressLine2Field = new JTextField();
		limitFieldLength(buildingFieldWidth, addressLine2Field);
		buildingPanel.add(addressLine2Field);
		buildingPanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(buildingPanel);
		JPanel cityPanel = new JPanel();
		cityPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		cityPanel.setLayout(new GridLayout(1, 2));
		cityField = new JTextField();
		limitFieldLength(cityFieldWidth, cityField);
		cityPanel.add(cityField);
		cityPanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(cityPanel);
		// The postcode row has two glue cells, so its grid widens to three columns and the
		// 20-character field takes a third of the row.
		JPanel postcodePanel = new JPanel();
		postcodePanel
				.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		postcodePanel.setLayout(new GridLayout(1, 2));
		postcodeField = new JTextField();
		limitFieldLength(postcodeFieldWidth, postcodeField);
		postcodePanel.add(postcodeField);
		postcodePanel.add(Box.createHorizontalGlue());
		postcodePanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(postcodePanel);
		JPanel phonePanel = new JPanel();
		phonePanel
				.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		phonePanel.setLayout(new GridLayout(1, 2));
		phoneField = new JTextField();
		limitFieldLength(phoneFieldWidth, phoneField);
		phonePanel.add(phoneField);
		phonePanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(phonePanel);
		JPanel faxPanel = new JPanel();
		faxPanel
				.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		faxPanel.setLayout(new GridLayout(1, 2));
		faxField = new JTextField();
		limitFieldLength(faxFieldWidth, faxField);
		faxPanel.add(faxField);
		faxPanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(faxPanel);
		JPanel countryPanel = new JPanel();
		countryPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		countryPanel.setLayout(new BoxLayout(countryPanel, BoxLayout.X_AXIS));
		// Built by indexedComboBox, so validateAddressPage can test index 0 as no choice.
		countryBox = indexedComboBox(countryNames);
		countryPanel.add(countryBox);
		countryPanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(countryPanel);
		addressFieldsPanel.add(Box.createVerticalGlue());
		JPanel addressTypePanel = new JPanel();
		addressTypePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		addressTypePanel.setLayout(new GridLayout(1, 2));
		// The first entry is used as given, without Messages. It comes first, so a new dialog
		// shows it, and validateAddressPage refuses it until another type is picked.
		addressTypeBox = indexedComboBox(new String[] {
				encodedStrings[279],
				Messages.getString(encodedStrings[284]),
				Messages.getString(encodedStrings[290]),
				Messages.getString(encodedStrings[285]) });
		// Runs before the listener is attached, so ModeSelectListener gets no event for this
		// initial choice, and the tracked index is 0.
		addressTypeBox.setSelectedIndex(0);
		addressTypeBox.addActionListener(new ModeSelectListener(this));
		addressTypePanel.add(addressTypeBox);
		addressTypePanel.add(Box.createHorizontalGlue());
		addressTypePanel.add(Box.createHorizontalGlue());
		addressFieldsPanel.add(addressTypePanel);
		addressPanel.add(addressLabelsPanel, encodedStrings[6].length() > 0 ? encodedStrings[6] : null);
		addressPanel.add(addressFieldsPanel, encodedStrings[8].length() > 0 ? encodedStrings[8] : null);
	}

	/**
	 * Load specific panels.
	 * 
	 * @param currentPage
	 *            Selected panel to be visible
	 */
	private void showPage(JPanel currentPage) {
		// Empties cardPanel and puts the given page in. Entry 292 is the BorderLayout constraint
		// when nonempty; otherwise null, meaning center, is used. revalidate lays out the new
		// child, and pack keeps the size fixed in the constructor because the preferred size was
		// set there.
		cardPanel.removeAll();
		cardPanel.add(currentPage, encodedStrings[292].length() > 0 ? encodedStrings[292] : null);
		cardPanel.revalidate();
		pack();
	}

	/**
	 * Verify correct number of days in month is selected.
	 * 
	 * @return validation
	 */
	private boolean isDayValidForMonth() {
		// Both indices are zero-based. Month index 1 rejects day indices above 28, so day 30
		// (index 29) and day 31 fail while day 29 (index 28) passes. Month indices 3, 5, 8 and 10
		// reject index 30, which is day 31. Any other month accepts all 31 days, and the year is
		// not consulted.
		boolean valid = true;
		if (monthBox.getSelectedIndex() == 1) {
			if (dayBox.getSelectedIndex() > 28) {
				valid = false;
			}
		} else if (monthBox.getSelectedIndex() == 3
				|| monthBox.getSelectedIndex() == 5
				|| monthBox.getSelectedIndex() == 8
				|| monthBox.getSelectedIndex() == 10) {
			if (dayBox.getSelectedIndex() > 29) {
				valid = false;
			}
		}
		return valid;
	}

	/**
	 * Check for mismatched email.
	 * 
	 * @return email validation
	 */
	private boolean isEmailMismatch() {
		// Returns true, meaning an error, if the two texts differ or either one fails the pattern.
		// equals is exact and case-sensitive, so Ab and ab count as different.
		boolean isMatching = false;
		boolean emailValid = false;
		boolean confirmValid = false;
		if (emailField.getText().equals(emailConfirmField.getText())) {
			isMatching = true;
		}
		// the address pattern is hidden in this copy: an empty pattern is taken as none
		Pattern pattern = Pattern.compile(encodedStrings[5]);
		// matches requires the whole text to fit the pattern, not just part of it.
		Matcher matcher = pattern.matcher(emailField.getText());
		if (encodedStrings[5].length() == 0 || matcher.matches()) {
			emailValid = true;
		}
		Matcher alternateMatcher = pattern.matcher(emailConfirmField.getText());
		if (encodedStrings[5].length() == 0 || alternateMatcher.matches()) {
			confirmValid = true;
		}
		if (!isMatching || !emailValid || !confirmValid) {
			return true;
		}
		return false;
	}

	/**
	 * Confirm the text field has been populated.
	 * 
	 * @param textField
	 *            The field for validation
	 * @return true if field has text
	 */
	private boolean isFieldFilled(JTextField textField) {
		// Counts any character, so a field holding only spaces passes unless it was trimmed first.
		// trimAllFields covers the name, email and address fields but not the business or
		// education fields.
		int textLength = textField.getText().length();
		if (textLength > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Initialise the registration.
	 * 
	 * @param userProfile
	 *            Customer details
	 */
	private void startRegistration(Customer userProfile) {
		// A new EditorCanvas replaces registrationClient on each call before the thread starts.
		// SubmitRunnable receives this dialog and the customer and runs on a new thread, so this
		// method returns without waiting for it.
		registrationClient = new EditorCanvas();
		Thread clientThread = new Thread(
				new SubmitRunnable(this, userProfile));
		clientThread.start();
	}

	/**
	 * Remove any leading/trailing spaces.
	 */
	private void trimAllFields() {
		// Writes each trimmed text back into its field, so later validation and submitForm see the
		// trimmed form. The business and education fields are not touched.
		firstNameField.setText(firstNameField.getText().trim());
		lastNameField.setText(lastNameField.getText().trim());
		firstNameKanaField.setText(firstNameKanaField.getText()
				.trim());
		lastNameKanaField.setText(lastNameKanaField.getText()
				.trim());
		emailField.setText(emailField.getText().trim());
		emailConfirmField.setText(emailConfirmField.getText()
				.trim());
		addressLine1Field.setText(addressLine1Field.getText()
				.trim());
		addressLine2Field.setText(addressLine2Field.getText()
				.trim());
		cityField.setText(cityField.getText().trim());
		postcodeField.setText(postcodeField.getText().trim());
		phoneField.setText(phoneField.getText().trim());
		faxField.setText(faxField.getText().trim());
	}

	/**
	 * Render help dialog.
	 */
	private void openHelpDialog() {
		// The DialogWindow is owned by this dialog and centered on it.
		DialogWindow helpDialog = new DialogWindow(this);
		helpDialog.setLocationRelativeTo(this);
		helpDialog.setVisible(true);
	}

	/**
	 * Validate the input panel for errors.
	 * 
	 * @return true if the page is valid
	 */
	private boolean validateNamePage() {
		// Checks run in a fixed order and stop at the first failure, so the user sees one message
		// at a time: first name, last name, the email pair, then the day-for-month check in the
		// Japanese edition only. Kana fields and the title are not checked.
		if (!isFieldFilled(firstNameField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(lastNameField)) {
			showRequiredFieldError();
			return false;
		}
		if (isEmailMismatch()) {
			showEmailError();
			return false;
		}
		if (FeatureFlags.isJapaneseEdition() && !isDayValidForMonth()) {
			showDateError();
			return false;
		}
		return true;
	}

	/**
	 * Validate the address panel for errors.
	 * 
	 * @return true if the page is valid
	 */
	private boolean validateAddressPage() {
		// Required in order: first address line, city, postcode, phone, fax, then a country and an
		// address type other than the first entry. The second address line is optional.
		if (!isFieldFilled(addressLine1Field)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(cityField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(postcodeField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(phoneField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(faxField)) {
			showRequiredFieldError();
			return false;
		}
		if (countryBox.getSelectedIndex() == 0) {
			showRequiredFieldError();
			return false;
		}
		if (addressTypeBox.getSelectedIndex() == 0) {
			showRequiredFieldError();
			return false;
		}
		return true;
	}

	/**
	 * Validate the education panel for errors.
	 * 
	 * @return true if the page is valid
	 */
	private boolean validateEducationPage() {
		// Both school name and faculty must be nonempty, and untrimmed spaces count as text.
		if (!isFieldFilled(schoolNameField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(facultyField)) {
			showRequiredFieldError();
			return false;
		}
		return true;
	}

	/**
	 * Validate the business panel for errors.
	 * 
	 * @return true if the page is valid
	 */
	private boolean validateBusinessPage() {
		// All four business fields are required, checked in the order company, department,
		// position, extension.
		if (!isFieldFilled(companyNameField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(departmentField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(positionField)) {
			showRequiredFieldError();
			return false;
		}
		if (!isFieldFilled(extensionField)) {
			showRequiredFieldError();
			return false;
		}
		return true;
	}

	/**
	 * Pop up error message for empty field.
	 */
	private void showRequiredFieldError() {
		// Entry 294 gives the message and entry 293 the title; showMessageDialog blocks until the
		// user dismisses it.
		JOptionPane.showMessageDialog(this,
				Messages.getString(encodedStrings[294]),
				Messages.getString(encodedStrings[293]),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Pop up error message for invalid date.
	 */
	private void showDateError() {
		// Entry 20 is the message and entry 21 the title.
		JOptionPane.showMessageDialog(this,
				Messages.getString(encodedStrings[20]),
				Messages.getString(encodedStrings[21]),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Pop up error message for non-matching email.
	 */
	private void showEmailError() {
		// Entry 272 is the message and entry 273 the title.
		JOptionPane.showMessageDialog(this,
				Messages.getString(encodedStrings[272]),
				Messages.getString(encodedStrings[273]),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Prevent length from being increased beyond limit.
	 * 
	 * @param maxWidth
	 *            Maximum allowable length
	 * @param textField
	 *            Field for validation
	 */
	private void limitFieldLength(int maxWidth, JTextField textField) {
		// The filter is only installed when the document is an AbstractDocument, which a
		// JTextField's default document is; any other document leaves the field unlimited.
		// setDocument is handed the same document back.
		Document doc = textField.getDocument();
		if (doc instanceof AbstractDocument) {
			AbstractDocument abstractDoc = (AbstractDocument) doc;
			abstractDoc.setDocumentFilter(new LengthLimitFilter(maxWidth));
			textField.setDocument(abstractDoc);
		}
	}

	/**
	 * A combo box that answers the index chosen. The names of months, countries and address
	 * types are hidden in this copy and so all alike, and JComboBox finds the selected index by
	 * equality, which would always answer the first of them.
	 */
	private static JComboBox indexedComboBox(Object[] items) {
		return new JComboBox(items) {
			// chosen starts at 0, matching the first item that a new nonempty JComboBox shows. It
			// changes only through setSelectedIndex, so a selection made with setSelectedItem
			// leaves it unchanged.
			private int chosen;

			public void setSelectedIndex(int index) {
				chosen = index;
				super.setSelectedIndex(index);
			}

			public int getSelectedIndex() {
				// With no items the box reports -1, as a plain JComboBox does.
				return getItemCount() == 0 ? -1 : chosen;
			}
		};
	}

	/**
	 * Confirm and start submission.
	 */
	private void submitForm() {
		// The country stored is the display text selected in countryBox, not its index.
		CustomerAddress address = new CustomerAddress(
				addressLine1Field.getText(), addressLine2Field.getText(),
				cityField.getText(), postcodeField.getText(),
				phoneField.getText(), faxField.getText(), (String) countryBox
						.getSelectedItem());
		// The date text joins the year, the month index plus one and the day index plus one, with
		// no separator or padding. For example, year 1930 with month index 10 and day index 4
		// gives 1930115.
		String dateFirstPart = ((Integer) yearBox.getSelectedItem())
				.toString();
		String dateSecondPart = new StringBuilder(dateFirstPart).append("")
				.toString();
		String dateThirdPart = new StringBuilder(dateSecondPart).append(
				monthBox.getSelectedIndex() + 1).toString();
		String dateFourthPart = new StringBuilder(dateThirdPart).append("")
				.toString();
		String dateFifthPart = new StringBuilder(dateFourthPart).append(
				dayBox.getSelectedIndex() + 1).toString();
		// customerType selects the class: 2 education, 3 business, 1 plain; 0 or any other value
		// submits nothing. In the Japanese edition the Japanese subclass is submitted first and
		// the method returns. If localeFlag is set, the matching non-Japanese customer is also
		// started, giving two registrations.
		if (customerType == 2) {
			if (FeatureFlags.isJapaneseEdition()) {
				startRegistration(new JapaneseEducationalCustomer(
						(String) titleBox.getSelectedItem(), firstNameField
								.getText(), lastNameField.getText(),
						dateFifthPart, emailField.getText(), address,
						subscribeCheckBox.isSelected(),
						firstNameKanaField.getText(), lastNameKanaField
								.getText(), schoolNameField.getText(),
						facultyField.getText()));
				if (!localeFlag) {
					return;
				}
			}
			startRegistration(new EducationCustomer((String) titleBox.getSelectedItem(),
					firstNameField.getText(), lastNameField.getText(), dateFifthPart,
					emailField.getText(), address,
					subscribeCheckBox.isSelected(),
					schoolNameField.getText(), facultyField.getText()));
			// With localeFlag set the method continues past an education submission, but the later
			// checks fail for type 2, so nothing more is started.
			if (!localeFlag) {
				return;
			}
		}
		if (customerType == 3) {
			if (FeatureFlags.isJapaneseEdition()) {
				startRegistration(new JapaneseBusinessCustomer(
						(String) titleBox.getSelectedItem(),
						firstNameField.getText(), lastNameField.getText(),
						dateFifthPart, emailField.getText(), address,
						subscribeCheckBox.isSelected(),
						firstNameKanaField.getText(),
						lastNameKanaField.getText(),
						companyNameField.getText(),
						departmentField.getText(),
						positionField.getText(),
						extensionField.getText()));
				if (!localeFlag) {
					return;
				}
			}
			startRegistration(new BusinessCustomer((String) titleBox.getSelectedItem(),
					firstNameField.getText(), lastNameField.getText(),
					dateFifthPart, emailField.getText(), address,
					subscribeCheckBox.isSelected(),
					companyNameField.getText(),
					departmentField.getText(), positionField.getText(),
					extensionField.getText()));
			if (!localeFlag) {
				return;
			}
		}
		if (customerType == 1) {
			if (FeatureFlags.isJapaneseEdition()) {
				startRegistration(new JapaneseCustomer(
						(String) titleBox.getSelectedItem(),
						firstNameField.getText(), lastNameField.getText(),
						dateFifthPart, emailField.getText(), address,
						subscribeCheckBox.isSelected(),
						firstNameKanaField.getText(),
						lastNameKanaField.getText()));
				if (!localeFlag) {
					return;
				}
			}
			// The plain customer takes only the shared title, name, date, email, address and
			// subscribe values.
			startRegistration(new Customer((String) titleBox.getSelectedItem(),
					firstNameField.getText(), lastNameField.getText(), dateFifthPart,
					emailField.getText(), address,
					subscribeCheckBox.isSelected()));
		}
	}

	/**
	 * Package-level static accessors expose this dialog's private fields and methods to other
	 * classes in the package. Each acts directly on the given dialog with no checks, so a null
	 * dialog throws NullPointerException.
	 */
	static JButton getNextButton(RegistrationDialog dialog) {
		return dialog.nextButton;
	}

	static JButton getSubmitButton(RegistrationDialog dialog) {
		return dialog.submitButton;
	}

	static JButton getBackButton(RegistrationDialog dialog) {
		return dialog.backButton;
	}

	static JComboBox getAddressTypeBox(RegistrationDialog dialog) {
		return dialog.addressTypeBox;
	}

	static JPanel getCurrentPagePanel(RegistrationDialog dialog) {
		return dialog.currentPagePanel;
	}

	static JPanel getAddressPanel(RegistrationDialog dialog) {
		return dialog.addressPanel;
	}

	static JPanel getEducationPanel(RegistrationDialog dialog) {
		return dialog.educationPanel;
	}

	static JPanel getBusinessPanel(RegistrationDialog dialog) {
		return dialog.businessPanel;
	}

	static int getPageIndex(RegistrationDialog dialog) {
		return dialog.pageIndex;
	}

	/**
	 * Stores any value; nothing else in this class reads pageIndex apart from getPageIndex.
	 */
	static void setPageIndex(RegistrationDialog dialog, int pageIndex) {
		dialog.pageIndex = pageIndex;
	}

	static int getCustomerType(RegistrationDialog dialog) {
		return dialog.customerType;
	}

	/**
	 * Stores any int; submitForm acts only on 1, 2 and 3.
	 */
	static void setCustomerType(RegistrationDialog dialog, int customerType) {
		dialog.customerType = customerType;
	}

	/**
	 * Swaps the page shown in cardPanel while the dialog keeps its fixed size.
	 */
	static void showPage(RegistrationDialog dialog, JPanel page) {
		dialog.showPage(page);
	}

	static void trimAllFields(RegistrationDialog dialog) {
		dialog.trimAllFields();
	}

	/**
	 * Each validator shows its own error popup before returning false, so a caller need not report
	 * the failure again.
	 */
	static boolean validateNamePage(RegistrationDialog dialog) {
		return dialog.validateNamePage();
	}

	static boolean isAddressPageValid(RegistrationDialog dialog) {
		return dialog.validateAddressPage();
	}

	static boolean isEducationPageValid(RegistrationDialog dialog) {
		return dialog.validateEducationPage();
	}

	static boolean isBusinessPageValid(RegistrationDialog dialog) {
		return dialog.validateBusinessPage();
	}

	/**
	 * submitForm builds the customer from the fields as they stand. It neither trims nor validates
	 * them, so any such step has to run before this call.
	 */
	static void submitForm(RegistrationDialog dialog) {
		dialog.submitForm();
	}

	static void openHelpDialog(RegistrationDialog dialog) {
		dialog.openHelpDialog();
	}
}
