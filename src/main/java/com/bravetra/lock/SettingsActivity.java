/*
 * Settings screen. It toggles the app lock and uninstall protection, opens the code, pattern,
 * timeout and skin screens, and may show an interstitial ad. Each toggle writes the stored state,
 * sends a command to AppsLockerService so the running service reacts, and then refreshViews
 * redraws the checkboxes from storage. A close counter and the time of the last shown ad decide in
 * onCreate whether an ad is loaded; Back shows it if it is ready. The static instance points to
 * the live screen between onCreate and onDestroy. Numbered dialogs go through showDialog and
 * onCreateDialog.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.enlightment.common.customdialog.CustomDialogBuilder;
import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.skins.SkinsActivity;
import com.enlightment.common.util.CommonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SettingsActivity extends Activity implements View.OnClickListener {
	CheckBox uninstallCheckBox;
	CheckBox switchCheckBox;
	/**
	 * Stays null unless onCreate chose to load an ad. Both Back paths check it for null before
	 * showing.
	 */
	InterstitialAd interstitialAd;
	Handler handler = new Handler();
	
	public static SettingsActivity instance = null;
	
	/**
	 * Builds the interstitial and attaches InterstitialCloseListener before loading. The ad is
	 * only shown later, from the two Back paths.
	 */
	private void loadAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		InterstitialCloseListener closeListener = new InterstitialCloseListener(this);
		interstitialAd.setAdListener(closeListener);
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1")
			.addTestDevice("YOUR_TEST_DEVICE_ID_2")
			.addTestDevice("YOUR_TEST_DEVICE_ID_3")
			.addTestDevice("YOUR_TEST_DEVICE_ID_4")
			.addTestDevice("YOUR_TEST_DEVICE_ID_5")
			.addTestDevice("YOUR_TEST_DEVICE_ID_6")
			.addTestDevice("YOUR_TEST_DEVICE_ID_7")
			.addTestDevice("YOUR_TEST_DEVICE_ID_8")
			.addTestDevice("YOUR_TEST_DEVICE_ID_9")
			.addTestDevice("YOUR_TEST_DEVICE_ID_10")
			.addTestDevice("YOUR_TEST_DEVICE_ID_11")
			.addTestDevice("YOUR_TEST_DEVICE_ID_12")
			.addTestDevice("YOUR_TEST_DEVICE_ID_13")
			.addTestDevice("YOUR_TEST_DEVICE_ID_14")
			.addTestDevice("YOUR_TEST_DEVICE_ID_15")
			.addTestDevice("YOUR_TEST_DEVICE_ID_16")
			.build();
		interstitialAd.loadAd(adRequest);
    }
	
	private void toggleAppLockSwitch() {
		// Flips the stored flag first so that the service, told afterwards, reads the new value.
		// LockServiceTest shows that off stops the checks, and that on again forgets earlier
		// unlocks.
		boolean appLockEnabled = LockPrefs.isAppLockEnabled(this);
		LockPrefs.setAppLockEnabled(this, !appLockEnabled);
		AppsLockerService.sendCommand(this, AppsLockerService.COMMAND_LOCK_SWITCH_TOGGLED);
		this.refreshViews();
	}
	
	private void toggleUninstallProtection() {
		// Uninstall protection means locking the "com.android.packageinstaller" package in the
		// same store as other apps. The explanation dialog (id 3) appears only when protection is
		// turned on.
		if (LockedAppsStore.isLocked(this, "com.android.packageinstaller")) {
			LockedAppsStore.unlockApp(this, "com.android.packageinstaller");
		} else {
			LockedAppsStore.lockApp(this, "com.android.packageinstaller");
			this.showDialog(3);
		}
		// This is the same command the app list sends after a lock change, so the service reloads
		// its locked set.
		AppsLockerService.sendCommand(this, AppsLockerService.COMMAND_LOCKED_LIST_CHANGED);
		this.refreshViews();
	}

	/**
	 * The checkboxes are set from storage, not from their own previous state, so they always match
	 * what was saved. This runs on create, after each toggle and on each resume, and it also
	 * reapplies the skin.
	 */
	void refreshViews() {
		boolean uninstallLocked = LockedAppsStore.isLocked(this, "com.android.packageinstaller");
		uninstallCheckBox.setChecked(uninstallLocked);
		boolean appLockEnabled = LockPrefs.isAppLockEnabled(this);
		switchCheckBox.setChecked(appLockEnabled);
		SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_switch, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_1, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_2, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_3, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_4, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_5, 0);
		SkinHelper.applyTextSkin(this, R.id.all_settings_title_8, 0);
		SkinHelper.applyTextSkin(this, R.id.all_more_apps_title, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_1, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_more_apps, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_2, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_3, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_4, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_6, 0);
		SkinHelper.applySeparatorSkin(this, R.id.all_separator_switch, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.all_more_apps_btn:
				CommonUtils.showMoreApps(this, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_MORE_APPS_AD_UNIT_ID");
			break;
		case R.id.all_switch_btn:
			// From Lollipop on, if the accessibility service is off, dialog 5 appears; its OK
			// button leads to the accessibility settings. The switch is toggled whether or not the
			// dialog appears.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (!LockPrefs.isAccessibilityServiceEnabled(this))
					this.showDialog(5);
			}
			toggleAppLockSwitch();
			break;
		case R.id.all_uninstall_prot_btn:
			toggleUninstallProtection();
			break;
		case R.id.all_back_btn:
			// Each close adds one to the counter that onCreate also increments. An ad is shown
			// only if it has finished loading, and only then is its time recorded for the one-hour
			// spacing.
			LockPrefs.setCloseSettingsCount(this, LockPrefs.getCloseSettingsCount(this) + 1);
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				LockPrefs.setLastInterstitialTime(this, System.currentTimeMillis());
				interstitialAd.show();
			}
			this.finish();
			// Tells MainActivity to reload its list and skin on return, as
			// returnFromSettingsReloadsListAndSkin checks.
			MainActivity.mainNeedsRefresh = true;
			break;
		case R.id.all_change_skin_btn:
			Intent intent = new Intent(this, SkinsActivity.class);
			intent.putExtra("ad_id", "YOUR_SKINS_AD_UNIT_ID");
			this.startActivity(intent);
			break;
		case R.id.all_set_password_btn:
			PasswordPrefs.setNewNumPwdLogin(this, true);
			startActivity(new Intent(this, NumberLoginActivity.class));
			break;
		case R.id.all_set_pattern_lock_btn:
			// False here, unlike during first setup, so the pattern screen knows it was opened
			// from Settings.
			PasswordPrefs.setPwdInStep(this, false);
			startActivity(new Intent(this, SetPasswordActivity.class));
			break;
		case R.id.all_unlock_timeout_btn:
			startActivity(new Intent(this, SetTimeoutActivity.class));
			break;
		case R.id.all_about_btn:
			this.showDialog(0);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.all_settings_activity);
        
        instance = this;
        
        this.findViewById(R.id.all_back_btn).setOnClickListener(this);
        this.findViewById(R.id.all_about_btn).setOnClickListener(this);
        
	    this.findViewById(R.id.all_set_password_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_set_pattern_lock_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_unlock_timeout_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_uninstall_prot_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_change_skin_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_switch_btn).setOnClickListener(this);
	    this.findViewById(R.id.all_more_apps_btn).setOnClickListener(this);
	    
	    this.uninstallCheckBox = this.findViewById(R.id.all_uninstall_prot_checkbox);
	    this.switchCheckBox = this.findViewById(R.id.all_switch_checkbox);
	    this.refreshViews();
	    
        this.interstitialAd = null;
        // The counter is read before it is incremented. Since Back also increments it, each visit
        // adds 2, so opens see 0, 2, 4, 6 and an ad loads at 0 and 6, that is on every third
        // visit. This holds only if over an hour has also passed since the last shown ad. The
        // check now >= last skips loading when the clock reads earlier than the recorded time.
        int count = LockPrefs.getCloseSettingsCount(this);
        LockPrefs.setCloseSettingsCount(this, count + 1);
		long lastInterstitialTime = LockPrefs.getLastInterstitialTime(this);
		long now = System.currentTimeMillis();
		// interstitial ad interval is at least one hour
        if (count % 3 == 0 && now >= lastInterstitialTime && (now - lastInterstitialTime) > 3600000) {
        	loadAd();
        }
	}

	@Override
	protected Dialog onCreateDialog(int id) {		
		Dialog dialog;
		switch (id) {
		case 0:
			dialog = CommonUtils.createAboutDialog(this, R.string.all_apps_locker_app_name);
			break;
		case 1:
			dialog = CommonUtils.createRateDialog(this);
			break;
		case 2:
			dialog = CommonUtils.createExitDialog(this);
			break;
		case 3: {
			CustomDialogBuilder alertDialogBuilder = new CustomDialogBuilder(this);
	    	alertDialogBuilder
	        	.setMessage(R.string.all_uninstall_lock_hint)
	        	.setNegativeButton(R.string.all_common_dialog_ok, null);
	    	dialog = alertDialogBuilder.create();
		    }
			break;
		case 4: {
			CustomDialogBuilder alertDialogBuilder = new CustomDialogBuilder(this);
	    	// The format arguments fill the hint text with the OK label, the app name and the
	    	// usage-access setting name, so the message names exactly what to tap.
	    	String hint = this.getResources().getString(R.string.all_permit_app_usage_hint, this.getResources().getString(R.string.all_common_dialog_ok), this.getResources().getString(R.string.all_apps_locker_app_name), this.getResources().getString(R.string.all_permit_usage_access));
	    	alertDialogBuilder
	    		.setMessageText(hint)
	        	.setMessageAlignment(CustomDialogBuilder.ALIGN_START)
	        	.setNegativeButton(R.string.all_common_dialog_cancel, null)
	        	.setPositiveButton(R.string.all_common_dialog_ok, new UsageAccessClickListener(this));
	    	dialog = alertDialogBuilder.create();
		    }
			break;
		case 5: {
			CustomDialogBuilder alertDialogBuilder = new CustomDialogBuilder(this);
			String hint = this.getResources().getString(R.string.all_accessibility_hint, this.getResources().getString(R.string.all_common_dialog_ok), this.getResources().getString(R.string.all_apps_locker_app_name), this.getResources().getString(R.string.all_accessibility_services_title), this.getResources().getString(R.string.all_apps_locker_app_name));
	    	alertDialogBuilder
	    		.setMessageText(hint)
	    		.setMessageAlignment(CustomDialogBuilder.ALIGN_START)
	        	.setNegativeButton(R.string.all_common_dialog_cancel, null)
	        	.setPositiveButton(R.string.all_common_dialog_ok, new AccessibilityClickListener(this));
	    	dialog = alertDialogBuilder.create();
			}
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		Logger.log("SettingsActivity on destroy");
		// Clearing the static instance stops other code from reaching a destroyed screen through
		// it.
		switchCheckBox = null;
		uninstallCheckBox = null;
		instance = null;
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the on-screen back button, except that finishing is left to super.onKeyDown.
		// Other keys pass straight through.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			LockPrefs.setCloseSettingsCount(this, LockPrefs.getCloseSettingsCount(this) + 1);
 			if (interstitialAd != null && interstitialAd.isLoaded()) {
				LockPrefs.setLastInterstitialTime(this, System.currentTimeMillis());
				interstitialAd.show();
			}
			MainActivity.mainNeedsRefresh = true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() { 
		Logger.log("SettingsActivity on pause");
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing here picks up changes made in screens opened from Settings, such as a new
		// skin.
		refreshViews();
	}
}
