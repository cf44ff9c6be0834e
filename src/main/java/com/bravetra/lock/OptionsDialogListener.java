/*
 * Passes a click on any dialog button to the shared CommonUtils handler, without regard to which
 * button was pressed.
 */
package com.bravetra.lock;

import android.content.DialogInterface;

import com.enlightment.common.util.CommonUtils;

class OptionsDialogListener implements DialogInterface.OnClickListener {
	final OptionsActivity activity;
	OptionsDialogListener(OptionsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		CommonUtils.handleDialogClick(activity);
	}
}
