package com.bravetra.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.enlightment.common.customdialog.CustomDialogBuilder;
import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.util.CommonUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * Launcher screen: the list of apps, each tap locking or unlocking one. With no number code yet it
 * starts first-time setup instead; otherwise it shows only right after a login (authenticated) and
 * sends the user to the lock screen on any other resume.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AdListener {
	/**
	 * Set by the login screens (and by Options going back) just before they return here; used up
	 * by the next resume that shows the list.
	 */
	public static boolean authenticated = false;
	public static MainActivity instance = null;
	/**
	 * Set when settings may have changed the list or the skin; the next resume reloads both.
	 */
	public static boolean mainNeedsRefresh = false;

	Handler handler = new Handler();
	AppListAdapter adapter;
	ListView appsList;
	NativeAd nativeAd;

	/**
	 * The lock screen that guards this app and the locked apps: the pattern screen when it is the
	 * default and a pattern is saved, else the number screen.
	 */
	static Class<?> lockScreenClass(Context context) {
		if (PasswordPrefs.isDefaultPatternLogin(context)) {
			String pattern = PasswordPrefs.getPatternPassword(context);
			if (pattern != null && pattern.length() > 0)
				return LoginActivity.class;
		}
		return NumberLoginActivity.class;
	}

	private static boolean hasNumberPassword(Context context) {
		String password = PasswordPrefs.getNumberPassword(context);
		return password != null && password.length() > 0;
	}

	private void loadNativeAd() {
		nativeAd = new NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	void applySkin() {
		SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
		SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
		SkinHelper.applyTextSkin(this, R.id.all_promote_hint, 0);
	}

	@Override
	public void onError(Ad ad, AdError error) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		if (adapter != null && ad == nativeAd)
			adapter.setNativeAd(nativeAd);
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.all_settings_btn:
			startActivity(new Intent(this, OptionsActivity.class));
			break;
		case R.id.all_promote_hint:
			CommonUtils.showPromotion(this);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		adapter.toggleLock(position);
		AppsLockerService.sendCommand(this, AppsLockerService.COMMAND_LOCKED_LIST_CHANGED);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Older versions kept flattened component names; rewrite them once to package names.
		if (LockPrefs.consumeNeedToUpdate(this))
			LockedAppsStore.clearLocks(this);
		if (!hasNumberPassword(this)) {
			// First run: set the number code, the security question and maybe a pattern first.
			PasswordPrefs.setPwdInStep(this, true);
			startActivity(new Intent(this, SetNumberPasswordActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.all_activity_main);
		appsList = findViewById(R.id.all_apps_locker_list);
		adapter = new AppListAdapter(this);
		appsList.setAdapter(adapter);
		appsList.setOnItemClickListener(this);
		findViewById(R.id.all_settings_btn).setOnClickListener(this);
		findViewById(R.id.all_promote_hint).setOnClickListener(this);
		applySkin();
		startService(new Intent(this, AppsLockerService.class));
		loadNativeAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// First-time setup has started and this screen is already finishing.
		if (adapter == null || isFinishing())
			return;
		if (!authenticated) {
			Intent intent = new Intent(this, lockScreenClass(this));
			intent.putExtra("login_main", true);
			startActivity(intent);
			finish();
			return;
		}
		// One login shows the list once; coming back later asks again.
		authenticated = false;
		if (mainNeedsRefresh) {
			adapter.loadApps();
			mainNeedsRefresh = false;
		}
		applySkin();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && LockPrefs.isAppLockEnabled(this)) {
			// Without the accessibility service or usage access the lock cannot see which app is
			// in front, so ask for them.
			if (!LockPrefs.isAccessibilityServiceEnabled(this) && ForegroundAppDetector.getForegroundPackage(this) == null) {
				showDialog(4);
				showDialog(5);
			}
		}
	}

	/**
	 * Worded as SettingsActivity's dialogs 4 and 5: the hint left-aligned, Cancel, and OK handled by
	 * okListener.
	 */
	private Dialog createPermissionDialog(String hint, DialogInterface.OnClickListener okListener) {
		return new CustomDialogBuilder(this)
			.setMessageText(hint)
			.setMessageAlignment(CustomDialogBuilder.ALIGN_START)
			.setNegativeButton(R.string.all_common_dialog_cancel, null)
			.setPositiveButton(R.string.all_common_dialog_ok, okListener)
			.create();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Resources res = this.getResources();
		switch (id) {
		case 4:
			return createPermissionDialog(res.getString(R.string.all_permit_app_usage_hint, res.getString(R.string.all_common_dialog_ok), res.getString(R.string.all_apps_locker_app_name), res.getString(R.string.all_permit_usage_access)),
					new MainUsageAccessClickListener(this));
		case 5:
			return createPermissionDialog(res.getString(R.string.all_accessibility_hint, res.getString(R.string.all_common_dialog_ok), res.getString(R.string.all_apps_locker_app_name), res.getString(R.string.all_accessibility_services_title), res.getString(R.string.all_apps_locker_app_name)),
					new MainAccessibilityClickListener(this));
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onDestroy() {
		if (instance == this)
			instance = null;
		if (nativeAd != null) {
			nativeAd.setAdListener(null);
			nativeAd = null;
		}
		if (adapter != null) {
			adapter.release();
			adapter = null;
		}
		appsList = null;
		super.onDestroy();
	}
}
