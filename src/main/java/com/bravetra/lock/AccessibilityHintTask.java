/*
 * Delayed task that starts UsageHintActivity from the settings activity reached through the click
 * listener that scheduled it.
 */
package com.bravetra.lock;

import android.content.Intent;

class AccessibilityHintTask implements Runnable {
	final AccessibilityClickListener clickListener;
	
	AccessibilityHintTask(AccessibilityClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent(clickListener.settingsActivity, UsageHintActivity.class);
		clickListener.settingsActivity.startActivity(intent);
	}
}
