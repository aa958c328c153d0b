package com.valdador.imindmap.designer;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import org.jgraph.event.GraphSelectionListener;

public class PlaybackState implements GraphSelectionListener {

    private JMenuItem closeItem2;

    private ImageIcon resourceIcon1;

    private ImageIcon resourceIcon2;

    private ImageIcon resourceIcon3;

    private ImageIcon resourceIcon4;

    private ImageIcon resourceIcon5;

    private ImageIcon resourceIcon6;

    private ImageIcon resourceIcon7;

    private ImageIcon resourceIcon8;

    private ImageIcon resourceIcon9;

    private ImageIcon resourceIcon10;

    private ImageIcon resourceIcon11;

    private ImageIcon resourceIcon12;

    private ImageIcon resourceIcon13;

    private ImageIcon resourceIcon14;

    private ImageIcon resourceIcon15;

    private ImageIcon resourceIcon16;

    private ImageIcon resourceIcon17;

    private ImageIcon resourceIcon18;

    private ImageIcon resourceIcon19;

    private ImageIcon layerIcon;

    private ImageIcon lockIcon;

    private ImageIcon itemIcon;

    private ImageIcon resourceIcon23;

    private ImageIcon resourceIcon24;

    private ImageIcon resourceIcon25;

    private ImageIcon resourceIcon26;

    private ImageIcon resourceIcon27;

    private ImageIcon resourceIcon28;

    private ImageIcon mapIcon;

    private ImageIcon resourceIcon30;

    private ImageIcon fullIcon;

    private ImageIcon resourceIcon32;

    private ImageIcon mapViewIcon;

    private ImageIcon resourceIcon34;

    private ImageIcon gridIcon;

    private ImageIcon resourceIcon36;

    private ImageIcon outlineIcon;

    private ImageIcon resourceIcon38;

    private ImageIcon resourceIcon39;

    private ImageIcon leftAlignIcon;

    private ImageIcon linkIcon;

    private ImageIcon noteIcon;

    private ImageIcon resourceIcon43;

    private ImageIcon resourceIcon44;

    private ImageIcon resourceIcon45;

    private ImageIcon resourceIcon46;

    private ImageIcon resourceIcon47;

    private ImageIcon resourceIcon48;

    private ImageIcon resourceIcon49;

    private ImageIcon resourceIcon50;

    private ImageIcon resourceIcon51;

    private ImageIcon resourceIcon52;

    private ImageIcon resourceIcon53;

    private ImageIcon resourceIcon54;

    private ImageIcon resourceIcon55;

    private ImageIcon fieldIcon;

    private ImageIcon resourceIcon57;

    private ImageIcon resourceIcon58;

    private ImageIcon resourceIcon59;

    private ImageIcon resourceIcon60;

    private ImageIcon resourceIcon61;

    private ImageIcon resourceIcon62;

    private ImageIcon resourceIcon63;

    private ImageIcon resourceIcon64;

    private ImageIcon resourceIcon65;

    private ImageIcon resourceIcon66;

    private ImageIcon resourceIcon67;

    private ImageIcon resourceIcon68;

    private ImageIcon resourceIcon69;

    private ImageIcon resourceIcon70;

    private ImageIcon resourceIcon71;

    private ImageIcon resourceIcon72;

    private ImageIcon newIcon;

    private ImageIcon openIcon;

    private ImageIcon addIcon;

    private ImageIcon resourceIcon76;

    private ImageIcon resourceIcon77;

    private ImageIcon resourceIcon78;

    private ImageIcon resourceIcon79;

    private ImageIcon resourceIcon80;

    private ImageIcon resourceIcon81;

    private ImageIcon resourceIcon82;

    private ImageIcon resourceIcon83;

    private ImageIcon resourceIcon84;

    private ImageIcon resourceIcon85;

    private ImageIcon resourceIcon86;

    private ImageIcon resourceIcon87;

    private ImageIcon resourceIcon88;

    private ImageIcon resourceIcon89;

    private ImageIcon resourceIcon90;

    private ImageIcon resourceIcon91;

    private ImageIcon resourceIcon92;

    private ImageIcon resourceIcon93;

