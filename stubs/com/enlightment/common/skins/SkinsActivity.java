/*
 * Stand-in for the maker's common library, written for this project: the screen that lists the
 * skins (all_skins_array) with the current one checked; a tap keeps the chosen skin and closes the
 * screen, and the other screens show it when they resume.
 */
package com.enlightment.common.skins;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bravetra.lock.R;

public class SkinsActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView skinsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_skins_activity);
		findViewById(R.id.all_back_btn).setOnClickListener(this);

		String[] names = getResources().getStringArray(R.array.all_skins_array);
		skinsList = findViewById(R.id.all_skins);
		skinsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		skinsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				if (view instanceof TextView) {
					((TextView) view).setTextColor(SkinHelper.getTextColor(SkinsActivity.this, 0));
				}
				return view;
			}
		});
		skinsList.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		skinsList.setItemChecked(SkinHelper.getSkin(this), true);
		applySkin();
	}

	private void applySkin() {
		SkinHelper.applyTitleBar(this, R.id.all_title, R.id.all_parent_layout, 0);
		SkinHelper.applyTitleTextSkin(this, R.id.all_app_name, 0);
		((ArrayAdapter<?>) skinsList.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SkinHelper.setSkin(this, position);
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.all_back_btn) {
			finish();
		}
	}
}
