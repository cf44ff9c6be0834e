/*
 * Stand-in for the maker's common library, written for this project: the skins (black, light gray,
 * wood, in the order of all_skins_array), the chosen one kept in preferences, and the helpers that
 * paint a screen's title bar, background, separators and text in the chosen skin.
 */
package com.enlightment.common.skins;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bravetra.lock.R;

public class SkinHelper {
	static final int SKIN_BLACK = 0;
	static final int SKIN_LIGHT_GRAY = 1;
	static final int SKIN_WOOD = 2;
	static final int DEFAULT_SKIN = SKIN_LIGHT_GRAY;

	private static final String PREFS_NAME = "all_common_skins";
	private static final String KEY_SKIN = "skin";

	// Indexed by skin: black, light gray, wood.
	private static final int[] TITLE_DRAWABLES = {
		R.drawable.all_black_title, R.drawable.all_light_gray_title, R.drawable.all_wood_title };
	private static final int[] BACKGROUND_DRAWABLES = {
		R.drawable.all_black_background, R.drawable.all_light_gray_background, R.drawable.all_wood_background };
	private static final int[] SEPARATOR_DRAWABLES = {
		R.drawable.all_black_separator, R.drawable.all_light_gray_separator, R.drawable.all_wood_separator };
	private static final int[] TITLE_TEXT_COLORS = {
		R.color.all_black_title_text_color, R.color.all_light_gray_title_text_color, R.color.all_wood_title_text_color };
	private static final int[] TEXT_COLORS = {
		R.color.all_black_text_color, R.color.all_light_gray_text_color, R.color.all_wood_text_color };
	private static final int[] LIST_TEXT_COLORS = {
		R.color.all_black_list_text_color, R.color.all_light_gray_list_text_color, R.color.all_wood_list_text_color };
	private static final int[] THEME_COLORS = {
		R.color.all_black_theme_color, R.color.all_light_gray_theme_color, R.color.all_wood_theme_color };

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** The chosen skin index; an unknown stored value gives the default skin. */
	static int getSkin(Context context) {
		int skin = prefs(context).getInt(KEY_SKIN, DEFAULT_SKIN);
		if (skin < 0 || skin >= TITLE_DRAWABLES.length) {
			skin = DEFAULT_SKIN;
		}
		return skin;
	}

	static void setSkin(Context context, int skin) {
		if (skin < 0 || skin >= TITLE_DRAWABLES.length) {
			return;
		}
		prefs(context).edit().putInt(KEY_SKIN, skin).apply();
	}

	private static int color(Context context, int[] colors) {
		return context.getResources().getColor(colors[getSkin(context)]);
	}

	/**
	 * Title view gets the skin's title drawable, and the text of the title bar (not its buttons) the
	 * skin's title text colour; parent view gets the skin's background drawable.
	 */
	public static void applyTitleBar(Activity activity, int titleId, int parentId, int unused) {
		int skin = getSkin(activity);
		View title = activity.findViewById(titleId);
		if (title != null) {
			title.setBackgroundResource(TITLE_DRAWABLES[skin]);
		}
		if (title instanceof ViewGroup) {
			ViewGroup bar = (ViewGroup) title;
			int textColor = activity.getResources().getColor(TITLE_TEXT_COLORS[skin]);
			for (int i = 0; i < bar.getChildCount(); i++) {
				View child = bar.getChildAt(i);
				if (child instanceof TextView && !(child instanceof Button)) {
					((TextView) child).setTextColor(textColor);
				}
			}
		}
		View parent = activity.findViewById(parentId);
		if (parent != null) {
			parent.setBackgroundResource(BACKGROUND_DRAWABLES[skin]);
		}
	}

	public static void applyTitleTextSkin(Activity activity, int viewId, int unused) {
		View view = activity.findViewById(viewId);
		if (view instanceof TextView) {
			((TextView) view).setTextColor(color(activity, TITLE_TEXT_COLORS));
		}
	}

	public static void applyTextSkin(Activity activity, int viewId, int unused) {
		View view = activity.findViewById(viewId);
		if (view instanceof TextView) {
			((TextView) view).setTextColor(color(activity, TEXT_COLORS));
		}
	}

	public static void applySeparatorSkin(Activity activity, int viewId, int unused) {
		View view = activity.findViewById(viewId);
		if (view != null) {
			view.setBackgroundResource(SEPARATOR_DRAWABLES[getSkin(activity)]);
		}
	}

	/** Colour of list and button text in the chosen skin. */
	public static int getTextColor(Context context, int unused) {
		return color(context, LIST_TEXT_COLORS);
	}

	/** The chosen skin's main colour, readable on its background. */
	public static int getThemeColor(Context context, int unused) {
		return color(context, THEME_COLORS);
	}
}
