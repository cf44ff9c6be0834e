/*
 * Screen for setting the pattern password in steps kept in the step field. PatternLockListener,
 * built with this activity, reacts to drawing on the pattern view, while the left and right
 * buttons move between steps here. In step 3 the buttons offer retry or continue, and in step 4
 * confirm encrypts and stores the pattern. When the setup flag is on, the left button reads Skip,
 * the back key is ignored, and leaving by confirm or skip opens MainActivity with authenticated
 * set. updateUi redraws the buttons and visibility after each change and on every resume.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.enlightment.common.skins.SkinHelper;
import com.enlightment.patternlock.PatternLockView;
import com.enlightment.patternlock.crypto.PrefsCrypto;

public class SetPasswordActivity extends Activity implements View.OnClickListener
{
    /**
     * Step 0 confirms the saved pattern, 1 draws a new one, 2 draws it again, 3 offers retry or
     * continue, and 4 confirms and saves. updateUi maps each step to button labels and states.
     */
    int step;
    PatternLockView patternView;
    TextView stateText;
    private Button leftButton;
    private Button rightButton;

    private View stepImage;
    private View titleView;

    /**
     * The pattern that step 4 encrypts and stores.
     */
    String pattern;

    final void updateUi()
    {
        // Setup mode shows the step image instead of the title; outside setup the title is shown.
        if(PasswordPrefs.isPwdInStep(this))
        {
            stepImage.setVisibility(View.VISIBLE);
            this.titleView.setVisibility(View.INVISIBLE);
        }
        else
        {
            stepImage.setVisibility(View.INVISIBLE);
            this.titleView.setVisibility(View.VISIBLE);
        }
        switch(step)
        {
            case 0:
                // Step 0 only hides the right button; the left button keeps whatever label and
                // visibility it already had.
                rightButton.setVisibility(View.INVISIBLE);
                break;
            case 1:
                leftButton.setVisibility(View.VISIBLE);
                if(PasswordPrefs.isPwdInStep(this))
                    leftButton.setText(R.string.all_set_pattern_pwd_skip);
                else
                    leftButton.setText(R.string.all_pattern_lock_btn_cancel);
                // The right button stays disabled while a pattern is being drawn in steps 1 and 2.
                rightButton.setEnabled(false);
                rightButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                if(PasswordPrefs.isPwdInStep(this))
                    leftButton.setText(R.string.all_set_pattern_pwd_skip);
                else
                    leftButton.setText(R.string.all_pattern_lock_btn_cancel);
                rightButton.setEnabled(false);
                rightButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                leftButton.setText(R.string.all_pattern_lock_btn_retry);
                rightButton.setText(R.string.all_pattern_lock_btn_continue);
                rightButton.setEnabled(true);
                rightButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                if(PasswordPrefs.isPwdInStep(this))
                    leftButton.setText(R.string.all_set_pattern_pwd_skip);
                else
                    leftButton.setText(R.string.all_pattern_lock_btn_cancel);
                rightButton.setText(R.string.all_pattern_lock_btn_confirm);
                rightButton.setEnabled(true);
                rightButton.setVisibility(View.VISIBLE);
                break;
        }
        SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
        SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
        SkinHelper.applyTextSkin(this, R.id.all_lock_state_text, 0);
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId()==R.id.all_left_button)
        {
            // cancel
            switch(step)
            {
                // In step 3 the left button is Retry and goes back to drawing. In every other step
                // it cancels, or during setup skips to MainActivity without saving.
                case 3:
                {
                    step = 1;
                    stateText.setText(R.string.all_pattern_lock_draw_hint);
                    patternView.clearPattern();
                    updateUi();
                }
                break;
                default:
                {
                    if(PasswordPrefs.isPwdInStep(this))
                    {
                        MainActivity.authenticated = true;
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        } else if(view.getId()==R.id.all_right_button)
        {
            switch(step)
            {
                // Continue after the first drawing moves to step 2 to ask for the pattern again
                // and clears the view.
                case 3:
                    stateText.setText(R.string.all_pattern_lock_draw_again_hint);
                    step = 2;
                    patternView.clearPattern();
                    updateUi();
                    break;
                case 4:
                {
                    // Encrypted with the same pattern_lock key used for the number code.
                    PasswordPrefs.setPatternPassword(this, PrefsCrypto.encrypt("pattern_lock",pattern));
                    Toast toast = Toast.makeText(this, R.string.all_pattern_setup_complete, Toast.LENGTH_SHORT);
                    toast.show();
                    if(PasswordPrefs.isPwdInStep(this))
                    {
                        // Finishing setup counts as a login: the flag is set before MainActivity
                        // starts.
                        MainActivity.authenticated = true;
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_setpassword_activity);
        leftButton = findViewById(R.id.all_left_button);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(R.id.all_right_button);
        rightButton.setOnClickListener(this);
        stateText = findViewById(R.id.all_lock_state_text);
        stepImage = this.findViewById(R.id.all_step_image);
        this.titleView = findViewById(R.id.all_title);
        String savedPattern = PasswordPrefs.getPatternPassword(this);
        // Outside setup, an existing pattern must be confirmed first (step 0). During setup, or
        // when no pattern is saved, the user draws a new one (step 1).
        if(!PasswordPrefs.isPwdInStep(this) && savedPattern!=null && savedPattern.length()!=0)
        {
            step = 0;
            stateText.setText(R.string.all_pattern_confirm_saved_pattern);
        } else
        {
            step = 1;
            stateText.setText(R.string.all_pattern_lock_draw_hint);
        }
        patternView = findViewById(R.id.all_pattern_lock_view);
        patternView.setOnPatternListener(new PatternLockListener(this));
        updateUi();
    }

    @Override
    protected void onDestroy()
    {
        patternView = null;
        stateText = null;
        leftButton = null;
        rightButton = null;
        pattern = null;
        stepImage = null;
        titleView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(PasswordPrefs.isPwdInStep(this))
        {
            // During setup the back key is consumed. Other keys, and every key outside setup, get
            // the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // back is ignored while setting up
                return true;
            } else return super.onKeyDown(keyCode, event);
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume()
    {
        // Redraws on each resume, so the setup flag is read again every time.
        super.onResume();
        updateUi();
    }
}
