/*
 * Static accessors for app-lock settings and counters. Most values live in a private preferences
 * file named after this class, cached after first use. The interstitial time and the
 * close-settings count use the default shared preferences instead. Every setter writes
 * synchronously with commit(). A separate method reads secure settings to find whether this app's
 * accessibility service is enabled.
 */
package com.bravetra.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

public class LockPrefs {
	/**
	 * Set once from the first context passed; later calls reuse it whatever context they give.
	 */
	private static SharedPreferences prefs;
	
	static SharedPreferences getPrefs(Context context) {
		if (prefs == null)
			prefs = context.getSharedPreferences(LockPrefs.class.getName(), Context.MODE_PRIVATE);
		return prefs;
	}
	
	public static void setAppLockEnabled(Context context, boolean enabled) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("app_lock_switch", enabled);
		e.commit();
	}	
	public static boolean isAppLockEnabled(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Defaults to true, so app locking is on until explicitly switched off.
		return prefs.getBoolean("app_lock_switch", true);
	}

    public static void setLastInterstitialTime(Context context, long lastTime) {
        // Stored in the default preferences, not this class's file, so clearing one file leaves
        // this value in place.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putLong("last_interstitial_time", lastTime);
        e.commit();
    }
    
    public static long getLastInterstitialTime(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns 0 when no time was ever stored.
		return prefs.getLong("last_interstitial_time", 0);
	}
    
    public static void setCloseSettingsCount(Context context, int count) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("close_settings_count", count);
        e.commit();
    }
    
    public static int getCloseSettingsCount(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getInt("close_settings_count", 0);
	}

	public static void setLockTimeout(Context context, int lockTimeout) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("lock_timeout", lockTimeout);
		e.commit();
	}

	public static int getLockTimeout(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Returns 0 when never set.
		return prefs.getInt("lock_timeout", 0);
	}

	/**
	 * Returns true only the first time after the flag is missing or true, and writes false at that
	 * moment. Example: on a fresh install the first call returns true and every later call returns
	 * false.
	 */
	public static boolean consumeNeedToUpdate(Context context) {
		SharedPreferences prefs = getPrefs(context);
		boolean needToUpdate = prefs.getBoolean("need_to_update", true);
		if (needToUpdate) {
			SharedPreferences.Editor e = prefs.edit();
			e.putBoolean("need_to_update", false);
			e.commit();
		}
		return needToUpdate;
	}

	/**
	 * Returns false unless ACCESSIBILITY_ENABLED reads 1; a missing setting or an error leaves it
	 * at 0. Otherwise it splits the enabled-services list on ':' and compares each entry
	 * case-insensitively with this app's component string. Example:
	 * "a.b/a.b.X:com.bravetra.lock/com.bravetra.lock.WindowChangeDetectingService" matches on its
	 * second entry and returns true.
	 */
	public static boolean isAccessibilityServiceEnabled(Context context) {
		String serviceString = "com.bravetra.lock/com.bravetra.lock.WindowChangeDetectingService";
		int accessibilityEnabled = 0;
		boolean accessibilityFound = false;
		try {
			accessibilityEnabled = Settings.Secure.getInt(
					context.getApplicationContext().getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Exception e) {
		}
		TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
		if(accessibilityEnabled == 1) {
			String settingValue = Settings.Secure.getString(
					context.getApplicationContext().getContentResolver(),
					Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
			if(settingValue != null) {
				mStringColonSplitter.setString(settingValue);
				while(mStringColonSplitter.hasNext()) {
					String accessibilityService = mStringColonSplitter.next();
					if (accessibilityService.equalsIgnoreCase(serviceString)) {
						accessibilityFound = true;
						break;
					}
				}
			}
		}
		return accessibilityFound;
	}
	
	public static void setLastPkgName(Context context, String pkgName) {
		SharedPreferences prefs = LockPrefs.getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("last_pkg_name", pkgName);
		e.commit();
	}
	
	public static String getLastPkgName(Context context) {
		SharedPreferences prefs = LockPrefs.getPrefs(context);
		return prefs.getString("last_pkg_name", "");
	}

	public static void setPromptReview(Context context, boolean promptReview) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("prompt_review", promptReview);
		e.commit();
	}

	public static boolean isPromptReview(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Defaults to true, so the review prompt stays eligible until the never choice stores
		// false.
		return prefs.getBoolean("prompt_review", true);
	}

	/**
	 * Reads the count, adds one, stores it and returns it. The first call returns 1. The read and
	 * the write are not atomic.
	 */
	public static int incrementUnlockCount(Context context) {
		SharedPreferences prefs = getPrefs(context);
		int count = prefs.getInt("unlock_count", 0) + 1;
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("unlock_count", count);
		e.commit();
		return count;
	}
}
