/*
 * Integer IDs for three array resources, valued 0x7f090000 to 0x7f090002.
 */
package com.bravetra.lock;

public final class ArrayRes {
    public static final int autoplay_entries=0x7f090000;
    public static final int autoplay_values=0x7f090001;
    public static final int skins_array=0x7f090002;
}
