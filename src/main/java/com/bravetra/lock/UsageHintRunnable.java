package com.bravetra.lock;

import android.content.Intent;

/**
 * Starts the hint activity; any failure to start it is ignored.
 */
class UsageHintRunnable implements Runnable {
	final UsageAccessClickListener2 owner;
	UsageHintRunnable(UsageAccessClickListener2 owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		try {
			Intent intentUsage = new Intent(owner.activity, UsageHintActivity.class);
			owner.activity.startActivity(intentUsage);
		} catch (Exception e) {
		}
	}
}
