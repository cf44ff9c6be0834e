/*
 * Holds a single integer resource ID, 0x7f0d0000.
 */
package com.bravetra.lock;

public final class IntegerRes {
    public static final int google_play_services_version=0x7f0d0000;
}
