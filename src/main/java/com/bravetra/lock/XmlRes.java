/*
 * Integer IDs for three XML resources, 0x7f060000 to 0x7f060002, in name order.
 */
package com.bravetra.lock;

public final class XmlRes {
    public static final int accessibilityservice=0x7f060000;
    public static final int debug_preferences=0x7f060001;
    public static final int internal_preferences=0x7f060002;
}
