/*
 * Robolectric tests for the start flow, the app list, the return from Settings and the permission
 * dialogs. They also provide static helpers that LockScreenTest imports: next, open, click,
 * install and main. Each test starts from Reset.all() and the shared application.
 */
package com.bravetra.lock;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static com.bravetra.lock.NumberCodeTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.enlightment.patternlock.crypto.PrefsCrypto;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Static because the static helpers use it; setUp assigns it before each test.
	 */
	static Application app;

	@Before
	public void setUp() throws Exception {
		Reset.all();
		app = RuntimeEnvironment.getApplication();
	}

	static Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Checks that the intent targets the expected screen before building it, so wrong navigation
	 * fails here rather than later.
	 */
	static <T extends Activity> T open(Class<T> c, Intent i) {
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * Looks up the view id by its resource name at runtime, so callers can pass ids as strings.
	 */
	static void click(Activity a, String id) {
		a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
	}

	/**
	 * Registers a launcher entry, so the package manager's MAIN/LAUNCHER query returns this
	 * package with the given label.
	 */
	static void install(String pkg, String label) {
		ResolveInfo r = new ResolveInfo();
		r.nonLocalizedLabel = label;
		r.activityInfo = new ActivityInfo();
		r.activityInfo.packageName = pkg;
		r.activityInfo.name = pkg + ".Main";
		r.activityInfo.applicationInfo = new ApplicationInfo();
		r.activityInfo.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER), r);
	}

	/**
	 * Stores a code and marks the session as authenticated, so MainActivity shows the list instead
	 * of sending the user to a lock screen.
	 */
	static ActivityController<MainActivity> main() {
		PasswordPrefs.setNumberPassword(app, PrefsCrypto.encrypt("pattern_lock", "1234"));
		MainActivity.authenticated = true;
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	// Start: a fresh install walks code, question and Skip to the list, migrating stored locks once; later starts ask for the code
	@Test
	public void firstStartSetsUpThenLaterStartAsksCode() {
		// The "com.old/.Main" entry is component-style. After the first start it is found under
		// the bare package name, while "com.plain" stays locked.
		LockedAppsStore.lockApp(app, "com.old/.Main");
		LockedAppsStore.lockApp(app, "com.plain");
		assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
		assertTrue(LockedAppsStore.isLocked(app, "com.old"));
		assertTrue(LockedAppsStore.isLocked(app, "com.plain"));
		Activity a = open(SetNumberPasswordActivity.class, next());
		// The code is entered twice, once to set it and once to confirm it.
		type(a, "1234");
		click(a, "all_right_button");
		type(a, "1234");
		click(a, "all_right_button");
		a = open(SetSecurityQuestionActivity.class, next());
		((EditText) a.findViewById(R.id.all_security_question_editor)).setText("Q");
		((EditText) a.findViewById(R.id.all_security_answer_editor)).setText("A");
		click(a, "all_right_button");
		a = open(SetPasswordActivity.class, next());
		click(a, "all_left_button");
		assertFalse(open(MainActivity.class, next()).isFinishing());

		// An entry added after the first start stays in component form, which shows that the
		// migration runs only once.
		LockedAppsStore.lockApp(app, "com.x/.Main");
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(c.get().isFinishing());
		assertTrue(LockedAppsStore.isLocked(app, "com.x/.Main"));
		Intent i = next();
		assertTrue(i.getBooleanExtra("login_main", false));
		type(open(NumberLoginActivity.class, i), "1234");
		c = Robolectric.buildActivity(MainActivity.class, next()).setup();
		assertFalse(c.get().isFinishing());
		// one login shows the list once
		c.pause().resume();
		assertTrue(c.get().isFinishing());
	}

	// Later start: the pattern screen only when it was last chosen and a pattern exists, else the number screen
	@Test
	public void laterStartPicksLockKind() {
		// The pattern screen needs both the stored preference and a stored pattern. With only the
		// preference set, the number screen opens.
		PasswordPrefs.setNumberPassword(app, "x");
		PasswordPrefs.setDefaultPatternLogin(app, true);
		assertEquals(NumberLoginActivity.class.getName(), lockScreen());
		PasswordPrefs.setPatternPassword(app, "p");
		assertEquals(LoginActivity.class.getName(), lockScreen());
		PasswordPrefs.setDefaultPatternLogin(app, false);
		assertEquals(NumberLoginActivity.class.getName(), lockScreen());
	}

	static String lockScreen() {
		Robolectric.buildActivity(MainActivity.class).setup();
		return next().getComponent().getClassName();
	}

	// The list: other launchable apps by label, ad header on top, a tap toggles the lock (icon, store, command 3); settings opens Options
	@Test
	public void listTogglesLocksAndOpensOptions() {
		install("com.b", "Beta");
		install("com.a", "Alpha");
		MainActivity m = main().get();
		AppListAdapter ad = m.adapter;
		// The count of 3 is the header plus two apps. Alpha comes first although it was installed
		// second, because the list is sorted by label.
		assertEquals(3, ad.getCount());
		assertSame(ad.headerView, ad.getView(0, null, m.appsList));
		assertEquals("Alpha", ((TextView) ad.getView(1, null, m.appsList).findViewById(R.id.all_app_name)).getText());
		assertEquals("Beta", ((TextView) ad.getView(2, null, m.appsList).findViewById(R.id.all_app_name)).getText());
		// Clearing the started services makes the next started service the one sent by the tap.
		shadowOf(app).clearStartedServices();
		int[] icons = { R.drawable.all_check_box_lock, R.drawable.all_check_box_unlock };
		for (int icon : icons) {
			// Position 1 is Alpha. The first pass locks it and shows the lock icon; the second
			// pass unlocks it.
			m.appsList.performItemClick(null, 1, 1);
			assertEquals(icon == icons[0], LockedAppsStore.isLocked(app, "com.a"));
			assertEquals(AppsLockerService.COMMAND_LOCKED_LIST_CHANGED, shadowOf(app).getNextStartedService().getIntExtra("start_command_id", 0));
			ImageView box = ad.getView(1, null, m.appsList).findViewById(R.id.all_lock_check_box);
			assertEquals(icon, shadowOf(box.getDrawable()).getCreatedFromResId());
		}
		// Tapping the header at position 0 leaves the store empty.
		m.appsList.performItemClick(null, 0, 0);
		assertTrue(LockedAppsStore.getLockedApps(app).isEmpty());
		click(m, "all_settings_btn");
		assertEquals(OptionsActivity.class.getName(), next().getComponent().getClassName());
	}

	// Back from Settings through Options reloads the list and the skin
	@Test
	public void returnFromSettingsReloadsListAndSkin() {
		ActivityController<MainActivity> c = main();
		click(c.get(), "all_settings_btn");
		Activity o = open(OptionsActivity.class, next());
		click(o, "all_options_button");
		Activity s = open(SettingsActivity.class, next());
		install("com.n", "New");
		// Skin 0 is written straight into the "all_common_skins" preferences. After the return,
		// the title text must use the black title color.
		app.getSharedPreferences("all_common_skins", 0).edit().putInt("skin", 0).commit();
		click(s, "all_back_btn");
		click(o, "all_back_btn");
		c.pause().resume();
		// The count of 2 is the header plus the package installed while Settings was open.
		assertEquals(2, c.get().adapter.getCount());
		assertEquals(app.getColor(R.color.all_black_title_text_color),
				((TextView) c.get().findViewById(R.id.all_app_name)).getCurrentTextColor());
	}

	// Hint screen after the usage-access and accessibility dialogs of the main screen and Settings; its button closes it
	@Test
	public void permissionDialogsLeadToHint() {
		main();
		List<Dialog> d = ShadowDialog.getShownDialogs();
		// The main screen shows the usage-access and accessibility dialogs by itself. The third
		// dialog comes from the switch in Settings.
		String[] actions = { Settings.ACTION_USAGE_ACCESS_SETTINGS, Settings.ACTION_ACCESSIBILITY_SETTINGS,
				Settings.ACTION_ACCESSIBILITY_SETTINGS };
		for (int k = 0; k < 3; k++) {
			if (k == 2) {
				click(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "all_switch_btn");
				d = ShadowDialog.getShownDialogs();
			}
			d.get(k).findViewById(R.id.all_positiveButton).performClick();
			assertEquals(actions[k], next().getAction());
			// The hint screen starts only after main-looper time passes; 200 ms of idling is
			// enough here.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Activity h = open(UsageHintActivity.class, next());
			click(h, "all_usage_hint_button");
			assertTrue(h.isFinishing());
		}
		// none while the lock is off
		LockPrefs.setAppLockEnabled(app, false);
		main();
		// The count stays at 3 because opening the main screen with the lock off shows no new
		// dialog.
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}
}
