// Stand-in for the maker's pattern library, written for this project: binds the number keypad layout.
package com.enlightment.patternlock;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravetra.lock.R;

/**
 * Binds the views of layout all_num_pwd_input: a prompt, a masked editor that is filled only through
 * the keypad, the forgot-code link and the keys 0-9, clear and exit. Every change of the editor's text
 * is passed to the listener's onInputChanged.
 */
public class NumberInputHolder implements View.OnClickListener, TextWatcher {
	private static final int[] DIGIT_IDS = {
		R.id.all_keypad0_button, R.id.all_keypad1_button, R.id.all_keypad2_button,
		R.id.all_keypad3_button, R.id.all_keypad4_button, R.id.all_keypad5_button,
		R.id.all_keypad6_button, R.id.all_keypad7_button, R.id.all_keypad8_button,
		R.id.all_keypad9_button
	};

	public TextView promptText;
	public TextView forgetPasswordText;
	public EditText passwordEditor;
	private NumberInputListener listener;

	/** parent is the root of the included all_num_pwd_input layout. */
	public NumberInputHolder(View parent) {
		promptText = (TextView) parent.findViewById(R.id.all_number_pwd_input_title);
		forgetPasswordText = (TextView) parent.findViewById(R.id.all_forget_pwd);
		passwordEditor = (EditText) parent.findViewById(R.id.all_number_pwd_editor);
		passwordEditor.addTextChangedListener(this);
		for (int id : DIGIT_IDS) {
			parent.findViewById(id).setOnClickListener(this);
		}
		parent.findViewById(R.id.all_keypad_back_button).setOnClickListener(this);
		parent.findViewById(R.id.all_keypad_exit_button).setOnClickListener(this);
	}

	public void setInputListener(NumberInputListener l) {
		listener = l;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.all_keypad_back_button) {
			passwordEditor.getEditableText().clear();
			if (listener != null)
				listener.onInputCleared();
			return;
		}
		if (id == R.id.all_keypad_exit_button) {
			if (listener != null)
				listener.onCancel();
			return;
		}
		for (int i = 0; i < DIGIT_IDS.length; i++) {
			if (DIGIT_IDS[i] == id) {
				passwordEditor.getEditableText().append(Character.forDigit(i, 10));
				return;
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (listener != null)
			listener.onInputChanged(s.toString());
	}
}
