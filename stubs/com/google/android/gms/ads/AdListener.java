// Plain stand-in for the Google ad service, written for this project; not the real SDK. No network.
package com.google.android.gms.ads;

/** Told when an interstitial loads or closes. Both methods do nothing unless overridden. */
public abstract class AdListener {
	public AdListener() {
	}

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
