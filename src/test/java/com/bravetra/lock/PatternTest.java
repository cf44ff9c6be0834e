package com.bravetra.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.enlightment.patternlock.crypto.PrefsCrypto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {
	SetPasswordActivity set;

	@Before
	public void setUp() throws Exception {
		Reset.all();
		set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
		if (set.patternView.getWidth() == 0) // not laid out yet: give it a size to draw on
			set.patternView.layout(0, 0, 300, 300);
	}

	/** Draws the cells with DOWN, MOVEs and UP at their centres. */
	static void draw(View v, String cells) {
		for (int i = 0; i <= cells.length(); i++) {
			int c = cells.charAt(Math.min(i, cells.length() - 1)) - '0';
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < cells.length() ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			MotionEvent e = MotionEvent.obtain(0, 0, action, v.getWidth() * (2 * (c % 3) + 1) / 6f, v.getHeight() * (2 * (c / 3) + 1) / 6f, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	void assertState(int res) {
		assertEquals(set.getString(res), set.stateText.getText().toString());
	}

	// Guards: a drawn pattern reaches the setup listener as too short (under 4 dots) or as entered.
	@Test
	public void drawingReportsTooShortOrEntered() {
		draw(set.patternView, "012");
		assertState(R.string.all_pattern_lock_password_too_short);
		assertEquals(1, set.step);
		draw(set.patternView, "0125");
		assertState(R.string.all_pattern_lock_recorderd);
		assertEquals("0125", set.pattern);
		assertFalse(set.patternView.isEnabled());
	}

	// Guards: setup saves the pattern only after it is drawn twice the same and confirmed.
	@Test
	public void setupSavesOnlyMatchingSecondDrawing() {
		View right = set.findViewById(R.id.all_right_button);
		draw(set.patternView, "0125");
		right.performClick();
		assertState(R.string.all_pattern_lock_draw_again_hint);
		draw(set.patternView, "0124");
		assertState(R.string.all_pattern_lock_try_confirm);
		assertFalse(right.isEnabled());
		draw(set.patternView, "0125");
		assertState(R.string.all_pattern_lock_new_hint);
		assertEquals("", PasswordPrefs.getPatternPassword(set));
		right.performClick();
		assertEquals("0125", PrefsCrypto.decrypt("pattern_lock", PasswordPrefs.getPatternPassword(set)));
		assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
		assertTrue(MainActivity.authenticated);
	}
}
