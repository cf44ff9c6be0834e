/*
 * Opens the system usage-access settings, then posts the hint screen to appear 200 ms later
 * through the activity's handler. If the settings screen cannot be started, the exception is
 * swallowed and no hint is posted.
 */
package com.bravetra.lock;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class MainUsageAccessClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	MainUsageAccessClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
			activity.startActivity(intent);
			activity.handler.postDelayed(new UsageHintRunnable(this), 200L);
		} catch (Exception e) {
		}
	}
}
