/*
 * Dialog button handler that opens the system accessibility settings screen from the settings
 * activity and then posts an AccessibilityHintTask on the activity's handler, which shows the
 * usage hint screen 200 ms later.
 */
package com.bravetra.lock;

import android.content.DialogInterface;
import android.content.Intent;

class AccessibilityClickListener implements android.content.DialogInterface.OnClickListener {
	final SettingsActivity settingsActivity;
	
	AccessibilityClickListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// If starting the settings screen throws, for example when no activity handles the action,
		// the exception is swallowed and the hint is never scheduled.
		try {
			Intent i = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
			settingsActivity.startActivity(i);
			settingsActivity.handler.postDelayed(new AccessibilityHintTask(this), 200);
		} catch (Exception ignored) {

		}
	}
}
