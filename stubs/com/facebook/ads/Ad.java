// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

/** Anything that can be loaded as an ad. */
public interface Ad {
}
