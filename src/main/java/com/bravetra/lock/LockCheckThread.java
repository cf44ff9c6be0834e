/*
 * Polls the foreground app every 500 ms and passes its package name to the service's lock check.
 * The loop runs only while the service's checkStartTime still equals the id given at construction,
 * so storing a new value retires this thread after its current pass.
 */
package com.bravetra.lock;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

class LockCheckThread extends Thread {
	final AppsLockerService service;
	long startId = 0;
	public LockCheckThread(AppsLockerService service, long startId) {
		this.service = service;
		this.startId = startId;
	}

	@Override
	public void run() {
		while (service.checkStartTime == startId) {
			// Each check holds the service's monitor so it cannot overlap other code synchronized
			// on the service. Stealth mode ends the thread at once.
			synchronized(service) {
				if (service.stealthMode) {
					return;
				}
				String pkg = null;
				// Up to API 20, the top running task gives the foreground package; later versions
				// ask the service. pkg can stay null and is still passed on.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
					ActivityManager am = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
					// The first in the list of RunningTasks is always
					// the foreground task.
					List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
					if (taskInfo != null && taskInfo.size() > 0) {
						ActivityManager.RunningTaskInfo topTaskInfo = taskInfo.get(0);
						ComponentName topComponent = topTaskInfo.topActivity;
						pkg = topComponent.getPackageName();
					}
				} else {
					pkg = service.getForegroundPackage();
				}
				service.checkLockForPackage(pkg);
			}
			try {
				Thread.sleep(500L);
			} catch (Exception e) {}
		}
	}
}