    private ImageIcon resourceIcon94;

    private ImageIcon resourceIcon95;

    private ImageIcon resourceIcon96;

    private ImageIcon resourceIcon97;

    private ImageIcon blankIcon;

    private ImageIcon resourceIcon99;

    private ImageIcon resourceIcon100;

    private ImageIcon resourceIcon101;

    private ImageIcon resourceIcon102;

    private ImageIcon resourceIcon103;

    private ImageIcon resourceIcon104;

    private ImageIcon resourceIcon105;

    private ImageIcon resourceIcon106;

    private ImageIcon resourceIcon107;

    private ImageIcon resourceIcon108;

    private ImageIcon resourceIcon109;

    private ImageIcon resourceIcon110;

    private ImageIcon resourceIcon111;

    private ImageIcon resourceIcon112;

    private ImageIcon resourceIcon113;

    private ImageIcon resourceIcon114;

    private ImageIcon resourceIcon115;

    private ImageIcon resourceIcon116;

    private ImageIcon resourceIcon117;

    private ImageIcon resourceIcon118;

    private ImageIcon resourceIcon119;

    private ImageIcon resourceIcon120;

    private ImageIcon resourceIcon121;

    private ImageIcon resourceIcon122;

    private ImageIcon resourceIcon123;

    private ImageIcon resourceIcon124;

    private ImageIcon resourceIcon125;

    private ImageIcon resourceIcon126;

    private ImageIcon resourceIcon127;

    private ImageIcon resourceIcon128;

    private ImageIcon resourceIcon129;

    private ImageIcon resourceIcon130;

    private ImageIcon resourceIcon131;

    private ImageIcon resourceIcon132;

    private ImageIcon resourceIcon133;

    private ImageIcon resourceIcon134;

    private ImageIcon resourceIcon135;

    private ImageIcon resourceIcon136;

    private ImageIcon resourceIcon137;

    private ImageIcon resourceIcon138;

    private ImageIcon resourceIcon139;

    private ImageIcon resourceIcon140;

    private ImageIcon resourceIcon141;

    private ImageIcon resourceIcon142;

    public static Cursor cursor1;

    public static Cursor cursor2;

    public static Cursor cursor3;

    public static Cursor cursor4;

