/*
 * Collects a security question, its answer and an optional hint during password setup, stores them
 * encrypted, then opens the pattern setup screen. The Back button instead clears the number
 * password and returns to the number setup screen. onCreate binds the editors and buttons that
 * onClick reads. onResume reapplies the skin each time the screen returns.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import com.enlightment.common.skins.SkinHelper;
import com.enlightment.patternlock.crypto.PrefsCrypto;

public class SetSecurityQuestionActivity extends Activity implements View.OnClickListener {
	Button backButton;
	Button continueButton;
	EditText questionEditor;
	EditText answerEditor;
	EditText hintEditor;
	
	private void applyTheme() {
		SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
		SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
		SkinHelper.applyTextSkin(this, R.id.all_security_question_title, 0);
		SkinHelper.applyTextSkin(this, R.id.all_security_answer_title, 0);
		SkinHelper.applyTextSkin(this, R.id.all_security_question_hint, 0);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.all_left_button:
			// Writing an empty number password before reopening SetNumberPasswordActivity means
			// the code has to be entered again.
			PasswordPrefs.setNumberPassword(this, "");
			startActivity(new Intent(this, SetNumberPasswordActivity.class));
			finish();
			break;
		case R.id.all_right_button: {
			String question = questionEditor.getEditableText().toString();
			String answer = answerEditor.getEditableText().toString();
			String hint = hintEditor.getEditableText().toString();
			// An empty question shakes its editor and leaves without saving. The answer is checked
			// only after the question passes, so at most one editor shakes per tap.
			if (question == null || question.length() == 0) {
				Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
				questionEditor.startAnimation(shake);
				break;
			}
			if (answer == null || answer.length() == 0) {
				Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
				answerEditor.startAnimation(shake);
				break;
			}
			// Nothing is stored until both fields pass. Each value goes through
			// PrefsCrypto.encrypt with the "pattern_lock" key, the same key the tests use for
			// stored passwords.
			PasswordPrefs.setSecurityQuestion(this, PrefsCrypto.encrypt("pattern_lock", question));
			PasswordPrefs.setSecurityAnswer(this, PrefsCrypto.encrypt("pattern_lock", answer));
			// An empty hint writes nothing, so any hint stored earlier stays as it was.
			if (hint != null && hint.length() > 0)
				PasswordPrefs.setSecurityQuestionHint(this, PrefsCrypto.encrypt("pattern_lock", hint));
			// Marks the pattern screen as reached within setup. SettingsActivity sets the same
			// flag to false when it opens that screen directly.
			PasswordPrefs.setPwdInStep(this, true);
			startActivity(new Intent(this, SetPasswordActivity.class));
			finish();
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.all_set_security_question_activity);
		backButton = this.findViewById(R.id.all_left_button);
		continueButton = this.findViewById(R.id.all_right_button);
		
		backButton.setText(R.string.all_set_security_question_back);
		continueButton.setText(R.string.all_common_dialog_continue);
		backButton.setOnClickListener(this);
		continueButton.setOnClickListener(this);
		
		questionEditor = this.findViewById(R.id.all_security_question_editor);
		answerEditor = this.findViewById(R.id.all_security_answer_editor);
		hintEditor = this.findViewById(R.id.all_pwd_hint_editor);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on create, so a skin changed elsewhere shows when the
		// user returns.
		applyTheme();
	}
}
