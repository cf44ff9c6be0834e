/*
 * Keeps locked apps in a private preferences file as entries whose key and value are the same
 * name. That makes isLocked a key lookup and getLockedApps a scan of the values. The preferences
 * object is cached from the first context passed.
 */
package com.bravetra.lock;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LockedAppsStore {
	private static SharedPreferences prefs;

	static SharedPreferences getPrefs(Context context) {
		if (prefs == null)
			prefs = context.getSharedPreferences(LockedAppsStore.class.getName(), Context.MODE_PRIVATE);
		return prefs;
	}

	public static boolean isLocked(Context context, String pkgName) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.contains(pkgName);
	}

	public static List getLockedApps(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Returns every non-empty stored value; the order follows the map, not the order in which
		// entries were added.
		Collection m = prefs.getAll().values();
		List lockedApps = new ArrayList();
		Iterator it = m.iterator();
		while (it.hasNext()) {
			String pkg = (String) it.next();
			if (pkg != null && pkg.length() > 0)
				lockedApps.add(pkg);
		}
		return lockedApps;
	}

	public static void lockApp(Context context, String pkgName) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		// Key and value are identical, so the value scan in getLockedApps yields the same names
		// the key lookup checks.
		e.putString(pkgName, pkgName);
		e.commit();
	}

	/**
	 * Converts entries stored as flattened component names into plain package names. Example:
	 * "com.x/com.x.Main" is removed and "com.x" is stored in its place. It iterates over a
	 * separate list, so editing the preferences during the loop does not disturb iteration.
	 */
	public static void clearLocks(Context context) {
		List lockedApps = LockedAppsStore.getLockedApps(context);
		if (lockedApps == null)
			return;
		Iterator it = lockedApps.iterator();
		while (it.hasNext()) {
			String comp = (String) it.next();
			ComponentName name = ComponentName.unflattenFromString(comp);
			// A plain package-name entry has no separator and is already in the new form.
			if (name == null)
				continue;
			String pkg = name.getPackageName();
			LockedAppsStore.unlockApp(context, comp);
			if (pkg != null)
				LockedAppsStore.lockApp(context, pkg);
		}
	}

	/**
	 * Removing a name that is not stored leaves the file unchanged.
	 */
	public static void unlockApp(Context context, String pkgName) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.remove(pkgName);
		e.commit();
	}
}
