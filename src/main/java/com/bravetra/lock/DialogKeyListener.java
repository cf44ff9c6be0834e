/*
 * Back finishes the dialog's activity. Because onKey returns true for every key, the dialog itself
 * never handles any key, including Back.
 */
package com.bravetra.lock;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
	final CommonDialogActivity activity;
	DialogKeyListener(CommonDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			activity.finish();
		}
		return true;
	}
}
