package com.bravetra.lock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.enlightment.common.skins.SkinsActivity;
import com.enlightment.common.widget.WheelView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	static final String PI = "com.android.packageinstaller";
	ActivityController<SettingsActivity> ctl;
	SettingsActivity a;
	ShadowActivity sa;

	@Before
	public void setUp() throws Exception {
		Reset.all();
		ctl = Robolectric.buildActivity(SettingsActivity.class).setup();
		a = ctl.get();
		sa = shadowOf(a);
	}

	/** Clicks a button; returns the dialog it shows, or null. */
	Dialog shown(int button) {
		a.findViewById(button).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	static String msg(Dialog d) {
		return ((TextView) d.findViewById(R.id.all_dlg_msg)).getText().toString();
	}

	boolean checked(int id) {
		return ((CheckBox) a.findViewById(id)).isChecked();
	}

	// lock switch: toggles the lock; while the accessibility service is off, its dialog's OK opens accessibility settings, then the hint
	@Test
	public void lockSwitch() {
		Dialog d = shown(R.id.all_switch_btn);
		assertFalse(LockPrefs.isAppLockEnabled(a));
		assertFalse(checked(R.id.all_switch_checkbox));
		d.findViewById(R.id.all_positiveButton).performClick();
		assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, sa.getNextStartedActivity().getAction());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(UsageHintActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
		// service listed but accessibility globally off: still off
		ContentResolver cr = a.getContentResolver();
		Settings.Secure.putString(cr, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
				"x.y/x.y.S:com.bravetra.lock/com.bravetra.lock.WindowChangeDetectingService");
		shown(R.id.all_switch_btn).findViewById(R.id.all_negativeButton).performClick();
		assertTrue(checked(R.id.all_switch_checkbox));
		assertNull(sa.getNextStartedActivity());
		Settings.Secure.putInt(cr, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
		assertNull(shown(R.id.all_switch_btn));
		assertFalse(LockPrefs.isAppLockEnabled(a));
	}

	// uninstall protection: locks com.android.packageinstaller and shows its hint; a second click unlocks
	@Test
	public void uninstallProtection() {
		Dialog d = shown(R.id.all_uninstall_prot_btn);
		assertEquals(a.getString(R.string.all_uninstall_lock_hint), msg(d));
		assertTrue(LockedAppsStore.isLocked(a, PI));
		assertTrue(checked(R.id.all_uninstall_prot_checkbox));
		d.findViewById(R.id.all_negativeButton).performClick();
		assertNull(shown(R.id.all_uninstall_prot_btn));
		assertFalse(LockedAppsStore.isLocked(a, PI));
		assertFalse(checked(R.id.all_uninstall_prot_checkbox));
	}

	// about: shows the app name and version
	@Test
	public void about() {
		assertEquals("Security\nVersion 1.0", msg(shown(R.id.all_about_btn)));
	}

	// Back: shows the interstitial loaded in onCreate; its close finishes the screen and marks the main list for refresh
	@Test
	public void backAfterInterstitial() {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(LockPrefs.getLastInterstitialTime(a) > 0);
		assertFalse(a.isFinishing());
		MainActivity.mainNeedsRefresh = false;
		shadowOf(getMainLooper()).idle();
		assertTrue(a.isFinishing());
		assertTrue(MainActivity.mainNeedsRefresh);
	}

	// unlock timeout: wheels start at the stored value, store minutes*60 + 15 s per second step; label min / mins
	@Test
	public void timeout() throws Exception {
		LockPrefs.setLockTimeout(a, 75);
		a.findViewById(R.id.all_unlock_timeout_btn).performClick();
		SetTimeoutActivity t = Robolectric.buildActivity(SetTimeoutActivity.class, sa.getNextStartedActivity()).setup().get();
		WheelView m = t.findViewById(R.id.all_mins), s = t.findViewById(R.id.all_secs);
		assertEquals(1, m.getCurrentItem());
		assertEquals(1, s.getCurrentItem());
		Field label = WheelView.class.getDeclaredField("label");
		label.setAccessible(true);
		assertEquals("min", label.get(m));
		m.setCurrentItem(2);
		s.setCurrentItem(3);
		assertEquals(165, LockPrefs.getLockTimeout(t));
		assertEquals("mins", label.get(m));
		m.setCurrentItem(1);
		assertEquals(105, LockPrefs.getLockTimeout(t));
		assertEquals("min", label.get(m));
	}

	// skins: the one picked repaints the title bar, its text and the text colour when the screen comes back
	@Test
	public void skin() {
		a.findViewById(R.id.all_change_skin_btn).performClick();
		SkinsActivity k = Robolectric.buildActivity(SkinsActivity.class, sa.getNextStartedActivity()).setup().get();
		ListView list = k.findViewById(R.id.all_skins);
		list.performItemClick(null, 0, 0);
		assertTrue(k.isFinishing());
		ctl.pause().resume();
		ViewGroup title = a.findViewById(R.id.all_title);
		assertEquals(R.drawable.all_black_title, shadowOf(title.getBackground()).getCreatedFromResId());
		assertEquals(a.getColor(R.color.all_black_title_text_color), ((TextView) title.getChildAt(1)).getCurrentTextColor());
		assertEquals(a.getColor(R.color.all_black_text_color),
				((TextView) a.findViewById(R.id.all_settings_title_1)).getCurrentTextColor());
	}
}
