package com.bravetra.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
	static final String L = "com.locked";
	Application app;
	ServiceController<AppsLockerService> svc;
	AppsLockerService s;

	@Before
	public void setUp() throws Exception {
		Reset.all();
		app = RuntimeEnvironment.getApplication();
		LockedAppsStore.lockApp(app, L);
		svc = Robolectric.buildService(AppsLockerService.class, new Intent(app, AppsLockerService.class)).create().startCommand(0, 1);
		s = svc.get();
	}

	@After
	public void tearDown() throws Exception {
		svc.destroy();
		threadsEnd();
	}

	// The polling thread starts activities under the service lock; reading under it too is safe.
	Intent next() {
		synchronized (s) {
			return shadowOf(app).getNextStartedActivity();
		}
	}

	// Hands the service start the app just requested to the running service.
	void deliver() {
		svc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
	}

	Intent check(String pkg) {
		AppsLockerService.requestLockCheck(app, pkg);
		deliver();
		return next();
	}

	// Waits for this service's polling threads (a first pass can be slow on a loaded machine).
	void threadsEnd() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof LockCheckThread && ((LockCheckThread) t).service == s) {
				t.join(10000);
				assertFalse(t.isAlive());
			}
	}

	static void assertLock(Class<?> screen, Intent i) {
		assertEquals(screen.getName(), i.getComponent().getClassName());
		assertEquals(L, i.getStringExtra("pkg_name"));
		assertFalse(i.getBooleanExtra("login_main", true));
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	// Polling reads the app in front (latest used) from usage stats and locks it.
	@Test
	public void pollingLocksFrontApp() throws Exception {
		long now = System.currentTimeMillis();
		synchronized (s) {
			for (String p : new String[] { L, "com.older" })
				shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
						UsageStatsBuilder.newBuilder().setPackageName(p).setFirstTimeStamp(now - 5000)
								.setLastTimeStamp(now).setLastTimeUsed(p == L ? now : now - 3000).build());
		}
		Intent i = null;
		for (int n = 0; n < 250 && i == null; n++) {
			Thread.sleep(20);
			i = next();
		}
		assertLock(NumberLoginActivity.class, i);
	}

	// Accessibility connection turns polling off (also on restart); window events lock at once,
	// with the pattern screen when chosen, and tell an open lock screen.
	@Test
	public void accessibilityChecksAtOnce() throws Exception {
		WindowChangeDetectingService a = Robolectric.buildService(WindowChangeDetectingService.class).create().get();
		a.onServiceConnected();
		deliver();
		threadsEnd();
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
				"x/y:com.bravetra.lock/com.bravetra.lock.WindowChangeDetectingService");
		svc.withIntent(new Intent()).startCommand(0, 3);
		threadsEnd();
		PasswordPrefs.setPatternPassword(app, "1235");
		PasswordPrefs.setDefaultPatternLogin(app, true);
		AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
		e.setPackageName(L);
		a.onAccessibilityEvent(e);
		deliver();
		assertLock(LoginActivity.class, next());
		Intent b = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.bravetra.lock.lockapp", b.getAction());
		assertEquals(L, b.getStringExtra("pkg_name"));
	}

	// A check request (stealth mode) ends the polling thread.
	@Test
	public void checkRequestEndsPolling() throws Exception {
		check("com.other");
		threadsEnd();
	}

	// An unlocked app runs, back after the unlock timeout it is locked again; unlocked apps and
	// this app's own screens (even if listed) never are.
	@Test
	public void unlockTimeout() {
		LockPrefs.setLockTimeout(app, 60);
		LockedAppsStore.lockApp(app, app.getPackageName());
		svc.withIntent(new Intent().putExtra("start_command_id", AppsLockerService.COMMAND_PACKAGE_UNLOCKED).putExtra("pkg_name", L)).startCommand(0, 2);
		assertNull(check(L));
		assertNull(check("com.other"));
		assertNull(check(app.getPackageName()));
		assertNull(check(L));
		PrefsHelper.putLongValue(app, L, System.currentTimeMillis() - 61000);
		check("com.other");
		assertLock(NumberLoginActivity.class, check(L));
	}

	// A ringing or active call pauses the checks, idle resumes them.
	@Test
	public void callPausesChecks() {
		LockedAppsStore.lockApp(app, "com.b");
		ShadowTelephonyManager tm = shadowOf(s.getSystemService(TelephonyManager.class));
		tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertNull(check(L));
		tm.setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertLock(NumberLoginActivity.class, check(L));
		tm.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertNull(check("com.b"));
	}

	// The lock switch in Settings stops the checks, and on again forgets unlocks and polls.
	@Test
	public void lockSwitchStopsChecks() throws Exception {
		SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		a.findViewById(R.id.all_switch_btn).performClick();
		deliver();
		threadsEnd();
		assertNull(check(L));
		LockPrefs.setLockTimeout(app, 60);
		PrefsHelper.putLongValue(app, L, System.currentTimeMillis());
		a.findViewById(R.id.all_switch_btn).performClick();
		deliver();
		assertLock(NumberLoginActivity.class, check(L));
	}
}
