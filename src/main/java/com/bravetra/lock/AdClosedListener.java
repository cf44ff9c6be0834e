/*
 * When an interstitial ad is closed, asks the shared helper to load the next interstitial and then
 * drops the activity's reference to the closed one.
 */
package com.bravetra.lock;

import com.enlightment.common.util.CommonUtils;
import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final LoginActivity activity;
	AdClosedListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		CommonUtils.loadInterstitialAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		activity.interstitialAd = null;
	}
}
