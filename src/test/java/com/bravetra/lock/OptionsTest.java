package com.bravetra.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	static final String QR = "com.androidrocker.qrscanner";
	OptionsActivity a;
	ShadowActivity sa;

	@Before
	public void setUp() throws Exception {
		Reset.all();
		a = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		sa = shadowOf(a);
	}

	/** Clicks a button of the screen, then (if not 0) a button of the dialog it shows; returns the started intent. */
	Intent click(int button, int dialogButton) {
		a.findViewById(button).performClick();
		if (dialogButton != 0)
			ShadowDialog.getLatestDialog().findViewById(dialogButton).performClick();
		return sa.getNextStartedActivity();
	}

	// share: promotion at counts 0, 5, 10 while the scanner is absent (Later shares, OK opens its store page), else shares
	@Test
	public void share() {
		ShadowPackageManager pm = shadowOf(a.getPackageManager());
		PackageInfo p = new PackageInfo();
		p.packageName = QR;
		pm.installPackage(p);
		assertEquals(Intent.ACTION_CHOOSER, click(R.id.all_share_button, 0).getAction());
		assertNull(ShadowDialog.getLatestDialog());
		pm.removePackage(QR);
		for (int i = 0; i <= 10; i++) {
			a.findViewById(R.id.all_share_button).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			assertEquals("count " + i, i % 5 == 0, d != null && d.isShowing());
			if (i % 5 == 0) {
				assertEquals(a.getString(R.string.all_promote_qr_code_scanner),
						((TextView) d.findViewById(R.id.all_dlg_msg)).getText().toString());
				d.findViewById(i == 5 ? R.id.all_positiveButton : R.id.all_negativeButton).performClick();
			}
			Intent it = sa.getNextStartedActivity();
			assertEquals(i == 5 ? Intent.ACTION_VIEW : Intent.ACTION_CHOOSER, it.getAction());
			assertEquals(i == 5 ? "market://details?id=" + QR : null, it.getDataString());
			assertNull(sa.getNextStartedActivity());
		}
	}

	// feedback: the dialog's Send email sends a mailto intent
	@Test
	public void feedback() {
		Intent it = click(R.id.all_feedback_button, R.id.all_positiveButton);
		assertEquals(Intent.ACTION_SENDTO, it.getAction());
		assertEquals("mailto:feedback@example.com", it.getDataString());
	}

	// rate: the dialog's Rate us opens this app's store page
	@Test
	public void rate() {
		Intent it = click(R.id.all_rate_button, R.id.all_positiveButton);
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("market://details?id=com.bravetra.lock", it.getDataString());
	}

	// privacy policy: opens a browser intent; with nothing to resolve it, a toast and the screen stays
	@Test
	public void privacyPolicy() {
		Intent it = click(R.id.all_privacy_policy_button, 0);
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://site.example/privacy.html", it.getDataString());
		assertNull(ShadowToast.getTextOfLatestToast());
		shadowOf(a.getApplication()).checkActivities(true);
		a.findViewById(R.id.all_privacy_policy_button).performClick();
		assertEquals("No application can handle this request. Please install a webbrowser",
				ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
