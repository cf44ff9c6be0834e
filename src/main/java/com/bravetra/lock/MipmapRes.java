/*
 * Holds a single mipmap resource ID, 0x7f030000.
 */
package com.bravetra.lock;

public final class MipmapRes {
    public static final int ic_ad_choices=0x7f030000;
}
