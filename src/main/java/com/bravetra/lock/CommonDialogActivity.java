package com.bravetra.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.enlightment.common.customdialog.CustomDialogBuilder;
import com.enlightment.common.util.CommonUtils;

/**
 * Translucent activity that shows the review prompt over whatever is on screen: rate (opens this
 * app's store page), later, or never. It finishes as soon as the prompt goes away.
 */
public class CommonDialogActivity extends Activity implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	Dialog dialog;

	/**
	 * Started from lock screens and the service's context, so it always runs in a new task.
	 */
	public static void launch(Context context) {
		Intent intent = new Intent(context, CommonDialogActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog = new CustomDialogBuilder(this)
			.setMessage(R.string.all_common_give_5_start_prompt)
			.setPositiveButton(R.string.all_common_dialog_rate_us, this)
			.setNeutralButton(R.string.all_common_dialog_later, new LaterClickListener(this))
			.setNegativeButton(R.string.all_common_dialog_never, new NeverClickListener(this))
			.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogKeyListener(this));
		dialog.setOnDismissListener(this);
		dialog.show();
	}

	/**
	 * Rate us: opens this app's store page, then closes.
	 */
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		CommonUtils.openStorePage(this, getPackageName());
		finish();
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		if (!isFinishing())
			finish();
	}

	@Override
	protected void onDestroy() {
		// Back finishes the activity while the dialog is still up; close it so its window does
		// not leak.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		dialog = null;
		super.onDestroy();
	}
}
