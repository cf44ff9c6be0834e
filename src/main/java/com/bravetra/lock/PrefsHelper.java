/*
 * Static wrapper over a single private SharedPreferences file named after this class, used as a
 * store of long values keyed by string. The handle is cached in a static field on first use, so
 * later calls reuse it whatever context they pass.
 */
package com.bravetra.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrefsHelper {
	private static SharedPreferences prefs;
	
	static SharedPreferences getPrefs(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(
					PrefsHelper.class.getName(), Context.MODE_PRIVATE);
		}
		return prefs;
	}
	
	public static void putLongValue(Context context, String key, long val) {
		// commit writes synchronously before returning, so the value is stored once this call
		// ends.
		getPrefs(context).edit().putLong(key, val).commit();
	}
	
	public static List<Pair<String, Long>> getAllEntries(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Entries come out in the key set's iteration order, which is not sorted.
		Set<String> keys = prefs.getAll().keySet();
		List<Pair<String, Long>> entries = new ArrayList<Pair<String, Long>>();
		for (String key : keys) {
			// getLong expects a long; a key stored with another type would throw
			// ClassCastException here.
			long value = prefs.getLong(key, 0);
			Pair<String, Long> entry = new Pair<String, Long>(key, value);
			entries.add(entry);
		}
		return entries;
	}
	
	public static void clearAll(Context context) {
		SharedPreferences pref = getPrefs(context);
		Set<String> keys = pref.getAll().keySet();
		// Each key gets its own edit and commit, so n keys mean n synchronous writes; an empty
		// file does nothing.
		for (String key : keys) {
			pref.edit().remove(key).commit();
			Logger.log("Remove key:" + key);
		}
	}
}
