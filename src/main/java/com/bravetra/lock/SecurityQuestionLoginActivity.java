/*
 * Password recovery screen that shows the decrypted security question and, if one is stored, a
 * hint, then checks the typed answer. The answer is encrypted with the same key and compared with
 * the stored encrypted answer. A match opens SetNumberPasswordActivity so the user can choose a
 * new code, and a miss shakes the answer field. Theme colors are reapplied on each resume.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.enlightment.common.skins.SkinHelper;
import com.enlightment.patternlock.crypto.PrefsCrypto;

public class SecurityQuestionLoginActivity extends Activity
        implements View.OnClickListener
{
    TextView questionView;
    EditText answerEditor;
    TextView hintView;

    private void applyTheme()
    {
        SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
        SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
        SkinHelper.applyTextSkin(this, R.id.all_security_question_title, 0);
        SkinHelper.applyTextSkin(this, R.id.all_security_answer_title, 0);
        SkinHelper.applyTextSkin(this, R.id.all_question_text_view, 0);
        SkinHelper.applyTextSkin(this, R.id.all_hint_text_view, 0);
    }


    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.all_left_button:
                finish();
                break;
            case R.id.all_right_button:
            {
                // An empty answer counts as an error without any stored data being read.
                String answer = answerEditor.getEditableText().toString();
                boolean bError = true;
                if(answer!=null && answer.length()!=0)
                {
                    String storedAnswer = PasswordPrefs.getSecurityAnswer(this);
                    // The comparison is made on ciphertext, so it works only if encrypting the
                    // same answer always yields the same string. The match is exact and
                    // case-sensitive, with no trimming.
                    String encryptedAnswer = PrefsCrypto.encrypt("pattern_lock", answer);
                    if(storedAnswer!=null && encryptedAnswer!=null && storedAnswer.equals(encryptedAnswer))
                        bError = false;
                }
                if(bError)
                {
                    //错误
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    answerEditor.startAnimation(shake);
                } else
                {
                    // Clears the setup flag, so SetNumberPasswordActivity saves the code without
                    // going on to the security question screen.
                    PasswordPrefs.setPwdInStep(this, false);
                    Intent intent = new Intent(this, SetNumberPasswordActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_security_question_activity);
        findViewById(R.id.all_left_button).setOnClickListener(this);
        findViewById(R.id.all_right_button).setOnClickListener(this);
        questionView = findViewById(R.id.all_question_text_view);
        answerEditor = findViewById(R.id.all_security_answer_editor);
        hintView = findViewById(R.id.all_hint_text_view);
        String question = PasswordPrefs.getSecurityQuestion(this);
        // The question is stored encrypted and is decrypted with the pattern_lock key before
        // display.
        question = PrefsCrypto.decrypt("pattern_lock", question);
        questionView.setText(question);
        String hint = PasswordPrefs.getSecurityQuestionHint(this);
        hint = PrefsCrypto.decrypt("pattern_lock", hint);
        // The hint line is filled only when the hint decrypts to a non-empty value; otherwise the
        // view keeps its layout text.
        if(hint!=null && hint.length()>0)
        {
            String commentText = getResources().getString(R.string.all_pwd_hint_fmt, hint);
            hintView.setText(commentText);
        }
    }

    @Override
    protected void onDestroy()
    {
        questionView = null;
        answerEditor = null;
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        applyTheme();
    }
}
