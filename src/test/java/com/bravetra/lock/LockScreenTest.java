/*
 * Robolectric tests for the pattern and number lock screens. setUp resets state and stores the
 * code "1234" and the pattern "0125", encrypted with the "pattern_lock" key. The helpers build a
 * screen for a target package, draw or type input, and read the unlock that the screen reports
 * back to AppsLockerService. They rely on next and open from MainScreenTest.
 */
package com.bravetra.lock;

import static com.bravetra.lock.MainScreenTest.*;
import static com.bravetra.lock.NumberCodeTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.enlightment.patternlock.crypto.PrefsCrypto;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	@Before
	public void setUp() throws Exception {
		Reset.all();
		app = RuntimeEnvironment.getApplication();
		PasswordPrefs.setNumberPassword(app, PrefsCrypto.encrypt("pattern_lock", "1234"));
		PasswordPrefs.setPatternPassword(app, PrefsCrypto.encrypt("pattern_lock", "0125"));
	}

	static Intent target(Class<?> c, String pkg) {
		Intent i = new Intent(app, c);
		// A null package leaves out both extras, which the screens treat as logging into this
		// app's own list. With a package, "login_main" is false and "pkg_name" names the app to
		// unlock.
		return pkg == null ? i : i.putExtra("login_main", false).putExtra("pkg_name", pkg);
	}

	static LoginActivity pattern(String pkg) {
		return open(LoginActivity.class, target(LoginActivity.class, pkg));
	}

	static NumberLoginActivity number(String pkg) {
		return open(NumberLoginActivity.class, target(NumberLoginActivity.class, pkg));
	}

	static void draw(LoginActivity a, String cells) {
		PatternTest.draw(a.patternLockView, cells);
	}

	static String unlocked() {
		Intent s = shadowOf(app).getNextStartedService();
		// An unlock is reported as a service start carrying COMMAND_PACKAGE_UNLOCKED. The default
		// of 0 makes a missing extra fail the assertion.
		assertEquals(AppsLockerService.COMMAND_PACKAGE_UNLOCKED, s.getIntExtra("start_command_id", 0));
		return s.getStringExtra("pkg_name");
	}

	// Pattern screen: the right pattern unlocks its package (command 5) or opens the list
	@Test
	public void rightPatternUnlocksPackageOrList() {
		LoginActivity a = pattern("com.a");
		draw(a, "0125");
		assertTrue(a.isFinishing());
		assertEquals("com.a", unlocked());
		a = pattern(null);
		draw(a, "0125");
		assertTrue(a.isFinishing());
		assertTrue(MainActivity.authenticated);
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
	}

	// Pattern screen: a wrong pattern shows the try-again text and clears after 2 s
	@Test
	public void wrongPatternClearsAfterTwoSeconds() throws Exception {
		LoginActivity a = pattern("com.a");
		draw(a, "0124");
		assertFalse(a.isFinishing());
		assertEquals(a.getString(R.string.all_pattern_lock_try_confirm), a.stateText.getText().toString());
		// Reflection reads the view's private "pattern" field to see the drawn cells. Idling 1999
		// ms and then 1 ms pins the clearing to exactly 2000 ms.
		Field f = a.patternLockView.getClass().getDeclaredField("pattern");
		f.setAccessible(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertEquals("0124", f.get(a.patternLockView).toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("", f.get(a.patternLockView).toString());
	}

	// Pattern screen: Back goes home; the switch button opens the number screen with the same target
	@Test
	public void backGoesHomeAndSwitchKeepsTarget() {
		PasswordPrefs.setDefaultPatternLogin(app, true);
		LoginActivity a = pattern("com.a");
		// Back starts the home screen but leaves the lock screen open.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(a.isFinishing());
		a.findViewById(R.id.all_change_num_lock).performClick();
		assertTrue(a.isFinishing());
		// Switching to the number screen also clears the stored preference for the pattern screen.
		assertFalse(PasswordPrefs.isDefaultPatternLogin(app));
		type(open(NumberLoginActivity.class, next()), "1234");
		assertEquals("com.a", unlocked());
	}

	// An open lock screen of either kind switches to the package a lockapp broadcast names
	@Test
	public void lockAppBroadcastSwitchesTarget() {
		LoginActivity p = pattern("com.a");
		NumberLoginActivity n = number("com.a");
		app.sendBroadcast(new Intent("com.bravetra.lock.lockapp").putExtra("pkg_name", "com.b"));
		// Idling the main looper delivers the broadcast to both open screens before any input is
		// given.
		shadowOf(Looper.getMainLooper()).idle();
		draw(p, "0125");
		assertEquals("com.b", unlocked());
		type(n, "1234");
		assertEquals("com.b", unlocked());
	}

	// Review prompt on the 6th, 56th, 106th unlock of either screen, in a new task, and none once turned off
	@Test
	public void reviewPromptEveryFiftyFromSixth() {
		// Counts other than 5, 6 and 7 modulo 50 are added directly. Each real unlock through a
		// screen is therefore unlock number n, and both neighbours of 6 are checked for no prompt.
		// A prompt is expected at 6, 56 and 106. Turning prompts off at 130 suppresses 156. Counts
		// 106 and 156 use the number screen so that both screens are covered.
		for (int n = 1; n < 160; n++) {
			if (n == 130)
				LockPrefs.setPromptReview(app, false);
			if (n % 50 < 5 || n % 50 > 7) {
				LockPrefs.incrementUnlockCount(app);
				continue;
			}
			if (n % 50 == 6 && n > 100)
				type(number("com.a"), "1234");
			else
				draw(pattern("com.a"), "0125");
			Intent i = next();
			assertEquals(n % 50 == 6 && n < 130, i != null);
			if (i != null) {
				assertEquals(CommonDialogActivity.class.getName(), i.getComponent().getClassName());
				assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			}
		}
	}

	// Review prompt: Back and Later close, rate opens the store page, Never turns the prompt off
	@Test
	public void reviewPromptAnswers() {
		// The 0 entry stands for the hardware Back key. Each answer gets a fresh dialog activity,
		// since every answer finishes it.
		int[] buttons = { 0, R.id.all_neutralButton, R.id.all_positiveButton, R.id.all_negativeButton };
		for (int b : buttons) {
			CommonDialogActivity a = Robolectric.buildActivity(CommonDialogActivity.class).setup().get();
			if (b == 0)
				a.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else
				a.dialog.findViewById(b).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(a.isFinishing());
			assertEquals(b != R.id.all_negativeButton, LockPrefs.isPromptReview(app));
			Intent i = next();
			assertEquals(b == R.id.all_positiveButton, i != null);
			if (i != null)
				assertTrue(i.getDataString().endsWith("id=com.bravetra.lock"));
		}
	}
}
