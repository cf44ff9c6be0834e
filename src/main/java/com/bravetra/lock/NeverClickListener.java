/*
 * Stores prompt_review as false, so later successful unlocks no longer increment the counter or
 * relaunch the prompt, then closes the activity.
 */
package com.bravetra.lock;

import android.content.DialogInterface;

class NeverClickListener implements DialogInterface.OnClickListener {
	final CommonDialogActivity activity;
	NeverClickListener(CommonDialogActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		LockPrefs.setPromptReview(activity, false);
		activity.finish();
	}
}
