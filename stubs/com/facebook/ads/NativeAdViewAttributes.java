// Plain stand-in for the Facebook ad service, written for this project; not the real SDK. No network.
package com.facebook.ads;

/** Colours for a rendered native ad. Values are ARGB ints, kept as given. */
public class NativeAdViewAttributes {
	private int backgroundColor = 0xffffffff;
	private int titleTextColor = 0xff000000;
	private int descriptionTextColor = 0xff000000;
	private int buttonBorderColor = 0xff000000;
	private int buttonTextColor = 0xff000000;

	public NativeAdViewAttributes setBackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	public NativeAdViewAttributes setTitleTextColor(int color) {
		titleTextColor = color;
		return this;
	}

	public NativeAdViewAttributes setDescriptionTextColor(int color) {
		descriptionTextColor = color;
		return this;
	}

	public NativeAdViewAttributes setButtonBorderColor(int color) {
		buttonBorderColor = color;
		return this;
	}

	public NativeAdViewAttributes setButtonTextColor(int color) {
		buttonTextColor = color;
		return this;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getTitleTextColor() {
		return titleTextColor;
	}
}
