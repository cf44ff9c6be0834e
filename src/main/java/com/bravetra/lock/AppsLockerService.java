package com.bravetra.lock;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Pair;

/**
 * Watches the foreground app and starts the lock screen over locked packages. It polls with
 * LockCheckThread while the accessibility service is off; while that service is on (stealth mode)
 * its window events arrive here as check requests instead.
 */
public class AppsLockerService extends Service {
	static final int COMMAND_LOCKED_LIST_CHANGED = 3;
	static final int COMMAND_TIMEOUT_CHANGED = 4;
	static final int COMMAND_PACKAGE_UNLOCKED = 5;
	static final int COMMAND_LOCK_SWITCH_TOGGLED = 7;
	static final int COMMAND_ACCESSIBILITY_CONNECTED = 8;
	public static final int COMMAND_CHECK_PACKAGE = 9;

	// A new value ends any running LockCheckThread started with an older one.
	volatile long checkStartTime = 0;
	volatile boolean stealthMode = false;
	// Set by CallStateListener while a call rings or is active.
	volatile boolean paused = false;
	private CallStateListener callStateListener;

	public static void sendCommand(Context context, int commandId) {
		Intent intent = new Intent(context, AppsLockerService.class);
		intent.putExtra("start_command_id", commandId);
		context.startService(intent);
	}

	public static void requestLockCheck(Context context, String pkg) {
		Intent intent = new Intent(context, AppsLockerService.class);
		intent.putExtra("start_command_id", COMMAND_CHECK_PACKAGE);
		intent.putExtra("pkg_name", pkg);
		context.startService(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		callStateListener = new CallStateListener(this);
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			// No telephony or no READ_PHONE_STATE: the lock just never pauses for calls.
			Logger.log("Cannot listen to call state: " + e);
		}
		updateChecking();
	}

	@Override
	public void onDestroy() {
		stopChecking();
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {
		}
		callStateListener = null;
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int command = intent == null ? 0 : intent.getIntExtra("start_command_id", 0);
		switch (command) {
			case COMMAND_LOCKED_LIST_CHANGED:
			case COMMAND_TIMEOUT_CHANGED:
				// Forget the last package so the app in front is checked again.
				LockPrefs.setLastPkgName(this, "");
				break;
			case COMMAND_PACKAGE_UNLOCKED: {
				String pkg = intent.getStringExtra("pkg_name");
				if (pkg != null) {
					PrefsHelper.putLongValue(this, pkg, System.currentTimeMillis());
					// The unlocked app comes back to the front; it must not be locked again at once.
					LockPrefs.setLastPkgName(this, pkg);
				}
				break;
			}
			case COMMAND_LOCK_SWITCH_TOGGLED:
				PrefsHelper.clearAll(this);
				updateChecking();
				break;
			case COMMAND_ACCESSIBILITY_CONNECTED:
				stealthMode = true;
				stopChecking();
				break;
			case COMMAND_CHECK_PACKAGE:
				// Only the accessibility service sends these, so it is on.
				stealthMode = true;
				checkLockForPackage(intent.getStringExtra("pkg_name"));
				break;
			default:
				// Plain start or restart after the system killed the service.
				updateChecking();
				break;
		}
		return START_STICKY;
	}

	/**
	 * Polls while the lock is on and the accessibility service is off; otherwise stops polling.
	 */
	private void updateChecking() {
		if (!LockPrefs.isAppLockEnabled(this)) {
			stopChecking();
		} else if (LockPrefs.isAccessibilityServiceEnabled(this)) {
			stealthMode = true;
			stopChecking();
		} else {
			stealthMode = false;
			checkStartTime = newStartTime();
			new LockCheckThread(this, checkStartTime).start();
		}
	}

	private void stopChecking() {
		checkStartTime = newStartTime();
	}

	// Always differs from the current value, even when called twice in the same millisecond.
	private long newStartTime() {
		return Math.max(System.currentTimeMillis(), checkStartTime + 1);
	}

	String getForegroundPackage() {
		return ForegroundAppDetector.getForegroundPackage(this);
	}

	synchronized void checkLockForPackage(String pkg) {
		if (paused || pkg == null || !LockPrefs.isAppLockEnabled(this))
			return;
		if (pkg.equals(getPackageName()) || pkg.equals(LockPrefs.getLastPkgName(this)))
			return;
		LockPrefs.setLastPkgName(this, pkg);
		if (!LockedAppsStore.isLocked(this, pkg) || isUnlockedRecently(pkg))
			return;
		Intent intent = new Intent(this, MainActivity.lockScreenClass(this));
		intent.putExtra("login_main", false);
		intent.putExtra("pkg_name", pkg);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// A lock screen that is already open switches to this package.
		Intent lockApp = new Intent("com.bravetra.lock.lockapp");
		lockApp.putExtra("pkg_name", pkg);
		sendBroadcast(lockApp);
	}

	/**
	 * True when pkg was unlocked less than the lock timeout ago. A timeout of 0 always locks again.
	 */
	private boolean isUnlockedRecently(String pkg) {
		int timeout = LockPrefs.getLockTimeout(this);
		if (timeout <= 0)
			return false;
		for (Pair<String, Long> entry : PrefsHelper.getAllEntries(this)) {
			if (pkg.equals(entry.first)) {
				long elapsed = System.currentTimeMillis() - entry.second;
				return elapsed >= 0 && elapsed < timeout * 1000L;
			}
		}
		return false;
	}
}
