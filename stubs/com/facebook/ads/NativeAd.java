// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

import android.content.Context;

/**
 * A native ad that "loads" at once: loadAd() reports onAdLoaded(this) to the listener before it
 * returns. Its title is a plain label.
 */
public class NativeAd implements Ad {
	private final Context context;
	private final String placementId;
	private AdListener adListener;

	public NativeAd(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd() {
		if (adListener != null)
			adListener.onAdLoaded(this);
	}

	public String getAdTitle() {
		return "Ad";
	}

	/** Nothing is registered by this stand-in, so there is nothing to release. */
	public void unregisterView() {
	}
}
