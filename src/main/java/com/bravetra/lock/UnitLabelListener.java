/*
 * Sets a wheel's unit label: value 1 takes the activity's minuteText, any other value, 0 included,
 * takes minutesText.
 */
package com.bravetra.lock;

import com.enlightment.common.widget.WheelChangeListener;
import com.enlightment.common.widget.WheelView;

class UnitLabelListener implements WheelChangeListener {
	final SetTimeoutActivity activity;
	
	UnitLabelListener(SetTimeoutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChanged(WheelView wheelView, int oldValue, int newValue) {
		wheelView.setLabel(newValue != 1 ? activity.minutesText : activity.minuteText);
	}
}
