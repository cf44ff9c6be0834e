/*
 * Finds the package most recently in use by querying UsageStatsManager for daily usage stats over
 * the last ten seconds and picking the entry with the latest last-used time. It returns null
 * before Lollipop, or when the query yields no entries for that window.
 */
package com.bravetra.lock;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ForegroundAppDetector {
	

	public static final String TAG = ForegroundAppDetector.class.getSimpleName();
	
	public static String getForegroundPackage(Context context) {
		// Usage stats exist only from API 21; older versions go straight to the null result.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			UsageStatsManager usm = getUsageStatsManager(context);
			long time = System.currentTimeMillis();
			// We get usage stats for the last 10 seconds
			List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000*10, time);
			// Sort the stats by the last time used
			if(stats != null) {
				// Keys are last-used times, so the largest key is the most recent app; two entries
				// with the same time leave only the one later in the list.
				SortedMap<Long,UsageStats> mySortedMap = new TreeMap<Long,UsageStats>();
				for (UsageStats usageStats : stats) {
					mySortedMap.put(usageStats.getLastTimeUsed(),usageStats);
				}
				// An empty window, such as no app used in the last ten seconds, ends with null
				// rather than a package.
				if(mySortedMap != null && !mySortedMap.isEmpty()) {
					return mySortedMap.get(mySortedMap.lastKey()).getPackageName();
				}
			}
		}
		return null;
	}
	
	private static UsageStatsManager getUsageStatsManager(Context context){
		return (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
	}
	
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M-d-yyyy HH:mm:ss");
}
