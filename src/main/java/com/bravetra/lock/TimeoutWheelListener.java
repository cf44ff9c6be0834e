/*
 * On a change to either wheel, recomputes the lock timeout from both wheels, saves it through
 * LockPrefs and sends AppsLockerService the timeout-changed command.
 */
package com.bravetra.lock;

import com.enlightment.common.widget.WheelChangeListener;
import com.enlightment.common.widget.WheelView;

class TimeoutWheelListener implements WheelChangeListener {
	final SetTimeoutActivity activity;
	final WheelView minsWheel;
	final WheelView secsWheel;
	
	TimeoutWheelListener(SetTimeoutActivity activity, WheelView minsWheel, WheelView secsWheel) {
		this.activity = activity;
		this.minsWheel = minsWheel;
		this.secsWheel = secsWheel;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Both wheels are read, not just newValue, because the total depends on each of them
		// whichever one moved.
		int mins = minsWheel.getCurrentItem();
		int secs = secsWheel.getCurrentItem();
		// Timeout in seconds: minute item counts whole minutes, second item counts 15-second
		// steps, so items 2 and 3 give 2*60 + 3*15 = 165.
		int timeout = mins * 60 + secs * 15;
		LockPrefs.setLockTimeout(activity, timeout);
		AppsLockerService.sendCommand(activity, AppsLockerService.COMMAND_TIMEOUT_CHANGED);
		Logger.log("timeout:" + timeout);
	}
}
