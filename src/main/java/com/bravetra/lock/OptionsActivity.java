/*
 * Options screen with buttons for rating, settings, feedback, sharing, the privacy policy and
 * going back. Each opening and each exit adds one to a stored close counter. onCreate uses the
 * value it reads before its own increment to decide whether to start loading an interstitial. The
 * exit paths show the interstitial only if loading has finished, and they record the time. Dialogs
 * are built on demand in onCreateDialog under ids 1 to 3, which onClick passes to showDialog, and
 * button and separator colors follow the current skin and are reapplied on every resume.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.enlightment.common.customdialog.CustomDialogBuilder;
import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.util.CommonUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class OptionsActivity extends Activity implements View.OnClickListener, AdListener, NativeAdsManager.Listener  {

    private NativeAdsManager nativeAdsManager;
    LinearLayout adContainer;

    /**
     * Stays null unless onCreate chose to load an ad; both exit paths check it before showing.
     */
    InterstitialAd interstitialAd;

    /**
     * Starts an asynchronous load. The result is checked only later, through isLoaded, when the
     * user leaves the screen.
     */
    private void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("D31793CA725ABB569C0B90BE16AE7F29")
                .addTestDevice("E4A5FD7592FB5B6E3847816FC1C47370")
                .addTestDevice("A34C29DBCB0B219326F0F2784844F8F1")
                .addTestDevice("D7C2718909A6FA533FD7E7B9097BFAA6")
                .addTestDevice("F1B4D60C6DF7C44C697096BD5988D82E")
                .addTestDevice("ECE30B4BF5876C1503470A9A2ECC8849")
                .addTestDevice("86DA8365F7CE7E9976420CB99ACCC18F")
                .addTestDevice("98AA9C7EDD1AF162426ED3354068EB95")
                .addTestDevice("75E07788240E370E55A021914D90A150")
                .addTestDevice("8854F0E1D5804E034476FC4280E29C54")
                .addTestDevice("1FC5F750C32D8386651D4A8FD91537B9")
                .addTestDevice("786BA2C87C0D9754D5B46EA9CB99600F")
                .addTestDevice("591647001C4E4CBFEBC7D0D5EA0B1007")
                .addTestDevice("191A74FBD0171E0A323A1033F7632AFC")
                .addTestDevice("9D7488A17BBFC49E8BF95AE41C3AE346")
                .addTestDevice("DD6AE3A0FA1D6BA1E0B1A24C8D2C159D")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onAdClicked( Ad ad ) {}

    private void onAdStateChanged()
    {
    }

    @Override
    public void onAdError( AdError adError )
    {
        onAdStateChanged();
    }

    @Override
    public void onAdLoaded( Ad ad )
    {
        onAdStateChanged();
    }

    @Override
    public void onAdsLoaded() {
    }

    @Override
    public void onError( Ad ad, AdError error )
    {
        onAdStateChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Exiting by the back button counts as one close. The interstitial is shown only if it
            // has finished loading. MainActivity.authenticated is set before finishing.
            case R.id.all_back_btn: {
                int closeSettingsCount = LockPrefs.getCloseSettingsCount(this);
                LockPrefs.setCloseSettingsCount(this, closeSettingsCount + 1);
                // Nothing waits for the ad: if it is still loading, the screen simply closes
                // without it.
                if(interstitialAd!=null && interstitialAd.isLoaded())
                {
                    LockPrefs.setLastInterstitialTime(this, System.currentTimeMillis());
                    interstitialAd.show();
                }
                MainActivity.authenticated = true;
                finish();
            }
            break;
            case R.id.all_options_button: {
                Intent it = new Intent(this, SettingsActivity.class);
                startActivity(it);
            }
            break;
            case R.id.all_rate_button: {
                showDialog(2);
            }
            break;
            case R.id.all_share_button: {
                // Shares are counted only while the checked package is not installed, and the
                // value read before incrementing picks the path. Counts of 0, 5, 10 and so on open
                // the promotion dialog (id 3) instead of sharing; other counts share directly.
                if (CommonUtils.isAppInstalled(this, "com.androidrocker.qrscanner") == false) {
                    int iShareCount = CommonUtils.getShareCount(this);
                    CommonUtils.setShareCount(this, iShareCount + 1);
                    if (iShareCount % 5 == 0)
                        showDialog(3);
                    else
                        CommonUtils.shareApp(this);
                } else
                    CommonUtils.shareApp(this);
            }
            break;
            case R.id.all_feedback_button:
                showDialog(1);
                break;
            case R.id.all_privacy_policy_button:
            {
                // Opens the policy page in a browser. If no app can view it,
                // ActivityNotFoundException is caught and a toast is shown instead.
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://site.example/privacy.html"));
                    startActivity(intent);
                }
                catch (android.content.ActivityNotFoundException anfe)
                {
                    Toast.makeText(this,"No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    anfe.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.all_activity_options);
        findViewById(R.id.all_rate_button).setOnClickListener(this);
        findViewById(R.id.all_options_button).setOnClickListener(this);
        findViewById(R.id.all_feedback_button).setOnClickListener(this);
        findViewById(R.id.all_back_btn).setOnClickListener(this);
        findViewById(R.id.all_share_button).setOnClickListener(this);
        findViewById(R.id.all_privacy_policy_button).setOnClickListener(this);

        adContainer = findViewById( R.id.all_ad_container);
        // Colors are applied here and again in onResume, and the skin's text color is read afresh
        // each time.
        applyButtonColors();

        interstitialAd = null;
        // Read before incrementing, so the very first opening sees 0.
        int closeSettingsCount = LockPrefs.getCloseSettingsCount(this);
        LockPrefs.setCloseSettingsCount(this, closeSettingsCount + 1);
        long lastInterstitialTime = LockPrefs.getLastInterstitialTime(this);
        long currentTime = System.currentTimeMillis();
        // A load starts only when three conditions hold: the old count is a multiple of 3, the
        // clock is not behind the last shown time, and more than 3,600,000 ms (one hour) have
        // passed since that time. A back exit also adds one, so a user who always leaves by back
        // reads 0, 2, 4, 6 on successive openings. Loads can then start only at the reads of 0 and
        // 6, and still only if the hour rule is met.
        if(closeSettingsCount%3==0 && currentTime>=lastInterstitialTime && (currentTime-lastInterstitialTime)>1000*60*60)
        {
            loadInterstitialAd();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        // The ids match the showDialog calls in onClick: 1 is feedback, 2 is rate, and 3 is the
        // promotion with Later and OK buttons. Any other id falls back to the framework.
        switch(id)
        {
            case 1:
                dialog = CommonUtils.createFeedbackDialog(this);
                break;
            case 2:
                dialog = CommonUtils.createRateDialog(this);
                break;
            case 3:
                dialog = new CustomDialogBuilder( this ).setMessage(R.string.all_promote_qr_code_scanner ).setStyle( 2 ).setNegativeButton( R.string.all_common_dialog_later, new OptionsDialogListener(this)).setPositiveButton( R.string.all_common_dialog_ok, new PromoteScannerListener(this)).create();
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event )
    {
        boolean nRet = false;
        // Hardware back does the same as the all_back_btn case and returns true to consume the
        // key.
        if ( KeyEvent.KEYCODE_BACK == keyCode )
        {
            int closeSettingsCount = LockPrefs.getCloseSettingsCount(this);
            LockPrefs.setCloseSettingsCount(this, closeSettingsCount + 1);
            if(interstitialAd!=null && interstitialAd.isLoaded())
            {
                LockPrefs.setLastInterstitialTime(this, System.currentTimeMillis());
                interstitialAd.show();
            }
            MainActivity.authenticated = true;
            finish();
            nRet = true;
        } else
            nRet = super.onKeyDown( keyCode, event );
        return nRet;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        applyButtonColors();
    }

    void applyButtonColors()
    {
        // Reapplies the title bar and separator skins, then sets one shared text color on the five
        // menu buttons; the back button is not recolored here.
        SkinHelper.applyTitleBar(this, R.id.all_title_bar, R.id.all_parent_layout, 0);
        SkinHelper.applySeparatorSkin(this, R.id.all_options_button_sep, 0);
        SkinHelper.applySeparatorSkin(this, R.id.all_share_button_sep, 0);
        SkinHelper.applySeparatorSkin(this, R.id.all_feedback_button_sep, 0);
        SkinHelper.applySeparatorSkin(this, R.id.all_privacy_policy_button_sep, 0);
        int textColor = SkinHelper.getTextColor(this, 0);
        Button button = this.findViewById(R.id.all_rate_button);
        button.setTextColor(textColor);
        button = this.findViewById(R.id.all_options_button);
        button.setTextColor(textColor);
        button = this.findViewById(R.id.all_feedback_button);
        button.setTextColor(textColor);
        button = this.findViewById(R.id.all_share_button);
        button.setTextColor(textColor);
        button = this.findViewById(R.id.all_privacy_policy_button);
        button.setTextColor(textColor);
    }
}
