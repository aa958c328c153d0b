package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppEntryEffect enumerations specifies the effect with which a slide appears when going from a previous slide to the next or previous slide.
 * @see {@link ISlide}.
 */
public interface PpEntryEffect {

    /* Constants */

    /**
     * Specifies that the animation effects for the elements of a slide are not the same.
     */
    int ppEffectMixed = -2;

    /**
     * The slide appears with no special effect or transition to it.
     */
    int ppEffectNone = 0;

    /**
     * The slide cuts from the previous slide to this one.
     */
    int ppEffectCut = 0x101;

    /**
     * The slide cuts to black and then fades to white and then cuts to the current slide.
     */
    int ppEffectCutThroughBlack = 0x102;

    /**
     * The slide appears with one of the effects chosen at random.
     */
    int ppEffectRandom = 0x201;

    /**
     * The slide appears with a horizontal blind effect.
     */
    int ppEffectBlindsHorizontal = 0x301;

    /**
     * The slide appears with a vertical blind effect.
     */
    int ppEffectBlindsVertical = 0x302;

    /**
     * The slide appears with a horizontal checkerboard effect.
     */
    int ppEffectCheckerboardAcross = 0x401;

    /**
     * The slide appears with a vertical checkerboard effect.
     */
    int ppEffectCheckerboardDown = 0x402;

    /**
     * The slide appears by uncovering the previous slide from left to right.
     */
    int ppEffectCoverLeft = 0x501;

    /**
     * The slide appears by uncovering the previous slide from bottom to top.
     */
    int ppEffectCoverUp = 0x502;

    /**
     * The slide appears by uncovering the previous slide from right to left.
     */
    int ppEffectCoverRight = 0x503;

    /**
     * The slide appears by uncovering the previous slide from top to bottom.
     */
    int ppEffectCoverDown = 0x504;

    /**
     * The slide appears by uncovering the previous slide from lower-right corner to top-left corner.
     */
    int ppEffectCoverLeftUp = 0x505;

    /**
     * The slide appears by uncovering the previous slide from lower-left corner to top-right corner.
     */
    int ppEffectCoverRightUp = 0x506;

    /**
     * The slide appears by uncovering the previous slide from upper-right corner to bottom-left corner.
     */
    int ppEffectCoverLeftDown = 0x507;

    /**
     * The slide appears by uncovering the previous slide from upper-left corner to bottom-right corner.
     */
    int ppEffectCoverRightDown = 0x508;

    /**
     * The slide dissolves from the previous slide to the next.
     */
    int ppEffectDissolve = 0x601;

    /**
     * The slide fades to the next slide.
     */
    int ppEffectFade = 0x701;

    /**
     * The slide appears by uncovering itself from left to right.
     */
    int ppEffectUncoverLeft = 0x801;

    /**
     * The slide appears by uncovering itself from bottom to top.
     */
    int ppEffectUncoverUp = 0x802;

    /**
     * The slide appears by uncovering itself from right to left.
     */
    int ppEffectUncoverRight = 0x803;

    /**
     * The slide appears by uncovering itself from top to bottom.
     */
    int ppEffectUncoverDown = 0x804;

    /**
     * The slide appears by uncovering itself from lower-right corner to upper-left corner.
     */
    int ppEffectUncoverLeftUp = 0x805;

    /**
     * The slide appears by uncovering itself from lower-left corner to upper-right corner.
     */
    int ppEffectUncoverRightUp = 0x806;

    /**
     * The slide appears by uncovering itself from upper-right corner to lower-left corner.
     */
    int ppEffectUncoverLeftDown = 0x807;

    /**
     * The slide appears by uncovering itself from upper-left corner to lower-right corner.
     */
    int ppEffectUncoverRightDown = 0x808;

    /**
     * The slide appears with a horizontal random bars effect.
     */
    int ppEffectRandomBarsHorizontal = 0x901;

    /**
     * The slide appears with a vertical random bars effect.
     */
    int ppEffectRandomBarsVertical = 0x902;

    /**
     * The slide appears by uncovering itself in strips from bottom-left corner to top-right corner.
     */
    int ppEffectStripsUpLeft = 0xa01;

