/*
 * Integer IDs for attribute resources with prefix 0x7f01. The declarations are sorted by name, but
 * the values are not, so the attribute-group arrays in StyleableRes list these same numbers by
 * value. An attribute's index there follows its ID, not its place here.
 */
package com.bravetra.lock;

public final class AttrRes {
    public static final int adSize=0x7f010000;
    public static final int adSizes=0x7f010001;
    public static final int adUnitId=0x7f010002;
    /**
     * circleCrop is 0x7f010005, while imageAspectRatioAdjust, declared later, is 0x7f010003.
     * Neighbouring names here say nothing about neighbouring values.
     */
    public static final int circleCrop=0x7f010005;
    public static final int customAnchorPoint=0x7f010013;
    public static final int customClipPanel=0x7f010012;
    public static final int customDragView=0x7f01000f;
    public static final int customFadeColor=0x7f01000d;
    public static final int customFlingVelocity=0x7f01000e;
    public static final int customInitialState=0x7f010014;
    public static final int customOverlay=0x7f010011;
    public static final int customPanelHeight=0x7f01000a;
    public static final int customParallaxOffset=0x7f01000c;
    public static final int customScrollInterpolator=0x7f010015;
    public static final int customScrollableView=0x7f010010;
    public static final int customShadowHeight=0x7f01000b;
    public static final int imageAspectRatio=0x7f010004;
    public static final int imageAspectRatioAdjust=0x7f010003;
    public static final int layoutManager=0x7f010006;
    public static final int reverseLayout=0x7f010008;
    public static final int spanCount=0x7f010007;
    public static final int stackFromEnd=0x7f010009;
}
