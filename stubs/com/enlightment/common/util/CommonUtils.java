/*
 * Stand-in for the maker's common library, written for this project: sharing, rating, feedback,
 * about and exit dialogs, store pages of this app and of the developer's other apps, the share
 * counter kept in preferences, and loading an interstitial ad through the ad stand-in.
 */
package com.enlightment.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bravetra.lock.R;
import com.enlightment.common.customdialog.CustomDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class CommonUtils {
	/** Address the feedback email goes to. */
	public static final String FEEDBACK_EMAIL = "feedback@example.com";
	/** Developer name on the store, whose page lists the other apps (placeholder, as the ad ids are). */
	public static final String DEVELOPER_NAME = "YOUR_DEVELOPER_NAME";

	private static final String PREFS_NAME = "all_common_prefs";
	private static final String KEY_SHARE_COUNT = "share_count";

	private static final String MARKET_DETAILS = "market://details?id=";
	private static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";
	private static final String MARKET_SEARCH = "market://search?q=pub:";
	private static final String WEB_SEARCH = "https://play.google.com/store/search?q=pub:";

	public static boolean isAppInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static int getShareCount(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_SHARE_COUNT, 0);
	}

	public static void setShareCount(Context context, int count) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putInt(KEY_SHARE_COUNT, count).apply();
	}

	private static String appName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/** Sends a text naming this app's store page, through the system chooser. */
	public static void shareApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName(activity));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.all_common_share_content,
				WEB_DETAILS + activity.getPackageName()));
		try {
			activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.all_common_share)));
		} catch (ActivityNotFoundException e) {
			// Nothing can share text: nothing to do.
		}
	}

	/** Opens the store page of package pkg, on the store app if there is one, else on the web. */
	public static void openStorePage(Context context, String pkg) {
		openMarket(context, MARKET_DETAILS + pkg, WEB_DETAILS + pkg);
	}

	private static void openDeveloperPage(Context context) {
		openMarket(context, MARKET_SEARCH + DEVELOPER_NAME, WEB_SEARCH + DEVELOPER_NAME);
	}

	private static void openMarket(Context context, String marketUri, String webUrl) {
		if (!startView(context, marketUri)) {
			startView(context, webUrl);
		}
	}

	private static boolean startView(Context context, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/** Asks for a rating; Rate us opens this app's store page. */
	public static Dialog createRateDialog(final Context context) {
		return new CustomDialogBuilder(context)
				.setMessage(R.string.all_common_give_5_start_prompt)
				.setPositiveButton(R.string.all_common_dialog_rate_us, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openStorePage(context, context.getPackageName());
					}
				})
				.setNegativeButton(R.string.all_common_dialog_later, null)
				.create();
	}

	/** Asks for feedback; Send email opens a mail app addressed to FEEDBACK_EMAIL. */
	public static Dialog createFeedbackDialog(final Activity activity) {
		return new CustomDialogBuilder(activity)
				.setMessage(R.string.all_common_feedback_prompt)
				.setPositiveButton(R.string.all_common_dialog_send_email, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL));
						intent.putExtra(Intent.EXTRA_SUBJECT,
								appName(activity) + " " + activity.getString(R.string.all_common_feedback));
						try {
							activity.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							// No mail app: nothing to do.
						}
					}
				})
				.setNegativeButton(R.string.all_common_dialog_cancel, null)
				.create();
	}

	/** Shows the app name (appNameRes) and this package's version name. */
	public static Dialog createAboutDialog(Activity activity, int appNameRes) {
		String version = "";
		try {
			String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			if (name != null) {
				version = name;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Own package always exists; keep the empty version.
		}
		String text = activity.getString(R.string.all_common_about_content_fmt,
				activity.getString(appNameRes), version);
		return new CustomDialogBuilder(activity)
				.setMessageText(text)
				.setPositiveButton(R.string.all_common_dialog_ok, null)
				.create();
	}

	/** Asks whether to exit; Exit finishes the activity. */
	public static Dialog createExitDialog(final Activity activity) {
		return new CustomDialogBuilder(activity)
				.setMessage(R.string.all_common_exit_confirm)
				.setPositiveButton(R.string.all_common_dialog_exit, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton(R.string.all_common_dialog_cancel, null)
				.create();
	}

	/** Opens the store page of the developer's other apps. */
	public static void showPromotion(Activity activity) {
		openDeveloperPage(activity);
	}

	/** Opens the store page of the developer's other apps; the ad ids are not used here. */
	public static void showMoreApps(Activity activity, String placementId, String adUnitId) {
		openDeveloperPage(activity);
	}

	/** The promotion dialog's Later: go on sharing. */
	public static void handleDialogClick(Activity activity) {
		shareApp(activity);
	}

	/** Creates an interstitial ad with unit adUnitId and starts loading it; placementId is not used. */
	public static InterstitialAd loadInterstitialAd(Context context, String placementId, String adUnitId) {
		InterstitialAd ad = new InterstitialAd(context);
		ad.setAdUnitId(adUnitId);
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}
}
