package com.bravetra.lock;

import android.content.DialogInterface;

import com.enlightment.common.util.CommonUtils;

/**
 * The promotion dialog's OK: opens the store page of the QR code scanner app.
 */
class PromoteScannerListener implements DialogInterface.OnClickListener {
	final OptionsActivity activity;
	PromoteScannerListener(OptionsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		CommonUtils.openStorePage(activity, "com.androidrocker.qrscanner");
	}
}
