package com.bravetra.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * A hint shown over the system settings screen, telling the user what to turn on. The button
 * closes it.
 */
public class UsageHintActivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_activity_usage_hint);
		findViewById(R.id.all_usage_hint_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.all_usage_hint_button)
			finish();
	}
}
