package com.bravetra.lock;

import com.enlightment.common.util.CommonUtils;
import com.google.android.gms.ads.AdListener;

/**
 * When an interstitial closes, requests the next one and drops the reference to the closed ad.
 */
class AdClosedListener extends AdListener {
	final LoginActivity14 activity;
	AdClosedListener(LoginActivity14 loginActivity14) {
		super();
		this.activity = loginActivity14;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		CommonUtils.loadInterstitialAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		activity.interstitialAd = null;
	}
}