    // Loads the toolbar/menu icons and the custom drag cursors; any failure is reported and loading stops.
    private void loadResources()
    {

        try
        {

            resourceIcon1 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[424])));

            resourceIcon2 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[364])));

            resourceIcon3 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[377])));

            resourceIcon4 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[394])));

            resourceIcon5 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[464])));

            resourceIcon6 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[319])));

            resourceIcon7 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[330])));

            resourceIcon8 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[410])));

            resourceIcon9 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[462])));

            resourceIcon10 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[437])));

            resourceIcon11 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[459])));

            resourceIcon12 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[337])));

            resourceIcon13 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[422])));

            resourceIcon14 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[370])));

            resourceIcon15 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[453])));

            resourceIcon16 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[452])));

            resourceIcon17 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[325])));

            resourceIcon18 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[324])));

            resourceIcon19 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[329])));

            layerIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[387])));

            lockIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[448])));

            itemIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[348])));

            resourceIcon23 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[405])));

            resourceIcon24 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[425])));

            resourceIcon25 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[467])));

            resourceIcon26 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[460])));

            resourceIcon27 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[343])));

            resourceIcon38 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[443])));

            resourceIcon39 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[463])));

            leftAlignIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[373])));

            linkIcon =
                    new ImageIcon(getClass().getResource(labels[389]));

            noteIcon =
                    new ImageIcon(getClass().getResource(labels[381]));

            resourceIcon43 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[415])));

            resourceIcon44 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[365])));

            resourceIcon76 =
                    new ImageIcon(getClass().getResource(labels[380]));

            resourceIcon77 =
                    new ImageIcon(getClass().getResource(labels[430]));

            resourceIcon78 =
                    new ImageIcon(getClass().getResource(labels[392]));

            resourceIcon79 =
                    new ImageIcon(getClass().getResource(labels[385]));

            resourceIcon80 =
                    new ImageIcon(getClass().getResource(labels[414]));

            resourceIcon81 =
                    new ImageIcon(getClass().getResource(labels[341]));

            resourceIcon82 =
                    new ImageIcon(getClass().getResource(labels[386]));

            resourceIcon83 =
                    new ImageIcon(getClass().getResource(labels[335]));

            resourceIcon84 =
                    new ImageIcon(getClass().getResource(labels[428]));

            resourceIcon85 =
                    new ImageIcon(getClass().getResource(labels[395]));

            resourceIcon86 =
                    new ImageIcon(getClass().getResource(labels[356]));

            resourceIcon87 =
                    new ImageIcon(getClass().getResource(labels[328]));

            resourceIcon88 =
                    new ImageIcon(getClass().getResource(labels[433]));

            resourceIcon89 =
                    new ImageIcon(getClass().getResource(labels[446]));

            resourceIcon90 =
                    new ImageIcon(getClass().getResource(labels[445]));

            resourceIcon91 =
                    new ImageIcon(getClass().getResource(labels[407]));

            resourceIcon81 =
                    new ImageIcon(getClass().getResource(labels[359]));

            resourceIcon92 =
                    new ImageIcon(getClass().getResource(labels[352]));

            resourceIcon93 =
                    new ImageIcon(getClass().getResource(labels[378]));

            resourceIcon94 =
                    new ImageIcon(getClass().getResource(labels[416]));

            resourceIcon95 =
                    new ImageIcon(getClass().getResource(labels[444]));

            resourceIcon96 =
                    new ImageIcon(getClass().getResource(labels[449]));

            resourceIcon97 =
                    new ImageIcon(getClass().getResource(labels[362]));

            blankIcon =
                    new ImageIcon(getClass().getResource(labels[347]));

            resourceIcon104 =
                    new ImageIcon(getClass().getResource(labels[401]));

            resourceIcon105 =
                    new ImageIcon(getClass().getResource(labels[465]));

            resourceIcon106 =
                    new ImageIcon(getClass().getResource(labels[403]));

            resourceIcon107 =
                    new ImageIcon(getClass().getResource(labels[456]));

            resourceIcon109 =
                    new ImageIcon(getClass().getResource(labels[372]));

            resourceIcon110 =
                    new ImageIcon(getClass().getResource(labels[406]));

            resourceIcon111 =
                    new ImageIcon(getClass().getResource(labels[417]));

            resourceIcon112 =
                    new ImageIcon(getClass().getResource(labels[431]));

            resourceIcon113 =
                    new ImageIcon(getClass().getResource(labels[454]));

            resourceIcon97 =
                    new ImageIcon(getClass().getResource(labels[398]));

            resourceIcon114 =
                    new ImageIcon(getClass().getResource(labels[336]));

            resourceIcon115 =
                    new ImageIcon(getClass().getResource(labels[334]));

            resourceIcon116 =
                    new ImageIcon(getClass().getResource(labels[317]));

            resourceIcon99 =
                    new ImageIcon(getClass().getResource(labels[418]));

            resourceIcon100 =
                    new ImageIcon(getClass().getResource(labels[374]));

            resourceIcon101 =
                    new ImageIcon(getClass().getResource(labels[451]));

            resourceIcon102 =
                    new ImageIcon(getClass().getResource(labels[404]));

            resourceIcon103 =
                    new ImageIcon(getClass().getResource(labels[427]));

            resourceIcon108 =
                    new ImageIcon(getClass().getResource(labels[450]));

            resourceIcon118 =
                    new ImageIcon(getClass().getResource(labels[349]));

            resourceIcon117 =
                    new ImageIcon(getClass().getResource(labels[382]));

            resourceIcon119 =
                    new ImageIcon(getClass().getResource(labels[326]));

            resourceIcon120 =
                    new ImageIcon(getClass().getResource(labels[413]));

            resourceIcon121 =
                    new ImageIcon(getClass().getResource(labels[360]));

            resourceIcon122 =
                    new ImageIcon(getClass().getResource(labels[371]));

            resourceIcon123 =
                    new ImageIcon(getClass().getResource(labels[332]));

            resourceIcon124 =
                    new ImageIcon(getClass().getResource(labels[346]));

            resourceIcon125 =
                    new ImageIcon(getClass().getResource(labels[321]));

            resourceIcon126 =
                    new ImageIcon(getClass().getResource(labels[393]));

            resourceIcon127 =
                    new ImageIcon(getClass().getResource(labels[444]));

            resourceIcon128 =
                    new ImageIcon(getClass().getResource(labels[429]));

            resourceIcon129 =
                    new ImageIcon(getClass().getResource(labels[421]));

            resourceIcon130 =
                    new ImageIcon(getClass().getResource(labels[327]));

            resourceIcon131 =
                    new ImageIcon(getClass().getResource(labels[420]));

            resourceIcon132 =
                    new ImageIcon(getClass().getResource(labels[331]));

            resourceIcon133 =
                    new ImageIcon(getClass().getResource(labels[367]));

            resourceIcon142 =
                    new ImageIcon(getClass().getResource(labels[323]));

            resourceIcon134 =
                    new ImageIcon(getClass().getResource(labels[408]));

            resourceIcon135 =
                    new ImageIcon(getClass().getResource(labels[391]));

            resourceIcon136 =
                    new ImageIcon(getClass().getResource(labels[366]));

            resourceIcon137 =
                    new ImageIcon(getClass().getResource(labels[466]));

            resourceIcon138 =
                    new ImageIcon(getClass().getResource(labels[423]));

            resourceIcon139 =
                    new ImageIcon(getClass().getResource(labels[322]));

            resourceIcon140 =
                    new ImageIcon(getClass().getResource(labels[320]));

            resourceIcon141 =
                    new ImageIcon(getClass().getResource(labels[397]));

            resourceIcon45 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[419])));

            resourceIcon46 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[339])));

            resourceIcon28 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[351])));

            mapIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[436])));

            resourceIcon30 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[345])));

            fullIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[363])));

            resourceIcon32 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[438])));

            mapViewIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[340])));

            resourceIcon34 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[411])));

            gridIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[440])));

            resourceIcon36 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[400])));

            outlineIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[461])));

            resourceIcon49 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[368])));

            resourceIcon50 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[369])));

            resourceIcon47 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[379])));

            resourceIcon48 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[338])));

            resourceIcon51 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[442])));

            resourceIcon52 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[439])));

            resourceIcon53 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[447])));

            resourceIcon54 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[388])));

            resourceIcon55 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[458])));

            fieldIcon =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[355])));

            resourceIcon57 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[333])));

            resourceIcon58 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[384])));

            resourceIcon59 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[435])));

            resourceIcon60 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[383])));

            resourceIcon63 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[390])));

            resourceIcon64 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[412])));

            resourceIcon61 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[455])));

            resourceIcon62 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[375])));

            resourceIcon65 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[358])));

            resourceIcon66 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[344])));

            newIcon =
                    new ImageIcon(getClass().getResource(labels[402]));

            openIcon =
                    new ImageIcon(getClass().getResource(labels[376]));

            addIcon =
                    new ImageIcon(getClass().getResource(labels[396]));

            resourceIcon67 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[432])));

            resourceIcon68 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[357])));

            resourceIcon69 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[350])));

            resourceIcon70 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[409])));

            resourceIcon72 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[353])));

            resourceIcon71 =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[457])));

            ImageIcon openHandImage =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[318])));

            ImageIcon closedHandImage =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[354])));

            ImageIcon adjustSizeImage =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[426])));

            ImageIcon translateImage =
                    new ImageIcon(getClass().getResource(Messages.getString(labels[342])));

            cursor1 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            openHandImage.getImage(),
                            new Point(0, 0),
                            labels[399]);

            cursor2 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            closedHandImage.getImage(),
                            new Point(0, 0),
                            labels[441]);

            cursor3 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            adjustSizeImage.getImage(),
                            new Point(0, 0),
                            labels[361]);

            cursor4 =
                    Toolkit.getDefaultToolkit().createCustomCursor(
                            translateImage.getImage(),
                            new Point(0, 0),
                            labels[434]);
        }
        catch (Exception e)
        {
            GeneralUtils.reportError(e);
        }

    }

}
