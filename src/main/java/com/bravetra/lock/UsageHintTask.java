/*
 * Delayed task that starts UsageHintActivity from the settings activity held by the scheduling
 * click listener.
 */
package com.bravetra.lock;

import android.content.Intent;

class UsageHintTask implements Runnable {
	final UsageAccessClickListener clickListener;
	
	UsageHintTask(UsageAccessClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent(clickListener.settingsActivity, UsageHintActivity.class);
		clickListener.settingsActivity.startActivity(intent);
	}
}
