/*
 * Opens the usage-hint screen over the accessibility settings page once the dialog listener's
 * delayed post fires; any launch failure is swallowed.
 */
package com.bravetra.lock;

import android.content.Intent;

class AccessibilityHintRunnable implements Runnable {
	final MainAccessibilityClickListener owner;
	AccessibilityHintRunnable(MainAccessibilityClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		try {
			Intent intentPermissionHint = new Intent(owner.activity, UsageHintActivity.class);
			owner.activity.startActivity(intentPermissionHint);
		} catch (Exception e) {
		}
	}
}
