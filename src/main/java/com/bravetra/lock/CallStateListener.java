package com.bravetra.lock;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses the service while a call rings or is active, and resumes it when the phone goes idle.
 */
class CallStateListener extends PhoneStateListener {
	final AppsLockerService service;
	CallStateListener(AppsLockerService service) {
		this.service = service;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		switch(state){
			case TelephonyManager.CALL_STATE_OFFHOOK:
				//Device call state: Off-hook.
				// At least one call exists that is dialing,
				// active, or on hold,
				// and no calls are ringing or waiting.
				service.paused = true;
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				//Device call state: Ringing.
				// A new call arrived and is ringing or waiting. In the latter case, another call is already active.
				service.paused = true;
				break;
			// Any other state leaves the paused flag unchanged.
			case TelephonyManager.CALL_STATE_IDLE:
				//Device call state: No activity.
				service.paused = false;
				break;
		}
	}
}
