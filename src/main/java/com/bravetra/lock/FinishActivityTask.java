/*
 * Finishes the settings activity, then sets the static MainActivity.mainNeedsRefresh flag; it is
 * posted after an interstitial ad closes.
 */
package com.bravetra.lock;

class FinishActivityTask implements Runnable {
	final InterstitialCloseListener listener;
	
	FinishActivityTask(InterstitialCloseListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.settingsActivity.finish();
		MainActivity.mainNeedsRefresh = true;
	}
}
