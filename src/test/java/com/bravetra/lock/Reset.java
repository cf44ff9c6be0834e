package com.bravetra.lock;

import java.lang.reflect.Field;

/**
 * Test helper. Robolectric gives each test a new application, but the stores keep their
 * preferences, and the screens their flags, in static fields; call all() in each test's @Before.
 */
final class Reset {
	static void all() throws Exception {
		for (Class<?> store : new Class<?>[] { PasswordPrefs.class, LockPrefs.class, LockedAppsStore.class, PrefsHelper.class }) {
			Field prefs = store.getDeclaredField("prefs");
			prefs.setAccessible(true);
			prefs.set(null, null);
		}
		MainActivity.authenticated = false;
		MainActivity.instance = null;
		MainActivity.mainNeedsRefresh = false;
		SettingsActivity.instance = null;
	}
}
