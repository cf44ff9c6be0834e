/*
 * Drives a pattern-change flow through the activity's step counter. Step 0 confirms the current
 * pattern against the stored one, step 1 records a new pattern, and step 2 checks a repeat of it.
 * Each branch updates the status text and the pattern view, then calls updateUi so the activity
 * redraws for the new step.
 */
package com.bravetra.lock;

import com.enlightment.patternlock.PatternListener;
import com.enlightment.patternlock.crypto.PrefsCrypto;

class PatternLockListener implements PatternListener {
	final SetPasswordActivity activity;
	
	PatternLockListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPatternEntered(String pwd) {
		// Steps other than 0, 1 and 2 fall through with no action, so input after the flow ends is
		// ignored.
		switch (activity.step) {
		case 0:
			// The stored pattern is decrypted by PrefsCrypto with the "pattern_lock" argument
			// before comparing; on a mismatch the step stays 0 and the drawing clears after one
			// second.
			if (pwd.equals(PrefsCrypto.decrypt("pattern_lock", PasswordPrefs.getPatternPassword(activity)))) {
				activity.stateText.setText(R.string.all_pattern_lock_draw_hint);
				activity.step++;
				activity.patternView.clearPattern();
				activity.updateUi();
			} else {
				activity.stateText.setText(R.string.all_pattern_lock_try_confirm);
				activity.patternView.clearPatternDelayed(1000);
			}
			break;
		case 1:
			activity.pattern = pwd;
			// Adding 2 moves step from 1 to 3, so this listener never sets step to 2 itself; the
			// view is disabled so no further pattern can be drawn here.
			activity.step += 2;
			activity.stateText.setText(R.string.all_pattern_lock_recorderd);
			activity.patternView.setEnabled(false);
			activity.updateUi();
			break;
		case 2:
			// A null recorded pattern counts as a mismatch; a mismatch keeps step 2 and clears
			// after a second, a match moves to step 4.
			if (activity.pattern != null && activity.pattern.equals(pwd)) {
				activity.step += 2;
				activity.stateText.setText(R.string.all_pattern_lock_new_hint);
			} else {
				activity.patternView.clearPatternDelayed(1000);
				activity.stateText.setText(R.string.all_pattern_lock_try_confirm);
			}
			activity.updateUi();
			break;
		}
	}

	@Override
	public void onPatternTooShort() {
		// In the confirm steps 0 and 2 a too-short pattern gets the try-again text, step 1 gets
		// the too-short text, other steps show nothing new.
		switch (activity.step) {
		case 0:
		case 2:
			activity.stateText.setText(R.string.all_pattern_lock_try_confirm);
			break;
		case 1:
			activity.stateText.setText(R.string.all_pattern_lock_password_too_short);
			break;
		}
	}

	@Override
	public void onPatternStart() {
		activity.stateText.setText(R.string.all_pattern_lock_release_hint);
	}
}
