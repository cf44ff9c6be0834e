// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

/** Told when an ad loads, fails or is clicked. */
public interface AdListener {
	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);
}
