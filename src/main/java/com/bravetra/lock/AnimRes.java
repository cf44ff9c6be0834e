/*
 * Integer IDs for animation resources, all with prefix 0x7f05, valued 0x7f050000 to 0x7f050007 in
 * the same order as their sorted names.
 */
package com.bravetra.lock;

public final class AnimRes {
    public static final int anim_activity_enter_sub=0x7f050000;
    public static final int anim_activity_enter_sup=0x7f050001;
    public static final int anim_activity_exit_sub=0x7f050002;
    public static final int anim_activity_exit_sup=0x7f050003;
    public static final int anim_loading=0x7f050004;
    public static final int anim_wave_hand=0x7f050005;
    public static final int cycle_7=0x7f050006;
    public static final int shake=0x7f050007;
}
