/*
 * Stand-in for the maker's common library, written for this project: the maker's promotion service
 * (a wall of the maker's other apps) is not available, so refreshing it does nothing.
 */
package com.enlightment.common.appwall;

import android.app.Activity;

public class AppWallHelper {
	/** Does nothing: there is no promotion service in this build. */
	public static void refresh(Activity activity) {
	}
}
