// Plain stand-in for the Google ad service, written for this project; not the real SDK. No network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. loadAd() marks it loaded at once and reports onAdLoaded(); show() on a loaded
 * ad uses it up and the ad closes at once, reporting onAdClosed().
 */
public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (adListener != null)
			adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		if (adListener != null)
			adListener.onAdClosed();
	}
}