    /**
     * The slide appears by uncovering itself in strips from bottom-right corner to top-left corner.
     */
    int ppEffectStripsUpRight = 0xa02;

    /**
     * The slide appears by uncovering itself in strips from upper-left corner to bottom-right corner.
     */
    int ppEffectStripsDownLeft = 0xa03;

    /**
     * The slide appears by uncovering itself in strips from top-right corner to bottom-left corner.
     */
    int ppEffectStripsDownRight = 0xa04;

    /**
     * The slide appears by uncovering itself in strips from top-right corner to bottom-left corner.
     */
    int ppEffectStripsLeftUp = 0xa05;

    /**
     * The slide appears by uncovering itself in strips from upper-left corner to bottom-right corner.
     */
    int ppEffectStripsRightUp = 0xa06;

    /**
     * The slide appears by uncovering itself in strips from bottom-right corner to top-left corner.
     */
    int ppEffectStripsLeftDown = 0xa07;

    /**
     * The slide appears by uncovering itself in strips from bottom-left corner to top-right corner.
     */
    int ppEffectStripsRightDown = 0xa08;

    /**
     * The slide appears with a wipe from left to right.
     */
    int ppEffectWipeLeft = 0xb01;

    /**
     * The slide appears with a wipe from bottom to top.
     */
    int ppEffectWipeUp = 0xb02;

    /**
     * The slide appears with a wipe from right to left.
     */
    int ppEffectWipeRight = 0xb03;

    /**
     * The slide appears with a wipe from top to bottom.
     */
    int ppEffectWipeDown = 0xb04;

    /**
     * The slide appears with a box out effect.
     */
    int ppEffectBoxOut = 0xc01;

    /**
     * The slide appears with a box in effect.
     */
    int ppEffectBoxIn = 0xc02;

    /**
     * The slide appears by flying in from left to right.
     */
    int ppEffectFlyFromLeft = 0xd01;

    /**
     * The slide appears by flying in from top to bottom.
     */
    int ppEffectFlyFromTop = 0xd02;

    /**
     * The slide appears by flying in from right to left.
     */
    int ppEffectFlyFromRight = 0xd03;

    /**
     * The slide appears by flying in from bottom to top.
     */
    int ppEffectFlyFromBottom = 0xd04;

    /**
     * The slide appears by flying in from upper-left corner to lower-right corner.
     */
    int ppEffectFlyFromTopLeft = 0xd05;

    /**
     * The slide appears by flying in from upper-right corner to lower-left corner.
     */
    int ppEffectFlyFromTopRight = 0xd06;

    /**
     * The slide appears by flying in from lower-left corner to upper-right corner.
     */
    int ppEffectFlyFromBottomLeft = 0xd07;

    /**
     * The slide appears by flying in from lower-right corner to upper-left corner.
     */
    int ppEffectFlyFromBottomRight = 0xd08;

    /**
     * The slide appears by peeking in from left to right.
     */
    int ppEffectPeekFromLeft = 0xd09;

    /**
     * The slide appears by peeking in from bottom to top.
     */
    int ppEffectPeekFromDown = 0xd0a;

    /**
     * The slide appears by peeking in from right to left.
     */
    int ppEffectPeekFromRight = 0xd0b;

    /**
     * The slide appears by peeking in from top to bottom.
     */
    int ppEffectPeekFromUp = 0xd0c;

    /**
     * The slide appears by crawling in from left to right.
     */
    int ppEffectCrawlFromLeft = 0xd0d;

    /**
     * The slide appears by crawling in from top to bottom.
     */
    int ppEffectCrawlFromUp = 0xd0e;

    /**
     * The slide appears by crawling in from right to left.
     */
    int ppEffectCrawlFromRight = 0xd0f;

    /**
     * The slide appears by crawling in from bottom to top.
     */
    int ppEffectCrawlFromDown = 0xd10;

    /**
     * The slide appears by zooming in.
     */
    int ppEffectZoomIn = 0xd11;

    /**
     * The slide appears by zooming from center to outside.
     */
    int ppEffectZoomInSlightly = 0xd12;

    /**
     * The slide appears by zooming out.
     */
    int ppEffectZoomOut = 0xd13;

