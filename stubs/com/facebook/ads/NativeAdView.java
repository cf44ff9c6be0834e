// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Renders a native ad as a plain labelled placeholder. */
public class NativeAdView {
	public enum Type {
		HEIGHT_100
	}

	/**
	 * Returns a TextView about 100dp high, full width, showing the ad's title and "Sponsored" in
	 * the attributes' title colour on their background colour (used as given, alpha included).
	 */
	public static View render(Context context, NativeAd ad, Type type, NativeAdViewAttributes attrs) {
		TextView view = new TextView(context);
		view.setText(ad.getAdTitle() + "\nSponsored");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(attrs.getBackgroundColor());
		view.setTextColor(attrs.getTitleTextColor());
		int height = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return view;
	}
}
