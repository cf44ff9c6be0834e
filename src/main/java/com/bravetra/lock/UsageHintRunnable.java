/*
 * Opens the usage-hint screen over the usage-access settings once the dialog listener's delayed
 * post fires; launch errors are ignored.
 */
package com.bravetra.lock;

import android.content.Intent;

class UsageHintRunnable implements Runnable {
	final MainUsageAccessClickListener owner;
	UsageHintRunnable(MainUsageAccessClickListener owner) {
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
