package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.enlightment.common.appwall.AppWallHelper;
import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.util.CommonUtils;
import com.enlightment.patternlock.PatternLockView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Pattern unlock screen, the twin of NumberLoginActivity. It guards either this app's main
 * screen (login_main) or the package in pkg_name; PatternListener checks what is drawn.
 */
public class LoginActivity extends Activity implements View.OnClickListener, TextCallback {
    boolean loginMain;
    String pendingPackage;
    PatternLockView patternLockView;
    TextView stateText;
    InterstitialAd interstitialAd;
    AppLockReceiver lockAppReceiver;
    PackageManager packageManager;
    ImageView appIcon;
    TextView appLabel;
    View changeLockButton;
    View promoteButton;

    /**
     * Shows the guarded package's icon and label. Does nothing while pendingPackage is null; any
     * failure leaves the layout's own icon and text.
     */
    private void showLockedAppInfo()
    {
        if(pendingPackage!=null) {
            try {
                Intent appIntent = packageManager.getLaunchIntentForPackage(pendingPackage);
                ResolveInfo info = packageManager.resolveActivity(appIntent, 0);
                appLabel.setText(info.activityInfo.loadLabel(packageManager));
                appIcon.setImageDrawable(info.activityInfo.loadIcon(packageManager));
            } catch (Exception exc) {
            }
        }
    }

    /**
     * Replaces the guarded package and redraws its header, so the next correct pattern unlocks
     * this package instead.
     */
    @Override
    public void onValue(String value) {
        pendingPackage = value;
        showLockedAppInfo();
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            // Makes the number code the default lock and forwards login_main and pkg_name, so the
            // number screen guards the same target.
            case R.id.all_change_num_lock:
            {
                PasswordPrefs.setDefaultPatternLogin(this, false);
                Intent intent = new Intent(this, NumberLoginActivity.class);
                intent.putExtra("login_main", loginMain);
                if(pendingPackage!=null && pendingPackage.length()>0)
                    intent.putExtra("pkg_name", pendingPackage);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.all_promote_hint:
            {
                CommonUtils.showPromotion(this);
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        packageManager = getPackageManager();
        setContentView(R.layout.all_login_activity);
        appIcon = findViewById(R.id.all_app_icon);
        appLabel = findViewById(R.id.all_app_name);
        stateText = findViewById(R.id.all_state_text);
        patternLockView = findViewById(R.id.all_pattern_lock_view);
        patternLockView.setOnPatternListener(new PatternListener(this));
        changeLockButton = findViewById(R.id.all_change_num_lock);
        changeLockButton.setOnClickListener(this);
        promoteButton = findViewById(R.id.all_promote_hint);
        promoteButton.setOnClickListener(this);
        pendingPackage = null;
        loginMain = true;
        Intent intent = getIntent();
        if(intent!=null)
        {
            // With no login_main extra, the main screen is the target.
            loginMain = intent.getBooleanExtra("login_main", true);
            pendingPackage = intent.getStringExtra("pkg_name");
        }
        showLockedAppInfo();
        lockAppReceiver = new AppLockReceiver(this);
        IntentFilter filter = new IntentFilter("com.bravetra.lock.lockapp");
        // Paired with unregisterReceiver in onDestroy.
        this.registerReceiver(lockAppReceiver, filter);
        interstitialAd = CommonUtils.loadInterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        if(interstitialAd!=null)
            interstitialAd.setAdListener(new AdClosedListener(this));
    }

    @Override
    protected void onDestroy()
    {
        unregisterReceiver(lockAppReceiver);
        lockAppReceiver = null;
        pendingPackage = null;
        patternLockView = null;
        stateText = null;
        interstitialAd = null;
        changeLockButton = null;
        promoteButton = null;
        packageManager = null;
        appIcon = null;
        appLabel = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back never returns to the guarded app: it shows the interstitial if one is ready, then
        // goes to the home screen. The key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(interstitialAd!=null && interstitialAd.isLoaded())
            {
                LockPrefs.setLastInterstitialTime(this, System.currentTimeMillis());
                interstitialAd.show();
            }
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume()
    {
        AppWallHelper.refresh(this);
        SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
        SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
        SkinHelper.applyTextSkin(this, R.id.all_state_text, 0);
        super.onResume();
    }
}
