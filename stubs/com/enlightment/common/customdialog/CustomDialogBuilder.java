/*
 * Stand-in for the maker's common library, written for this project: builds a title-less Dialog on
 * layout all_common_custom_dialog with a message and up to three buttons. A button click calls its
 * listener (if any) with BUTTON_POSITIVE / BUTTON_NEUTRAL / BUTTON_NEGATIVE, then dismisses the dialog.
 */
package com.enlightment.common.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bravetra.lock.R;

public class CustomDialogBuilder {
	/** Alignment value that puts the message at the start (left) instead of the centre. */
	public static final int ALIGN_START = 2;

	private final Context context;
	private CharSequence message;
	private int messageAlignment;
	// The maker's library had several looks; here every style uses the one layout.
	private int style;
	private int positiveText;
	private DialogInterface.OnClickListener positiveListener;
	private int negativeText;
	private DialogInterface.OnClickListener negativeListener;
	private int neutralText;
	private DialogInterface.OnClickListener neutralListener;

	public CustomDialogBuilder(Context context) {
		this.context = context;
	}

	public CustomDialogBuilder setMessage(int resId) {
		this.message = context.getText(resId);
		return this;
	}

	public CustomDialogBuilder setMessageText(String text) {
		this.message = text;
		return this;
	}

	public CustomDialogBuilder setMessageAlignment(int alignment) {
		this.messageAlignment = alignment;
		return this;
	}

	public CustomDialogBuilder setStyle(int style) {
		this.style = style;
		return this;
	}

	public CustomDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
		this.positiveText = textRes;
		this.positiveListener = listener;
		return this;
	}

	public CustomDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
		this.negativeText = textRes;
		this.negativeListener = listener;
		return this;
	}

	public CustomDialogBuilder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
		this.neutralText = textRes;
		this.neutralListener = listener;
		return this;
	}

	public Dialog create() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View content = LayoutInflater.from(context).inflate(R.layout.all_common_custom_dialog, null);

		TextView messageView = (TextView) content.findViewById(R.id.all_dlg_msg);
		messageView.setText(message);
		messageView.setGravity(messageAlignment == ALIGN_START
				? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);

		bindButton(dialog, (Button) content.findViewById(R.id.all_positiveButton),
				positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
		bindButton(dialog, (Button) content.findViewById(R.id.all_negativeButton),
				negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
		bindButton(dialog, (Button) content.findViewById(R.id.all_neutralButton),
				neutralText, neutralListener, DialogInterface.BUTTON_NEUTRAL);

		dialog.setContentView(content);
		return dialog;
	}

	private static void bindButton(final Dialog dialog, Button button, int textRes,
			final DialogInterface.OnClickListener listener, final int which) {
		if (textRes == 0) {
			button.setVisibility(View.GONE);
			return;
		}
		button.setVisibility(View.VISIBLE);
		button.setText(textRes);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(dialog, which);
				}
				dialog.dismiss();
			}
		});
	}
}
