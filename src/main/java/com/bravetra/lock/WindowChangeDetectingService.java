/*
 * An accessibility service that reports each window-state change to AppsLockerService as a lock
 * check for the package in front, but only while app lock is enabled. On connect it limits events
 * to window-state changes and sends COMMAND_ACCESSIBILITY_CONNECTED. LockServiceTest shows that
 * this command turns polling off.
 */
package com.bravetra.lock;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public class WindowChangeDetectingService extends AccessibilityService {
	private static String lastPackageName = null;
	private static Object lock = new Object();
	
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    	int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        		&& LockPrefs.isAppLockEnabled(this)
        		&& event != null) {
        	CharSequence foregroundAppPackage = event.getPackageName();
        	if (foregroundAppPackage != null) {
                AppsLockerService.requestLockCheck(this, foregroundAppPackage.toString());
                // The last package is written under the static lock object.
                synchronized (lock) {
                	lastPackageName = foregroundAppPackage.toString();
                }
        	} 
        }
    }

    @Override
    public void onInterrupt() {

    }
    
    @Override
    protected void onServiceConnected() {
    	super.onServiceConnected();
    	AccessibilityServiceInfo config = new AccessibilityServiceInfo();
    	config.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
    	config.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // FLAG_INCLUDE_NOT_IMPORTANT_VIEWS exists only from Jelly Bean on, so older versions keep
        // the default flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        	config.flags = AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        this.setServiceInfo(config);
        AppsLockerService.sendCommand(this, AppsLockerService.COMMAND_ACCESSIBILITY_CONNECTED);
    } 
}
