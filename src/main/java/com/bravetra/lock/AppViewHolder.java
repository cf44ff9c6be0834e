/*
 * Caches the three child views of an app row, so a recycled row can be rebound without looking
 * them up again.
 */
package com.bravetra.lock;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	final AppListAdapter owner;

	AppViewHolder(AppListAdapter owner) {
		this.owner = owner;
	}
	public TextView nameView;
	public ImageView iconView;
	public ImageView checkBox;
}
