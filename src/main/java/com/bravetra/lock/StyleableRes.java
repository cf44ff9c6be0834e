/*
 * Attribute groups for use with Android's obtainStyledAttributes. Each int array lists attribute
 * IDs in ascending order. Each Group_attr constant is an index into its array, and so into the
 * TypedArray returned for it. Reordering an array without changing its index constants would make
 * each read pick up a different attribute.
 */
package com.bravetra.lock;

public final class StyleableRes {
    public static final int[] AdsAttrs={
        0x7f010000, 0x7f010001, 0x7f010002
    };
    /**
     * These indexes match AttrRes. For example, AdsAttrs[2] is 0x7f010002, the value of
     * AttrRes.adUnitId.
     */
    public static final int AdsAttrs_adSize=0;
    public static final int AdsAttrs_adSizes=1;
    public static final int AdsAttrs_adUnitId=2;
    public static final int[] LoadingImageView={
        0x7f010003, 0x7f010004, 0x7f010005
    };
    /**
     * circleCrop is index 2 because its ID, 0x7f010005, is the largest of the three.
     * imageAspectRatioAdjust, at 0x7f010003, comes first.
     */
    public static final int LoadingImageView_circleCrop=2;
    public static final int LoadingImageView_imageAspectRatio=1;
    public static final int LoadingImageView_imageAspectRatioAdjust=0;
    public static final int[] RecyclerView={
        0x010100c4, 0x7f010006, 0x7f010007, 0x7f010008,
        0x7f010009
    };
    /**
     * Index 0 holds 0x010100c4, a platform attribute ID with the 0x01 prefix rather than 0x7f.
     * layoutManager (0x7f010006) through stackFromEnd (0x7f010009) take indexes 1 to 4. This puts
     * spanCount at 2, ahead of reverseLayout at 3.
     */
    public static final int RecyclerView_android_orientation=0;
    public static final int RecyclerView_layoutManager=1;
    public static final int RecyclerView_reverseLayout=3;
    public static final int RecyclerView_spanCount=2;
    public static final int RecyclerView_stackFromEnd=4;
    public static final int[] SlidingUpPanelLayout={
        0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
        0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
        0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
    };
    /**
     * Each index equals the attribute's ID minus 0x7f01000a. For example, customAnchorPoint at
     * 0x7f010013 gives 9, and customScrollInterpolator at 0x7f010015 gives 11.
     */
    public static final int SlidingUpPanelLayout_customAnchorPoint=9;
    public static final int SlidingUpPanelLayout_customClipPanel=8;
    public static final int SlidingUpPanelLayout_customDragView=5;
    public static final int SlidingUpPanelLayout_customFadeColor=3;
    public static final int SlidingUpPanelLayout_customFlingVelocity=4;
    public static final int SlidingUpPanelLayout_customInitialState=10;
    public static final int SlidingUpPanelLayout_customOverlay=7;
    public static final int SlidingUpPanelLayout_customPanelHeight=0;
    public static final int SlidingUpPanelLayout_customParallaxOffset=2;
    public static final int SlidingUpPanelLayout_customScrollInterpolator=11;
    public static final int SlidingUpPanelLayout_customScrollableView=6;
    public static final int SlidingUpPanelLayout_customShadowHeight=1;
}
