/*
 * Screen for choosing a numeric code by typing it twice. The step field drives it: step 0 takes
 * the first entry, step 1 the confirmation, and step 2 reports a mismatch and waits for a timer
 * task scheduled two seconds later. A confirmed code is encrypted and saved, and when the setup
 * flag is on, the flow moves on to SetSecurityQuestionActivity. The timer belongs to this screen
 * and is cancelled in onDestroy.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.enlightment.common.skins.SkinHelper;
import com.enlightment.patternlock.NumberInputHolder;
import com.enlightment.patternlock.NumberInputListener;
import com.enlightment.patternlock.crypto.PrefsCrypto;

import java.util.Timer;
import java.util.TimerTask;

public class SetNumberPasswordActivity extends Activity
        implements View.OnClickListener, NumberInputListener
{
    /**
     * Step 0 is the first entry, 1 the confirmation and 2 a mismatch. updateStep maps each one to
     * a prompt, a step image and a button label.
     */
    int step;
    NumberInputHolder inputHolder;
    ImageView stepImage;
    Button continueButton;
    View titleView;
    String firstPassword;

    final void updateStep()
    {
        switch(step)
        {
            case 0:
                inputHolder.promptText.setText(R.string.all_number_enter_new_password);
                stepImage.setImageResource(R.drawable.all_step1);
                continueButton.setText(R.string.all_common_dialog_continue);
                break;
            case 1:
                inputHolder.promptText.setText(R.string.all_number_enter_new_password_again);
                stepImage.setImageResource(R.drawable.all_step2);
                continueButton.setText(R.string.all_common_dialog_ok);
                break;
            // The mismatch step keeps the previous step image.
            case 2:
                inputHolder.promptText.setText(R.string.all_pwd_not_match);
                continueButton.setText(R.string.all_common_dialog_ok);
                break;
            default:
                break;
        }
        // In setup mode the step image is shown and the title is left as it is. Outside setup the
        // image is hidden and the title is shown.
        if(PasswordPrefs.isPwdInStep(this))
        {
            stepImage.setVisibility(View.VISIBLE);
        } else
        {
            stepImage.setVisibility(View.INVISIBLE);
            this.titleView.setVisibility(View.VISIBLE);
        }
        SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
        SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
        SkinHelper.applyTextSkin(this, R.id.all_number_pwd_input_title, 0);
        SkinHelper.applyTextSkin(this, R.id.all_forget_pwd, 0);

    }

    @Override
    public void onInputCleared()
    {
    }

    @Override
    public void onCancel()
    {
        finish();
    }

    @Override
    public void onInputChanged(String password) {
        // Only the first entry controls the button, which needs at least four characters: "123"
        // leaves it disabled and "1234" enables it. Later steps leave its state unchanged.
        if(step==0)
        {
            if(password!=null && password.length()>=4)
                continueButton.setEnabled(true);
            else
                continueButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.all_right_button:
            {
                if(step==0)
                {
                    firstPassword = inputHolder.passwordEditor.getEditableText().toString();
                    // step is set before the editor is cleared, so any input change the clear
                    // reports skips the step 0 check and does not disable the button.
                    step = 1;
                    inputHolder.passwordEditor.getEditableText().clear();
                } else if(step==1)
                {
                    String secondPassword = inputHolder.passwordEditor.getEditableText().toString();
                    // The confirmation must equal the first entry exactly. On a mismatch, step 2
                    // is entered and a ClearPasswordTimerTask, given this activity, runs on the
                    // timer thread after 2000 ms.
                    if(secondPassword!=null && secondPassword.equals(firstPassword))
                    {
                        // Saved with the "pattern_lock" key that NumberLoginActivity decrypts
                        // with.
                        PasswordPrefs.setNumberPassword(this, PrefsCrypto.encrypt("pattern_lock",secondPassword));
                        Toast toast = Toast.makeText(this, R.string.all_num_pwd_saved, Toast.LENGTH_LONG);
                        toast.show();
                        //之后跳到设置安全问题页
                        if(PasswordPrefs.isPwdInStep(this)) {
                            Intent intent = new Intent(this, SetSecurityQuestionActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    } else
                    {
                        step = 2;
                        retryTask = new ClearPasswordTimerTask( this );
                        timer.schedule( retryTask, 2000 );
                    }
                }
                // Called after every click, including in step 2 where no branch runs, so the
                // prompt always matches the current step.
                updateStep();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_set_number_pwd_activity);
        step = 0;
        View numberLayout = findViewById(R.id.all_number_input_parent);
        inputHolder = new NumberInputHolder(numberLayout);
        inputHolder.setInputListener(this);
        inputHolder.forgetPasswordText.setVisibility(View.GONE);
        continueButton = findViewById(R.id.all_right_button);
        continueButton.setText(R.string.all_common_dialog_continue);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this);
        stepImage = findViewById(R.id.all_step_image);
        this.titleView = findViewById(R.id.all_title);
        updateStep();
    }

    @Override
    protected void onDestroy()
    {
        timer.cancel();
        inputHolder = null;
        continueButton = null;
        stepImage = null;
        titleView = null;
        firstPassword = null;
        super.onDestroy();
    }

    /**
     * One timer per screen. Cancelling it in onDestroy discards any pending retry task.
     */
    private Timer timer = new Timer();
    private TimerTask retryTask = null;
}
