package com.bravetra.lock;

import com.enlightment.common.widget.WheelChangeListener;
import com.enlightment.common.widget.WheelView;

class UnitLabelListener implements WheelChangeListener {
	final SetTimeoutActivity3 activity;
	
	UnitLabelListener(SetTimeoutActivity3 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChanged(WheelView wheelView, int oldValue, int newValue) {
		wheelView.setLabel(newValue != 1 ? activity.minutesText : activity.minuteText);
	}
}
