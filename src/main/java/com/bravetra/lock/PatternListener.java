/*
 * Checks a drawn pattern against the stored one and either completes the login or asks for a
 * retry. On a match, it opens the main screen when logging into the app itself. Otherwise it tells
 * AppsLockerService that the pending package is unlocked and closes the main and settings screens.
 * In both cases the login screen finishes. A mismatch clears the drawing after 2 s and shows a
 * retry message.
 */
package com.bravetra.lock;

import android.content.Intent;

import com.enlightment.patternlock.OnPatternListener;
import com.enlightment.patternlock.crypto.PrefsCrypto;

class PatternListener implements OnPatternListener {
	final LoginActivity activity;
	PatternListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPatternStart() {

	}

	@Override
	public void onPatternDetected(String pattern) {
		// The stored pattern is decrypted with the "pattern_lock" key before being compared with
		// the drawn pattern string.
		if (pattern.equals(PrefsCrypto.decrypt("pattern_lock",
				PasswordPrefs.getPatternPassword(activity)))) {
			if (activity.loginMain) {
				MainActivity.authenticated = true;
				activity.startActivity(new Intent(activity,
						MainActivity.class));
			} else {
				// With no pending package, nothing is sent to the service and the login screen
				// simply finishes.
				if (activity.pendingPackage != null
						&& activity.pendingPackage.length() > 0) {
					Intent i = new Intent(activity,
							AppsLockerService.class);
					// Passes the pending package to the service as unlocked.
					i.putExtra("start_command_id", AppsLockerService.COMMAND_PACKAGE_UNLOCKED);
					i.putExtra("pkg_name", activity.pendingPackage);
					activity.startService(i);
					if (MainActivity.instance != null)
						MainActivity.instance.finish();
					if (SettingsActivity.instance != null)
						SettingsActivity.instance.finish();
				}
			}
			activity.finish();
			// Only counted while the review prompt is enabled. Example: counts 6, 56 and 106
			// satisfy count % 50 == 6 and launch the prompt.
			if (LockPrefs.isPromptReview(activity)) {
				int count = LockPrefs.incrementUnlockCount(activity);
				if (count % 50 == 6) {
					CommonDialogActivity.launch(activity);
				}
			}
		} else {
			activity.patternLockView.clearPatternDelayed(2000L);
			activity.stateText
					.setText(R.string.all_pattern_lock_try_confirm);
		}
	}

	@Override
	public void onPatternCleared() {

	}
}
