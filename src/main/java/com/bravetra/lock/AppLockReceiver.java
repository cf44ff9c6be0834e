package com.bravetra.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "com.bravetra.lock.lockapp" broadcast and hands its pkg_name to the open lock
 * screen, so that screen guards the newly locked package.
 */
class AppLockReceiver extends BroadcastReceiver {
	final TextCallback callback;
	AppLockReceiver(TextCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		callback.onValue(intent.getStringExtra("pkg_name"));
	}
}
