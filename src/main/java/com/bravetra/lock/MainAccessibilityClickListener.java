/*
 * Opens the system accessibility settings, then posts the hint screen to appear 200 ms later
 * through the activity's handler. If the settings screen cannot be started, the exception is
 * swallowed and no hint is posted.
 */
package com.bravetra.lock;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class MainAccessibilityClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	MainAccessibilityClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intentAc = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
			activity.startActivity(intentAc);
			activity.handler.postDelayed(new AccessibilityHintRunnable(this), 200L);
		} catch (Exception e) {
		}
	}
}
