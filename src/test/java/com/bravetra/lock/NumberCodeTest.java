package com.bravetra.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.enlightment.patternlock.crypto.PrefsCrypto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberCodeTest {
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Reset.all();
	}

	static String enc(String s) {
		return PrefsCrypto.encrypt("pattern_lock", s);
	}

	static <T extends Activity> T start(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/** Clicks the keypad: digits, '<' clear, 'x' exit. */
	static void type(Activity a, String keys) {
		for (char c : keys.toCharArray()) {
			String k = Character.isDigit(c) ? "" + c : c == 'x' ? "_exit" : "_back";
			a.findViewById(a.getResources().getIdentifier("all_keypad" + k + "_button", "id", a.getPackageName())).performClick();
		}
	}

	static String next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// Guards: the lock over an app unlocks it (service command 5) on the right code only.
	@Test
	public void lockUnlocksAppOnRightCodeOnly() {
		PasswordPrefs.setNumberPassword(app, enc("2580"));
		Activity lock = start(NumberLoginActivity.class, new Intent().putExtra("login_main", false).putExtra("pkg_name", "com.x"));
		type(lock, "2581");
		assertFalse(lock.isFinishing());
		assertNull(shadowOf(app).getNextStartedService());
		type(lock, "<2580");
		assertTrue(lock.isFinishing());
		Intent s = shadowOf(app).getNextStartedService();
		assertEquals(AppsLockerService.class.getName(), s.getComponent().getClassName());
		assertEquals(5, s.getIntExtra("start_command_id", 0));
		assertEquals("com.x", s.getStringExtra("pkg_name"));
	}

	// Guards: on the main screen's lock the exit key goes home and the right code opens the main screen.
	@Test
	public void mainLockExitGoesHomeAndCodeOpensMain() {
		PasswordPrefs.setNumberPassword(app, enc("2580"));
		Activity lock = start(NumberLoginActivity.class, null);
		type(lock, "x");
		assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(lock.isFinishing());
		type(lock, "2580");
		assertEquals(MainActivity.class.getName(), next(lock));
		assertTrue(MainActivity.authenticated);
		assertTrue(lock.isFinishing());
	}

	// Guards: code setup keeps Continue off under 4 digits, stores a confirmed code encrypted, and the lock accepts it.
	@Test
	public void setCodeStoresEncryptedAndLockAcceptsIt() {
		Activity set = start(SetNumberPasswordActivity.class, null);
		View ok = set.findViewById(R.id.all_right_button);
		type(set, "258");
		assertFalse(ok.isEnabled());
		type(set, "0");
		assertTrue(ok.isEnabled());
		ok.performClick();
		assertEquals(set.getString(R.string.all_number_enter_new_password_again), text(set, R.id.all_number_pwd_input_title));
		type(set, "2580");
		ok.performClick();
		String stored = PasswordPrefs.getNumberPassword(app);
		assertNotEquals("2580", stored);
		assertEquals("2580", PrefsCrypto.decrypt("pattern_lock", stored));
		assertEquals(SetSecurityQuestionActivity.class.getName(), next(set));
		Activity lock = start(NumberLoginActivity.class, null);
		type(lock, "2580");
		assertTrue(lock.isFinishing());
	}

	// Guards: a mismatching confirmation shows its message, saves nothing, and the screen resets after 2 s.
	@Test
	public void mismatchShowsMessageAndResets() throws Exception {
		SetNumberPasswordActivity set = start(SetNumberPasswordActivity.class, null);
		View ok = set.findViewById(R.id.all_right_button);
		type(set, "2580");
		ok.performClick();
		type(set, "2581");
		ok.performClick();
		assertEquals(set.getString(R.string.all_pwd_not_match), text(set, R.id.all_number_pwd_input_title));
		assertEquals("", PasswordPrefs.getNumberPassword(app));
		// The reset runs on a Timer thread after 2000 ms real time, then posts to the main looper.
		for (int i = 0; i < 40 && set.step != 0; i++) {
			Thread.sleep(i == 0 ? 2100 : 50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(set.getString(R.string.all_number_enter_new_password), text(set, R.id.all_number_pwd_input_title));
		assertEquals("", text(set, R.id.all_number_pwd_editor));
		assertFalse(ok.isEnabled());
	}

	// Guards: changing the code from Settings asks for the old code, then opens code setup (not the main screen).
	@Test
	public void changeFromSettingsAsksOldCodeFirst() {
		PasswordPrefs.setNumberPassword(app, enc("2580"));
		PasswordPrefs.setPatternPassword(app, enc("0124"));
		Activity settings = start(SettingsActivity.class, null);
		settings.findViewById(R.id.all_set_password_btn).performClick();
		Activity lock = start(NumberLoginActivity.class, shadowOf(settings).getNextStartedActivity());
		assertEquals(lock.getString(R.string.all_number_enter_old_password), text(lock, R.id.all_number_pwd_input_title));
		type(lock, "1111");
		assertNull(next(lock));
		type(lock, "<2580");
		assertEquals(SetNumberPasswordActivity.class.getName(), next(lock));
		assertFalse(MainActivity.authenticated);
		assertFalse(PasswordPrefs.isNewNumPwdLogin(app));
		assertFalse(PasswordPrefs.isPwdInStep(app));
	}

	// Guards: "forgot code" question screen shakes on an empty or wrong answer and goes on to a new code on the right one.
	@Test
	public void questionShakesOnWrongAnswerAndGoesOnOnRight() {
		PasswordPrefs.setNumberPassword(app, enc("2580"));
		PasswordPrefs.setSecurityQuestion(app, enc("Pet?"));
		PasswordPrefs.setSecurityAnswer(app, enc("Rex"));
		Activity lock = start(NumberLoginActivity.class, null);
		lock.findViewById(R.id.all_forget_pwd).performClick();
		SecurityQuestionLoginActivity q = start(SecurityQuestionLoginActivity.class, shadowOf(lock).getNextStartedActivity());
		assertEquals("Pet?", q.questionView.getText().toString());
		View ok = q.findViewById(R.id.all_right_button);
		for (String answer : new String[] { "", "rex", "Rex" }) {
			q.answerEditor.clearAnimation();
			q.answerEditor.setText(answer);
			ok.performClick();
			assertEquals(answer, answer.equals("Rex"), q.answerEditor.getAnimation() == null);
			assertEquals(answer, answer.equals("Rex"), q.isFinishing());
		}
		assertEquals(SetNumberPasswordActivity.class.getName(), next(q));
		assertFalse(PasswordPrefs.isPwdInStep(app));
		assertTrue(q.isFinishing());
	}
}
