package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.AnimationState;
import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.PrepareChange;
import com.zalbevio.mindmap.RefreshChange;
import com.valdador.imindmap.FontFamilyComboBox;
import com.valdador.imindmap.ToolbarButton;
import com.valdador.imindmap.ToolbarPanel;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.TextConstants;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.utils.SystemInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.font.TextAttribute;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {
    private JMenuItem spareItem;
    public Action label213SecondAction;
    private Action label241Action;
    private Action label265Action;
    private Action label285Action;
    private Action label305Action;
    private Action label259Action;
    private Action label198Action;
    private Action label193Action;
    private Action label149Action;
    private Action label283Action;
    private Action label260Action;
    private Action label211Action;
    private Action label240Action;
    private Action label218Action;
    private Action label188Action;
    private Action label251Action;
    private Action label226Action;
    private Action label221Action;
    private Action label266Action;
    private Action label246Action;
    private Action label290Action;
    private Action label197Action;
    private Action label225Action;
    private Action label225SecondAction;
    private Action label293Action;
    private Action label263Action;
    private Action label298Action;
    private Action label254Action;
    private Action label228Action;
    private Action label233Action;
    private Action label195Action;
    private Action label243Action;
    private Action label220Action;
    private Action label286Action;
    private Action label215Action;
    private Action label277Action;
    private Action label291Action;
    private Action label184Action;
    private Action label234Action;
    private Action label278Action;
    private Action label235Action;
    private Action label219Action;
    private Action label239Action;
    private Action label190Action;
    private Action label2Action;
    private Action label6Action;
    private Action label276Action;
    private Action label230Action;
    private Action label202Action;
    private Action label261Action;
    private Action label231Action;
    private Action label236Action;
    private Action label208Action;
    private Action tooltipLabelAction;
    private Action label15Action;
    private Action label244Action;
    private Action label256Action;
    private Action label257Action;
    private Action label275Action;
    private Action label306Action;
    private Action label253Action;
    private Action label213Action;
    private Action titleLabelAction;
    private Action label282Action;
    private Action label214Action;
    private Action label194Action;
    private Action label199Action;
    private Action label217Action;
    private Action label296Action;
    private Action label302Action;
    private Action label297Action;
    private Action label303Action;
    private Action label264Action;
    private Action label207Action;
    private Action label203Action;
    private Action label120Action;
    private Action label245Action;
    private Action label270Action;
    private Action label267Action;
    private Action label274Action;
    private Action label212Action;
    private Action label289Action;
    private Action label280Action;
    private Action label284Action;
    private Action label187Action;
    private Action label273Action;
    private Action label210Action;
    private Action label294Action;
    private Action label227Action;
    private Action label248Action;
    private Action label295Action;
    private Action label229Action;
    private Action label223Action;
    private Action emptyLabelAction1;
    private Action emptyLabelAction2;
    private Action unlabelledAction2;
    private Action emptyLabelAction3;
    private Action label304Action;
    private Action label252Action;
    private Action label196Action;
    private Action label255Action;
    private Action label287Action;
    private Action label279Action;
    private Action label258Action;
    private Action label205Action;
    private Action label307Action;
    private Action label288Action;
    private Action label262Action;
    private Action label206Action;
    private Action defaultTextAction;
    private Action label192Action;
    private Action label204Action;
    private Action label299Action;
    private Action label250Action;
    private Action label299SecondAction;
    private Action label124Action;
    private Action label222Action;
    private Action label268Action;
    private Action label272Action;
    private Action label237Action;
    private Action label113Action;
    private Action label201Action;
    private Action unlabelledAction3;
    private Action label90Action;
    private Action label106Action;
    private Action label35Action;
    private Action label200Action;
    private Action label191Action;
    private Action label189Action;
    private Action label232Action;
    private Action label216Action;
    private Action iconAction3;
    private Action label281Action;
    private Action label300Action;
    private Action label185Action;
    private Action label242Action;
    private Action label271Action;
    private Action label186Action;
    private Action label247Action;
    private Action label224Action;
    private Action label249Action;
    private Action label292Action;
    private Action label269Action;
    private Action label209Action;
    private Action unlabelledAction1;
    private Action label47Action;
    private Action label238Action;
    private Action unlabelledAction4;
    private ImageIcon icon1;
    private ImageIcon icon2;
    private ImageIcon icon3;
    private ImageIcon icon4;
    private ImageIcon icon5;
    private ImageIcon icon6;
    private ImageIcon icon7;
    private ImageIcon icon8;
    private ImageIcon icon9;
    private ImageIcon icon10;
    private ImageIcon icon11;
    private ImageIcon icon12;
    private ImageIcon icon13;
    private ImageIcon icon14;
    private ImageIcon icon15;
    private ImageIcon icon16;
    private ImageIcon icon17;
    private ImageIcon icon18;
    private ImageIcon icon19;
    private ImageIcon icon20;
    private ImageIcon icon21;
    private ImageIcon icon22;
    private ImageIcon icon23;
    private ImageIcon icon24;
    private ImageIcon icon25;
    private ImageIcon icon26;
    private ImageIcon icon27;
    private ImageIcon icon28;
    private ImageIcon icon29;
    private ImageIcon icon30;
    private ImageIcon icon31;
    private ImageIcon icon32;
    private ImageIcon icon33;
    private ImageIcon icon34;
    private ImageIcon icon35;
    private ImageIcon icon36;
    private ImageIcon icon37;
    private ImageIcon icon38;
    private ImageIcon icon39;
    private ImageIcon icon40;
    private ImageIcon icon41;
    private ImageIcon icon42;
    private ImageIcon icon43;
    private ImageIcon icon44;
    private ImageIcon icon45;
    private ImageIcon icon46;
    private ImageIcon icon47;
    private ImageIcon icon48;
    private ImageIcon icon49;
    private ImageIcon icon50;
    private ImageIcon icon51;
    private ImageIcon icon52;
    private ImageIcon icon53;
    private ImageIcon icon54;
    private ImageIcon icon55;
    private ImageIcon icon56;
    private ImageIcon icon57;
    private ImageIcon icon58;
    private ImageIcon icon59;
    private ImageIcon icon60;
    private ImageIcon icon61;

    private void initActions() {
        label241Action = new Label241Action(this, Messages.getString(labels[241]));
        label265Action = new Label265Action(this, Messages.getString(labels[265]));
        label285Action = new Label285Action(this, Messages.getString(labels[285]));
        label305Action = new Label305Action(this, Messages.getString(labels[305]));
        label259Action = new Label259Action(this, Messages.getString(labels[259]));
        label198Action = new Label198Action(this, Messages.getString(labels[198]));
        label193Action = new Label193Action(this, Messages.getString(labels[193]));
        label149Action = new Label149Action(this, Messages.getString(labels[149]));
        label283Action = new Label283Action(this, labels[283]);
        label260Action = new Label260Action(this, labels[260]);
        label211Action = new Label211Action(this, labels[211]);
        label240Action = new Label240Action(this, labels[240]);
        label218Action = new Label218Action(this, Messages.getString(labels[218]));
        label188Action = new Label188Action(this, Messages.getString(labels[188]));
        label251Action = new Label251Action(this, Messages.getString(labels[251]));
        label226Action = new Label226Action(this, Messages.getString(labels[226]));
        label221Action = new Label221Action(this, Messages.getString(labels[221]));
        label266Action = new Label266Action(this, Messages.getString(labels[266]));
        label246Action = new Label246Action(this, Messages.getString(labels[246]));
        label290Action = new Label290Action(this, Messages.getString(labels[290]));
        label197Action = new Label197Action(this, Messages.getString(labels[197]));
        label225Action = new Label225Action(this, Messages.getString(labels[225]));
        label225SecondAction = new Label225SecondAction(this, Messages.getString(labels[225]));
        label293Action = new Label293Action(this, Messages.getString(labels[293]));
        label263Action = new Label263Action(this, Messages.getString(labels[263]));
        label298Action = new Label298Action(this, Messages.getString(labels[298]));
        label254Action = new Label254Action(this, Messages.getString(labels[254]));
        label228Action = new Label228Action(this, Messages.getString(labels[228]));
        label233Action = new Label233Action(this, Messages.getString(labels[233]));
        label195Action = new Label195Action(this, Messages.getString(labels[195]));
        label243Action = new Label243Action(this, Messages.getString(labels[243]));
        label220Action = new Label220Action(this, Messages.getString(labels[220]));
        label286Action = new Label286Action(this, Messages.getString(labels[286]));
        label215Action = new Label215Action(this, Messages.getString(labels[215]));
        label277Action = new Label277Action(this, Messages.getString(labels[277]));
        label291Action = new Label291Action(this, Messages.getString(labels[291]));
        label184Action = new Label184Action(this, Messages.getString(labels[184]));
        label234Action = new Label234Action(this, Messages.getString(labels[234]));
        label278Action = new Label278Action(this, Messages.getString(labels[278]));
        label235Action = new Label235Action(this, Messages.getString(labels[235]));
        label219Action = new Label219Action(this, Messages.getString(labels[219]));
        label239Action = new Label239Action(this, Messages.getString(labels[239]));
        label190Action = new Label190Action(this, Messages.getString(labels[190]));
        label2Action = new Label2Action(this, Messages.getString(labels[2]));
        label6Action = new Label6Action(this, Messages.getString(labels[6]));
        label230Action = new Label230Action(this, Messages.getString(labels[230]));
        label276Action = new Label276Action(this, Messages.getString(labels[276]));
        label202Action = new Label202Action(this, Messages.getString(labels[202]));
        label261Action = new Label261Action(this, Messages.getString(labels[261]));
        label231Action = new Label231Action(this, Messages.getString(labels[231]));
        label236Action = new Label236Action(this, Messages.getString(labels[236]));
        label208Action = new Label208Action(this, Messages.getString(labels[208]));
        tooltipLabelAction = new TooltipLabelAction(this, addTopicTooltip);
        tooltipLabelAction.setEnabled(false);
        label15Action = new Label15Action(this, Messages.getString(labels[15]));
        label306Action = new Label306Action(this, Messages.getString(labels[306]));
        label253Action = new Label253Action(this, Messages.getString(labels[253]));
        label213Action = new Label213Action(this, Messages.getString(labels[213]));
        titleLabelAction = new TitleLabelAction(this, defaultTitle);
        label213SecondAction = new Label213SecondAction(this, Messages.getString(labels[213]));
        unlabelledAction1 = new UnlabelledAction1(this);
        label244Action = new Label244Action(this, Messages.getString(labels[244]));
        label256Action = new Label256Action(this, Messages.getString(labels[256]));
        label257Action = new Label257Action(this, Messages.getString(labels[257]));
        label275Action = new Label275Action(this, Messages.getString(labels[275]));
        label282Action = new Label282Action(this, Messages.getString(labels[282]));
        label214Action = new Label214Action(this, Messages.getString(labels[214]));
        label194Action = new Label194Action(this, Messages.getString(labels[194]));
        label199Action = new Label199Action(this, Messages.getString(labels[199]));
        label217Action = new Label217Action(this, Messages.getString(labels[217]));
        label296Action = new Label296Action(this, Messages.getString(labels[296]));
        label302Action = new Label302Action(this, Messages.getString(labels[302]));
        label297Action = new Label297Action(this, Messages.getString(labels[297]));
        label303Action = new Label303Action(this, Messages.getString(labels[303]));
        label264Action = new Label264Action(this, Messages.getString(labels[264]));
        label269Action = new Label269Action(this, Messages.getString(labels[269]));
        label47Action = new Label47Action(this, Messages.getString(labels[47]));
        label209Action = new Label209Action(this, Messages.getString(labels[209]));
        label120Action = new Label120Action(this, Messages.getString(labels[120]));
        label245Action = new Label245Action(this, Messages.getString(labels[245]));
        label270Action = new Label270Action(this, Messages.getString(labels[270]));
        label267Action = new Label267Action(this, Messages.getString(labels[267]));
        label274Action = new Label274Action(this, Messages.getString(labels[274]));
        label212Action = new Label212Action(this, Messages.getString(labels[212]));
        label289Action = new Label289Action(this, Messages.getString(labels[289]));
        label280Action = new Label280Action(this, Messages.getString(labels[280]));
        label284Action = new Label284Action(this, Messages.getString(labels[284]));
        label187Action = new Label187Action(this, Messages.getString(labels[187]));
        label273Action = new Label273Action(this, labels[273]);
        label210Action = new Label210Action(this, labels[210]);
        label294Action = new Label294Action(this, labels[294]);
        label227Action = new Label227Action(this, labels[227]);
        label248Action = new Label248Action(this, labels[248]);
        label295Action = new Label295Action(this, labels[295]);
        label229Action = new Label229Action(this, labels[229]);
        label223Action = new Label223Action(this, labels[223]);
        emptyLabelAction1 = new EmptyLabelAction1(this, "");
        emptyLabelAction2 = new EmptyLabelAction2(this, "");
        unlabelledAction2 = new UnlabelledAction2(this);
        emptyLabelAction3 = new EmptyLabelAction3(this, "");
        label304Action = new Label304Action(this, Messages.getString(labels[304]));
        label252Action = new Label252Action(this, Messages.getString(labels[252]));
        label196Action = new Label196Action(this, Messages.getString(labels[196]));
        label255Action = new Label255Action(this, Messages.getString(labels[255]));
        label287Action = new Label287Action(this, Messages.getString(labels[287]));
        label279Action = new Label279Action(this, Messages.getString(labels[279]));
        label258Action = new Label258Action(this, Messages.getString(labels[258]));
        label205Action = new Label205Action(this, Messages.getString(labels[205]));
        label307Action = new Label307Action(this, Messages.getString(labels[307]));
        label288Action = new Label288Action(this, Messages.getString(labels[288]));
        label262Action = new Label262Action(this, Messages.getString(labels[262]));
        label206Action = new Label206Action(this, Messages.getString(labels[206]));
        defaultTextAction = new DefaultTextAction(this, TextConstants.DEFAULT_TEXT);
        label192Action = new Label192Action(this, labels[192]);
        label204Action = new Label204Action(this, Messages.getString(labels[204]));
        label299Action = new Label299Action(this, Messages.getString(labels[299]));
        label250Action = new Label250Action(this, Messages.getString(labels[250]));
        label299SecondAction = new Label299SecondAction(this, Messages.getString(labels[299]));
        iconAction3 = new IconAction3(this, Messages.getString(labels[301]));
        label124Action = new Label124Action(this, Messages.getString(labels[124]));
        label222Action = new Label222Action(this, Messages.getString(labels[222]));
        label268Action = new Label268Action(this, Messages.getString(labels[268]));
        label237Action = new Label237Action(this, Messages.getString(labels[237]));
        label272Action = new Label272Action(this, Messages.getString(labels[272]));
        label113Action = new Label113Action(this, Messages.getString(labels[113]));
        label201Action = new Label201Action(this, Messages.getString(labels[201]));
        label189Action = new Label189Action(this, Messages.getString(labels[189]));
        label232Action = new Label232Action(this, labels[232]);
        label216Action = new Label216Action(this, Messages.getString(labels[216]));
        unlabelledAction3 = new UnlabelledAction3(this);
        label90Action = new Label90Action(this, labels[90]);
        label106Action = new Label106Action(this, labels[106]);
        label35Action = new Label35Action(this, labels[35]);
        label238Action = new Label238Action(this, labels[238]);
        label191Action = new Label191Action(this, Messages.getString(labels[191]));
        label200Action = new Label200Action(this, Messages.getString(labels[200]));
        label281Action = new Label281Action(this, Messages.getString(labels[281]));
        label300Action = new Label300Action(this, Messages.getString(labels[300]));
        label185Action = new Label185Action(this, Messages.getString(labels[185]));
        label242Action = new Label242Action(this, Messages.getString(labels[242]));
        label207Action = new Label207Action(this, Messages.getString(labels[207]));
        label203Action = new Label203Action(this, Messages.getString(labels[203]));
        label271Action = new Label271Action(this, Messages.getString(labels[271]));
        label186Action = new Label186Action(this, Messages.getString(labels[186]));
        label247Action = new Label247Action(this, Messages.getString(labels[247]));
        label224Action = new Label224Action(this, Messages.getString(labels[224]));
        label249Action = new Label249Action(this, Messages.getString(labels[249]));
        label292Action = new Label292Action(this, labels[292]);
        unlabelledAction4 = new UnlabelledAction4(this);
    }

    // Shows the popup beside the focused topic, converted to screen coordinates.
    private void showMenuAtSelection() {
        FadingPopup.dismiss();
        DraggablePopup.dismiss();
        Topic topic = mainFrame.getEditor().graphView.getFocusedTopic();
        if (!topic.isPrepared()) {
            topic.apply(new PrepareChange(topic.getSource()));
        }
        IconToggleView view = IconToggleView.create(topic.getModel(), AnimationState.STOPPED, !GeneralSettings.isAnimationDisabled(), mainFrame);
        Point2D anchor = topic.getAnchorPoint();
        Point2D screenAnchor = new Point2D.Double(anchor.getX(), anchor.getY());
        mainFrame.getEditor().graphView.graph.toScreen(screenAnchor);
        Point point = new Point((int) screenAnchor.getX(), (int) screenAnchor.getY());
        SwingUtilities.convertPointToScreen(point, mainFrame.getEditor().graphView.graph);
        DraggablePopup.show(view, point, mainFrame);
    }

    public Action getLabel208Action() {
        return label208Action;
    }

    public Action getLabel220Action() {
        return label220Action;
    }

    public Action getLabel262Action() {
        return label262Action;
    }

    public Action getLabel274Action() {
        return label274Action;
    }

    public void refreshAllTopics() {
        int flowFlag = buildCount;
        Iterator iterator = mainFrame.getEditor().getDocument().getTopics().iterator();
        int checkNext;
        if (flowFlag != 0) {
            checkNext = 0;
        } else {
            checkNext = 1;
        }
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    return;
                }
                checkNext = 0;
                continue;
            }
            Topic topic = (Topic) iterator.next();
            topic.apply(new RefreshChange(topic.getContent()));
            checkNext = 1;
        }
    }

    public void refreshState() {}

    // Builds one Font per installed family, then sets up the font, size and third combo boxes.
    private void initFontAndSizeCombos() {
        int flowFlag = buildCount;
        String[] availableFontFamilyNames = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames();
        Font[] fonts = new Font[availableFontFamilyNames.length];
        fontCombo = new FontFamilyComboBox(availableFontFamilyNames);
        int index = 0;
        int checkBound;
        if (flowFlag != 0) {
            checkBound = 0;
        } else {
            checkBound = 1;
        }
        while (true) {
            if (checkBound != 0) {
                if (index >= availableFontFamilyNames.length) {
                    if (FONT_FAMILY_ENABLED) {
                        fontCombo.addActionListener(iconAction3);
                    }
                    fontCombo.setModel(new DefaultComboBoxModel<>(fonts));
                    fontCombo.setRenderer(new FontListRenderer(this));
                    fontCombo.setPrototypeDisplayValue(labels[170]);
                    Dimension preferredSize = fontCombo.getPreferredSize();
                    ((FontFamilyComboBox) fontCombo).setPopupWidth(preferredSize.width);
                    fontComboHeight = (int) preferredSize.getHeight();
                    fontComboWidth = (int) preferredSize.getWidth();
                    fontComboWidth = 130;
                    sizing: {
                        if (SystemInfo.isAnyMac()) {
                            fontCombo.setPreferredSize(new Dimension(240, preferredSize.height));
                            fontCombo.setBorder(BorderFactory.createBevelBorder(1, Color.WHITE, Color.GRAY));
                            if (flowFlag == 0) {
                                break sizing;
                            }
                        }
                        fontCombo.setPreferredSize(new Dimension(130, preferredSize.height));
                    }
                    sizeCombo = new JComboBox<>();
                    sizeCombo.addItem("8");
                    sizeCombo.addItem("9");
                    sizeCombo.addItem(labels[180]);
                    sizeCombo.addItem(labels[164]);
                    sizeCombo.addItem(labels[179]);
                    sizeCombo.addItem(labels[169]);
                    sizeCombo.addItem(labels[167]);
                    sizeCombo.addItem(labels[163]);
                    sizeCombo.addItem(labels[168]);
                    sizeCombo.addItem(labels[175]);
                    sizeCombo.addItem(labels[172]);
                    sizeCombo.setSelectedIndex(sizeCombo.getItemCount() - 1);
                    sizeCombo.addItem(labels[166]);
                    sizeCombo.addItem(labels[157]);
                    sizeCombo.addItem(labels[162]);
                    sizeCombo.addItem(labels[158]);
                    sizeCombo.addItem(labels[174]);
                    sizeCombo.setPrototypeDisplayValue(labels[171]);
                    if (FONT_SIZE_ENABLED) {
                        sizeCombo.addActionListener(iconAction3);
                        if (flowFlag != 0) {
                            sizeCombo.setEnabled(false);
                        }
                    } else {
                        sizeCombo.setEnabled(false);
                    }
                    comboBox3 = new JComboBox<>();
                    comboBox3.addItem(FIRST_COMBO_ITEM);
                    comboBox3.addItem(labels[165]);
                    comboBox3.addItem(labels[178]);
                    comboBox3.addItem(labels[156]);
                    comboBox3.addItem(labels[161]);
                    comboBox3.addItem(labels[160]);
                    comboBox3.setSelectedIndex(comboBox3.getItemCount() - 1);
                    comboBox3.addItem(labels[177]);
                    comboBox3.addItem(labels[173]);
                    comboBox3.addItem(labels[176]);
                    comboBox3.addItem(labels[159]);
                    comboBox3.addActionListener(label222Action);
                    comboBox3.setEditable(true);
                    comboBox3.setPreferredSize(new Dimension(65, 22));
                    firstToolbarButton = new ToolbarButton();
                    firstToolbarButton.addActionListener(label185Action);
                    secondToolbarButton = new ToolbarButton();
                    secondToolbarButton.addActionListener(label242Action);
                    toolbarPanel = new ToolbarPanel(mainFrame);
                    return;
                }
                checkBound = 0;
                continue;
            }
            Map map = new HashMap<>();
            map.put(TextAttribute.FAMILY, availableFontFamilyNames[index]);
            fonts[index] = Font.getFont(map);
            index++;
            checkBound = 1;
        }
    }

    public JMenuItem getMenuItem1() {
        return menuItem1;
    }

    public JMenuItem getMenuItem2() {
        return menuItem2;
    }

    public JMenuItem getMenuItem3() {
        return menuItem3;
    }

    public JMenuItem getMenuItem4() {
        return menuItem4;
    }

    public JMenuItem getMenuItem5() {
        return menuItem5;
    }

    public JMenuItem getMenuItem6() {
        return menuItem6;
    }

    public JMenuItem getMenuItem7() {
        return menuItem7;
    }

    public JMenuItem getMenuItem8() {
        return menuItem8;
    }

    public JMenuItem getMenuItem9() {
        return menuItem9;
    }

    public JMenuItem getMenuItem10() {
        return menuItem10;
    }

    public JMenuItem getMenuItem11() {
        return menuItem11;
    }

    public JMenuItem getMenuItem12() {
        return menuItem12;
    }

    public JMenuItem getMenuItem13() {
        return menuItem13;
    }

    public JMenuItem getMenuItem14() {
        return menuItem14;
    }

    public JMenuItem getMenuItem15() {
        return menuItem15;
    }

    public JMenuItem getMenuItem16() {
        return menuItem16;
    }

    public JMenuItem getRadioItem1() {
        return radioItem1;
    }

    public JMenuItem getRadioItem2() {
        return radioItem2;
    }

    public JMenuItem getRadioItem3() {
        return radioItem3;
    }

    public JMenuItem getRadioItem4() {
        return radioItem4;
    }

    public JMenuItem getMenuItem17() {
        return menuItem17;
    }

    public JMenuItem getMenuItem18() {
        return menuItem18;
    }

    public JMenuItem getMenuItem19() {
        return menuItem19;
    }

    public JMenuItem getMenuItem20() {
        return menuItem20;
    }

    public JMenuItem getMenuItem21() {
        return menuItem21;
    }

    public JMenuItem getMenuItem22() {
        return menuItem22;
    }

    public JMenuItem getMenuItem23() {
        return menuItem23;
    }

    public Action getLabel268Action() {
        return label268Action;
    }

    public Action getLabel272Action() {
        return label272Action;
    }

    public Action getLabel237Action() {
        return label237Action;
    }

    public Action getLabel124Action() {
        return label124Action;
    }

    public Action getUnlabelledAction1() {
        return unlabelledAction1;
    }
}
