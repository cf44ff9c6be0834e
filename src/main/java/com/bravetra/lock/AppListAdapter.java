/*
 * Lists launchable apps as rows with name, icon and a lock checkbox, backed by a list of (label,
 * ResolveInfo) pairs sorted by label. Lock state is read from LockedAppsStore by package name, and
 * toggled there. When a native ad is set, a placeholder pair sits at index 0, and getView returns
 * a prebuilt ad view for that position instead of an app row. After release() clears the activity,
 * inflater and package manager, the adapter cannot bind rows again.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.enlightment.common.skins.SkinHelper;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppListAdapter extends BaseAdapter {
	/**
	 * Cleared by release(), after which loadApps and getView can no longer run.
	 */
	Activity activity;
	// The application list, each item is a pair of the application label
	// and its resolve info
	List appList = new ArrayList();
	LayoutInflater inflater;
	PackageManager packageManager;

	public AppListAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		loadApps();
	}

	/**
	 * Renders the current nativeAd with the theme color on its title, description and button, then
	 * wraps it in an item-layout container whose own children are removed, so the ad row sits in
	 * the same outer layout as app rows. nativeAd must already be assigned, as setNativeAd does
	 * before calling this.
	 */
	private View createAdView() {
		NativeAdViewAttributes attrs = new NativeAdViewAttributes();
		attrs.setBackgroundColor(0xffffff);
		// Set the theme color
		int color = SkinHelper.getThemeColor(activity, 0);
		attrs.setTitleTextColor(color);
		attrs.setDescriptionTextColor(color);
		attrs.setButtonBorderColor(color);
		attrs.setButtonTextColor(color);
		NativeAdView.Type type = NativeAdView.Type.HEIGHT_100;
		View adView = NativeAdView.render(activity, nativeAd, type, attrs);

		RelativeLayout adv_layout = (RelativeLayout)inflater.inflate(R.layout.all_apps_locker_list_item, null, false);
		adv_layout.removeAllViews();
		adv_layout.addView(adView);
		return adv_layout;
	}

	/**
	 * Rebuilds the list from scratch from every MAIN/LAUNCHER activity. A result is skipped when
	 * its package name is null or is this app's own package.
	 */
	public void loadApps() {
		String ownName = activity.getPackageName();
		appList.clear();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager = activity.getPackageManager();
		List apps = packageManager.queryIntentActivities(intent, 0);

		Iterator iterator = apps.iterator();
		while(iterator.hasNext()) {
			ResolveInfo info = (ResolveInfo) iterator.next();
			String label = info.loadLabel(packageManager).toString();
			if (info.activityInfo.packageName != null && !info.activityInfo.packageName.equals(ownName))
				appList.add(new Pair(label, info));
		}
		// The list is sorted before the placeholder goes in, so the empty-labelled header stays at
		// index 0 and is never mixed into the alphabetical order.
		Collections.sort(appList, new AppLabelComparator(this));
		// Add header view
		if (nativeAd != null && headerView != null)
			appList.add(0, new Pair("", new ResolveInfo()));
		notifyDataSetChanged();
	}

	/**
	 * Position 0 is ignored when either ad field is set, because that row is the ad placeholder
	 * and its ResolveInfo has no activityInfo. Example: with an ad shown, tapping row 0 does
	 * nothing and tapping row 1 toggles the alphabetically first app. A locked package becomes
	 * unlocked and an unlocked one becomes locked.
	 */
	public void toggleLock(int pos) {
		if (pos == 0 && (nativeAd != null || headerView != null)) {
			return;
		}
		ResolveInfo info = (ResolveInfo) ((Pair) appList.get(pos)).second;
		String pkgName = info.activityInfo.applicationInfo.packageName;
		if (LockedAppsStore.isLocked(activity, pkgName))
			LockedAppsStore.unlockApp(activity, pkgName);
		else
			LockedAppsStore.lockApp(activity, pkgName);
		notifyDataSetChanged();
	}

	/**
	 * Drops the adapter's references to the activity, package manager and inflater, and empties
	 * the list so getCount returns 0.
	 */
	public void release() {
		activity = null;
		packageManager = null;
		inflater = null;
		appList.clear();
	}

	@Override
	public int getCount() {
		return appList.size();
	}

	@Override
	public Object getItem(int pos) {
		if (pos >= 0 && pos < appList.size())
			return appList.get(pos);
		else
			return null;
	}

	@Override
	public long getItemId(int pos) {
		// The id is the position itself, so every app's id shifts by one when the ad placeholder
		// is inserted or removed.
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// The ad view is returned only when both the ad and its view exist, matching the condition
		// loadApps uses to insert the placeholder.
		if (pos < 0 || pos >= appList.size())
			return null;
		if (pos == 0 && nativeAd != null && headerView != null) {
			return headerView;
		}
		AppViewHolder holder;
		Pair app = (Pair) appList.get(pos);
		// A recycled view with no tag, such as the ad header, is not reused. A fresh row is
		// inflated and its holder is stored as the tag.
		if (convertView != null && convertView.getTag() != null)
			holder = (AppViewHolder) convertView.getTag();
		else {
			holder = new AppViewHolder(this);
			// Update the view holder with the views of the item to display
			convertView = inflater.inflate(R.layout.all_apps_locker_list_item, parent, false);
			holder.nameView = convertView.findViewById(R.id.all_app_name);
			holder.iconView = convertView.findViewById(R.id.all_app_icon);
			holder.checkBox = convertView.findViewById(R.id.all_lock_check_box);
			convertView.setTag(holder);
		}

		String label = (String) app.first;
		ResolveInfo info = (ResolveInfo) app.second;
		// The icon is loaded through the package manager on every bind, because the holder caches
		// views but not drawables.
		Drawable iconDrawable = info.loadIcon(packageManager);
		String pkgName = info.activityInfo.applicationInfo.packageName;
		// Assign data to the views of the item
		holder.nameView.setText(label);
		holder.nameView.setTextColor(SkinHelper.getTextColor(activity, 0));
		holder.iconView.setImageDrawable(iconDrawable);
		// The checkbox image is refreshed from the store on each bind, which is why toggleLock
		// only needs notifyDataSetChanged.
		if (LockedAppsStore.isLocked(activity, pkgName))
			holder.checkBox.setImageResource(R.drawable.all_check_box_lock);
		else
			holder.checkBox.setImageResource(R.drawable.all_check_box_unlock);
		return convertView;
	}

	NativeAd nativeAd;
	View headerView;
	/**
	 * A null ad is ignored. Replacing an existing ad first unregisters it and removes index 0, so
	 * the list still holds exactly one placeholder afterwards. The method is synchronized, so two
	 * calls cannot interleave their list edits.
	 */
	public synchronized void setNativeAd(NativeAd nativeAd) {
		if (nativeAd != null) {
			if (this.nativeAd != null) {
				this.nativeAd.unregisterView();
				if (appList.size() > 0)
					appList.remove(0);
				this.nativeAd = null;
				this.headerView = null;
				notifyDataSetChanged();
			}
			this.nativeAd = nativeAd;
			this.headerView = createAdView();
			appList.add(0, new Pair("", new ResolveInfo()));
			notifyDataSetChanged();
		}
	}
}
