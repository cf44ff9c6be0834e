/*
 * Lock screen that asks for the numeric code, shows the icon and label of the app being unlocked,
 * and acts as soon as the typed code equals the stored one. onCreate reads the stored code,
 * decrypts it, and takes the target package and the login_main flag from the launching intent.
 * onInputChanged then does one of three things: it opens MainActivity, asks AppsLockerService to
 * unlock the package, or, in new-number-login mode, sends the user to SetNumberPasswordActivity to
 * choose a new code. A broadcast receiver is registered in onCreate and unregistered in onDestroy,
 * and the header is rebuilt on every resume.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.enlightment.common.appwall.AppWallHelper;
import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.util.CommonUtils;
import com.enlightment.patternlock.NumberInputHolder;
import com.enlightment.patternlock.NumberInputListener;
import com.enlightment.patternlock.crypto.PrefsCrypto;

public class NumberLoginActivity extends Activity implements View.OnClickListener, NumberInputListener, TextCallback {
    private NumberInputHolder numberInputView;
    /**
     * Holds the decrypted stored code. When it is null, no input can match, so no login succeeds
     * on this screen.
     */
    String savedPassword;
    Button changeLockButton;
    /**
     * Comes from the login_main extra and is true when the extra is absent. When it is true, a
     * match opens MainActivity instead of unlocking a package.
     */
    boolean loginMain;
    /**
     * The package whose launcher activity is shown in the header and passed on to
     * AppsLockerService or LoginActivity. A null or empty value means no app is targeted.
     */
    String lockedPackage;
    AppLockReceiver lockAppReceiver;
    PackageManager packageManager;
    ImageView appIcon;
    TextView appLabel;
    View promoteButton;

    private void showLockedAppInfo()
    {
        if(lockedPackage!=null) {
            try {
                // Resolves the package's launch intent to its activity to load the label and icon.
                // Any exception, for example when the package has no launch intent, is swallowed,
                // and the header keeps what it already showed.
                Intent appIntent = packageManager.getLaunchIntentForPackage(lockedPackage);
                ResolveInfo info = packageManager.resolveActivity(appIntent, 0);
                appLabel.setText(info.activityInfo.loadLabel(packageManager));
                appIcon.setImageDrawable(info.activityInfo.loadIcon(packageManager));
            } catch (Exception exc) {
            }
        }
    }

    private void refreshHeader()
    {
        AppWallHelper.refresh(this);
        String password = PasswordPrefs.getPatternPassword(this);
        // The button that switches to pattern login is shown only when a pattern password is
        // stored and the screen is not in new-number-login mode. In that mode the prompt asks for
        // the old code instead.
        if(password!=null && password.length()>0)
        {
            if(PasswordPrefs.isNewNumPwdLogin(this))
            {
                changeLockButton.setVisibility(View.INVISIBLE);
                numberInputView.promptText.setText(R.string.all_number_enter_old_password);
            } else
            {
                changeLockButton.setVisibility(View.VISIBLE);
                numberInputView.promptText.setText(R.string.all_number_enter_password);
            }
        }
        else
            changeLockButton.setVisibility(View.INVISIBLE);
        //title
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
    public void onValue(String value) {
        // Replaces the target package with the delivered value and redraws the icon and label
        // straight away.
        lockedPackage = value;
        showLockedAppInfo();
    }

    @Override
    public void onCancel()
    {
        // In new-number-login mode, cancelling just closes the screen. Otherwise it starts the
        // home screen and leaves this activity unfinished.
        if(PasswordPrefs.isNewNumPwdLogin(this))
        {
            finish();
        } else
        {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    @Override
    public void onInputChanged(String password)
    {
        // Runs on every change to the input, so the code is accepted the moment it matches, with
        // no submit step. A partial or wrong code does nothing.
        if(savedPassword!=null && savedPassword.equals(password))
        {
            if(PasswordPrefs.isNewNumPwdLogin(this))
            {
                // Both flags are cleared before SetNumberPasswordActivity opens. It therefore
                // shows the title instead of the step image and, after saving, finishes without
                // going on to the security question screen.
                PasswordPrefs.setNewNumPwdLogin(this, false);
                PasswordPrefs.setPwdInStep(this, false);
                Intent intent = new Intent(this, SetNumberPasswordActivity.class);
                startActivity(intent);
                finish();
            } else {
                //跳回我们原来的界面
                if(loginMain)
                {
                    // The flag is set before MainActivity starts, so it sees this login as done.
                    MainActivity.authenticated = true;
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    if (lockedPackage != null && lockedPackage.length() > 0) {
                        // Passes the unlocked package to AppsLockerService under
                        // COMMAND_PACKAGE_UNLOCKED. An empty or null package sends nothing.
                        Intent intent = new Intent(this, AppsLockerService.class);
                        intent.putExtra("start_command_id", AppsLockerService.COMMAND_PACKAGE_UNLOCKED);
                        intent.putExtra("pkg_name", lockedPackage);
                        startService(intent);
                        // Also closes any open MainActivity or SettingsActivity instance before
                        // this screen finishes.
                        if (MainActivity.instance != null) MainActivity.instance.finish();
                        if (SettingsActivity.instance != null) SettingsActivity.instance.finish();
                    }
                }
                if (LockPrefs.isPromptReview(this)) {
                    // This runs only when review prompting is on, and the incremented count
                    // decides. Counts of 6, 56, 106 and so on, each leaving 6 when divided by 50,
                    // open the review dialog.
                    if (LockPrefs.incrementUnlockCount(this) % 50 == 6) {
                        CommonDialogActivity.launch(this);
                    }
                }
                finish();
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            // Switches to pattern login. It records pattern as the default, forwards loginMain and
            // any non-empty target package to LoginActivity, and closes this screen.
            case R.id.all_change_pattern_lock:
            {
                //go to our pattern login activity
                PasswordPrefs.setDefaultPatternLogin(this, true);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("login_main", loginMain);
                if(lockedPackage!=null && lockedPackage.length()>0)
                    intent.putExtra("pkg_name", lockedPackage);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.all_forget_pwd:
            {
                //start the security quesion activity
                Intent setPwdIntent = new Intent(this, SecurityQuestionLoginActivity.class);
                startActivity(setPwdIntent);
                finish();
            }
            break;
            case R.id.all_promote_hint:
            {
                CommonUtils.showPromotion(this);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        packageManager = getPackageManager();
        setContentView(R.layout.all_number_login_activity);
        appIcon = findViewById(R.id.all_app_icon);
        appLabel = findViewById(R.id.all_app_name);
        View numberLayout = findViewById(R.id.all_number_input_parent);
        numberInputView = new NumberInputHolder(numberLayout);
        numberInputView.setInputListener(this);
        savedPassword = PasswordPrefs.getNumberPassword(this);
        // The stored code is encrypted. It must be decrypted with the same "pattern_lock" key that
        // SetNumberPasswordActivity encrypts with.
        savedPassword = PrefsCrypto.decrypt("pattern_lock", savedPassword);
        changeLockButton = this.findViewById(R.id.all_change_pattern_lock);
        changeLockButton.setOnClickListener(this);
        numberInputView.forgetPasswordText.setOnClickListener(this);
        numberInputView.forgetPasswordText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        numberInputView.forgetPasswordText.getPaint().setAntiAlias(true);
        lockedPackage = null;
        Intent intent = getIntent();
        if(intent!=null)
        {
            // Without extras, a match opens MainActivity and pkg_name stays null.
            loginMain = intent.getBooleanExtra("login_main", true);
            lockedPackage = intent.getStringExtra("pkg_name");
        }
        showLockedAppInfo();
        lockAppReceiver = new AppLockReceiver(this);
        IntentFilter filter = new IntentFilter("com.bravetra.lock.lockapp");
        // Listens for the lockapp action for as long as this screen exists; onDestroy unregisters
        // the same receiver.
        this.registerReceiver(lockAppReceiver, filter);
        promoteButton = findViewById(R.id.all_promote_hint);
        promoteButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy()
    {
        numberInputView = null;
        changeLockButton = null;
        savedPassword = null;
        lockedPackage = null;
        unregisterReceiver(lockAppReceiver);
        lockAppReceiver = null;
        promoteButton = null;
        packageManager = null;
        appIcon = null;
        appLabel = null;
        // Clears the new-number-login flag so the mode does not outlive this screen, even when it
        // closes without a match.
        PasswordPrefs.setNewNumPwdLogin(this, false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back follows the same rule as onCancel, and the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(PasswordPrefs.isNewNumPwdLogin(this))
            {
                finish();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume()
    {
        // Rebuilt on each resume, so the pattern-password and mode flags are read again every
        // time.
        refreshHeader();
        super.onResume();
    }
}
