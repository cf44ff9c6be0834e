/*
 * Dialog button handler that opens the system usage access settings screen and then posts a
 * UsageHintTask on the settings activity's handler, which shows the usage hint screen 200 ms
 * later.
 */
package com.bravetra.lock;

import android.content.DialogInterface;
import android.content.Intent;

class UsageAccessClickListener implements android.content.DialogInterface.OnClickListener {
	final SettingsActivity settingsActivity;
	
	UsageAccessClickListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any exception from starting the settings screen is swallowed, and the hint task is then
		// not scheduled.
		try {
			Intent i = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
			settingsActivity.startActivity(i);
			settingsActivity.handler.postDelayed(new UsageHintTask(this), 200);
		} catch (Exception ignored) {

		}
	}
}