    /**
     * The slide appears by zooming from outside in.
     */
    int ppEffectZoomOutSlightly = 0xd14;

    /**
     * The slide appears by zooming from upper-left to lower-right.
     */
    int ppEffectZoomCenter = 0xd15;

    /**
     * The slide appears by zooming from lower-right to upper-left.
     */
    int ppEffectZoomBottom = 0xd16;

    /**
     * The slide appears by stretching across.
     */
    int ppEffectStretchAcross = 0xd17;

    /**
     * The slide appears by stretching from left to right.
     */
    int ppEffectStretchLeft = 0xd18;

    /**
     * The slide appears by stretching from bottom to top.
     */
    int ppEffectStretchUp = 0xd19;

    /**
     * The slide appears by stretching from right to left.
     */
    int ppEffectStretchRight = 0xd1a;

    /**
     * The slide appears by stretching from top to bottom.
     */
    int ppEffectStretchDown = 0xd1b;

    /**
     * The slide appears by swiveling.
     */
    int ppEffectSwivel = 0xd1c;

    /**
     * The picture appears by spiraling in from the outside.
     */
    int ppEffectSpiral = 0xd1d;

    /**
     * The slide appears with a split in a horizontal out direction.
     */
    int ppEffectSplitHorizontalOut = 0xe01;

    /**
     * The slide appears with a split in a horizontal in direction.
     */
    int ppEffectSplitHorizontalIn = 0xe02;

    /**
     * The slide appears with a split in a vertical out direction.
     */
    int ppEffectSplitVerticalOut = 0xe03;

    /**
     * The slide appears with a split in a vertical in direction.
     */
    int ppEffectSplitVerticalIn = 0xe04;

    /**
     * The slide flashes once quickly before transitioning to the next slide.
     */
    int ppEffectFlashOnceFast = 0xf01;

    /**
     * The slide flashes once at medium speed before transitioning to the next slide.
     */
    int ppEffectFlashOnceMedium = 0xf02;

    /**
     * The slide flashes once slowly before transitioning to the next slide.
     */
    int ppEffectFlashOnceSlow = 0xf03;

    /**
     * The slide appears.
     */
    int ppEffectAppear = 0xf04;

    /**
     * The slide appears with a circle out effect.
     */
    int ppEffectCircleOut = 0xf05;

    /**
     * The slide appears with a diamond out effect.
     */
    int ppEffectDiamondOut = 0xf06;

    /**
     * The slide appears with a horizontal comb effect.
     */
    int ppEffectCombHorizontal = 0xf07;

    /**
     * The slide appears with a vertical comb effect.
     */
    int ppEffectCombVertical = 0xf08;

    /**
     * The slide appears by fading smoothly.
     */
    int ppEffectFadeSmoothly = 0xf09;

    /**
     * The slide appears with a newsflash effect.
     */
    int ppEffectNewsflash = 0xf0a;

    /**
     * The slide appears with a plus out effect.
     */
    int ppEffectPlusOut = 0xf0b;

    /**
     * The slide appears with a push down effect.
     */
    int ppEffectPushDown = 0xf0c;

    /**
     * The slide appears with a push left effect.
     */
    int ppEffectPushLeft = 0xf0d;

    /**
     * The slide appears with a push right effect.
     */
    int ppEffectPushRight = 0xf0e;

    /**
     * The slide appears with a push up effect.
     */
    int ppEffectPushUp = 0xf0f;

    /**
     * The slide appears with a wedge effect.
     */
    int ppEffectWedge = 0xf10;

    /**
     * The slide appears with a wheel effect, with one spoke.
     */
    int ppEffectWheel1Spoke = 0xf11;

    /**
     * The slide appears with a wheel effect, with two spokes.
     */
    int ppEffectWheel2Spokes = 0xf12;

    /**
     * The slide appears with a wheel effect, with three spokes.
     */
    int ppEffectWheel3Spokes = 0xf13;

    /**
     * The slide appears with a wheel effect, with four spokes.
     */
    int ppEffectWheel4Spokes = 0xf14;

    /**
     * The slide appears with a wheel effect, with eight spokes.
     */
    int ppEffectWheel8Spokes = 0xf15;
}
