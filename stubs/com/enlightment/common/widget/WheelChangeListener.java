/*
 * Stand-in for the maker's common library, written for this project: told when a WheelView's
 * current item changes.
 */
package com.enlightment.common.widget;

public interface WheelChangeListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
