/*
 * Shows the lock timeout on two wheels: minutes from 0 to 10 on a cyclic wheel, and seconds in
 * steps of 15. onCreate splits the stored timeout into wheel positions and sets them. Only after
 * that does it attach a TimeoutWheelListener, which receives both wheels and is notified when
 * either one changes. The minutes wheel also gets a UnitLabelListener through bindWheel.
 */
package com.bravetra.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.enlightment.common.skins.SkinHelper;
import com.enlightment.common.widget.WheelNumberAdapter;
import com.enlightment.common.widget.WheelView;

public class SetTimeoutActivity extends Activity implements View.OnClickListener {	
	String minutesText;
	String minuteText;
	
	/**
	 * Only the minutes wheel gets this listener; the seconds wheel keeps its fixed label.
	 */
	private void bindWheel(WheelView timeoutWheel) {
		UnitLabelListener timeUnitListener = new UnitLabelListener(this);
		timeoutWheel.addChangingListener(timeUnitListener);
	}

	void applyTheme() {
		SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
		SkinHelper.applyTextSkin(this, R.id.all_set_timeout_hint, 0);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.all_back_btn:
			finish();
			// Called after finish() so that the closing uses these transition animations.
			this.overridePendingTransition(R.anim.anim_activity_enter_sup, R.anim.anim_activity_exit_sup);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.all_set_timeout_activity);
        this.findViewById(R.id.all_back_btn).setOnClickListener(this);
        
        minuteText = this.getResources().getString(R.string.all_timeout_min);
        minutesText = this.getResources().getString(R.string.all_timeout_mins);
        WheelView minsWheel = this.findViewById(R.id.all_mins);
        final WheelNumberAdapter minutes = new WheelNumberAdapter(0, 10);
        minsWheel.setAdapter(minutes);
        minsWheel.setLabel(minutesText);
        minsWheel.setCyclic(true);
        minsWheel.setVisibleItems(3);
        
        WheelView secsWheel = this.findViewById(R.id.all_secs);
        // The seconds wheel uses a step of 15, which is why the stored seconds are divided by 15
        // below to get an item index.
        final WheelNumberAdapter seconds = new WheelNumberAdapter(0, 45, "%d", 15);
        secsWheel.setAdapter(seconds);
        secsWheel.setLabel(this.getResources().getString(R.string.all_timeout_secs));
        secsWheel.setVisibleItems(3);
        
        int lockTimeout = LockPrefs.getLockTimeout(this);
        // Example: a timeout of 150 gives 2 minutes and a remainder of 30, which is index 2. A
        // remainder of 40 also maps to index 2, because the division rounds down.
        int minsSet = lockTimeout / 60;
        int secsSet = lockTimeout % 60;
        secsSet = secsSet / 15;
        
        bindWheel(minsWheel);
        minsWheel.setCurrentItem(minsSet);
        secsWheel.setCurrentItem(secsSet);
        
        
        // One listener is shared by both wheels and added after the initial positions are set, so
        // it sees each later change to either wheel.
        TimeoutWheelListener timeoutListener = new TimeoutWheelListener(this, minsWheel, secsWheel);
        minsWheel.addChangingListener(timeoutListener);
        secsWheel.addChangingListener(timeoutListener);
        
		applyTheme();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		applyTheme();
		super.onResume();
	}
}
