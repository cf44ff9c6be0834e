/*
 * Timer callback that passes the password reset to the activity's UI thread, because views must
 * not be changed from the timer's thread.
 */
package com.bravetra.lock;

import java.util.TimerTask;

class ClearPasswordTimerTask extends TimerTask {
	final SetNumberPasswordActivity activity;

	ClearPasswordTimerTask(SetNumberPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new ClearPasswordRunnable(this));
	}
}
