/*
 * Ad listener that, once the interstitial ad is closed, posts a FinishActivityTask on the settings
 * activity's handler.
 */
package com.bravetra.lock;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
	final SettingsActivity settingsActivity;
	
	InterstitialCloseListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}
	
	@Override
     public void onAdClosed() {
 		settingsActivity.handler.post(new FinishActivityTask(this));
     }
}
