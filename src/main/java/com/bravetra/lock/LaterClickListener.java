/*
 * Dismisses the prompt by finishing its activity, leaving prompt_review unchanged, unlike the
 * "never" choice.
 */
package com.bravetra.lock;

import android.content.DialogInterface;

class LaterClickListener implements DialogInterface.OnClickListener {
	final CommonDialogActivity activity;
	LaterClickListener(CommonDialogActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
