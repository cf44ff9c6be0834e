/*
 * Static getters and setters for the lock's credentials and login-mode flags. They are stored in a
 * private preferences file named after this class, which is cached from the first context passed.
 * Each setter commits synchronously. String getters return the empty string for a key that was
 * never written.
 */
package com.bravetra.lock;

import android.content.Context;
import android.content.SharedPreferences;

public class PasswordPrefs {
	private static SharedPreferences prefs;
	
	static SharedPreferences getPrefs(Context context) {
		if (prefs == null)
			prefs = context.getSharedPreferences(PasswordPrefs.class.getName(), Context.MODE_PRIVATE);
		return prefs;
	}

	public static void setSecurityAnswer(Context context, String value) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("security_answer", value);
		e.commit();
	}
	public static String getSecurityAnswer(Context context) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString("security_answer", "");
	}

	public static void setSecurityQuestion(Context context, String value) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("security_question", value);
		e.commit();
	}

	public static String getSecurityQuestion(Context context) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString("security_question", "");
	}

	public static void setSecurityQuestionHint(Context context, String value) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("security_question_hint", value);
		e.commit();
	}

	public static String getSecurityQuestionHint(Context context) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString("security_question_hint", "");
	}

	public static void setNumberPassword(Context context, String numberPassword) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		// The key must stay exactly as written here and in the getter, or passwords already stored
		// will no longer be found.
		e.putString("number_passowrd", numberPassword);
		e.commit();
	}

	public static String getNumberPassword(Context context) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString("number_passowrd", "");
	}

	public static void setPwdInStep(Context context, boolean pwdInStep) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("pwd_in_step", pwdInStep);
		e.commit();
	}

	public static boolean isPwdInStep(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Defaults to true when never written.
		return prefs.getBoolean("pwd_in_step", true);
	}

	public static void setNewNumPwdLogin(Context context, boolean newNumPwdLogin) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("new_num_pwd_login", newNumPwdLogin);
		e.commit();
	}

	public static boolean isNewNumPwdLogin(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Defaults to false when never written.
		return prefs.getBoolean("new_num_pwd_login", false);
	}

	public static void setDefaultPatternLogin(Context context, boolean value) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("default_pattern_login", value);
		e.commit();
	}

	public static boolean isDefaultPatternLogin(Context context) {
		SharedPreferences prefs = getPrefs(context);
		// Defaults to false when never written.
		return prefs.getBoolean("default_pattern_login", false);
	}

	/**
	 * PatternListener runs the stored value through PrefsCrypto.decrypt before comparing, so
	 * callers are expected to store the encrypted form.
	 */
	public static void setPatternPassword(Context context, String value) {
		SharedPreferences prefs = getPrefs(context);
		SharedPreferences.Editor e = prefs.edit();
		e.putString("pattern_password", value);
		e.commit();
	}

	public static String getPatternPassword(Context context) {
		SharedPreferences prefs = getPrefs(context);
		return prefs.getString("pattern_password", "");
	}
}
